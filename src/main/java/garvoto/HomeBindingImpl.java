/*
 * Concrete binding for the home layout that finds three views, then applies window-inset handling
 * to the bottom navigation and a fullscreen layout flag to the root. The constructor fills a
 * three-slot bindings array (0 root, 1 bottom navigation, 2 view pager), keeps the root as
 * rootLayout, and calls invalidateAll, which sets bit 0x4 and requests a rebind. executeBindings
 * runs the inset and fullscreen calls only while that bit is set, so they happen once per
 * invalidation. The two variable setters only store values and never mark anything dirty.
 */
package garvoto;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.profile.BR;
import app.res.ids2.ViewIds;
import com.veltavik.recipient.ui.home.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import home.HomePresenter;
import insets.InsetsBindingAdapters;

public class HomeBindingImpl extends HomeBinding {
  private static final SparseIntArray viewIdMap;
  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x4.
   */
  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    viewIdMap = new SparseIntArray();
    // Only the view pager is found by id; the root and bottom navigation are found through their
    // binding tags.
    viewIdMap.put(ViewIds.viewPager, 2);
  }

  public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other variable id is rejected by returning false.
    if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
    } else if (BR.presenter == variableId) {
      setPresenter((HomePresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  public void setPresenter(HomePresenter Presenter) {
    this.homePresenter = Presenter;
  }

  public void setViewModel(HomeViewModel ViewModel) {
    this.homeViewModel = ViewModel;
  }

  /**
   * Both actions run only when bit 0x4 is set, which happens through invalidateAll.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Passes seventeen booleans positionally to the adapter; only the fifth is true, so changing
      // the requested behaviour means editing the right position.
      InsetsBindingAdapters.applyInsets(this.bottomNavigation, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
      InsetsBindingAdapters.setLayoutFullscreen(this.rootLayout, true);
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

  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes bottomNavigation and slot 2 viewPager; slot 0 is kept separately as
    // rootLayout.
    super(bindingComponent, root, 0, (BottomNavigationView) bindings[1], (ViewPager2) bindings[2]
    );
    this.bottomNavigation.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
