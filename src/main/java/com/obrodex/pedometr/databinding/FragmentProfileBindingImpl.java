/*
 * Keeps the profile screen's views in step with a ProfileViewModel and turns their clicks into
 * calls on that model or its navigator. A new model or a change to either observed LiveData sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * reads profile2 and lastWeight2 again, and updates only the views whose mask matches. Click
 * listeners are made once in the constructor, each with a number that _internalCallbackOnClick
 * switches on. They read mViewModel only when clicked, so replacing the model needs no new
 * listeners. Every method that reads or writes mDirtyFlags does so under this object's lock.
 */
package com.obrodex.pedometr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds ProfileViewModel's edited profile (profile2) and weight (lastWeight2) to the profile views.
 * Bits in mDirtyFlags: 0x1 viewModel.profile2, 0x2 viewModel.lastWeight2, 0x4 viewModel, 0x8 a full
 * rebind.
 */
@SuppressWarnings("ALL")
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.obrodex.pedometr.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no views listed by id, mapBindings has to find every view of
     * this layout through its binding tag.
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Like mCallback19 above, each listener field holds a listener built with one click id, 1 for
     * mCallback19 up to 7 for mCallback25; the digits in a field name are not that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    /**
     * Expects a root view inflated from the profile layout; mapBindings collects its views into an
     * array that the private constructor below casts into typed fields.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight tagged views, so bindings holds indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot of bindings is cast to its view type, so a view whose type does not match throws
     * ClassCastException here.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: 0 profile2, 1 lastWeight2.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings has already located these views, so their tags are cleared and the views
        // carry no leftover tag.
        this.mboundView0.setTag(null);
        this.age.setTag(null);
        this.gender.setTag(null);
        this.gender1.setTag(null);
        this.gender2.setTag(null);
        this.height.setTag(null);
        this.save.setTag(null);
        this.weight.setTag(null);
        // Records this binding on the root view, which is how a later bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 7);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 alone and schedules the
        // first executeBindings, which fills every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x8 matches both the 0xd and the 0xe masks in executeBindings, so
     * bits already set would add nothing to the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change is recorded until executeBindings takes and clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id stores nothing and returns false, so the caller
     * learns this layout does not use it. A value of the wrong type throws ClassCastException in
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.obrodex.pedometr.BR.viewModel == variableId) {
            setViewModel((com.obrodex.pedometr.ui.main.settings.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x4 is set, so the next executeBindings reads the new model;
     * notifyPropertyChanged tells callbacks registered on this binding that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable com.obrodex.pedometr.ui.main.settings.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.obrodex.pedometr.BR.viewModel);
        // Schedules executeBindings rather than running it, so several changes made before it runs
        // are applied in one pass.
        super.requestRebind();
    }

    /**
     * Dispatches by the slot number passed to updateLiveDataRegistration; a slot other than 0 or 1
     * returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfile2((androidx.lifecycle.MutableLiveData<com.obrodex.pedometr.models.Profile>) object, fieldId);
            case 1 :
                return onChangeViewModelLastWeight2((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change to the profile value; it sets bit 0x1 and returns true,
     * which makes the base class request a rebind.
     */
    private boolean onChangeViewModelProfile2(androidx.lifecycle.MutableLiveData<com.obrodex.pedometr.models.Profile> ViewModelProfile2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the profile2 handler but sets bit 0x2, which only the 0xe mask in executeBindings
     * tests, so a weight change leaves the gender, age and height views alone.
     */
    private boolean onChangeViewModelLastWeight2(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelLastWeight2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock before anything is read, so a change arriving
        // while views are being set marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model, its LiveData or the value is null: the numbers stay
        // 0 and the references stay null.
        androidx.lifecycle.MutableLiveData<com.obrodex.pedometr.models.Profile> viewModelProfile2 = null;
        com.obrodex.pedometr.models.Profile viewModelProfile2GetValue = null;
        int viewModelProfile2Gender = 0;
        int viewModelProfile2Age = 0;
        int viewModelProfile2Height = 0;
        java.lang.String viewModelProfile2HeightJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelLastWeight2 = null;
        java.lang.Float viewModelLastWeight2GetValue = null;
        java.lang.String viewModelLastWeight2GetValueJavaLangString = null;
        com.obrodex.pedometr.ui.main.settings.profile.ProfileViewModel viewModel = mViewModel;

        // 0xf covers all four bits; when no bit is set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is profile2, viewModel and a full rebind: the gender, age and height views.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.profile2
                    viewModelProfile2 = viewModel.getProfile2();
                }
                // Keeps slot 0 observing whatever profile2 LiveData the model returns now. Passing
                // null, as happens with no model, drops the earlier observation, and a different
                // LiveData replaces it.
                updateLiveDataRegistration(0, viewModelProfile2);

                if (viewModelProfile2 != null) {
                    // read viewModel.profile2.getValue()
                    viewModelProfile2GetValue = viewModelProfile2.getValue();
                }
                // With no profile value the three numbers stay 0. The height is then made text by
                // concatenation: 175 gives "175", and a missing profile gives "0".
                if (viewModelProfile2GetValue != null) {
                    viewModelProfile2Gender = viewModelProfile2GetValue.getGender();
                    viewModelProfile2Age = viewModelProfile2GetValue.getAge();
                    viewModelProfile2Height = viewModelProfile2GetValue.getHeight();
                }
                // read ("") + (viewModel.profile2.getValue().height)
                viewModelProfile2HeightJavaLangString = ("") + (viewModelProfile2Height);
            }
            // 0xe is lastWeight2, viewModel and a full rebind: the weight view.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastWeight2
                    viewModelLastWeight2 = viewModel.getLastWeight2();
                }
                // Slot 1 follows the same rule as slot 0, tracking whichever lastWeight2 LiveData
                // the model returns now.
                updateLiveDataRegistration(1, viewModelLastWeight2);

                // The weight Float is made text by concatenation, so 72.5f gives "72.5".
                if (viewModelLastWeight2 != null) {
                    // read viewModel.lastWeight2.getValue()
                    viewModelLastWeight2GetValue = viewModelLastWeight2.getValue();
                }
                // read ("") + (viewModel.lastWeight2.getValue())
                viewModelLastWeight2GetValueJavaLangString = ("") + (viewModelLastWeight2GetValue);
            }
        }
        // This is the same mask as the read above, so these views are set only from values read in
        // this pass. The three gender views all get the same gender value, each through its own
        // Settings adapter.
        if ((dirtyFlags & 0xdL) != 0) {

            com.obrodex.pedometr.bind.Settings.gender1(this.gender1, viewModelProfile2Gender);
            com.obrodex.pedometr.bind.Settings.gender(this.gender, viewModelProfile2Gender);
            com.obrodex.pedometr.bind.Settings.gender2(this.gender2, viewModelProfile2Gender);
            com.obrodex.pedometr.bind.Settings.setAge(this.age, viewModelProfile2Age);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, viewModelProfile2HeightJavaLangString);
        }
        // Only bits 0x2, 0x4 and 0x8 reach the weight view: flags 0x1 skip it, while flags 0x2 set
        // it.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weight, viewModelLastWeight2GetValueJavaLangString);
        }
        // Listeners are attached only on a full rebind; they read mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each view gets its own listener: gender1, gender and gender2 carry ids 1 to 3, and
            // age, height, weight and save carry ids 4 to 7.
            this.gender1.setOnClickListener(mCallback19);
            this.gender.setOnClickListener(mCallback20);
            this.gender2.setOnClickListener(mCallback21);
            this.age.setOnClickListener(mCallback22);
            this.height.setOnClickListener(mCallback23);
            this.weight.setOnClickListener(mCallback24);
            this.save.setOnClickListener(mCallback25);
        }
    }
    /**
     * Routes clicks by source id. With no model (or, for the dialogs, no navigator), a click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 1 to 3 come from the three gender views and all call changeGender, so a click on
            // any of them has the same effect.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.profile.ProfileViewModel viewModel = mViewModel;

                if ((viewModel) != (null)) {

                    viewModel.changeGender();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.profile.ProfileViewModel viewModel = mViewModel;

                if ((viewModel) != (null)) {

                    viewModel.changeGender();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.profile.ProfileViewModel viewModel = mViewModel;

                if ((viewModel) != (null)) {

                    viewModel.changeGender();
                }
                break;
            }
            // Ids 4 to 6 (age, height, weight) open a dialog through the navigator instead of
            // changing the model. The navigator is read at click time, so one set after binding is
            // still used.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.profile.ProfileNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openDialogAge();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.profile.ProfileNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openDialogHeight();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.profile.ProfileNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openDialogWeight();
                    }
                }
                break;
            }
            // Id 7 comes from the save button; an id with no case matches nothing and the click is
            // ignored.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.profile.ProfileViewModel viewModel = mViewModel;

                if ((viewModel) != (null)) {

                    viewModel.onClickSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profile2
        flag 1 (0x2L): viewModel.lastWeight2
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
