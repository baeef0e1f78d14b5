/*
 * Binds a five-view list item to a DayActive item and a maximum count. setItem and setCountMax
 * store their value, set one dirty bit and request a rebind. executeBindings then takes and clears
 * the bits, reads date and count from the item, and passes them to helpers in bind.Pedometr and to
 * the TextView text adapter. Nothing is observed, so a changed value shows only after a setter or
 * invalidateAll runs again.
 */
package com.obrodex.pedometr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public class ItemDayActiveBindingImpl extends ItemDayActiveBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemDayActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDayActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange never gets a slot and its
        // empty switch returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. It lies in both masks 0x7 and 0x5, so the pass
                // after construction sets every view.
                mDirtyFlags = 0x4L;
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
        // Only the item and countMax variables are accepted. Any other id returns false.
        if (com.obrodex.pedometr.BR.item == variableId) {
            setItem((com.obrodex.pedometr.models.DayActive) variable);
        }
        else if (com.obrodex.pedometr.BR.countMax == variableId) {
            setCountMax((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrodex.pedometr.models.DayActive Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.obrodex.pedometr.BR.item);
        super.requestRebind();
    }
    @Override
    public void setCountMax(@Nullable java.lang.Integer CountMax) {
        this.mCountMax = CountMax;
        synchronized(this) {
            // 0x2 lies only in mask 0x7, so changing countMax alone redraws the two bar views but
            // leaves the count text and the date label untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.obrodex.pedometr.BR.countMax);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.obrodex.pedometr.models.DayActive item = mItem;
        java.lang.Integer countMax = mCountMax;
        long itemDate = 0L;
        // Item values default to 0 so the helpers below get numbers even when no item is set.
        java.lang.String stringValueOfItemGetCount = null;
        int itemGetCount = 0;
        int countMaxDataBindingBasicTypeConvertersSafeUnboxJavaLangInteger = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null item leaves the date at 0L and the count at 0, and a null countMax
                // unboxes to 0.
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.count
                    itemGetCount = item.getCount();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(countMax)
                countMaxDataBindingBasicTypeConvertersSafeUnboxJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox(countMax);

            // The text is built only when the item changed or on a full pass; a count of 1234
            // becomes "1234".
            if((dirtyFlags & 0x5L) != 0) {
                    // read ("") + item.count
                    stringValueOfItemGetCount = ("") + (itemGetCount);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both bar helpers take the maximum first and the item's count second; setStick also
            // takes the date.
            com.obrodex.pedometr.bind.Pedometr.setStickNegative(this.mboundView1, countMaxDataBindingBasicTypeConvertersSafeUnboxJavaLangInteger, itemGetCount);
            com.obrodex.pedometr.bind.Pedometr.setStick(this.mboundView3, countMaxDataBindingBasicTypeConvertersSafeUnboxJavaLangInteger, itemGetCount, itemDate);
        }
        // Mask 0x5 is the item bit plus the full-rebind bit, so the text and the week date follow
        // item changes only.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemGetCount);
            com.obrodex.pedometr.bind.Pedometr.setWeekDate(this.mboundView4, itemDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): countMax
        flag 2 (0x4L): null
    flag mapping end*/
}
