/*
 * Declares the typed view holder for the quote-details layout: fourteen view references handed in
 * by the subclass constructor, a bindable click handler with a getter, and static factories that
 * inflate that layout or wrap an already inflated view. Each factory funnels into the library's
 * inflateInternal or bind call with the same layout resource; the overloads without a component
 * use the default one from DataBindingUtil.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity;

public abstract class ActivityQuotesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView imageDownload;

  @NonNull
  public final AppCompatImageView imageFavorites;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgEarn;

  @NonNull
  public final AppCompatImageView imgQuote;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final LinearLayoutCompat linearFooter;

  @NonNull
  public final AppCompatTextView pressHere;

  @NonNull
  public final ViewPager quotesDetailsViewPager;

  @NonNull
  public final LinearLayoutCompat quotesToolBarLayout;

  @NonNull
  public final AppCompatImageView setWallpaper;

  /**
   * Written only by the subclass setter; while it is null every button tap is ignored.
   */
  @Bindable
  protected QuotesDetailsActivity.ClickHandler mQuotesDetailsListener;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass passes its bindings
   * slots in exactly this sequence; passing them out of order would store the wrong view or fail a
   * cast.
   */
  protected ActivityQuotesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView categoryName, FrameLayout frameContainer, AppCompatImageView imageDownload,
      AppCompatImageView imageFavorites, AppCompatImageView imgBack, AppCompatImageView imgEarn,
      AppCompatImageView imgQuote, AppCompatImageView imgShare, AppCompatImageView info,
      LinearLayoutCompat linearFooter, AppCompatTextView pressHere, ViewPager quotesDetailsViewPager,
      LinearLayoutCompat quotesToolBarLayout, AppCompatImageView setWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.frameContainer = frameContainer;
    this.imageDownload = imageDownload;
    this.imageFavorites = imageFavorites;
    this.imgBack = imgBack;
    this.imgEarn = imgEarn;
    this.imgQuote = imgQuote;
    this.imgShare = imgShare;
    this.info = info;
    this.linearFooter = linearFooter;
    this.pressHere = pressHere;
    this.quotesDetailsViewPager = quotesDetailsViewPager;
    this.quotesToolBarLayout = quotesToolBarLayout;
    this.setWallpaper = setWallpaper;
  }

  /**
   * Implementations store the handler, mark the binding dirty and schedule a rebind; null is
   * accepted.
   */
  public abstract void setQuotesDetailsListener(@Nullable QuotesDetailsActivity.ClickHandler quotesDetailsListener);

  @Nullable
  public QuotesDetailsActivity.ClickHandler getQuotesDetailsListener() {
    return mQuotesDetailsListener;
  }

  @NonNull
  public static ActivityQuotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false lets the root take the parent's layout parameters
   * without being added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityQuotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotesDetailsBinding>inflateInternal(inflater, R.layout.activity_quotes_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuotesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller attaches the returned root.
   */
  @NonNull
  @Deprecated
  public static ActivityQuotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuotesDetailsBinding>inflateInternal(inflater, R.layout.activity_quotes_details, null, false, component);
  }

  public static ActivityQuotesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of this layout.
   */
  @Deprecated
  public static ActivityQuotesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuotesDetailsBinding)bind(component, view, R.layout.activity_quotes_details);
  }
}
