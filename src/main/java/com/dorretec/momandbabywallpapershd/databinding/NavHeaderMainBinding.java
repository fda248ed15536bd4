/*
 * Wraps the nav_header_main layout and exposes two LinearLayoutCompat containers and one
 * AppCompatImageView as final fields. The layout has no bindable variable, so there is no setter
 * and nothing to call after creation. Every static factory ends in
 * ViewDataBinding.inflateInternal, which inflates a new tree, or ViewDataBinding.bind, which
 * attaches to an existing one. The component is DataBindingUtil's default unless the caller passes
 * one.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat apiImageLayout;

  @NonNull
  public final LinearLayoutCompat localImageLayout;

  @NonNull
  public final AppCompatImageView navHeaderImage;

  /**
   * apiImageLayout and localImageLayout share a type and are positional. Passing them in swapped
   * order would compile but give each field the other's view.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat apiImageLayout, LinearLayoutCompat localImageLayout,
      AppCompatImageView navHeaderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiImageLayout = apiImageLayout;
    this.localImageLayout = localImageLayout;
    this.navHeaderImage = navHeaderImage;
  }

  /**
   * The root and attachToRoot flags behave as in LayoutInflater. A true flag adds the tree to a
   * non-null root, and a false flag only borrows its layout parameters.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nav_header_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the returned root to a
   * container before it is shown.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nav_header_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  /**
   * Binds an existing nav_header_main view through the default component. The fields then point at
   * the children of that view, not at new instances.
   */
  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given R.layout.nav_header_main, so the library builds a binding for that
    // layout, and the result is cast to this type.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
