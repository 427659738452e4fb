/*
 * Abstract data-binding class for the home layout, holding the bottom navigation and the view
 * pager plus a view model and presenter variable. The static inflate methods build the concrete
 * binding from the home layout resource without attaching it to a parent.
 */
package garvoto;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.res.ids2.LayoutIds;
import com.veltavik.recipient.ui.home.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import home.HomePresenter;

public abstract class HomeBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final ViewPager2 viewPager;

  /**
   * Set through the implementation's setters; this class never reads it.
   */
  protected HomeViewModel homeViewModel;

  protected HomePresenter homePresenter;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  public static HomeBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
    // Null parent and attachToParent false leave the root detached for the caller to add.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.homeLayout, null, false, bindingComponent);
  }
}
