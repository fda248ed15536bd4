/*
 * Gives typed access to the activity_video_player layout's back image, PlayerView and ProgressBar,
 * plus one bindable VideoPlayer.ClickHandler variable. The static inflate and bind overloads all
 * funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_video_player. When the caller gives no component, the default from
 * DataBindingUtil is used. The handler is written only through the abstract setListener, which a
 * concrete subclass implements, and read back through getListener.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.activity.VideoPlayer;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBarVideoPlay;

  @Bindable
  protected VideoPlayer.ClickHandler mListener;

  /**
   * The arguments are positional and are assigned to the fields of the same name, in declaration
   * order.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, PlayerView playerView, ProgressBar progressBarVideoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.playerView = playerView;
    this.progressBarVideoPlay = progressBarVideoPlay;
  }

  /**
   * This class never writes mListener itself, so only a subclass's implementation of this method
   * changes what getListener returns.
   */
  public abstract void setListener(@Nullable VideoPlayer.ClickHandler Listener);

  @Nullable
  public VideoPlayer.ClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root is detached, and the caller decides
    // where it goes.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  /**
   * Binds an existing activity_video_player view through the default component. The handler still
   * starts as null, and setListener must be called on the result.
   */
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
