package app.profile;

import text.StringResource;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Builder for a profile section that takes icons, a badge and a click listener.
 */
@SuppressWarnings("unused")
public interface ProfileSectionBuilder {
    // a stable, unique identifier for this model
    ProfileSectionBuilder id(CharSequence id);

    // attributes, returning the builder for chaining
    ProfileSectionBuilder startIcon(StringResource icon);
    ProfileSectionBuilder endIcon(StringResource icon);
    ProfileSectionBuilder badge(StringResource badge);
    /**
     * Its listener is typed on LinkEpoxyModel, not on a section model.
     */
    ProfileSectionBuilder clickListener(OnModelClickListener<LinkEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> listener);

}
