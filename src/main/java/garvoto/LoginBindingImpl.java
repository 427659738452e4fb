/*
 * Concrete binding for the login layout: it pushes loading, error and screen content from a
 * LoginState into the views and routes button clicks to the LoginViewModel. dirtyFlags carries
 * three bits: 0x1 after setPresenter, 0x2 after setViewModel, 0x4 after markAllDirty or
 * invalidateAll. executeBindings snapshots and clears the flags, refreshes all presenter-driven
 * views when bit 0x1 or 0x4 is set, and attaches the six click listeners only when 0x4 is set.
 * Each listener is an OnClickCallback holding a source id, and onCallbackClick switches on that id
 * to pick the view-model action. oldErrorTextRes carries the last bound error resource from one
 * pass to the next.
 */
package garvoto;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.BR;
import app.res.ids2.ViewIds;
import callback.OnClickCallback;
import com.veltavik.kit.ui.binding.BindingAdapters;
import com.veltavik.kit.ui.buttons.LoadingMaterialButton;
import com.veltavik.kit.ui.views.ShrinkBeforeBreakTextView;
import com.veltavik.kit.ui.views.TogglePasswordEditText;
import com.veltavik.recipient.ui.login.LoginScreen;
import com.veltavik.recipient.ui.login.LoginState;
import com.veltavik.recipient.ui.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import text.StringResource;

public class LoginBindingImpl extends LoginBinding implements OnClickCallback.Listener {
  /**
   * The logo, bottom text and footer have no bindings and sit at slots 16 to 18; the other views
   * are found by binding tag.
   */
  private static final SparseIntArray viewIdMap;
  private long dirtyFlags = -1L;

  private final FrameLayout rootFrame;

  private final ConstraintLayout firstSection;

  private final ConstraintLayout secondSection;

  private final ConstraintLayout thirdSection;

  private final View.OnClickListener continueClickListener;

  private final View.OnClickListener googleClickListener;

  private final View.OnClickListener phoneClickListener;

  private final View.OnClickListener tertiaryClickListener;

  private final View.OnClickListener emailClickListener;

  private final View.OnClickListener appleClickListener;

  /**
   * Starts at 0 and is updated after each presenter-driven pass, so the error adapter always sees
   * the value from the previous pass.
   */
  private int oldErrorTextRes;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.logoImage, 16);
    viewIdMap.put(ViewIds.bottomText, 17);
    viewIdMap.put(ViewIds.footerText, 18);
  }

  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nineteen slots: the root, three section containers and the fifteen views from the base
    // class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.presenter == variableId) {
      setPresenter((LoginState) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((LoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Assigns 4 outright, dropping any pending 0x1 or 0x2 bits; this is harmless because bit 0x4
   * alone already triggers both the view refresh and listener setup.
   */
  public void markAllDirty() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    markAllDirty();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setPresenter(LoginState Presenter) {
    this.loginPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 falls inside the 0x5 mask in executeBindings, so a new presenter refreshes every
      // presenter-driven view on the next pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  public void setViewModel(LoginViewModel ViewModel) {
    this.loginViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies outside both masks in executeBindings, so a new view model changes no views;
      // the click handlers read the field when a click arrives.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onCallbackClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
    case 1: {
      LoginViewModel viewModel = this.loginViewModel;
      if (viewModel != null) {
        viewModel.tappedSignInWithPhone();
      }
      break;
    }
    case 2: {
      LoginViewModel viewModel = this.loginViewModel;
      if (viewModel != null) {
        viewModel.tappedSignInWithApple();
      }
      break;
    }
    case 3: {
      LoginViewModel viewModel = this.loginViewModel;
      if (viewModel != null) {
        viewModel.tappedSignInWithGoogle();
      }
      break;
    }
    case 4: {
      LoginViewModel viewModel = this.loginViewModel;
      if (viewModel != null) {
        viewModel.tappedSignInWithEmail();
      }
      break;
    }
    case 5: {
      LoginViewModel viewModel = this.loginViewModel;
      if (viewModel != null) {
        viewModel.onSecondaryActionTapped();
      }
      break;
    }
    case 6: {
      LoginViewModel viewModel = this.loginViewModel;
      if (viewModel != null) {
        viewModel.onSecondaryActionTapped();
      }
      break;
    }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and clearing in one locked block means a setter running during this pass sets bits
    // for the following pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LoginState loginPresenter = this.loginPresenter;
    // Mask 0x5 joins the presenter bit and the invalidate bit. Example: only setViewModel ran,
    // flags 0x2, 0x2 & 0x5 = 0, views untouched; after construction flags 0x4, 0x4 & 0x5 = 0x4,
    // full refresh.
    final long pendingDirtyFlags = dirtyFlags & 0x5L;
    StringResource primaryText = null;
    boolean isLoading;
    boolean toggleEnabled;
    boolean hasError;
    StringResource subtitle;
    boolean thirdSectionVisible;
    StringResource tertiaryText;
    int errorTextRes;
    boolean secondSectionVisible;
    boolean showTertiary;
    StringResource title;
    int inputType;
    boolean firstSectionVisible;
    if (pendingDirtyFlags != 0) {
      Integer error;
      LoginScreen presentedScreen;
      // A null presenter is treated as not loading, no error and no screen, which hides all three
      // sections and the tertiary button.
      if (loginPresenter != null) {
        isLoading = loginPresenter.isLoading();
        error = loginPresenter.getError();
        presentedScreen = loginPresenter.getScreen();
      } else {
        presentedScreen = null;
        error = null;
        isLoading = false;
      }
      toggleEnabled = !isLoading;
      hasError = error != null;
      // A null error unboxes to 0, so oldErrorTextRes and the adapter see 0 when no error is
      // shown.
      errorTextRes = ViewDataBinding.safeUnbox(error);
      if (presentedScreen != null) {
        subtitle = presentedScreen.getSubtitle();
        inputType = presentedScreen.getInputType();
        tertiaryText = presentedScreen.getSecondaryAction();
        title = presentedScreen.getTitle();
        secondSectionVisible = presentedScreen.isSecondSectionVisible();
        // primaryText is set only here; with no screen it keeps its null initial value, which both
        // loading buttons then receive.
        primaryText = presentedScreen.getPrimaryAction();
        firstSectionVisible = presentedScreen.isFirstSectionVisible();
        thirdSectionVisible = presentedScreen.isThirdSectionVisible();
      } else {
        subtitle = null;
        title = null;
        tertiaryText = null;
        thirdSectionVisible = false;
        inputType = 0;
        secondSectionVisible = false;
        firstSectionVisible = false;
      }
      // The presence of a secondary action drives both the tertiary button and the continue
      // button.
      showTertiary = tertiaryText != null;
    } else {
      // These defaults are never applied to views, since every write below is guarded by the same
      // nonzero check.
      tertiaryText = null;
      subtitle = null;
      inputType = 0;
      secondSectionVisible = false;
      thirdSectionVisible = false;
      isLoading = false;
      showTertiary = false;
      toggleEnabled = false;
      errorTextRes = 0;
      hasError = false;
      firstSectionVisible = false;
      title = null;
    }
    if (pendingDirtyFlags != 0) {
      // The primary and secondary buttons share one loading state and one text.
      this.primaryButton.setLoading(isLoading);
      BindingAdapters.setTextValue(this.primaryButton, primaryText);
      this.secondaryButton.setLoading(isLoading);
      BindingAdapters.setTextValue(this.secondaryButton, primaryText);
      BindingAdapters.setVisible(this.tertiaryButton, showTertiary);
      BindingAdapters.setTextValue(this.tertiaryButton, tertiaryText);
      BindingAdapters.setTextValue(this.titleText, title);
      BindingAdapters.setActivated(this.passwordField, hasError);
      // The password visibility toggle is disabled while loading.
      this.passwordField.setToggleEnabled(toggleEnabled);
      // The adapter receives the previously bound value along with the new one.
      BindingAdapters.setTextResourceIfChanged(this.errorText, this.oldErrorTextRes, errorTextRes);
      BindingAdapters.setVisible(this.errorText, hasError);
      BindingAdapters.setTextValue(this.subtitleText, subtitle);
      BindingAdapters.setVisible(this.firstSection, firstSectionVisible);
      BindingAdapters.setVisible(this.secondSection, secondSectionVisible);
      BindingAdapters.setVisible(this.thirdSection, thirdSectionVisible);
      BindingAdapters.setVisibleOrInvisible(this.continueButton, showTertiary);
      BindingAdapters.setTextValue(this.continueButton, tertiaryText);
      // setInputType exists from API level 3, hence the guard on the build SDK level.
      if (ViewDataBinding.getBuildSdkInt() >= 3) {
        this.passwordField.setInputType(inputType);
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Listeners are final objects created once, so they are only attached on the invalidate bit
      // and not on every presenter change.
      this.tertiaryButton.setOnClickListener(this.tertiaryClickListener);
      this.appleButton.setOnClickListener(this.appleClickListener);
      this.googleButton.setOnClickListener(this.googleClickListener);
      this.phoneButton.setOnClickListener(this.phoneClickListener);
      this.emailButton.setOnClickListener(this.emailClickListener);
      this.continueButton.setOnClickListener(this.continueClickListener);
    }
    if (pendingDirtyFlags != 0) {
      // Saved after the adapter call so the next pass compares against this value; it stays
      // unchanged when the presenter block was skipped.
      this.oldErrorTextRes = errorTextRes;
    }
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

  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base-class views come from scattered slots, for example slot 10 is primaryButton and slot 14
    // secondaryButton; slot 0, 1, 12 and 6 are kept below as the root and the three sections.
    super(bindingComponent, root, 0, (LoadingMaterialButton) bindings[10], (LoadingMaterialButton) bindings[14], (MaterialButton) bindings[15], (ShrinkBeforeBreakTextView) bindings[13], (TogglePasswordEditText) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[18], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[2], (ImageView) bindings[16], (MaterialButton) bindings[5], (MaterialButton) bindings[11], (TextView) bindings[17]
    );
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.titleText.setTag(null);
    this.passwordField.setTag(null);
    this.errorText.setTag(null);
    this.subtitleText.setTag(null);
    this.appleButton.setTag(null);
    this.googleButton.setTag(null);
    this.phoneButton.setTag(null);
    this.emailButton.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.firstSection = (ConstraintLayout) bindings[1];
    this.firstSection.setTag(null);
    this.secondSection = (ConstraintLayout) bindings[12];
    this.secondSection.setTag(null);
    this.thirdSection = (ConstraintLayout) bindings[6];
    this.thirdSection.setTag(null);
    this.continueButton.setTag(null);
    setRootTag(root);
    // Each id passed here selects the branch in onCallbackClick; reusing an id would send two
    // buttons to the same action.
    this.continueClickListener = new OnClickCallback(this, 5);
    this.googleClickListener = new OnClickCallback(this, 3);
    this.phoneClickListener = new OnClickCallback(this, 1);
    this.tertiaryClickListener = new OnClickCallback(this, 6);
    this.emailClickListener = new OnClickCallback(this, 4);
    this.appleClickListener = new OnClickCallback(this, 2);
    // Runs after the listeners are created so the first pass, triggered by bit 0x4, can attach
    // them and bind every presenter-driven view.
    markAllDirty();
  }
}
