/*
 * Draws a row of indicator dots: one dot is lit in the active color and the rest use the inactive
 * color. In init, XML attributes set the count, colors, sizes and starting index. placedDots works
 * out each dot's x center, and setSelectedIndex rebuilds the list so only the matching index is
 * active. onMeasure sizes the view to fit the dots, and onDraw paints each dot as a circle
 * centered vertically. Changing the count clears the selection, so setSelectedIndex must be called
 * again afterward.
 */
package com.ag.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import unnamed.Dot

class IndicatorView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var indicatorMaxCount: Int = 5

    private var indicatorInActiveColor: Int = Color.BLACK
    private var indicatorActiveColor: Int = Color.WHITE
    private var indicatorDotSize: Int = 10
    private var indicatorDotHeight: Int = 10
    private var indicatorDotSpacing: Int = 10
    private var indicatorSelectedIndex: Int = 0

    private val indicatorDotPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private var indicatorDots: MutableList<Dot> = mutableListOf()

    init {
        // The try/finally recycles the TypedArray even if a lookup throws. The dots are built only
        // after width and spacing are read, because placedDots uses those values.
        context.theme.obtainStyledAttributes(attrs, R.styleable.IndicatorView, 0, 0).apply {
            try {
                indicatorMaxCount = getInteger(R.styleable.IndicatorView_dotsMaxCount, indicatorMaxCount)
                indicatorInActiveColor = getColor(
                    R.styleable.IndicatorView_dotInactiveColor,
                    ContextCompat.getColor(context, R.color.color_indicator_default)
                )
                indicatorActiveColor = getColor(
                    R.styleable.IndicatorView_dotActiveColor,
                    ContextCompat.getColor(context, R.color.color_indicator_active)
                )
                indicatorDotSize = getDimensionPixelSize(R.styleable.IndicatorView_dotWidth, 10)
                indicatorDotHeight = getDimensionPixelSize(R.styleable.IndicatorView_dotItemHeight, 10)
                indicatorDotSpacing = getDimensionPixelSize(R.styleable.IndicatorView_dotSpacing, 10)
                indicatorSelectedIndex = getInteger(R.styleable.IndicatorView_dotSelectedIndex, 0)
                indicatorDots = placedDots(indicatorMaxCount)
                setSelectedIndex(indicatorSelectedIndex)
            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (indicatorDots.isNotEmpty()) {
            indicatorDots.forEach {
                indicatorDotPaint.color = if (it.isActive) indicatorActiveColor else
                    indicatorInActiveColor
                // The radius is half the dot width with integer division, so a width of 11 gives a
                // radius of 5.
                canvas.drawCircle(
                    it.positionX.toFloat(),
                    (height / 2).toFloat(),
                    (indicatorDotSize / 2).toFloat(),
                    indicatorDotPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's constraints are ignored. With 5 dots, width 10 and spacing 10, the width is
        // 5*10 + 4*10 = 90 and the height is the item height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val desiredWidth = indicatorMaxCount * indicatorDotSize + (indicatorMaxCount - 1) *
                indicatorDotSpacing
        setMeasuredDimension(desiredWidth, indicatorDotHeight)
    }

    fun setIndicatorMaxCount(maxCount: Int) {
        indicatorMaxCount = maxCount
        // One dot per page, none lit.
        indicatorDots = placedDots(maxCount)
        // requestLayout is needed because the measured width depends on the count; invalidate
        // repaints with the new dots.
        requestLayout()
        invalidate()
    }

    /**
     * [count] inactive dots. Their centers sit at size*i + size/2 + spacing*i; with size 10 and
     * spacing 10 that gives 5, 25, 45, 65, 85. In RTL the list order flips but each dot keeps its x,
     * so list index 0 is the rightmost dot and setSelectedIndex counts from there.
     */
    private fun placedDots(count: Int): MutableList<Dot> {
        val dots = MutableList(count) { Dot(indicatorDotSize * it + indicatorDotSize / 2 + indicatorDotSpacing * it, false) }
        if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) dots.reverse()
        return dots
    }

    /**
     * An index outside 0 until the dot count lights no dot. Each dot is replaced by a copy rather
     * than changed in place.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        indicatorDots = indicatorDots.mapIndexed { i, dot ->
            dot.copy(isActive = i == selectedIndex)
        }.toMutableList()
        invalidate()
    }

}
