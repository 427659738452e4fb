package ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class ErrorDialogFragment extends DialogFragment {
  private Dialog dialog;
  private DialogInterface.OnCancelListener cancelListener;

  /**
   * @param dialog The dialog to display from onCreateDialog(Bundle). The dialog's onCancelListener
   *               and onDismissListener will be set to null by this method.
   * @param listener An optional cancel listener to association with the dialog. This will be called
   *                 from onCancel(DialogInterface).
   */
  public static ErrorDialogFragment newInstance(Dialog dialog,
                                                DialogInterface.OnCancelListener listener) {
    ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
    Dialog safeDialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
    // Listeners are cleared so the wrapped dialog does not fire its own callbacks; cancel goes
    // through onCancel instead.
    safeDialog.setOnCancelListener(null);
    safeDialog.setOnDismissListener(null);
    errorDialogFragment.dialog = safeDialog;
    // A null listener leaves cancelListener unset, and onCancel then does nothing.
    if (listener != null) {
      errorDialogFragment.cancelListener = listener;
    }

    return errorDialogFragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog theDialog = this.dialog;
    // The dialog field is not saved across recreation, so after a restore it is null and this
    // fallback runs.
    if (theDialog == null) {
      // Turns off dialog showing so the placeholder dialog is never displayed.
      this.setShowsDialog(false);
      if (this.defaultDialog == null) {
        // Created once and reused; throws if the fragment is not attached to an activity.
        this.defaultDialog = (new AlertDialog.Builder(Preconditions.checkNotNull(this.getActivity()))).create();
      }

      theDialog = this.defaultDialog;
    }

    return theDialog;
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    super.show(manager, tag);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // Guard matches the optional listener in newInstance.
    if (this.cancelListener != null) {
      this.cancelListener.onCancel(dialog);
    }

  }

  private Dialog defaultDialog;
}
