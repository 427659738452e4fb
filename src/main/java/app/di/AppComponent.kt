/*
 * Declares the app-wide graph: it injects the application and hands out the session builder and
 * session manager, and it is built from the application by its factory.
 */
package app.di

import com.veltavik.recipient.CircuitRecipientApp
import com.veltavik.recipient.utils.UserSessionManager

/** The app-wide graph. */
interface AppComponent {
    fun inject(application: CircuitRecipientApp)
    fun appInstance(): SessionComponent.Builder
    fun userSessionManager(): UserSessionManager

    interface Factory {
        fun create(app: CircuitRecipientApp): AppComponent
    }
}
