package com.obrodex.pedometr.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base type for the item_day_active binding. Its getters return the last values passed to the
 * setters; they do not read the views.
 */
@SuppressWarnings("all")
public abstract class ItemDayActiveBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The implementation stores the item and queues a rebind. null is allowed and shows as count 0
     * and date 0.
     */
    public abstract void setItem(@Nullable com.obrodex.pedometr.models.DayActive Item);

    @Nullable
    public com.obrodex.pedometr.models.DayActive getItem() {
        return mItem;
    }


    /**
     * null is allowed. The implementation unboxes it to 0 before passing it to the bar binders.
     */
    public abstract void setCountMax(@Nullable java.lang.Integer CountMax);

    @Nullable
    public java.lang.Integer getCountMax() {
        return mCountMax;
    }




    //--------------------
    // variables
    //--------------------
    @Bindable
    protected com.obrodex.pedometr.models.DayActive mItem;
    @Bindable
    protected java.lang.Integer mCountMax;
    //--------------------
    // variables end
    //--------------------

    protected ItemDayActiveBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable slots. The implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates the item_day_active layout using the default binding component.
     *
     * @param layoutInflater The layout inflater from the context that uses this layout
     * @param viewGroup Optional view group that will be the parent
     * @param attachToViewGroupParam Determines if the inflated layout hierarchy
     *                               should be immediately added to viewGroup
     * @return The binding that represents this layout.
     */
    @NonNull
    public static com.obrodex.pedometr.databinding.ItemDayActiveBinding inflate(@NonNull android.view.LayoutInflater layoutInflater,
                                            @Nullable android.view.ViewGroup viewGroup, boolean attachToViewGroupParam) {
        // Delegates with the default component, so the result is the same as the four-argument
        // overload.
        return inflate(layoutInflater, viewGroup, attachToViewGroupParam,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the item_day_active layout using the given binding component.
     *
     * @param layoutInflater The layout inflater from the context that uses this layout
     * @param viewGroup Optional view group that will be the parent
     * @param attachToViewGroupParam Determines if the inflated layout hierarchy
     *                               should be immediately added to viewGroup
     * @param component The databinding component
     * @return The binding that represents this layout.
     */
    @Deprecated
    @NonNull
    public static com.obrodex.pedometr.databinding.ItemDayActiveBinding inflate(@NonNull android.view.LayoutInflater layoutInflater,
                                           @Nullable android.view.ViewGroup viewGroup, boolean attachToViewGroupParam,
                                           @Nullable Object component) {
        // viewGroup is used only as a parent. The hierarchy is added to it only when
        // attachToViewGroupParam is true.
        return androidx.databinding.ViewDataBinding.<com.obrodex.pedometr.databinding.ItemDayActiveBinding>inflateInternal(layoutInflater, com.obrodex.pedometr.R.layout.item_day_active, viewGroup, attachToViewGroupParam, component);
    }

    /**
     * Inflates the item_day_active layout without a parent, using the default binding component.
     *
     * @param layoutInflater The layout inflater from the context that uses this layout
     * @return The binding that represents this layout.
     */
    @NonNull
    public static com.obrodex.pedometr.databinding.ItemDayActiveBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        // No parent is given, so the root is never attached to anything.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the item_day_active layout without a parent, using the given binding component.
     *
     * @param layoutInflater The layout inflater from the context that uses this layout
     * @param component The databinding component
     * @return The binding that represents this layout.
     */
    @Deprecated
    @NonNull
    public static com.obrodex.pedometr.databinding.ItemDayActiveBinding inflate(@NonNull android.view.LayoutInflater layoutInflater,
                                           @Nullable Object component) {
        // Passing null and false means the root gets no layout params from a parent. The caller
        // sets them when adding the view.
        return androidx.databinding.ViewDataBinding.<com.obrodex.pedometr.databinding.ItemDayActiveBinding>inflateInternal(layoutInflater, com.obrodex.pedometr.R.layout.item_day_active, null, false, component);
    }

    /**
     * Binds an already inflated item_day_active view, using the default binding component.
     *
     * @param view The root view to bind
     * @return The binding for the view.
     */
    @Nullable
    public static com.obrodex.pedometr.databinding.ItemDayActiveBinding bind(@NonNull android.view.View view) {
        // Uses the default component, the same as calling the two-argument bind with it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated item_day_active view, using the given binding component.
     *
     * @param view The root view to bind
     * @param bindingComponent The databinding component
     * @return The binding for the view.
     */
    @Deprecated
    @Nullable
    public static com.obrodex.pedometr.databinding.ItemDayActiveBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Declared nullable, so callers must handle a null result before use.
        return (com.obrodex.pedometr.databinding.ItemDayActiveBinding)bind(bindingComponent, view, com.obrodex.pedometr.R.layout.item_day_active);
    }



}
