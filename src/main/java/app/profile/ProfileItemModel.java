/*
 * Epoxy data-binding model for a profile list item holding a title and a nullable Integer icon.
 * The id, title and icon setters return the model for chaining and call onMutation first, and
 * addTo then stages it in an EpoxyController. Binding goes through setDataBindingVariables: either
 * a full pass that requires both layout variables, or a diff pass against a previous
 * ProfileItemModel that rewrites only changed values. Validation before and after binding fails if
 * an attribute was set after the model was added.
 */
package app.profile;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProfileItemModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ProfileItemBuilder {
    private String title;

    /**
     * Boxed so it can be null; compared with equals, so equal values in distinct Integer objects
     * count as unchanged.
     */
    private Integer icon;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // Throws when the layout has no icon variable, surfacing a mismatch between layout and
        // model at bind time.
        if (!binding.setVariable(BR.icon, icon)) {
            throw new IllegalStateException("The attribute icon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // Without a comparable previous model, every variable is written.
        if (!(previousModel instanceof ProfileItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ProfileItemModel that = (ProfileItemModel) previousModel;
        // For example, if title is unchanged and icon goes from null to a value, only icon is
        // rebound. Failed setVariable calls are ignored in this path.
        if ((title != null) ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(BR.title, title);
        }
        if ((icon != null) ? !icon.equals(that.icon) : that.icon != null) {
            binding.setVariable(BR.icon, icon);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    /**
     * Catches attribute changes made while the view was being bound.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfileItemModel)) return false;
        if (!super.equals(o)) return false;
        ProfileItemModel that = (ProfileItemModel) o;
        if ((title != null) ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if ((icon != null) ? !icon.equals(that.icon) : that.icon != null) {
            return false;
        }
        return true;
    }

    @Override
    public ProfileItemModel icon(Integer icon) {
        // onMutation() runs before the icon is set.
        onMutation();
        this.icon = icon;
        return this;
    }

    /**
     * Covariant override keeping ProfileItemModel as the chain type; ProfileItemBuilder declares
     * only the CharSequence id.
     */
    @Override
    public ProfileItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same two attributes as equals; an Integer hashes to its int value, and null
        // adds 0.
        int result = super.hashCode() * 28629151;
        result = 31 * (result + (title != null ? title.hashCode() : 0));
        result += icon != null ? icon.hashCode() : 0;
        return result;
    }

    @Override
    public ProfileItemModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // After the superclass has handled the controller, addWithDebugValidation(controller) runs.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        // Default layout, expected to declare title and icon variables.
        return ComponentsBR.profileItem;
    }

    @Override
    public String toString() {
        return "ProfileItemBindingModel_{" +
                "title=" + title +
                ", icon=" + icon +
                "}" + super.toString();
    }
}
