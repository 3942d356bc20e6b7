/*
 * Gives typed access to the home_screen layout: a LinearLayout, a RecyclerView, a TextView and an
 * ImageView, each a final field set once from views the subclass has already found. Every static
 * inflate and bind method routes to the data binding library with R.layout.home_screen. The
 * library's mapper returns a HomeScreenBindingImpl for that id, which makes the casts valid.
 * Callers that pass no component get DataBindingUtil.getDefaultComponent().
 */
package com.mitatec.mallow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitatec.mallow.R;

/**
 * Typed holder for the home_screen layout.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allbd;

  @NonNull
  public final RecyclerView meurecyleview;

  @NonNull
  public final TextView moreoption;

  @NonNull
  public final ImageView upbg;

  /**
   * Parameters follow alphabetical field order.
   */
  protected HomeScreenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allbd, RecyclerView meurecyleview, TextView moreoption,
      ImageView upbg) {
    // HomeScreenBindingImpl passes 0 here, as it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.allbd = allbd;
    this.meurecyleview = meurecyleview;
    this.moreoption = moreoption;
    this.upbg = upbg;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout params for
    // the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HomeScreenBinding) DataBindingUtil.inflate(inflater, R.layout.home_screen, root, attachToRoot, component);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HomeScreenBinding) DataBindingUtil.inflate(inflater, R.layout.home_screen, null, false, component);
  }

  public static HomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the home_screen root still tagged layout/home_screen_0, or
    // DataBinderMapperImpl throws IllegalArgumentException.
    return (HomeScreenBinding)bind(component, view, R.layout.home_screen);
  }
}
