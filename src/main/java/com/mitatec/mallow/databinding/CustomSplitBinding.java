/*
 * Gives typed access to the custom_split layout's info text, part length text and part seek bar.
 * Every inflate and bind overload ends in the data binding library, which hands back the
 * CustomSplitBindingImpl built for R.layout.custom_split; that pairing is what lets the casts back
 * to this type hold. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.mitatec.mallow.R;

public abstract class CustomSplitBinding extends ViewDataBinding {
  @NonNull
  public final TextView custominfo;

  @NonNull
  public final TextView partlength;

  @NonNull
  public final SeekBar partseekbar;

  /**
   * The subclass has already found the views. _localFieldCount is the number of observable fields
   * the binding tracks, and CustomSplitBindingImpl passes 0.
   */
  protected CustomSplitBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView custominfo, TextView partlength, SeekBar partseekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custominfo = custominfo;
    this.partlength = partlength;
    this.partseekbar = partseekbar;
  }

  @NonNull
  public static CustomSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CustomSplitBinding) DataBindingUtil.inflate(inflater, R.layout.custom_split, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, attachToRoot must be false, and the root's layout_ attributes are not
    // resolved against any container.
    return (CustomSplitBinding) DataBindingUtil.inflate(inflater, R.layout.custom_split, null, false, component);
  }

  public static CustomSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomSplitBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the custom_split root still carrying its layout tag; otherwise
    // DataBinderMapperImpl throws IllegalArgumentException.
    return (CustomSplitBinding)bind(component, view, R.layout.custom_split);
  }
}
