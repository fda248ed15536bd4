/*
 * Binds the favourites screen and routes its clicks to a FavoritesActivity.ClickHandler.
 * Construction maps eight slots, passes seven views to the superclass and keeps the root. It also
 * builds four click listeners with ids 1 to 4 and requests a first bind. That first bind, with
 * dirty bit 0x2, attaches the listeners to the back image and to the images, videos and quotes
 * views; the listeners are not replaced later. _internalCallbackOnClick reads the handler field at
 * click time, so a handler set later by setFavoriteActivityListener takes effect without
 * reattaching anything. Clicks made before any handler is set do nothing.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class ActivityFavoritesBindingImpl extends ActivityFavoritesBinding implements com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 5 to 7; slot 0 is the root and slots 1 to 4 are the other
        // views passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarLayout, 5);
        sViewsWithIds.put(R.id.favoriteFragmentRecyclerView, 6);
        sViewsWithIds.put(R.id.txtNoContent, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public ActivityFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the four views in slots 1 to 4, and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the argument order follows the superclass constructor, not slot
        // order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared on the views this binding drives; setRootTag then stores this binding
        // on the root.
        this.imagesCategories.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.quotesCategories.setTag(null);
        this.videosCategories.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 1);
        // The id passed in selects the case in _internalCallbackOnClick: 1 back, 2 images, 3
        // videos, 4 quotes.
        mCallback18 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 4);
        // Called last, so every listener field is set before any bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so invalidateAll is what attaches the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a new handler, even though that
            // bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.favoriteActivityListener is accepted; other ids return false and leave the field
        // alone.
        if (BR.favoriteActivityListener == variableId) {
            setFavoriteActivityListener((com.dorretec.momandbabywallpapershd.activity.FavoritesActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteActivityListener(@Nullable com.dorretec.momandbabywallpapershd.activity.FavoritesActivity.ClickHandler FavoriteActivityListener) {
        this.mFavoriteActivityListener = FavoriteActivityListener;
        synchronized(this) {
            // Marks bit 0x1, notifies observers of the property and asks for a rebind. With only
            // 0x1 set, executeBindings changes nothing, because clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favoriteActivityListener);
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
            // Taking and clearing the flags together under the lock keeps bits set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretec.momandbabywallpapershd.activity.FavoritesActivity.ClickHandler FavoriteActivityListener = mFavoriteActivityListener;

        // Example: after construction the flags are 0x2, so the listeners are attached. A later
        // handler change leaves only 0x1, this test fails, and the same listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // imagesCategories gets id 2, imgBack id 1, quotesCategories id 4 and videosCategories
            // id 3.
            this.imagesCategories.setOnClickListener(mCallback18);
            this.imgBack.setOnClickListener(mCallback17);
            this.quotesCategories.setOnClickListener(mCallback20);
            this.videosCategories.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 4 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // FavoriteActivityListener
                com.dorretec.momandbabywallpapershd.activity.FavoritesActivity.ClickHandler FavoriteActivityListener = mFavoriteActivityListener;
                // FavoriteActivityListener != null
                boolean FavoriteActivityListener_javaLangObjectNull = false;



                // The handler is null until setFavoriteActivityListener runs, so an early back
                // click is a no-op.
                FavoriteActivityListener_javaLangObjectNull = (FavoriteActivityListener) != (null);
                if (FavoriteActivityListener_javaLangObjectNull) {



                    // Id 1, from the back image.
                    FavoriteActivityListener.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // FavoriteActivityListener
                com.dorretec.momandbabywallpapershd.activity.FavoritesActivity.ClickHandler FavoriteActivityListener = mFavoriteActivityListener;
                // FavoriteActivityListener != null
                boolean FavoriteActivityListener_javaLangObjectNull = false;



                FavoriteActivityListener_javaLangObjectNull = (FavoriteActivityListener) != (null);
                if (FavoriteActivityListener_javaLangObjectNull) {



                    // Id 2, from imagesCategories.
                    FavoriteActivityListener.onImagesClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // FavoriteActivityListener
                com.dorretec.momandbabywallpapershd.activity.FavoritesActivity.ClickHandler FavoriteActivityListener = mFavoriteActivityListener;
                // FavoriteActivityListener != null
                boolean FavoriteActivityListener_javaLangObjectNull = false;



                FavoriteActivityListener_javaLangObjectNull = (FavoriteActivityListener) != (null);
                if (FavoriteActivityListener_javaLangObjectNull) {



                    // Id 3, from videosCategories.
                    FavoriteActivityListener.onVideosClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // FavoriteActivityListener
                com.dorretec.momandbabywallpapershd.activity.FavoritesActivity.ClickHandler FavoriteActivityListener = mFavoriteActivityListener;
                // FavoriteActivityListener != null
                boolean FavoriteActivityListener_javaLangObjectNull = false;



                FavoriteActivityListener_javaLangObjectNull = (FavoriteActivityListener) != (null);
                if (FavoriteActivityListener_javaLangObjectNull) {



                    // Id 4, from quotesCategories.
                    FavoriteActivityListener.onQuotesClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FavoriteActivityListener
        flag 1 (0x2L): null
    flag mapping end*/
}
