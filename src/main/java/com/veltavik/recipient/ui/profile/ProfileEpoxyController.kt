/*
 * Turns each ProfileState into the vertical list of profile rows: a header, the user's email and
 * phone rows, optional cards offering to link a phone or email sign-in, and a logout button,
 * separated by fixed-height spacers. The hosting screen supplies state through the typed
 * controller and assigns callback, which every clickable row forwards its tap to.
 */
package com.veltavik.recipient.ui.profile

import android.app.Activity
import com.airbnb.epoxy.TypedEpoxyController
import app.profile.LinkEpoxyModel
import app.profile.ProfileButtonModel
import app.profile.ProfileHeaderModel
import app.profile.ProfileItemModel
import app.profile.SpacerEpoxyModel
import app.res.ids2.DrawableIds
import app.res.ids2.StringIds
import text.stringRes

class ProfileEpoxyController(
  private val activity: Activity
) : TypedEpoxyController<ProfileState>() {

  /**
   * Assigned by the fragment right after the controller is obtained; the click lambdas read it
   * only when tapped, so it must be set before any row can be clicked.
   */
  lateinit var callback: Callback

  interface Callback {
    fun onLogoutClicked()

    fun onAddPhoneClicked()

    fun onAddEmailClicked()
  }

  /**
   * Rebuilds the whole model list each time new state arrives; rows are matched across rebuilds by
   * their ids, so each id here must stay distinct.
   */
  override fun buildModels(data: ProfileState) {
    SpacerEpoxyModel().apply {
      id("top-spacer")
      heightDp(48)
    }.addTo(this)

    if (data.title != null) {
      ProfileHeaderModel().apply {
        id("header")
        title(data.title)
        image(data.image)
      }.addTo(this)
    }

    SpacerEpoxyModel().apply {
      id("spacer")
      heightDp(30)
    }.addTo(this)

    data.emails.forEach { email ->
      ProfileItemModel().apply {
        id("email-$email")
        title(email)
        icon(DrawableIds.emailIcon)
      }.addTo(this)
    }

    if (data.phone != null) {
      ProfileItemModel().apply {
        id("phone")
        title(data.phone)
        icon(DrawableIds.phoneIcon)
      }.addTo(this)
    }

    SpacerEpoxyModel().apply {
      id("spacer-2")
      heightDp(16)
    }.addTo(this)

    if (data.showLinkPhone) {
      LinkEpoxyModel().apply {
        id("link-phone")
        title(stringRes(StringIds.linkAccountTitle))
        description(stringRes(StringIds.linkPhoneSubtitle))
        buttonText(stringRes(StringIds.linkPhoneButton))
        clickListener { _, _, _, _ -> callback.onAddPhoneClicked() }
      }.addTo(this)
    }

    if (data.showLinkEmail) {
      LinkEpoxyModel().apply {
        id("link-email")
        title(stringRes(StringIds.linkAccountTitle))
        description(stringRes(StringIds.linkEmailSubtitle))
        buttonText(stringRes(StringIds.linkEmailButton))
        clickListener { _, _, _, _ -> callback.onAddEmailClicked() }
      }.addTo(this)
    }

    ProfileButtonModel().apply {
      id("logout")
      title(activity.getString(StringIds.logout))
      clickListener { _, _, _, _ ->
        callback.onLogoutClicked()
      }
    }.addTo(this)
  }
}
