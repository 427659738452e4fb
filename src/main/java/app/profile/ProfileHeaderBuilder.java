package app.profile;

import android.net.Uri;

@SuppressWarnings("unused")
public interface ProfileHeaderBuilder {
    // a stable, unique identifier for this model
    ProfileHeaderBuilder id(CharSequence id);

    // attributes, returning the builder for chaining
    ProfileHeaderBuilder title(String title);

    /**
     * The image may be null, and null is bound to the layout as given.
     */
    ProfileHeaderBuilder image(Uri image);
}
