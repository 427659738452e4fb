/*
 * An Epoxy data-binding model for a profile row with a title, a description and a button with a
 * click listener, inflated from ComponentsBR.profileLinkAuthLayout. Chained setters store the four
 * values, each after onMutation, and addTo registers the model with an EpoxyController. On bind,
 * Epoxy calls one of the two setDataBindingVariables overloads. The full one pushes every value
 * and throws if the layout lacks a variable, while the diffing one pushes only the values that
 * differ from the previous model. equals and hashCode cover the same four fields, and Epoxy's
 * diffing relies on them to tell a changed row from an unchanged one.
 */
package app.profile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import text.StringResource;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class LinkEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ProfileSectionBuilder {

  public LinkEpoxyModel() {
    super();
  }

  /**
   * Epoxy inflates this layout unless the model is given another one.
   */
  protected int getDefaultLayout() {
    return ComponentsBR.profileLinkAuthLayout;
  }

  /**
   * Full bind, used on first bind or when the previous model is another type. setVariable returns
   * false when the layout declares no such variable, so a renamed variable fails fast with an
   * IllegalStateException naming the first missing one, checked in the order title, description,
   * buttonText, buttonClickListener.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    if (!binding.setVariable(BR.title, this.title)) {
      throw new IllegalStateException("The attribute title was defined "
          + "in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel)"
          + " but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.description, this.description)) {
      throw new IllegalStateException("The attribute description was defined "
          + "in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel)"
          + " but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.buttonText, this.buttonText)) {
      throw new IllegalStateException("The attribute buttonText was defined "
          + "in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel)"
          + " but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.buttonClickListener, this.buttonClickListener)) {
      throw new IllegalStateException("The attribute buttonClickListener was defined "
          + "in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel)"
          + " but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind: each field is compared null-safely with the previous model's, and only
   * differing ones are pushed. For example, if only description changed, just that variable is
   * set. Unlike the full bind, this path does not report a variable missing from the layout.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof LinkEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LinkEpoxyModel that = ((LinkEpoxyModel) previousModel);
    if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, this.title);
    }
    if ((this.description != null ? !this.description.equals(that.description) : that.description != null)) {
      binding.setVariable(BR.description, this.description);
    }
    if ((this.buttonText != null ? !this.buttonText.equals(that.buttonText) : that.buttonText != null)) {
      binding.setVariable(BR.buttonText, this.buttonText);
    }
    if ((this.buttonClickListener!= null ? !this.buttonClickListener.equals(that.buttonClickListener) : that.buttonClickListener!= null)) {
      binding.setVariable(BR.buttonClickListener, this.buttonClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  private StringResource title;

  /**
   * Each setter calls onMutation before assigning so Epoxy can flag changes made after the model
   * was added to a controller, then returns this for chaining. A null value is stored as given.
   */
  public LinkEpoxyModel title(StringResource title) {
    this.onMutation();
    this.title = title;
    return this;
  }

  private StringResource description;

  public LinkEpoxyModel description(StringResource description) {
    this.onMutation();
    this.description = description;
    return this;
  }

  private StringResource buttonText;

  public LinkEpoxyModel buttonText(StringResource buttonText) {
    this.onMutation();
    this.buttonText = buttonText;
    return this;
  }

  /**
   * Holds the View.OnClickListener wrapper built by clickListener, not the listener passed in.
   */
  private View.OnClickListener buttonClickListener;

  /**
   * Passing null clears the listener; otherwise the model-aware listener is wrapped so it can be
   * used as a plain View.OnClickListener. Each call makes a new wrapper, so whether a rebind
   * pushes it again depends on the wrapper's equals.
   */
  public LinkEpoxyModel clickListener(com.airbnb.epoxy.OnModelClickListener<LinkEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> buttonClickListener) {
    this.onMutation();
    if (buttonClickListener == null) {
      this.buttonClickListener = null;
    } else {
      this.buttonClickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(buttonClickListener);
    }
    return this;
  }

  /**
   * Equal only when super.equals holds and all four fields match, each compared null-safely.
   * Because buttonClickListener is included, a changed listener alone marks the model as changed.
   */
  public boolean equals(Object o) {
    if (o ==this) { return true;}
    if (!(o instanceof LinkEpoxyModel)) {return false;}
    if (!super.equals(o)) { 
      return false;}
    LinkEpoxyModel that = (LinkEpoxyModel)o;
    if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {return  false;}
    if ((this.description != null ? !this.description.equals(that.description) : that.description != null)) {return  false;}
    if ((this.buttonText != null ? !this.buttonText.equals(that.buttonText) : that.buttonText != null)) {return  false;}
    if ((this.buttonClickListener!= null ? !this.buttonClickListener.equals(that.buttonClickListener) : that.buttonClickListener!= null)) {return  false;}
    return true;
  }

  /**
   * Folds each field's hash into super's with multiplier 31, using 0 for null, and int overflow
   * wraps silently. Example: super hash 0, title hash 1, other fields null gives 0, then 1*31 =
   * 31, 961, 29791, plus 0 = 29791.
   */
  public int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    result = (result + (title != null ? title.hashCode() : 0)) * 31;
    result = (result + (description != null ? description.hashCode() : 0)) * 31;
    result = (result + (buttonText != null ? buttonText.hashCode() : 0)) * 31;
    result = result + (buttonClickListener!= null ? buttonClickListener.hashCode() : 0);
    return result;
  }

  /**
   * Lists the four fields, then appends super.toString().
   */
  public java.lang.String toString() {
    return "ProfileLinkAuthBindingModel_{"
        +"title=" + title
        +", "+"description=" + description
        +", "+"buttonText=" + buttonText
        +", "+"buttonClickListener=" + buttonClickListener
      +"}" + super.toString();
  }

  /**
   * After binding, fails if the model's state changed during the bind call; position is included
   * in the error.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, runs the same check for changes made after addTo registered the model.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Both id overloads only narrow the return type so that chaining keeps LinkEpoxyModel.
   */
  public LinkEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public LinkEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Adds the model first, then records its state for the checks that handlePreBind and
   * handlePostBind run.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
