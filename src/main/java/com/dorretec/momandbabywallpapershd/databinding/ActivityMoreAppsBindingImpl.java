/*
 * Wires the more-apps layout to its click handler: the constructor collects four views into slots,
 * clears the lookup tags on the two tagged ones, creates one click callback and requests a full
 * rebind. The first executeBindings pass attaches that callback to getStarted. Later handler
 * changes do not touch the views, because the callback reads the current handler at tap time and
 * forwards the tap to onGetStartedClicked.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class ActivityMoreAppsBindingImpl extends ActivityMoreAppsBinding implements com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and getStarted,
        // are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_frame, 2);
        sViewsWithIds.put(R.id.moreAppsRecyclerView, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    // 0x1: listener changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityMoreAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, one more than the highest index used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMoreAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // Clearing the lookup tags frees them for other use; setRootTag then marks the root so
        // bind can find this binding again.
        this.getStarted.setTag(null);
        this.moresAppsBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: the starting -1 and any pending 0x1 are replaced, and
                // 0x2 alone makes executeBindings attach the click listener.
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
            setListener((com.dorretec.momandbabywallpapershd.activity.MoreAppsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dorretec.momandbabywallpapershd.activity.MoreAppsActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Example: with no pending work the flags go from 0 to 0x1; executeBindings then finds
            // 0x1 & 0x2 == 0 and touches no view, which is enough because the callback reads
            // mListener when tapped.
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
            // Copy and clear under the lock so a change made during this pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretec.momandbabywallpapershd.activity.MoreAppsActivity.ClickHandler listener = mListener;
        if ((dirtyFlags & 0x2L) != 0) {
            this.getStarted.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorretec.momandbabywallpapershd.activity.MoreAppsActivity.ClickHandler listener = mListener;
        boolean listenerOnGetStartedClickedJavaLangObjectNull = false;
        listenerOnGetStartedClickedJavaLangObjectNull = (listener) != (null);
        if (listenerOnGetStartedClickedJavaLangObjectNull) {
            listener.onGetStartedClicked();
        }
    }
}
