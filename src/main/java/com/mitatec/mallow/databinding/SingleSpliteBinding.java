/*
 * Gives typed access to the single_splite layout: start and end seek bars, a LinearLayout and a
 * trim time text, each held as a final field assigned once. Every inflate and bind overload passes
 * R.layout.single_splite to the data binding library. Its mapper builds a SingleSpliteBindingImpl
 * for that id, so the casts back to this type hold. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitatec.mallow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mitatec.mallow.R;

public abstract class SingleSpliteBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar endseekbar;

  @NonNull
  public final SeekBar startseekbar;

  @NonNull
  public final LinearLayout thumblayout;

  @NonNull
  public final TextView trimtime;

  /**
   * Parameters are in alphabetical field order, endseekbar before startseekbar, and the subclass
   * must pass the views in that order.
   */
  protected SingleSpliteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SeekBar endseekbar, SeekBar startseekbar, LinearLayout thumblayout, TextView trimtime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endseekbar = endseekbar;
    this.startseekbar = startseekbar;
    this.thumblayout = thumblayout;
    this.trimtime = trimtime;
  }

  @NonNull
  public static SingleSpliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleSpliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return (SingleSpliteBinding) DataBindingUtil.inflate(inflater, R.layout.single_splite, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSpliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleSpliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SingleSpliteBinding) DataBindingUtil.inflate(inflater, R.layout.single_splite, null, false, component);
  }

  public static SingleSpliteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SingleSpliteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Fails with IllegalArgumentException in DataBinderMapperImpl unless the view is a
    // single_splite root still tagged layout/single_splite_0.
    return (SingleSpliteBinding)bind(component, view, R.layout.single_splite);
  }
}
