/*
 * Binds the learn-more detail screen's views to a title string and a LearnMoreDetailViewModel. The
 * setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings then reads
 * and clears those bits under a lock and applies only what changed: the title goes to toolbarTitle
 * through a lookup of a string resource by name, and the click listener is attached to
 * mboundView1. A click goes from mCallback59 to _internalCallbackOnClick, which calls
 * onBackButtonClick only when a view model is set.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.generated.callback.OnClickListener;
import com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.details.LearnMoreDetailViewModel;
import com.torvilor.nhora.ui.util.DataBindingExtensions;

public class FragmentLearnMoreDetailBindingImpl extends FragmentLearnMoreDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes into the bindings array. Slots 0 to 2 hold the root, mboundView1 and
        // toolbarTitle, and the two views that have ids only take slots 3 and 4, which gives the 5
        // slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border_line, 3);
        sViewsWithIds.put(R.id.rv_learn_more_detail, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback59;

    public FragmentLearnMoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 5-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLearnMoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping, so it is not mistaken
        // for a bound tag later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        // Marks the initial flag so that the first executeBindings attaches the click listener and
        // applies the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only 0x4 is set. The title is still applied
                // because the title check masks 0x5, which includes 0x4.
                mDirtyFlags = 0x4L;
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
        // 35 and 38 are the same ids that setTitle and setViewModel pass to notifyPropertyChanged.
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (35 == variableId) {
            setTitle((String) variable);
        }
        else if (38 == variableId) {
            setViewModel((LearnMoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LearnMoreDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically. A setter that runs during binding sets its
        // bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // Only invalidateAll sets 0x4, so the listener is attached once per full invalidation and
        // not on every title change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback59);
        }
        // 0x5 is the title bit 0x1 plus the initial bit 0x4. After setViewModel alone the flags
        // are 0x2, and 0x2 & 0x5 = 0, so the toolbar title is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingExtensions.setStringResourceByName(this.toolbarTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LearnMoreDetailViewModel viewModel = mViewModel;



        // The view model is read once into a local. When it is null, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
