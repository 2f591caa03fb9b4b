/*
 * Fills the staying-safer section from the view model's state LiveData, writing the labels, the
 * counts and the shimmer visibility. setViewModel, invalidateAll and a change from the observed
 * LiveData each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes the
 * flags and clears them under the lock. If any of the three bits 0x1, 0x2 or 0x4 is set, it
 * rereads the whole state and rewrites every bound view. The LiveData is registered as local field
 * 0, so a new model or state object moves the observer to that instance.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

@SuppressWarnings("java:S116")
public class LayoutArmorReportStayingSaferSectionBindingImpl extends LayoutArmorReportStayingSaferSectionBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of views that have no expressions to slots 11 through 20 of the bindings array;
   * slots 0 to 10 hold the root and the expression views, which are found by their tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_safer_section_header, 11);
    sViewsWithIds.put(R.id.txt_safer_section_sub_header, 12);
    sViewsWithIds.put(R.id.safer_section_space_one, 13);
    sViewsWithIds.put(R.id.label_lantavia_security, 14);
    sViewsWithIds.put(R.id.label_vpn_installed_devices, 15);
    sViewsWithIds.put(R.id.label_eligibility_lantavia, 16);
    sViewsWithIds.put(R.id.ss_section_space_one, 17);
    sViewsWithIds.put(R.id.ss_section_info_icon, 18);
    sViewsWithIds.put(R.id.ss_section_space_two, 19);
    sViewsWithIds.put(R.id.ss_section_info_icon_two, 20);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutArmorReportStayingSaferSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is sized 21, one slot for each index from 0 to 20, and it is filled by walking the
    // tree under root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public LayoutArmorReportStayingSaferSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 1 because only the state LiveData is observed; each slot is cast to the
    // type that the layout declares at that index, for example slots 1, 3, 5, 7 and 9 become the
    // shimmer containers.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.Space) bindings[13]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[20]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
        , (android.widget.Space) bindings[17]
        , (android.widget.Space) bindings[19]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tags used to locate these views during mapping; setRootTag then tags the
    // root so the binding can be found from it later.
    this.mboundView0.setTag(null);
    this.ssSectionShimmerLantaviaSecurity.setTag(null);
    this.ssSectionShimmerBottomText.setTag(null);
    this.ssSectionShimmerBottomTextTwo.setTag(null);
    this.ssSectionShimmerTotalDevicesProtected.setTag(null);
    this.ssSectionShimmerVpnInstalled.setTag(null);
    this.tvLantaviaIncluded.setTag(null);
    this.tvBitdefendercount.setTag(null);
    this.tvElligiblecount.setTag(null);
    this.tvVpnIncluded.setTag(null);
    this.tvVpncount.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so the views show the defaults for a null model until setViewModel
    // is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which narrows the all-ones start value to 0x4; that bit lies
        // inside the 0x7 mask, so the next pass rewrites every view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means a model change, an invalidation or a state change has not yet been
        // applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30 is the generated id of the viewModel variable
    if (30 == variableId) {
      setViewModel((com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel) variable);
    }
    else {
      // Any other id returns false, so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 marks a new model; notifyPropertyChanged then informs property observers, and
        // requestRebind schedules executeBindings.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the state LiveData registered in executeBindings, is tracked; any other
    // id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState> ViewModelState, int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing happen in one locked step, so a change that arrives during this pass
    // sets new bits and triggers a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when the model, its state or the state's value is null: every text is null and
    // dataUpdated is false, so the shimmers end up VISIBLE.
    androidx.lifecycle.LiveData<com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState> ViewModelState = null;
    java.lang.String viewModelVpnlabel = null;
    com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel.ArmorReportState viewModelStateGetValue = null;
    java.lang.String viewModelLantaViaLabel = null;
    java.lang.String viewModelEligibleDeviceCount = null;
    java.lang.String viewModelLantaViaInstalledCount = null;
    int viewModelDataUpdatedViewINVISIBLEViewVISIBLE = 0;
    com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel viewModel = mViewModel;
    boolean viewModelDataUpdated = false;
    java.lang.String viewModelVpnInstalledCount = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.state
            ViewModelState = viewModel.getState();
        }
        // Runs even when ViewModelState is null, which detaches the observer from any earlier
        // LiveData; otherwise it observes the new one as field 0.
        updateLiveDataRegistration(0, ViewModelState);


        // getValue is null before the LiveData first receives a value, and in that case every
        // default stays in place.
        if (ViewModelState != null) {
            // read viewModel.state.getValue()
            viewModelStateGetValue = ViewModelState.getValue();
        }


        if (viewModelStateGetValue != null) {
            // read viewModel.state.getValue().lantaViaInstalledCount
            viewModelLantaViaInstalledCount = viewModelStateGetValue.getLantaViaInstalledCount();
            // read viewModel.state.getValue().vpnLabel
            viewModelVpnlabel = viewModelStateGetValue.getVpnLabel();
            // read viewModel.state.getValue().dataUpdated
            viewModelDataUpdated = viewModelStateGetValue.getDataUpdated();
            // read viewModel.state.getValue().eligibleDeviceCount
            viewModelEligibleDeviceCount = viewModelStateGetValue.getEligibleDeviceCount();
            // read viewModel.state.getValue().lantaViaLabel
            viewModelLantaViaLabel = viewModelStateGetValue.getLantaViaLabel();
            // read viewModel.state.getValue().vpnInstalledCount
            viewModelVpnInstalledCount = viewModelStateGetValue.getVpnInstalledCount();
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelDataUpdated) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read viewModel.state.getValue().dataUpdated ? View.INVISIBLE : View.VISIBLE
        viewModelDataUpdatedViewINVISIBLEViewVISIBLE = ((viewModelDataUpdated) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    // Views are written only when one of the three bits was set; a pass with no bits set leaves
    // them untouched.
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: with dataUpdated true the value is INVISIBLE, so all five containers hide but
        // keep their layout space; with false or with no state they are VISIBLE.
        this.ssSectionShimmerLantaviaSecurity.setVisibility(viewModelDataUpdatedViewINVISIBLEViewVISIBLE);
        this.ssSectionShimmerBottomText.setVisibility(viewModelDataUpdatedViewINVISIBLEViewVISIBLE);
        this.ssSectionShimmerBottomTextTwo.setVisibility(viewModelDataUpdatedViewINVISIBLEViewVISIBLE);
        this.ssSectionShimmerTotalDevicesProtected.setVisibility(viewModelDataUpdatedViewINVISIBLEViewVISIBLE);
        this.ssSectionShimmerVpnInstalled.setVisibility(viewModelDataUpdatedViewINVISIBLEViewVISIBLE);
        // TextViewBindingAdapter.setText skips the update when the content is unchanged, and a
        // null value empties the view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLantaviaIncluded, viewModelLantaViaLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBitdefendercount, viewModelLantaViaInstalledCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvElligiblecount, viewModelEligibleDeviceCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVpnIncluded, viewModelVpnlabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVpncount, viewModelVpnInstalledCount);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
