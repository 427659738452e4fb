package system

import android.content.Intent
import com.veltavik.auth.AuthManager

/** What the device offers the verification screen: the account's mail address and a mail app. */
class SystemPackageManager(private val authManager: AuthManager) {
    /**
     * Read on each access. It is null when there is no current user or no primary email.
     */
    val emailAddress: String? get() = authManager.currentUser?.primaryEmail

    /**
     * NEW_TASK opens the mail app in its own task.
     */
    fun getOpenMailAppIntent(): Intent =
        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
