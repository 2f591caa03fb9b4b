/*
 * Binds a security-question form to a CustomizeViewModel, a CustomizeShareViewModel and a
 * CustomizeState. The form has two auto-complete question pickers, two answer fields, a continue
 * button and an included toolbar. Setters and LiveData change callbacks OR bits into mDirtyFlags
 * under the instance lock and request a rebind. executeBindings then snapshots and clears the
 * flags and updates only the views whose bits are set. User input flows back through four inverse
 * listeners that write the picked question index or typed answer into the view model's
 * MutableLiveData, while the editor action and click are routed to onGoClicked and
 * onContinueClick.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;

public class FragmentCustomizeSecurityQaBindingImpl extends FragmentCustomizeSecurityQaBinding implements com.torvilor.netgearup.generated.callback.OnEditorActionListener.Listener, com.torvilor.netgearup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the array size passed to mapBindings; the toolbar layout is included
        // under root view 0 and its binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {6},
            new int[] {R.layout.common_toolbar_view_binding});
        // These views have ids but no expressions; their slots 7 to 12 are only handed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.security_question1, 7);
        sViewsWithIds.put(R.id.security_question2, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.input_layout1, 11);
        sViewsWithIds.put(R.id.input_layout2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 and 2 are the question pickers, two-way bound to viewModel.question1 and
     * viewModel.question2 through setSelectedValue and the inverse listeners below.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatAutoCompleteTextView mboundView2;
    // callbacks
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback140;
    /**
     * Both callbacks are built once in the constructor with source ids 1 and 2; each of the two
     * callback methods serves one listener, so neither reads the id it receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first picker's selection changes: reads the selected Integer and stores it
        // in viewModel.question1, doing nothing when the view model or that LiveData is null.
        // setValue means it must run on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.question1
            java.lang.Integer callbackArg_0 = com.torvilor.nhora.ui.util.AdapterExtensionsKt.getSelectedValue(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
            // viewModel.question1 != null
            boolean viewModelQuestion1JavaLangObjectNull = false;
            // viewModel.question1.setValue(((java.lang.Integer) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQuestion1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuestion1 = viewModel.getQuestion1();

                viewModelQuestion1JavaLangObjectNull = (viewModelQuestion1) != (null);
                if (viewModelQuestion1JavaLangObjectNull) {




                    // If question1 is registered as local field 3, this write sets dirty bit 0x8,
                    // so the next pass pushes the value back into the picker through
                    // setSelectedValue.
                    viewModelQuestion1.setValue(((java.lang.Integer) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the first picker's listener, but for the second picker and viewModel.question2
     * (dirty bit 0x4).
     */
    private androidx.databinding.InverseBindingListener mboundView2valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.question2
            java.lang.Integer callbackArg_0 = com.torvilor.nhora.ui.util.AdapterExtensionsKt.getSelectedValue(mboundView2);
            // localize variables for thread safety
            // viewModel.question2 != null
            boolean viewModelQuestion2JavaLangObjectNull = false;
            // viewModel
            com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.question2.setValue(((java.lang.Integer) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQuestion2 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuestion2 = viewModel.getQuestion2();

                viewModelQuestion2JavaLangObjectNull = (viewModelQuestion2) != (null);
                if (viewModelQuestion2JavaLangObjectNull) {




                    viewModelQuestion2.setValue(((java.lang.Integer) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on every text change in the first answer field; getTextString reads the current text as
     * a String and it is stored in viewModel.answer1 when both the view model and the LiveData
     * exist.
     */
    private androidx.databinding.InverseBindingListener securityAnswer1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.answer1
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(securityAnswer1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.answer1 != null
            boolean viewModelAnswer1JavaLangObjectNull = false;
            // viewModel
            com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
            // viewModel.answer1.setValue(((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswer1 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAnswer1 = viewModel.getAnswer1();

                viewModelAnswer1JavaLangObjectNull = (viewModelAnswer1) != (null);
                if (viewModelAnswer1JavaLangObjectNull) {




                    viewModelAnswer1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the first answer's listener for the second answer field and viewModel.answer2
     * (dirty bit 0x20).
     */
    private androidx.databinding.InverseBindingListener securityAnswer2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.answer2
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(securityAnswer2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.answer2 != null
            boolean viewModelAnswer2JavaLangObjectNull = false;
            // viewModel
            com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
            // viewModel.answer2.setValue(((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswer2 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAnswer2 = viewModel.getAnswer2();

                viewModelAnswer2JavaLangObjectNull = (viewModelAnswer2) != (null);
                if (viewModelAnswer2JavaLangObjectNull) {




                    viewModelAnswer2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* dirty flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.question2
        flag 3 (0x8L): viewModel.question1
        flag 4 (0x10L): viewModel.answer1
        flag 5 (0x20L): viewModel.answer2
        flag 6 (0x40L): sharedViewModel.onKeyboardOpen
        flag 7 (0x80L): sharedViewModel
        flag 8 (0x100L): state
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): full rebind
    */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 13-slot array by tag and id; the private
     * constructor then casts each slot to its view type.
     */
    public FragmentCustomizeSecurityQaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCustomizeSecurityQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching cases 0 to 6 of onFieldChange and
        // bits 0x1 to 0x40 of mDirtyFlags.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.torvilor.nhora.ui.customviews.NtgrTextInputEditText) bindings[3]
            , (com.torvilor.nhora.ui.customviews.NtgrTextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[6]
            );
        // The tags that let mapBindings find these views are cleared once the views are collected.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.securityAnswer1.setTag(null);
        this.securityAnswer2.setTag(null);
        // Links the toolbar binding to this one so rebinds it requests are scheduled through this
        // binding.
        setContainedBinding(this.toolbar);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback140 = new com.torvilor.netgearup.generated.callback.OnEditorActionListener(this, 1);
        mCallback141 = new com.torvilor.netgearup.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to bind everything, including the listeners and adapters that are
        // only set on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit is enough: every mask tested in executeBindings
                // (0x63e, 0x602, 0x604, 0x608, 0x610, 0x620, 0x600, 0x4c0, 0x500, 0x400) contains
                // 0x400.
                mDirtyFlags = 0x400L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any bit of this binding is set or the toolbar still has work.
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
        // Maps variable ids to setters: 26 shared view model, 33 state, 38 view model. Any other
        // id returns false, telling the caller this layout does not use that variable.
        boolean variableSet = true;
        if (26 == variableId) {
            setSharedViewModel((com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel) variable);
        }
        else if (33 == variableId) {
            setState((com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel.CustomizeState) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Bit 0x80 falls only in mask 0x4c0, so a new shared view model re-reads
            // onKeyboardOpen and button visibility and nothing else.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel.CustomizeState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x100 falls only in mask 0x500, so a new state only refreshes the continue
            // button's enabled flag.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask built on 0x600, so a new view model re-reads its state,
            // questions, answers and go-button id and re-registers their LiveData. It leaves
            // button visibility and enabled state alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner so its LiveData is observed with the
        // same lifetime.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the id passed to updateLiveDataRegistration and sets bit 1
        // << id; for example field 4 (answer1) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State>) object, fieldId);
            case 2 :
                return onChangeViewModelQuestion2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelQuestion1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAnswer1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAnswer2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSharedViewModelOnKeyboardOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown field ids report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole object as LiveData reports it, marks the toolbar
        // dirty; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion2(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuestion2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuestion1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAnswer1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAnswer2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelOnKeyboardOpen(androidx.lifecycle.LiveData<java.lang.Boolean> SharedViewModelOnKeyboardOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.question2.getValue()
        java.lang.Integer viewModelQuestion2GetValue = null;
        // sharedViewModel.onKeyboardOpen
        androidx.lifecycle.LiveData<java.lang.Boolean> sharedViewModelOnKeyboardOpen = null;
        // sharedViewModel
        com.torvilor.nhora.onboarding.cob.customize.CustomizeShareViewModel sharedViewModel = mSharedViewModel;
        // state
        com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel.CustomizeState state = mState;
        // viewModel.question2
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQuestion2 = null;
        // viewModel.answer1.getValue()
        java.lang.String viewModelAnswer1GetValue = null;
        // viewModel.question1.getValue()
        java.lang.Integer viewModelQuestion1GetValue = null;
        // showBtn
        boolean showBtn = false;
        // viewModel.state.value
        com.torvilor.nhora.core.BaseViewModel.State viewModelStateValue = null;
        // viewModel
        com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
        // sharedViewModel.onKeyboardOpen.getValue()
        java.lang.Boolean sharedViewModelOnKeyboardOpenGetValue = null;
        // viewModel.answer2.getValue()
        java.lang.String viewModelAnswer2GetValue = null;
        // viewModel.question1
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQuestion1 = null;
        // viewModel.state.value != null
        boolean viewModelStateValueJavaLangObjectNull = false;
        // viewModel.answer2
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswer2 = null;
        // viewModel.state
        androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> viewModelState = null;
        // viewModel.answer1
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswer1 = null;
        // viewModel.state.value.toolbarState
        com.torvilor.nhora.ui.ToolbarState viewModelStateValueToolbarState = null;
        // viewModel.getGoButtonId()
        int viewModelGetGoButtonId = 0;
        // !sharedViewModel.onKeyboardOpen.getValue()
        boolean sharedViewModelOnKeyboardOpenGetValueBooleanNot = false;
        // state.getQaBtnEnabled()
        boolean stateQaBtnEnabled = false;

        // 0x63e combines full rebind (0x400), viewModel (0x200) and the five view-model LiveData
        // bits 0x2 to 0x20; without one of these nothing that reads the view model runs.
        if ((dirtyFlags & 0x63eL) != 0) {


                // 0x602: the state LiveData changed, the view model was replaced, or a full
                // rebind.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                    // Re-points local field 1 at the current state LiveData; passing null when
                    // there is no view model drops the old observer.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.value
                        viewModelStateValue = viewModelState.getValue();
                    }


                    // With no state value the toolbar state stays null, and that null is still
                    // passed to setToolbarState below.
                    viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                    if (viewModelStateValueJavaLangObjectNull) {


                        // read viewModel.state.value.toolbarState
                        viewModelStateValueToolbarState = viewModelStateValue.getToolbarState();
                    }
                }
                // 0x604 re-reads question2 when it changed, the view model was replaced, or on
                // full rebind; the other blocks below follow the same pattern with their own bit.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.question2
                            viewModelQuestion2 = viewModel.getQuestion2();
                        }
                    updateLiveDataRegistration(2, viewModelQuestion2);


                    if (viewModelQuestion2 != null) {
                        // read viewModel.question2.getValue()
                        viewModelQuestion2GetValue = viewModelQuestion2.getValue();
                    }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.question1
                            viewModelQuestion1 = viewModel.getQuestion1();
                        }
                    updateLiveDataRegistration(3, viewModelQuestion1);


                    if (viewModelQuestion1 != null) {
                        // read viewModel.question1.getValue()
                        viewModelQuestion1GetValue = viewModelQuestion1.getValue();
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.answer1
                            viewModelAnswer1 = viewModel.getAnswer1();
                        }
                    updateLiveDataRegistration(4, viewModelAnswer1);


                    if (viewModelAnswer1 != null) {
                        // read viewModel.answer1.getValue()
                        viewModelAnswer1GetValue = viewModelAnswer1.getValue();
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.answer2
                            viewModelAnswer2 = viewModel.getAnswer2();
                        }
                    updateLiveDataRegistration(5, viewModelAnswer2);


                    if (viewModelAnswer2 != null) {
                        // read viewModel.answer2.getValue()
                        viewModelAnswer2GetValue = viewModelAnswer2.getValue();
                    }
                }


                // The go-button id is not observable, so it is re-read only when the view model is
                // replaced or on a full rebind (0x600).
                if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGoButtonId()
                        viewModelGetGoButtonId = viewModel.getGoButtonId();
                    }
                }
        }
        // 0x4c0: the keyboard LiveData changed (0x40), the shared view model was replaced (0x80),
        // or a full rebind.
        if ((dirtyFlags & 0x4c0L) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.onKeyboardOpen
                    sharedViewModelOnKeyboardOpen = sharedViewModel.getOnKeyboardOpen();
                }
            // Registers onKeyboardOpen as local field 6, or unregisters when the shared view model
            // is null.
            updateLiveDataRegistration(6, sharedViewModelOnKeyboardOpen);


            // safeUnbox turns a null Boolean into false, so a missing value or shared view model
            // gives showBtn = true; keyboard open (true) gives showBtn = false.
            if (sharedViewModelOnKeyboardOpen != null) {
                // read sharedViewModel.onKeyboardOpen.getValue()
                sharedViewModelOnKeyboardOpenGetValue = sharedViewModelOnKeyboardOpen.getValue();
            }


            // read !(sharedViewModel.onKeyboardOpen.getValue())
            sharedViewModelOnKeyboardOpenGetValueBooleanNot = !(androidx.databinding.ViewDataBinding.safeUnbox(sharedViewModelOnKeyboardOpenGetValue));
            // showBtn = !(sharedViewModel.onKeyboardOpen.getValue())
            showBtn = sharedViewModelOnKeyboardOpenGetValueBooleanNot;
        }

        if ((dirtyFlags & 0x4c0L) != 0) {

            // The continue button is hidden while the keyboard is open.
            com.torvilor.nhora.ui.util.ViewExtensionsKt.showView(this.btnContinue, showBtn);
        }






        // A null state leaves stateQaBtnEnabled false, so the button is disabled until a state is
        // set.
        if ((dirtyFlags & 0x500L) != 0) {
                if (state != null) {
                    // read state.getQaBtnEnabled()
                    stateQaBtnEnabled = state.getQaBtnEnabled();
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.btnContinue.setEnabled(stateQaBtnEnabled);
        }
        // Listeners and adapters do not depend on any variable, so they are installed only on a
        // full rebind.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnContinue.setOnClickListener(mCallback141);
            com.torvilor.nhora.ui.util.AdapterExtensionsKt.setListener(this.mboundView1, (mboundView1valueAttrChanged));
            // Fills the first picker with the entries_question1 string array, each row using
            // item_multiline_textview with text in textAutoComplete.
            com.torvilor.nhora.ui.util.AdapterExtensionsKt.bindAdapter(this.mboundView1, this.mboundView1.getResources().getStringArray(R.array.entries_question1), R.layout.item_multiline_textview, R.id.textAutoComplete);
            com.torvilor.nhora.ui.util.AdapterExtensionsKt.setListener(this.mboundView2, (mboundView2valueAttrChanged));
            com.torvilor.nhora.ui.util.AdapterExtensionsKt.bindAdapter(this.mboundView2, this.mboundView2.getResources().getStringArray(R.array.entries_question2), R.layout.item_multiline_textview, R.id.textAutoComplete);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.securityAnswer1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, securityAnswer1androidTextAttrChanged);
            // Only the second answer field forwards its editor action to the view model.
            this.securityAnswer2.setOnEditorActionListener(mCallback140);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.securityAnswer2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, securityAnswer2androidTextAttrChanged);
        }
        // The selected index may be null when question1 or the view model is missing;
        // setSelectedValue receives it as is.
        if ((dirtyFlags & 0x608L) != 0) {

            com.torvilor.nhora.ui.util.AdapterExtensionsKt.setSelectedValue(this.mboundView1, viewModelQuestion1GetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.torvilor.nhora.ui.util.AdapterExtensionsKt.setSelectedValue(this.mboundView2, viewModelQuestion2GetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The library setText skips the update when the text is unchanged, which keeps the
            // cursor and stops a loop with the text watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityAnswer1, viewModelAnswer1GetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The id stays 0 when there is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setImeActionLabel(this.securityAnswer2, viewModelGetGoButtonId);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityAnswer2, viewModelAnswer2GetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.toolbar.setToolbarState(viewModelStateValueToolbarState);
        }
        // Runs the toolbar's own pending bindings now, after its state has been set above.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Returns onGoClicked's result for the action id so the view model decides whether the
        // action is consumed; without a view model it returns false and the default handling runs.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            return viewModel.onGoClicked(callbackArg_1);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilor.nhora.onboarding.cob.customize.CustomizeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click is ignored when no view model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinueClick();
        }
    }
}
