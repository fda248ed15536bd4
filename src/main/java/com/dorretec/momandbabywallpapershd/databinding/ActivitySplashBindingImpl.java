/*
 * Binds the splash layout to its click handler: the constructor gathers ten views into slots,
 * clears the lookup tags on getStartedLayout and splashBackground, creates one click callback and
 * requests a full rebind. The first executeBindings pass attaches that callback to
 * getStartedLayout, and each tap reads the current handler and calls its getStarted method, doing
 * nothing while the handler is null.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 are found by view id; slots 0 and 1 are absent here because those views are
        // found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCompat, 2);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 3);
        sViewsWithIds.put(R.id.linearLayoutCompat3, 4);
        sViewsWithIds.put(R.id.privacyPolicyCheckBox, 5);
        sViewsWithIds.put(R.id.termsOfServiceText, 6);
        sViewsWithIds.put(R.id.imgArrowLayout, 7);
        sViewsWithIds.put(R.id.imgArrow, 8);
        sViewsWithIds.put(R.id.textGetStarted, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // 0x1: listener changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, one more than the highest index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor takes its views; only slots 0 and 1
        // lack ids, and they are the two views whose tags are cleared next.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.getStartedLayout.setTag(null);
        this.splashBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1 and any pending 0x1 with 0x2, which alone triggers the
                // listener attachment.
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
        // Any other id returns false; a null value is accepted and clears the handler.
        if (BR.splashActivityListener == variableId) {
            setSplashActivityListener((com.dorretec.momandbabywallpapershd.activity.SplashActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplashActivityListener(@Nullable com.dorretec.momandbabywallpapershd.activity.SplashActivity.ClickHandler SplashActivityListener) {
        this.mSplashActivityListener = SplashActivityListener;
        synchronized(this) {
            // The 0x1 bit only keeps hasPendingBindings true; executeBindings acts on 0x2 alone,
            // since the callback looks up the handler when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.splashActivityListener);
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
            // Swap under the lock so a setter running during this pass marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretec.momandbabywallpapershd.activity.SplashActivity.ClickHandler splashActivityListener = mSplashActivityListener;
        if ((dirtyFlags & 0x2L) != 0) {
            this.getStartedLayout.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorretec.momandbabywallpapershd.activity.SplashActivity.ClickHandler splashActivityListener = mSplashActivityListener;
        boolean splashActivityListenerGetStartedJavaLangObjectNull = false;
        splashActivityListenerGetStartedJavaLangObjectNull = (splashActivityListener) != (null);
        // Null until setSplashActivityListener is called, so taps before then are ignored.
        if (splashActivityListenerGetStartedJavaLangObjectNull) {
            splashActivityListener.getStarted();
        }
    }
}
