/*
 * Covers the launcher screen end to end. A first start shows the consent dialog, whose links open
 * articles and whose cancel closes the app; accepting starts a countdown into MainActivity. Later
 * starts skip the dialog, back presses during the countdown are ignored, and a countdown screen
 * destroyed early starts nothing. Also checks MainActivity's double back press to exit.
 */
package com.teldelin.letong.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.teldelin.letong.AppTest
import com.teldelin.letong.R
import com.teldelin.letong.ui.launch.LaunchActivity
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.widget.dialog.UserProtocolDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LaunchTest : AppTest() {

    /**
     * The cast fails the test if the latest dialog is not the consent dialog.
     */
    private fun consentDialog(): UserProtocolDialog = latestDialog() as UserProtocolDialog

    @Test
    fun firstStartAsksConsentThenCountsDownIntoMain() {
        val launch = start(LaunchActivity::class.java)
        val dialog = consentDialog()
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById<View>(R.id.btn_confirm)!!)
        // Accepting clears the first-open flag; cancelling, checked below, keeps it set.
        assertFalse(CacheUtil.isFirstOpenApp)
        pass(2100)
        val timer = launch.findViewById<TextView>(R.id.tv_timer)!!
        assertTrue(timer.isShown)
        // The timer reads the skip label, a space, one digit and "s"; a countdown of ten seconds
        // or more would not match.
        assertTrue(timer.text.toString(), timer.text.matches(Regex("${launch.getString(R.string.skip)} \\ds")))
        // 2100 plus 3200 ms is enough time for the countdown to run out and open MainActivity.
        pass(3200)
        val main = next(launch, MainActivity::class.java)
        assertTrue(launch.isFinishing)
        assertTrue(main.findViewById<View>(R.id.fragment_container)!!.isShown)
    }

    @Test
    fun consentLinksOpenTheirArticlesAndCancelClosesTheApp() {
        val launch = start(LaunchActivity::class.java)
        val content = consentDialog().findViewById<TextView>(R.id.tv_content)!!
        // Spans come back in text order, so the protocol link comes before the privacy link.
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        val codes = links.map {
            it.onClick(content)
            val intent = shadowOf(launch).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component?.className)
            intent.getBundleExtra("bundle_data")!!.getString("article_code")
        }
        // Each link opens WebViewActivity with its own article code in bundle_data.
        assertEquals(listOf("ADW_Client_User_Protocol", "ADW_Client_Privacy_Policy"), codes)
        tap(consentDialog().findViewById<View>(R.id.btn_cancel)!!)
        assertTrue(launch.isFinishing)
        assertTrue(CacheUtil.isFirstOpenApp)
    }

    @Test
    fun backDuringTheCountdownIsIgnored() {
        CacheUtil.isFirstOpenApp = false
        val launch = start(LaunchActivity::class.java)
        pass(1000)
        // The back press arrives one second into the countdown; the screen must stay open and
        // still move on once the countdown ends.
        pressBack(launch)
        assertFalse(launch.isFinishing)
        pass(5000)
        next(launch, MainActivity::class.java)
        assertTrue(launch.isFinishing)
    }

    @Test
    fun aCountdownScreenClosedEarlyOpensNothing() {
        CacheUtil.isFirstOpenApp = false
        // Built directly, not through start, so this test destroys the screen itself.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        pass(1000)
        launch.pause().stop().destroy()
        pass(3000)
        // After destruction the countdown's remaining time passes, and no next screen may be
        // started.
        assertNull(shadowOf(launch.get()).nextStartedActivity)
    }

    @Test
    fun backOnMainAsksOnceThenCloses() {
        val main = startMain()
        // The first back press only shows the exit toast; a second one finishes MainActivity.
        pressBack(main)
        assertEquals(main.getString(R.string.exit_tips), lastToast())
        assertFalse(main.isFinishing)
        pressBack(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun laterStartGoesStraightToTheCountdownAndSkips() {
        CacheUtil.isFirstOpenApp = false
        val launch = start(LaunchActivity::class.java)
        // A null dialog counts as not showing.
        assertFalse(latestDialog()?.isShowing == true)
        val timer = launch.findViewById<TextView>(R.id.tv_timer)!!
        assertTrue(timer.isShown)
        // Tapping the timer skips the rest of the countdown.
        tap(timer)
        next(launch, MainActivity::class.java)
        assertTrue(launch.isFinishing)
    }
}
