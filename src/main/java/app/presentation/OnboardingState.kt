/*
 * Stores onboarding flags through PreferenceDataSource delegates under fixed keys, so they outlive
 * this object.
 */
package app.presentation

import app.di.set.ConfigSource
import app.preferences.PreferenceDataSource
import app.preferences.booleanPreference
import app.preferences.instantPreference
import org.threeten.bp.Instant

class OnboardingState(
    dataSource: PreferenceDataSource,
    private val logger: ConfigSource,
) {

    /**
     * Reads as EPOCH until recordInstallTime writes the current instant; this class writes the
     * value but never reads it.
     */
    private var installTime by dataSource.instantPreference(
        key = "install_ms",
        defaultValue = Instant.EPOCH,
    )

    private var seenClipboardDialog by dataSource.booleanPreference(
        key = "onboarding_clipboard_dialog",
        defaultValue = false
    )

    /**
     * Stays true until markClipboardDialogSeen stores true under the same key.
     */
    fun shouldShowClipboardDialog() = !seenClipboardDialog

    fun markClipboardDialogSeen() {
        seenClipboardDialog = true
    }

    fun recordInstallTime() {
        installTime = Instant.now()
    }
}
