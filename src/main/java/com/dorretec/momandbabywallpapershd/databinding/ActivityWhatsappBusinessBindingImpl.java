/*
 * Binds the WhatsApp Business layout to a click handler, so that taps on the hamburger menu reach
 * that handler. The constructor maps four slots: 0 is the root, 1 the menu image, 2 the toolbar
 * and 3 the container. It passes the last three to the parent, then marks everything dirty.
 * executeBindings attaches one shared callback to the menu image. At tap time that callback reads
 * the current handler, so it does not need to be rebound when the handler changes. Dirty bits: 0x1
 * means the handler was set, 0x2 means a full invalidate.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener;

public class ActivityWhatsappBusinessBindingImpl extends ActivityWhatsappBusinessBinding implements com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarLayout, 2);
        // Slot 1 (the menu image) is not listed here because it is found by its binding tag, like
        // the root in slot 0.
        sViewsWithIds.put(R.id.containerLayout, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private OnClickListener mMenuClickCallback;

    public ActivityWhatsappBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWhatsappBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // hamburgerMenu is already set by the parent constructor, so its tag can be cleared here
        // without a local cast.
        this.hamburgerMenu.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        mMenuClickCallback = new OnClickListener(this, 1);
        // Must follow the field setup, because the scheduled pass uses hamburgerMenu and
        // mMenuClickCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, the only bit that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout does not hold it.
        if (BR.whatsAppActivityListener == variableId) {
            setWhatsAppActivityListener((com.dorretec.momandbabywallpapershd.activity.WhatsappBusiness.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhatsAppActivityListener(@Nullable com.dorretec.momandbabywallpapershd.activity.WhatsappBusiness.ClickHandler WhatsAppActivityListener) {
        this.mWhatsAppActivityListener = WhatsAppActivityListener;
        synchronized(this) {
            // Setting 0x1 makes hasPendingBindings true until the next pass, although that pass
            // does not re-attach the callback for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whatsAppActivityListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken under the lock so that bits set while binding is under way
            // trigger a fresh pass.
            mDirtyFlags = 0;
        }
        com.dorretec.momandbabywallpapershd.activity.WhatsappBusiness.ClickHandler whatsAppActivityListener = mWhatsAppActivityListener;
        if ((dirtyFlags & 0x2L) != 0) {

            // Happens only after a full invalidate; the same callback instance is reused on every
            // pass.
            this.hamburgerMenu.setOnClickListener(mMenuClickCallback);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dorretec.momandbabywallpapershd.activity.WhatsappBusiness.ClickHandler whatsAppActivityListener = mWhatsAppActivityListener;
        // whatsAppActivityListener != null
        boolean whatsAppActivityListenerJavaLangObjectNull = false;



        whatsAppActivityListenerJavaLangObjectNull = (whatsAppActivityListener) != (null);
        // A tap that arrives while the handler is null is dropped.
        if (whatsAppActivityListenerJavaLangObjectNull) {


            whatsAppActivityListener.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
