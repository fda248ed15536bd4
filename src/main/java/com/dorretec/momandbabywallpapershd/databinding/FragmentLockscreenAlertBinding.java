/*
 * Declares the binding for the lockscreen alert layout, exposing its cancel, home screen and lock
 * screen text views as final fields set once by the constructor. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the fragment_lockscreen_alert
 * layout, and the shorter overloads fill in DataBindingUtil's default component. The class is
 * abstract, so instances come from a subclass that supplies the three views.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;

public abstract class FragmentLockscreenAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtHomeScreen;

  @NonNull
  public final AppCompatTextView txtLockScreen;

  protected FragmentLockscreenAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtCancel, AppCompatTextView txtHomeScreen,
      AppCompatTextView txtLockScreen) {
    // The views arrive already resolved and are stored as given; since the fields are final, a
    // binding keeps the same three views for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtHomeScreen = txtHomeScreen;
    this.txtLockScreen = txtLockScreen;
  }

  @NonNull
  public static FragmentLockscreenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_lockscreen_alert, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLockscreenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it, per LayoutInflater's contract.
    return ViewDataBinding.<FragmentLockscreenAlertBinding>inflateInternal(inflater, R.layout.fragment_lockscreen_alert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockscreenAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and its root layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_lockscreen_alert, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLockscreenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLockscreenAlertBinding>inflateInternal(inflater, R.layout.fragment_lockscreen_alert, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns a binding over that view rather than
   * inflating a new one.
   */
  public static FragmentLockscreenAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLockscreenAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so the view has to come from fragment_lockscreen_alert for the
    // cast to hold.
    return (FragmentLockscreenAlertBinding)bind(component, view, R.layout.fragment_lockscreen_alert);
  }
}
