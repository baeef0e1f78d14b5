/*
 * Gives typed access to the weight layout R.layout.fragment_weight: its week, month and year radio
 * buttons and a WeightViewModel, with static inflate and bind entry points. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * versions that take it as Object. setViewModel is abstract, and getViewModel returns only what
 * that setter stored, or null before any call.
 */
package com.obrodex.pedometr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrodex.pedometr.R;
import com.obrodex.pedometr.ui.main.weight.WeightViewModel;

public abstract class FragmentWeightBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton month;

  @NonNull
  public final RadioButton week;

  @NonNull
  public final RadioButton year;

  @Bindable
  protected WeightViewModel mViewModel;

  protected FragmentWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton month, RadioButton week, RadioButton year) {
    // _localFieldCount is passed on unchanged and sets how many observed-field slots the subclass
    // can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.month = month;
    this.week = week;
    this.year = year;
  }

  public abstract void setViewModel(@Nullable WeightViewModel viewModel);

  @Nullable
  public WeightViewModel getViewModel() {
    // Null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; with
    // attachToRoot true the tree is added to root.
    return ViewDataBinding.<FragmentWeightBinding>inflateInternal(inflater, R.layout.fragment_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view unattached for the
    // caller to place.
    return ViewDataBinding.<FragmentWeightBinding>inflateInternal(inflater, R.layout.fragment_weight, null, false, component);
  }

  public static FragmentWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_weight.
    return (FragmentWeightBinding)bind(component, view, R.layout.fragment_weight);
  }
}
