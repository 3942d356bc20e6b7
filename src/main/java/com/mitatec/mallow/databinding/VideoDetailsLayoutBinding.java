/*
 * Gives typed, final access to the views of the video_details_layout layout, and provides the
 * static entry points that produce such a binding. Each inflate overload inflates that layout id
 * through DataBindingUtil and casts the result to this type. Each bind overload wraps a view tree
 * that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the fields once through the constructor
 * with views it has found in the tree, so callers reach widgets such as videoView or playpausebtn
 * without findViewById.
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

public abstract class VideoDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fbshare;

  @NonNull
  public final ImageView instashare;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final ImageView moreshasre;

  @NonNull
  public final ImageView playpausebtn;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView sharetext;

  @NonNull
  public final TextView trimvideo;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView whatsappshre;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The views
   * arrive in this parameter order because the subclass passes them by position, so reordering
   * parameters means changing the subclass's casts too.
   */
  protected VideoDetailsLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView fbshare, ImageView instashare, LinearLayout l1,
      LinearLayout l2, LinearLayout l4, ImageView moreshasre, ImageView playpausebtn,
      RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, TextView sharetext,
      TextView trimvideo, VideoView videoView, ImageView whatsappshre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbshare = fbshare;
    this.instashare = instashare;
    this.l1 = l1;
    this.l2 = l2;
    this.l4 = l4;
    this.moreshasre = moreshasre;
    this.playpausebtn = playpausebtn;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.sharetext = sharetext;
    this.trimvideo = trimvideo;
    this.videoView = videoView;
    this.whatsappshre = whatsappshre;
  }

  @NonNull
  public static VideoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because DataBindingUtil returns the binding registered for
    // R.layout.video_details_layout; passing another layout id here would end in a
    // ClassCastException.
    return (VideoDetailsLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.video_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and
    // LayoutInflater does not build layout params for it from a parent.
    return (VideoDetailsLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.video_details_layout, null, false, component);
  }

  public static VideoDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoDetailsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind maps the views of an existing tree instead of inflating new ones; view
    // is expected to be the root of video_details_layout.
    return (VideoDetailsLayoutBinding)bind(component, view, R.layout.video_details_layout);
  }
}
