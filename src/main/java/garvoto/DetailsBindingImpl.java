/*
 * Concrete binding for the details layout that finds its views in the inflated tree and then
 * applies a single fullscreen-layout flag to the coordinator layout. The constructor maps views
 * into a seven-slot array, slot 0 being the root coordinator, casts each slot to its public field,
 * and calls invalidateAll to schedule the first pass. Binding work is driven by dirtyFlags:
 * invalidateAll sets bit 0x4 and requests a rebind, executeBindings reads and clears the flags
 * under the object lock, and hasPendingBindings reports any nonzero value. The presenter and view
 * model setters only store their values and set no flags, so assigning them never triggers a
 * rebind.
 */
package garvoto;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.BR;
import app.res.ids2.ViewIds;
import cluster.DetailsState;
import com.veltavik.recipient.components.views.NonTouchableMaterialToolbar;
import com.veltavik.recipient.ui.details.DetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import insets.InsetsBindingAdapters;

public class DetailsBindingImpl extends DetailsBinding {
  /**
   * Maps view ids to their slot in the bindings array; the root coordinator at slot 0 is not
   * listed because it is found by its binding tag.
   */
  private static final SparseIntArray viewIdMap;
  /**
   * Starts with every bit set so the first hasPendingBindings call reports work before
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.appBarLayout, 1);
    viewIdMap.put(ViewIds.collapsingToolbar, 2);
    viewIdMap.put(ViewIds.contentFrame, 3);
    viewIdMap.put(ViewIds.overlayView, 4);
    viewIdMap.put(ViewIds.toolbar, 5);
    viewIdMap.put(ViewIds.composeView, 6);
  }

  public DetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for any variable id other than viewModel and presenter, letting callers detect
    // unknown variables.
    if (BR.viewModel == variableId) {
      setViewModel((DetailsViewModel) variable);
    } else if (BR.presenter == variableId) {
      setPresenter((DetailsState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so the -1 initial value becomes exactly 0x4 after
      // construction.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  public void setPresenter(DetailsState Presenter) {
    this.detailsPresenter = Presenter;
  }

  public void setViewModel(DetailsViewModel ViewModel) {
    this.detailsViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared together under the lock, so a flag set by another thread during
    // the pass survives for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only the invalidate bit exists, so the fullscreen flag is set once after construction or an
    // explicit invalidateAll, never on variable changes.
    if ((dirtyFlags & 0x4L) != 0) {
      InsetsBindingAdapters.setLayoutFullscreen(this.coordinatorLayout, true);
    }
  }

  /** No observable fields are bound here. */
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

  private DetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (CoordinatorLayout) bindings[0], (ComposeView) bindings[6], (FrameLayout) bindings[3], (View) bindings[4], (NonTouchableMaterialToolbar) bindings[5]
    );
    // The tag is cleared once mapBindings has used it to find the view.
    this.coordinatorLayout.setTag(null);
    // Associates the root with this binding so DataBindingUtil can return it later from the view.
    setRootTag(root);
    invalidateAll();
  }
}
