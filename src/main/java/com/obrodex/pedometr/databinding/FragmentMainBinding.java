/*
 * Declares the main screen's binding: two public views, a view model slot and static factories
 * that inflate or bind R.layout.fragment_main through ViewDataBinding; the subclass supplies
 * setViewModel and locates the views.
 */
package com.obrodex.pedometr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.obrodex.pedometr.R;
import com.obrodex.pedometr.ui.main.MainViewModel;

/**
 * Binding for fragment_main: the bottom navigation and the container of the tabs.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Both view fields are found by id rather than by tag and are passed in by the subclass
   * constructor, which takes bottomNavigationView from bindings[2].
   */
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Taken from bindings[1]; the subclass maps R.id.nav_host_container to that index.
   */
  @NonNull
  public final FrameLayout navHostContainer;

  /**
   * Only stored by the subclass's setViewModel: setting it triggers no rebind and no property
   * change event.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView,
      FrameLayout navHostContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.navHostContainer = navHostContainer;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks that the root is tagged "layout/fragment_main_0" and builds
    // FragmentMainBindingImpl, which makes this cast hold; another tag throws
    // IllegalArgumentException.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
