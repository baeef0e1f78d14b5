/*
 * Before the marker is drawn, refreshContent writes the entry's y value into markerText with one
 * decimal, in the default locale's format, so 81.24 shows as "81.2". With no entry, the text is
 * cleared.
 */
package com.obrodex.pedometr.views

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.obrodex.pedometr.R

/**
 * The weight chart's marker: shows the touched weight.
 */
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        findViewById<TextView>(R.id.markerText).text = e?.let { String.format("%.1f", it.y) }
        super.refreshContent(e, highlight)
    }
}
