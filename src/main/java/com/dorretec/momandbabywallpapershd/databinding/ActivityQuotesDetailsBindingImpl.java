/*
 * Binds the quote-details layout to its click handler. The constructor collects fifteen views into
 * slots, clears the lookup tags on the eight tagged ones, creates seven click callbacks whose
 * source ids 1 to 7 match the slots of the buttons they serve, and requests a full rebind. The
 * first executeBindings pass attaches each callback to its button; a tap then returns to
 * _internalCallbackOnClick, which picks the handler method by source id and calls it on whichever
 * handler is set at that moment. Swapping the handler only marks the binding dirty, since no view
 * needs rewiring.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class ActivityQuotesDetailsBindingImpl extends ActivityQuotesDetailsBinding implements com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 14 hold views found by id; slots 0 to 7, the root and the seven buttons, are
        // found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quotesToolBarLayout, 8);
        sViewsWithIds.put(R.id.categoryName, 9);
        sViewsWithIds.put(R.id.frameContainer, 10);
        sViewsWithIds.put(R.id.imgQuote, 11);
        sViewsWithIds.put(R.id.pressHere, 12);
        sViewsWithIds.put(R.id.quotesDetailsViewPager, 13);
        sViewsWithIds.put(R.id.linearFooter, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each callback name does not follow its source id; go by the id passed at
     * construction, e.g. mCallback27 carries 6 and serves imageDownload.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // 0x1: listener changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityQuotesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, one more than the highest index used, 14 for the footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQuotesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot for the parent's alphabetical parameter order, e.g. bindings[6]
        // becomes imageDownload and bindings[1] imgBack.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.imageDownload.setTag(null);
        this.imageFavorites.setTag(null);
        this.imgBack.setTag(null);
        this.imgEarn.setTag(null);
        this.imgShare.setTag(null);
        this.info.setTag(null);
        // The root layout has no public field; it is kept here only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setWallpaper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 6);
        mCallback28 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the starting -1 and any pending 0x1; 0x2 alone makes
                // the next pass attach all seven listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.quotesDetailsListener == variableId) {
            setQuotesDetailsListener((com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuotesDetailsListener(@Nullable com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity.ClickHandler QuotesDetailsListener) {
        this.mQuotesDetailsListener = QuotesDetailsListener;
        synchronized(this) {
            // Example: flags 0 become 0x1, so hasPendingBindings turns true, yet the next pass
            // skips the listener block since 0x1 & 0x2 is 0; taps still reach the new handler
            // because the callbacks read the field when fired.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's quotesDetailsListener property hear of the change
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.quotesDetailsListener);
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
            // Reads and clears under the lock so bits set while this pass runs are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity.ClickHandler quotesDetailsListener = mQuotesDetailsListener;
        // Only a full rebind attaches listeners; the callbacks are final, so attaching them once
        // is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageDownload.setOnClickListener(mCallback27);
            this.imageFavorites.setOnClickListener(mCallback26);
            this.imgBack.setOnClickListener(mCallback22);
            this.imgEarn.setOnClickListener(mCallback25);
            this.imgShare.setOnClickListener(mCallback28);
            this.info.setOnClickListener(mCallback24);
            this.setWallpaper.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping imgShare fires mCallback28, built with id 7, which lands in case 7 and
        // calls onShareClicked; an id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity.ClickHandler quotesDetailsListener = mQuotesDetailsListener;
                boolean quotesDetailsListenerOnDownloadClickedJavaLangObjectNull = false;
                quotesDetailsListenerOnDownloadClickedJavaLangObjectNull = (quotesDetailsListener) != (null);
                // A null handler, before one is set or after it is cleared, turns the tap into a
                // no-op; the other cases follow the same rule.
                if (quotesDetailsListenerOnDownloadClickedJavaLangObjectNull) {
                    quotesDetailsListener.onDownloadClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity.ClickHandler quotesDetailsListener = mQuotesDetailsListener;
                boolean quotesDetailsListenerOnShareClickedJavaLangObjectNull = false;
                quotesDetailsListenerOnShareClickedJavaLangObjectNull = (quotesDetailsListener) != (null);
                if (quotesDetailsListenerOnShareClickedJavaLangObjectNull) {
                    quotesDetailsListener.onShareClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity.ClickHandler quotesDetailsListener = mQuotesDetailsListener;
                boolean quotesDetailsListenerOnEarnClickedJavaLangObjectNull = false;
                quotesDetailsListenerOnEarnClickedJavaLangObjectNull = (quotesDetailsListener) != (null);
                if (quotesDetailsListenerOnEarnClickedJavaLangObjectNull) {
                    quotesDetailsListener.onEarnClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity.ClickHandler quotesDetailsListener = mQuotesDetailsListener;
                boolean quotesDetailsListenerOnFavoritesClickedJavaLangObjectNull = false;
                quotesDetailsListenerOnFavoritesClickedJavaLangObjectNull = (quotesDetailsListener) != (null);
                if (quotesDetailsListenerOnFavoritesClickedJavaLangObjectNull) {
                    quotesDetailsListener.onFavoritesClicked();
                }
                break;
            }
            // Slot 2, the setWallpaper view.
            case 2: {
                // localize variables for thread safety
                com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity.ClickHandler quotesDetailsListener = mQuotesDetailsListener;
                boolean quotesDetailsListenerSetWallpaperJavaLangObjectNull = false;
                quotesDetailsListenerSetWallpaperJavaLangObjectNull = (quotesDetailsListener) != (null);
                if (quotesDetailsListenerSetWallpaperJavaLangObjectNull) {
                    quotesDetailsListener.setWallpaper();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity.ClickHandler quotesDetailsListener = mQuotesDetailsListener;
                boolean quotesDetailsListenerOnInfoClickedJavaLangObjectNull = false;
                quotesDetailsListenerOnInfoClickedJavaLangObjectNull = (quotesDetailsListener) != (null);
                if (quotesDetailsListenerOnInfoClickedJavaLangObjectNull) {
                    quotesDetailsListener.onInfoClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.dorretec.momandbabywallpapershd.activity.QuotesDetailsActivity.ClickHandler quotesDetailsListener = mQuotesDetailsListener;
                boolean quotesDetailsListenerOnBackClickedJavaLangObjectNull = false;
                quotesDetailsListenerOnBackClickedJavaLangObjectNull = (quotesDetailsListener) != (null);
                if (quotesDetailsListenerOnBackClickedJavaLangObjectNull) {
                    quotesDetailsListener.onBackClicked();
                }
                break;
            }
        }
    }
}
