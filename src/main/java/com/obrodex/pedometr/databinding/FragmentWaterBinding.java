/*
 * Gives typed access to the water screen's inflated layout: it holds the wave progress view and
 * the water view model, and offers static inflate and bind entry points. Each overload that has no
 * component argument fills in DataBindingUtil.getDefaultComponent(). It then forwards to the
 * deprecated overload that takes the component as Object, which inflates or binds
 * R.layout.fragment_water. Subclasses must implement setViewModel, and getViewModel only returns
 * what that setter last stored.
 */
package com.obrodex.pedometr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrodex.pedometr.R;
import com.obrodex.pedometr.ui.main.water.WaterViewModel;

import me.itangqi.waveloadingview.WaveLoadingView;

public abstract class FragmentWaterBinding extends ViewDataBinding {
  @NonNull
  public final WaveLoadingView waveLoadingView;

  @Bindable
  protected WaterViewModel mViewModel;

  protected FragmentWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveLoadingView waveLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waveLoadingView = waveLoadingView;
  }

  public abstract void setViewModel(@Nullable WaterViewModel viewModel);

  @Nullable
  public WaterViewModel getViewModel() {
    // Null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type; with attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<FragmentWaterBinding>inflateInternal(inflater, R.layout.fragment_water, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view unattached, so the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentWaterBinding>inflateInternal(inflater, R.layout.fragment_water, null, false, component);
  }

  public static FragmentWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_water.
    return (FragmentWaterBinding)bind(component, view, R.layout.fragment_water);
  }
}
