/*
 * Turns one package's tracking state into display texts and an icon for screens and notifications.
 * formatPackage copies the needed fields of a Package into PackageData, and format runs every
 * builder over that one snapshot. The two description builders share getArrivalText and the same
 * final join: blank parts are dropped, each part after the first is lower-cased at the start, and
 * the parts are joined with ", ". The injected time and date formatters render times, and
 * DateRanges decides whether a time counts as today or tomorrow.
 */
package com.veltavik.recipient.utils

import android.content.Context
import android.net.Uri
import androidx.annotation.DrawableRes
import com.veltavik.kit.extensions.nullIfBlank
import com.veltavik.recipient.core.entity.DeliveryState
import com.veltavik.recipient.core.entity.DeliveryState.*
import com.veltavik.recipient.core.entity.PackageState
import com.veltavik.recipient.core.entity.PackageState.*
import app.res.ids2.DateRanges
import app.res.ids2.DimenIds
import app.res.ids2.StringIds
import app.model.Package
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import app.time.model.TimeRange

class StatusFormatter(
  private val context: Context,
  private val timeFormatter: DateTimeFormatter,
  private val dateFormatter: DateTimeFormatter,
  private val timeFactory: DateRanges,
) {

  /**
   * Holds every text format produces for one package, plus its icon. description and
   * shortDescription can differ only for delivered and failed packages.
   */
  data class StatusDescription(
    val title: String,
    val description: String,
    val shortDescription: String,
    val notificationTitle: String,
    val notificationDescription: String,
    val icon: StateIcon,
  )

  /**
   * Van and VanError carry the same drawable id, so the drawable alone does not tell them apart.
   */
  enum class StateIcon(@DrawableRes val resId: Int) {
    Van(DimenIds.ic_van),
    Check(DimenIds.ic_check),
    Shop(DimenIds.ic_shop),
    VanError(DimenIds.ic_van),
    Cross(DimenIds.ic_cross),
    Warning(DimenIds.ic_warning),
  }

  /**
   * Starts with the newest history description, and adds the arrival text only for states still in
   * progress or failed. If the list is still empty, it falls back to the long description. For
   * example, "Left depot" and "Tomorrow" join to "Left depot, tomorrow".
   */
  private fun buildNotificationDescription(packageData: PackageData): String {
    val parts = mutableListOf<String>()
    val arrival = getArrivalText(packageData)

    packageData.latestDescription?.let { parts.add(it) }

    when (packageData.state) {
      PRE_TRANSIT,
      IN_TRANSIT,
      PREPARING_FOR_DELIVERY,
      OUT_FOR_DELIVERY,
      DELIVERY_FAILED,
      -> arrival?.let { parts.add(it) }

      else -> {

      }
    }

    // This check runs before blanks are filtered out. A blank latestDescription therefore blocks
    // the fallback, and the method returns an empty string.
    if (parts.isEmpty()) {
      parts.add(buildDescription(packageData, false))
    }

    // Parts after the first are lower-cased at the start so they read as one sentence.
    return parts
      .filter { it.isNotBlank() }
      .mapIndexed { index, it -> if (index > 0) it.decapitalize() else it }
      .joinToString(separator = ", ")
  }

  private fun buildNotificationTitle(packageData: PackageData): String {
    val name = getTitle(packageData)
    // This is an exhaustive when over PackageState with no else branch, so a new enum value will
    // not compile until it gets a branch here and in getStateIcon. PRE_TRANSIT and
    // PREPARING_FOR_DELIVERY share the preparing title.
    return when (packageData.state) {
      PRE_TRANSIT -> context.getString(StringIds.notification_title_preparing, name)
      IN_TRANSIT -> context.getString(StringIds.notification_title_in_transit, name)
      PREPARING_FOR_DELIVERY -> context.getString(StringIds.notification_title_preparing, name)
      OUT_FOR_DELIVERY -> context.getString(StringIds.notification_title_out_for_delivery, name)
      AVAILABLE_FOR_PICKUP -> context.getString(StringIds.notification_title_available_for_pickup, name)
      CANCELLED, ERROR -> context.getString(StringIds.notification_title_problem, name)
      RETURNED_TO_SENDER -> context.getString(StringIds.notification_title_returned, name)
      DELIVERY_SUCCESSFUL -> context.getString(StringIds.notification_title_delivered, name)
      DELIVERY_FAILED -> context.getString(StringIds.notification_title_delivery_failed, name)
    }
  }

  /**
   * isShort leaves out the delivery location in the delivered text and the failure reason in the
   * failed text. Every other state gives the same result either way.
   */
  private fun buildDescription(
    packageData: PackageData,
    isShort: Boolean,
  ): String {
    val parts = mutableListOf<String>()
    val arrival = getArrivalText(packageData)

    when (packageData.state) {
      PRE_TRANSIT -> {
        parts.add(context.getString(StringIds.status_pre_transit))
        arrival?.let { parts.add(it) }
      }
      IN_TRANSIT -> {
        parts.add(context.getString(StringIds.status_in_transit))
        arrival?.let { parts.add(it) }
      }
      PREPARING_FOR_DELIVERY -> {
        parts.add(context.getString(StringIds.status_preparing_for_delivery))
        arrival?.let { parts.add(it) }
      }
      OUT_FOR_DELIVERY -> {
        parts.add(context.getString(StringIds.status_out_for_delivery))
        arrival?.let { parts.add(it) }
      }
      RETURNED_TO_SENDER -> parts.add(context.getString(StringIds.status_returned_to_sender))
      AVAILABLE_FOR_PICKUP -> parts.add(context.getString(StringIds.status_available_for_pickup))
      CANCELLED -> parts.add(context.getString(StringIds.status_cancelled))
      ERROR -> parts.add(context.getString(StringIds.status_error))
      DELIVERY_SUCCESSFUL -> {
        val attemptedAt = formatAttemptedAt(packageData)
        // Without an attempt time, the plain "delivered" string is used and deliveryState is
        // ignored.
        if (attemptedAt == null) {
          parts.add(context.getString(StringIds.status_delivered))
        }
        else {
          parts.add(context.getString(
            when {
              isShort -> StringIds.status_delivered_at

              else -> when (packageData.deliveryState) {
                DELIVERED_TO_MAILBOX -> StringIds.status_delivered_to_mailbox_at
                DELIVERED_TO_SAFE_PLACE -> StringIds.status_delivered_to_safe_place_at
                DELIVERED_TO_RECIPIENT -> StringIds.status_delivered_to_recipient_at
                DELIVERED_TO_THIRD_PARTY -> StringIds.status_delivered_to_third_party_at
                else -> StringIds.status_delivered_at
              }
            },
            attemptedAt
          ))
        }

        // Driver notes come after the delivered text, in both the long and the short form.
        packageData.notesByDriver?.let { parts.add(it) }
      }
      DELIVERY_FAILED -> {
        parts.add(context.getString(StringIds.status_delivery_failed))
        // Only the three listed failure states add a reason. Any other deliveryState adds nothing
        // here.
        if (!isShort) {
          when (packageData.deliveryState) {
            FAILED_NOT_HOME -> parts.add(context.getString(StringIds.failure_reason_not_home))
            FAILED_CANT_FIND_ADDRESS -> parts.add(context.getString(StringIds.failure_reason_cant_find_address))
            FAILED_NO_PARKING -> parts.add(context.getString(StringIds.failure_reason_no_parking))
            else -> {

            }
          }
        }
        arrival?.let { parts.add(it) }
        packageData.notesByDriver?.let { parts.add(it) }
      }
    }

    // Blank strings, such as a blank driver note, are removed before the join, so they leave no
    // stray ", ".
    return parts
      .filter { it.isNotBlank() }
      .mapIndexed { index, it -> if (index > 0) it.decapitalize() else it }
      .joinToString(separator = ", ")
  }

  /**
   * Every in-progress state and RETURNED_TO_SENDER share the Van icon.
   */
  private fun getStateIcon(packageData: PackageData): StateIcon {
    return when (packageData.state) {
      PRE_TRANSIT -> StateIcon.Van
      IN_TRANSIT -> StateIcon.Van
      PREPARING_FOR_DELIVERY -> StateIcon.Van
      OUT_FOR_DELIVERY -> StateIcon.Van
      RETURNED_TO_SENDER -> StateIcon.Van
      AVAILABLE_FOR_PICKUP -> StateIcon.Shop
      CANCELLED -> StateIcon.Cross
      ERROR -> StateIcon.Warning
      DELIVERY_SUCCESSFUL -> StateIcon.Check
      DELIVERY_FAILED -> StateIcon.VanError
    }
  }

  private fun getTitle(packageData: PackageData): String {
    // If orderName is null, or nullIfBlank turns it to null, the title falls back to
    // package_from_carrier filled with the carrier name.
    return packageData.orderName?.nullIfBlank() ?: context.getString(
      StringIds.package_from_carrier,
      packageData.carrier
    )
  }

  /**
   * Shows the time alone when the attempt falls in today's range, and otherwise puts the date in
   * front. For example, an attempt at 14:05 yesterday becomes "<date> 14:05".
   */
  private fun formatAttemptedAt(packageData: PackageData): String? {
    return packageData.attemptedAt?.let { attemptedAt ->
      var string = timeFormatter.format(attemptedAt)
      if (!timeFactory.todayRange().contains(attemptedAt)) {
        string = "${dateFormatter.format(attemptedAt)} $string"
      }
      string
    }
  }

  /**
   * Returns null when there is no arrival window or when the window has already finished, so
   * callers simply skip this part. A window that started earlier but has not yet finished is still
   * shown.
   */
  private fun getArrivalText(packageData: PackageData): String? {
    val arrivalTime = packageData.arrivalTime ?: return null
    return if (arrivalTime.finish < Instant.now()) {
      null
    } else {
      // Spans shorter than the Duration.ofHours(12L) threshold get an explicit "between start and
      // finish" text; longer spans starting today only say "today".
      val timeSpanShort = Duration.between(arrivalTime.start, arrivalTime.finish) < Duration.ofHours(12L)
      // Only windows that start today use the 12-hour test. For example, 09:00–13:00 today (4 h)
      // gives arrival_between with both times, and 08:00–22:00 today (14 h) gives arrival_today. A
      // start tomorrow gives arrival_tomorrow whatever the span, and any other start gives
      // arrival_on_date with the start date.
      when {
        timeFactory.todayRange().contains(arrivalTime.start) ->
          if (timeSpanShort)
            context.getString(
              StringIds.arrival_between,
                timeFormatter.format(arrivalTime.start),
                timeFormatter.format(arrivalTime.finish),
              )
            else context.getString(StringIds.arrival_today)
        timeFactory.tomorrowRange().contains(arrivalTime.start) -> context.getString(StringIds.arrival_tomorrow)
        else -> context.getString(StringIds.arrival_on_date, dateFormatter.format(arrivalTime.start))
      }
    }
  }

  fun formatPackage(item: Package): StatusDescription {
    return format(PackageData(item))
  }

  /**
   * Both description builders call getArrivalText separately, so each one reads Instant.now() on
   * its own.
   */
  fun format(packageData: PackageData): StatusDescription {
    return StatusDescription(
      getTitle(packageData),
      buildDescription(packageData, false),
      buildDescription(packageData, true),
      buildNotificationTitle(packageData),
      buildNotificationDescription(packageData),
      getStateIcon(packageData)
    )
  }

  /**
   * A flat snapshot of the fields the formatter reads, so format can be called without a full
   * Package.
   */
  data class PackageData(
    val carrier: String,
    val state: PackageState,
    val deliveryState: DeliveryState,
    val arrivalTime: TimeRange?,
    val attemptedAt: Instant?,
    val photoUrl: Uri?,
    val orderName: String?,
    val latestDescription: String?,
    val notesByDriver: String?,
  ){
    /**
     * latestDescription comes from the first history entry and is null when the history is empty.
     */
    constructor(pkg: Package) : this(
      pkg.carrier.name,
      pkg.state,
      pkg.delivery.state,
      pkg.arrivalTime,
      pkg.delivery.attemptedAt,
      pkg.delivery.photoUrl,
      pkg.orderName,
      pkg.history.firstOrNull()?.description,
      pkg.delivery.recipientNotesByDriver
    )
  }
}
