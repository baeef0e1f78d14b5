/*
 * Shows a ViewPager2 backed by PagerStateAdapter and moves it one page at a time through the
 * CounterNavigator callbacks. The current page index is kept in CounterViewModel: onDestroyView
 * saves it, and onActivityCreated restores it without animation.
 */
package com.obrodex.pedometr.ui.main.counter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.obrodex.pedometr.R
import com.obrodex.pedometr.databinding.FragmentCounterBinding

class CounterFragment : Fragment(), CounterNavigator {

    lateinit var viewModel: CounterViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(CounterViewModel::class.java)
        viewModel.navigator = this
        val binding: FragmentCounterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_counter, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PagerStateAdapter(this, arrayListOf())
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Posted, so the jump runs later on the main thread, after the adapter set in
        // onViewCreated is attached. Passing false jumps straight to the page.
        requireView().findViewById<ViewPager2>(R.id.viewPager).post { requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(viewModel.currentItem, false) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.currentItem = requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem
    }

    /**
     * Uses the default smooth scroll. ViewPager2 clamps the index, so on page 0 the pager stays on
     * page 0.
     */
    override fun clickLeft() {
        requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem - 1)
    }

    /**
     * ViewPager2 clamps the index to the last page, so on the last page this has no effect.
     */
    override fun clickRight() {
        requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem + 1)
    }
}
