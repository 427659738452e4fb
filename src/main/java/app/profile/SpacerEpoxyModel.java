/*
 * An Epoxy data-binding model for a spacer view with the single variable heightDp, inflated from
 * ComponentsBR.spacerLayout. It follows the same flow as LinkEpoxyModel. The heightDp setter
 * records a mutation, and the full bind throws if the layout lacks the variable. The diffing bind
 * pushes heightDp only when it differs from the previous spacer's, and equals and hashCode include
 * it.
 */
package app.profile;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SpacerEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SpacerBindingModelBuilder {

  public SpacerEpoxyModel() {
    super();
  }

  protected int getDefaultLayout() {
    return ComponentsBR.spacerLayout;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // setVariable returns false when the layout has no heightDp variable, and that becomes an
    // IllegalStateException. A null heightDp is passed through as is.
    if (!binding.setVariable(BR.heightDp, this.heightDp)) {
      throw new IllegalStateException("The attribute heightDp was defined "
          + "in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel)"
          + " but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel<?> previousModel) {
    // A previous model of another type has unrelated view state, so the method falls back to a
    // full bind.
    if (!(previousModel instanceof SpacerEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SpacerEpoxyModel that = ((SpacerEpoxyModel) previousModel);
    // Null-safe comparison: previous 8 and new 8 skips the set, while previous null and new 8 sets
    // it.
    if ((this.heightDp != null ? !this.heightDp.equals(that.heightDp) : that.heightDp != null)) {
      binding.setVariable(BR.heightDp, this.heightDp);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  private Integer heightDp;

  /**
   * Boxed Integer, so null can be stored; onMutation runs before the write.
   */
  public SpacerEpoxyModel heightDp(Integer heightDp) {
    this.onMutation();
    this.heightDp = heightDp;
    return this;
  }

  public boolean equals(Object o) {
    if (o ==this) { return true;}
    if (!(o instanceof SpacerEpoxyModel)) {return false;}
    if (!super.equals(o)) { 
      return false;}
    SpacerEpoxyModel that = (SpacerEpoxyModel)o;
    if (this.heightDp != null ? !this.heightDp.equals(that.heightDp) : that.heightDp != null) {return  false;}
    return true;
  }

  /**
   * Super's hash times 31^5, plus heightDp's hash or 0 for null. Example: super hash 0 and
   * heightDp 8 gives 8, since an Integer's hash is its value.
   */
  public int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    result = result + (heightDp != null ? heightDp.hashCode() : 0);
    return result;
  }

  public java.lang.String toString() {
    return "SpacerBindingModel_{"
        +"heightDp=" + heightDp
      +"}" + super.toString();
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Fails if the model was mutated while it was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Fails if the model was mutated between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Narrows the return type so that chaining keeps SpacerEpoxyModel.
   */
  public SpacerEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public SpacerEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers first, then records state for the pre- and post-bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
