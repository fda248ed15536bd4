/*
 * Binding for the dialog_permission_alert layout, exposing the btnOk text view and a bindable
 * WhstAppStatuesFragment.DialogClickHandler. The static inflate and bind overloads resolve
 * R.layout.dialog_permission_alert, and the short forms pass DataBindingUtil's default component
 * to the deprecated long forms. The subclass implements setListener and routes btnOk's clicks to
 * whatever handler is held in mListener.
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
import com.dorretec.momandbabywallpapershd.fragment.WhstAppStatuesFragment;

public abstract class DialogPermissionAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnOk;

  /**
   * The subclass reads this when btnOk is clicked rather than when binding, so replacing it takes
   * effect on the next click.
   */
  @Bindable
  protected WhstAppStatuesFragment.DialogClickHandler mListener;

  protected DialogPermissionAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  public abstract void setListener(@Nullable WhstAppStatuesFragment.DialogClickHandler listener);

  @Nullable
  public WhstAppStatuesFragment.DialogClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogPermissionAlertBinding>inflateInternal(inflater, R.layout.dialog_permission_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the view comes back standalone.
    return ViewDataBinding.<DialogPermissionAlertBinding>inflateInternal(inflater, R.layout.dialog_permission_alert, null, false, component);
  }

  public static DialogPermissionAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionAlertBinding)bind(component, view, R.layout.dialog_permission_alert);
  }
}
