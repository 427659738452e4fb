/*
 * Binds a title string and a hint string into a row's two text views using a three-bit dirty mask.
 * Setters mark bits and request a rebind. executeBindings takes and clears the mask under the
 * instance lock and rewrites only the views whose bits are set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.BindingVariables;
import app.res.ids2.ViewIds;

/**
 * Bit 0 is hint, bit 1 is title and bit 2 is full rebind, so mask 0x6 means title
 * and 0x5 means hint.
 */
public class RadioItemBindingImpl extends RadioItemBinding {
  /**
   * Only radioButton is found by id, in slot 3; the other views are placed by their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.radioButton, 3);
  }

  @NonNull
  private final android.widget.RelativeLayout mRootLayout;

  /**
   * Every bit is set at first; the constructor's invalidateAll replaces this with the full-rebind
   * bit 0x4.
   */
  private long mDirtyFlags = -1L;

  public RadioItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  /**
   * Slot 2 is titleView, 3 radioButton, 1 detailView and 0 the private root layout; radioButton's
   * tag is not cleared because it was placed by id.
   */
  private RadioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.titleView.setTag(null);
    this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.detailView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
   * Unknown ids return false; a non-String value for hint or title throws ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.hint == variableId) {
      setHint((String) variable);
    }
    else if (BindingVariables.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
  }
  public void setHint(@Nullable String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.hint);
    super.requestRebind();
  }

  /**
   * No observed fields exist, so this never causes a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only titleView and detailView are written here; no binding pass touches radioButton.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String hint = mHint;
    java.lang.String title = mTitle;

    // title goes to titleView and hint to detailView; swapping the masks would bind the
    // wrong text.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, title);
    }
    // Example: after setHint alone the mask is 0x1, which matches 0x5 but not 0x6, so only
    // detailView changes.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.detailView, hint);
    }
  }
}
// flag mapping
//    flag 0 (0x1L): hint
//    flag 1 (0x2L): title
//    flag 2 (0x4L): null
