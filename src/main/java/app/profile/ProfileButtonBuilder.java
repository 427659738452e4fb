package app.profile;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Builder for a profile button model, holding a title and a click listener.
 */
@SuppressWarnings("unused")
public interface ProfileButtonBuilder {
    // a stable, unique identifier for this model
    ProfileButtonBuilder id(CharSequence id);

    // attributes, returning the builder for chaining
    ProfileButtonBuilder title(String title);

    /**
     * A null listener clears the click handler.
     */
    ProfileButtonBuilder clickListener(OnModelClickListener<ProfileButtonModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
