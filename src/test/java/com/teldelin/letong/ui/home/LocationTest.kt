/*
 * Drives the Home tab's location flow on MainActivity from start to finish: the consent dialog,
 * the permission result, the location-services switch and the address picker. Each test checks the
 * city label and the visitor and OAID records in the backend store. A device place is given
 * through JVM system properties, and clearLocation removes them after each test. answerConsent
 * must run only once the consent dialog can appear, and grant reuses the request code of the
 * permission request the activity made last.
 */
package com.teldelin.letong.ui.home

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.teldelin.letong.AppTest
import com.teldelin.letong.R
import com.teldelin.letong.ui.home.activity.SelectAddressActivity
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.utils.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LocationTest : AppTest() {

    /**
     * The system properties the tests set to give the device a place. A test sets only the ones it
     * needs, e.g. only the city in the not-served case.
     */
    private val locationKeys = listOf("location.city", "location.lat", "location.lng", "location.poiName")

    /**
     * System properties are JVM-wide, so without this a place set by one test would still be set
     * in the next.
     */
    @After
    fun clearLocation() = locationKeys.forEach { System.clearProperty(it) }

    /**
     * Reads the Home header's location label, and the `!!` fails the test at once if the layout
     * lacks it.
     */
    private fun city(main: Activity) = main.findViewById<TextView>(R.id.tv_location_address)!!.text.toString()

    /** The Home tab's consent dialog (after its delay), answered with [allow]. */
    private fun answerConsent(main: Activity, allow: Boolean) {
        // The dialog appears only after a delay, so time must pass before latestDialog() can
        // return it.
        pass(700)
        tap(latestDialog()!!.findViewById<View>(if (allow) R.id.btn_confirm else R.id.btn_cancel)!!)
        // When the user allows, the activity has already asked for the permission, so grant
        // answers that pending request.
        if (allow) grant(main)
    }

    private fun grant(activity: Activity) {
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Taking the code from the activity's last request lets onRequestPermissionsResult see the
        // same code it asked with.
        val request = shadowOf(activity).lastRequestedPermission
        // The permissions are granted on the application first, so a later permission check in the
        // app also sees them, not only the callback's result array.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)
        // Holds one PERMISSION_GRANTED entry for each name in perms, in the same order.
        activity.onRequestPermissionsResult(request.requestCode, perms, IntArray(2) { PackageManager.PERMISSION_GRANTED })
    }

    @Test
    fun refusingLocationFallsBackToBeijingAndTheFirstVisitReportsTheOaid() {
        // Counted before start, so the later checks compare against whatever earlier tests left in
        // the store.
        val uploads = backend.store().oaids.size
        val main = start(MainActivity::class.java)
        answerConsent(main, allow = false)
        waitFor("the fallback city") { city(main) == "北京" }
        assertTrue(main.findViewById<View>(R.id.cl_open_location_tips_view)!!.isShown)
        // The visitor record's status is "2" after a refusal, while the allowing test expects "1".
        assertEquals("2", backend.store().visitors.last()["status"])
        // No OAID has been sent at the fallback. It arrives only after a further 10000 ms, so the
        // upload waits and is not tied to the answer.
        assertEquals(uploads, backend.store().oaids.size)
        pass(10000)
        waitFor("the OAID upload") { backend.store().oaids.size > uploads }
        assertEquals(CacheUtil.oaid, backend.store().oaids.last()["oaid"])
    }

    @Test
    fun allowingLocationShowsTheDevicesPlace() {
        // The label shows the poiName rather than the city, and the backend maps this city to id
        // "9".
        System.setProperty("location.city", "上海市")
        System.setProperty("location.lat", "31.238")
        System.setProperty("location.lng", "121.482")
        System.setProperty("location.poiName", "人民广场")
        val main = start(MainActivity::class.java)
        answerConsent(main, allow = true)
        waitFor("the located place") { city(main) == "人民广场" }
        assertEquals("9", CacheUtil.getLocationData()!!.cityData!!.cityId)
        val visit = backend.store().visitors.last()
        assertEquals("1" to "上海", visit["status"] to visit["city"])
    }

    @Test
    fun comingBackFromLocationSettingsWithLocationStillOffFallsBackToBeijing() {
        val app = RuntimeEnvironment.getApplication()
        // Location services are off while the permission is already held, so a location-switch
        // dialog opens with no consent question first.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = start(MainActivity::class.java)
        waitFor("the location-switch question") { latestDialog()?.isShowing == true }
        tap(latestDialog()!!.findViewById<View>(R.id.btn_confirm)!!)
        // Confirming starts the system location settings for a result. Replying RESULT_CANCELED
        // with the switch still off must end in the Beijing fallback.
        val settings = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null)
        waitFor("the fallback city") { city(main) == "北京" }
    }

    @Test
    fun aCityTheBackendDoesNotServeEndsInTheNotOpenDialogAndBeijing() {
        // Only the city is set here. The backend does not serve it, so the not-open dialog shows
        // and confirming it falls back to Beijing.
        System.setProperty("location.city", "南京市")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = start(MainActivity::class.java)
        waitFor("the not-open dialog") { latestDialog()?.isShowing == true }
        assertTrue(shows(latestDialog()!!.window!!.decorView, "您定位的城市暂未开通服务"))
        tap(latestDialog()!!.findViewById<View>(R.id.btn_confirm)!!)
        waitFor("the fallback city") { city(main) == "北京" }
        // relocating from the address picker: the picker closes on the not-open answer
        tap(main.findViewById<View>(R.id.btn_address)!!)
        // The picker asks for consent itself. After allowing, the unserved city makes the picker
        // finish and the not-open dialog shows again.
        val picker = next(main, SelectAddressActivity::class.java)
        answerConsent(picker, allow = true)
        waitFor("the picker to close") { picker.isFinishing }
        assertTrue(shows(latestDialog()!!.window!!.decorView, "您定位的城市暂未开通服务"))
    }
}
