/*
 * Holds typed references to each view with an id in the activity_image_show layout, plus one
 * nullable ShowImageItem.ClickHandler variable, and offers static factories that inflate or bind
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding.
 * ActivityImageShowBindingImpl extends this class, fills the final view fields through the
 * protected constructor and implements setImageshow. Callers set the handler through setImageshow
 * and read it back with getImageshow.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.activity.ShowImageItem;

public abstract class ActivityImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDeleteImageShow;

  @NonNull
  public final ImageView imageViewDownloadImageShow;

  /**
   * The four line fields are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View imageViewLineFourImageShow;

  @NonNull
  public final View imageViewLineOneImageShow;

  @NonNull
  public final View imageViewLineThreeImageShow;

  @NonNull
  public final View imageViewLineTwoImageShow;

  @NonNull
  public final ImageView imageViewOtherImageShow;

  @NonNull
  public final ImageView imageViewSetAsWallpaperImageShow;

  @NonNull
  public final ImageView imageViewShareImageShow;

  @NonNull
  public final LinearLayout linearLayoutDeleteImageShow;

  @NonNull
  public final LinearLayout linearLayoutDownloadImageShow;

  @NonNull
  public final LinearLayout linearLayoutProfileImageShow;

  @NonNull
  public final LinearLayout linearLayoutSetAsWallpaperImageShow;

  @NonNull
  public final LinearLayout linearLayoutShareImageShow;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final ViewPager viewpagerImageShow;

  @NonNull
  public final FrameLayout whatsAppStatusToolbar;

  /**
   * This is the only bindable variable; getImageshow returns null until setImageshow stores a
   * handler.
   */
  @Bindable
  protected ShowImageItem.ClickHandler mImageshow;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view argument
   * goes into the field of the same name, so a subclass must pass the views in exactly this order;
   * swapping two arguments of the same type would compile and bind the wrong views.
   */
  protected ActivityImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewDeleteImageShow, ImageView imageViewDownloadImageShow,
      View imageViewLineFourImageShow, View imageViewLineOneImageShow,
      View imageViewLineThreeImageShow, View imageViewLineTwoImageShow,
      ImageView imageViewOtherImageShow, ImageView imageViewSetAsWallpaperImageShow,
      ImageView imageViewShareImageShow, LinearLayout linearLayoutDeleteImageShow,
      LinearLayout linearLayoutDownloadImageShow, LinearLayout linearLayoutProfileImageShow,
      LinearLayout linearLayoutSetAsWallpaperImageShow, LinearLayout linearLayoutShareImageShow,
      TextView txtDownload, ViewPager viewpagerImageShow, FrameLayout whatsAppStatusToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDeleteImageShow = imageViewDeleteImageShow;
    this.imageViewDownloadImageShow = imageViewDownloadImageShow;
    this.imageViewLineFourImageShow = imageViewLineFourImageShow;
    this.imageViewLineOneImageShow = imageViewLineOneImageShow;
    this.imageViewLineThreeImageShow = imageViewLineThreeImageShow;
    this.imageViewLineTwoImageShow = imageViewLineTwoImageShow;
    this.imageViewOtherImageShow = imageViewOtherImageShow;
    this.imageViewSetAsWallpaperImageShow = imageViewSetAsWallpaperImageShow;
    this.imageViewShareImageShow = imageViewShareImageShow;
    this.linearLayoutDeleteImageShow = linearLayoutDeleteImageShow;
    this.linearLayoutDownloadImageShow = linearLayoutDownloadImageShow;
    this.linearLayoutProfileImageShow = linearLayoutProfileImageShow;
    this.linearLayoutSetAsWallpaperImageShow = linearLayoutSetAsWallpaperImageShow;
    this.linearLayoutShareImageShow = linearLayoutShareImageShow;
    this.txtDownload = txtDownload;
    this.viewpagerImageShow = viewpagerImageShow;
    this.whatsAppStatusToolbar = whatsAppStatusToolbar;
  }

  /**
   * ActivityImageShowBindingImpl implements this: it stores the value in mImageshow, sets a dirty
   * bit and requests a rebind.
   */
  public abstract void setImageshow(@Nullable ShowImageItem.ClickHandler Imageshow);

  @Nullable
  public ShowImageItem.ClickHandler getImageshow() {
    return mImageshow;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's id; the explicit type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityImageShowBinding>inflateInternal(inflater, R.layout.activity_image_show, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent: the resulting view hierarchy is detached.
   */
  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated tree parentless, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityImageShowBinding>inflateInternal(inflater, R.layout.activity_image_show, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view; its result is
    // typed as ViewDataBinding, hence the cast.
    return (ActivityImageShowBinding)bind(component, view, R.layout.activity_image_show);
  }
}
