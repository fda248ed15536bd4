/*
 * Binds the more_apps_list layout, giving typed access to one AppCompatTextView, btnInstall, and
 * one bindable MoreAppsDetails value. Creation always ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.more_apps_list, using DataBindingUtil's default component
 * unless one is passed. The data reaches the layout only through the abstract setMoreAppsList, and
 * getMoreAppsList returns whatever was last stored there.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.model.MoreAppsDetails;

public abstract class MoreAppsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnInstall;

  /**
   * This is the value the layout's expressions read. It is null until setMoreAppsList is called,
   * so anything bound to it sees null before then.
   */
  @Bindable
  protected MoreAppsDetails mMoreAppsList;

  /**
   * btnInstall is taken from _root and kept in a final field, so a caller can attach listeners to
   * it directly.
   */
  protected MoreAppsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnInstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstall = btnInstall;
  }

  /**
   * This setter is abstract. The shown class never assigns mMoreAppsList, so the subclass's
   * implementation is the only way this value changes.
   */
  public abstract void setMoreAppsList(@Nullable MoreAppsDetails moreAppsList);

  @Nullable
  public MoreAppsDetails getMoreAppsList() {
    return mMoreAppsList;
  }

  /**
   * With a non-null root and attachToRoot true, the view is added to root. With false, root only
   * supplies layout parameters, and the caller adds the view later.
   */
  @NonNull
  public static MoreAppsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.more_apps_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoreAppsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreAppsListBinding>inflateInternal(inflater, R.layout.more_apps_list, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the returned root has no layout parameters from a container.
   */
  @NonNull
  public static MoreAppsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.more_apps_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoreAppsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreAppsListBinding>inflateInternal(inflater, R.layout.more_apps_list, null, false, component);
  }

  /**
   * Wraps an already inflated more_apps_list view without creating new views. The MoreAppsDetails
   * value still starts as null.
   */
  public static MoreAppsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoreAppsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreAppsListBinding)bind(component, view, R.layout.more_apps_list);
  }
}
