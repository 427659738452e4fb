/*
 * Epoxy data-binding model for a profile button that carries a title and a click listener into the
 * layout's binding variables. Callers chain the id, title and clickListener setters, each of which
 * calls onMutation before writing, and then addTo stages the model in an EpoxyController. When the
 * model is bound, Epoxy calls a setDataBindingVariables overload that either pushes both variables
 * or pushes only those that differ from the previously bound model. The pre- and post-bind hooks
 * reject a model whose attributes changed after it was added, so setters belong before addTo.
 */
package app.profile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ProfileButtonModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ProfileButtonBuilder {
    private String title;

    /**
     * Stores the wrapper made in clickListener rather than the caller's listener; null binds no
     * listener.
     */
    private View.OnClickListener clickListener;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no such variable, so a layout missing
        // title or clickListener fails here at bind time.
        if (!binding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of another type cannot be compared field by field, so everything is
        // rebound.
        if (!(previousModel instanceof ProfileButtonModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ProfileButtonModel that = (ProfileButtonModel) previousModel;
        // Pushes only changed values; for example, the same title with a new listener rebinds
        // clickListener alone. Return values go unchecked here.
        if ((title != null) ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(BR.title, title);
        }
        if ((clickListener != null) ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            binding.setVariable(BR.clickListener, clickListener);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public ProfileButtonModel clickListener(OnModelClickListener<ProfileButtonModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation() comes first, before any change to the attribute.
        onMutation();
        if (listener == null) {
            clickListener = null;
        } else {
            clickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * The post- and pre-bind checks bracket binding, and each message names the window in which an
     * attribute changed.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Narrows the return type so chains keep ProfileButtonModel; this long overload is absent from
     * ProfileButtonBuilder.
     */
    @Override
    public ProfileButtonModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileButtonModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileButtonModel title(String title) {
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
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfileButtonModel)) return false;
        if (!super.equals(o)) return false;
        ProfileButtonModel that = (ProfileButtonModel) o;
        if ((title != null) ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if ((clickListener != null) ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Covers the same attributes as equals, so equal models hash alike; null attributes add 0.
        int result = super.hashCode() * 28629151;
        result = 31 * (result + (title != null ? title.hashCode() : 0));
        result += clickListener != null ? clickListener.hashCode() : 0;
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used unless another is set; it must declare title and clickListener variables or
        // binding throws.
        return ComponentsBR.profileButton;
    }

    @Override
    public String toString() {
        return "ProfileButtonBindingModel_{" +
                "title=" + title +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}
