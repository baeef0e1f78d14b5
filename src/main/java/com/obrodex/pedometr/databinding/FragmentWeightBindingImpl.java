/*
 * Binds a nine-view layout, rooted in a ScrollView, to a WeightViewModel. It observes four
 * LiveData values from the view model and passes their current values to static helpers in
 * bind.Weight and bind.WaterReport. It also turns clicks on five views into view model or
 * navigator calls. setViewModel and LiveData changes only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and reruns just the
 * blocks whose masks they hit. Each click listener carries a numeric id that
 * _internalCallbackOnClick switches on, and mViewModel is read when the click fires.
 */
package com.obrodex.pedometr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public class FragmentWeightBindingImpl extends FragmentWeightBinding implements com.obrodex.pedometr.generated.callback.OnClickListener.Listener {

    /**
     * Both arrays are set to null in the static block and passed to mapBindings, so it resolves no
     * included layouts and no id-only views, only the tagged ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.obrodex.pedometr.views.IndicatorBMI mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and collects 9 tagged views into an array, which the private
     * constructor unpacks by index.
     */
    public FragmentWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, matching the updateLiveDataRegistration ids 0 to
        // 3 and the cases in onFieldChange. The three radio buttons go to the superclass
        // constructor, and the month, week and year fields used below come from it.
        super(bindingComponent, root, 4
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.obrodex.pedometr.views.IndicatorBMI) bindings[8];
        this.mboundView8.setTag(null);
        this.month.setTag(null);
        this.week.setTag(null);
        this.year.setTag(null);
        // Links the root view to this binding so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 4);
        // The second argument is the sourceId that _internalCallbackOnClick switches on, and it
        // does not follow the field's digit. mCallback2 carries 4 and mCallback4 carries 2, so
        // mboundView1 (given mCallback2) opens the weight dialog, and month (given mCallback4)
        // calls clickMonth.
        mCallback4 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It replaces the all-ones start value with bit 5
                // alone, which is enough for a full pass because every mask in executeBindings
                // (0x3f, 0x33, 0x3c, 0x20, 0x34) includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted. Any other id returns false and changes
        // nothing.
        if (com.obrodex.pedometr.BR.viewModel == variableId) {
            setViewModel((com.obrodex.pedometr.ui.main.weight.WeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrodex.pedometr.ui.main.weight.WeightViewModel ViewModel) {
        // The field is written before the flag so the pass requested below reads the new model.
        // Bit 0x10 is in masks 0x33, 0x3c and 0x34, so every value block reruns, but the 0x20
        // listener block does not.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.obrodex.pedometr.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // lastWeight2, 1 profile, 2 position, 3 weightData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastWeight2((androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function0<java.lang.Float>>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.obrodex.pedometr.models.Profile>) object, fieldId);
            case 2 :
                return onChangeViewModelPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeightData((androidx.lifecycle.LiveData<java.util.List<com.obrodex.pedometr.models.Weight>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastWeight2(androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function0<java.lang.Float>> ViewModelLastWeight2, int fieldId) {
        // Only fieldId 0, the whole LiveData value, counts. The bit set here chooses which blocks
        // of executeBindings rerun, and returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.obrodex.pedometr.models.Profile> ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls only inside mask 0x3c, so a weightData change redraws the chart without
     * calling setBmi or report.
     */
    private boolean onChangeViewModelWeightData(androidx.lifecycle.LiveData<java.util.List<com.obrodex.pedometr.models.Weight>> ViewModelWeightData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use. A change arriving
        // during this pass therefore sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. A missing view model, LiveData or value therefore
        // reaches the helpers as null or zero instead of being dereferenced.
        androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function0<java.lang.Float>> viewModelLastWeight2 = null;
        com.obrodex.pedometr.ui.main.weight.WeightViewModel viewModel = mViewModel;
        int viewModelProfileHeight = 0;
        java.lang.Float viewModelLastWeight2GetValueInvoke = null;
        androidx.lifecycle.LiveData<com.obrodex.pedometr.models.Profile> viewModelProfile = null;
        java.lang.String viewModelPositionGetValue = null;
        java.util.List<com.obrodex.pedometr.models.Weight> viewModelWeightDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.obrodex.pedometr.models.Weight>> viewModelWeightData = null;
        kotlin.jvm.functions.Function0<java.lang.Float> viewModelLastWeight2GetValue = null;
        float viewModelLastWeight2GetValueInvokeViewModelDataBindingBasicTypeConvertersSafeUnboxJavaLangFloat = 0;
        com.obrodex.pedometr.models.Profile viewModelProfileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPosition = null;

        // 0x3f is every bit; the two inner blocks split the reads by which helper calls need them.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 covers lastWeight2, profile, viewModel and a full rebind: the inputs of the two
            // setBmi calls.
            if ((dirtyFlags & 0x33L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // With a null viewModel the LiveData locals stay null, and the registrations below
                // then drop whatever observers slots 0 and 1 held.
                if (viewModelJavaLangObjectNull) {


                    viewModelLastWeight2 = viewModel.getLastWeight2();
                    viewModelProfile = viewModel.getProfile();
                }


                    // observe viewModel.lastWeight2
                    updateLiveDataRegistration(0, viewModelLastWeight2);
                    // observe viewModel.profile
                    updateLiveDataRegistration(1, viewModelProfile);


                    if (viewModelLastWeight2 != null) {
                        // read viewModel.lastWeight2.getValue()
                        viewModelLastWeight2GetValue = viewModelLastWeight2.getValue();
                    }
                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileGetValue = viewModelProfile.getValue();
                    }


                    // read viewModel.lastWeight2.getValue().invoke()
                    if (viewModelLastWeight2GetValue != null) {
                        // invoke runs the stored function on each pass of this block, so the
                        // weight is recomputed rather than cached. A null function leaves the
                        // Float null, which safeUnbox turns into 0f, so setBmi gets a weight of 0.
                        viewModelLastWeight2GetValueInvoke = viewModelLastWeight2GetValue.invoke();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastWeight2.getValue().invoke())
                    viewModelLastWeight2GetValueInvokeViewModelDataBindingBasicTypeConvertersSafeUnboxJavaLangFloat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastWeight2GetValueInvoke);
                    // read viewModel.profile.getValue().height
                    if (viewModelProfileGetValue != null) {
                        // Height stays 0 when the profile LiveData, its value or the view model is
                        // missing, so setBmi can receive a height of 0.
                        viewModelProfileHeight = viewModelProfileGetValue.getHeight();
                    }
            }
            // 0x3c covers position, weightData, viewModel and a full rebind, which are the inputs
            // of weightChart and the three report calls.
            if ((dirtyFlags & 0x3cL) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull_1 = false;



                    viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                // As above, a null viewModel leaves both locals null and releases the observers in
                // slots 2 and 3.
                if (viewModelJavaLangObjectNull_1) {


                    viewModelPosition = viewModel.getPosition();
                    viewModelWeightData = viewModel.getWeightData();
                }


                    // observe viewModel.position
                    updateLiveDataRegistration(2, viewModelPosition);
                    // observe viewModel.weightData
                    updateLiveDataRegistration(3, viewModelWeightData);


                    if (viewModelPosition != null) {
                        // read viewModel.position.getValue()
                        viewModelPositionGetValue = viewModelPosition.getValue();
                    }
                    if (viewModelWeightData != null) {
                        // read viewModel.weightData.getValue()
                        viewModelWeightDataGetValue = viewModelWeightData.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind. setViewModel does not set 0x20, so they
        // are not reattached, and each click looks up mViewModel when it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback5);
            this.month.setOnClickListener(mCallback4);
            this.week.setOnClickListener(mCallback1);
            this.year.setOnClickListener(mCallback3);
        }
        // Example: a weightData change sets only 0x8, so this test passes but the 0x33 and 0x34
        // tests fail, and only the chart is redrawn.
        if ((dirtyFlags & 0x3cL) != 0) {

            com.obrodex.pedometr.bind.Weight.weightChart(this.mboundView5, viewModelWeightDataGetValue, viewModelPositionGetValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Both views get the same weight and height, and either value may be 0 when its source
            // is missing.
            com.obrodex.pedometr.bind.Weight.setBmi(this.mboundView6, viewModelLastWeight2GetValueInvokeViewModelDataBindingBasicTypeConvertersSafeUnboxJavaLangFloat, viewModelProfileHeight);
            com.obrodex.pedometr.bind.Weight.setBmi(this.mboundView8, viewModelLastWeight2GetValueInvokeViewModelDataBindingBasicTypeConvertersSafeUnboxJavaLangFloat, viewModelProfileHeight);
        }
        // 0x34 leaves out weightData, so the three radio buttons are refreshed only for a
        // position, view model or full change.
        if ((dirtyFlags & 0x34L) != 0) {

            com.obrodex.pedometr.bind.WaterReport.report(this.month, viewModelPositionGetValue);
            com.obrodex.pedometr.bind.WaterReport.report(this.week, viewModelPositionGetValue);
            com.obrodex.pedometr.bind.WaterReport.report(this.year, viewModelPositionGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor: 1 week, 2 month, 3 year, 4
        // mboundView1, 5 mboundView7.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obrodex.pedometr.ui.main.weight.WeightViewModel viewModel = mViewModel;



                // A click before setViewModel, or after it was set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickYear();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obrodex.pedometr.ui.main.weight.WeightViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickWeek();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getNavigator()
                com.obrodex.pedometr.ui.main.weight.WeightNavigator viewModelGetNavigator = null;
                // viewModel
                com.obrodex.pedometr.ui.main.weight.WeightViewModel viewModel = mViewModel;
                // viewModel.getNavigator() != null
                boolean viewModelGetNavigatorJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The navigator is fetched at click time and null-checked too, so a click with
                    // no navigator attached does nothing.
                    viewModelGetNavigator = viewModel.getNavigator();

                    viewModelGetNavigatorJavaLangObjectNull = (viewModelGetNavigator) != (null);
                    if (viewModelGetNavigatorJavaLangObjectNull) {


                        viewModelGetNavigator.openProfile();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obrodex.pedometr.ui.main.weight.WeightViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickMonth();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getNavigator()
                com.obrodex.pedometr.ui.main.weight.WeightNavigator viewModelGetNavigator = null;
                // viewModel
                com.obrodex.pedometr.ui.main.weight.WeightViewModel viewModel = mViewModel;
                // viewModel.getNavigator() != null
                boolean viewModelGetNavigatorJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Same two null checks as case 5, but this case opens the weight dialog
                    // instead of the profile.
                    viewModelGetNavigator = viewModel.getNavigator();

                    viewModelGetNavigatorJavaLangObjectNull = (viewModelGetNavigator) != (null);
                    if (viewModelGetNavigatorJavaLangObjectNull) {


                        viewModelGetNavigator.openDialogWeight();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastWeight2
        flag 1 (0x2L): viewModel.profile
        flag 2 (0x4L): viewModel.position
        flag 3 (0x8L): viewModel.weightData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
