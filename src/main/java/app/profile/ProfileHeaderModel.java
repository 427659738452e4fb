/*
 * Epoxy data-binding model for a profile header that shows a title and an image Uri. The chained
 * id, title and image setters record each change through onMutation, and addTo stages the model in
 * an EpoxyController with debug validation. At bind time one of the setDataBindingVariables
 * overloads writes both values or, when the previous model is also a header, only the values that
 * differ. The model's state before and after binding is checked against its state when added, so
 * attributes must be set before addTo.
 */
package app.profile;

import android.net.Uri;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProfileHeaderModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ProfileHeaderBuilder {
    private String title;

    /**
     * Null is a valid value; every comparison of image treats two nulls as equal.
     */
    private Uri image;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false return means the layout lacks this variable, so a mismatched layout throws at
        // the first full bind instead of rendering blank.
        if (!binding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.image, image)) {
            throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // Other model types fall back to a full bind because their attributes cannot be compared.
        if (!(previousModel instanceof ProfileHeaderModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ProfileHeaderModel that = (ProfileHeaderModel) previousModel;
        if ((title != null) ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(BR.title, title);
        }
        // Compared with equals, so an equal but distinct Uri is not rebound; for example, a new
        // title alone rebinds only title.
        if ((image != null) ? !image.equals(that.image) : that.image != null) {
            binding.setVariable(BR.image, image);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding; a setter called after addTo makes this fail.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfileHeaderModel)) return false;
        // Attributes are only compared after super.equals accepts the base model state.
        if (!super.equals(o)) return false;
        ProfileHeaderModel that = (ProfileHeaderModel) o;
        if ((title != null) ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if ((image != null) ? !image.equals(that.image) : that.image != null) {
            return false;
        }
        return true;
    }

    @Override
    public ProfileHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileHeaderModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileHeaderModel image(Uri image) {
        // onMutation() runs before the image is set.
        onMutation();
        this.image = image;
        return this;
    }

    @Override
    public int hashCode() {
        // Mirrors equals over title and image so equal headers get equal hashes; each null
        // contributes 0.
        int result = super.hashCode() * 28629151;
        result = 31 * (result + (title != null ? title.hashCode() : 0));
        result += image != null ? image.hashCode() : 0;
        return result;
    }

    @Override
    public ProfileHeaderModel title(String title) {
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
        // Default layout; it has to define title and image binding variables for the full bind to
        // succeed.
        return ComponentsBR.profileHeader;
    }

    @Override
    public String toString() {
        return "ProfileHeaderBindingModel_{" +
                "title=" + title +
                ", image=" + image +
                "}" + super.toString();
    }
}
