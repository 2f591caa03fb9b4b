/*
 * Binds the more-info bottom sheet layout to its view model. It maps the five layout views into
 * the base class fields, attaches two click listeners on the first binding pass, and routes both
 * clicks to the view model's dismissDialog. Dirty flags, read and written under the binding's
 * lock, record what changed: setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them. Clicks read mViewModel at the moment they happen, so they
 * use whichever view model is set then and do nothing while it is null.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.moreInfo.MoreInfoBottomSheetViewModel;

public class BottomsheetMoreInfoBindingImpl extends BottomsheetMoreInfoBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag go into slots 3 and 4 of the bindings array,
        // after the tagged slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_more_info_title, 3);
        sViewsWithIds.put(R.id.rv_more_info, 4);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * marks a new view model and bit 0x2 marks a full rebind.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback142;
    @Nullable
    public final View.OnClickListener mCallback141;

    public BottomsheetMoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 covers the three tagged views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BottomsheetMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so onFieldChange never has anything to track.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to mark these views for binding, now that the fields
        // hold the views.
        this.bottomSheetContainer.setTag(null);
        this.okBtn.setTag(null);
        this.tvClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback141 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings pass with bit 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 bit; 0x2 alone runs every
                // block that executeBindings has.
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
        // Any other id returns false and leaves the binding unchanged; a value of the wrong type
        // under id 30 throws ClassCastException on the cast.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.moreInfo.MoreInfoBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * view Model
     */
    @Override
    public void setViewModel(@Nullable MoreInfoBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags that are 0 after a pass become 0x1. executeBindings then skips the
            // listener block because 0x1 & 0x2 is 0, and the listeners already attached read the
            // new mViewModel when clicked.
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
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives during the pass sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // okBtn gets source id 2 and tvClose gets source id 1, and both end in dismissDialog.
            this.okBtn.setOnClickListener(mCallback142);
            this.tvClose.setOnClickListener(mCallback141);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one each listener was built with in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.moreInfo.MoreInfoBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set, or after it is set to null, is dropped.
                if (viewModelJavaLangObjectNull) {



                    viewModel.dismissDialog();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.onboarding.wifi.createWiFiNetwork.moreInfo.MoreInfoBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dismissDialog();
                }
                break;
            }
        }
    }
}
