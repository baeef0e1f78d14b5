/*
 * Shows a four-choice radio dialog for the app language and reports the choice as an index from 0
 * to 3. The starting choice follows the language stored through profileDao. The checked button is
 * drawn in black and the rest in greyText. OK passes the checked index to onValueSet and dismisses
 * the dialog.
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

class LanguageDialogFragment : DialogFragment() {

    /**
     * Must be set before OK is pressed, since the click handler calls it unconditionally.
     */
    lateinit var onValueSet: (Int) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_language, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners go on first, so setUp's programmatic check fires them and colors the
        // preselected button black.
        setChecked()
        setOkButton()
        setUp()
    }

    private fun setUp() {
        // Observed for this fragment's lifecycle, so each new stored value rechecks the matching
        // button while the dialog is started; null or values outside 0 to 3 leave the selection
        // unchanged.
        App.dataBase.profileDao().getLang().observe(this, Observer { value ->
            if (value == 0) view!!.findViewById<RadioButton>(R.id.lang0).isChecked = true
            else if (value == 1) view!!.findViewById<RadioButton>(R.id.lang1).isChecked = true
            else if (value == 2) view!!.findViewById<RadioButton>(R.id.lang2).isChecked = true
            else if (value == 3) view!!.findViewById<RadioButton>(R.id.lang3).isChecked = true
        })

    }

    override fun onStart() {
        super.onStart()
        val display = activity?.windowManager?.defaultDisplay
        display?.let {
            val size = Point()
            it.getSize(size)
            val window = dialog?.window

            // This block is skipped entirely if the activity or its display is null; otherwise the
            // width comes from dp(250) and the window background is made transparent.
            window?.setLayout(requireContext().dp(250), WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun setOkButton() {
        val button = view!!.findViewById<Button>(R.id.ok)
        button.setOnClickListener {
            // lang1's parent is cast to RadioGroup; only lang1 to lang3 map to their own indexes,
            // so lang0 and an empty selection both report 0.
            onValueSet(when ((view!!.findViewById<RadioButton>(R.id.lang1).parent as RadioGroup).checkedRadioButtonId) {
                R.id.lang1 -> 1
                R.id.lang2 -> 2
                R.id.lang3 -> 3
                else -> 0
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

            view!!.findViewById<RadioButton>(R.id.lang0).setOnCheckedChangeListener(lis)
            view!!.findViewById<RadioButton>(R.id.lang1).setOnCheckedChangeListener(lis)
            view!!.findViewById<RadioButton>(R.id.lang2).setOnCheckedChangeListener(lis)
            view!!.findViewById<RadioButton>(R.id.lang3).setOnCheckedChangeListener(lis)
        }
    }
}
