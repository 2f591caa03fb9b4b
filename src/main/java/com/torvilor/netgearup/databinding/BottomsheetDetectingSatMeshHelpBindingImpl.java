/*
 * Wires the mesh help bottom sheet's close text to its view model. The constructor maps six views
 * and creates one click listener that forwards to _internalCallbackOnClick. executeBindings
 * attaches that listener only on a full invalidation. A tap reads the current view model at click
 * time and calls dismissDialog on it when one is set. There are no observed fields, so
 * onFieldChange never requests a rebind.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomsheetDetectingSatMeshHelpBindingImpl extends BottomsheetDetectingSatMeshHelpBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 hold views found by id. Slots 0 and 1, the container and the close text,
        // are mapped without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_more_info_title, 2);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_body_text_1, 3);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_body_text_2, 4);
        sViewsWithIds.put(com.torvilor.netgearup.R.id.tv_body_text_3, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public BottomsheetDetectingSatMeshHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomsheetDetectingSatMeshHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing ever reaches onFieldChange for this layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.bottomSheetContainer.setTag(null);
        this.tvClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit executeBindings checks.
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
        if (38 == variableId) {
            setViewModel((com.torvilor.nhora.dashboard.addSatellite.detectingSatellite.detectingSatelliteMeshHelp.DetectingSatMeshHelpBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.dashboard.addSatellite.detectingSatellite.detectingSatelliteMeshHelp.DetectingSatMeshHelpBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches no branch in executeBindings. The listener needs no rebinding
            // because the click reads mViewModel at the moment of the tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this layout registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during the pass schedules its
            // own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvClose.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.dashboard.addSatellite.detectingSatellite.detectingSatelliteMeshHelp.DetectingSatMeshHelpBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap before setViewModel, or after the model is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.dismissDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
