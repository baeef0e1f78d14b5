/*
 * Keeps the counter views in step with CounterViewModel through one dirty bit mask. setViewModel
 * and the LiveData callbacks only set bits and ask for a rebind. executeBindings later takes the
 * mask, re-fetches the three LiveData, moves their observers to the current objects and pushes
 * values into the Pedometr adapters whose masks the taken bits touch. The two arrow views hold
 * fixed click listeners that call back into this object with ids 1 and 2, which
 * _internalCallbackOnClick maps to the model's navigator.
 */
package com.obrodex.pedometr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds CounterViewModel to the counter views. Every pass rereads the three LiveData, since each
 * adapter below takes the step list together with the profile or the weight.
 */
@SuppressWarnings("ALL")
public class FragmentCounterBindingImpl extends FragmentCounterBinding implements com.obrodex.pedometr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: there are no included layouts and no views found by id alone, so mapBindings
        // places every view by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The progress ring, filled by Pedometr.setCounter.
     */
    @NonNull
    private final antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 and mboundView7 only receive click listeners; no data value is bound to either.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Listeners are built once in the constructor and never replaced, so wiring them on the first
     * pass is enough.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight tagged views, so bindings holds indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: 0 dayActives, 1 profile, 2 lastWeight.
        super(bindingComponent, root, 3
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is taken from bindings; setRootTag then stores
        // this binding on the root, which lets a later bind of the same root find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // viewPager was stored by the superclass constructor from bindings[6], so its tag is
        // cleared here with the rest.
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 2);
        // Runs last so the first pass sees every view and both listeners assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask below, so one pass fills every view and wires the arrows.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass takes the mask; the field starts as all ones, so a fresh binding
            // reports pending work even before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; BR.item or BR.countMax returns false and changes nothing.
        boolean variableSet = true;
        if (com.obrodex.pedometr.BR.viewModel == variableId) {
            setViewModel((com.obrodex.pedometr.ui.main.counter.CounterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrodex.pedometr.ui.main.counter.CounterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the masks 0x1f, 0x1b and 0x19 but not 0x10, so a new model redraws every
            // data view without rewiring the arrows.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that the viewModel property changed.
        notifyPropertyChanged(com.obrodex.pedometr.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result means a bit
        // was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDayActives((androidx.lifecycle.LiveData<java.util.List<com.obrodex.pedometr.models.DayActive>>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.obrodex.pedometr.models.Profile>) object, fieldId);
            case 2 :
                return onChangeViewModelLastWeight((androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function0<java.lang.Float>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDayActives(androidx.lifecycle.LiveData<java.util.List<com.obrodex.pedometr.models.DayActive>> ViewModelDayActives, int fieldId) {
        // fieldId 0 is BR._all, a change of the whole LiveData value; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // A step list change hits masks 0x1f, 0x1b and 0x19, so the ring, distance,
                    // steps, weeks and calories all redraw.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.obrodex.pedometr.models.Profile> ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A profile change hits 0x1f and 0x1b only: ring, distance and calories
                    // redraw, while steps and weeks are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastWeight(androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function0<java.lang.Float>> ViewModelLastWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A weight change hits only 0x1f, so only the calories view redraws.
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
            // Taking and zeroing the mask under the lock means a change that lands during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.obrodex.pedometr.models.DayActive>> viewModelDayActives = null;
        java.util.List<com.obrodex.pedometr.models.DayActive> viewModelDayActivesGetValue = null;
        androidx.lifecycle.LiveData<com.obrodex.pedometr.models.Profile> viewModelProfile = null;
        com.obrodex.pedometr.models.Profile viewModelProfileGetValue = null;
        androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function0<java.lang.Float>> viewModelLastWeight = null;
        kotlin.jvm.functions.Function0<java.lang.Float> viewModelLastWeightGetValue = null;
        java.lang.Float viewModelLastWeightGetValueInvoke = null;
        float viewModelLastWeightGetValueInvokeSafeUnbox = 0;
        // Read once into a local so the whole pass works on one model even if setViewModel runs
        // meanwhile; with no model every adapter receives null values and a weight of 0.
        com.obrodex.pedometr.ui.main.counter.CounterViewModel viewModel = mViewModel;

        // 0x1f covers all five bits, so even a lone weight change re-fetches all three LiveData
        // and their values.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dayActives
                    viewModelDayActives = viewModel.getDayActives();
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                    // read viewModel.lastWeight
                    viewModelLastWeight = viewModel.getLastWeight();
                }
                // Slot numbers here must match the cases in onFieldChange; passing null drops the
                // observer held in that slot, and a different LiveData replaces it.
                updateLiveDataRegistration(0, viewModelDayActives);
                updateLiveDataRegistration(1, viewModelProfile);
                updateLiveDataRegistration(2, viewModelLastWeight);

                if (viewModelDayActives != null) {
                    // read viewModel.dayActives.getValue()
                    viewModelDayActivesGetValue = viewModelDayActives.getValue();
                }
                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }
                if (viewModelLastWeight != null) {
                    // read viewModel.lastWeight.getValue()
                    viewModelLastWeightGetValue = viewModelLastWeight.getValue();
                }
                // read viewModel.lastWeight.getValue().invoke()
                if (viewModelLastWeightGetValue != null) {
                    // lastWeight holds a function, not a number, so the weight is recomputed by
                    // calling it on every pass; a missing function leaves the Float null.
                    viewModelLastWeightGetValueInvoke = viewModelLastWeightGetValue.invoke();
                }
                // safeUnbox turns a null Float into 0f, so calories get a weight of 0 when no
                // weight function is set.
                viewModelLastWeightGetValueInvokeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastWeightGetValueInvoke);
        }
        // The ring and the distance take the steps and the profile.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.obrodex.pedometr.bind.Pedometr.setCounter(this.mboundView1, viewModelDayActivesGetValue, viewModelProfileGetValue);
            com.obrodex.pedometr.bind.Pedometr.setDistance(this.mboundView3, viewModelDayActivesGetValue, viewModelProfileGetValue);
        }
        // Today's steps and the weeks take the steps alone.
        if ((dirtyFlags & 0x19L) != 0) {

            com.obrodex.pedometr.bind.Pedometr.setSteps(this.mboundView2, viewModelDayActivesGetValue);
            com.obrodex.pedometr.bind.Pedometr.setWeeks(this.viewPager, viewModelDayActivesGetValue);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            com.obrodex.pedometr.bind.Pedometr.setCalories(this.mboundView4, viewModelDayActivesGetValue, viewModelProfileGetValue, viewModelLastWeightGetValueInvokeSafeUnbox);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the 0x10 bit from invalidateAll reaches here, so the listeners are set on the
            // first pass and after any later invalidateAll.
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    /**
     * Routes the arrows' clicks to the navigator. With no model or navigator, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.counter.CounterViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.counter.CounterNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    // The navigator is fetched at click time, so a navigator set after binding
                    // still receives clicks.
                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.clickLeft();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.counter.CounterViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.counter.CounterNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.clickRight();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dayActives
        flag 1 (0x2L): viewModel.profile
        flag 2 (0x4L): viewModel.lastWeight
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
