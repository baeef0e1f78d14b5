package com.obrodex.pedometr.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base type for the item_water binding. getItem returns the last value passed to setItem; it does
 * not read the views.
 */
@SuppressWarnings("all")
public abstract class ItemWaterBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The implementation stores the item and queues a rebind. null is allowed and shows as amount
     * 0 and time 0.
     */
    public abstract void setItem(@Nullable com.obrodex.pedometr.models.Water Item);

    @Nullable
    public com.obrodex.pedometr.models.Water getItem() {
        return mItem;
    }



    //--------------------
    // variables
    //--------------------
    @Bindable
    protected com.obrodex.pedometr.models.Water mItem;
    //--------------------
    // variables end
    //--------------------

    protected ItemWaterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable slots. The implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates the item_water layout using the default binding component.
     *
     * @param layoutInflater The layout inflater from the context that uses this layout
     * @param viewGroup Optional view group that will be the parent
     * @param attachToViewGroupParam Determines if the inflated layout hierarchy
     *                               should be immediately added to viewGroup
     * @return The binding that represents this layout.
     */
    @NonNull
    public static com.obrodex.pedometr.databinding.ItemWaterBinding inflate(@NonNull android.view.LayoutInflater layoutInflater,
                                            @Nullable android.view.ViewGroup viewGroup, boolean attachToViewGroupParam) {
        // Delegates with the default component, so the result is the same as the four-argument
        // overload.
        return inflate(layoutInflater, viewGroup, attachToViewGroupParam,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the item_water layout using the given binding component.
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
    public static com.obrodex.pedometr.databinding.ItemWaterBinding inflate(@NonNull android.view.LayoutInflater layoutInflater,
                                           @Nullable android.view.ViewGroup viewGroup, boolean attachToViewGroupParam,
                                           @Nullable Object component) {
        // viewGroup is used only as a parent. The hierarchy is added to it only when
        // attachToViewGroupParam is true.
        return androidx.databinding.ViewDataBinding.<com.obrodex.pedometr.databinding.ItemWaterBinding>inflateInternal(layoutInflater, com.obrodex.pedometr.R.layout.item_water, viewGroup, attachToViewGroupParam, component);
    }

    /**
     * Inflates the item_water layout without a parent, using the default binding component.
     *
     * @param layoutInflater The layout inflater from the context that uses this layout
     * @return The binding that represents this layout.
     */
    @NonNull
    public static com.obrodex.pedometr.databinding.ItemWaterBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        // No parent is given, so the root is never attached to anything.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the item_water layout without a parent, using the given binding component.
     *
     * @param layoutInflater The layout inflater from the context that uses this layout
     * @param component The databinding component
     * @return The binding that represents this layout.
     */
    @Deprecated
    @NonNull
    public static com.obrodex.pedometr.databinding.ItemWaterBinding inflate(@NonNull android.view.LayoutInflater layoutInflater,
                                           @Nullable Object component) {
        // Passing null and false means the root gets no layout params from a parent. The caller
        // sets them when adding the view.
        return androidx.databinding.ViewDataBinding.<com.obrodex.pedometr.databinding.ItemWaterBinding>inflateInternal(layoutInflater, com.obrodex.pedometr.R.layout.item_water, null, false, component);
    }

    /**
     * Binds an already inflated item_water view, using the default binding component.
     *
     * @param view The root view to bind
     * @return The binding for the view.
     */
    @Nullable
    public static com.obrodex.pedometr.databinding.ItemWaterBinding bind(@NonNull android.view.View view) {
        // Uses the default component, the same as calling the two-argument bind with it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated item_water view, using the given binding component.
     *
     * @param view The root view to bind
     * @param bindingComponent The databinding component
     * @return The binding for the view.
     */
    @Deprecated
    @Nullable
    public static com.obrodex.pedometr.databinding.ItemWaterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Declared nullable, so callers must handle a null result before use.
        return (com.obrodex.pedometr.databinding.ItemWaterBinding)bind(bindingComponent, view, com.obrodex.pedometr.R.layout.item_water);
    }



}
