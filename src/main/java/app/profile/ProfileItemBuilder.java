package app.profile;

@SuppressWarnings("unused")
public interface ProfileItemBuilder {
    // a stable, unique identifier for this model
    ProfileItemBuilder id(CharSequence id);

    // attributes, returning the builder for chaining
    ProfileItemBuilder title(String title);

    /**
     * The icon is boxed, so null is allowed and is bound as null.
     */
    ProfileItemBuilder icon(Integer id);
}
