/*
 * Inflates dialog_reminder and reads the profile once with getProfileSync. Each of the seven check
 * boxes gets a weekday name in the default locale and is checked when the matching profile flag is
 * 1. OK turns the checked positions into day numbers and passes them to the callback, then closes.
 * Cancel only closes.
 */
package com.obrodex.pedometr.ui.main.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.helpers.dp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Chooses the days of the walk reminder. OK reports the checked days, 1 (Monday) to 7 (Sunday).
 */
class ReminderDialogFragment : DialogFragment() {

    private var onValueSet: (Set<Int>) -> Unit = {}

    /**
     * Order matters here. Position i in this list is day i + 1, matches flags[i] (profile day1 to
     * day7) and gets the i-th weekday label.
     */
    private val days = listOf(R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7)

    fun setOnValueSet(onValueSet: (Set<Int>) -> Unit) {
        this.onValueSet = onValueSet
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_reminder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profile = App.dataBase.profileDao().getProfileSync()
        // When there is no profile, every flag is null, so no box starts checked.
        val flags = listOf(profile?.day1, profile?.day2, profile?.day3, profile?.day4, profile?.day5, profile?.day6, profile?.day7)
        val format = SimpleDateFormat("EEEE", Locale.getDefault())
        days.forEachIndexed { index, id ->
            view.findViewById<CheckBox>(id).apply {
                // Index 0 is Monday; Calendar counts Sunday as 1 and Monday as 2.
                val cal = Calendar.getInstance()
                // Index 0 gives 1 % 7 + 1 = 2 (Monday), index 5 gives 7 (Saturday), and index 6
                // gives 7 % 7 + 1 = 1 (Sunday).
                cal[Calendar.DAY_OF_WEEK] = (index + 1) % 7 + 1
                text = format.format(cal.time)
                isChecked = flags[index] == 1
            }
        }

        view.findViewById<Button>(R.id.ok).setOnClickListener {
            // With Monday and Sunday checked this reports {1, 7}. With nothing checked it still
            // reports an empty set.
            onValueSet(days.indices.filter { view.findViewById<CheckBox>(days[it]).isChecked }.map { it + 1 }.toSet())
            dismiss()
        }
        view.findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(requireContext().dp(280), WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
