/*
 * Hosts the water screen and carries out the navigation that WaterViewModel asks for through
 * WaterNavigator. onCreateView gets the ViewModel, sets itself as its navigator, then binds it to
 * fragment_water. The options menu and openReport both go to the water report. The vessel dialog's
 * choice is pushed into the ViewModel's waterAmount and also saved to local storage.
 */
package com.obrodex.pedometr.ui.main.water

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.obrodex.pedometr.App
import com.obrodex.pedometr.R
import com.obrodex.pedometr.databinding.FragmentWaterBinding
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.ui.main.MainFragmentDirections
import com.obrodex.pedometr.ui.main.dialogs.WaterDialogFragment

class WaterFragment : Fragment(), WaterNavigator {
    lateinit var viewModel: WaterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        // The provider is scoped to this fragment, so the same ViewModel is returned when the view
        // is recreated.
        viewModel = ViewModelProvider(this).get(WaterViewModel::class.java)

        // The navigator must be set before the layout can call changeWaterVessel, because it is
        // lateinit in the ViewModel.
        viewModel.navigator = this

        val binding = DataBindingUtil.inflate<FragmentWaterBinding>(
            inflater,
            R.layout.fragment_water, container, false
        )

        binding.viewModel = viewModel
        // Lets the layout watch the ViewModel's LiveData and refresh on changes while the fragment
        // is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onCreateOptionsMenu(

        menu: Menu, inflater: MenuInflater

    ) {

        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.waterDetails -> {
                // The activity is null when the fragment is detached, so navigation is skipped and
                // the item still counts as handled.
                activity?.let {
                    it
                        .findNavController(R.id.main)
                        .navigate(MainFragmentDirections.actionMainFragmentToWaterReportFragment())
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun openReport() {
        activity?.let {
            it
                .findNavController(R.id.main)
                .navigate(MainFragmentDirections.actionMainFragmentToWaterReportFragment())
        }
    }

    override fun openChangeVesselDialog() {
        activity?.let {
            val dialog = WaterDialogFragment()
            // The new size updates the screen through postValue and is saved under WATER_SELECTED,
            // where the next WaterViewModel reads it at start.
            dialog.onSelectWater = {
                viewModel.waterAmount.postValue(it)
                App.localStorage.writeInteger(Const.WATER_SELECTED, it)
            }
            dialog.show(it.supportFragmentManager, "BlankFragment")
        }

    }
}
