/*
 * Binds the spacer row, whose root's minimum height comes from heightDp.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.profile.BR;
import com.veltavik.kit.ui.binding.BindingAdapters;

/** spacer_layout: the root's minimum height from heightDp. */
public class SpacerBindingImpl extends RowBinding {
  public SpacerBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, BR.heightDp);
  }

  @Override
  void bind() {
    // A null heightDp leaves the current minimum height unchanged.
    if (values[0] != null) BindingAdapters.setMinimumHeightDp(getRoot(), (Integer) values[0]);
  }
}
