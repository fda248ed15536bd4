/*
 * Binds the home screen, whose root is a DrawerLayout, and routes six clicks to a
 * HomeActivity.ClickHandler. Construction maps 23 slots and passes 21 views to the superclass. It
 * keeps an image in slot 1 and a text view in slot 6 here, builds six click listeners with ids 1
 * to 6, and requests a first bind. The first bind, with dirty bit 0x2, attaches the listeners, and
 * they are not replaced later. _internalCallbackOnClick reads the current handler field when a
 * click arrives, so setHomeActivityListener only has to store the handler. Clicks made before a
 * handler exists do nothing.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 16 view ids to slots 7 to 22; slots 0 to 6 are the root and six views not listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarLayout, 7);
        sViewsWithIds.put(R.id.containerLayout, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.imagesLayout, 11);
        sViewsWithIds.put(R.id.imagesTitleTab, 12);
        sViewsWithIds.put(R.id.imagesViewPager, 13);
        sViewsWithIds.put(R.id.videosLayout, 14);
        sViewsWithIds.put(R.id.videosTitleTab, 15);
        sViewsWithIds.put(R.id.videosViewPager, 16);
        sViewsWithIds.put(R.id.quotesLayout, 17);
        sViewsWithIds.put(R.id.quotesTitleTab, 18);
        sViewsWithIds.put(R.id.quotesViewPager, 19);
        sViewsWithIds.put(R.id.linearWhatsAppStatus, 20);
        sViewsWithIds.put(R.id.noInternetLayout, 21);
        sViewsWithIds.put(R.id.navView, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * mboundView1 (slot 1, an image) and this text view (slot 6) are held here rather than by the
     * superclass; they get click ids 1 and 6.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root, six unlisted views in slots 1 to 6, and the 16 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as drawerLayout. The argument order follows the superclass
        // constructor, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (com.google.android.material.navigation.NavigationView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags are cleared on the root and on each view that gets a click listener; setRootTag
        // then stores this binding on the root.
        this.drawerLayout.setTag(null);
        this.imagesCategories.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.quotesCategories.setTag(null);
        this.videosCategories.setTag(null);
        this.whatsppCategories.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 1);
        // Each id picks its case in _internalCallbackOnClick: 1 hamburgerMenuClicked, 2
        // onImagesClicked, 3 onVideosClicked, 4 onQuotesClicked, 5 onWhatsappClicked, 6
        // onTryNowClicked.
        mCallback30 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.dorretec.momandbabywallpapershd.generated.callback.OnClickListener(this, 6);
        // Called last, so every listener field is set before the first bind can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests, so this is what attaches the
                // listeners; it also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A pending 0x1 from a new handler also reports true, though it changes no view.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.homeActivityListener is accepted; other ids return false and leave the field
        // alone.
        if (BR.homeActivityListener == variableId) {
            setHomeActivityListener((com.dorretec.momandbabywallpapershd.activity.HomeActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeActivityListener(@Nullable com.dorretec.momandbabywallpapershd.activity.HomeActivity.ClickHandler HomeActivityListener) {
        this.mHomeActivityListener = HomeActivityListener;
        synchronized(this) {
            // Bit 0x1 marks the handler change, and observers are notified and a rebind is asked
            // for. With only 0x1 set, the listener test fails and no view changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeActivityListener);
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
        // Example: after construction the flags are 0x2, and all six listeners are attached. A
        // later handler change leaves 0x1, the 0x2 test fails, and the existing listeners stay,
        // since they read the handler when clicked.
        com.dorretec.momandbabywallpapershd.activity.HomeActivity.ClickHandler homeActivityListener = mHomeActivityListener;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.imagesCategories.setOnClickListener(mCallback30);
            // mboundView1 gets id 1, imagesCategories id 2, videosCategories id 3,
            // quotesCategories id 4, whatsppCategories id 5 and mboundView6 id 6.
            this.mboundView1.setOnClickListener(mCallback29);
            this.mboundView6.setOnClickListener(mCallback34);
            this.quotesCategories.setOnClickListener(mCallback32);
            this.videosCategories.setOnClickListener(mCallback31);
            this.whatsppCategories.setOnClickListener(mCallback33);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 6 match no case, so the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // homeActivityListener
                com.dorretec.momandbabywallpapershd.activity.HomeActivity.ClickHandler homeActivityListener = mHomeActivityListener;
                // homeActivityListener != null
                boolean homeActivityListenerJavaLangObjectNull = false;



                // The handler is null until setHomeActivityListener runs, so a click before then
                // does nothing.
                homeActivityListenerJavaLangObjectNull = (homeActivityListener) != (null);
                if (homeActivityListenerJavaLangObjectNull) {



                    // Id 1, from the image in slot 1.
                    homeActivityListener.hamburgerMenuClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // homeActivityListener
                com.dorretec.momandbabywallpapershd.activity.HomeActivity.ClickHandler homeActivityListener = mHomeActivityListener;
                // homeActivityListener != null
                boolean homeActivityListenerJavaLangObjectNull = false;



                homeActivityListenerJavaLangObjectNull = (homeActivityListener) != (null);
                if (homeActivityListenerJavaLangObjectNull) {



                    // Id 2, from imagesCategories.
                    homeActivityListener.onImagesClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // homeActivityListener
                com.dorretec.momandbabywallpapershd.activity.HomeActivity.ClickHandler homeActivityListener = mHomeActivityListener;
                // homeActivityListener != null
                boolean homeActivityListenerJavaLangObjectNull = false;



                homeActivityListenerJavaLangObjectNull = (homeActivityListener) != (null);
                if (homeActivityListenerJavaLangObjectNull) {



                    // Id 3, from videosCategories.
                    homeActivityListener.onVideosClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // homeActivityListener
                com.dorretec.momandbabywallpapershd.activity.HomeActivity.ClickHandler homeActivityListener = mHomeActivityListener;
                // homeActivityListener != null
                boolean homeActivityListenerJavaLangObjectNull = false;



                homeActivityListenerJavaLangObjectNull = (homeActivityListener) != (null);
                if (homeActivityListenerJavaLangObjectNull) {



                    // Id 4, from quotesCategories.
                    homeActivityListener.onQuotesClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // homeActivityListener
                com.dorretec.momandbabywallpapershd.activity.HomeActivity.ClickHandler homeActivityListener = mHomeActivityListener;
                // homeActivityListener != null
                boolean homeActivityListenerJavaLangObjectNull = false;



                homeActivityListenerJavaLangObjectNull = (homeActivityListener) != (null);
                if (homeActivityListenerJavaLangObjectNull) {



                    // Id 5, from whatsppCategories.
                    homeActivityListener.onWhatsappClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // homeActivityListener
                com.dorretec.momandbabywallpapershd.activity.HomeActivity.ClickHandler homeActivityListener = mHomeActivityListener;
                // homeActivityListener != null
                boolean homeActivityListenerJavaLangObjectNull = false;



                homeActivityListenerJavaLangObjectNull = (homeActivityListener) != (null);
                if (homeActivityListenerJavaLangObjectNull) {



                    // Id 6, from the text view in slot 6.
                    homeActivityListener.onTryNowClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeActivityListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
