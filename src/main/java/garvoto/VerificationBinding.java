/*
 * Abstract data-binding class for the verification layout that exposes three buttons and a
 * shrink-before-break code text, plus a view model and presenter variable. A concrete subclass
 * supplies the located views to the constructor, and the static inflate methods build that
 * subclass from the verification layout resource without attaching it to a parent.
 */
package garvoto;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.LayoutIds;
import app.verification.di.VerificationPresenter;
import com.veltavik.kit.ui.views.ShrinkBeforeBreakTextView;
import com.veltavik.recipient.ui.verification.VerificationViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class VerificationBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialButton tertiaryButton;

  public final ShrinkBeforeBreakTextView codeText;

  protected VerificationViewModel verificationViewModel;

  /**
   * Typed as VerificationPresenter; only a subclass assigns or reads it.
   */
  protected VerificationPresenter verificationPresenter;

  protected VerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
      ShrinkBeforeBreakTextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.codeText = codeText;
  }

  public static VerificationBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // The returned root has no parent and must be attached by the caller.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.verificationLayout, null, false, bindingComponent);
  }
}
