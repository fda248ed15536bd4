/*
 * Binds the video player layout and routes taps on its back image to a VideoPlayer.ClickHandler.
 * The constructor passes the back image, PlayerView and ProgressBar to the base class and builds
 * one OnClickListener with source id 1. executeBindings attaches that listener to imgBack when
 * flag 0x2 is set, and _internalCallbackOnClick reads the current handler on each tap. Setting the
 * handler sets flag 0x1 and requests a rebind, but the click path does not depend on that bit.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding implements com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not listed in this map; it holds the back image that receives the click
        // listener.
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.progressBarVideoPlay, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one that makes executeBindings attach the click listener. When
                // the constructor finishes, the flags are exactly 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            // Any other id returns false. A value of another type makes this cast throw
            // ClassCastException.
            setListener((com.dorretec.momandbabywallpapershd.activity.VideoPlayer.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dorretec.momandbabywallpapershd.activity.VideoPlayer.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and this makes them 0x3. The
            // next executeBindings sees bit 0x2 and attaches the listener. A later call leaves
            // only 0x1, which runs a pass without touching imgBack.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
            mDirtyFlags = 0;
        }
        com.dorretec.momandbabywallpapershd.activity.VideoPlayer.ClickHandler Listener = mListener;

        // Bit 0x2 comes from invalidateAll, so a handler change alone does not re-attach the
        // listener. It does not need to, because the listener reads mListener at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBack.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Listener
                com.dorretec.momandbabywallpapershd.activity.VideoPlayer.ClickHandler Listener = mListener;
                // Listener != null
                boolean Listener_javaLangObjectNull = false;



                // The handler was copied to a local first, so a null stored by setListener between
                // this check and the call cannot cause a NullPointerException. A tap while no
                // handler is set does nothing.
                Listener_javaLangObjectNull = (Listener) != (null);
                if (Listener_javaLangObjectNull) {



                    Listener.onBackPresseds();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): null
    flag mapping end*/
}
