/*
 * Declares the abstract binding for the actionPanel layout. It keeps nine views as public final
 * fields and fifteen protected @Bindable values that ActionPanelBindingImpl copies into those
 * views. Callers get an instance from inflate and set values through the setters. Each getter
 * reads back the last value stored, which is null until set.
 */
package bindings;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res.ids2.LayoutIds;

public abstract class ActionPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final TextView hintView;

  @Bindable
  protected CharSequence title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected Boolean isSelected;

  @Bindable
  protected String description;

  @Bindable
  protected String hint;

  @Bindable
  protected Drawable badgeIcon;

  @Bindable
  protected Boolean isLoading;

  @Bindable
  protected Drawable icon;

  @Bindable
  protected Boolean isExpanded;

  @Bindable
  protected Boolean isVisible;

  @Bindable
  protected Boolean isDisabled;

  @Bindable
  protected String label;

  @Bindable
  protected Boolean isPinned;

  @Bindable
  protected Boolean isDismissible;

  @Bindable
  protected Boolean isHighlighted;

  /**
   * Receives the views that the subclass has already located in the inflated layout and stores
   * them; _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ActionPanelBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout actionRow, @NonNull TextView labelView,
      @NonNull ImageView iconView, @NonNull EditText inputView, @NonNull ImageView badgeView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull MaterialButton tertiaryButton, @NonNull TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRow = actionRow;
    this.labelView = labelView;
    this.iconView = iconView;
    this.inputView = inputView;
    this.badgeView = badgeView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.hintView = hintView;
  }

  /**
   * Only seven setters are declared abstract here; the other eight values, such as icon, badgeIcon
   * and expanded, are set through the concrete class or its setVariable.
   */
  public abstract void setTitle(@Nullable CharSequence title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setDescription(@Nullable String description);

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setDisabled(@Nullable Boolean disabled);

  public abstract void setHint(@Nullable String hint);

  /**
   * Returns the boxed value as stored, so it may be null; binding treats null as false.
   */
  @Nullable
  public Boolean getVisible() {
    return isVisible;
  }

  // Getters for the setters CircuitDialog assigns as properties
  public CharSequence getTitle() { return title; }
  public String getSubtitle() { return subtitle; }
  public String getDescription() { return description; }
  public Boolean getHighlighted() { return isHighlighted; }
  public Boolean getSelected() { return isSelected; }
  public Boolean getDisabled() { return isDisabled; }
  public String getHint() { return hint; }

  /**
   * Inflates with the default binding component, no parent and no attachment, so the caller must
   * add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with LayoutIds.actionPanel, a null parent and
   * attachToParent false; the cast result relies on that layout producing an ActionPanelBinding.
   */
  @Deprecated
  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActionPanelBinding>inflateInternal(inflater, LayoutIds.actionPanel,
        null, false, _bindingComponent);
  }
}
