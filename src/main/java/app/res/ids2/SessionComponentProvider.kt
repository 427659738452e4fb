package app.res.ids2

import app.di.SessionComponent

/**
 * Exposes the current SessionComponent for implementers to supply.
 */
interface SessionComponentProvider {
    /**
     * Injector casts the application to this type, so the Application class must implement it.
     */
    val sessionComponent: SessionComponent
}
