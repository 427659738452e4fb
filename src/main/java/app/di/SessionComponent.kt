package app.di

import app.analytics2.Tracker
import app.push.PushTokenSource
import app.repository.SettingsRepository
import com.veltavik.auth.AuthManager
import com.veltavik.recipient.domain.data.utils.RecipientUtils
import listeners.SessionListener

/** The graph of one signed-in (or signed-out) session; rebuilt on logout. */
interface SessionComponent {
    val authManager: AuthManager
    val recipientUtils: RecipientUtils
    val loginStates: Set<@JvmSuppressWildcards SessionListener>
    val pushTokenSource: PushTokenSource
    val settingsRepository: SettingsRepository
    val tracker: Tracker
    fun activityBuilder(): ActivityComponent.Builder

    interface Builder {
        fun build(): SessionComponent
    }
}
