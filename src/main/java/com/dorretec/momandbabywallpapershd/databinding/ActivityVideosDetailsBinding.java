/*
 * Binds the activity_videos_details layout and exposes thirteen of its views as final fields: a
 * FrameLayout, a text view, six AppCompatImageViews, two LinearLayoutCompat containers, a
 * PlayerView, a ProgressBar and a RecyclerView. It also has one bindable
 * VideosDetailsActivity.ClickHandler variable. New instances come only from the static inflate
 * overloads, which call ViewDataBinding.inflateInternal with R.layout.activity_videos_details, or
 * from the bind overloads for an existing view. Reading the views needs nothing more. The handler
 * is null until setVideoDetailsListener is called.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.activity.VideosDetailsActivity;

public abstract class ActivityVideosDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatImageView imageFavorites;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgEarn;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final LinearLayoutCompat llRelatedVideo;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBarVideoPlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat videosToolBarLayout;

  /**
   * This is the only state the layout's expressions can read from outside. getVideoDetailsListener
   * returns it as-is, so the result is null before the setter runs.
   */
  @Bindable
  protected VideosDetailsActivity.ClickHandler mVideoDetailsListener;

  /**
   * The thirteen views are positional, and six share the type AppCompatImageView. Swapping imgBack
   * and imgDownload in a call would still compile, but each field would then hold the other's
   * view.
   */
  protected ActivityVideosDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, AppCompatTextView categoryName, AppCompatImageView imageFavorites,
      AppCompatImageView imgBack, AppCompatImageView imgDownload, AppCompatImageView imgEarn,
      AppCompatImageView imgShare, AppCompatImageView info, LinearLayoutCompat llRelatedVideo,
      PlayerView playerView, ProgressBar progressBarVideoPlay, RecyclerView recyclerView,
      LinearLayoutCompat videosToolBarLayout) {
    // The base constructor must run first, because Java requires it before any field assignment.
    // The view fields are then set once and are final, so they are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.categoryName = categoryName;
    this.imageFavorites = imageFavorites;
    this.imgBack = imgBack;
    this.imgDownload = imgDownload;
    this.imgEarn = imgEarn;
    this.imgShare = imgShare;
    this.info = info;
    this.llRelatedVideo = llRelatedVideo;
    this.playerView = playerView;
    this.progressBarVideoPlay = progressBarVideoPlay;
    this.recyclerView = recyclerView;
    this.videosToolBarLayout = videosToolBarLayout;
  }

  /**
   * This setter is abstract. Because the shown class only reads mVideoDetailsListener, any change
   * to the handler goes through the subclass's implementation.
   */
  public abstract void setVideoDetailsListener(@Nullable VideosDetailsActivity.ClickHandler VideoDetailsListener);

  @Nullable
  public VideosDetailsActivity.ClickHandler getVideoDetailsListener() {
    return mVideoDetailsListener;
  }

  /**
   * The root and attachToRoot flags behave as in LayoutInflater. With a non-null root and true,
   * the tree is added to root. With false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityVideosDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideosDetailsBinding>inflateInternal(inflater, R.layout.activity_videos_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideosDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false together, so the inflated root is returned without layout
    // parameters and attached to nothing.
    return ViewDataBinding.<ActivityVideosDetailsBinding>inflateInternal(inflater, R.layout.activity_videos_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_videos_details, using the default
   * component, so no new views are created.
   */
  public static ActivityVideosDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideosDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideosDetailsBinding)bind(component, view, R.layout.activity_videos_details);
  }
}
