/*
 * Maps the layout's views into fields by index, watches the view model's state and viewfinder
 * LiveData plus the included toolbar binding, and pushes their values into view visibility and
 * toolbar state. Each change sets a bit in mDirtyFlags under the object lock, and requestRebind
 * schedules executeBindings, which takes and clears the bits together and updates only the views
 * whose masks match. Clicks on the continue button return through _internalCallbackOnClick and
 * reach the view model when one is set. Invalidation and the lifecycle owner are forwarded to the
 * toolbar so it refreshes in step with this binding.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentMobileHotspotScanQrCodeBindingImpl extends FragmentMobileHotspotScanQrCodeBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * The layout has 9 binding slots; the toolbar layout is included inside the view at slot 2 and
     * its binding lands at slot 5 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id instead of by binding tag; slots 6 to 8 become the preview surface and
     * the top and bottom description texts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {5},
            new int[] {R.layout.common_toolbar_view_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qrcode_preview_view, 6);
        sViewsWithIds.put(R.id.top_desc_tv, 7);
        sViewsWithIds.put(R.id.bottom_desc_tv, 8);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * A single listener instance built in the constructor and attached during the first pass of
     * executeBindings; its source id 1 is handed back to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback104;

    public FragmentMobileHotspotScanQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 9 views by slot before the other
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMobileHotspotScanQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 8 bottom text, 3 preview image, 4 continue button, 6 surface, 1
        // viewfinder, 5 toolbar binding, 7 top text; 3 local observable fields.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.SurfaceView) bindings[6]
            , (com.torvilor.netgearup.qrcode.view.ViewfinderRegistView) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tags used to locate these views, since the views are now held directly
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.previewImage.setTag(null);
        this.qrcodeButtonContinue.setTag(null);
        this.qrcodeViewfinderregistView.setTag(null);
        // Ties the toolbar binding to this one so rebind requests from the toolbar are routed
        // through this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback104 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Forces the first full pass so the listener and initial visibilities are applied before
        // anything else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask executeBindings tests (0x1a, 0x1c and the 0x10
                // listener check), so this one bit forces a full pass that rereads state and
                // viewfinder values and installs the click listener.
                mDirtyFlags = 0x10L;
        }
        // Refreshes the included toolbar too, so a full invalidation covers both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here, since executeBindings also runs the
        // toolbar's bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the one this binding sends to notifyPropertyChanged for the view model; any
        // other id returns false and changes nothing.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.mhs.MobileHotspotScanQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvilor.nhora.mhs.MobileHotspotScanQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x1a and 0x1c, so a new view model makes the next pass
            // reread state and viewfinder values and move the LiveData observers to the new
            // instance's LiveData; with a null view model the observers are dropped and defaults
            // are applied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar so its LiveData is observed under the
        // same lifecycle as this binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots used with updateLiveDataRegistration (1 for state, 2 for
        // the viewfinder), and 0 is the toolbar; a true result marks the binding dirty so a rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.mhs.MobileHotspotScanQRCodeViewModel.MobileHotspotScanQRCodeState>) object, fieldId);
            case 2 :
                return onChangeViewModelQrcodeViewfinderRegistView((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        // Bit 0x1 is in no mask that executeBindings tests, so a toolbar change leaves this
        // binding's views alone and only the trailing executeBindingsOn(toolbar) does work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.mhs.MobileHotspotScanQRCodeViewModel.MobileHotspotScanQRCodeState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0x1a, so a new state value updates the preview
                    // image, the continue button and the toolbar state but not the viewfinder.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQrcodeViewfinderRegistView(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQrcodeViewfinderRegistView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies only in mask 0x1c, so a new viewfinder value touches only the
                    // viewfinder's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or its state value is null: both show flags
        // stay false, so the button and image become View.INVISIBLE and the toolbar gets a null
        // state.
        int viewModelStateContinueButtonVisibility = 0;
        int viewModelStateBottomImageVisibility = 0;
        com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
        boolean viewModelStateShowContinueCTA = false;
        boolean viewModelStateShowBottomImage = false;
        androidx.lifecycle.LiveData<com.torvilor.nhora.mhs.MobileHotspotScanQRCodeViewModel.MobileHotspotScanQRCodeState> viewModelState = null;
        java.lang.Integer viewModelQrcodeViewfinderRegistViewGetValue = 0;
        int safeUnboxViewModelQrcodeViewfinderRegistViewInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQrcodeViewfinderRegistView = null;
        com.torvilor.nhora.mhs.MobileHotspotScanQRCodeViewModel.MobileHotspotScanQRCodeState viewModelStateValue = null;
        com.torvilor.nhora.mhs.MobileHotspotScanQRCodeViewModel viewModel = mViewModel;

        // Mask 0x1e covers bits 1 to 4; a change limited to the toolbar bit skips all view-model
        // reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Moves the observer in slot 1 onto the current state LiveData, or removes it
                    // when there is none, so later state changes arrive through
                    // onChangeViewModelState.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelStateValue != null) {
                        // read viewModel.state.getValue().showContinueCTA
                        viewModelStateShowContinueCTA = viewModelStateValue.isShowContinueCTA();
                        // read viewModel.state.getValue().toolbarState
                        viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                        // read viewModel.state.getValue().showBottomImage
                        viewModelStateShowBottomImage = viewModelStateValue.isShowBottomImage();
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStateShowContinueCTA) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStateShowBottomImage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModelStateShowContinueCTA ? View.VISIBLE : View.INVISIBLE
                    viewModelStateContinueButtonVisibility = ((viewModelStateShowContinueCTA) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModelStateShowBottomImage ? View.VISIBLE : View.INVISIBLE
                    viewModelStateBottomImageVisibility = ((viewModelStateShowBottomImage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrcodeViewfinderRegistView
                        viewModelQrcodeViewfinderRegistView = viewModel.getQrcodeViewfinderRegistView();
                    }
                    // Slot 2 observation follows the current viewfinder LiveData the same way,
                    // feeding onChangeViewModelQrcodeViewfinderRegistView.
                    updateLiveDataRegistration(2, viewModelQrcodeViewfinderRegistView);


                    // The held Integer is used directly as a visibility, so it must be
                    // View.VISIBLE, View.INVISIBLE or View.GONE; for example 8 (View.GONE) hides
                    // the viewfinder, while a null value unboxes to 0, which is View.VISIBLE.
                    if (viewModelQrcodeViewfinderRegistView != null) {
                        // read viewModel.qrcodeViewfinderRegistView.getValue()
                        viewModelQrcodeViewfinderRegistViewGetValue = viewModelQrcodeViewfinderRegistView.getValue();
                    }


                    // read safeUnbox(viewModel.qrcodeViewfinderRegistView.getValue())
                    safeUnboxViewModelQrcodeViewfinderRegistViewInt = safeUnbox(viewModelQrcodeViewfinderRegistViewGetValue);
            }
        }
        // The three updates share mask 0x1a because all three come from the same state value.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.previewImage.setVisibility(viewModelStateBottomImageVisibility);
            this.qrcodeButtonContinue.setVisibility(viewModelStateContinueButtonVisibility);
            this.toolbar.setToolbarState(viewModelStateToolbarState);
        }
        // The listener instance never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.qrcodeButtonContinue.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.qrcodeViewfinderregistView.setVisibility(safeUnboxViewModelQrcodeViewfinderRegistViewInt);
        }
        // Runs the toolbar's pending bindings after setToolbarState above, so the new toolbar
        // state shows in this same pass.
        executeBindingsOn(toolbar);
    }
    /**
     * sourceId is ignored because only one click listener exists; mViewModel is read once into a
     * local so the null check and the call use the same object even if setViewModel runs
     * meanwhile, and a click with no view model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.mhs.MobileHotspotScanQRCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPrimaryCtaClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.qrcodeViewfinderRegistView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.state.getValue().showContinueCTA ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.state.getValue().showContinueCTA ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.state.getValue().showBottomImage ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.state.getValue().showBottomImage ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
