/*
 * Declares the public face of the counter screen's binding: the ViewPager2 field, the view model
 * slot and static factories. Every inflate and bind overload ends in ViewDataBinding, with
 * R.layout.fragment_counter fixing which layout is built, and the concrete subclass supplies
 * setViewModel and the view wiring.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obrodex.pedometr.R;
import com.obrodex.pedometr.ui.main.counter.CounterViewModel;

/**
 * Binding for fragment_counter: today's steps, distance and calories and the pager of weeks, all
 * read from CounterViewModel.
 */
public abstract class FragmentCounterBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass constructor and never reassigned; it is the only view of this
   * layout exposed as a public field.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel; getViewModel returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected CounterViewModel mViewModel;

  protected FragmentCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CounterViewModel viewModel);

  @Nullable
  public CounterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component take DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCounterBinding>inflateInternal(inflater, R.layout.fragment_counter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // view tree.
    return ViewDataBinding.<FragmentCounterBinding>inflateInternal(inflater, R.layout.fragment_counter, null, false, component);
  }

  public static FragmentCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the app mapper builds FragmentCounterBindingImpl for this layout id;
    // a root whose tag names another layout throws IllegalArgumentException there.
    return (FragmentCounterBinding)bind(component, view, R.layout.fragment_counter);
  }
}
