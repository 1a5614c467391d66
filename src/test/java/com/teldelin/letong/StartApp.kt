package com.teldelin.letong

import android.Manifest
import android.view.View
import com.teldelin.letong.ui.launch.LaunchActivity
import com.teldelin.letong.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start: the app from its launcher screen, through the first-start consent and the
 * countdown, into MainActivity's Home tab with data from the backend replacement; prints the screen.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val launch = start(LaunchActivity::class.java)
        latestDialog()!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
        pass(5500)
        val main = next(launch, MainActivity::class.java)
        val home = main.findViewById<View>(R.id.fragment_container)!!
        waitFor("the Home tab's massagists") { texts(home).count { it.endsWith("km") } >= 3 }
        println("backend: ${backend.baseUrl()}")
        println("MainActivity, Home tab shows:")
        texts(home).forEach { println("  $it") }
        assertTrue(shows(home, "天安门广场"))
    }
}
