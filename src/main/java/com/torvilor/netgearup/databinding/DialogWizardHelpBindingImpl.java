/*
 * Concrete binding for dialog_wizard_help that carries no variables or expressions. Its
 * construction walks the inflated tree once, collects 23 views into an array by fixed index, and
 * hands them to the superclass constructor. It then clears the views' binding tags, marks the
 * binding as its root's owner and flags itself dirty. The dirty-flag methods only schedule a
 * rebind and clear the flag again, because executeBindings has nothing to apply.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class DialogWizardHelpBindingImpl extends DialogWizardHelpBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is an
        // id-less LinearLayout, so ids start at 2. For example, advance_btn maps to 21, and
        // bindings[21] becomes advanceBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help_link, 2);
        sViewsWithIds.put(R.id.orbi_blur_view, 3);
        sViewsWithIds.put(R.id.router_blur_view, 4);
        sViewsWithIds.put(R.id.textView_close, 5);
        sViewsWithIds.put(R.id.orbi_wizard_help_block1, 6);
        sViewsWithIds.put(R.id.orbi_wizard_help_headline1, 7);
        sViewsWithIds.put(R.id.dialog_divider1, 8);
        sViewsWithIds.put(R.id.orbi_wizard_help_text1, 9);
        sViewsWithIds.put(R.id.orbi_wizard_help_block2, 10);
        sViewsWithIds.put(R.id.orbi_wizard_help_headline2, 11);
        sViewsWithIds.put(R.id.orbi_wizard_help_text2, 12);
        sViewsWithIds.put(R.id.orbi_wizard_help_block3, 13);
        sViewsWithIds.put(R.id.orbi_wizard_help_headline3, 14);
        sViewsWithIds.put(R.id.dialog_divider3, 15);
        sViewsWithIds.put(R.id.orbi_wizard_help_text3, 16);
        sViewsWithIds.put(R.id.ll_bottom_layout, 17);
        sViewsWithIds.put(R.id.try_again_btn, 18);
        sViewsWithIds.put(R.id.tv_lte_adv_btn, 19);
        sViewsWithIds.put(R.id.bottom_button_layout, 20);
        sViewsWithIds.put(R.id.advance_btn, 21);
        sViewsWithIds.put(R.id.try_again_btn2, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public DialogWizardHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs an array of 23 slots because the highest index used is 22; it fills
        // each slot by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public DialogWizardHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, matching
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (com.torvilor.netgearup.core.view.components.OrbiBlurView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.torvilor.netgearup.core.view.components.RouterBlurView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag the layout used to mark this view, so later tag lookups see nothing left
        // over.
        this.layoutBackground.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view finds it
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the single dirty state; hasPendingBindings then reports true
                // until executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away.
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
        // The layout declares no variables, so nothing is stored for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
