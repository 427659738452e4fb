package app.di

import android.app.Activity
import app.res.ids2.SessionComponentProvider

/** The activity graph of the current session. */
object Injector {
    fun component(activity: Activity): ActivityComponent =
        (activity.application as SessionComponentProvider).sessionComponent.activityBuilder().activity(activity)
}
