/*
 * Binds the customize preface screen to a CustomizeViewModel. On a full refresh it sets the
 * description text and the proceed click handler, and on relevant changes it passes the toolbar
 * state, read from the view model's state LiveData, to the included toolbar binding. A new view
 * model, a change in the state LiveData and a toolbar change each set their own dirty bit (0x4,
 * 0x1 and 0x2), and executeBindings masks those bits to decide what to re-read and redraw. A
 * proceed click comes back through the generated OnClickListener and calls onContinueClick only
 * when a view model is set.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.generated.callback.OnClickListener;

public class FragmentCustomizePrefaceBindingImpl extends FragmentCustomizePrefaceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, description text 1, proceed button 2 and included toolbar 3. The web
        // view (4) and image view (5) have ids but no binding expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {3},
            new int[] {R.layout.common_toolbar_view_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orbi_image_web_view, 4);
        sViewsWithIds.put(R.id.nighthawk_image_image_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FragmentCustomizePrefaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCustomizePrefaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are 0, the state LiveData registered in executeBindings, and 1, the
        // toolbar. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.webkit.WebView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.proceedButton.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and the only bit that sets the description and click
                // listener, so those two are applied only after invalidateAll.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the property id for customizeViewModel, the same id the setter notifies. Any other
        // id returns false.
        if (6 == variableId) {
            setCustomizeViewModel((com.torvilor.nhora.onboarding.customize.CustomizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomizeViewModel(@Nullable com.torvilor.nhora.onboarding.customize.CustomizeViewModel CustomizeViewModel) {
        this.mCustomizeViewModel = CustomizeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because updateLiveDataRegistration registers only the state
                // LiveData under local field 0.
                return onChangeCustomizeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.customize.CustomizeViewModel.State>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomizeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.customize.CustomizeViewModel.State> CustomizeViewModelState, int fieldId) {
        // fieldId 0 means the LiveData's value changed, which sets bit 0x1 so the toolbar state is
        // re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.nhora.onboarding.customize.CustomizeViewModel customizeViewModel = mCustomizeViewModel;
        androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.customize.CustomizeViewModel.State> customizeViewModelState = null;
        com.torvilor.nhora.ui.ToolbarState toolbarState = null;
        com.torvilor.nhora.onboarding.customize.CustomizeViewModel.State customizeViewModelStateGetValue = null;

        // 0xd combines 0x1 (state changed), 0x4 (new view model) and 0x8 (full refresh). If only
        // the toolbar changed, the flags are 0x2, and 0x2 & 0xd is 0, so the state is not re-read
        // and only executeBindingsOn(toolbar) runs.
        long dirtyFlagsOrNull = dirtyFlags & 0xdL;
        if (dirtyFlagsOrNull != 0) {



                if (customizeViewModel != null) {
                    // read customizeViewModel.state
                    customizeViewModelState = customizeViewModel.getState();
                }
                // Registering under slot 0 replaces any earlier LiveData. A null view model clears
                // the observation, and a new view model moves it to its own state, so later values
                // arrive through onFieldChange.
                updateLiveDataRegistration(0, customizeViewModelState);


                if (customizeViewModelState != null) {
                    // read customizeViewModel.state.getValue()
                    customizeViewModelStateGetValue = customizeViewModelState.getValue();
                }


                // A null view model, LiveData or current value leaves toolbarState null, and that
                // null is still pushed to the toolbar below.
                if (customizeViewModelStateGetValue != null) {
                    // read customizeViewModel.state.getValue().getToolbarState()
                    toolbarState = customizeViewModelStateGetValue.getToolbarState();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The description string is formatted with the app_name string as its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(
            R.string.configure_router_personalize_description,
            this.mboundView1.getResources().getString(R.string.app_name)));
            this.proceedButton.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setToolbarState(toolbarState);
        }
        // The toolbar's own pending bindings run on every pass, after any new toolbar state has
        // been set.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // customizeViewModel
        com.torvilor.nhora.onboarding.customize.CustomizeViewModel customizeViewModel = mCustomizeViewModel;
        // customizeViewModel != null
        boolean customizeViewModelJavaLangObjectNull = false;



        // The view model is read into a local once, so a concurrent setCustomizeViewModel cannot
        // null it between the check and the call. A click with no view model does nothing.
        customizeViewModelJavaLangObjectNull = (customizeViewModel) != (null);
        if (customizeViewModelJavaLangObjectNull) {


            customizeViewModel.onContinueClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
