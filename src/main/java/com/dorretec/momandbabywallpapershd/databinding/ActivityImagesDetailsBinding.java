/*
 * Holds typed references to the views of the activity_images_details layout and one nullable
 * ImagesDetailsActivity.ClickHandler variable, with static factories that inflate or bind that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding with the layout id.
 * ActivityImagesDetailsBindingImpl extends this class, fills the final view fields through the
 * protected constructor and implements setImageDetailsListener.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.activity.ImagesDetailsActivity;

public abstract class ActivityImagesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final ViewPager imageDetailsViewPager;

  @NonNull
  public final AppCompatImageView imageDownload;

  @NonNull
  public final AppCompatImageView imageFavorites;

  @NonNull
  public final LinearLayoutCompat imagesToolBarLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgEarn;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final LinearLayoutCompat linearFooter;

  @NonNull
  public final AppCompatImageView setWallpaper;

  /**
   * Null until setImageDetailsListener runs; getImageDetailsListener returns whatever was last
   * stored, null included.
   */
  @Bindable
  protected ImagesDetailsActivity.ClickHandler mImageDetailsListener;

  /**
   * Arguments are stored by position, so a subclass must pass the views in exactly this order.
   * Seven of them share the type AppCompatImageView, so swapping two would still compile but bind
   * the wrong views.
   */
  protected ActivityImagesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView categoryName, ViewPager imageDetailsViewPager,
      AppCompatImageView imageDownload, AppCompatImageView imageFavorites,
      LinearLayoutCompat imagesToolBarLayout, AppCompatImageView imgBack,
      AppCompatImageView imgEarn, AppCompatImageView imgShare, AppCompatImageView info,
      LinearLayoutCompat linearFooter, AppCompatImageView setWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.imageDetailsViewPager = imageDetailsViewPager;
    this.imageDownload = imageDownload;
    this.imageFavorites = imageFavorites;
    this.imagesToolBarLayout = imagesToolBarLayout;
    this.imgBack = imgBack;
    this.imgEarn = imgEarn;
    this.imgShare = imgShare;
    this.info = info;
    this.linearFooter = linearFooter;
    this.setWallpaper = setWallpaper;
  }

  public abstract void setImageDetailsListener(
      @Nullable ImagesDetailsActivity.ClickHandler ImageDetailsListener);

  @Nullable
  public ImagesDetailsActivity.ClickHandler getImageDetailsListener() {
    return mImageDetailsListener;
  }

  @NonNull
  public static ActivityImagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityImagesDetailsBinding>inflateInternal(inflater, R.layout.activity_images_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated tree unattached, so the caller adds getRoot() to
    // a parent itself.
    return ViewDataBinding.<ActivityImagesDetailsBinding>inflateInternal(inflater, R.layout.activity_images_details, null, false, component);
  }

  public static ActivityImagesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view; its
    // ViewDataBinding result is narrowed by the cast.
    return (ActivityImagesDetailsBinding)bind(component, view, R.layout.activity_images_details);
  }
}
