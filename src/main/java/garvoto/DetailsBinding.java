/*
 * Abstract data-binding class for the details layout that exposes seven view references and two
 * bound variables. Subclasses pass the located views into the constructor, which stores them in
 * final public fields so callers can reach the toolbar, app bar, compose host and content frame
 * without lookups. The static inflate methods create the concrete binding from the layout resource
 * via ViewDataBinding.
 */
package garvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.LayoutIds;
import cluster.DetailsState;
import com.veltavik.recipient.components.views.NonTouchableMaterialToolbar;
import com.veltavik.recipient.ui.details.DetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class DetailsBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final ComposeView composeView;

  public final FrameLayout contentFrame;

  public final View overlayView;

  public final NonTouchableMaterialToolbar toolbar;

  /**
   * Named presenter but typed as DetailsState; it holds whatever the binding's presenter variable
   * is set to.
   */
  protected DetailsState detailsPresenter;

  protected DetailsViewModel detailsViewModel;

  protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, ComposeView composeView, FrameLayout contentFrame,
      View overlayView, NonTouchableMaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.composeView = composeView;
    this.contentFrame = contentFrame;
    this.overlayView = overlayView;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component, so any custom component set through DataBindingUtil
   * applies here.
   */
  public static DetailsBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent with attachToParent false, so the returned binding's root is detached
    // and the caller must add it to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.detailsLayout, null, false, bindingComponent);
  }
}
