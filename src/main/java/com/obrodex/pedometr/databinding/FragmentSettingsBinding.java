/*
 * Declares the ten settings TextViews as final fields and the bindable view model, leaving to a
 * subclass how values reach the views through setViewModel. The static inflate and bind methods
 * build an instance from R.layout.fragment_settings, either by inflating that layout or by
 * wrapping a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.obrodex.pedometr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrodex.pedometr.R;
import com.obrodex.pedometr.ui.main.settings.SettingsViewModel;

/**
 * Binding for fragment_settings: the rows of the settings tab, their values read from the stored
 * profile, each row calling its SettingsNavigator method.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dailyGoalDrinks;

  @NonNull
  public final TextView dailyGoalSteps;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView moreApps;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView unit;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the views
   * are stored as given, in this parameter order.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dailyGoalDrinks,
      TextView dailyGoalSteps,
      TextView language,
      TextView moreApps,
      TextView profile,
      TextView rateUs,
      TextView reminder,
      TextView report,
      TextView share,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyGoalDrinks = dailyGoalDrinks;
    this.dailyGoalSteps = dailyGoalSteps;
    this.language = language;
    this.moreApps = moreApps;
    this.profile = profile;
    this.rateUs = rateUs;
    this.reminder = reminder;
    this.report = report;
    this.share = share;
    this.unit = unit;
  }

  /**
   * FragmentSettingsBindingImpl implements this by storing the model and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_settings and returns the binding made for it, cast to this
    // type.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * The view must be the root of a fragment_settings layout.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding made for fragment_settings to be a FragmentSettingsBinding.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
