/*
 * Builds the pending intents that notifications open and turns an incoming intent back into a
 * PushAction. The create methods put either a package id or a link, plus analytics, into an intent
 * aimed at IntentHandlerActivity. getAction reads the same extra keys back: it first tracks a
 * click, then prefers the package id, then the link, and otherwise hands the intent to the parser.
 */
package com.veltavik.recipient.utils.intents

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import app.analytics2.Tracker
import com.veltavik.recipient.core.entity.PackageId
import com.veltavik.recipient.push.PushAction
import com.veltavik.recipient.push.PushEvents
import com.veltavik.recipient.push.PushMessageAnalytics
import com.veltavik.recipient.ui.MainActivity
import app.res.ids2.DefaultFlags
import app.push.IntentMessageParser
import app.push.PushMessage

class AppIntentProvider(
    private val application: Application,
    private val tracker: Tracker,
    private val linkProvider: IntentMessageParser,
) {
    /**
     * These keys are shared by the create methods, which write them, and getAction, which reads
     * them; changing one on only one side breaks the round trip.
     */
    private val packageIdExtraKey = "open-package-id"
    private val linkExtraKey = "open-link"
    private val analyticsExtraKey = "push-analytics"

    suspend fun getAction(intent: Intent): PushAction? {
        val intentAnalytics = intent.getParcelableExtra<PushMessageAnalytics>(analyticsExtraKey)
        // The click is tracked as a BACKGROUND event before any action is chosen, so it is
        // recorded even when getAction ends up returning null.
        if (intentAnalytics != null) {
            tracker.track(
                PushEvents.NotificationClickedEvent(
                    intentAnalytics,
                    PushEvents.NotificationReceivedType.BACKGROUND
                )
            )
        }

        // The package id is checked first, so an intent that carries both extras opens the package
        // screen.
        val packageId = intent.getStringExtra(packageIdExtraKey)
        if (packageId != null) {
            return PushAction.OpenPackageScreen(PackageId(packageId))
        }

        val link = intent.getParcelableExtra<Uri>(linkExtraKey)
        if (link != null) {
            return PushAction.OpenLink(link)
        }

        // Intents with neither extra go to the parser, which may return null.
        return linkProvider.parseIntent(intent)
    }

    fun createLinkPendingIntent(
        message: PushMessage.Basic,
    ): PendingIntent {
        // When cta is null, the link extra is null, so getAction skips the link branch and falls
        // through to the parser.
        val intent = Intent(application, IntentHandlerActivity::class.java)
            .putExtra(linkExtraKey, message.cta?.link)
            .putExtra(analyticsExtraKey, message.analytics)

        // The request code 6 differs from the package intents' codes, so PendingIntent keeps the
        // types apart instead of one replacing the other.
        return PendingIntent.getActivity(
            application,
            6,
            intent,
            DefaultFlags.defaultMask,
        )
    }

    fun createPackagePendingIntent(
        message: PushMessage.PackageMessage,
    ): PendingIntent {
        val intent = Intent(application, IntentHandlerActivity::class.java)
            .putExtra(packageIdExtraKey, message.packageId.id)
            .putExtra(analyticsExtraKey, message.analytics)

        // One request code per package, so each notification keeps its own package id extra.
        return PendingIntent.getActivity(
            application,
            message.packageId.id.hashCode(),
            intent,
            DefaultFlags.defaultMask,
        )
    }

    /**
     * CLEAR_TASK together with NEW_TASK replaces any existing task with a fresh MainActivity.
     */
    fun createMainIntent(): Intent {
        return Intent(application, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
