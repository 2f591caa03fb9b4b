/*
 * Builds the concrete binding for activity_wizard. The static map assigns each of 21 view ids a
 * slot from 1 to 21, mapBindings fills a 22-slot array from the view tree with the root in slot 0,
 * and the second constructor casts each slot into the parent's fields. Nothing is bound or
 * observed, so the binding lifecycle methods only set or clear the single dirty bit in
 * mDirtyFlags.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityWizardBindingImpl extends ActivityWizardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts need slots in the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.fragment_container maps to 21, so bindings[21] becomes
        // fragmentContainer.
        sViewsWithIds.put(R.id.animation_web, 1);
        sViewsWithIds.put(R.id.netgearNameTxt, 2);
        sViewsWithIds.put(R.id.wizard_status_head, 3);
        sViewsWithIds.put(R.id.network_label, 4);
        sViewsWithIds.put(R.id.wizard_image_label, 5);
        sViewsWithIds.put(R.id.progress_bar_determinate, 6);
        sViewsWithIds.put(R.id.progress_percent, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.showIntersectionToUser, 9);
        sViewsWithIds.put(R.id.wizard_secondary_button, 10);
        sViewsWithIds.put(R.id.wizard_primary_button, 11);
        sViewsWithIds.put(R.id.tv_application_version, 12);
        sViewsWithIds.put(R.id.wizard_animation, 13);
        sViewsWithIds.put(R.id.wizard_status_description, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.guideline_top, 16);
        sViewsWithIds.put(R.id.netgear_logo_image, 17);
        sViewsWithIds.put(R.id.splash_logo, 18);
        sViewsWithIds.put(R.id.bg_detecting_image, 19);
        sViewsWithIds.put(R.id.detecting_animation_image, 20);
        sViewsWithIds.put(R.id.fragment_container, 21);
    }

    public ActivityWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots: the root at 0 plus the 21 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (pl.droidsonroids.gif.GifImageView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Here the root is itself a parent field, so its marker tag is cleared through
        // wizardBackground before setRootTag attaches this binding to root.
        this.wizardBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it marks a full refresh before requestRebind
                // schedules the pass.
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
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions or included
            // bindings to run.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores any variable id.
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
