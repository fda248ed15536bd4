/*
 * Concrete binding for the quotes item layout that copies a QuotesDetails object's quote title and
 * author into two text views. The constructor maps the inflated hierarchy into a five-slot array,
 * hands the views to the parent, clears their tags and requests a first binding pass. Setters and
 * invalidateAll only record dirty bits in mDirtyFlags under the object's lock and ask for a
 * rebind. executeBindings later takes and clears those bits and writes the texts, so several
 * changes made before a pass collapse into one update.
 */
package com.dorretec.momandbabywallpapershd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretec.momandbabywallpapershd.BR;
import com.dorretec.momandbabywallpapershd.R;

public class DetailedQuotesItemListBindingImpl extends DetailedQuotesItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression get fixed slots: imagesList takes slot 3 and
        // ad_frame slot 4. Slot 0 is the root, and slots 1 and 2 hold the quotes and quotesAuthor
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagesList, 3);
        sViewsWithIds.put(R.id.ad_frame, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DetailedQuotesItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size, one slot for each collected view from index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailedQuotesItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.quotes.setTag(null);
        this.quotesAuthor.setTag(null);
        // setRootTag stores this binding on the root after the tags of the bound views have been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means a full refresh. Assigning rather than OR-ing replaces the
                // initial all-ones value.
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
        if (BR.quotesList == variableId) {
            setQuotesList((com.dorretec.momandbabywallpapershd.entity.QuotesDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuotesList(@Nullable com.dorretec.momandbabywallpapershd.entity.QuotesDetails QuotesList) {
        this.mQuotesList = QuotesList;
        synchronized(this) {
            // Flag 0 marks the quote as changed. For example, right after construction the flags
            // are 0x2, and this step makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quotesList);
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
            // Flags are copied and zeroed in one locked step. A change made while the views are
            // being updated therefore sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quotesListQuoteTitle = null;
        java.lang.String quotesListAuthor = null;
        com.dorretec.momandbabywallpapershd.entity.QuotesDetails quotesList = mQuotesList;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null quotesList both strings stay null, and both text views are then set
                // from null.
                if (quotesList != null) {
                    // read quotesList.quote_title
                    quotesListQuoteTitle = quotesList.getQuote_title();
                    // read quotesList.author
                    quotesListAuthor = quotesList.getAuthor();
                }
        }
        // Mask 0x3 covers both flags. With flags 0x1, 0x2 or 0x3 both texts are rewritten, while 0
        // skips the work.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quotes, quotesListQuoteTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quotesAuthor, quotesListAuthor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quotesList
        flag 1 (0x2L): null
        flag mapping end*/
}
