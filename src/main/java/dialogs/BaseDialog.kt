package dialogs

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.veltavik.recipient.R

/** A full-screen dialog in the app theme; a subclass may take over its back press. */
open class BaseDialog(context: Context) : AppCompatDialog(context, R.style.Theme_Recipient)
