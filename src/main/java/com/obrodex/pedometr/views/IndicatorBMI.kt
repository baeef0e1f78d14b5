/*
 * The private x function maps BMI 15 to 40 linearly across the view's width. onDraw fills four
 * coloured bands in the lower half of the view. Unless the value is NaN, it then draws a triangle
 * in the upper half whose tip points down at the value. setValue stores the value and asks for a
 * redraw.
 */
package com.obrodex.pedometr.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A scale of the body mass index ranges (under 18.5, to 25, to 30, above) with a mark where the
 * value falls.
 */
class IndicatorBMI @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Five limits bound four bands, so colors[i] fills the band from limits[i] to limits[i + 1].
     */
    private val limits = floatArrayOf(15f, 18.5f, 25f, 30f, 40f)
    private val colors = intArrayOf(Color.rgb(66, 165, 245), Color.rgb(67, 160, 71), Color.rgb(255, 167, 38), Color.rgb(229, 57, 53))
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bmi = 0f

    fun setValue(value: Float) {
        bmi = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = height * 0.5f
        for (i in colors.indices) {
            paint.color = colors[i]
            canvas.drawRect(x(limits[i]), top, x(limits[i + 1]), height.toFloat(), paint)
        }
        if (bmi.isNaN()) return
        // A value outside 15 to 40 is clamped to an edge. On a view 250 px wide, BMI 27.5 lands at
        // (27.5 - 15) / 25 * 250 = 125 px.
        val markX = x(bmi.coerceIn(limits.first(), limits.last()))
        paint.color = Color.DKGRAY
        canvas.drawPath(Path().apply {
            moveTo(markX, top)
            lineTo(markX - top / 2, 0f)
            lineTo(markX + top / 2, 0f)
            close()
        }, paint)
    }

    private fun x(value: Float) = (value - limits.first()) / (limits.last() - limits.first()) * width
}
