/*
 * Data-binding adapters that turn water intake records and the user's profile into views: vessel
 * icon and label, entry time, list adapter, total drunk and progress toward the daily goal. Each
 * adapter is static so generated binding code can call it. No state is shared; each adapter that
 * needs the total sums the amount fields itself. Both setProgress overloads bind the same
 * attribute pair, one for the wave view and one for text.
 */
package com.obrodex.pedometr.bind

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obrodex.pedometr.R
import com.obrodex.pedometr.models.Profile
import com.obrodex.pedometr.ui.main.water.WaterAdapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import me.itangqi.waveloadingview.WaveLoadingView

object Water {

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["vessel"])
    fun setVessel(view: ImageView, vessel: Int) {
        // Vessel sizes other than 100 to 400 ml, including 500, fall through to the cola icon.
        view.setImageResource(when (vessel) {
            100 -> R.drawable.coffee
            200 -> R.drawable.water
            300 -> R.drawable.cocktail
            400 -> R.drawable.beer
            else -> R.drawable.cola
        })
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["vesselText"])
    fun setVesselText(view: TextView, vessel: Int) {
        // Uses the same size mapping as setVessel; any unmatched size shows the 500 ml label.
        view.setText(when (vessel) {
            100 -> R.string._100ml
            200 -> R.string._200ml
            300 -> R.string._300ml
            400 -> R.string._400ml
            else -> R.string._500ml
        })
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["time"])
    fun setTime(view: TextView, time: Long) {
        // time is epoch milliseconds, shown as 24-hour time in the device locale.
        view.setText(SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time)))
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["waters"])
    fun setWaters(list: RecyclerView, waters: List<com.obrodex.pedometr.models.Water>?) {
        // A null list leaves the previous adapter in place; each non-null list builds a fresh
        // adapter.
        waters?.let {
            val adapter = WaterAdapter(it)
            list.adapter = adapter
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["currentAmount"])
    fun setCurrentAmount(view: TextView, waters: List<com.obrodex.pedometr.models.Water>?) {
        var value = 0
        waters?.let {
            for (item in it) value += item.amount
        }
        view.setText(value.toString())
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["progress", "profile"])
    fun setProgress(view: WaveLoadingView, waters: List<com.obrodex.pedometr.models.Water>?, profile: Profile?) {
        var value = 0
        waters?.let {
            for (item in it) value += item.amount
        }
        // Without a profile the goal defaults to 3000 ml.
        val goal = profile?.goalDrinks ?: 3000
        // 100 / (goal / value) equals value * 100 / goal, so 1500 ml of 3000 gives 50; with value
        // 0 the inner division is infinity and the result is 0.
        view.setProgressValue((100F / (goal.toFloat() / value.toFloat())).toInt())
    }

    @JvmStatic
    @BindingAdapter("ml")
    fun setMl(view: TextView, ml: Int?) {
        // A null amount leaves the text unchanged.
        ml?.let {
            view.text = "$it ${view.resources.getString(R.string.ml)}"
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["progress", "profile"])
    fun setProgress(view: TextView, waters: List<com.obrodex.pedometr.models.Water>?, profile: Profile?) {
        var value = 0
        waters?.let {
            for (item in it) value += item.amount
        }
        val goal = profile?.goalDrinks ?: 3000
        var result = 100F / (goal.toFloat() / value.toFloat())
        // Capped so 3600 of 3000 ml shows 100.00% instead of 120.00%.
        if (result > 100F) result = 100F
        view.text = "${String.format("%.2f", result)}%"
    }
}
