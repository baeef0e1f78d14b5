/*
 * Keeps the water screen in step with its WaterViewModel. Setting the view model, or a change in
 * one of its three observed LiveData values, sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. Bits 0x1, 0x2 and 0x4 stand for waters, waterAmount and profile, 0x8 for the view model
 * itself and 0x10 for a full refresh. Clicks on the two vessel images come back through
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.obrodex.pedometr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWaterBindingImpl extends FragmentWaterBinding implements com.obrodex.pedometr.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    /**
     * mapBindings collects the layout's 9 tagged views into bindings[0..8]; the private
     * constructor then casts each slot to its view type.
     */
    public FragmentWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots used by updateLiveDataRegistration and onFieldChange
        // (0 waters, 1 waterAmount, 2 profile); bindings[3] is the wave view stored by the parent
        // class.
        super(bindingComponent, root, 3
            , (me.itangqi.waveloadingview.WaveLoadingView) bindings[3]
            );
        // All bits set here; invalidateAll at the end of the constructor narrows this to the
        // full-refresh bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag removes the marker that located the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.waveLoadingView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 1);
        // Id 1 on mCallback18 and id 2 here match the two cases in _internalCallbackOnClick;
        // executeBindings decides which image gets which listener.
        mCallback19 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask tested in executeBindings
                // (0x1f, 0x1d, 0x1c, 0x1a, 0x19, 0x10), so any smaller pending bits are already
                // covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (com.obrodex.pedometr.BR.viewModel == variableId) {
            setViewModel((com.obrodex.pedometr.ui.main.water.WaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrodex.pedometr.ui.main.water.WaterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 passes the 0x1d, 0x1c, 0x1a and 0x19 masks, so a new view model re-reads all
            // three LiveData values and refreshes every data-driven view, but does not re-attach
            // the click listeners, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.obrodex.pedometr.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each handler accepts only
        // fieldId 0, and returning false means nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaters((androidx.lifecycle.LiveData<java.util.List<com.obrodex.pedometr.models.Water>>) object, fieldId);
            case 1 :
                return onChangeViewModelWaterAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.obrodex.pedometr.models.Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWaters(androidx.lifecycle.LiveData<java.util.List<com.obrodex.pedometr.models.Water>> ViewModelWaters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWaterAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.obrodex.pedometr.models.Profile> ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the updates
            // below sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.obrodex.pedometr.models.Water>> viewModelWaters = null;
        java.util.List<com.obrodex.pedometr.models.Water> viewModelWatersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWaterAmount = null;
        int viewModelWaterAmountGetValue = 0;
        com.obrodex.pedometr.ui.main.water.WaterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.obrodex.pedometr.models.Profile> viewModelProfile = null;
        com.obrodex.pedometr.models.Profile viewModelProfileGetValue = null;
        int viewModelProfileGetGoalDrinks = 0;
        java.lang.String viewModelProfileGetGoalDrinksJavaLangString = null;

        // 0x1f covers every bit, so the reads below are skipped only when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Waters and profile are read together when either of them, the view model or a full
            // refresh is pending (0x1d). Example: only profile changed (0x4): 0x4 & 0x1d is
            // non-zero, so both are re-read, while 0x4 & 0x1a is zero, so waterAmount is not.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.waters
                    viewModelWaters = viewModel.getWaters();
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                // Runs even when the view model is null, so each slot follows the current LiveData
                // or is emptied.
                updateLiveDataRegistration(0, viewModelWaters);
                updateLiveDataRegistration(2, viewModelProfile);


                if (viewModelWaters != null) {
                    // read viewModel.waters.getValue()
                    viewModelWatersGetValue = viewModelWaters.getValue();
                }
                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }

                // Goal text is built only when profile, the view model or a full refresh is
                // pending (0x1c). Example: a goal of 2000 gives "/2000ml", and a null profile
                // value gives "/0ml".
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.profile.getValue().getGoalDrinks()
                        viewModelProfileGetGoalDrinks = (viewModelProfileGetValue != null) ? viewModelProfileGetValue.getGoalDrinks() : 0;

                        // read ("/") + (viewModel.profile.getValue().getGoalDrinks())
                        viewModelProfileGetGoalDrinksJavaLangString = ("/") + (viewModelProfileGetGoalDrinks);
                        // read (("/") + (viewModel.profile.getValue().getGoalDrinks())) + ("ml")
                        viewModelProfileGetGoalDrinksJavaLangString = (viewModelProfileGetGoalDrinksJavaLangString) + ("ml");
                }
            }
            // 0x1a covers waterAmount, the view model and a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.waterAmount
                    viewModelWaterAmount = viewModel.getWaterAmount();
                }
                // On the next step safeUnbox turns a null LiveData or a null value into 0, so the
                // vessel calls below always receive an int.
                updateLiveDataRegistration(1, viewModelWaterAmount);


                // read viewModel.waterAmount.getValue()
                viewModelWaterAmountGetValue = ViewDataBinding.safeUnbox(viewModelWaterAmount != null ? viewModelWaterAmount.getValue() : null);
            }
        }
        // Each apply block's mask is a subset of the mask under which its input was read. For
        // example, 0x19 lies inside 0x1d, so a view never gets a value whose read was skipped
        // above.
        if ((dirtyFlags & 0x19L) != 0) {

            // The same waters list, possibly null, feeds both the amount text and the list view.
            com.obrodex.pedometr.bind.Water.setCurrentAmount(this.mboundView1, viewModelWatersGetValue);
            com.obrodex.pedometr.bind.Water.setWaters(this.mboundView8, viewModelWatersGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProfileGetGoalDrinksJavaLangString);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Progress depends on both waters and profile, so it runs under 0x1d, the union of
            // their bits; a null list or profile is passed on as is.
            com.obrodex.pedometr.bind.Water.setProgress(this.mboundView4, viewModelWatersGetValue, viewModelProfileGetValue);
            com.obrodex.pedometr.bind.Water.setProgress(this.waveLoadingView, viewModelWatersGetValue, viewModelProfileGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both vessel images and their label get the same amount, 0 when there is no value.
            com.obrodex.pedometr.bind.Water.setVessel(this.mboundView5, viewModelWaterAmountGetValue);
            com.obrodex.pedometr.bind.Water.setVessel(this.mboundView6, viewModelWaterAmountGetValue);
            com.obrodex.pedometr.bind.Water.setVesselText(this.mboundView7, viewModelWaterAmountGetValue);
        }
        // Listeners are attached only when the full-refresh bit set by invalidateAll is present;
        // later partial updates leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setOnClickListener(mCallback18);
            this.mboundView6.setOnClickListener(mCallback19);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.water.WaterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 1 is carried by mCallback18, the listener on the first vessel image
                    // (mboundView5).
                    viewModel.changeWaterVessel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obrodex.pedometr.ui.main.water.WaterViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 2 is carried by mCallback19, the listener on the second vessel image
                    // (mboundView6).
                    viewModel.addWater();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.waters
        flag 1 (0x2L): viewModel.waterAmount
        flag 2 (0x4L): viewModel.profile
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
