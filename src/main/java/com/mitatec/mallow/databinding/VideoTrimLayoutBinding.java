/*
 * Gives typed access to the views of video_trim_layout and to three nested bindings,
 * custamsplitlayout, singlesplit and whatsappsplitelayout, which stand for layouts included inside
 * it. The constructor stores each field once and registers every nested binding with
 * setContainedBinding, which links child to parent so the parent drives their rebinding. The
 * static inflate overloads inflate R.layout.video_trim_layout through DataBindingUtil and cast the
 * result. The bind overloads wrap a tree that already exists, and overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.mitatec.mallow.R;

public abstract class VideoTrimLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView custamsplite;

  @NonNull
  public final ImageView custamspliteline;

  /**
   * Not a view but the binding of an included layout; its widgets are reached through this object
   * rather than through fields of this class, and the same holds for singlesplit and
   * whatsappsplitelayout.
   */
  @NonNull
  public final CustomSplitBinding custamsplitlayout;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final ImageView playpausebtn;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final SingleSpliteBinding singlesplit;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final ImageView trimer;

  @NonNull
  public final ImageView trimerline;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView whatsappsplit;

  @NonNull
  public final WhatsappSplitLayoutBinding whatsappsplitelayout;

  @NonNull
  public final ImageView whatsappsplitline;

  /**
   * Views and nested bindings arrive from the subclass by position, so these parameters and the
   * subclass's casts must change together. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected VideoTrimLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView custamsplite, ImageView custamspliteline,
      CustomSplitBinding custamsplitlayout, TextView finishBtn, LinearLayout l1, LinearLayout l2,
      RelativeLayout lay1, RelativeLayout lay2, RelativeLayout lay3, ImageView playpausebtn,
      LinearLayout rightLayout, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
      SingleSpliteBinding singlesplit, TextView t1, TextView t2, TextView t3, ImageView trimer,
      ImageView trimerline, VideoView videoView, ImageView whatsappsplit,
      WhatsappSplitLayoutBinding whatsappsplitelayout, ImageView whatsappsplitline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custamsplite = custamsplite;
    this.custamspliteline = custamspliteline;
    this.custamsplitlayout = custamsplitlayout;
    // setContainedBinding makes this binding the container of the child, so a rebind the child
    // requests is routed through this binding instead of being scheduled on its own.
    setContainedBinding(this.custamsplitlayout);
    this.finishBtn = finishBtn;
    this.l1 = l1;
    this.l2 = l2;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.playpausebtn = playpausebtn;
    this.rightLayout = rightLayout;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.singlesplit = singlesplit;
    setContainedBinding(this.singlesplit);
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.trimer = trimer;
    this.trimerline = trimerline;
    this.videoView = videoView;
    this.whatsappsplit = whatsappsplit;
    this.whatsappsplitelayout = whatsappsplitelayout;
    setContainedBinding(this.whatsappsplitelayout);
    this.whatsappsplitline = whatsappsplitline;
  }

  @NonNull
  public static VideoTrimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTrimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil returning the binding registered for
    // R.layout.video_trim_layout.
    return (VideoTrimLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.video_trim_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoTrimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTrimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root comes back detached, for the caller to
    // add to a view group later.
    return (VideoTrimLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.video_trim_layout, null, false, component);
  }

  public static VideoTrimLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoTrimLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Maps the views of an already inflated video_trim_layout root, including its included
    // layouts, instead of inflating new ones.
    return (VideoTrimLayoutBinding)bind(component, view, R.layout.video_trim_layout);
  }
}
