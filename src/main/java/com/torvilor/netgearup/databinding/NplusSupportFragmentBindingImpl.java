/*
 * Implements the support fragment binding. It copies the view model's serial number, phone, URL,
 * router image and marketing name into views, and routes two clicks back to the model. Views come
 * from mapBindings, which fills a 17-slot array. Slots 0–7 hold tagged views; slots 8–16 hold the
 * id-only views listed in sViewsWithIds. mDirtyFlags is shared state guarded by
 * synchronized(this). Bit 0x1 marks a new view model, and bit 0x2 marks a full invalidate.
 * executeBindings reads and clears the flags, then refreshes only what those bits require. Clicks
 * reach _internalCallbackOnClick through two OnClickListener objects created once in the
 * constructor.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class NplusSupportFragmentBindingImpl extends NplusSupportFragmentBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slot numbers 8–16 to views that have an id but no binding expression, so
        // mapBindings can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ask_help, 8);
        sViewsWithIds.put(R.id.rl_router_info, 9);
        sViewsWithIds.put(R.id.tv_contact_support, 10);
        sViewsWithIds.put(R.id.rl_support_info, 11);
        sViewsWithIds.put(R.id.rl_phone_parent, 12);
        sViewsWithIds.put(R.id.tv_phone_label, 13);
        sViewsWithIds.put(R.id.phone_separator, 14);
        sViewsWithIds.put(R.id.tv_url_label, 15);
        sViewsWithIds.put(R.id.progressbar, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;

    public NplusSupportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slots 0 through 16, covering every index read by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public NplusSupportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the slot numbering. For example, bindings[7] is the Learn More button
        // and bindings[1] is the router image. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            );
        // Clears the tags that marked these views for mapping, so the tags cannot be read as
        // binding markers again.
        this.btnLearnMore.setTag(null);
        this.ivRouter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlUrlParent.setTag(null);
        this.tvMarketingName.setTag(null);
        this.tvPhoneNo.setTag(null);
        this.tvSerialNo.setTag(null);
        this.tvUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Runs last, after all fields and listeners exist, so the first rebind can attach
        // listeners and read the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. For example, flags 0x1 become 0x2, and executeBindings
            // still treats 0x2 as needing both the listener and text blocks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock so it sees flags written by setters on other threads.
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
            setViewModel((com.torvilor.nhora.nplus.onboarding.NplusSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.nplus.onboarding.NplusSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so a pending 0x2 from invalidateAll is kept. For example, 0x2 | 0x1 gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks observing this binding that property 30 changed, then schedules the
        // deferred rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields (the count passed to super was 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setter racing with this pass
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serialNumberText = null;
        java.lang.String marketingName = null;
        java.lang.String supportURL = null;
        android.graphics.drawable.Drawable routerImage = null;
        java.lang.String serialNumber = null;
        java.lang.String supportPhone = null;
        com.torvilor.nhora.nplus.onboarding.NplusSupportViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value stays null, so the text views are cleared, the
                // image is removed, and the serial string is formatted with a null argument.
                if (viewModel != null) {
                    // read viewModel.getSerialNumber()
                    serialNumber = viewModel.getSerialNumber();
                    // read viewModel.getSupportPhone()
                    supportPhone = viewModel.getSupportPhone();
                    // read viewModel.getSupportURL()
                    supportURL = viewModel.getSupportURL();
                    // read viewModel.getRouterImage()
                    routerImage = viewModel.getRouterImage();
                    // read viewModel.getMarketingName()
                    marketingName = viewModel.getMarketingName();
                }

            // Formats the serial number into the support_tab_serial_no string resource via the
            // TextView's Resources.
            serialNumberText = tvSerialNo.getResources().getString(R.string.support_tab_serial_no, serialNumber);
        }
        // Listeners are set only on a full invalidate (0x2). Setting a model alone (0x1) leaves
        // them as they were, which works because each listener reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLearnMore.setOnClickListener(mCallback16);
            this.rlUrlParent.setOnClickListener(mCallback15);
        }
        // Both 0x1 and 0x2 refresh the texts. For example, flags 0x1 from setViewModel skip the
        // listener block but still run this one.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRouter, routerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketingName, marketingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNo, supportPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerialNo, serialNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrl, supportURL);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback15 on rlUrlParent, and 2 from mCallback16 on
        // btnLearnMore. Clicks made while no model is set do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.nplus.onboarding.NplusSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onURLClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.nplus.onboarding.NplusSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPrimaryCTAClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after this initializer
     * and replaces the value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
