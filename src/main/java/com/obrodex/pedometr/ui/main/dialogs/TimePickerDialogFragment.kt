/*
 * Shows a time picker, fills it from the stored reminder time and hands the chosen time back as an
 * "HH:mm" string through onValueSet. onViewCreated sets 12/24-hour mode and wires the OK and
 * Cancel buttons. It then starts observing the reminder time from the profile DAO, parsing each
 * value with the "HH:mm" pattern and pushing its hour and minute into the picker. OK reads the
 * picker back, formats it with the same pattern, invokes the callback and dismisses.
 */
package com.obrodex.pedometr.ui.main.dialogs

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.helpers.dp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimePickerDialogFragment : DialogFragment() {

    /**
     * Receives the chosen time in 24-hour form, e.g. 7:05 pm becomes "19:05". Being lateinit, it
     * must be assigned before OK is tapped.
     */
    lateinit var onValueSet: (time: String) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_time_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the display follows the device clock setting; the value passed back is always
        // 24-hour.
        view.findViewById<TimePicker>(R.id.timePicker).setIs24HourView(DateFormat.is24HourFormat(context))
        setOkButton()
        setCancelButton()
        setUp()
    }

    private fun setUp() {
        // The fragment is the lifecycle owner, so a new stored value overwrites whatever the user
        // has already dialled in.
        App.dataBase.profileDao().getReminderTime().observe(this, Observer<String> {
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            val d = sdf.parse(it)
            val cal = Calendar.getInstance()
            // The picker is changed only when parsing yields a date.
            if (d != null) {
                cal.time = d
                // The hour and minute setters exist from API 23; older versions use currentHour
                // and currentMinute instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view!!.findViewById<TimePicker>(R.id.timePicker).let {
                        it.hour = cal.get(Calendar.HOUR_OF_DAY)
                        it.minute = cal.get(Calendar.MINUTE)
                    }
                } else {
                    view!!.findViewById<TimePicker>(R.id.timePicker).let {
                        it.currentHour = cal.get(Calendar.HOUR_OF_DAY)
                        it.currentMinute = cal.get(Calendar.MINUTE)
                    }
                }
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
                window.setLayout(requireContext().dp(280), WindowManager.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun setOkButton() {
        view!!.findViewById<Button>(R.id.ok).setOnClickListener {
            val calendar = Calendar.getInstance()
            // currentHour is 0–23 even in 12-hour display, so it maps directly onto HOUR_OF_DAY.
            calendar.set(Calendar.HOUR_OF_DAY, view!!.findViewById<TimePicker>(R.id.timePicker).currentHour)
            calendar.set(Calendar.MINUTE, view!!.findViewById<TimePicker>(R.id.timePicker).currentMinute)
            val sdf2 = SimpleDateFormat("HH:mm", Locale.getDefault())
            // The calendar keeps today's date, but only hour and minute survive the format.
            val newTime = sdf2.format(calendar.time)
            onValueSet.invoke(newTime)
            dismiss()
        }
    }

    private fun setCancelButton() {
        view!!.findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }
}
