/*
 * Shows the weight screen bound to an activity-scoped view model and carries out its navigation
 * requests. The profile request moves to the profile screen, and the weight request opens a
 * one-value dialog. When that dialog returns a value, the fragment stores it as today's entry and
 * updates the view model's current-weight function so bound views refresh.
 */
package com.obrodex.pedometr.ui.main.weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.databinding.FragmentWeightBinding
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.models.Weight
import com.obrodex.pedometr.ui.main.MainFragmentDirections
import com.obrodex.pedometr.ui.main.dialogs.OneParameterDialogFragment
import java.util.Calendar

class WeightFragment : Fragment(), WeightNavigator {
    lateinit var viewModel: WeightViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so every fragment of that activity asking for WeightViewModel
        // gets this same instance.
        viewModel = ViewModelProvider(requireActivity()).get(WeightViewModel::class.java)
        viewModel.navigator = this
        val binding: FragmentWeightBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_weight, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    /**
     * Navigates with the controller found on the activity's view with id R.id.main.
     */
    override fun openProfile() {
        (activity as FragmentActivity)
            .findNavController(R.id.main)
            .navigate(MainFragmentDirections.actionMainFragmentToProfileFragment())
    }

    override fun openDialogWeight() {
        val fragment = OneParameterDialogFragment()
        // Invoking the stored function here runs the database lookup now, so the dialog opens
        // showing today's or the latest weight, or 0f if none exists.
        fragment.arguments = bundleOf("key" to Const.NEW_WEIGHT, "value" to viewModel.lastWeight2.value!!())
        fragment.apply {
            setOnValueSetWeight {

                val weight = Weight()
                val calendar = Calendar.getInstance()
                // Time of day is cleared so the entry is dated at the start of today, the same key
                // the view model's getWeightByDate lookup uses.
                Helper.clearDayTime(calendar)
                weight.time = calendar.timeInMillis
                weight.weight = it
                App.dataBase.weightDao().insert(weight)
                // The function is replaced with one returning the entered value, so later reads
                // skip the database.
                this@WeightFragment.viewModel.lastWeight2.value = { it }
                this@WeightFragment.viewModel.lastWeight2.postValue(this@WeightFragment.viewModel.lastWeight2.value)
            }
            show(
                (this@WeightFragment.activity as FragmentActivity).supportFragmentManager,
                null
            )
        }
    }
}
