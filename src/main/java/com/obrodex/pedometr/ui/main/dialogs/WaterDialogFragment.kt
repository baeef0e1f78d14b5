/*
 * Lets the user pick one of five drinks and reports the choice as an amount through a callback.
 * When the view is created, click listeners go on the five radio buttons, then the OK handler is
 * set, then the stored selection is replayed as a click, so the listeners must exist before that
 * replay. Each click unchecks every button and greys every label, then checks and darkens only the
 * tapped one. OK finds the checked button, passes its amount to onSelectWater and closes the
 * dialog. onStart sets the window to 300 dp wide with a transparent background.
 */
package com.obrodex.pedometr.ui.main.dialogs

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.helpers.dp

class WaterDialogFragment : DialogFragment() {

    /**
     * Must be assigned before OK is tapped, since reading an unset lateinit throws. It is read
     * only inside the OK click handler, so assigning it any time after creation works.
     */
    lateinit var onSelectWater: (Int) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_water, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Has to run before the replayed click below, otherwise performClick would reach no
        // listener and no label would be set to black.
        setChecked()
        setOkButton()
        // The stored amount maps 100 to coffee, 200 to water, 300 to cocktail, 400 to beer and 500
        // to cola, matching the values OK reports. Any other value, including an unset one,
        // selects water. The choice is clicked as a tap would be, so its label turns black too.
        when (App.localStorage.readInteger(Const.WATER_SELECTED)) {
            100 -> requireView().findViewById<RadioButton>(R.id.coffee).performClick()
            200 -> requireView().findViewById<RadioButton>(R.id.water).performClick()
            300 -> requireView().findViewById<RadioButton>(R.id.cocktail).performClick()
            400 -> requireView().findViewById<RadioButton>(R.id.beer).performClick()
            500 -> requireView().findViewById<RadioButton>(R.id.cola).performClick()
            else -> requireView().findViewById<RadioButton>(R.id.water).performClick()
        }
    }

    override fun onStart() {
        super.onStart()
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        // The activity or its display can be null, for example when the fragment is not attached.
        // In that case the window keeps its default size and background.
        if (display != null) {
            display.getSize(size)
            dialog?.window?.run {
                // The width is fixed at 300 dp whatever the screen size, and the height follows
                // the content. The transparent drawable replaces the default window background, so
                // only the inflated layout is drawn.
                setLayout(context.dp(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun setOkButton() {
        requireView().findViewById<Button>(R.id.ok).setOnClickListener {
            val result = onSelectWater
            // The checks run in order coffee, water, cocktail, beer, so with beer checked the
            // result is 400. If none of those four is checked, 500 is reported, so cola also
            // covers the case where nothing is checked.
            when {
                requireView().findViewById<RadioButton>(R.id.coffee).isChecked ->
                    result(100)
                requireView().findViewById<RadioButton>(R.id.water).isChecked ->
                    result(200)
                requireView().findViewById<RadioButton>(R.id.cocktail).isChecked ->
                    result(300)
                requireView().findViewById<RadioButton>(R.id.beer).isChecked ->
                    result(400)
                else -> result(500)
            }
            // Dismissing after the callback means the callback runs while the dialog is still
            // attached.
            dismiss()
        }
    }

    private fun setChecked() {
        // A single listener is shared by all five buttons. Clearing every button first is what
        // keeps only one of them checked.
        val touchListener = View.OnClickListener { button ->
            val context = context
            // When the fragment is detached, context is null and the click changes nothing.
            if (context != null) {
                val grey = ContextCompat.getColor(context, R.color.greyText)
                val black = ContextCompat.getColor(context, R.color.black)
                requireView().findViewById<RadioButton>(R.id.coffee).isChecked = false
                requireView().findViewById<RadioButton>(R.id.water).isChecked = false
                requireView().findViewById<RadioButton>(R.id.cocktail).isChecked = false
                requireView().findViewById<RadioButton>(R.id.beer).isChecked = false
                requireView().findViewById<RadioButton>(R.id.cola).isChecked = false
                requireView().findViewById<TextView>(R.id.coffeeText).setTextColor(grey)
                requireView().findViewById<TextView>(R.id.waterText).setTextColor(grey)
                requireView().findViewById<TextView>(R.id.cocktailText).setTextColor(grey)
                requireView().findViewById<TextView>(R.id.beerText).setTextColor(grey)
                requireView().findViewById<TextView>(R.id.colaText).setTextColor(grey)
                (button as RadioButton).isChecked = true
                // The clicked view's id is compared with each button's id. Tapping beer, for
                // example, matches the fourth branch, so only beerText turns black.
                when (button.id) {
                    requireView().findViewById<RadioButton>(R.id.coffee).id ->
                        requireView().findViewById<TextView>(R.id.coffeeText).setTextColor(black)
                    requireView().findViewById<RadioButton>(R.id.water).id ->
                        requireView().findViewById<TextView>(R.id.waterText).setTextColor(black)
                    requireView().findViewById<RadioButton>(R.id.cocktail).id ->
                        requireView().findViewById<TextView>(R.id.cocktailText).setTextColor(black)
                    requireView().findViewById<RadioButton>(R.id.beer).id ->
                        requireView().findViewById<TextView>(R.id.beerText).setTextColor(black)
                    requireView().findViewById<RadioButton>(R.id.cola).id ->
                        requireView().findViewById<TextView>(R.id.colaText).setTextColor(black)
                }
            }
        }
        requireView().findViewById<RadioButton>(R.id.coffee).setOnClickListener(touchListener)
        requireView().findViewById<RadioButton>(R.id.water).setOnClickListener(touchListener)
        requireView().findViewById<RadioButton>(R.id.cocktail).setOnClickListener(touchListener)
        requireView().findViewById<RadioButton>(R.id.beer).setOnClickListener(touchListener)
        requireView().findViewById<RadioButton>(R.id.cola).setOnClickListener(touchListener)
    }
}
