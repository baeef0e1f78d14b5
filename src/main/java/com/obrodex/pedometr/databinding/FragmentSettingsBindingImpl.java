/*
 * Keeps the settings tab's value labels in step with a SettingsViewModel's profile LiveData and
 * sends each row's click to the model's navigator. Setting the model or a change to the profile
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes the bits and reads the
 * profile again; because one mask covers every bit, it rewrites all value labels on any change.
 * Five LinearLayouts take the clicks for steps goal, drink goal, language, unit and reminder,
 * while separate TextViews show those values. The eleven listeners are made once, attached on a
 * full rebind, and read mViewModel only when clicked.
 */
package com.obrodex.pedometr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds SettingsViewModel to the settings rows: the values come from the stored profile, and each
 * row's click goes to its SettingsNavigator method. Bits in mDirtyFlags: 0x1 viewModel.profile,
 * 0x2 viewModel, 0x4 a full rebind.
 */
@SuppressWarnings("ALL")
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.obrodex.pedometr.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds lists the five labels that mapBindings finds by
     * id rather than by binding tag, each with its slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 17 to 21 come right after the 17 tagged views, which is why mapBindings below is
        // asked for 22 slots.
        sViewsWithIds.put(com.obrodex.pedometr.R.id.dailyGoalSteps, 17);
        sViewsWithIds.put(com.obrodex.pedometr.R.id.dailyGoalDrinks, 18);
        sViewsWithIds.put(com.obrodex.pedometr.R.id.language, 19);
        sViewsWithIds.put(com.obrodex.pedometr.R.id.unit, 20);
        sViewsWithIds.put(com.obrodex.pedometr.R.id.reminder, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Among mboundView2 to mboundView12, the even numbers up to 10 are clickable rows and the odd
     * numbers up to 11 show values. mboundView12 shows the reminder time and opens the time
     * picker.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback8 to mCallback18 get click ids 1 to 11 in order; the digits in a field name are not
     * the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Expects a root view inflated from fragment_settings; the array from mapBindings is passed on
     * to the private constructor.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 tagged views fill bindings[0] to bindings[16]; the labels found by id follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parameter order of FragmentSettingsBinding, not index order. For
     * example, dailyGoalDrinks is bindings[18] and dailyGoalSteps is bindings[17], as placed by
     * sViewsWithIds, while profile is bindings[1].
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 LiveData slot: 0 viewModel.profile.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings has already located the tagged views, so their tags are cleared; the five
        // labels found by id are not touched here.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.moreApps.setTag(null);
        this.profile.setTag(null);
        this.rateUs.setTag(null);
        this.report.setTag(null);
        this.share.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 7);
        mCallback15 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 9);
        mCallback17 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 10);
        mCallback18 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 11);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass, which fills every label and attaches all eleven listeners.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x4. executeBindings tests 0x7 for values and 0x4 for
     * listeners, so that one bit redoes both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is recorded until executeBindings clears the flags.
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
     * Only BR.viewModel is accepted; another id returns false and changes nothing, and a value of
     * the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.obrodex.pedometr.BR.viewModel == variableId) {
            setViewModel((com.obrodex.pedometr.ui.main.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x2 under the lock. The rebind requested after
     * notifyPropertyChanged then reads this model and the profile LiveData it returns.
     */
    @Override
    public void setViewModel(@Nullable com.obrodex.pedometr.ui.main.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.obrodex.pedometr.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered LiveData; any other slot returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.obrodex.pedometr.models.Profile>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the profile value as changed with bit 0x1 and returns true so that a rebind
     * is requested; other ids are ignored.
     */
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.obrodex.pedometr.models.Profile> ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock first, so a profile change during this pass
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model, LiveData or profile value, the four numbers stay 0 and the reminder time
        // stays null.
        androidx.lifecycle.LiveData<com.obrodex.pedometr.models.Profile> viewModelProfile = null;
        com.obrodex.pedometr.models.Profile viewModelProfileGetValue = null;
        int viewModelProfileGoalSteps = 0;
        java.lang.String viewModelProfileGoalStepsJavaLangString = null;
        int viewModelProfileGoalDrinks = 0;
        int viewModelProfileLang = 0;
        int viewModelProfileUnit = 0;
        java.lang.String viewModelProfileReminderTime = null;
        com.obrodex.pedometr.ui.main.settings.SettingsViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any recorded change rereads the profile; there is no
        // narrower mask.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                // Keeps slot 0 observing whatever LiveData getProfile returns now; null drops the
                // earlier observation, and a different LiveData replaces it.
                updateLiveDataRegistration(0, viewModelProfile);

                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }
                // A missing profile leaves the numbers at 0 and the time null.
                if (viewModelProfileGetValue != null) {
                    // goalSteps is later made text by concatenation: 10000 gives "10000", and a
                    // missing profile gives "0".
                    viewModelProfileGoalSteps = viewModelProfileGetValue.getGoalSteps();
                    viewModelProfileGoalDrinks = viewModelProfileGetValue.getGoalDrinks();
                    viewModelProfileLang = viewModelProfileGetValue.getLang();
                    viewModelProfileUnit = viewModelProfileGetValue.getUnit();
                    viewModelProfileReminderTime = viewModelProfileGetValue.getReminderTime();
                }
                // read ("") + (viewModel.profile.getValue().goalSteps)
                viewModelProfileGoalStepsJavaLangString = ("") + (viewModelProfileGoalSteps);
        }
        // This is the same mask as the read, so the labels are set from values read in this pass.
        // goalSteps is shown as plain text, the drink goal, language and unit go through their
        // adapters, and the reminder time is shown as given.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProfileGoalStepsJavaLangString);
            com.obrodex.pedometr.bind.Water.setMl(this.mboundView5, viewModelProfileGoalDrinks);
            com.obrodex.pedometr.bind.Settings.setLang(this.mboundView7, viewModelProfileLang);
            com.obrodex.pedometr.bind.Settings.setUnit(this.mboundView9, viewModelProfileUnit);
            // Unlike the other adapters this one gets the whole Profile, which is null when there
            // is no profile value.
            com.obrodex.pedometr.bind.Settings.setReminderString(this.mboundView11, viewModelProfileGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelProfileReminderTime);
        }
        // Listeners are attached only on a full rebind; they read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            // profile, report, rateUs, share and moreApps are clicked directly, while the steps,
            // drinks, language, unit and reminder rows take clicks on their LinearLayouts; ids run
            // 1 to 11 in the order set here.
            this.profile.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            this.mboundView8.setOnClickListener(mCallback12);
            this.mboundView10.setOnClickListener(mCallback13);
            this.mboundView12.setOnClickListener(mCallback14);
            this.report.setOnClickListener(mCallback15);
            this.rateUs.setOnClickListener(mCallback16);
            this.share.setOnClickListener(mCallback17);
            this.moreApps.setOnClickListener(mCallback18);
        }
    }
    /**
     * Routes clicks by source id. With no model or navigator set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case reads the model and then its navigator at click time, so a model or
            // navigator set after binding is used without a rebind.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.SettingsNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openProfile();
                    }
                }
                break;
            }
            // Ids 2 to 6 come from the five LinearLayout rows, each calling its own navigator
            // method.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.SettingsNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openDialogStepsGoal();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.SettingsNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openDialogDrinkGoal();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.SettingsNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openDialogLang();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.SettingsNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openDialogUnit();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.SettingsNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openDialogReminder();
                    }
                }
                break;
            }
            // Id 7 comes from mboundView12, the reminder time label, and calls openTimePicker.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.SettingsNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openTimePicker();
                    }
                }
                break;
            }
            // Ids 8 to 11 come from the report, rateUs, share and moreApps views.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.SettingsNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openReport();
                    }
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.SettingsNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openRateUs();
                    }
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.SettingsNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openShare();
                    }
                }
                break;
            }
            // Id 11 is the last case; an id with no case matches nothing and the click is ignored.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel.navigator
                com.obrodex.pedometr.ui.main.settings.SettingsNavigator viewModelNavigator = null;

                if ((viewModel) != (null)) {

                    viewModelNavigator = viewModel.getNavigator();
                    if ((viewModelNavigator) != (null)) {

                        viewModelNavigator.openMoreApps();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
