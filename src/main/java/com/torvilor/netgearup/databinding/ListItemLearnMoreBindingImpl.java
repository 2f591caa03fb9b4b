/*
 * Binds a Category and a click listener to a learn-more list row. Each setter stores its value,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock, copies the category's title and icon text into the two text views,
 * and attaches the row click listener only on a full invalidation. A row click comes back through
 * _internalCallbackOnClick, which reads the listener and category current at click time and hands
 * the category to the listener. All access to mDirtyFlags is guarded by synchronized(this).
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class ListItemLearnMoreBindingImpl extends ListItemLearnMoreBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the arrow view at index 3 of the four-slot bindings array, which is why the private
        // constructor casts bindings[3] to ImageView.
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public ListItemLearnMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of four views, which the
        // private constructor then casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemLearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the three bound views once mapping has found them, so those tags are
        // not kept as view state.
        this.learnMoreItem.setTag(null);
        this.learnMoreIv.setTag(null);
        this.learnMoreTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills both texts and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, yet it triggers every block: 0x4 & 0x6 = 0x4 and 0x4 &
                // 0x4 = 0x4, both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that the id is not a variable of this layout.
        boolean variableSet = true;
        // 11: clickListener
        if (11 == variableId) {
            // A value of the wrong type fails here with a ClassCastException.
            setClickListener((com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.LearnMoreRecyclerAdapter.OnClickListener) variable);
        }
        // 9: category
        else if (9 == variableId) {
            setCategory((com.torvilor.nhora.onboarding.configure.model.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.LearnMoreRecyclerAdapter.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // executeBindings never tests bit 0x1 (0x1 & 0x6 = 0), because the click callback
            // reads mClickListener at click time; changing the listener costs no view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable com.torvilor.nhora.onboarding.configure.model.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // 0x2 & 0x6 = 0x2 refreshes both texts, while 0x2 & 0x4 = 0 skips reattaching the
            // click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed for field changes, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs after this
            // point sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.onboarding.configure.model.Category category = mCategory;
        java.lang.String categoryGetTitle = null;
        java.lang.String categoryGetIconTTF = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null category both strings stay null, and null is what both text views
                // receive.
                if (category != null) {
                    // read category.title
                    categoryGetTitle = category.getTitle();
                    // read category.iconTTF
                    categoryGetIconTTF = category.getIconTTF();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.learnMoreItem.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learnMoreIv, categoryGetIconTTF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learnMoreTv, categoryGetTitle);
            // The title goes to the title view twice; this call comes after the plain setText, so
            // it is the last one applied to that view.
            com.torvilor.nhora.ui.util.DataBindingExtensions.setStringResourceByName(this.learnMoreTv, categoryGetTitle);
        }
    }
    /**
     * sourceId is not checked because only one callback exists. Copying both fields into locals
     * first means a concurrent setter cannot change the listener between the null check and the
     * call. A null category is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.LearnMoreRecyclerAdapter.OnClickListener clickListener = mClickListener;
        // category
        com.torvilor.nhora.onboarding.configure.model.Category category = mCategory;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onLearnMoreItemClicked(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
}
