/*
 * Abstract data-binding class for the login layout that exposes fifteen views, among them the
 * loading buttons, password field, error and title texts and the sign-in provider buttons, plus a
 * presenter and view model variable. The concrete subclass locates the views and passes them to
 * the constructor in declaration order, where they are stored as final public fields. The static
 * inflate methods build that subclass from the login layout resource.
 */
package garvoto;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.LayoutIds;
import com.veltavik.kit.ui.buttons.LoadingMaterialButton;
import com.veltavik.kit.ui.views.ShrinkBeforeBreakTextView;
import com.veltavik.kit.ui.views.TogglePasswordEditText;
import com.veltavik.recipient.ui.login.LoginState;
import com.veltavik.recipient.ui.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class LoginBinding extends ViewDataBinding {
  /**
   * A loading-capable button; the implementation sets its loading state and text from the
   * presenter.
   */
  public final LoadingMaterialButton primaryButton;

  public final LoadingMaterialButton secondaryButton;

  public final MaterialButton tertiaryButton;

  public final ShrinkBeforeBreakTextView titleText;

  public final TogglePasswordEditText passwordField;

  public final TextView errorText;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * Provider buttons like this one receive click listeners from the implementation that route into
   * the view model.
   */
  public final MaterialButton appleButton;

  public final MaterialButton googleButton;

  public final MaterialButton phoneButton;

  public final ImageView logoImage;

  public final MaterialButton emailButton;

  public final MaterialButton continueButton;

  public final TextView bottomText;

  /**
   * Holds a LoginState despite the presenter name; the implementation reads the screen, error and
   * loading values from it.
   */
  protected LoginState loginPresenter;

  /**
   * Read at click time by the implementation, not during view updates.
   */
  protected LoginViewModel loginViewModel;

  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingMaterialButton primaryButton, LoadingMaterialButton secondaryButton,
      MaterialButton tertiaryButton, ShrinkBeforeBreakTextView titleText,
      TogglePasswordEditText passwordField, TextView errorText, TextView subtitleText,
      TextView footerText, MaterialButton appleButton, MaterialButton googleButton,
      MaterialButton phoneButton, ImageView logoImage, MaterialButton emailButton,
      MaterialButton continueButton, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.titleText = titleText;
    this.passwordField = passwordField;
    this.errorText = errorText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.appleButton = appleButton;
    this.googleButton = googleButton;
    this.phoneButton = phoneButton;
    this.logoImage = logoImage;
    this.emailButton = emailButton;
    this.continueButton = continueButton;
    this.bottomText = bottomText;
  }

  public static LoginBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // Null parent and attachToParent false return a detached root for the caller to attach.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.loginLayout, null, false, bindingComponent);
  }
}
