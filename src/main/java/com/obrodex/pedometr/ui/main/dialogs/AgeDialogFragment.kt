/*
 * Shows a four-choice radio dialog for an age bracket and reports the choice as an index from 0 to
 * 3. The starting choice comes from the "value" argument. The checked button is drawn in black and
 * the rest in greyText. Pressing OK hands the checked index to onValueSet and closes the dialog.
 */
package com.obrodex.pedometr.ui.main.dialogs

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.obrodex.pedometr.R
import com.obrodex.pedometr.helpers.dp

class AgeDialogFragment : DialogFragment() {

    /**
     * Must be set before OK is pressed, because the click handler calls it and an unset lateinit
     * throws there.
     */
    lateinit var onValueSet: (Int) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_age, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The color listener is attached before setUp checks a button, so that first check already
        // turns its text black.
        setChecked()
        setOkButton()
        setUp()
    }

    private fun setUp() {
        // Only boxed Int values 0 to 3 preselect a button; a missing argument, another number or
        // another type leaves none checked.
        val value = arguments?.get("value")
        if (value == 0) view!!.findViewById<RadioButton>(R.id.age1).isChecked = true
        else if (value == 1) view!!.findViewById<RadioButton>(R.id.age2).isChecked = true
        else if (value == 2) view!!.findViewById<RadioButton>(R.id.age3).isChecked = true
        else if (value == 3) view!!.findViewById<RadioButton>(R.id.age4).isChecked = true
    }

    override fun onStart() {
        super.onStart()
        val display = (activity as FragmentActivity).windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val window = dialog?.window

        // Uses a fixed width from dp(200) and a height that follows the content; the transparent
        // window background leaves only the layout's own drawing visible.
        window?.setLayout(requireActivity().dp(200), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setOkButton() {
        val button = view!!.findViewById<Button>(R.id.ok)
        button.setOnClickListener {
            // age1's parent is cast to RadioGroup, so the buttons must sit directly in it; with
            // none checked, the else branch reports 2.
            onValueSet(when ((view!!.findViewById<RadioButton>(R.id.age1).parent as RadioGroup).checkedRadioButtonId) {
                R.id.age1 -> 0
                R.id.age2 -> 1
                R.id.age3 -> 2
                R.id.age4 -> 3
                else -> 2
            })
            dismiss()
        }
    }

    private fun setChecked() {
        context?.let { context ->
            val grey = ContextCompat.getColor(context, R.color.greyText)
            val black = ContextCompat.getColor(context, R.color.black)
            val lis = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    buttonView.setTextColor(black)
                } else buttonView.setTextColor(grey)
            }

            view!!.findViewById<RadioButton>(R.id.age1).setOnCheckedChangeListener(lis)
            view!!.findViewById<RadioButton>(R.id.age2).setOnCheckedChangeListener(lis)
            view!!.findViewById<RadioButton>(R.id.age3).setOnCheckedChangeListener(lis)
            view!!.findViewById<RadioButton>(R.id.age4).setOnCheckedChangeListener(lis)
        }
    }
}
