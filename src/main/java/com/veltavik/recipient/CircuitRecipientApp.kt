/*
 * Sets up the application at process start: it builds the Dagger graph, injects itself, runs every
 * injected initializer, then resumes the user session. The session component given to
 * SessionComponentProvider callers comes from the session manager, so reading it before injection
 * in onCreate hits an uninitialized lateinit field.
 */
package com.veltavik.recipient

import android.app.Application
import com.veltavik.recipient.utils.UserSessionManager
import app.di.AppComponent
import app.di.SessionComponent
import app.di.DaggerAppComponent
import initializers.AppInitializer
import javax.inject.Inject
import logging.LogConfig
import app.res.ids2.SessionComponentProvider

class CircuitRecipientApp : Application(), SessionComponentProvider {

    @Inject lateinit var userSessionManager: UserSessionManager
    @Inject lateinit var appInitializers: Set<@JvmSuppressWildcards AppInitializer>

    lateinit var component: AppComponent

    override val sessionComponent: SessionComponent
        get() = userSessionManager.sessionComponent

    override fun onCreate() {
        super.onCreate()
        LogConfig.enableDebugOverlay = false

        // Setup Dagger
        component = DaggerAppComponent.factory().create(this)
        // Must run before the initializer loop and the session resume, since both use fields
        // filled here.
        component.inject(this)

        // Initialise AppInitializer
        appInitializers.forEach { appInitializer -> appInitializer.initialize(this) }

        // Resume user session
        userSessionManager.resume()
    }
}
