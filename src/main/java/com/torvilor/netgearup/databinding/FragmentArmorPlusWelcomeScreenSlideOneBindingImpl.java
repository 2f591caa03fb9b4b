/*
 * Binds the first welcome slide: a scroll view whose two buttons forward clicks to the view model.
 * Each button gets a listener carrying a source id, and that listener routes back into
 * _internalCallbackOnClick, which reads mViewModel at click time. Because the model is read only
 * when a click arrives, setting a new view model merely flags a rebind, and listeners are attached
 * only on the full-refresh pass. No LiveData is observed, so the field-change path always returns
 * false.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class FragmentArmorPlusWelcomeScreenSlideOneBindingImpl extends FragmentArmorPlusWelcomeScreenSlideOneBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Only the nine views with ids are listed here; the two buttons take slots 1 and 2 through
        // layout tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_title, 3);
        sViewsWithIds.put(R.id.cstl_install_armor, 4);
        sViewsWithIds.put(R.id.img_iot_shield, 5);
        sViewsWithIds.put(R.id.txt_install_net, 6);
        sViewsWithIds.put(R.id.txt_armor_plus_offers, 7);
        sViewsWithIds.put(R.id.img_mac_os, 8);
        sViewsWithIds.put(R.id.img_ios, 9);
        sViewsWithIds.put(R.id.img_windows, 10);
        sViewsWithIds.put(R.id.img_android, 11);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback140;
    @Nullable
    public final android.view.View.OnClickListener mCallback139;

    public FragmentArmorPlusWelcomeScreenSlideOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the two buttons and the nine id views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentArmorPlusWelcomeScreenSlideOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable value is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The buttons were found by tag, so their tags are cleared once they are mapped, as is the
        // root's below.
        this.btnInstallArmorOnDevice.setTag(null);
        this.btnShareLinkOtherDevice.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 2 belongs to the share-link button and id 1 to the install button;
        // _internalCallbackOnClick switches on this id.
        mCallback140 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        mCallback139 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // Called after both callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh flag, and it is the only bit executeBindings acts on.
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
        // Id 30 selects the view model; any other id returns false.
        if (30 == variableId) {
            setViewModel((com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 triggers a rebind, but executeBindings does not test it, because the click
            // handlers read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh attaches listeners; for example, flags of 0x1 after setViewModel
        // give 0x1 & 0x2 = 0, so the existing listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnInstallArmorOnDevice.setOnClickListener(mCallback139);
            this.btnShareLinkOtherDevice.setOnClickListener(mCallback140);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1: install button, sourceId 2: share link button
        if (sourceId == 1) {
            // viewModel.onInstallArmorOnDeviceClicked()
            com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel viewModelOnInstallArmorOnDeviceClicked = mViewModel;
            // With no view model set, the click is dropped without effect.
            if (viewModelOnInstallArmorOnDeviceClicked != null) {
                viewModelOnInstallArmorOnDeviceClicked.onInstallArmorOnDeviceClicked();
            }
        } else if (sourceId == 2) {
            // viewModel.onShareLinkToOtherDevicesClicked()
            com.torvilor.nhora.armor.ui.armor_plus.ArmorPlusWelcomeScreenViewModel viewModelOnShareLinkToOtherDevicesClicked = mViewModel;
            // The same null guard applies to the share-link button.
            if (viewModelOnShareLinkToOtherDevicesClicked != null) {
                viewModelOnShareLinkToOtherDevicesClicked.onShareLinkToOtherDevicesClicked();
            }
        }
    }
}
