/*
 * Binding for the exit_alert_dialog layout that exposes eighteen view references and no bindable
 * variables. These are five rate rows each paired with an image, a rating emoji image, feedback
 * and exit text views, yes and no buttons, and several LinearLayoutCompat containers. The
 * constructor only stores each view it is given. The static inflate and bind overloads all resolve
 * R.layout.exit_alert_dialog, and the short forms pass DataBindingUtil's default component to the
 * deprecated long forms.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;

public abstract class ExitAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat exitAlertBottom;

  @NonNull
  public final LinearLayoutCompat exitButton;

  @NonNull
  public final AppCompatTextView exitTextView;

  @NonNull
  public final AppCompatTextView feedbackText;

  /**
   * The five imgRate fields are images paired by name with the rateOne to rateFive rows. Fields
   * are listed in alphabetical order, not rating order.
   */
  @NonNull
  public final AppCompatImageView imgRateFive;

  @NonNull
  public final AppCompatImageView imgRateFour;

  @NonNull
  public final AppCompatImageView imgRateOne;

  @NonNull
  public final AppCompatImageView imgRateThree;

  @NonNull
  public final AppCompatImageView imgRateTwo;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  @NonNull
  public final AppCompatTextView noButton;

  /**
   * The rate rows are LinearLayoutCompat containers, while the matching imgRate fields are the
   * image views inside the naming pairs.
   */
  @NonNull
  public final LinearLayoutCompat rateFive;

  @NonNull
  public final LinearLayoutCompat rateFour;

  @NonNull
  public final LinearLayoutCompat rateOne;

  @NonNull
  public final LinearLayoutCompat rateThree;

  @NonNull
  public final LinearLayoutCompat rateTwo;

  @NonNull
  public final AppCompatImageView ratingEmoji;

  @NonNull
  public final AppCompatTextView yesButton;

  /**
   * Parameters follow the same alphabetical order as the fields, so a subclass must pass the views
   * in exactly that order. Swapping two views of the same type still compiles but stores the wrong
   * view in each field.
   */
  protected ExitAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat exitAlertBottom, LinearLayoutCompat exitButton,
      AppCompatTextView exitTextView, AppCompatTextView feedbackText,
      AppCompatImageView imgRateFive, AppCompatImageView imgRateFour, AppCompatImageView imgRateOne,
      AppCompatImageView imgRateThree, AppCompatImageView imgRateTwo,
      LinearLayoutCompat linearLayoutCompat4, AppCompatTextView noButton,
      LinearLayoutCompat rateFive, LinearLayoutCompat rateFour, LinearLayoutCompat rateOne,
      LinearLayoutCompat rateThree, LinearLayoutCompat rateTwo, AppCompatImageView ratingEmoji,
      AppCompatTextView yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitAlertBottom = exitAlertBottom;
    this.exitButton = exitButton;
    this.exitTextView = exitTextView;
    this.feedbackText = feedbackText;
    this.imgRateFive = imgRateFive;
    this.imgRateFour = imgRateFour;
    this.imgRateOne = imgRateOne;
    this.imgRateThree = imgRateThree;
    this.imgRateTwo = imgRateTwo;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.noButton = noButton;
    this.rateFive = rateFive;
    this.rateFour = rateFour;
    this.rateOne = rateOne;
    this.rateThree = rateThree;
    this.rateTwo = rateTwo;
    this.ratingEmoji = ratingEmoji;
    this.yesButton = yesButton;
  }

  @NonNull
  public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout params to the inflated view.
    return ViewDataBinding.<ExitAlertDialogBinding>inflateInternal(inflater, R.layout.exit_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent and no attachment.
    return ViewDataBinding.<ExitAlertDialogBinding>inflateInternal(inflater, R.layout.exit_alert_dialog, null, false, component);
  }

  public static ExitAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.exit_alert_dialog, since that layout id selects the binding
    // and the result is cast to this type.
    return (ExitAlertDialogBinding)bind(component, view, R.layout.exit_alert_dialog);
  }
}
