/*
 * Keeps the water report views in step with a WaterReportViewModel. A new view model, or a change
 * in its waterData or position LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears the bits and redraws the chart, the average and frequency texts and
 * the period buttons. Bits 0x1 and 0x2 stand for waterData and position, 0x4 for the view model
 * and 0x8 for a full refresh. Clicks on the week, month and year buttons reach
 * _internalCallbackOnClick, which calls the matching view model method.
 */
package com.obrodex.pedometr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWaterReportBindingImpl extends FragmentWaterReportBinding implements com.obrodex.pedometr.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public FragmentWaterReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 tagged views into bindings[0..6]; slots 1, 2 and 3 hold the week,
        // month and year buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWaterReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: 0 for waterData, 1 for position. The parent takes buttons in month,
        // week, year order, so bindings[2] comes first.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            );
        // All bits set here; invalidateAll at the end narrows this to the full-refresh bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.month.setTag(null);
        this.week.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 1);
        // Ids 3, 1 and 2 on mCallback20, 21 and 22 match the cases of _internalCallbackOnClick;
        // executeBindings gives 20 to year, 21 to week and 22 to month.
        mCallback22 = new com.obrodex.pedometr.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xf, 0xe and 0x8 masks, so a full refresh redraws
                // everything and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (com.obrodex.pedometr.BR.viewModel == variableId) {
            setViewModel((com.obrodex.pedometr.ui.main.water.report.WaterReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrodex.pedometr.ui.main.water.report.WaterReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes the 0xf and 0xe masks but not the 0x8 check, so listeners are not
            // re-attached for a new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.obrodex.pedometr.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; only fieldId 0 marks a
        // bit, and false means nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaterData((androidx.lifecycle.LiveData<java.util.List<com.obrodex.pedometr.models.Water>>) object, fieldId);
            case 1 :
                return onChangeViewModelPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWaterData(androidx.lifecycle.LiveData<java.util.List<com.obrodex.pedometr.models.Water>> ViewModelWaterData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPosition, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.obrodex.pedometr.models.Water>> viewModelWaterData = null;
        java.util.List<com.obrodex.pedometr.models.Water> viewModelWaterDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPosition = null;
        java.lang.String viewModelPositionGetValue = null;
        com.obrodex.pedometr.ui.main.water.report.WaterReportViewModel viewModel = mViewModel;

        // Both values are read for any pending bit, so a change in one LiveData still re-reads the
        // other; a null view model leaves both values null.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.waterData
                    viewModelWaterData = viewModel.getWaterData();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }
                // Runs even with a null view model, so each slot follows the current LiveData or
                // is emptied.
                updateLiveDataRegistration(0, viewModelWaterData);
                updateLiveDataRegistration(1, viewModelPosition);


                // read viewModel.waterData.getValue()
                viewModelWaterDataGetValue = (viewModelWaterData != null) ? viewModelWaterData.getValue() : null;
                // read viewModel.position.getValue()
                viewModelPositionGetValue = (viewModelPosition != null) ? viewModelPosition.getValue() : null;
        }
        // Chart and summaries use both values, so any bit reruns them. Example: only waterData
        // changed (0x1): this block runs, but 0x1 & 0xe is zero, so the radio buttons are left
        // alone.
        if ((dirtyFlags & 0xfL) != 0) {

            com.obrodex.pedometr.bind.WaterReport.waterChart(this.mboundView4, viewModelWaterDataGetValue, viewModelPositionGetValue);
            com.obrodex.pedometr.bind.WaterReport.averageWater(this.mboundView5, viewModelWaterDataGetValue, viewModelPositionGetValue);
            com.obrodex.pedometr.bind.WaterReport.frequencyWater(this.mboundView6, viewModelWaterDataGetValue, viewModelPositionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same position string, possibly null, goes to each of the three buttons.
            com.obrodex.pedometr.bind.WaterReport.report(this.month, viewModelPositionGetValue);
            com.obrodex.pedometr.bind.WaterReport.report(this.week, viewModelPositionGetValue);
            com.obrodex.pedometr.bind.WaterReport.report(this.year, viewModelPositionGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh; later partial updates leave them in
            // place.
            this.month.setOnClickListener(mCallback22);
            this.week.setOnClickListener(mCallback21);
            this.year.setOnClickListener(mCallback20);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obrodex.pedometr.ui.main.water.report.WaterReportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 1 is carried by mCallback21, the week button's listener.
                    viewModel.clickWeek();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obrodex.pedometr.ui.main.water.report.WaterReportViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 2 is carried by mCallback22, the month button's listener.
                    viewModel.clickMonth();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obrodex.pedometr.ui.main.water.report.WaterReportViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 3 is carried by mCallback20, the year button's listener.
                    viewModel.clickYear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.waterData
        flag 1 (0x2L): viewModel.position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
