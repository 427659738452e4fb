package app.di

import android.app.Activity
import com.veltavik.recipient.ui.MainActivity
import com.veltavik.recipient.utils.intents.IntentHandlerActivity

/** The graph of one activity: its fragments and view models. */
interface ActivityComponent {
    /**
     * Field injection needs one overload per concrete activity type.
     */
    fun inject(activity: MainActivity)
    fun inject(activity: IntentHandlerActivity)

    interface Builder {
        // The activity passed here is bound into the graph it returns.
        fun activity(activity: Activity): ActivityComponent
    }
}
