/*
 * Binds the checklist screen's views to a ChecklistViewModel. It observes the view model's state
 * LiveData, whose toolbar state goes into the included toolbar binding, and its uiState LiveData,
 * whose four steps (internet check, capability, register, configuration) drive loading animations,
 * result icons and the views shown once every step succeeds. Each change sets a bit in mDirtyFlags
 * under a lock and requests a rebind. executeBindings then takes and clears those bits and
 * recomputes only the branches whose bits are set. The included toolbar binding gets the same
 * lifecycle owner and is invalidated and executed alongside this one.
 */
package com.torvilor.netgearup.databinding;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.core.BaseViewModel;
import com.torvilor.nhora.onboarding.cob.checklist.ChecklistViewModel;
import com.torvilor.nhora.ui.ToolbarState;
import com.torvilor.nhora.ui.util.DataBindingExtensions;
import com.torvilor.nhora.ui.util.ViewExtensionsKt;

public class FragmentChecklistBindingImpl extends FragmentChecklistBinding {

    /**
     * Slot 0, the root, includes common_toolbar_view_binding, and that binding lands in slot 18 of
     * the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_view_binding"},
            new int[] {18},
            new int[] {R.layout.common_toolbar_view_binding});
        // These views are reached only by id, not by a binding expression, and map to slots 19 to
        // 25. The private constructor casts them out of exactly these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_checklist, 19);
        sViewsWithIds.put(R.id.checklist_text_body, 20);
        sViewsWithIds.put(R.id.iv_internet_connection, 21);
        sViewsWithIds.put(R.id.iv_registering, 22);
        sViewsWithIds.put(R.id.iv_capabilities, 23);
        sViewsWithIds.put(R.id.iv_configuration, 24);
        sViewsWithIds.put(R.id.tv_all_done, 25);
    }
    // views
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // 1 = updateLiveDataRegistration from viewModelState androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel$State>
    // 2 = updateLiveDataRegistration from viewModelUiState androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.checklist.ChecklistViewModel$CheckListState>
    // 0 = updateRegistration from checklistToolbar com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding
    // dirty flags: 0x1L checklistToolbar, 0x2L viewModel.state, 0x4L viewModel.uiState, 0x8L viewModel, 0x10L full rebind
    private long mDirtyFlags = -1L;
    /**
     * Resolves every slot of the already inflated layout once through mapBindings, then passes the
     * filled array to the private constructor.
     */
    public FragmentChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching registration ids 0 (toolbar), 1
        // (state) and 2 (uiState) handled in onFieldChange. Each cast assumes the slot indexes set
        // up by sIncludes, sViewsWithIds and the layout, so a layout change that moves a view
        // breaks these casts.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[25]
            );
        // Clears each bound view's tag once its slot is resolved. The toolbar is a binding rather
        // than a view, so it is linked as a contained binding instead.
        this.checklistBackground.setTag(null);
        this.checklistTextHeader.setTag(null);
        setContainedBinding(this.checklistToolbar);
        this.detectingAnimationImage.setTag(null);
        this.internetCheck.setTag(null);
        // Views without a public field are kept privately so executeBindings can update them.
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.airbnb.lottie.LottieAnimationView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.airbnb.lottie.LottieAnimationView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.airbnb.lottie.LottieAnimationView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to its root view so the binding can be looked up again from that view.
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass fills every view, including the
        // resource texts that are set only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 alone passes every mask
                // executeBindings checks (0x1e, 0x1a, 0x1c and 0x10).
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own dirty state, so it is invalidated separately before
        // this binding requests a rebind.
        checklistToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are nonzero or the toolbar binding has its own
     * pending work. The lock guards only this binding's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (checklistToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 38, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value for id 38
     * that is not a ChecklistViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setViewModel((com.torvilor.nhora.onboarding.cob.checklist.ChecklistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only the viewModel bit 0x8. Because 0x8 falls in both 0x1a and 0x1c, the next pass
     * re-reads state and uiState from the new view model and moves both LiveData registrations
     * onto it. A null view model leaves the toolbar state null and every step unfinished and not
     * loading.
     */
    @Override
    public void setViewModel(@Nullable com.torvilor.nhora.onboarding.cob.checklist.ChecklistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 38 on this binding, then schedules the pass that applies
        // the new view model.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Observing LiveData through updateLiveDataRegistration needs a lifecycle owner, so the
     * toolbar binding gets the same owner for its own observations.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        checklistToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change to its handler by the local id it was registered under. An unknown id returns
     * false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecklistToolbar((com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State>) object, fieldId);
            case 2 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.checklist.ChecklistViewModel.CheckListState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecklistToolbar(com.torvilor.netgearup.databinding.CommonToolbarViewBindingBinding ChecklistToolbar, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the toolbar bit, and other property
        // ids are ignored. Bit 0x1 lies outside every mask in executeBindings, so it only brings
        // about a pass that ends in executeBindingsOn for the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.torvilor.nhora.core.BaseViewModel.State> ViewModelState, int fieldId) {
        // LiveData value changes arrive as fieldId 0. Bit 0x2 makes the next pass re-read the
        // toolbar state without touching the checklist steps.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.torvilor.nhora.onboarding.cob.checklist.ChecklistViewModel.CheckListState> ViewModelUiState, int fieldId) {
        // Bit 0x4 makes the next pass recompute every checklist step from the latest uiState value
        // without re-reading the toolbar state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once into a local keeps this whole pass on one instance even if
        // setViewModel runs meanwhile.
        ChecklistViewModel viewModel = mViewModel;
        // These defaults stand for a missing view model, LiveData or value: no toolbar state, null
        // step results, nothing in progress and no drawables.
        ToolbarState viewModelStateToolbarState = null;
        Boolean internetCheckStepSuccess = null;
        Boolean capabilityStepSuccess = null;
        Boolean registerStepSuccess = null;
        Boolean configurationStepSuccess = null;
        boolean internetCheckStepInProgress = false;
        boolean capabilityStepInProgress = false;
        boolean registerStepInProgress = false;
        boolean configurationStepInProgress = false;
        boolean internetCheckStepFinished = false;
        boolean capabilityStepFinished = false;
        boolean registerStepFinished = false;
        boolean configurationStepFinished = false;
        boolean safeUnboxInternetCheckStepSuccess = false;
        boolean safeUnboxCapabilityStepSuccess = false;
        boolean safeUnboxRegisterStepSuccess = false;
        boolean safeUnboxConfigurationStepSuccess = false;
        Drawable internetCheckDrawable = null;
        Drawable capabilityStepDrawable = null;
        Drawable registerStepDrawable = null;
        Drawable configurationStepDrawable = null;

        // 0x1e covers state, uiState, viewModel and full rebind. 0x1a is the subset that affects
        // the toolbar and 0x1c the subset that affects the steps, so a uiState change alone (0x4)
        // skips re-reading state.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<BaseViewModel.State> viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering under id 1 replaces any observer on a previous state LiveData, and
                // passing null drops it. After a view model swap, updates from the old one no
                // longer arrive.
                updateLiveDataRegistration(1, viewModelState);
                BaseViewModel.State viewModelStateValue = null;
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }
                // A null view model, null LiveData or null current value all leave the toolbar
                // state null.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().getToolbarState()
                    viewModelStateToolbarState = viewModelStateValue.getToolbarState();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<ChecklistViewModel.CheckListState> viewModelUiState = null;
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Works like the id 1 registration, but for uiState, whose changes arrive through
                // onChangeViewModelUiState.
                updateLiveDataRegistration(2, viewModelUiState);
                ChecklistViewModel.CheckListState viewModelUiStateValue = null;
                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateValue = viewModelUiState.getValue();
                }
                ChecklistViewModel.CheckList internetCheckStep = null;
                ChecklistViewModel.CheckList capabilityStep = null;
                ChecklistViewModel.CheckList registerStep = null;
                ChecklistViewModel.CheckList configurationStep = null;
                // Without a uiState value, all four steps stay null, so each step ends up
                // unfinished, not loading, and given the ic_circlex drawable.
                if (viewModelUiStateValue != null) {
                    internetCheckStep = viewModelUiStateValue.getInternetCheckStep();
                    capabilityStep = viewModelUiStateValue.getCapabilityStep();
                    registerStep = viewModelUiStateValue.getRegisterStep();
                    configurationStep = viewModelUiStateValue.getConfigurationStep();
                }

                // The success result is kept as a Boolean, and null is treated as no result yet.
                // In progress is a plain boolean that defaults to false for a null step.
                if (internetCheckStep != null) {
                    internetCheckStepSuccess = internetCheckStep.isSuccess();
                    internetCheckStepInProgress = internetCheckStep.getInProgress();
                }
                // Branch bits record which side was taken: 0x40 when the internet check is in
                // progress, 0x20 when not. The loading flag below reads 0x40.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (internetCheckStepInProgress) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                if (capabilityStep != null) {
                    capabilityStepSuccess = capabilityStep.isSuccess();
                    capabilityStepInProgress = capabilityStep.getInProgress();
                }
                // For the capability step, 0x40000 means in progress and 0x20000 means not.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (capabilityStepInProgress) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                if (registerStep != null) {
                    registerStepInProgress = registerStep.getInProgress();
                    registerStepSuccess = registerStep.isSuccess();
                }
                // For the register step, 0x400000 means in progress and 0x200000 means not.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (registerStepInProgress) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                if (configurationStep != null) {
                    configurationStepSuccess = configurationStep.isSuccess();
                    configurationStepInProgress = configurationStep.getInProgress();
                }
                // For the configuration step, 0x1000 means in progress and 0x800 means not.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (configurationStepInProgress) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // a step counts as finished once it reports a success value
                internetCheckStepFinished = internetCheckStepSuccess != null;
                // safeUnbox turns a null result into false. When drawables and success bits are
                // chosen, a step without a result is therefore handled like a failed one, while
                // the finished flags still tell the two apart.
                safeUnboxInternetCheckStepSuccess = ViewDataBinding.safeUnbox(internetCheckStepSuccess);
                safeUnboxCapabilityStepSuccess = ViewDataBinding.safeUnbox(capabilityStepSuccess);
                capabilityStepFinished = capabilityStepSuccess != null;
                safeUnboxRegisterStepSuccess = ViewDataBinding.safeUnbox(registerStepSuccess);
                registerStepFinished = registerStepSuccess != null;
                configurationStepFinished = configurationStepSuccess != null;
                safeUnboxConfigurationStepSuccess = ViewDataBinding.safeUnbox(configurationStepSuccess);

                // Success bits per step: internet 0x4000000 or 0x2000000, capability 0x4000 or
                // 0x2000, register 0x100000 or 0x80000, configuration 0x400 or 0x200.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (safeUnboxInternetCheckStepSuccess) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (safeUnboxCapabilityStepSuccess) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (safeUnboxRegisterStepSuccess) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (safeUnboxConfigurationStepSuccess) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read safeUnbox(...isSuccess()) ? @drawable/ic_check_radio : @drawable/ic_circlex
                internetCheckDrawable = safeUnboxInternetCheckStepSuccess
                        ? AppCompatResources.getDrawable(internetCheck.getContext(), R.drawable.ic_check_radio)
                        : AppCompatResources.getDrawable(internetCheck.getContext(), R.drawable.ic_circlex);
                // Each step gets ic_check_radio on true and ic_circlex on false or null. The null
                // case is never seen, because the icon stays hidden until the step is finished.
                // Each drawable is resolved with its own target view's context.
                capabilityStepDrawable = safeUnboxCapabilityStepSuccess
                        ? AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_check_radio)
                        : AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_circlex);
                registerStepDrawable = safeUnboxRegisterStepSuccess
                        ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_check_radio)
                        : AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_circlex);
                configurationStepDrawable = safeUnboxConfigurationStepSuccess
                        ? AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.ic_check_radio)
                        : AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.ic_circlex);

                // 0x100 repeats the capability success decision and gates the combined
                // internet-and-capability check that follows.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (safeUnboxCapabilityStepSuccess) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // a step shows its loading animation while in progress and without a result
        boolean registerStepLoading = (dirtyFlags & 0x400000L) != 0 && registerStepSuccess == null;
        // internetAndCapabilitySucceeded becomes true only when both the internet check and the
        // capability step unbox to true. Because of the capability re-check below, a false or null
        // capability result always forces it to false.
        boolean internetAndCapabilitySucceeded = (dirtyFlags & 0x100L) != 0 && safeUnboxInternetCheckStepSuccess;
        boolean capabilityStepLoading = (dirtyFlags & 0x40000L) != 0 && capabilityStepSuccess == null;
        boolean internetCheckStepLoading = (dirtyFlags & 0x40L) != 0 && internetCheckStepSuccess == null;
        boolean configurationStepLoading = (dirtyFlags & 0x1000L) != 0 && configurationStepSuccess == null;
        // Inside a steps pass, the in-progress booleans are applied again. Outside one, every
        // derived value drops to false, but those values are only applied to views under the same
        // 0x1c mask.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!internetCheckStepInProgress) {
                internetCheckStepLoading = false;
            }
            if (!safeUnboxCapabilityStepSuccess) {
                internetAndCapabilitySucceeded = false;
            }
            if (!configurationStepInProgress) {
                configurationStepLoading = false;
            }
            if (!capabilityStepInProgress) {
                capabilityStepLoading = false;
            }
            if (!registerStepInProgress) {
                registerStepLoading = false;
            }
            // 0x10000 records that the first two steps succeeded and gates the register check
            // next.
            if (internetAndCapabilitySucceeded) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        } else {
            registerStepLoading = false;
            configurationStepLoading = false;
            capabilityStepLoading = false;
            internetAndCapabilitySucceeded = false;
            internetCheckStepLoading = false;
        }

        // Register counts only once internet and capability have both succeeded. When it does,
        // 0x1000000 is set to gate the configuration check.
        boolean registerStepSucceededToo = (dirtyFlags & 0x10000L) != 0 && safeUnboxRegisterStepSuccess;
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!internetAndCapabilitySucceeded) {
                registerStepSucceededToo = false;
            }
            if (registerStepSucceededToo) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
        } else {
            registerStepSucceededToo = false;
        }

        // every step of the checklist succeeded
        boolean allStepsSucceeded = (dirtyFlags & 0x1000000L) != 0 && safeUnboxConfigurationStepSuccess;
        // Example: internet true, capability true, register null and in progress, configuration
        // null. Then internetAndCapabilitySucceeded is true, registerStepSucceededToo is false and
        // this is false, while registerStepLoading is true.
        if ((dirtyFlags & 0x1cL) == 0 || !registerStepSucceededToo) {
            allStepsSucceeded = false;
        }

        // The header and two step labels are string resources formatted with app_name. Nothing in
        // the pass changes them, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.checklistTextHeader, this.checklistTextHeader.getResources().getString(R.string.setup_checklist, this.checklistTextHeader.getResources().getString(R.string.app_name)));
            TextViewBindingAdapter.setText(this.mboundView11, this.mboundView11.getResources().getString(R.string.activating_capabilities, this.mboundView11.getResources().getString(R.string.app_name)));
            TextViewBindingAdapter.setText(this.mboundView7, this.mboundView7.getResources().getString(R.string.registering_device, this.mboundView7.getResources().getString(R.string.app_name)));
        }
        // A state, viewModel or full-rebind change pushes the toolbar state into the included
        // binding, even when it is null.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.checklistToolbar.setToolbarState(viewModelStateToolbarState);
        }
        // Each step drives a loading pair (animatedVisibility on one view, setIsVisible on a
        // Lottie view) from its loading flag, and drives its result icon from its drawable and
        // finished flag. For the internet check the pair is detectingAnimationImage and
        // mboundView3, for capability mboundView10 and mboundView12, for configuration
        // mboundView14 and mboundView15, and for register mboundView6 and mboundView8.
        if ((dirtyFlags & 0x1cL) != 0) {
            DataBindingExtensions.setIsVisible(this.detectingAnimationImage, internetCheckStepLoading);
            ImageViewBindingAdapter.setImageDrawable(this.internetCheck, internetCheckDrawable);
            ViewExtensionsKt.animatedVisibility(this.internetCheck, internetCheckStepFinished);
            ViewExtensionsKt.animatedVisibility(this.mboundView10, capabilityStepLoading);
            DataBindingExtensions.setIsVisible(this.mboundView12, capabilityStepLoading);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, capabilityStepDrawable);
            ViewExtensionsKt.animatedVisibility(this.mboundView13, capabilityStepFinished);
            ViewExtensionsKt.animatedVisibility(this.mboundView14, configurationStepLoading);
            DataBindingExtensions.setIsVisible(this.mboundView15, configurationStepLoading);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, configurationStepDrawable);
            ViewExtensionsKt.animatedVisibility(this.mboundView16, configurationStepFinished);
            // mboundView17 and mboundView2 appear together only when every step succeeded, each
            // with its own entry animation.
            ViewExtensionsKt.bottomToTopAnimatedVisibility(this.mboundView17, allStepsSucceeded);
            ViewExtensionsKt.bottomToTopFadeAnimatedVisibility(this.mboundView2, allStepsSucceeded);
            ViewExtensionsKt.animatedVisibility(this.mboundView3, internetCheckStepLoading);
            ViewExtensionsKt.animatedVisibility(this.mboundView6, registerStepLoading);
            DataBindingExtensions.setIsVisible(this.mboundView8, registerStepLoading);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, registerStepDrawable);
            ViewExtensionsKt.animatedVisibility(this.mboundView9, registerStepFinished);
        }
        // Runs outside every mask, so the toolbar binding applies its own pending changes on each
        // pass, including changes marked only by bit 0x1.
        ViewDataBinding.executeBindingsOn(checklistToolbar);
    }
}
