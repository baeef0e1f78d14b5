/*
 * Inflates the water report screen through data binding, gives it a view model scoped to this
 * fragment and sets the host activity's title. The view model gets this fragment as its navigator
 * before the binding is built, and the binding reads the view model's LiveData while this
 * fragment's lifecycle is active.
 */
package com.obrodex.pedometr.ui.main.water.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obrodex.pedometr.R
import com.obrodex.pedometr.databinding.FragmentWaterReportBinding
import com.obrodex.pedometr.ui.MainActivity

class WaterReportFragment : Fragment(), WaterReportNavigator {
    lateinit var viewModel: WaterReportViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to this fragment keeps the view model across configuration changes, but it is
        // cleared when the fragment is removed; the weight screen instead shares one per activity.
        viewModel = ViewModelProvider(this).get(WaterReportViewModel::class.java)
        // This is reassigned on every view creation, so the view model always points at the
        // current fragment instance.
        viewModel.navigator = this
        val binding: FragmentWaterReportBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_water_report,
                container,
                false
            )
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This cast throws if the fragment is hosted by any activity other than MainActivity.
        val activity = requireActivity() as MainActivity
        activity.title = requireContext().resources.getString(R.string.report)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
