/*
 * Holds the typed view handles and the click-handler slot for the WhatsApp Business screen layout.
 * Static factories either inflate that layout or bind a view that is already inflated. Both routes
 * go through ViewDataBinding, which returns the concrete subclass. The subclass implements the
 * handler setter and wires the views.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.activity.WhatsappBusiness;

public abstract class ActivityWhatsappBusinessBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView hamburgerMenu;
    @NonNull
    public final FrameLayout toolBarLayout;

    @Bindable
    protected WhatsappBusiness.ClickHandler mWhatsAppActivityListener;
    @NonNull
    public final FrameLayout containerLayout;

    /**
     * The subclass takes these three views out of its mapped bindings array; it passes 0 local
     * fields because it observes no fields.
     */
    protected ActivityWhatsappBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              FrameLayout containerLayout, AppCompatImageView hamburgerMenu, FrameLayout toolBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.hamburgerMenu = hamburgerMenu;
        this.toolBarLayout = toolBarLayout;
    }

    public abstract void setWhatsAppActivityListener(@Nullable WhatsappBusiness.ClickHandler WhatsAppActivityListener);

    @Nullable
    public WhatsappBusiness.ClickHandler getWhatsAppActivityListener() {
        return mWhatsAppActivityListener;
    }

    @NonNull
    public static ActivityWhatsappBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWhatsappBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; root then serves as the
        // parent whose layout params are applied.
        return ViewDataBinding.<ActivityWhatsappBusinessBinding>inflateInternal(inflater, com.dorretec.momandbabywallpapershd.R.layout.activity_whatsapp_business, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWhatsappBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWhatsappBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is not attached to anything and no parent layout
        // params are applied.
        return ViewDataBinding.<ActivityWhatsappBusinessBinding>inflateInternal(inflater, com.dorretec.momandbabywallpapershd.R.layout.activity_whatsapp_business, null, false, component);
    }
    @NonNull
    public static ActivityWhatsappBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWhatsappBusinessBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_whatsapp_business, because the result is cast to this
        // binding type.
        return (ActivityWhatsappBusinessBinding)bind(component, view, com.dorretec.momandbabywallpapershd.R.layout.activity_whatsapp_business);
    }
}
