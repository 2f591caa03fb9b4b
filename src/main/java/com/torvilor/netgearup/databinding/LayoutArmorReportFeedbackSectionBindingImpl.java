/*
 * Drives the feedback section. The two thumbs icons follow the liked and disliked flags in the
 * model's state, the container's visibility follows feedbackGroupVisibility, and taps are
 * forwarded to the model. Slot 0 observes the visibility LiveData and slot 1 the state LiveData.
 * Each change, a new model or invalidateAll sets its own bit in mDirtyFlags, and executeBindings
 * refreshes only the outputs whose mask overlaps the set bits. _internalCallbackOnClick reads
 * mViewModel at tap time, so the click handlers never need rebinding after the model changes.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.generated.callback.OnClickListener;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel;

public class LayoutArmorReportFeedbackSectionBindingImpl extends LayoutArmorReportFeedbackSectionBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the label has no expression; it is found by id and lands in slot 3.
    sViewsWithIds.put(R.id.label_feedback, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Tap handler for ivThumbsDown, built with source id 2, which _internalCallbackOnClick maps to
   * onThumbsDownClicked.
   */
  @Nullable
  public final View.OnClickListener mCallback126;
  /**
   * Tap handler for ivThumbsUp, built with source id 1, which _internalCallbackOnClick maps to
   * onThumbsUpClicked.
   */
  @Nullable
  public final View.OnClickListener mCallback125;

  public LayoutArmorReportFeedbackSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root, 1 thumbs-up, 2 thumbs-down, 3 label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutArmorReportFeedbackSectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    // The tags used to locate these views are cleared once they are resolved.
    this.ivThumbsDown.setTag(null);
    this.ivThumbsUp.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback126 = new OnClickListener(this, 2);
    mCallback125 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the full refresh. It lies in both masks 0xd and 0xe, and it alone controls
        // attaching the click listeners.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // 30 is the binding id of the viewModel variable
    if (30 == variableId) {
      setViewModel((ArmorReportViewModel) variable);
    }
    else {
      // Unknown variable ids report false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ArmorReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 lies in both 0xd and 0xe, so a new model re-reads visibility and state. It does
        // not reattach the listeners, which look up mViewModel on each tap.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field ids match the updateLiveDataRegistration slots used in executeBindings:
            // 0 for visibility and 1 for state.
            return onChangeViewModelFeedbackGroupVisibility((MutableLiveData<Integer>) object, fieldId);
        case 1 :
            return onChangeViewModelState((LiveData<ArmorReportViewModel.ArmorReportState>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelFeedbackGroupVisibility(MutableLiveData<Integer> ViewModelFeedbackGroupVisibility, int fieldId) {
    // Only a value change (fieldId 0) sets bit 0x1, which refreshes visibility alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelState(LiveData<ArmorReportViewModel.ArmorReportState> ViewModelState, int fieldId) {
    // Bit 0x2 refreshes the thumbs drawables without re-reading visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
        // Swapped out under the lock, so changes arriving during the update schedule a new pass.
        mDirtyFlags = 0;
    }
    ArmorReportViewModel viewModel = mViewModel;
    boolean feedbackLiked = false;
    boolean feedbackDisliked = false;
    MutableLiveData<Integer> feedbackGroupVisibility = null;
    Drawable thumbsDownDrawable = null;
    int feedbackGroupVisibilityValue = 0;
    LiveData<ArmorReportViewModel.ArmorReportState> viewModelState = null;
    Drawable thumbsUpDrawable = null;
    ArmorReportViewModel.ArmorReportState stateValue = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1 | 0x4 | 0x8: a visibility change, a new model or a full refresh. For example,
        // a state change alone sets 0x2, and 0x2 & 0xd is 0, so the visibility LiveData is neither
        // re-read nor re-registered.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.feedbackGroupVisibility
                    feedbackGroupVisibility = viewModel.getFeedbackGroupVisibility();
                }
                updateLiveDataRegistration(0, feedbackGroupVisibility);

                if (feedbackGroupVisibility != null) {
                    // read viewModel.feedbackGroupVisibility.getValue()
                    feedbackGroupVisibilityValue = ViewDataBinding.safeUnbox(feedbackGroupVisibility.getValue());
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8: a state change, a new model or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering null drops observation of an old model's state LiveData.
                updateLiveDataRegistration(1, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    stateValue = viewModelState.getValue();
                }

                // Without a state value both flags stay false, giving ic_thumbs_down and
                // ic_thumbs_up_grey. A liked state switches only the up icon to
                // ic_thumbs_up_light_blue.
                if (stateValue != null) {
                    // read viewModel.state.getValue().feedbackDisliked
                    feedbackDisliked = stateValue.getFeedbackDisliked();
                    // read viewModel.state.getValue().feedbackLiked
                    feedbackLiked = stateValue.getFeedbackLiked();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(feedbackDisliked) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(feedbackLiked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read feedbackDisliked ? @drawable/ic_thumbs_down_light_blue : @drawable/ic_thumbs_down
                thumbsDownDrawable = feedbackDisliked ? AppCompatResources.getDrawable(ivThumbsDown.getContext(), R.drawable.ic_thumbs_down_light_blue) : AppCompatResources.getDrawable(ivThumbsDown.getContext(), R.drawable.ic_thumbs_down);
                // read feedbackLiked ? @drawable/ic_thumbs_up_light_blue : @drawable/ic_thumbs_up_grey
                thumbsUpDrawable = feedbackLiked ? AppCompatResources.getDrawable(ivThumbsUp.getContext(), R.drawable.ic_thumbs_up_light_blue) : AppCompatResources.getDrawable(ivThumbsUp.getContext(), R.drawable.ic_thumbs_up_grey);
        }
    }
    // Runs only on a full refresh, which the constructor's invalidateAll sets, so the listeners
    // are installed once per invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
        this.ivThumbsDown.setOnClickListener(mCallback126);
        this.ivThumbsUp.setOnClickListener(mCallback125);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.ivThumbsDown, thumbsDownDrawable);
        ImageViewBindingAdapter.setImageDrawable(this.ivThumbsUp, thumbsUpDrawable);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The integer is passed unchanged to the root container's setVisibility, showing or hiding
        // the whole section.
        this.mboundView0.setVisibility(feedbackGroupVisibilityValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // A null model makes either tap a no-op. Reading mViewModel into a local once keeps the null
    // check and the call on the same object.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        ArmorReportViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onThumbsUpClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ArmorReportViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onThumbsDownClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
