package initializers

import android.app.Application

/** Runs once when the app starts. */
interface AppInitializer {
    /**
     * Receives the Application, not an activity, so no screen context is available.
     */
    fun initialize(application: Application)
}
