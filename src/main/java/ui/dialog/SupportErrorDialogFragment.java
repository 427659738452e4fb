package ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;

/** A simple dialog that wraps a normal dialog.  */
public class SupportErrorDialogFragment extends DialogFragment {

    private Dialog dialog;
    private DialogInterface.OnCancelListener cancelListener;

    /**
     * @param dialog The dialog to display from onCreateDialog(Bundle). The dialog's onCancelListener
     *               and onDismissListener will be set to null by this method.
     * @param listener An optional cancel listener to association with the dialog. This will be called
     *                 from onCancel(DialogInterface).
     */
    public static SupportErrorDialogFragment newInstance(
            Dialog dialog, DialogInterface.OnCancelListener listener) {
        SupportErrorDialogFragment fragment = new SupportErrorDialogFragment();
        Dialog safeDialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Clearing both listeners routes cancel only through this fragment's onCancel.
        safeDialog.setOnCancelListener(null);
        safeDialog.setOnDismissListener(null);
        fragment.dialog = safeDialog;
        // Null listener is allowed; cancel then has no extra effect.
        if (listener != null) {
            fragment.cancelListener = listener;
        }

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog theDialog = dialog;
        // The dialog is held only in a field, so a recreated fragment finds it null and falls
        // back.
        if (theDialog == null) {
            // With showing disabled, the fallback dialog is created but not displayed.
            setShowsDialog(false);
            if (defaultDialog == null) {
                // Built lazily once; getActivity must be non-null or this throws.
                defaultDialog = (new AlertDialog.Builder(Preconditions.checkNotNull(getActivity()))).create();
            }

            theDialog = defaultDialog;
        }

        return theDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Skips the callback when no listener was given.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }

    }

    private Dialog defaultDialog;
}
