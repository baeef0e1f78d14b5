/*
 * Inflates dialog_one_parameter and uses the key to choose the title and the input type. The field
 * is filled first from the argument and then, for the two goals, from the profile as it loads. OK
 * parses the text as a Float or an Int, using the same key test, and calls the matching callback
 * before it closes. Cancel closes without calling anything. Until a callback is set, the empty
 * default lambdas run.
 */
package com.obrodex.pedometr.ui.main.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.helpers.dp

/**
 * Edits one number, named by the "key" argument (a Const value) and filled from the "value"
 * argument. Weights are decimals and go to onValueSetWeight, the rest are whole numbers for
 * onValueSet. A field that is empty or not a number is not passed on.
 */
class OneParameterDialogFragment : DialogFragment() {

    private var onValueSet: (Int) -> Unit = {}
    private var onValueSetWeight: (Float) -> Unit = {}

    fun setOnValueSet(onValueSet: (Int) -> Unit) {
        this.onValueSet = onValueSet
    }

    fun setOnValueSetWeight(onValueSetWeight: (Float) -> Unit) {
        this.onValueSetWeight = onValueSetWeight
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_one_parameter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val key = arguments?.getString("key")
        // A missing key is not a weight, so it takes whole numbers.
        val isWeight = key == Const.NEW_WEIGHT || key == Const.WEIGHT
        val field = view.findViewById<EditText>(R.id.value)

        // Any key other than these three gets the weight title, and that includes both weight keys
        // and a null key.
        view.findViewById<TextView>(R.id.title).setText(when (key) {
            Const.HEIGHT -> R.string.height
            Const.STEPS_GOAL -> R.string.daily_goal_of_steps
            Const.DRINK_GOAL -> R.string.daily_goal_of_drinks
            else -> R.string.weight
        })
        // The decimal flag lets a point be typed, as in "72.5". Other keys accept digits only.
        field.inputType = if (isWeight) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        else InputType.TYPE_CLASS_NUMBER
        // The value can be of any type and is shown through toString, so 72.5f appears as "72.5".
        arguments?.get("value")?.let { field.setText(it.toString()) }

        // The goals are not passed in: they are read from the stored profile.
        val goal = when (key) {
            Const.STEPS_GOAL -> App.dataBase.profileDao().getStepsGoal()
            Const.DRINK_GOAL -> App.dataBase.profileDao().getDrinkGoal()
            else -> null
        }
        // Each non-null goal the LiveData emits overwrites the field, including text the user has
        // already typed. A null goal leaves the field as it is.
        goal?.observe(this, Observer<Int?> { value -> value?.let { field.setText(it.toString()) } })

        view.findViewById<Button>(R.id.ok).setOnClickListener {
            val text = field.text.toString()
            if (isWeight) {
                // Text that does not parse, such as "" or "7,5", gives null. The dialog then stays
                // open and nothing is reported.
                text.toFloatOrNull()?.let {
                    onValueSetWeight(it)
                    dismiss()
                }
            } else {
                // "3000" passes 3000. "3000.5", or a number outside the Int range, gives null and
                // keeps the dialog open.
                text.toIntOrNull()?.let {
                    onValueSet(it)
                    dismiss()
                }
            }
        }
        view.findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, where the dialog's window exists: a width of dp(280), the
        // content's height, and a transparent window background.
        dialog?.window?.let { window ->
            window.setLayout(requireContext().dp(280), WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
