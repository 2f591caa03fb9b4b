/*
 * Binds a PushEducationViewModel to the push education screen. The title, description and two
 * buttons take their text from the model's pushEduScreenData, and the two buttons forward clicks
 * to onPrimaryCtaClicked and onSecondaryCtaClicked. A change only sets bits in mDirtyFlags under
 * the object's lock and calls requestRebind. executeBindings later takes a copy of those bits,
 * clears them, and updates just the views whose bits were set. Bit 0x1 marks a new view model and
 * bit 0x2 marks listener setup, as the flag mapping at the end of the class lists.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentPushEducationBindingImpl extends FragmentPushEducationBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression. The other slots, 0 to 4, hold the root, title, description and both buttons,
        // which carry layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.push_edu_image, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback124;
    @Nullable
    public final android.view.View.OnClickListener mCallback123;

    public FragmentPushEducationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 slots, covering the view
        // indices 0 to 7 that the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPushEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Nothing here is watched for changes, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.btnAllowPush.setTag(null);
        this.btnLater.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Marks the bindings stale so the first executeBindings sets both listeners and all four
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet it falls inside the 0x3 mask that executeBindings tests for
                // the text. A full invalidate therefore both re-reads the view model and
                // reattaches both listeners.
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
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.push.PushEducationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.wifi.push.PushEducationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit. Example: with mDirtyFlags at 0 this leaves 0x1, so
            // the next executeBindings updates the four texts but skips the listeners, because 0x1
            // & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and requests another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPushEduScreenDataPrimaryCTA = null;
        java.lang.String viewModelPushEduScreenDataHeader = null;
        java.lang.String viewModelPushEduScreenDataSecondaryCTA = null;
        java.lang.String viewModelPushEduScreenDataBody = null;
        com.torvilor.nhora.onboarding.wifi.push.PushEducationViewModel viewModel = mViewModel;
        com.torvilor.nhora.onboarding.wifi.push.PushEducationOptimizelyFeature.PushEducScreenData viewModelPushEduScreenData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pushEduScreenData
                    viewModelPushEduScreenData = viewModel.getPushEduScreenData();
                }


                // A null view model or null screen data leaves all four strings null, and those
                // nulls are still written to the views below.
                if (viewModelPushEduScreenData != null) {
                    // read viewModel.pushEduScreenData.primaryCTA
                    viewModelPushEduScreenDataPrimaryCTA = viewModelPushEduScreenData.getPrimaryCTA();
                    // read viewModel.pushEduScreenData.header
                    viewModelPushEduScreenDataHeader = viewModelPushEduScreenData.getHeader();
                    // read viewModel.pushEduScreenData.secondaryCTA
                    viewModelPushEduScreenDataSecondaryCTA = viewModelPushEduScreenData.getSecondaryCTA();
                    // read viewModel.pushEduScreenData.body
                    viewModelPushEduScreenDataBody = viewModelPushEduScreenData.getBody();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAllowPush.setOnClickListener(mCallback123);
            this.btnLater.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAllowPush, viewModelPushEduScreenDataPrimaryCTA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLater, viewModelPushEduScreenDataSecondaryCTA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelPushEduScreenDataBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelPushEduScreenDataHeader);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a click before setViewModel, or after it was set to
        // null, does nothing.
        switch(sourceId) {
            case 1: {
                com.torvilor.nhora.onboarding.wifi.push.PushEducationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrimaryCtaClicked();
                }
                break;
            }
            case 2: {
                com.torvilor.nhora.onboarding.wifi.push.PushEducationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSecondaryCtaClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
