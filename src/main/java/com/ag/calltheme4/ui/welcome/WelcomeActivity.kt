/*
 * Base for both welcome screens. It inflates the shared layout and reads which screen it is from
 * the intent. It then colours and wires the continue text and fills a two-column grid with
 * WelcomeItems. createBinding and setupViews are final, so subclasses add only their analytics and
 * ad loading.
 */
package com.ag.calltheme4.ui.welcome

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.ag.calltheme4.databinding.ActivityWelcomeBinding
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import unnamed.BaseActivity
import unnamed.GridSpacingDecoration
import unnamed.OnClickDispatcher
import unnamed.WelcomeAdapter
import unnamed.WelcomeAdapterFactory
import unnamed.WelcomeItems

abstract class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    companion object {
        /**
         * A single value shared by every WelcomeActivity in the process. At its starting value of
         * 0, Welcome2 opens unscrolled.
         */
        @JvmField
        var scrollOffset = 0
    }

    val adapter: WelcomeAdapter by lazy(WelcomeAdapterFactory.create)

    /**
     * Resolved on first access in setupViews, and falls back to Welcome1 when the extra is missing
     * or unreadable.
     */
    val screenType: WelcomeScreenType by lazy(WelcomeScreenTypeLoader(this))

    final override fun createBinding(layoutInflater: LayoutInflater) =
        ActivityWelcomeBinding.inflate(layoutInflater, null, false)

    final override fun setupViews() {
        when (screenType) {
            is WelcomeScreenType.Welcome1 -> {
                val textColor = ContextCompat.getColor(this, R.color.gntGray)
                binding.continueText.setTextColor(textColor)
            }

            is WelcomeScreenType.Welcome2 -> {
                val textColor = ContextCompat.getColor(this, R.color.color_BB77FF)
                binding.continueText.setTextColor(textColor)
            }
        }
        binding.continueText.setOnClickListener(OnClickDispatcher(this, 5))
        val layoutManager = GridLayoutManager(this, 2)
        // Welcome2 starts shifted up by the shared scroll offset
        if (screenType is WelcomeScreenType.Welcome2) {
            // A positive offset moves item 0's top that many pixels above the list's top. For
            // example, scrollOffset 120 places it at -120.
            layoutManager.scrollToPositionWithOffset(0, -scrollOffset)
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.show(WelcomeItems.items)
        adapter.onSelected = WelcomeSelectionListener(this)
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                spanCount = 2,
                spacing = resources.getDimensionPixelSize(R.dimen.space_16),
                includeEdge = false,
            )
        )
    }
}
