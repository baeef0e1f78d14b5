/*
 * Shows the settings screen and acts as its navigator. The layout binds to SettingsViewModel,
 * which holds this fragment as its navigator, so clicks in the layout call the open methods here.
 * Each open method does one of three things: it navigates to the profile screen, shows a dialog,
 * or launches an outside activity. Each dialog callback writes the chosen value into the profile
 * through profileDao. Because the layout observes the view model's profile LiveData, those writes
 * reach the screen without further code here.
 */
package com.obrodex.pedometr.ui.main.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.databinding.FragmentSettingsBinding
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.helpers.setUpAlarm
import com.obrodex.pedometr.ui.MainActivity
import com.obrodex.pedometr.ui.main.MainFragmentDirections
import com.obrodex.pedometr.ui.main.dialogs.LanguageDialogFragment
import com.obrodex.pedometr.ui.main.dialogs.OneParameterDialogFragment
import com.obrodex.pedometr.ui.main.dialogs.ReminderDialogFragment
import com.obrodex.pedometr.ui.main.dialogs.TimePickerDialogFragment
import com.obrodex.pedometr.ui.main.dialogs.UnitDialogFragment

class SettingsFragment : Fragment(), SettingsNavigator {

    /**
     * Assigned in onCreateView before the binding is inflated, so layout expressions that read
     * profile or call navigator always find it set.
     */
    lateinit var viewModel: SettingsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model survives a view rebuild. The navigator
        // is reassigned here each time, so it points at the current fragment.
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        viewModel.navigator = this
        // The last argument is false because the fragment manager attaches the returned root
        // itself. The return inside apply exits onCreateView with that root.
        DataBindingUtil.inflate<FragmentSettingsBinding>(
            inflater,
            R.layout.fragment_settings,
            container,
            false
        ).apply {
            this.viewModel = this@SettingsFragment.viewModel
            // Lets the binding observe the profile LiveData only while this fragment's lifecycle
            // is active.
            this.lifecycleOwner = this@SettingsFragment
            return this.root
        }
    }

    /**
     * Sets the activity title from the settings string resource after the activity exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as MainActivity).setTitle(requireContext().resources.getString(R.string.settings))
    }

    /**
     * Uses the action declared from the main fragment to the profile fragment, resolved through
     * the NavController of the activity's R.id.main host rather than through this fragment.
     */
    override fun openProfile() {
        val action = MainFragmentDirections.actionMainFragmentToProfileFragment()
        (activity as FragmentActivity).findNavController(R.id.main).navigate(action)
    }

    /**
     * The "key" argument tells the shared one-value dialog which setting it edits. Its callback
     * stores the entered number as the steps goal.
     */
    override fun openDialogStepsGoal() {
        OneParameterDialogFragment().apply {
            arguments = bundleOf("key" to Const.STEPS_GOAL)
        }.apply {
            setOnValueSet {
                App.dataBase.profileDao().updateGoalSteps(it)
            }
        }.show((activity as FragmentActivity).supportFragmentManager, null)

    }

    /**
     * Same dialog as the steps goal, but keyed to the drink goal, and the value goes to the drink
     * goal column.
     */
    override fun openDialogDrinkGoal() {
        OneParameterDialogFragment().apply {
            arguments = bundleOf("key" to Const.DRINK_GOAL)
        }.apply {
            setOnValueSet {
                App.dataBase.profileDao().updateGoalDrink(it)
            }
        }.show((activity as FragmentActivity).supportFragmentManager, null)

    }

    /**
     * Stores the chosen language, then after 100 ms calls setText with each label's resource id
     * and sets the activity title again. Each of these lookups resolves against the resources at
     * that moment, so the labels pick up the new language.
     */
    override fun openDialogLang() {
        LanguageDialogFragment().apply {
            onValueSet = {
                App.dataBase.profileDao().updateLang(it)
                // Re-apply the texts shortly after the language update
                this@SettingsFragment.requireView().findViewById<TextView>(R.id.profile)
                    .postDelayed({
                        this@SettingsFragment.requireView().findViewById<TextView>(R.id.profile)
                            .setText(R.string.my_profile)
                        this@SettingsFragment.requireView().findViewById<TextView>(R.id.dailyGoalSteps)
                            .setText(R.string.daily_goal_of_steps)
                        this@SettingsFragment.requireView().findViewById<TextView>(R.id.dailyGoalDrinks)
                            .setText(R.string.daily_goal_of_drinks)
                        this@SettingsFragment.requireView().findViewById<TextView>(R.id.language)
                            .setText(R.string.language)
                        this@SettingsFragment.requireView().findViewById<TextView>(R.id.unit).setText(R.string.unit)
                        this@SettingsFragment.requireView().findViewById<TextView>(R.id.reminder)
                            .setText(R.string.reminder)
                        this@SettingsFragment.requireView().findViewById<TextView>(R.id.report)
                            .setText(R.string.report_a_problem)
                        this@SettingsFragment.requireView().findViewById<TextView>(R.id.rateUs)
                            .setText(R.string.rate_the_app)
                        this@SettingsFragment.requireView().findViewById<TextView>(R.id.share)
                            .setText(R.string.share_the_app)
                        this@SettingsFragment.requireView().findViewById<TextView>(R.id.moreApps)
                            .setText(R.string.more_apps)

                        (this@SettingsFragment.requireActivity() as MainActivity).setTitle(
                            this@SettingsFragment.requireContext().resources.getString(
                                R.string.settings
                            )
                        )
                    }, 100)

            }
        }.show((activity as FragmentActivity).supportFragmentManager, null)
    }

    /**
     * Stores the unit picked in the dialog.
     */
    override fun openDialogUnit() {
        UnitDialogFragment().apply {
            onValueSet = {
                App.dataBase.profileDao().updateUnit(it)
            }
        }.show((activity as FragmentActivity).supportFragmentManager, null)
    }

    /**
     * The callback receives the chosen day numbers. Each of days 1 to 7 is written as 1 if present
     * and 0 if not, so every confirm rewrites all seven days. For example, {2, 5} sets day2 and
     * day5 to 1 and the other five days to 0. An empty selection clears all seven.
     */
    override fun openDialogReminder() {
        ReminderDialogFragment().apply {
            setOnValueSet {
                if (it.contains(1)) App.dataBase.profileDao().updateDay1(1) else App.dataBase.profileDao()
                    .updateDay1(0)
                if (it.contains(2)) App.dataBase.profileDao().updateDay2(1) else App.dataBase.profileDao()
                    .updateDay2(0)
                if (it.contains(3)) App.dataBase.profileDao().updateDay3(1) else App.dataBase.profileDao()
                    .updateDay3(0)
                if (it.contains(4)) App.dataBase.profileDao().updateDay4(1) else App.dataBase.profileDao()
                    .updateDay4(0)
                if (it.contains(5)) App.dataBase.profileDao().updateDay5(1) else App.dataBase.profileDao()
                    .updateDay5(0)
                if (it.contains(6)) App.dataBase.profileDao().updateDay6(1) else App.dataBase.profileDao()
                    .updateDay6(0)
                if (it.contains(7)) App.dataBase.profileDao().updateDay7(1) else App.dataBase.profileDao()
                    .updateDay7(0)
            }
        }.show((activity as FragmentActivity).supportFragmentManager, null)
    }

    /**
     * The chosen time is saved first and then passed to setUpAlarm, so the alarm is scheduled from
     * the same value that was stored.
     */
    override fun openTimePicker() {
        TimePickerDialogFragment().apply {
            onValueSet = {
                App.dataBase.profileDao().updateTime(it)
                setUpAlarm(it)
            }
        }.show((activity as FragmentActivity).supportFragmentManager, null)

    }

    /**
     * Builds a mailto URI whose subject is the app name. ACTION_SENDTO with that scheme targets
     * email handlers. If no handler exists, startActivity throws, and the catch returns silently.
     * A null context does nothing.
     */
    override fun openReport() {
        try {
            context?.let {
                val emailTo =
                    "mailto:support@mail.example?subject=" + it.resources.getString(R.string.app_name)

                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse(emailTo);
                startActivity(intent)
            }
        } catch (ex: Exception) {
            return
        }
    }

    /**
     * Opens a store page through the market scheme. If nothing can handle that scheme, the
     * exception is swallowed and the tap has no effect.
     */
    override fun openRateUs() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.obrodex.qr_scan")
                )
            )
        } catch (ex: Exception) {
            return
        }
    }


    /**
     * The share text comes from a format string resource with the store web link filled into its
     * placeholder. The text/plain type lets any app that accepts plain text receive it.
     */
    override fun openShare() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT, String.format(
                    resources.getString(R.string.hey_check_out_my_app),
                    "https://play.google.com/store/apps/details?id=com.obrodex.qr_scan"
                )
            )
            type = "text/plain"
        }
        startActivity(sendIntent)
    }

    /**
     * Opens a developer page as a web URL. Any launch failure is caught and ignored.
     */
    override fun openMoreApps() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=IO+Tools")
                )
            )
        } catch (ex: Exception) {
            return
        }
    }
}
