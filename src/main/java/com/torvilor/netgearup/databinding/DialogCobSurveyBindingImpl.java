/*
 * Implements the survey dialog binding by turning model state and user input into view updates and
 * model calls. Setters and observable changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and refreshes only the views tied to them.
 * Clicks and text edits reach the views through numbered listener objects. Those objects call back
 * into _internalCallbackOnClick and _internalCallbackOnTextChanged, which read mViewModel at the
 * moment of the event. Because of this, listeners wired once keep working after the model is
 * replaced, and they do nothing while it is null.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.generated.callback.OnClickListener;
import com.torvilor.netgearup.generated.callback.OnTextChanged;

public class DialogCobSurveyBindingImpl extends DialogCobSurveyBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag. For example, R.id.title lands in slot 10, which the constructor casts to
        // the title TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.survey_radio_group, 11);
        sViewsWithIds.put(R.id.comments, 12);
        sViewsWithIds.put(R.id.comments_edit_text, 13);
    }

    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    public final View.OnClickListener mCallback59;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback65;
    @Nullable
    public final View.OnClickListener mCallback64;
    @Nullable
    public final View.OnClickListener mCallback62;
    @Nullable
    public final View.OnClickListener mCallback60;
    @Nullable
    public final View.OnClickListener mCallback66;
    @Nullable
    public final View.OnClickListener mCallback63;
    @Nullable
    public final View.OnClickListener mCallback61;

    /**
     * The 14 given to mapBindings is the size of the bindings array. Slots 0 to 9 hold tagged
     * views and slots 10 to 13 hold the views listed in sViewsWithIds.
     */
    public DialogCobSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogCobSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is later used for
        // viewModel.responseSelected. Each bindings index must match the slot mapBindings filled.
        // For instance, bindings[9] is the submit button and bindings[1] is the close image.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on them once they have been located.
        this.btnSubmit.setTag(null);
        this.commentsInputEditText.setTag(null);
        this.crossBtn.setTag(null);
        this.description.setTag(null);
        this.extremelyDelighted.setTag(null);
        this.extremelyFrustrated.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.satisfied.setTag(null);
        this.somewhatDelighted.setTag(null);
        this.somewhatFrustrated.setTag(null);
        // Stores this binding on the root view, which lets a later bind call on the same root find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        mCallback65 = new OnTextChanged(this, 7);
        mCallback64 = new OnClickListener(this, 6);
        mCallback62 = new OnClickListener(this, 4);
        mCallback60 = new OnClickListener(this, 2);
        mCallback66 = new OnClickListener(this, 8);
        mCallback63 = new OnClickListener(this, 5);
        mCallback61 = new OnClickListener(this, 3);
        // Comes last so that every listener field exists before the first binding pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the whole value rather than OR-ing bits, which leaves only flag 3 set.
                // Because 0x8 is inside both masks that executeBindings checks, this single bit
                // makes the next pass refresh every view and attach the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 1 from setCta, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the binding unchanged. Only the two ids checked here
        // reach a setter, and each casts the value to that setter's type, so a value of the wrong
        // type throws ClassCastException.
        if (8 == variableId) {
            setCta((com.torvilor.nhora.analytics.ScreenNameKt) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.torvilor.nhora.survey.SurveyDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCta(@Nullable com.torvilor.nhora.analytics.ScreenNameKt Cta) {
        // Sets flag 1 and requests a rebind. Neither mask that executeBindings tests includes 0x2,
        // so a change of cta alone updates no view.
        this.mCta = Cta;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvilor.nhora.survey.SurveyDialogViewModel ViewModel) {
        // Flag 2 falls inside mask 0xd, so a new model re-reads responseSelected and moves the
        // observer registration to the new model's field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered for viewModel.responseSelected in executeBindings.
        // Changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResponseSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelResponseSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelResponseSelected, int fieldId) {
        // Only field id 0 marks the whole observable as changed, so only that case sets flag 0 and
        // makes the submit button's enabled state refresh.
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
        // Takes a snapshot of the flags and clears them under the lock. Any change that arrives
        // while this pass runs then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionAndroidStringStringDescriptionString = null;
        com.torvilor.nhora.survey.SurveyDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelResponseSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelResponseSelectedGet = false;
        // Mask 0xd is 0x1 | 0x4 | 0x8: responseSelected changed, a new model was set, or a full
        // invalidation occurred.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.responseSelected
                        viewModelResponseSelected = viewModel.getResponseSelected();
                    }
                    // Runs even when the model is null. A null registration drops the observer
                    // from the previous model's field, so stale changes stop triggering rebinds.
                    updateRegistration(0, viewModelResponseSelected);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.responseSelected.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResponseSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResponseSelected != null ? viewModelResponseSelected.get() : null);
        }
        // Flag 3 is set only by invalidateAll. The description text and every listener are
        // therefore set up on a full invalidation, and a change of model alone does not redo them.
        if ((dirtyFlags & 0x8L) != 0) {
            // android:description_survey(description.resources.getString(R.string.app_name))
            viewModelDescriptionAndroidStringStringDescriptionString = description.getResources().getString(R.string.description_survey, description.getResources().getString(R.string.app_name));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Submit is enabled exactly when responseSelected holds true.
            this.btnSubmit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelResponseSelectedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback66);
            // Only the on-text-changed callback is attached. The before, after and inverse-binding
            // slots are null, so edits are pushed to the model and the model is never written back
            // into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentsInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback65, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.crossBtn.setOnClickListener(mCallback59);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionAndroidStringStringDescriptionString);
            this.extremelyDelighted.setOnClickListener(mCallback60);
            this.extremelyFrustrated.setOnClickListener(mCallback64);
            this.satisfied.setOnClickListener(mCallback62);
            this.somewhatDelighted.setOnClickListener(mCallback61);
            this.somewhatFrustrated.setOnClickListener(mCallback63);
        }
    }
    /**
     * Each case re-reads mViewModel when the click happens and skips the call when it is null. Ids
     * 2 to 6 pass a fixed rating key to setSelectedSurvey, one per radio button. For example, id 4
     * comes from the satisfied button and sends "cta_satisfied".
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.survey.SurveyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 comes from the close image.
                    viewModel.onClosedClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.survey.SurveyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedSurvey("cta_extremely delighted");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.survey.SurveyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedSurvey("cta_somewhat delighted");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.survey.SurveyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedSurvey("cta_satisfied");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.survey.SurveyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedSurvey("cta_somewhat frustrated");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.survey.SurveyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedSurvey("cta_extremely frustrated");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.survey.SurveyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 8 comes from the submit button. This branch does not check
                    // responseSelected itself and relies on the button being disabled.
                    viewModel.onSubmitClicked();
                }
                break;
            }
        }
    }
    /**
     * Only one text listener exists (id 7), so sourceId is not checked. Each text change passes
     * the field's full current text, as a String, to updateReason. The other three arguments are
     * ignored.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.survey.SurveyDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.updateReason(java.lang.String.valueOf(callbackArg_0));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.responseSelected
        flag 1 (0x2L): cta
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
