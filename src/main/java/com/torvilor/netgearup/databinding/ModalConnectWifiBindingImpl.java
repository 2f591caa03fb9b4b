/*
 * Shows a ConnectToWiFiScreen in the modal and sends primary button clicks back to it. setScreen
 * stores the screen, sets flag 0x1 and requests a rebind. executeBindings reads screen.state,
 * takes its title and primary button text and writes them to the views. It attaches the click
 * listener only on the pass after invalidateAll, which sets 0x2. On a click,
 * _internalCallbackOnClick walks from the screen down to the button's action id and passes it to
 * onButtonPressed, doing nothing if any link is null.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ModalConnectWifiBindingImpl extends ModalConnectWifiBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_steps is the only view found by id, in slot 3; the root, title and primaryCta take
        // slots 0, 1 and 2.
        sViewsWithIds.put(R.id.rv_steps, 3);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback17;

    public ModalConnectWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the four constructor arguments read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ModalConnectWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is modalConnectWifi itself, from slot 0, so its tag is cleared here as well.
        this.modalConnectWifi.setTag(null);
        this.primaryCta.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
        // mCallback17 is built just above and before this call, so it exists by the time any pass
        // attaches it; its id 1 is passed to _internalCallbackOnClick as sourceId.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is only set here, and it alone triggers attaching the listener, so
                // setScreen's 0x1 rebinds text without reattaching the click handler.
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
        // Only id 20 is accepted and sent to setScreen; other ids return false.
        if (20 == variableId) {
            setScreen((com.torvilor.nhora.dashboard.ConnectToWiFiScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreen(@Nullable com.torvilor.nhora.dashboard.ConnectToWiFiScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            // OR keeps a pending 0x2, so a screen set right after construction still gets the
            // listener attached in the same pass (flags 0x3).
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 20 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(20);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.dashboard.ConnectToWiFiScreen.State screenState = null;
        java.lang.String ctaText = null;
        java.lang.String titleText = null;
        com.torvilor.nhora.dashboard.ConnectToWiFiScreen.Button button = null;
        com.torvilor.nhora.dashboard.ConnectToWiFiScreen screen = mScreen;

        // Each level is null-checked: a null screen, state or button leaves the matching strings
        // null, which clears the views.
        if ((dirtyFlags & 0x3L) != 0) {


                if (screen != null) {
                    // read screen.state
                    screenState = screen.getState();
                }


                if (screenState != null) {
                    // read screen.state.primaryCta
                    button = screenState.getPrimaryCta();
                    // read screen.state.title
                    titleText = screenState.getTitle();
                }


                if (button != null) {
                    // read screen.state.primaryCta.text
                    ctaText = button.getText();
                }
        }
        // True only after invalidateAll, for example the first pass from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryCta.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written on a new screen or a full pass; a null ctaText clears the button label but
            // leaves it visible and clickable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryCta, ctaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // screen
        com.torvilor.nhora.dashboard.ConnectToWiFiScreen screen = mScreen;
        // screen.state.primaryCta
        com.torvilor.nhora.dashboard.ConnectToWiFiScreen.Button screenStatePrimaryCta = null;
        // screen.state
        com.torvilor.nhora.dashboard.ConnectToWiFiScreen.State screenState = null;
        // screen.state.primaryCta.actionId
        com.torvilor.nhora.dashboard.ConnectToWiFiScreen.ActionId actionId = null;
        // screen != null
        boolean screenJavaLangObjectNull = false;
        // screen.state != null
        boolean screenStateJavaLangObjectNull = false;
        // screen.state.primaryCta != null
        boolean screenStatePrimaryCtaJavaLangObjectNull = false;



        // Reads mScreen at click time rather than the values of the last pass, so a screen set but
        // not yet rebound already receives the click.
        screenJavaLangObjectNull = (screen) != (null);
        if (screenJavaLangObjectNull) {


            screenState = screen.getState();

            screenStateJavaLangObjectNull = (screenState) != (null);
            if (screenStateJavaLangObjectNull) {


                screenStatePrimaryCta = screenState.getPrimaryCta();

                screenStatePrimaryCtaJavaLangObjectNull = (screenStatePrimaryCta) != (null);
                if (screenStatePrimaryCtaJavaLangObjectNull) {




                    actionId = screenStatePrimaryCta.getActionId();

                    // The action id comes from the current state's primary button; the screen
                    // decides what to do with it.
                    screen.onButtonPressed(actionId);
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screen
        flag 1 (0x2L): null
    flag mapping end*/
}
