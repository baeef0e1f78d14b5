/*
 * Hosts the bottom navigation bar that switches between four navigation graphs (weight, counter,
 * water, settings) in a child container, and sets the action bar title for each destination. Once
 * the view exists, setupBottomNavigationBar restores the selected tab from MainViewModel, wires
 * the bar to the graphs through the setupWithNavController extension, and observes the returned
 * controller LiveData. onDestroyView writes the selected tab id back to the view model, so the
 * choice survives view recreation for as long as the view model lives.
 */
package com.obrodex.pedometr.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obrodex.pedometr.R
import com.obrodex.pedometr.databinding.FragmentMainBinding
import com.obrodex.pedometr.helpers.Helper
import com.obrodex.pedometr.ui.MainActivity
import com.obrodex.pedometr.ui.setupWithNavController
import com.yariksoffice.lingver.Lingver
import java.text.SimpleDateFormat
import java.util.Date

class MainFragment : Fragment(), MainNavigator {

    lateinit var viewModel: MainViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        viewModel.navigator = this
        val binding: FragmentMainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomNavigationBar()
    }

    private fun setupBottomNavigationBar() {
        activity?.let { activity ->
            val navGraphIds = listOf(R.navigation.weight, R.navigation.counter, R.navigation.water, R.navigation.settings)
            // 0 is the view model's initial value and means no tab has been chosen yet, so the
            // weight tab is used.
            if (viewModel.selectedItemId == 0) viewModel.selectedItemId = R.id.weight

            // The restored tab is put on the bar before the bar is wired to the graphs on the next
            // line.
            requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = viewModel.selectedItemId
            // The nav hosts are children of this fragment, placed in nav_host_container, and the
            // activity's intent is passed along with them.
            val controller = requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).setupWithNavController(navGraphIds = navGraphIds, fragmentManager = childFragmentManager, containerId = R.id.nav_host_container, intent = activity.intent)

            // Observing with viewLifecycleOwner ends the subscription when this view is destroyed,
            // even though the fragment itself may live on.
            controller.observe(viewLifecycleOwner, Observer { navController ->
                // The fragment's current activity, which may be gone by the time the destination changes
                this@MainFragment.activity?.let { activity ->
                    (activity as AppCompatActivity).setupActionBarWithNavController(navController)

                    // A destination not listed here, or a null current destination, leaves the
                    // title unchanged.
                    when (navController.currentDestination?.id) {
                        R.id.weightFragment -> (activity as MainActivity).setTitle(requireActivity().resources.getString(R.string.weight))
                        R.id.settings -> (activity as MainActivity).setTitle(requireContext().resources.getString(R.string.settings))
                        // The counter and water titles show the current day as weekday, day and
                        // month name, in the Lingver locale.
                        R.id.counterFragment -> (activity as MainActivity).setTitle(SimpleDateFormat("EEEE, dd MMMM", Lingver.getInstance().getLocale()).format(Date(Helper.getCurrentDay())))
                        // DateFormat.format(Object) accepts a Number as epoch milliseconds, so
                        // this gives the same text as the Date form above.
                        R.id.waterFragment -> (activity as MainActivity).setTitle(SimpleDateFormat("EEEE, dd MMMM", Lingver.getInstance().getLocale()).format(Helper.getCurrentDay()))
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the tab so that the next setupBottomNavigationBar restores it.
        viewModel.selectedItemId = requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId
    }
}
