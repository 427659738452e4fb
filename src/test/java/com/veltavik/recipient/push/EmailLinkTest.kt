/*
 * Gives FireLinkProvider a FirebaseDynamicLinks that resolves any intent to an email-verification
 * link, and checks that parseIntent returns VerifyEmail with that link's oobCode.
 */
package com.veltavik.recipient.push

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailLinkTest {
  /** The dynamic-link service resolving every intent to [link]. */
  private class Links(val link: Uri) : FirebaseDynamicLinks() {
    /**
     * Returns an already completed Task, so the provider gets the link without any network work.
     */
    override fun getDynamicLink(intent: Intent) = Tasks.forResult<PendingDynamicLinkData>(object : PendingDynamicLinkData(link.toString(), 0, 0, null) {})
    /**
     * The Uri overload goes through the Intent one, so both yield the same link.
     */
    override fun getDynamicLink(uri: Uri) = getDynamicLink(Intent())
    override fun createDynamicLink() = throw UnsupportedOperationException()
  }

  @Test
  fun emailVerificationLinkGivesItsCode() = runBlocking {
    val provider = FireLinkProvider(Links(Uri.parse("https://example.page.link/verify?mode=verifyEmail&oobCode=abc123")))
    // The intent carries no data, so "abc123" can come only from the oobCode of the resolved link.
    assertEquals(PushAction.VerifyEmail("abc123"), provider.parseIntent(Intent(Intent.ACTION_VIEW)))
  }
}
