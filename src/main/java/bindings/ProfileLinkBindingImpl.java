/*
 * Binds the link-account row: the title, description and button text come from StringResource
 * values through the kit's text adapter, and the button takes buttonClickListener. The public
 * constructor maps four view slots and the private one keeps slots 1 to 3.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.profile.BR;
import com.veltavik.kit.ui.binding.BindingAdapters;
import text.StringResource;

/** profile_link_auth_layout: title (slot 1), description (slot 2), and the button (slot 3). */
public class ProfileLinkBindingImpl extends RowBinding {
  private final TextView title;

  private final TextView description;

  private final Button button;

  public ProfileLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ProfileLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The order of the ids fixes the slots: 0 is title, 1 is description, 2 is button text and 3
    // is the listener, which is what bind reads.
    super(bindingComponent, root, BR.title, BR.description, BR.buttonText, BR.buttonClickListener);
    title = (TextView) views[1];
    description = (TextView) views[2];
    button = (Button) views[3];
  }

  @Override
  void bind() {
    // The three text slots hold StringResource values, not plain strings; any other type throws
    // ClassCastException when bound.
    BindingAdapters.setTextValue(title, (StringResource) values[0]);
    BindingAdapters.setTextValue(description, (StringResource) values[1]);
    BindingAdapters.setTextValue(button, (StringResource) values[2]);
    button.setOnClickListener((View.OnClickListener) values[3]);
  }
}
