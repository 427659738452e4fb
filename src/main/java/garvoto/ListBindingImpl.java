/*
 * Concrete binding for the list layout that locates the root and the recycler view and applies
 * window insets to the recycler view once per invalidation. With a null id map, both views are
 * found only through their binding tags: slot 0 is the root ConstraintLayout and slot 1 the
 * recycler view. invalidateAll sets bit 0x1 and requests a rebind; executeBindings clears the
 * flags under the lock and, when that bit was set, calls the insets adapter. The class declares no
 * variables, so nothing else marks it dirty.
 */
package garvoto;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltavik.kit.ui.list.TransitionableRecyclerView;
import insets.InsetsBindingAdapters;

public class ListBindingImpl extends ListBinding {
  private static final SparseIntArray viewIdMap;

  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    // No view here is looked up by id.
    viewIdMap = null;
  }

  public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Of the seventeen positional booleans, only the third is true.
      InsetsBindingAdapters.applyInsets(this.recyclerView, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TransitionableRecyclerView) bindings[1]
    );
    this.recyclerView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the -1 starting value with 0x1 and schedules the first pass.
    invalidateAll();
  }
}
