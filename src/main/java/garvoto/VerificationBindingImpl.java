/*
 * Binds the verification layout. The constructor maps six views, attaches click callbacks numbered
 * 1 to 3, and marks the binding dirty. setVariable stores the presenter or view model and
 * schedules a rebind, and executeBindings writes the presenter's title and message into the two
 * text views.
 */
package garvoto;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.BR;
import app.verification.di.VerificationPresenter;
import callback.OnClickCallback;
import com.veltavik.kit.ui.binding.BindingAdapters;
import com.veltavik.kit.ui.views.ShrinkBeforeBreakTextView;
import com.veltavik.recipient.ui.verification.VerificationViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the verification layout: the title and message from the presenter (21); the three buttons
 * call the view model (25): open the mail app, resend, forget the address.
 */
public class VerificationBindingImpl extends VerificationBinding implements OnClickCallback.Listener {
  /**
   * Guarded by this object's lock; any nonzero value means a rebind is pending, and
   * executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;

  private final TextView messageText;

  public VerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private VerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 to 5 are the three buttons, slots 1 and 2 the two text views, and slot 0 the root
    // layout.
    super(bindingComponent, root, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[4],
        (MaterialButton) bindings[5], (ShrinkBeforeBreakTextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.codeText.setTag(null);
    this.messageText = (TextView) bindings[2];
    this.messageText.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    setRootTag(root);
    this.primaryButton.setOnClickListener(new OnClickCallback(this, 1));
    this.secondaryButton.setOnClickListener(new OnClickCallback(this, 2));
    this.tertiaryButton.setOnClickListener(new OnClickCallback(this, 3));
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Setting either variable marks the binding dirty; an unknown id returns false and schedules
    // nothing.
    if (BR.presenter == variableId) {
      this.verificationPresenter = (VerificationPresenter) variable;
    } else if (BR.viewModel == variableId) {
      this.verificationViewModel = (VerificationViewModel) variable;
    } else {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 1;
    }
    requestRebind();
    return true;
  }

  @Override
  public final void onCallbackClick(int sourceId, View view) {
    VerificationViewModel viewModel = this.verificationViewModel;
    // Taps before the view model is set are ignored; any sourceId other than 1 or 2 runs the
    // forget action.
    if (viewModel == null) return;
    if (sourceId == 1) viewModel.onOpenMailAppTapped();
    else if (sourceId == 2) viewModel.onResendButtonTapped();
    else viewModel.onForgetButtonTapped();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the variables are read, so a variable set during this pass
      // schedules another pass.
      dirtyFlags = 0;
    }
    VerificationPresenter presenter = this.verificationPresenter;
    // A null presenter sets both texts to null.
    BindingAdapters.setTextValue(this.codeText, presenter == null ? null : presenter.getTitle());
    BindingAdapters.setTextValue(this.messageText, presenter == null ? null : presenter.getMessage());
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
}
