package system

import android.content.Intent

/** What the device offers the verification screen: the account's mail address and a mail app. */
interface SystemPackageManager {
    val emailAddress: String?

    fun getOpenMailAppIntent(): Intent
}
