/*
 * Declares the abstract binding for a radio row: it keeps three views and two bindable strings,
 * which RadioItemBindingImpl writes into the two text views.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView detailView;

  /**
   * mHint is shown in detailView and mTitle in titleView.
   */
  @Bindable
  protected String mHint;

  @Bindable
  protected String mTitle;

  /**
   * Stores the views the subclass located; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected RadioItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView titleView,
      @NonNull MaterialRadioButton radioButton, @NonNull TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.radioButton = radioButton;
    this.detailView = detailView;
  }
}
