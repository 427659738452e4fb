/*
 * Turns an incoming Intent's Firebase dynamic link into a PushAction. An oobCode query parameter
 * gives an email verification action. Otherwise an open-on-phone link with action=install gives an
 * install-from-referral action carrying the email and phone parameters. Any failure other than
 * cancellation gives null.
 */
package com.veltavik.recipient.push

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.veltavik.kit.extensions.awaitWithBreadcrumb
import java.util.concurrent.CancellationException
import javax.inject.Inject
import app.push.IntentMessageParser

class FireLinkProvider @Inject constructor(
  private val dynamicLinks: FirebaseDynamicLinks,
) : IntentMessageParser {

  override suspend fun parseIntent(intent: Intent): PushAction? {
    return try {
      val result = dynamicLinks.getDynamicLink(intent).awaitWithBreadcrumb<PendingDynamicLinkData>()
      val uri = result?.link ?: return null
      resolveLink(uri)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      null
    }
  }

  private fun resolveLink(uri: Uri): PushAction? {
    val path = uri.pathSegments
    val firstSegment = path.getOrNull(0)
    // The oobCode check wins over the path, e.g. /open-on-phone?action=install&oobCode=x gives
    // VerifyEmail(x).
    return parseOobLink(uri) ?: if (firstSegment == "open-on-phone") parseInstallLink(uri) else null
  }

  private fun parseContactLink(uri: Uri): PushAction.InstallFromReferral {
    return PushAction.InstallFromReferral(
      uri.getQueryParameter("email"),
      uri.getQueryParameter("phone")
    )
  }

  private fun parseOobLink(uri: Uri): PushAction.VerifyEmail? {
    return uri.getQueryParameter("oobCode")?.let {
      PushAction.VerifyEmail(code = it)
    }
  }

  private fun parseInstallLink(uri: Uri): PushAction? {
    return when (uri.getQueryParameter("action")) {
      "install" -> parseContactLink(uri)
      else -> null
    }
  }
}
