/*
 * Declares the binding for the share sheet layout: an ad frame, a cancel button, two icons and
 * nine rows for the share targets, each kept as a final public field. Instances come from the
 * static inflate and bind overloads, all of which pass the fragment_share layout to
 * ViewDataBinding, the shorter ones filling in DataBindingUtil's default component. The
 * constructor takes the views in alphabetical order of field name, so a subclass must pass each
 * view into its matching position.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;

public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView imgCopyLink;

  @NonNull
  public final AppCompatImageView imgFacebookLite;

  @NonNull
  public final LinearLayoutCompat linearCopyLink;

  @NonNull
  public final LinearLayoutCompat linearFacebook;

  @NonNull
  public final LinearLayoutCompat linearFacebookLite;

  @NonNull
  public final LinearLayoutCompat linearFacebookStory;

  @NonNull
  public final LinearLayoutCompat linearMail;

  @NonNull
  public final LinearLayoutCompat linearMore;

  @NonNull
  public final LinearLayoutCompat linearSMS;

  @NonNull
  public final LinearLayoutCompat linearWhatsApp;

  @NonNull
  public final LinearLayoutCompat linearWhatsAppStatus;

  /**
   * Thirteen views follow the count, in the same alphabetical order as the fields; because nine of
   * them share the LinearLayoutCompat type, a swapped argument still compiles and wires a row to
   * the wrong field.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, AppCompatButton btnCancel, AppCompatImageView imgCopyLink,
      AppCompatImageView imgFacebookLite, LinearLayoutCompat linearCopyLink,
      LinearLayoutCompat linearFacebook, LinearLayoutCompat linearFacebookLite,
      LinearLayoutCompat linearFacebookStory, LinearLayoutCompat linearMail,
      LinearLayoutCompat linearMore, LinearLayoutCompat linearSMS, LinearLayoutCompat linearWhatsApp,
      LinearLayoutCompat linearWhatsAppStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.btnCancel = btnCancel;
    this.imgCopyLink = imgCopyLink;
    this.imgFacebookLite = imgFacebookLite;
    this.linearCopyLink = linearCopyLink;
    this.linearFacebook = linearFacebook;
    this.linearFacebookLite = linearFacebookLite;
    this.linearFacebookStory = linearFacebookStory;
    this.linearMail = linearMail;
    this.linearMore = linearMore;
    this.linearSMS = linearSMS;
    this.linearWhatsApp = linearWhatsApp;
    // Every field is assigned exactly once here, after the parent constructor has run.
    this.linearWhatsAppStatus = linearWhatsAppStatus;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and otherwise defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters; with true the inflated view
    // is added to it, per LayoutInflater.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and can be added to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, matching the detached form above.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_share instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast, so the view must come from fragment_share for the cast to
    // succeed.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
