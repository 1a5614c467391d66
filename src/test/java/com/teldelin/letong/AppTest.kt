package com.teldelin.letong

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.teldelin.letong.bean.TokenBean
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.utils.CacheUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import java.util.Properties
import javax.xml.parsers.DocumentBuilderFactory
import okhttp3.FormBody
import org.greenrobot.eventbus.EventBus
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowViewRootImpl
import org.w3c.dom.Element

/**
 * Base of the app's tests: one backend replacement per test JVM (the app pointed at it by its
 * settings), and the steps a user takes: start a screen, wait for it, tap, read what it shows.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val backend: BackendServer by lazy {
            BackendServer.start(0).also {
                System.setProperty("letong.base.url", it.baseUrl())
                System.setProperty("letong.upload.host", it.uploadHost())
                com.qiniu.android.collect.Config.preQueryHost = it.uploadHost()
                com.qiniu.android.collect.Config.isUpload = false
            }
        }
        /** The manifest's `android:enableOnBackInvokedCallback`, read once from the manifest the tests run. */
        private val backCallbackOptIn: Boolean by lazy {
            val config = Properties().apply {
                AppTest::class.java.getResourceAsStream("/com/android/tools/test_config.properties")!!.use { load(it) }
            }
            val manifest = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
                .parse(File(config.getProperty("android_merged_manifest")))
            val application = manifest.getElementsByTagName("application").item(0) as Element
            application.getAttributeNS("http://schemas.android.com/apk/res/android", "enableOnBackInvokedCallback") == "true"
        }
        private var mobileSeed = 13800000000L + (System.nanoTime() % 100000) * 1000
    }

    @Before
    fun startBackend() {
        backend
        // a fresh event bus: screens of earlier tests must not answer this test's events
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // as a device's package parser does (Robolectric's doesn't read it), before any screen starts
        RuntimeEnvironment.getApplication().applicationInfo.setEnableOnBackInvokedCallback(backCallbackOptIn)
    }

    /** A back press as a device sends it: key down and up through the focused window of [activity]. */
    fun pressBack(activity: Activity) {
        val viewRoot = activity.window.decorView.viewRootImpl
        Shadow.extract<ShadowViewRootImpl>(viewRoot).callWindowFocusChanged(true)
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            viewRoot.dispatchInputEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (and the clock) until [done] holds. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets [ms] of app time pass. */
    fun pass(ms: Long) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 100)))
            Thread.sleep(2)
            left -= 100
        }
    }

    private val screens = mutableListOf<ActivityController<*>>()

    /** The screens a test brought up go away with it (and so do their event receivers). */
    @After
    fun closeScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    fun <A : Activity> start(cls: Class<A>, bundle: Bundle? = null): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        if (bundle != null) intent.putExtra("bundle_data", bundle)
        return Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get()
    }

    /** MainActivity for jobs away from Home: location allowed, so Home's location question stays away. */
    fun startMain(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return start(MainActivity::class.java)
    }

    /** The screen [from] started last, asserted to be [cls], brought up as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("no screen started from ${from.javaClass.simpleName}", intent)
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get()
    }

    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Every text shown under [root] that is visible, in order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun shows(root: View, text: String) = texts(root).any { it.contains(text) }

    fun newMobile(): String = (mobileSeed++).toString()

    /** Posts a form to the backend as the app would; returns the answer's data. */
    fun post(path: String, fields: Map<String, String>, token: String = ""): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build()
        val request = Request.Builder().url(backend.baseUrl() + path).header("token", token).post(form).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val answer = JsonParser.parseString(body).asJsonObject
        assertEquals(body, 200, answer["code"].asInt)
        return answer["data"].asJsonObject
    }

    /** A user logged in through the SMS code, with the token stored as the app's login leaves it. */
    fun loggedIn(mobile: String = newMobile()): TokenBean {
        post("api/user/get-verify-code", mapOf("mobile" to mobile, "ticket" to "t", "randstr" to "r", "type" to "1"))
        val data = post("api/user/do-login", mapOf("mobile" to mobile, "verify_code" to backend.store().lastSmsCode(mobile)))
        return TokenBean(data["token"].asString, data["refresh_token"].asString, data["user_id"].asString, mobile)
            .also { CacheUtil.setTokenData(it) }
    }
}
