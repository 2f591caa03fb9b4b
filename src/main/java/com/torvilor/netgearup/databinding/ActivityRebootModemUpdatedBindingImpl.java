/*
 * Binds the reboot-modem screen, whose root holds an included common header layout, an included
 * header/image/body layout and a next button. The binding declares no variables of its own.
 * setVariable accepts any id and stores nothing, and executeBindings only clears the dirty flags
 * and then runs the two included bindings. Invalidation, lifecycle owner and pending-binding
 * checks are all forwarded to both included bindings. A change reported by either included binding
 * sets its own bit in mDirtyFlags: 0x1 for the header and 0x2 for the body.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class ActivityRebootModemUpdatedBindingImpl extends ActivityRebootModemUpdatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the four binding slots given to mapBindings. The root (index 0) holds
        // both includes, which land in slots 1 and 2, and nextButton takes slot 3 because it has
        // an id but no expression.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_header", "layout_value_header_image_body"},
            new int[] {1, 2},
            new int[] {R.layout.common_app_header, R.layout.layout_value_header_image_body});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nextButton, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRebootModemUpdatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRebootModemUpdatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observed-field slots, which onFieldChange dispatches as 0 for
        // the header and 1 for the body.
        super(bindingComponent, root, 2
            , (LayoutValueHeaderImageBodyBinding) bindings[2]
            , (android.widget.Button) bindings[3]
            , (CommonAppHeaderBinding) bindings[1]
            );
        // This makes the binding the container of both included bindings, which is why
        // executeBindings must run them explicitly with executeBindingsOn.
        setContainedBinding(this.body);
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, separate from the two field bits. Overwriting those
                // bits is harmless because both included bindings are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        body.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included binding counts as pending for this screen, even when
        // this binding's own flags are clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (body.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((CommonAppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeBody((LayoutValueHeaderImageBodyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonAppHeaderBinding HeaderLayout, int fieldId) {
        // Only fieldId 0, a change to the whole included binding, marks this binding dirty. Any
        // other property id returns false, so no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBody(LayoutValueHeaderImageBodyBinding Body, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are cleared without being read, because this layout binds no expressions
            // directly. The only work left is the included bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
        executeBindingsOn(body);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this binding holds no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
