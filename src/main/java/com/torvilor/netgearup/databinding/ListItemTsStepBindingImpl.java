/*
 * Shows one ConnectToWiFiScreen.Step in a row: the step text goes to text, and the button text
 * goes to primaryCta, which is shown only when the step has a button. setStep stores the step,
 * sets flag 0x1 and requests a rebind. executeBindings then takes and clears the flags under a
 * lock and writes the views when flag 0x1 or 0x2 is set. invalidateAll sets 0x2, so the views are
 * written in the first pass even when no step is ever set.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ListItemTsStepBindingImpl extends ListItemTsStepBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // step_number is the only view found by id; text and primaryCta fill slots 1 and 2 and are
        // matched to the constructor arguments by position.
        sViewsWithIds.put(R.id.step_number, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListItemTsStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, text, primaryCta and step_number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemTsStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the views whose content this binding writes, after their lookup is
        // done.
        this.primaryCta.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so any pending step flag is folded into one
                // full pass, which reads mStep anyway.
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
        // Only id 27 is accepted and routed to setStep; any other id returns false so the caller
        // knows this binding has no such variable.
        if (27 == variableId) {
            setStep((com.torvilor.nhora.dashboard.ConnectToWiFiScreen.Step) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable com.torvilor.nhora.dashboard.ConnectToWiFiScreen.Step Step) {
        this.mStep = Step;
        synchronized(this) {
            // OR keeps earlier flags, so after invalidateAll (0x2) a setStep leaves 0x3 and a
            // single pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the property with id 27 changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(27);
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
            // Copying and clearing under the lock means a setStep arriving during this pass sets a
            // new flag for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.dashboard.ConnectToWiFiScreen.Step step = mStep;
        java.lang.String stepText = null;
        com.torvilor.nhora.dashboard.ConnectToWiFiScreen.Button button = null;
        java.lang.String buttonText = null;
        boolean step1ButtonNotNull = false;

        // Mask 0x3 matches a new step or a full invalidate; with neither set nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null step, stepText and button stay null, so the text is cleared and the
                // button is hidden.
                if (step != null) {
                    // read step.button
                    button = step.getButton();
                    // read step.text
                    stepText = step.getText();
                }


                // read step.button != null
                step1ButtonNotNull = (button) != (null);
                // The button text is read only from a non-null button; otherwise buttonText stays
                // null.
                if (step1ButtonNotNull) {




                    // read step.button.text
                    buttonText = button.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryCta, buttonText);
            // Visibility follows the presence of a button object, not its text, so a button whose
            // text is null is still shown, but empty.
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.primaryCta, step1ButtonNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, stepText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): null
    flag mapping end*/
}
