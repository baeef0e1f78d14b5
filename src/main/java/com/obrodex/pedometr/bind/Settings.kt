/*
 * Data-binding adapters that render the settings screen's integer choices and the reminder days as
 * text, colours and images. Small integer codes select the string resources for language, unit and
 * age. The gender code drives an image and the colours of a pair of labels. Every string and
 * colour is read through App.instance, so App.onCreate must have run first. setReminderString
 * turns seven per-weekday flags into a readable schedule.
 */
package com.obrodex.pedometr.bind

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.models.Profile
import com.makeramen.roundedimageview.RoundedImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object Settings {



        @BindingAdapter(requireAll = true, value = ["language"])
        @JvmStatic fun setLang(view: TextView, lang: Int) {
        // Codes 1 to 3 pick the ua, ru and en strings. Code 0 and any unknown code show the auto
        // string.
        view.text = when (lang) {
            1 -> App.instance.getString(R.string.ua)
            2 -> App.instance.getString(R.string.ru)
            3 -> App.instance.getString(R.string.en)
            else -> App.instance.getString(R.string.auto)
        }
        }

    @BindingAdapter(requireAll = true, value = ["unit"])
    @JvmStatic fun setUnit(view: TextView, unit: Int) {
        view.text = when (unit) {
            // Only 1 maps to unit1. Every other value, including unknown ones, shows unit0.
            1 -> App.instance.getString(R.string.unit1)
             else -> App.instance.getString(R.string.unit0)
        }
    }

    @BindingAdapter(requireAll = true, value = ["age"])
    @JvmStatic fun setAge(view: TextView, age: Int) {
        // Resource names run one ahead of the code: 0 maps to age1, 2 to age3 and 3 to age4. Code
        // 1 and any other value fall through to age2.
        view.text = when (age) {
            0 -> App.instance.getString(R.string.age1)
            2 -> App.instance.getString(R.string.age3)
            3 -> App.instance.getString(R.string.age4)
            else -> App.instance.getString(R.string.age2)
        }
    }

    @BindingAdapter(requireAll = true, value = ["gender"])
    @JvmStatic fun gender(view: RoundedImageView, gender: Int) {
        // 0 shows the male image. Any other value shows the female one.
        if (gender == 0)
            view.setImageResource(R.drawable.male)
        else
            view.setImageResource(R.drawable.female)
    }

    @BindingAdapter(requireAll = true, value = ["gender1"])
    @JvmStatic fun gender1(view: TextView,  gender: Int) {
        // gender1 and gender2 colour a pair of labels: code 0 turns the first green, code 1 turns
        // the second green, and any other code leaves both grey.
        if (gender == 0)
            view.setTextColor(ContextCompat.getColor(App.instance, R.color.green))
        else
            view.setTextColor(ContextCompat.getColor(App.instance, R.color.greyText))
    }

    @BindingAdapter(requireAll = true, value = ["gender2"])
    @JvmStatic fun gender2(view: TextView,  gender: Int) {
        if (gender == 1)
            view.setTextColor(ContextCompat.getColor(App.instance, R.color.green))
        else
            view.setTextColor(ContextCompat.getColor(App.instance, R.color.greyText))
    }

    @BindingAdapter(requireAll = true, value = ["profileReminder"])
    @JvmStatic fun setReminderString(view: TextView, profile: Profile?) {
        if (profile == null) return

        // day1 to day7 are read as Monday to Sunday, and only the value 1 counts as on. When all
        // seven are on, the daily string is shown in place of a list.
        if (profile.day1 == 1 && profile.day2 == 1 && profile.day3 == 1 && profile.day4 == 1 && profile.day5 == 1 &&
            profile.day6 == 1 && profile.day7 == 1) {
            view.setTextColor(ContextCompat.getColor(App.instance, R.color.green))
            view.textSize = 18f
            view.text = App.instance.getString(R.string.daily)
            return
        }

        var value = ""
        // In SimpleDateFormat, EEEEEE gives the full weekday name. Here it uses the device default
        // locale, not the Lingver locale used for week dates.
        val format = SimpleDateFormat("EEEEEE", Locale.getDefault())
        if (profile.day1 == 1) {
            // Each block changes only the weekday of today's calendar, since only the name is
            // formatted. Names are appended Monday first, each followed by a space: day1 and day3
            // on give Monday's name, then Wednesday's.
            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            value = format.format(cal.time) + " "
        }
        if (profile.day2 == 1) {
            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_WEEK] = Calendar.TUESDAY
            value = value + format.format(cal.time) + " "
        }
        if (profile.day3 == 1) {
            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_WEEK] = Calendar.WEDNESDAY
            value = value + format.format(cal.time) + " "
        }
        if (profile.day4 == 1) {
            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_WEEK] = Calendar.THURSDAY
            value = value + format.format(cal.time) + " "
        }
        if (profile.day5 == 1) {
            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_WEEK] = Calendar.FRIDAY
            value = value + format.format(cal.time) + " "
        }
        if (profile.day6 == 1) {
            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
            value = value + format.format(cal.time) + " "
        }
        if (profile.day7 == 1) {
            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
            value = value + format.format(cal.time) + " "
        }
        // With no day on, the off string is shown in grey at 18sp. With some days on, the list is
        // shown in green at 14sp.
        if (TextUtils.isEmpty(value)) {
            value = App.instance.getString(R.string.off)
            view.setTextColor(ContextCompat.getColor(App.instance, R.color.greyText))
            view.textSize = 18f
        } else {
            view.setTextColor(ContextCompat.getColor(App.instance, R.color.green))
            view.textSize = 14f
        }
        view.text = value
    }


}
