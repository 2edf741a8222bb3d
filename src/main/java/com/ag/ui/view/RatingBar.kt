package com.ag.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.calltheme.colorcall.callscreen.calleffect.callflash.R

/**
 * A row of five stars: tapping star n sets the rating to n, marks stars 1..n and reports the new
 * rating to the listener.
 */
class RatingBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChanged(rating: Float)
    }

    private var listener: OnRatingChangeListener? = null

    var rating: Float = 0f
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val size = (40 * resources.displayMetrics.density).toInt()
        for (i in 1..STAR_COUNT) {
            addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_star)
                contentDescription = i.toString()
                setOnClickListener { setRating(i.toFloat()) }
            }, LayoutParams(size, size))
        }
    }

    fun setRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    fun setRating(value: Float) {
        rating = value.coerceIn(0f, STAR_COUNT.toFloat())
        for (i in 0 until childCount) getChildAt(i).isSelected = i < rating
        listener?.onRatingChanged(rating)
    }

    companion object {
        const val STAR_COUNT = 5
    }
}
