/*
 * Concrete binding for the instruction screen. A 10-slot array holds the RelativeLayout root, a
 * LinearLayout, seven included step bindings and the intro text, and the constructor registers
 * each step as contained so the steps rebind with this binding. Each step is an observed local
 * field whose change sets one bit of mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each deal with this binding's own state and then with the
 * seven steps in order, step1 to step7.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.BR;
import com.torvilor.netgearup.R;

public class LayoutInstructionBindingImpl extends LayoutInstructionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the slot count: root 0, LinearLayout 1, steps 2 to 8, tv_intro 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The seven layout_step includes are children of slot 1 and land in slots 2 to 8, so step1
        // is slot 2 and step7 is slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"layout_step", "layout_step", "layout_step", "layout_step", "layout_step", "layout_step", "layout_step"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.torvilor.netgearup.R.layout.layout_step, com.torvilor.netgearup.R.layout.layout_step, com.torvilor.netgearup.R.layout.layout_step, com.torvilor.netgearup.R.layout.layout_step, com.torvilor.netgearup.R.layout.layout_step, com.torvilor.netgearup.R.layout.layout_step, com.torvilor.netgearup.R.layout.layout_step});
        // Only tv_intro is found by id; the includes are placed through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_intro, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public LayoutInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 gives each step an observed id from 0 to 6. mapBindings puts a
        // LayoutStepBinding, not a View, in slots 2 to 8, hence these casts.
        super(bindingComponent, root, 7
            , (com.torvilor.netgearup.databinding.LayoutStepBinding) bindings[2]
            , (com.torvilor.netgearup.databinding.LayoutStepBinding) bindings[3]
            , (com.torvilor.netgearup.databinding.LayoutStepBinding) bindings[4]
            , (com.torvilor.netgearup.databinding.LayoutStepBinding) bindings[5]
            , (com.torvilor.netgearup.databinding.LayoutStepBinding) bindings[6]
            , (com.torvilor.netgearup.databinding.LayoutStepBinding) bindings[7]
            , (com.torvilor.netgearup.databinding.LayoutStepBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tags on the two container views once they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each step as contained sends any rebind a step requests through this
        // binding, so the whole screen updates in one pass.
        setContainedBinding(this.step1);
        setContainedBinding(this.step2);
        setContainedBinding(this.step3);
        setContainedBinding(this.step4);
        setContainedBinding(this.step5);
        setContainedBinding(this.step6);
        setContainedBinding(this.step7);
        setRootTag(root);
        // Sets the invalidate-all bit and invalidates every step before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, above bits 0 to 6 used by the steps, so it cannot be mistaken for
                // a step change.
                mDirtyFlags = 0x80L;
        }
        // Steps are invalidated as well, so each step also runs a full pass when its bindings
        // execute.
        step1.invalidateAll();
        step2.invalidateAll();
        step3.invalidateAll();
        step4.invalidateAll();
        step5.invalidateAll();
        step6.invalidateAll();
        step7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the steps in order; the method returns true at the
        // first step with pending work and false only when all seven are clean.
        if (step1.hasPendingBindings()) {
            return true;
        }
        if (step2.hasPendingBindings()) {
            return true;
        }
        if (step3.hasPendingBindings()) {
            return true;
        }
        if (step4.hasPendingBindings()) {
            return true;
        }
        if (step5.hasPendingBindings()) {
            return true;
        }
        if (step6.hasPendingBindings()) {
            return true;
        }
        if (step7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every step, so each step works with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        step1.setLifecycleOwner(lifecycleOwner);
        step2.setLifecycleOwner(lifecycleOwner);
        step3.setLifecycleOwner(lifecycleOwner);
        step4.setLifecycleOwner(lifecycleOwner);
        step5.setLifecycleOwner(lifecycleOwner);
        step6.setLifecycleOwner(lifecycleOwner);
        step7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids do not follow step numbers: 0 is step1, 1 step3, 2 step2, 3 step5, 4 step4, 5
        // step7 and 6 step6. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStep1((com.torvilor.netgearup.databinding.LayoutStepBinding) object, fieldId);
            case 1 :
                return onChangeStep3((com.torvilor.netgearup.databinding.LayoutStepBinding) object, fieldId);
            case 2 :
                return onChangeStep2((com.torvilor.netgearup.databinding.LayoutStepBinding) object, fieldId);
            case 3 :
                return onChangeStep5((com.torvilor.netgearup.databinding.LayoutStepBinding) object, fieldId);
            case 4 :
                return onChangeStep4((com.torvilor.netgearup.databinding.LayoutStepBinding) object, fieldId);
            case 5 :
                return onChangeStep7((com.torvilor.netgearup.databinding.LayoutStepBinding) object, fieldId);
            case 6 :
                return onChangeStep6((com.torvilor.netgearup.databinding.LayoutStepBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStep1(com.torvilor.netgearup.databinding.LayoutStepBinding Step1, int fieldId) {
        // Only a whole-object change (BR._all) marks the step dirty, and other field ids return
        // false. Step1 is field 0, bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStep3(com.torvilor.netgearup.databinding.LayoutStepBinding Step3, int fieldId) {
        // Field 1, bit 0x2. For example, flags at 0x80 become 0x82.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStep2(com.torvilor.netgearup.databinding.LayoutStepBinding Step2, int fieldId) {
        // Field 2, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStep5(com.torvilor.netgearup.databinding.LayoutStepBinding Step5, int fieldId) {
        // Field 3, bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStep4(com.torvilor.netgearup.databinding.LayoutStepBinding Step4, int fieldId) {
        // Field 4, bit 0x10: 0x80 | 0x10 = 0x90, after which hasPendingBindings reports true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStep7(com.torvilor.netgearup.databinding.LayoutStepBinding Step7, int fieldId) {
        // Field 5, bit 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStep6(com.torvilor.netgearup.databinding.LayoutStepBinding Step6, int fieldId) {
        // Field 6, bit 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared before the steps run; each executeBindingsOn call then runs
            // one step's pending bindings, in step order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(step1);
        executeBindingsOn(step2);
        executeBindingsOn(step3);
        executeBindingsOn(step4);
        executeBindingsOn(step5);
        executeBindingsOn(step6);
        executeBindingsOn(step7);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step1
        flag 1 (0x2L): step3
        flag 2 (0x4L): step2
        flag 3 (0x8L): step5
        flag 4 (0x10L): step4
        flag 5 (0x20L): step7
        flag 6 (0x40L): step6
        flag 7 (0x80L): null
    flag mapping end*/
}
