package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;

public abstract class QuotesAdsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  protected QuotesAdsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
  }

  @NonNull
  public static QuotesAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.quotes_ads_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static QuotesAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuotesAdsLayoutBinding>inflateInternal(inflater, R.layout.quotes_ads_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuotesAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.quotes_ads_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static QuotesAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuotesAdsLayoutBinding>inflateInternal(inflater, R.layout.quotes_ads_layout, null, false, component);
  }

  public static QuotesAdsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static QuotesAdsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuotesAdsLayoutBinding)bind(component, view, R.layout.quotes_ads_layout);
  }
}
