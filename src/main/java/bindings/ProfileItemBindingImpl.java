/*
 * Binds a profile list row: title sets the text, and icon goes through the kit's adapter to the
 * image view. The public constructor maps three view slots and the private one keeps slots 1 and
 * 2.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.profile.BR;
import com.veltavik.kit.ui.binding.BindingAdapters;

/** profile_item: the icon (slot 1) from icon and the text (slot 2) from title. */
public class ProfileItemBindingImpl extends RowBinding {
  private final ImageView icon;

  private final TextView text;

  public ProfileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The order of the ids makes values[0] the title and values[1] the icon, matching the reads in
    // bind.
    super(bindingComponent, root, BR.title, BR.icon);
    icon = (ImageView) views[1];
    text = (TextView) views[2];
  }

  @Override
  void bind() {
    text.setText((String) values[0]);
    // The icon value must be an Integer, such as a drawable resource id; any other type throws
    // ClassCastException.
    BindingAdapters.setImageResource(icon, (Integer) values[1]);
  }
}
