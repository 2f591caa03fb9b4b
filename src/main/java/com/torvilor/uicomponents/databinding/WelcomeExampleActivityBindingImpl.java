/*
 * Builds the concrete binding for welcome_example_activity. A static id table sends five views
 * into slots 1 to 5 of a six-entry array, and slot 0 holds the root ConstraintLayout. The
 * constructor casts those slots onto the parent's fields in the parent's parameter order, which
 * differs from the slot order. There are no includes, variables or observed fields, so a rebind
 * only clears the single dirty flag.
 */
package com.torvilor.uicomponents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.R;

public class WelcomeExampleActivityBindingImpl extends WelcomeExampleActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.NDSPrimaryButton maps to slot 4, which the constructor casts to
        // NDSPrimaryButton.
        sViewsWithIds.put(R.id.NDSTitle1, 1);
        sViewsWithIds.put(R.id.NDSBody, 2);
        sViewsWithIds.put(R.id.NDSIcon, 3);
        sViewsWithIds.put(R.id.NDSPrimaryButton, 4);
        sViewsWithIds.put(R.id.NDSSecondaryButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WelcomeExampleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots from the tree under root before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WelcomeExampleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, body, icon, primary, secondary and title, so
        // the slots come in the order 2, 3, 4, 5, 1.
        super(bindingComponent, root, 0
            , (com.torvilor.uicomponents.text.NDSBody) bindings[2]
            , (com.torvilor.uicomponents.icon.NDSIcon) bindings[3]
            , (com.torvilor.uicomponents.button.NDSPrimaryButton) bindings[4]
            , (com.torvilor.uicomponents.button.NDSSecondaryButton) bindings[5]
            , (com.torvilor.uicomponents.text.NDSTitle1) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found by its binding tag, which is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the whole layout dirty. It is set under the lock that
                // executeBindings also takes.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so the arguments are ignored and true is returned on every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the rebind does, because no expressions are bound here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
