/*
 * Binding base for the activity_splash layout, holding its ten views as final fields, among them
 * privacyPolicyCheckBox, termsOfServiceText and textGetStarted, plus a bindable
 * SplashActivity.ClickHandler. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_splash. The short forms pass
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass implements
 * setSplashActivityListener.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.activity.SplashActivity;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * getStartedLayout is a field, not a getter, despite its name; from Kotlin it is read as
   * binding.getStartedLayout.
   */
  @NonNull
  public final LinearLayoutCompat getStartedLayout;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayoutCompat imgArrowLayout;

  /**
   * linearLayoutCompat, linearLayoutCompat2 and linearLayoutCompat3 differ only by suffix and
   * share one type, so only the name tells them apart.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final AppCompatCheckBox privacyPolicyCheckBox;

  @NonNull
  public final ConstraintLayout splashBackground;

  @NonNull
  public final AppCompatTextView termsOfServiceText;

  @NonNull
  public final AppCompatTextView textGetStarted;

  /**
   * Null until set; getSplashActivityListener hands back this field unchanged.
   */
  @Bindable
  protected SplashActivity.ClickHandler mSplashActivityListener;

  /**
   * The ten views arrive in field-name order. Five are LinearLayoutCompat and two are
   * AppCompatTextView, so a swap within either type compiles yet assigns the wrong views to the
   * fields.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat getStartedLayout, AppCompatImageView imgArrow,
      LinearLayoutCompat imgArrowLayout, LinearLayoutCompat linearLayoutCompat,
      LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3,
      AppCompatCheckBox privacyPolicyCheckBox, ConstraintLayout splashBackground,
      AppCompatTextView termsOfServiceText, AppCompatTextView textGetStarted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedLayout = getStartedLayout;
    this.imgArrow = imgArrow;
    this.imgArrowLayout = imgArrowLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    this.splashBackground = splashBackground;
    this.termsOfServiceText = termsOfServiceText;
    this.textGetStarted = textGetStarted;
  }

  public abstract void setSplashActivityListener(@Nullable SplashActivity.ClickHandler splashActivityListener);

  @Nullable
  public SplashActivity.ClickHandler getSplashActivityListener() {
    return mSplashActivityListener;
  }

  /**
   * With attachToRoot true, the layout joins root immediately; with false, root only shapes the
   * layout parameters.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root in a
   * hierarchy, for example through setContentView.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Attaches this binding to a view tree already inflated from activity_splash; nothing new is
   * inflated.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding for activity_splash is this class.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
