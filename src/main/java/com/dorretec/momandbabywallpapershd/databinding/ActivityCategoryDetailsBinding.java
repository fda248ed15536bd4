/*
 * Binding base for the activity_category_details layout. It holds that layout's views as final
 * fields, keeps a bindable CategoryDetailsActivity.ClickHandler, and offers static inflate and
 * bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_category_details, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor and implements setListener.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.activity.CategoryDetailsActivity;

public abstract class ActivityCategoryDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and marked non-null, so callers may use
   * them without null checks.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final LinearLayoutCompat imagesLayout;

  @NonNull
  public final TabLayout imagesTitleTab;

  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final LinearLayoutCompat quotesLayout;

  @NonNull
  public final LinearLayoutCompat videosLayout;

  /**
   * Protected so the subclass's setListener can store the handler. It is null until a handler is
   * set, and getListener returns it as it is.
   */
  @Bindable
  protected CategoryDetailsActivity.ClickHandler mListener;

  protected ActivityCategoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout, LinearLayoutCompat imagesLayout,
      TabLayout imagesTitleTab, ViewPager imagesViewPager, LinearLayoutCompat quotesLayout,
      LinearLayoutCompat videosLayout) {
    // _localFieldCount is the number of observable local fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.imagesLayout = imagesLayout;
    this.imagesTitleTab = imagesTitleTab;
    this.imagesViewPager = imagesViewPager;
    this.quotesLayout = quotesLayout;
    this.videosLayout = videosLayout;
  }

  public abstract void setListener(@Nullable CategoryDetailsActivity.ClickHandler listener);

  @Nullable
  public CategoryDetailsActivity.ClickHandler getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_category_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryDetailsBinding>inflateInternal(inflater, R.layout.activity_category_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and the caller must add it to a view
   * hierarchy.
   */
  @NonNull
  public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_category_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryDetailsBinding>inflateInternal(inflater, R.layout.activity_category_details, null, false, component);
  }

  /**
   * Takes a view already inflated from activity_category_details and binds that existing hierarchy
   * instead of inflating a new one.
   */
  public static ActivityCategoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCategoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this class.
    return (ActivityCategoryDetailsBinding)bind(component, view, R.layout.activity_category_details);
  }
}
