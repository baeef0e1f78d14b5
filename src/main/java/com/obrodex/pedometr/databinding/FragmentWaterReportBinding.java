/*
 * Gives typed access to the water report layout: its week, month and year radio buttons and the
 * report view model. It also provides static inflate and bind entry points for
 * R.layout.fragment_water_report. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes the
 * component as Object. setViewModel is left to subclasses, and getViewModel only returns what that
 * setter stored, null before then.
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
import com.obrodex.pedometr.ui.main.water.report.WaterReportViewModel;

public abstract class FragmentWaterReportBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton month;

  @NonNull
  public final RadioButton week;

  @NonNull
  public final RadioButton year;

  @Bindable
  protected WaterReportViewModel mViewModel;

  protected FragmentWaterReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton month, RadioButton week, RadioButton year) {
    // The three buttons are fixed at construction; the subclass decides which binding slot
    // supplies each one.
    super(_bindingComponent, _root, _localFieldCount);
    this.month = month;
    this.week = week;
    this.year = year;
  }

  public abstract void setViewModel(@Nullable WaterReportViewModel viewModel);

  @Nullable
  public WaterReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWaterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWaterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; with
    // attachToRoot true the tree is added to root.
    return ViewDataBinding.<FragmentWaterReportBinding>inflateInternal(inflater, R.layout.fragment_water_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaterReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWaterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view where it needs it.
    return ViewDataBinding.<FragmentWaterReportBinding>inflateInternal(inflater, R.layout.fragment_water_report, null, false, component);
  }

  public static FragmentWaterReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWaterReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_water_report.
    return (FragmentWaterReportBinding)bind(component, view, R.layout.fragment_water_report);
  }
}
