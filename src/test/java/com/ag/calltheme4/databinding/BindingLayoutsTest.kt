/*
 * Inflates every generated view binding in the app's databinding package and in the rating
 * dialog's package, inside a plain AppCompatActivity. It then checks the main layout's navigation
 * graph against the bottom menu, and checks the rating bar's click behaviour. bindingClasses finds
 * the classes by listing the class folders on the system class path, so they must be directories
 * on disk, not jars. A custom FragmentFactory lets layouts that declare fragments inflate without
 * the app's real screens.
 */
package com.ag.calltheme4.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.ag.ui.view.RatingBar
import com.ads.control.databinding.DialogRatingScriptBinding
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /** Every binding class in the given one's package, found in its class folders. */
    private fun bindingClasses(sample: Class<*>): List<Class<*>> {
        // Every class-path folder holding the package, e.g. one per build output; File(uri) needs
        // file: URLs.
        val folders = ClassLoader.getSystemResources(sample.packageName.replace('.', '/')).toList().map { File(it.toURI()) }
        // A file such as ActivityMainBinding.class becomes a class name in the same package.
        return folders.flatMap { it.list()!!.toList() }.filter { it.endsWith("Binding.class") }.map { Class.forName(sample.packageName + "." + it.removeSuffix(".class")) }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Sets the app theme so that attributes the layouts reference resolve during inflation.
        activity.setTheme(R.style.Theme_CallTheme)
        // The navigation hosts' destinations are screens of their own: plain fragments stand in.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Only NavHostFragment is created for real, so the main layout's graph gets built; any
            // other class name gets an empty Fragment.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == NavHostFragment::class.java.name) NavHostFragment() else Fragment()
        }
        val classes = bindingClasses(ActivityMainBinding::class.java) + bindingClasses(DialogRatingScriptBinding::class.java)
        val bindings = classes.associateWith {
            // Calls each binding's static inflate(inflater, parent, attachToParent) with no parent
            // and no attaching.
            it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, activity.layoutInflater, null, false) as ViewBinding
        }
        bindings.values.forEach { assertNotNull(it.root) }

        val main = bindings.getValue(ActivityMainBinding::class.java) as ActivityMainBinding
        // The NavHostFragment declared in the inflated main layout is registered with the
        // activity's fragment manager.
        val graph = (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController.graph
        assertEquals(R.id.themeFragment, graph.startDestination)
        val menu = main.bottomNavigationView.menu
        // Each bottom menu item's id must be a node in the graph, or selecting that item would
        // have no destination.
        for (i in 0 until menu.size()) assertNotNull(graph.findNode(menu.getItem(i).itemId))

        val ratingBar = (bindings.getValue(DialogRatingBinding::class.java) as DialogRatingBinding).ratingBar
        var reported = 0f
        ratingBar.setRatingChangeListener { reported = it }
        // Child 3 is the fourth star: clicking it reports 4f and selects the stars up to it,
        // leaving the fifth unselected.
        ratingBar.getChildAt(3).performClick()
        assertEquals(4f, reported)
        assertTrue(ratingBar.getChildAt(3).isSelected && !ratingBar.getChildAt(4).isSelected)
    }
}
