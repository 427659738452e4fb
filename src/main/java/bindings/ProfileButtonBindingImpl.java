/*
 * Binds the profile button row: title becomes the button's text and clickListener its click
 * handler. The public constructor maps the root's views into a two-slot array and the private one
 * keeps slot 1 as the button.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import app.profile.BR;

/** profile_button: the button (slot 1) shows title and takes clickListener. */
public class ProfileButtonBindingImpl extends RowBinding {
  private final Button button;

  public ProfileButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ProfileButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The order of the ids here fixes values[0] as the title and values[1] as the listener, which
    // is how bind reads them.
    super(bindingComponent, root, BR.title, BR.clickListener);
    button = (Button) views[1];
  }

  @Override
  void bind() {
    button.setText((String) values[0]);
    button.setOnClickListener((View.OnClickListener) values[1]);
  }
}
