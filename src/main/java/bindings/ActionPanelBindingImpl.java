/*
 * Implements ActionPanelBinding by tracking changed values in a bit mask and applying them to
 * views in one pass. Each setter stores its value, sets its bit in mDirtyFlags under the instance
 * lock, notifies observers and requests a rebind. executeBindings later takes and clears the mask
 * and updates only the views whose masks match. Bit 0x8000, set by invalidateAll, is part of every
 * mask, so a full invalidation refreshes every view.
 */
package bindings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltavik.kit.ui.binding.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.BindingVariables;
import app.res.ids2.ViewIds;

public class ActionPanelBindingImpl extends ActionPanelBinding {
  /**
   * Maps ViewIds.actionRow to slot 10; it is the only view mapBindings finds by id, and the rest
   * land in their slots by their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.actionRow, 10);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  @NonNull
  private final ProgressBar progressBar;

  /**
   * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x8000
   * before any binding pass reads it.
   */
  private long mDirtyFlags = -1L;

  public ActionPanelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 11-slot array, one slot for each view index 0 through 10, which the
    // private constructor then casts to concrete view types.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActionPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 10 is actionRow, 3 labelView, 1 iconView, 6 inputView, 4 badgeView, 7 to 9 the three
    // buttons and 2 hintView, while slot 0 (the root) and slot 5 (progressBar) stay private here.
    // A wrong slot number gives a ClassCastException or binds the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag of each view that was placed by tag; actionRow, which was placed by id, is
    // left alone.
    this.labelView.setTag(null);
    this.iconView.setTag(null);
    this.inputView.setTag(null);
    this.badgeView.setTag(null);
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[5];
    this.progressBar.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.hintView.setTag(null);
    setRootTag(root);
    // Queues the first full pass only after every field is assigned, because executeBindings
    // dereferences all of the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Dispatches a BindingVariables id to the matching setter and casts the value. A value of the
   * wrong type throws ClassCastException, null passes through, and an unknown id returns false
   * without changing any state.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.visible == variableId) {
      setVisible((Boolean) variable);
    }
    else if (BindingVariables.icon == variableId) {
      setIcon((Drawable) variable);
    }
    else if (BindingVariables.expanded == variableId) {
      setExpanded((Boolean) variable);
    }
    else if (BindingVariables.description == variableId) {
      setDescription((String) variable);
    }
    else if (BindingVariables.title == variableId) {
      setTitle((CharSequence) variable);
    }
    else if (BindingVariables.badgeIcon == variableId) {
      setBadgeIcon((Drawable) variable);
    }
    else if (BindingVariables.loading == variableId) {
      setLoading((Boolean) variable);
    }
    else if (BindingVariables.pinned == variableId) {
      setPinned((Boolean) variable);
    }
    else if (BindingVariables.label == variableId) {
      setLabel((String) variable);
    }
    else if (BindingVariables.disabled == variableId) {
      setDisabled((Boolean) variable);
    }
    else if (BindingVariables.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else if (BindingVariables.subtitle == variableId) {
      setSubtitle((String) variable);
    }
    else if (BindingVariables.hint == variableId) {
      setHint((String) variable);
    }
    else if (BindingVariables.dismissible == variableId) {
      setDismissible((Boolean) variable);
    }
    else if (BindingVariables.highlighted == variableId) {
      setHighlighted((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@Nullable CharSequence Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BindingVariables.subtitle);
    super.requestRebind();
  }
  @Override
  public void setDescription(@Nullable String Description) {
    this.description = Description;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.description);
    super.requestRebind();
  }
  @Override
  public void setHighlighted(@Nullable Boolean Highlighted) {
    this.isHighlighted = Highlighted;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(BindingVariables.highlighted);
    super.requestRebind();
  }
  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.isSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BindingVariables.selected);
    super.requestRebind();
  }
  @Override
  public void setDisabled(@Nullable Boolean Disabled) {
    this.isDisabled = Disabled;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BindingVariables.disabled);
    super.requestRebind();
  }
  @Override
  public void setHint(@Nullable String Hint) {
    this.hint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(BindingVariables.hint);
    super.requestRebind();
  }
  /**
   * Bit 0x2; supplies iconView's drawable, while setExpanded controls whether iconView is visible.
   */
  public void setIcon(@Nullable Drawable Icon) {
    this.icon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.icon);
    super.requestRebind();
  }
  /**
   * Bit 0x20; supplies badgeView's drawable, while setLoading controls whether badgeView is
   * visible.
   */
  public void setBadgeIcon(@Nullable Drawable BadgeIcon) {
    this.badgeIcon = BadgeIcon;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.badgeIcon);
    super.requestRebind();
  }
  public void setExpanded(@Nullable Boolean Expanded) {
    this.isExpanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.expanded);
    super.requestRebind();
  }
  /**
   * Bit 0x1; drives inputView's visibility.
   */
  public void setVisible(@Nullable Boolean Visible) {
    this.isVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.visible);
    super.requestRebind();
  }
  public void setLoading(@Nullable Boolean Loading) {
    this.isLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingVariables.loading);
    super.requestRebind();
  }
  /**
   * Bit 0x80; drives the private progressBar's visibility.
   */
  public void setPinned(@Nullable Boolean Pinned) {
    this.isPinned = Pinned;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BindingVariables.pinned);
    super.requestRebind();
  }
  /**
   * Bit 0x2000; drives tertiaryButton's visibility.
   */
  public void setDismissible(@Nullable Boolean Dismissible) {
    this.isDismissible = Dismissible;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(BindingVariables.dismissible);
    super.requestRebind();
  }
  /**
   * Bit 0x100; its text goes to tertiaryButton, not to labelView.
   */
  public void setLabel(@Nullable String Label) {
    this.label = Label;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BindingVariables.label);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask under the lock means that a setter called while views are
    // updating sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean visible = isVisible;
    android.graphics.drawable.Drawable icon = this.icon;
    java.lang.Boolean expanded = isExpanded;
    java.lang.String description = this.description;
    java.lang.CharSequence title = this.title;
    android.graphics.drawable.Drawable badgeIcon = this.badgeIcon;
    java.lang.Boolean loading = isLoading;
    java.lang.Boolean pinned = isPinned;
    java.lang.String label = this.label;
    java.lang.Boolean disabled = isDisabled;
    java.lang.Boolean selected = isSelected;
    java.lang.String subtitle = this.subtitle;
    java.lang.String hint = this.hint;
    java.lang.Boolean dismissible = isDismissible;
    java.lang.Boolean highlighted = isHighlighted;
    // safeUnbox turns null into false. When a value's bit and the full-rebind bit are both clear,
    // the false default is never used, because the same mask also skips the matching view update
    // below.
    boolean visibleValue = (dirtyFlags & 0x8001L) != 0 ? ViewDataBinding.safeUnbox(visible) : false;
    boolean expandedValue = (dirtyFlags & 0x8004L) != 0 ? ViewDataBinding.safeUnbox(expanded) : false;
    boolean loadingValue = (dirtyFlags & 0x8040L) != 0 ? ViewDataBinding.safeUnbox(loading) : false;
    boolean pinnedValue = (dirtyFlags & 0x8080L) != 0 ? ViewDataBinding.safeUnbox(pinned) : false;
    boolean disabledValue;
    int rootPaddingDp;
    // For example, disabled true gives 16 dp of bottom padding, while false or null gives 32; the
    // two extra bits go only into the local copy, not into mDirtyFlags.
    if ((dirtyFlags & 0x8200L) != 0) {
        disabledValue = ViewDataBinding.safeUnbox(disabled);
        // flags 16/17 record which branch of the padding expression was taken
        dirtyFlags |= disabledValue ? 0x20000L : 0x10000L;
        rootPaddingDp = disabledValue ? 0x10 : 0x20;
    } else {
        rootPaddingDp = 0;
        disabledValue = false;
    }
    boolean selectedValue = (dirtyFlags & 0x8400L) != 0 ? ViewDataBinding.safeUnbox(selected) : false;
    boolean dismissibleValue = (dirtyFlags & 0xa000L) != 0 ? ViewDataBinding.safeUnbox(dismissible) : false;
    boolean highlightedValue = (dirtyFlags & 0xc000L) != 0 ? ViewDataBinding.safeUnbox(highlighted) : false;

    // Each view update repeats the mask of its value, so a pass with only 0x4000 set changes
    // labelView's visibility and leaves its text alone.
    if ((dirtyFlags & 0x8010L) != 0) {
        TextViewBindingAdapter.setText(this.labelView, title);
    }
    if ((dirtyFlags & 0xc000L) != 0) {
        BindingAdapters.setVisible(this.labelView, highlightedValue);
    }
    if ((dirtyFlags & 0x8002L) != 0) {
        BindingAdapters.setImageDrawable(this.iconView, icon);
    }
    if ((dirtyFlags & 0x8004L) != 0) {
        BindingAdapters.setVisible(this.iconView, expandedValue);
    }
    if ((dirtyFlags & 0x8001L) != 0) {
        BindingAdapters.setVisible(this.inputView, visibleValue);
    }
    if ((dirtyFlags & 0x8020L) != 0) {
        BindingAdapters.setImageDrawable(this.badgeView, badgeIcon);
    }
    if ((dirtyFlags & 0x8040L) != 0) {
        BindingAdapters.setVisible(this.badgeView, loadingValue);
    }
    // These two calls stay inside the 0x8200 guard because, outside it, rootPaddingDp is 0 and
    // disabledValue is false, which would reset both the padding and the visibility.
    if ((dirtyFlags & 0x8200L) != 0) {
        BindingAdapters.setPaddingBottomDp(this.mRootLayout, rootPaddingDp);
        BindingAdapters.setVisible(this.secondaryButton, disabledValue);
    }
    if ((dirtyFlags & 0x8080L) != 0) {
        BindingAdapters.setVisible(this.progressBar, pinnedValue);
    }
    if ((dirtyFlags & 0x8400L) != 0) {
        BindingAdapters.setVisible(this.primaryButton, selectedValue);
    }
    if ((dirtyFlags & 0x8800L) != 0) {
        TextViewBindingAdapter.setText(this.primaryButton, subtitle);
    }
    if ((dirtyFlags & 0x8008L) != 0) {
        TextViewBindingAdapter.setText(this.secondaryButton, description);
    }
    if ((dirtyFlags & 0xa000L) != 0) {
        BindingAdapters.setVisible(this.tertiaryButton, dismissibleValue);
    }
    if ((dirtyFlags & 0x8100L) != 0) {
        TextViewBindingAdapter.setText(this.tertiaryButton, label);
    }
    // 0x9000 is the hint bit 0x1000 plus the full-rebind bit.
    if ((dirtyFlags & 0x9000L) != 0) {
        TextViewBindingAdapter.setText(this.hintView, hint);
    }
  }
}
// flag mapping
//    flag 0 (0x1L): visible
//    flag 1 (0x2L): icon
//    flag 2 (0x4L): expanded
//    flag 3 (0x8L): description
//    flag 4 (0x10L): title
//    flag 5 (0x20L): badgeIcon
//    flag 6 (0x40L): loading
//    flag 7 (0x80L): pinned
//    flag 8 (0x100L): label
//    flag 9 (0x200L): disabled
//    flag 10 (0x400L): selected
//    flag 11 (0x800L): subtitle
//    flag 12 (0x1000L): hint
//    flag 13 (0x2000L): dismissible
//    flag 14 (0x4000L): highlighted
//    flag 15 (0x8000L): null
//    flag 16 (0x10000L): disabled ? 16 : 32 == false
//    flag 17 (0x20000L): disabled ? 16 : 32 == true
