/*
 * Binds the profile header row: the name text comes from title, and the photo comes from the image
 * Uri through the kit's image adapter with the profile drawable passed in. The public constructor
 * maps three view slots and the private one keeps slots 1 and 2.
 */
package bindings;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.profile.BR;
import com.veltavik.kit.ui.binding.BindingAdapters;

/** profile_header: the photo (slot 1, round) from image and the name (slot 2) from title. */
public class ProfileHeaderBindingImpl extends RowBinding {
  private final ImageView photo;

  private final TextView name;

  public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The order of the ids makes values[0] the title and values[1] the image, matching the reads
    // in bind.
    super(bindingComponent, root, BR.title, BR.image);
    photo = (ImageView) views[1];
    name = (TextView) views[2];
  }

  @Override
  void bind() {
    name.setText((String) values[0]);
    // Besides the image Uri, every argument is fixed. An image value that is not a Uri throws
    // ClassCastException here.
    BindingAdapters.bindImageUri(photo, com.veltavik.recipient.R.drawable.ic_profile, (Uri) values[1], null, true, null);
  }
}
