/*
 * Gives typed access to the whatsapp_split_layout, whose only exposed view is the whatsappinfo
 * TextView. Every inflate and bind overload passes R.layout.whatsapp_split_layout to the data
 * binding library. Its mapper returns a WhatsappSplitLayoutBindingImpl, so the casts back to this
 * type hold. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.mitatec.mallow.R;

public abstract class WhatsappSplitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView whatsappinfo;

  /**
   * The subclass finds whatsappinfo before this runs and passes 0 for _localFieldCount.
   */
  protected WhatsappSplitLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView whatsappinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whatsappinfo = whatsappinfo;
  }

  @NonNull
  public static WhatsappSplitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhatsappSplitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (WhatsappSplitLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.whatsapp_split_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WhatsappSplitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhatsappSplitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return (WhatsappSplitLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.whatsapp_split_layout, null, false, component);
  }

  public static WhatsappSplitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WhatsappSplitLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the layout's root still tagged layout/whatsapp_split_layout_0, or
    // DataBinderMapperImpl throws IllegalArgumentException.
    return (WhatsappSplitLayoutBinding)bind(component, view, R.layout.whatsapp_split_layout);
  }
}
