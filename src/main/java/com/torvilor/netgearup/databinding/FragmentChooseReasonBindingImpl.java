/*
 * Connects the choose-reason layout to a ChooseReasonViewModel. Three LiveData values drive the
 * views: a visibility flag for the other-reason input, a state that supplies the count label and
 * the toolbar state, and a flag that enables the continue button. A change from setViewModel, from
 * one of these LiveData values, or from the included toolbar sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings clears the bits under the object lock, recomputes only the groups
 * whose mask matches, and then lets the toolbar binding run. Two click listeners made in the
 * constructor forward button clicks to the view model.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.generated.callback.OnClickListener;
import com.torvilor.nhora.arincentive.cancelSubscription.ChooseReasonViewModel;
import com.torvilor.nhora.util.SingleLiveEvent;

public class FragmentChooseReasonBindingImpl extends FragmentChooseReasonBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The binding array has 10 slots, and the root at slot 0 includes common_toolbar_view_binding
    // in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar_view_binding"},
        new int[] {5},
        new int[] {R.layout.common_toolbar_view_binding});
    // Views without binding expressions, found by id, take slots 6 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.rg_reasons, 8);
    sViewsWithIds.put(R.id.other_reason, 9);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @Nullable
  public final android.view.View.OnClickListener mCallback69;

  @Nullable
  public final android.view.View.OnClickListener mCallback68;

  /**
   * Starts with all bits set until invalidateAll narrows it. The bits are 0x1 toolbar, 0x2
   * otherReasonTextViewVisibility, 0x4 state, 0x8 continueCTAEnable, 0x10 viewModel and 0x20 full
   * pass.
   */
  public long mDirtyFlags = -1L;

  public FragmentChooseReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FragmentChooseReasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are four observed local fields: 0 toolbar, 1 the visibility event, 2 state and 3 the
    // continue-enable event, as dispatched by onFieldChange.
    super(bindingComponent, root, 4
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[4]
        , (TextInputLayout) bindings[1]
        , (TextInputEditText) bindings[9]
        , (RadioGroup) bindings[8]
        , (ScrollView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (CommonToolbarViewBindingBinding) bindings[5]
        , (AppCompatTextView) bindings[2]
        );
    // The tagged views found by mapBindings have their tags cleared once they are captured.
    this.btnContinue.setTag(null);
    this.btnGotoDashboard.setTag(null);
    this.inputLayoutOtherReason.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    this.tvOtherReasonCount.setTag(null);
    setRootTag(root);
    // listeners
    mCallback69 = new OnClickListener(this, 2);
    mCallback68 = new OnClickListener(this, 1);
    // Runs a full first pass so the listeners are attached and every value is read.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flags to exactly 0x20 is enough for a full pass, because every mask in
      // executeBindings includes 0x20.
      mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 30 is the id this binding uses for its view model, the same id that setViewModel announces.
    if (30 == variableId) {
      setViewModel((ChooseReasonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChooseReasonViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 falls inside masks 0x32, 0x34 and 0x38, so a new view model re-reads all three
      // LiveData values but leaves the listeners as they are.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case sets its own dirty bit and returns true so the framework schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((CommonToolbarViewBindingBinding) object, fieldId);
      case 1 :
        return onChangeViewModelOtherReasonTextViewVisibility((SingleLiveEvent<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelState((LiveData<ChooseReasonViewModel.ChooseReasonState>) object, fieldId);
      case 3 :
        return onChangeViewModelContinueCTAEnable((SingleLiveEvent<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(CommonToolbarViewBindingBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelOtherReasonTextViewVisibility(
      SingleLiveEvent<Boolean> ViewModelOtherReasonTextViewVisibility, int fieldId) {
    // New LiveData values arrive with fieldId 0; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelState(LiveData<ChooseReasonViewModel.ChooseReasonState> ViewModelState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelContinueCTAEnable(
      SingleLiveEvent<Boolean> ViewModelContinueCTAEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are snapshotted and zeroed in one locked step, so a change that arrives during the
    // pass is kept for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelGetContinueCTAEnableGetValue = false;
    ChooseReasonViewModel viewModel = mViewModel;
    boolean viewModelOtherReasonTextViewveVisiblity = false;
    Boolean viewModelOtherReasonTextViewveVisiblityGetValue = null;
    SingleLiveEvent<Boolean> viewModelContinueCTAEnable = null;
    java.lang.String viewModelStateOtherReasonCountLabel = null;
    int viewModelOtherReasonTextViewveVisiblityViewVISIBLEViewGONE = 0;
    SingleLiveEvent<Boolean> viewModelOtherReasonTextViewVisibility = null;
    LiveData<ChooseReasonViewModel.ChooseReasonState> viewModelState = null;
    com.torvilor.nhora.ui.ToolbarState viewModelStateToolbarState = null;
    Boolean viewModelContinueCTAEnableGetValue = null;
    ChooseReasonViewModel.ChooseReasonState viewModelStateGetValue = null;

    // 0x3e is the union of the three group masks below, so the reading block is skipped when only
    // the toolbar (0x1) changed.
    if ((dirtyFlags & 0x3eL) != 0) {


      // Mask 0x32 means the visibility event, the view model, or a full pass. For example, flags
      // of 0x2 match here but not 0x34 or 0x38, so only the visibility is recomputed.
      if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
              // read viewModel.otherReasonTextViewVisibility
              viewModelOtherReasonTextViewVisibility = viewModel.getOtherReasonTextViewVisibility();
            }
            // Observes the visibility event in local slot 1. A missing view model passes null,
            // which drops any earlier observer.
            updateLiveDataRegistration(1, viewModelOtherReasonTextViewVisibility);


            if (viewModelOtherReasonTextViewVisibility != null) {
              // read viewModel.otherReasonTextViewVisibility.getValue()
              viewModelOtherReasonTextViewveVisiblityGetValue = viewModelOtherReasonTextViewVisibility.getValue();
            }


            // read safeUnbox(viewModel.otherReasonTextViewVisibility.getValue())
            viewModelOtherReasonTextViewveVisiblity = ViewDataBinding.safeUnbox(viewModelOtherReasonTextViewveVisiblityGetValue);
          // safeUnbox turns a missing value into false, so the input layout becomes GONE when the
          // event has no value or no view model is bound.
          if((dirtyFlags & 0x32L) != 0) {
            if(viewModelOtherReasonTextViewveVisiblity) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
          }


                // read safeUnbox(viewModel.otherReasonTextViewVisibility.getValue()) ? VISIBLE : GONE
                viewModelOtherReasonTextViewveVisiblityViewVISIBLEViewGONE = ((viewModelOtherReasonTextViewveVisiblity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // Mask 0x34 means the state, the view model, or a full pass. When the state value is null,
      // the count label and the toolbar state stay null.
      if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
              // read viewModel.state
              viewModelState = viewModel.getState();
            }
            updateLiveDataRegistration(2, viewModelState);


            if (viewModelState != null) {
              // read viewModel.state.getValue()
              viewModelStateGetValue = viewModelState.getValue();
            }


            if (viewModelStateGetValue != null) {
              // read viewModel.state.getValue().otherReasonCountLabel
              viewModelStateOtherReasonCountLabel = viewModelStateGetValue.getOtherReasonCountLabel();
              // read viewModel.state.getValue().getToolbarState()
              viewModelStateToolbarState = viewModelStateGetValue.getToolbarState();
            }
      }
      // Mask 0x38 means the continue-enable event, the view model, or a full pass. A missing value
      // unboxes to false, which disables the button.
      if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
              // read viewModel.continueCTAEnable
              viewModelContinueCTAEnable = viewModel.getContinueCTAEnable();
            }
            updateLiveDataRegistration(3, viewModelContinueCTAEnable);


            if (viewModelContinueCTAEnable != null) {
              // read viewModel.continueCTAEnable.getValue()
              viewModelContinueCTAEnableGetValue = viewModelContinueCTAEnable.getValue();
            }


            // read safeUnbox(viewModel.continueCTAEnable.getValue())
            viewModelGetContinueCTAEnableGetValue = ViewDataBinding.safeUnbox(viewModelContinueCTAEnableGetValue);
      }
    }
    // Each view update repeats the mask of the block that computed its value, so a default left by
    // a skipped block is never written to a view.
    if ((dirtyFlags & 0x38L) != 0) {

      this.btnContinue.setEnabled(viewModelGetContinueCTAEnableGetValue);
    }
    // Only a full pass (0x20) attaches the listeners: mCallback68 (id 1) goes to continue and
    // mCallback69 (id 2) to go-to-dashboard.
    if ((dirtyFlags & 0x20L) != 0) {

      this.btnContinue.setOnClickListener(mCallback68);
      this.btnGotoDashboard.setOnClickListener(mCallback69);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.inputLayoutOtherReason.setVisibility(viewModelOtherReasonTextViewveVisiblityViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.toolbar.setToolbarState(viewModelStateToolbarState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherReasonCount, viewModelStateOtherReasonCountLabel);
    }
    // The toolbar binding runs after it has been given the new ToolbarState, so it applies that
    // state in the same pass.
    executeBindingsOn(toolbar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Id 1 calls onContinueCtaClicked and id 2 calls onGotoDashboardCtaClicked. The view model is
    // read once into a local, and a click with none bound is ignored.
    switch(sourceId) {
      case 1: {
        ChooseReasonViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onContinueCtaClicked();
        }
        break;
      }
      case 2: {
        ChooseReasonViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onGotoDashboardCtaClicked();
        }
        break;
      }
    }
  }
}
