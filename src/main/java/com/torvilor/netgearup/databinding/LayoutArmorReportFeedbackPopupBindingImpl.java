/*
 * Keeps the feedback popup's thumbs icon and message in step with the view model's state LiveData.
 * setViewModel, onFieldChange and invalidateAll each set a bit in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later swaps the flags out, re-reads
 * viewModel.getState(), re-registers that LiveData in slot 0 and picks the string and drawable
 * from feedbackLiked. Bit 0x1 is a state value change, 0x2 a new model and 0x4 a full refresh; all
 * three lead to the same single update path.
 */
package com.torvilor.netgearup.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel;

public class LayoutArmorReportFeedbackPopupBindingImpl extends LayoutArmorReportFeedbackPopupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without a binding expression are found by id, placing iv_cross in slot 3 and tv_title
    // in slot 4 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cross, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public LayoutArmorReportFeedbackPopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root, 1 thumbs icon, 2 message, 3 close icon, 4 title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LayoutArmorReportFeedbackPopupBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // The tags served only to locate these views during mapBindings, so they are cleared once
    // resolved.
    this.ivThumbsUp.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMessage.setTag(null);
    setRootTag(root);
    // Marks a full refresh, so the first executeBindings fills the icon and text even before any
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a state change not yet applied.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30 is the binding id of the viewModel variable
    if (30 == variableId) {
      setViewModel((ArmorReportViewModel) variable);
    }
    else {
      // Unknown variable ids report false, so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ArmorReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 records the new model, and notifyPropertyChanged(30) tells this binding's
        // listeners that viewModel changed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelState((LiveData<ArmorReportViewModel.ArmorReportState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(LiveData<ArmorReportViewModel.ArmorReportState> ViewModelState, int fieldId) {
    // fieldId 0 is the LiveData value changing. Any other id is ignored and leaves the flags
    // untouched.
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are copied and cleared under the lock. A change arriving during the view
        // updates therefore sets a fresh bit and causes another pass instead of being lost.
        mDirtyFlags = 0;
    }
    ArmorReportViewModel viewModel = mViewModel;
    String messageText = null;
    Drawable thumbsDrawable = null;
    LiveData<ArmorReportViewModel.ArmorReportState> viewModelState = null;
    ArmorReportViewModel.ArmorReportState stateValue = null;
    boolean feedbackLiked = false;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Called even with null, so a state LiveData from a previous model stops being
                // observed in slot 0.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    stateValue = viewModelState.getValue();
                }
                // A missing model, state or value leaves feedbackLiked false. For example, with no
                // model yet the message becomes feedback_down_description and the icon ic_sad.
                if (stateValue != null) {
                    // read viewModel.state.getValue().feedbackLiked
                    feedbackLiked = stateValue.getFeedbackLiked();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(feedbackLiked) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read feedbackLiked ? @string/feedback_up_description : @string/feedback_down_description
                messageText = feedbackLiked ? tvMessage.getResources().getString(R.string.feedback_up_description) : tvMessage.getResources().getString(R.string.feedback_down_description);
                // read feedbackLiked ? @drawable/ic_thumbs_up : @drawable/ic_sad
                thumbsDrawable = feedbackLiked ? AppCompatResources.getDrawable(ivThumbsUp.getContext(), R.drawable.ic_thumbs_up) : AppCompatResources.getDrawable(ivThumbsUp.getContext(), R.drawable.ic_sad);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.ivThumbsUp, thumbsDrawable);
        TextViewBindingAdapter.setText(this.tvMessage, messageText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
