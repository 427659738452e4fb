package app.profile;

import text.StringResource;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Builder for a profile section with a title, a description, a button text and a click listener.
 */
@SuppressWarnings("unused")
public interface ProfileSectionBuilder {
    // a stable, unique identifier for this model
    ProfileSectionBuilder id(CharSequence id);

    // attributes, returning the builder for chaining
    ProfileSectionBuilder buttonText(StringResource buttonText);
    ProfileSectionBuilder description(StringResource description);
    ProfileSectionBuilder title(StringResource title);
    /**
     * Its listener is typed on LinkEpoxyModel, not on a section model.
     */
    ProfileSectionBuilder clickListener(OnModelClickListener<LinkEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> listener);

}
