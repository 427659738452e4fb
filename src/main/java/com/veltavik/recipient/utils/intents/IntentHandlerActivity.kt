/*
 * Activity that the notification pending intents open: it resolves the incoming intent into a
 * PushAction, posts that action to the shared event queue, and then brings MainActivity forward.
 */
package com.veltavik.recipient.utils.intents

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.veltavik.kit.EventQueue
import com.veltavik.recipient.push.PushAction
import com.veltavik.recipient.ui.MainActivity
import app.di.Injector
import kotlinx.coroutines.launch

class IntentHandlerActivity : AppCompatActivity() {

    lateinit var eventQueue: EventQueue<PushAction>

    lateinit var appIntentProvider: AppIntentProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the launch block reads the lateinit fields.
        Injector.component(this).inject(this)

        lifecycleScope.launch {
            appIntentProvider.getAction(intent)?.let {
                eventQueue.post(it)
            }
            // MainActivity is started even when no action was found; CLEAR_TOP reuses an existing
            // instance in the task.
            startActivity(
                Intent(this@IntentHandlerActivity, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        }
    }
}
