/*
 * Lets the user pick one of two units with radio buttons, preselects the stored unit and reports
 * the choice as 0 or 1 through onValueSet. onViewCreated first installs a listener that colours
 * the checked label black and the other grey, then wires OK. Only after that does it observe the
 * stored unit, so the initial check already gets coloured. OK maps the group's checked id back to
 * the numeric code and dismisses.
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
import androidx.lifecycle.Observer
import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.helpers.dp

class UnitDialogFragment : DialogFragment() {

    /**
     * Receives 0 for unit1 and 1 for unit2. It must be assigned before OK is tapped.
     */
    lateinit var onValueSet: (unit: Int) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_unit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before setUp, or the check made from the stored value would leave the
        // label grey.
        setChecked()
        setOkButton()
        setUp()
    }

    private fun setUp() {
        App.dataBase.profileDao().getUnit().observe(this, Observer {
            // Stored values other than 0 or 1 leave both buttons unchecked.
            when (it) {
                0 -> view!!.findViewById<RadioButton>(R.id.unit1).isChecked = true
                1 -> view!!.findViewById<RadioButton>(R.id.unit2).isChecked = true
            }
        })
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            val size = Point()
            val wm = it.windowManager
            wm.defaultDisplay.getSize(size)
            dialog?.window?.let { window ->
                window.setLayout(requireContext().dp(250), WindowManager.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun setOkButton() {
        view!!.findViewById<Button>(R.id.ok).setOnClickListener {
            // The checked id is taken from unit1's parent, so both buttons must share that
            // RadioGroup.
            val checked = (view!!.findViewById<RadioButton>(R.id.unit1).parent as RadioGroup).checkedRadioButtonId
            onValueSet.invoke(
                    when (checked) {
                        R.id.unit1 -> 0
                        R.id.unit2 -> 1
                        else -> 0
                    }
            )
            dismiss()
        }
    }

    private fun setChecked() {
        context?.let {
            val defaultColor = ContextCompat.getColor(it, R.color.greyText)
            val blackColor = ContextCompat.getColor(it, R.color.black)

            val changeListener = object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    // Checking one button in the group unchecks the other, which fires this
                    // listener for both buttons.
                    buttonView.setTextColor(if (isChecked) blackColor else defaultColor)
                }
            }

            view!!.findViewById<RadioButton>(R.id.unit1).setOnCheckedChangeListener(changeListener)
            view!!.findViewById<RadioButton>(R.id.unit2).setOnCheckedChangeListener(changeListener)
        }
    }
}
