/*
 * Concrete binding for the permission dialog that routes btnOk clicks to the held
 * DialogClickHandler. The constructor builds one click listener with source id 1, and it is
 * attached to btnOk only on a full refresh. At click time _internalCallbackOnClick reads
 * mListener, so a later setListener needs no view work. Dirty bits in mDirtyFlags, guarded by the
 * object's lock, record pending work until executeBindings takes and clears them.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.BR;

public class DialogPermissionAlertBindingImpl extends DialogPermissionAlertBinding implements com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no extra id mapping, the two slots are the root FrameLayout at index 0 and btnOk at
        // index 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback35;

    public DialogPermissionAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogPermissionAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full-refresh bit that makes executeBindings attach the click
                // listener.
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
            setListener((com.dorretec.momandbabywallpapershd.fragment.WhstAppStatuesFragment.DialogClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dorretec.momandbabywallpapershd.fragment.WhstAppStatuesFragment.DialogClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only flag 0 is set here. Because executeBindings tests 0x2, a listener change alone
            // (flags 0x1) reattaches nothing, and none is needed since the callback reads
            // mListener at click time.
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
        com.dorretec.momandbabywallpapershd.fragment.WhstAppStatuesFragment.DialogClickHandler listener = mListener;
        // Tests just the full-refresh bit: flags 0x2 or 0x3 attach mCallback35, and flags 0x1 skip
        // it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnOk.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorretec.momandbabywallpapershd.fragment.WhstAppStatuesFragment.DialogClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is ignored because mCallback35, with id 1, is the only callback this binding
        // creates. The null check runs on the local copy taken above, so the handler that is
        // tested is the same one invoked.
        listenerJavaLangObjectNull = (listener) != (null);
        // With no handler set, a click does nothing.
        if (listenerJavaLangObjectNull) {

            listener.OnGrandClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
        flag mapping end*/
}
