/*
 * Fluent builder contract for spacer models: an ID and a height in dp.
 */
package app.profile;

public interface SpacerBindingModelBuilder {
  SpacerBindingModelBuilder id(CharSequence key);

  SpacerBindingModelBuilder heightDp(Integer heightDp);
}
