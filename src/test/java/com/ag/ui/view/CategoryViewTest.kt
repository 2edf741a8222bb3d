/*
 * Builds CategoryView in code inside a themed activity and gives it three categories. The test
 * checks that the list shows their names in order and that tapping one reports it, marked
 * selected, to the selection listener.
 */
package com.ag.ui.view

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CategoryInfo

@RunWith(RobolectricTestRunner::class)
class CategoryViewTest {

    @Test
    fun showsTheCategoriesAndReportsTheTappedOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_CallTheme)
        val view = CategoryView(activity, Robolectric.buildAttributeSet().build())
        // A view built in code never receives onFinishInflate from an inflater; calling the
        // protected method through reflection runs that setup before the list is looked up below.
        CategoryView::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(view)
        activity.setContentView(view)
        var picked: CategoryInfo? = null
        view.setSelectedListener { picked = it }
        view.setCategories(arrayListOf(CategoryInfo(0, "All Theme", true), CategoryInfo(1, "Love", false), CategoryInfo(2, "Neon", false)))

        val list = view.findViewById<RecyclerView>(R.id.rvCategory)
        // Zero specs are UNSPECIFIED, so the list measures to its content; the layout then gives
        // it room for all three children.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 200)
        assertEquals(3, list.childCount)
        assertEquals(listOf("All Theme", "Love", "Neon"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })

        list.getChildAt(2).performClick()
        assertEquals("Neon", picked?.name)
        assertTrue(picked!!.isSelected)
    }
}
