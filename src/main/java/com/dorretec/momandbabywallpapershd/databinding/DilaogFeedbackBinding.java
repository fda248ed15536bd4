/*
 * Binding for the dilaog_feedback layout that holds three views: close, progressBar1 and webView.
 * It declares no bindable variables, so callers use only the view references. Its static factories
 * either inflate R.layout.dilaog_feedback or attach to an existing view. The forms without a
 * component pass DataBindingUtil's default one to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.R;

public abstract class DilaogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive already found in the hierarchy. The constructor just keeps them and passes
   * _localFieldCount to ViewDataBinding unchanged.
   */
  protected DilaogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, ProgressBar progressBar1, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.progressBar1 = progressBar1;
    this.webView = webView;
  }

  @NonNull
  public static DilaogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DilaogFeedbackBinding>inflateInternal(inflater, R.layout.dilaog_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DilaogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DilaogFeedbackBinding>inflateInternal(inflater, R.layout.dilaog_feedback, null, false, component);
  }

  public static DilaogFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilaogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dilaog_feedback, the layout id passed
    // to bind.
    return (DilaogFeedbackBinding)bind(component, view, R.layout.dilaog_feedback);
  }
}
