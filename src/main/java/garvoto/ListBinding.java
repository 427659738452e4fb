/*
 * Abstract data-binding class for the list layout that exposes its one recycler view and builds
 * the concrete binding through the static inflate methods.
 */
package garvoto;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.LayoutIds;
import com.veltavik.kit.ui.list.TransitionableRecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  public final TransitionableRecyclerView recyclerView;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TransitionableRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ListBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with a null parent and no attachment, so the caller attaches the root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.listLayout, null, false, bindingComponent);
  }
}
