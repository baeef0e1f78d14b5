/*
 * Shows the profile editing screen by binding a ProfileViewModel to the fragment_profile layout.
 * It also acts as that model's ProfileNavigator, so clicks routed through the model open the age,
 * height and weight dialogs here. The stored profile from the model's profile LiveData is copied
 * into profile2, which the dialogs then edit, while the weight is kept apart in lastWeight2. After
 * the model saves, actionAfterSave either goes back within MainActivity or starts it.
 */
package com.obrodex.pedometr.ui.main.settings.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obrodex.pedometr.R
import com.obrodex.pedometr.databinding.FragmentProfileBinding
import com.obrodex.pedometr.helpers.Const
import com.obrodex.pedometr.ui.MainActivity
import com.obrodex.pedometr.ui.main.dialogs.AgeDialogFragment
import com.obrodex.pedometr.ui.main.dialogs.OneParameterDialogFragment

class ProfileFragment : Fragment(), ProfileNavigator {

    lateinit var viewModel: ProfileViewModel

    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        // The model calls back through this navigator, so it is set before the binding can route
        // any click to the model.
        viewModel.navigator = this

        val binding = DataBindingUtil.inflate<FragmentProfileBinding>(
            inflater,
            R.layout.fragment_profile,
            container,
            false
        )

        binding.viewModel = viewModel

        // Lets the binding observe the model's LiveData fields and refresh the views when they
        // change.
        binding.lifecycleOwner = this

        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The title is set only when the host is MainActivity; any other host keeps its own title.
        if(requireActivity() is MainActivity){
            (requireActivity() as MainActivity).title = this.requireContext().resources.getString(R.string.my_profile)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each non-null profile emitted from the database replaces profile2, dropping edits not
        // yet saved; a null emission leaves the default Profile() in place.
        viewModel.profile.observe(viewLifecycleOwner, Observer { newProfile ->
            newProfile?.let {
                viewModel.profile2.value = newProfile
                viewModel.profile2.postValue(viewModel.profile2.value)
            }
        })
    }

    override fun openDialogAge() {
        val dialog = AgeDialogFragment()
        // The dialog gets the current age under the key "value". Its callback changes the Profile
        // object in place and then posts it, because changing a field alone does not notify
        // LiveData observers.
        dialog.arguments = bundleOf(Pair("value", viewModel.profile2.value!!.age))
        dialog.onValueSet = {age ->
            viewModel.profile2.value!!.age = age
            viewModel.profile2.postValue(viewModel.profile2.value)
        }
        dialog.show((activity as FragmentActivity).supportFragmentManager,"AgeDialogFragment")


    }

    override fun openDialogHeight() {
        val dialog = OneParameterDialogFragment()
        // The same dialog class serves both height and weight, which are told apart by the Const
        // key.
        dialog.arguments = bundleOf(
            Pair("key", Const.HEIGHT),
            Pair("value", viewModel.profile2.value!!.height)
        )
        dialog.setOnValueSet {height ->
            viewModel.profile2.value!!.height = height
            viewModel.profile2.postValue(viewModel.profile2.value)
        }
        dialog.show((activity as FragmentActivity).supportFragmentManager,"OneParameterDialogFragment")
    }

    override fun openDialogWeight() {
        val dialog = OneParameterDialogFragment()
        // Weight comes from lastWeight2 rather than from the profile, and it is written back
        // through a separate weight callback.
        dialog.arguments = bundleOf(
            Pair("key", Const.WEIGHT),
            Pair("value", viewModel.lastWeight2.value)
        )
        dialog.setOnValueSetWeight { weight ->
            viewModel.lastWeight2.value = weight
            viewModel.lastWeight2.postValue(viewModel.lastWeight2.value)
        }
        dialog.show((activity as FragmentActivity).supportFragmentManager ,"OneParameterDialogFragment")
    }

    /**
     * Inside MainActivity the screen is popped; any other host is replaced by a new MainActivity.
     */
    override fun actionAfterSave() {
        activity?.let{
            when (it) {
                is MainActivity -> {
                    it.onBackPressed()
                }
                else -> {
                    it.startActivity(Intent(it, MainActivity::class.java))
                    it.finish()
                }
            }
        }
    }

}
