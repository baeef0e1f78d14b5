/*
 * Declares the profile screen's binding: seven public views set once by a subclass constructor, a
 * view model slot, and static factories that inflate or bind R.layout.fragment_profile through
 * ViewDataBinding. The concrete class built for this layout is FragmentProfileBindingImpl, which
 * the app mapper creates only when the root's tag is "layout/fragment_profile_0".
 */
package com.obrodex.pedometr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;

import com.obrodex.pedometr.R;
import com.obrodex.pedometr.ui.main.settings.profile.ProfileViewModel;

/**
 * Binding for fragment_profile: the edited copy of the profile (profile2) and the weight
 * (lastWeight2) of ProfileViewModel.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final RoundedImageView gender;

  @NonNull
  public final TextView gender1;

  @NonNull
  public final TextView gender2;

  @NonNull
  public final TextView height;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView weight;

  /**
   * Set through the subclass's setViewModel; getViewModel returns the last value, possibly null.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive in
   * alphabetical order of their field names and are stored as given.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age,
      RoundedImageView gender,
      TextView gender1,
      TextView gender2,
      TextView height,
      Button save,
      TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.gender = gender;
    this.gender1 = gender1;
    this.gender2 = gender2;
    this.height = height;
    this.save = save;
    this.weight = weight;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to the layout inflater unchanged.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view; the root's tag decides whether binding succeeds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds FragmentProfileBindingImpl for this layout id; a
    // wrong tag throws IllegalArgumentException and an untagged root throws RuntimeException.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
