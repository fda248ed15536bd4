/*
 * Binds the web-view screen layout to a click handler, so that taps on the back button reach that
 * handler. The constructor maps the inflated views into an array and passes the web view, title
 * and toolbar to the parent class. It keeps the root and back button itself, then marks everything
 * dirty. executeBindings attaches one shared callback to the back button. At tap time that
 * callback reads whichever handler is current, so a handler set later still gets clicks.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;
import com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding implements com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 (the root and the back button) are not in this table because they are
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webViewToolBarLayout, 2);
        sViewsWithIds.put(R.id.webViewTitle, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backButton;
    private OnClickListener mBackClickCallback;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the back button, 2 the toolbar, 3 the title and 4 the web
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId on each click; _internalCallbackOnClick ignores it
        // because there is only one callback.
        mBackClickCallback = new OnClickListener(this, 1);
        // Runs last, after every view is captured, because the pass it schedules touches
        // backButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x2 is the only bit that executeBindings acts on.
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
        if (BR.webViewActivityListener == variableId) {
            setWebViewActivityListener((com.dorretec.momandbabywallpapershd.activity.WebViewActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebViewActivityListener(@Nullable com.dorretec.momandbabywallpapershd.activity.WebViewActivity.ClickHandler WebViewActivityListener) {
        this.mWebViewActivityListener = WebViewActivityListener;
        synchronized(this) {
            // executeBindings never tests 0x1, yet the new handler still takes effect because the
            // callback reads the field on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.webViewActivityListener);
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
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and schedules another pass, rather than having its bits wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretec.momandbabywallpapershd.activity.WebViewActivity.ClickHandler webViewActivityListener = mWebViewActivityListener;
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mBackClickCallback);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dorretec.momandbabywallpapershd.activity.WebViewActivity.ClickHandler webViewActivityListener = mWebViewActivityListener;
        // webViewActivityListener != null
        boolean webViewActivityListenerJavaLangObjectNull = false;



        // With a null handler a tap does nothing; for example, a click before
        // setWebViewActivityListener is called is dropped.
        webViewActivityListenerJavaLangObjectNull = (webViewActivityListener) != (null);
        if (webViewActivityListenerJavaLangObjectNull) {


            webViewActivityListener.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
