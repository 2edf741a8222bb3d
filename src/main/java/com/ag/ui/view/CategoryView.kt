/*
 * Shows categories in a horizontal list and passes each selection to a listener the host sets. The
 * layout is inflated in init and the RecyclerView is found in onFinishInflate. setCategories then
 * attaches the adapter and data, so it must run after inflation has finished.
 */
package com.ag.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import unnamed.CategoryAdapter
import unnamed.CategoryInfo
import unnamed.CategoryItemAnimator

class CategoryView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val categoryAdapter by lazy { CategoryAdapter.create() }

    private lateinit var rvCategory: RecyclerView

    private lateinit var categories: List<CategoryInfo>

    private var selectedListener: (CategoryInfo) -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_category_view, this, true)
    }

    fun setSelectedListener(action: (CategoryInfo) -> Unit) {
        selectedListener = action
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rvCategory = findViewById(R.id.rvCategory)

        // The listener field is read at selection time, so a listener set later through
        // setSelectedListener still takes effect.
        categoryAdapter.onSelected = { category -> selectedListener(category) }
    }

    /**
     * Each call sets up the list again, replacing the layout manager and item animator before
     * handing the list to the adapter.
     */
    fun setCategories(list: ArrayList<CategoryInfo>) {
        rvCategory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvCategory.adapter = categoryAdapter
        rvCategory.setHasFixedSize(true)
        rvCategory.itemAnimator = CategoryItemAnimator()
        rvCategory.setItemViewCacheSize(50)

        categoryAdapter.setData(list)
    }
}
