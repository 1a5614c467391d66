/*
 * Inflates every generated view binding class in turn, each through its static inflate method and
 * the layout inflater of a themed activity. Any binding whose layout fails to inflate fails the
 * test.
 */
package com.teldelin.letong.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.teldelin.letong.AppTest
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Every layout inflates with its binding: the views the screens bind are there, of their types. */
class BindingsTest : AppTest() {

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Theme attributes that the layouts reference must resolve during inflation, so the app
        // theme is applied before any inflate call.
        activity.setTheme(com.teldelin.letong.R.style.Theme_AnDaoWeiClient)
        // The path is relative to the working directory and points at the compiled binding
        // classes, not at the sources.
        val folder = File("target/classes/com/teldelin/letong/databinding")
        val bindings = folder.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // The lower bound stops an empty or wrong folder from passing with no bindings checked at
        // all.
        assertTrue(bindings.size > 130)
        bindings.forEach { name ->
            val cls = Class.forName("com.teldelin.letong.databinding.$name")
            val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater) as ViewBinding
            assertTrue(name, binding.root.javaClass.name.isNotEmpty())
        }
    }
}
