/*
 * Wraps the activity_status_download layout so callers reach its TabLayout, ViewPager and Spinner
 * through typed final fields instead of looking views up by id. Every creation path ends in one of
 * two ViewDataBinding calls. inflateInternal builds a new view tree, and bind attaches to a tree
 * that is already inflated. The non-deprecated overloads only add DataBindingUtil's default
 * component and delegate. The layout declares no bindable variable, so after creation the caller
 * only reads these fields.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.dorretec.momandbabywallpapershd.R;

public abstract class ActivityStatusDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Spinner whatsAppSpinner;

  /**
   * The three views are positional arguments taken from _root and stored once in final fields, so
   * they stay the same objects for the life of the binding. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityStatusDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager, Spinner whatsAppSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.whatsAppSpinner = whatsAppSpinner;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With
   * attachToRoot false, root only supplies layout parameters and the caller attaches the view
   * later.
   */
  @NonNull
  public static ActivityStatusDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_status_download, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStatusDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, which is what getDefaultComponent returns when no default has
    // been set.
    return ViewDataBinding.<ActivityStatusDownloadBinding>inflateInternal(inflater, R.layout.activity_status_download, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters until the caller adds
   * it to a container.
   */
  @NonNull
  public static ActivityStatusDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_status_download, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStatusDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStatusDownloadBinding>inflateInternal(inflater, R.layout.activity_status_download, null, false, component);
  }

  /**
   * Reuses an existing view instead of inflating. The layout id passed in the two-argument
   * overload tells the library which layout the view must have come from.
   */
  public static ActivityStatusDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityStatusDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStatusDownloadBinding)bind(component, view, R.layout.activity_status_download);
  }
}
