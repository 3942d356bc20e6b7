/*
 * Gives typed access to the views of the videoplayer layout, including a CustomVideoView from
 * com.telterio.videotrim and a plain View field named maezine. It also provides the static entry
 * points that create the binding. The inflate overloads inflate R.layout.videoplayer through
 * DataBindingUtil and cast the result. The bind overloads map a tree that is already inflated, and
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.mitatec.mallow.R;
import com.telterio.videotrim.CustomVideoView;

public abstract class VideoplayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final LinearLayout l1;

  /**
   * Declared as View, so callers need a cast to use anything beyond the View API.
   */
  @NonNull
  public final View maezine;

  @NonNull
  public final ImageView playpausebtn;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final CustomVideoView videoView;

  /**
   * The subclass passes the views by position, so this parameter order and its casts must change
   * together; _localFieldCount sizes the base class's table of observed fields.
   */
  protected VideoplayerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backbtn, LinearLayout l1, View maezine, ImageView playpausebtn,
      RelativeLayout rl1, CustomVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.l1 = l1;
    this.maezine = maezine;
    this.playpausebtn = playpausebtn;
    this.rl1 = rl1;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil returning the binding registered for
    // R.layout.videoplayer.
    return (VideoplayerBinding) DataBindingUtil.inflate(inflater, R.layout.videoplayer, root, attachToRoot, component);
  }

  @NonNull
  public static VideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root comes back detached.
    return (VideoplayerBinding) DataBindingUtil.inflate(inflater, R.layout.videoplayer, null, false, component);
  }

  public static VideoplayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoplayerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (VideoplayerBinding)bind(component, view, R.layout.videoplayer);
  }
}
