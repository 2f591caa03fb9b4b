/*
 * Copies the view model's title into the title text view and routes clicks on the close text to
 * the view model's onCloseBottomSheet. setViewModel sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings copies and clears these bits under the lock, then applies only the updates
 * they call for. The click listener is created once in the constructor and attached only on a full
 * refresh (0x2), because it reads mViewModel each time it fires rather than keeping a reference.
 * Clicks come back through _internalCallbackOnClick with source id 1.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public class TermsBottomSheetBindingImpl extends TermsBottomSheetBinding implements com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.wv_terms_conditions_body, 4);
    // Slots 3, 4 and 5 are found by id: the divider, the web view and the progress bar.
    // mapBindings fills slots 0 to 2, the root, the close text and the title text, by other means.
    sViewsWithIds.put(R.id.progress_bar_determinate, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback106;

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.torvilor.nhora.startup.terms.webview.LegalDocumentWebViewViewModel viewModel = mViewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model bound, the click is ignored instead of throwing.
    if (viewModelJavaLangObjectNull) {


      viewModel.onCloseBottomSheet();
    }
  }

  public TermsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, in order: root, close text, title text, divider, web view, progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public TermsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here must match the parameter order of the abstract constructor: divider,
    // progress bar, close, title, web view.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.webkit.WebView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTermsConditionsClose.setTag(null);
    this.tvTermsConditionsTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback106 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 1);
    // This runs after mCallback106 is assigned, so the first binding pass attaches a non-null
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1 bit, because 0x2 already covers both the title update and the
      // listener update.
      mDirtyFlags = 0x2L;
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
    // variable id of viewModel
    if (30 == variableId) {
      setViewModel((com.torvilor.nhora.startup.terms.webview.LegalDocumentWebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.torvilor.nhora.startup.terms.webview.LegalDocumentWebViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the property change before the rebind is queued.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the bits under the lock, so a concurrent setViewModel sets new bits for
      // the next pass.
      mDirtyFlags = 0;
    }
    com.torvilor.nhora.startup.terms.webview.LegalDocumentWebViewViewModel viewModel = mViewModel;
    java.lang.String viewModelTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {

        // A null view model leaves viewModelTitle null, and setText then clears the title text.
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
    }
    // Example: after construction the flags are 0x2, so the listener is attached and the title is
    // set; a later setViewModel gives 0x1, which updates only the title.
    if ((dirtyFlags & 0x2L) != 0) {

      this.tvTermsConditionsClose.setOnClickListener(mCallback106);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsConditionsTitle, viewModelTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
