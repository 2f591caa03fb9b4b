/*
 * Resolves the onboarding expectation view tree into fields, links two included layouts as child
 * bindings and tracks pending work in a bit mask. The constructor maps the tree into 9 slots with
 * mapBindings, using sIncludes and sViewsWithIds. It hands the slots to the parent constructor,
 * registers the children and marks everything dirty. Bit 0x1 flags the header binding, 0x2 flags
 * the instruction binding and 0x4 is the full-invalidate bit. executeBindings clears the mask and
 * runs both children. The layout declares no variables of its own, so every dirty path only
 * forwards to the children.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.BR;
import com.torvilor.netgearup.R;

public class ActivityOnboardingExpectationBindingImpl extends ActivityOnboardingExpectationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 9 matches the slot count given to mapBindings; slots 0–8 cover root, main view, two
        // includes and five id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) includes the header layout, whose binding is placed in slot 2; slot 1
        // likewise holds the instruction include, bound into slot 3.
        sIncludes.setIncludes(0, new String[]{"common_app_header"}, new int[]{2}, new int[]{R.layout.common_app_header});
        sIncludes.setIncludes(1, new String[]{"layout_instruction"}, new int[]{3}, new int[]{R.layout.layout_instruction});
        // Views that have an id but no expressions, mapped to slots 4–8 so the constructor can
        // cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.ll_intro, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_introduction, 7);
        sViewsWithIds.put(R.id.btn_lets_go, 8);
    }
    /**
     * Root RelativeLayout from slot 0, kept so its tag can be reset.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so all work counts as pending until invalidateAll in the
     * constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityOnboardingExpectationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingExpectationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 equals the two observed children, matching cases 0 and 1 in
        // onFieldChange; the slot casts must match the indices set up in the static block.
        super(bindingComponent, root, 2
            , (com.torvilor.netgearup.databinding.LayoutInstructionBinding) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.torvilor.netgearup.databinding.CommonAppHeaderBinding) bindings[2]
            );
        // Registers the child so that its changes come back through onFieldChange.
        setContainedBinding(this.body);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings found these views by their tags; the tags are reset once the references are
        // held.
        this.mboundView0.setTag(null);
        this.rlMainview.setTag(null);
        setContainedBinding(this.welcomeHeader);
        // Associates this binding with the root view so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full invalidate covers any header or body bits
                // already set.
                mDirtyFlags = 0x4L;
        }
        // Children keep their own dirty state, so they are invalidated explicitly before the
        // rebind is scheduled.
        welcomeHeader.invalidateAll();
        body.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own mask first, under the lock, then each child outside it; any one pending source is
        // enough.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (welcomeHeader.hasPendingBindings()) {
            return true;
        }
        if (body.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the result is true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both children so they observe through the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        welcomeHeader.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is welcomeHeader and 1 is body, matching the dirty bits 0x1 and 0x2; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeHeader((com.torvilor.netgearup.databinding.CommonAppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeBody((com.torvilor.netgearup.databinding.LayoutInstructionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeHeader(com.torvilor.netgearup.databinding.CommonAppHeaderBinding WelcomeHeader, int fieldId) {
        // Only BR._all, a whole-binding invalidation, marks dirty: for example 0x0 becomes 0x1,
        // and after a body change 0x3. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBody(com.torvilor.netgearup.databinding.LayoutInstructionBinding Body, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change during their execution sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(welcomeHeader);
        executeBindingsOn(body);
    }
}
