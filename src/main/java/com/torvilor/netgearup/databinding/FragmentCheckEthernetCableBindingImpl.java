/*
 * Binds the check-ethernet-cable screen to its view model. The title, body text, button label and
 * image all come from the current value of the view model's state LiveData, and clicks on the
 * button are passed to the view model. setViewModel, state emissions (through onFieldChange) and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits and pushes the current values into the views. The flags are always touched
 * under the instance lock, because they are written by those entry points and read by
 * executeBindings.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentCheckEthernetCableBindingImpl extends FragmentCheckEthernetCableBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no binding tag, so this table tells mapBindings to put it in
        // slot 5 of the six-slot view array.
        sViewsWithIds.put(R.id.guideline, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback96;

    public FragmentCheckEthernetCableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of six, indexed by binding slot, and hands it
        // to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCheckEthernetCableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the state LiveData, tracked as field
        // 0. The casts fix the slots: 0 is the root layout, 1 the title, 2 the image, 3 the
        // description, 4 the button and 5 the guideline.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding markers from the views found by tag once they have been matched; the
        // guideline is left alone because it was found by id.
        this.btnCheck.setTag(null);
        this.checkEthernetCableImage.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4, so the first executeBindings attaches the click listener. Because 0x4
        // also lies inside the 0x7 mask, that pass fills the texts and the image as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped. That loses nothing,
                // because 0x4 alone satisfies both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 belongs to this layout. Any other id returns false and leaves the
        // binding unchanged.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.checkEthernetCable.CheckEthernetCableViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.checkEthernetCable.CheckEthernetCableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. It lies inside 0x7, so the views refresh, but not in
            // 0x4, so the click listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners that variable 30 changed before the rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkEthernetCable.CheckEthernetCableViewModel.CheckEthernetCableWifiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.checkEthernetCable.CheckEthernetCableViewModel.CheckEthernetCableWifiState> ViewModelState, int fieldId) {
        // Only field id 0, the LiveData's own value change, marks the state dirty. Returning true
        // lets the library request a rebind; returning false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A change that lands while the
        // views are being written then sets its bit again and causes another pass, instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.core.BaseToolbarNavViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelStateBodyTextViewModelStateHeaderText = null;
        java.lang.String viewModelStateHeaderText = null;
        java.lang.String viewModelStatePrimaryCtaText = null;
        java.lang.String viewModelBodyTextJavaLangString = null;
        int viewModelStateImage = 0;
        android.graphics.drawable.Drawable checkEthernetCableImageAndroidGraphicsDrawableDrawableCheckEthernetCableImageGetContextViewModelStateImage = null;

        // Any of the three bits means the view-model values must be read again. For example, a
        // state emission leaves only 0x1: that passes this check but skips the listener block
        // below.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.LiveData viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Moves the observer for field 0 to whatever LiveData the current view model
                // exposes, so replacing the view model also moves the observation. Passing null
                // drops the old registration.
                updateLiveDataRegistration(0, viewModelState);
                com.torvilor.nhora.onboarding.checkEthernetCable.CheckEthernetCableViewModel.CheckEthernetCableWifiState viewModelStateGetValue = null;

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = (com.torvilor.nhora.onboarding.checkEthernetCable.CheckEthernetCableViewModel.CheckEthernetCableWifiState) viewModelState.getValue();
                }

                java.lang.String viewModelStateBodyText = null;
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getBodyText()
                    viewModelStateBodyText = viewModelStateGetValue.getBodyText();
                    // read viewModel.state.getValue().getHeaderText()
                    viewModelStateHeaderText = viewModelStateGetValue.getHeaderText();
                    // read viewModel.state.getValue().getPrimaryCtaText()
                    viewModelStatePrimaryCtaText = viewModelStateGetValue.getPrimaryCtaText();
                    // read viewModel.state.getValue().getImage()
                    viewModelStateImage = viewModelStateGetValue.getImage();
                }

                // read String.format(viewModel.state.getValue().getBodyText())
                viewModelBodyTextJavaLangString = java.lang.String.format(viewModelStateBodyText);
                // read androidx.core.content.ContextCompat.getDrawable(checkEthernetCableImage.getContext(), viewModel.state.getValue().getImage())
                checkEthernetCableImageAndroidGraphicsDrawableDrawableCheckEthernetCableImageGetContextViewModelStateImage = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelStateImage);
                // read android.text.Html.fromHtml(viewModel.state.getValue().getBodyText())
                viewModelStateBodyTextViewModelStateHeaderText = android.text.Html.fromHtml(viewModelBodyTextJavaLangString);
        }
        // Only a full invalidate attaches the listener again; state or view-model changes keep the
        // one already set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCheck.setOnClickListener(mCallback96);
        }
        // The body text goes through String.format and then Html.fromHtml before it reaches
        // description, so any HTML markup in it shows as styled text. The title and the button get
        // their plain strings.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCheck, viewModelStatePrimaryCtaText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkEthernetCableImage, checkEthernetCableImageAndroidGraphicsDrawableDrawableCheckEthernetCableImageGetContextViewModelStateImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelStateBodyTextViewModelStateHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelStateHeaderText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once into a local, so the null check and the call use the same object. A
        // click before any view model is set does nothing. sourceId is not consulted, since this
        // layout has a single callback.
        com.torvilor.nhora.onboarding.checkEthernetCable.CheckEthernetCableViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
