/*
 * Ties the endpoint debug screen's views to a ChpRetrofitUtil, a DebugMenuActivity and a
 * DebugMenuViewModel, and sends widget events back into those objects. Each setter stores its
 * variable, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views they cover: the environment list
 * and selected index for the first picker, and the two screen lists and the layout visibility for
 * the view model. Listener objects are built once in the constructor with a source id and attached
 * only on a full rebind. When one fires, an _internalCallback method switches on that id and
 * forwards the event to the current activity or view model, and drops it if that variable is null.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.generated.callback.OnCheckedChangeListener;
import com.torvilor.netgearup.generated.callback.OnItemClickListener;
import com.torvilor.netgearup.generated.callback.OnTextChanged;
import com.torvilor.nhora.debugMenu.DebugMenuActivity;
import com.torvilor.nhora.debugMenu.DebugMenuViewModel;
import com.torvilor.nhora.network.chp.ChpRetrofitUtil;
import com.torvilor.nhora.network.chp.Environment;
import com.torvilor.nhora.ui.util.AdapterExtensionsKt;

/**
 * Implementing the three Listener interfaces lets each callback object route its event back here
 * with its source id, so one method per event kind covers every widget.
 */
public class ActivityEndpointBindingImpl extends ActivityEndpointBinding implements com.torvilor.netgearup.generated.callback.OnCheckedChangeListener.Listener, com.torvilor.netgearup.generated.callback.OnItemClickListener.Listener, OnTextChanged.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers views with an id but no bound expression; mapBindings places them at array indexes 14
     * through 30, after the root at 0 and the bound views at 1 through 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root ScrollView sits at index 0 of the bindings array and has no id in the map, so it is
     * held here and not in the parent class.
     */
    @NonNull
    public final ScrollView mboundView0;
    /**
     * The number in each callback name is not its source id; for example, mCallback116 is built
     * with id 10, is attached to cbEnableNewArmor and is handled by case 10 of
     * _internalCallbackOnCheckedChanged.
     */
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback116;
    @Nullable
    public final AdapterView.OnItemClickListener mCallback112;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback108;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback117;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback113;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback109;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback114;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mCallback110;
    @Nullable
    public final AdapterView.OnItemClickListener mCallback107;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback115;
    @Nullable
    public final AdapterView.OnItemClickListener mCallback111;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, so the indexes here must
        // match the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.text_input_layout, 15);
        sViewsWithIds.put(R.id.remote_title, 16);
        sViewsWithIds.put(R.id.ignore_fw_update, 17);
        sViewsWithIds.put(R.id.ignore_status_event, 18);
        sViewsWithIds.put(R.id.post_delay, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.divider3, 21);
        sViewsWithIds.put(R.id.soap_protocol, 22);
        sViewsWithIds.put(R.id.sub_legacy_optimizely_options, 23);
        sViewsWithIds.put(R.id.legacy_optimizely_flag, 24);
        sViewsWithIds.put(R.id.app_manual_connect, 25);
        sViewsWithIds.put(R.id.app_sat_defer, 26);
        sViewsWithIds.put(R.id.sub_armor_dashboard, 27);
        sViewsWithIds.put(R.id.armor_new_dashboard, 28);
        sViewsWithIds.put(R.id.tv_armor_new_dashboard, 29);
        sViewsWithIds.put(R.id.tv_armor_plus_header, 30);
    }

    public ActivityEndpointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the bindings array size, covering indexes 0 through 30, one slot for each view
        // that this layout maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityEndpointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which never reports a change. Each cast
        // takes the view at the slot mapped for it, so bindings[1] is autoCompleteTextView and
        // bindings[25] is appManualConnect.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.torvilor.nhora.ui.customviews.NtgrTextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tags on views that carry bindings, so the layout's tag markers do not stay on
        // the live views.
        this.autoCompleteTextView.setTag(null);
        this.cbAppManualConnect.setTag(null);
        this.cbAppSatDefer.setTag(null);
        this.cbEnableArmorPlus.setTag(null);
        this.cbEnableNewArmor.setTag(null);
        this.cbIgnoreFwUpdate.setTag(null);
        this.cbIgnoreStatusEvent.setTag(null);
        this.enableSoapProtocolHttp.setTag(null);
        this.inputPostDelay.setTag(null);
        this.launchNhScreen.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nhScreens.setTag(null);
        this.orbiScreens.setTag(null);
        this.selectOrbiScreen.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback116 = new OnCheckedChangeListener(this, 10);
        mCallback112 = new OnItemClickListener(this, 6);
        mCallback108 = new OnCheckedChangeListener(this, 2);
        mCallback117 = new OnCheckedChangeListener(this, 11);
        mCallback113 = new OnCheckedChangeListener(this, 7);
        mCallback109 = new OnCheckedChangeListener(this, 3);
        mCallback114 = new OnCheckedChangeListener(this, 8);
        mCallback110 = new OnTextChanged(this, 4);
        mCallback107 = new OnItemClickListener(this, 1);
        mCallback115 = new OnCheckedChangeListener(this, 9);
        mCallback111 = new OnItemClickListener(this, 5);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The bit 0x8 alone triggers every block, because each
                // mask tested (0xb, 0xa, 0xc and 0x8) contains it, and the assignment also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means at least one setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setChpUtil((ChpRetrofitUtil) variable);
        }
        else if (1 == variableId) {
            setActivity((DebugMenuActivity) variable);
        }
        else if (30 == variableId) {
            setViewModel((DebugMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChpUtil(@Nullable ChpRetrofitUtil ChpUtil) {
        this.mChpUtil = ChpUtil;
        synchronized(this) {
            // Bit 0x1 is within mask 0xb only, so the next pass reads the current environment
            // again and resets the picker's selection.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setActivity(@Nullable DebugMenuActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is within masks 0xb and 0xa, so a new activity reloads the environment list
            // and then sets the selection again on top of it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DebugMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is within mask 0xc only, which refreshes the screen lists and the visibility
            // of the two picker layouts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because none of the variables is observed; views change only when a setter
        // or invalidateAll requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside one lock, so a setter that runs during this pass
            // leaves its bit for the next rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Later steps use these local copies, so all of them see the same variable values even if
        // a setter runs partway through.
        ChpRetrofitUtil chpUtil = mChpUtil;
        DebugMenuActivity activity = mActivity;
        DebugMenuViewModel viewModel = mViewModel;
        Environment chpUtilGetCurrEnv = null;
        int chpUtilGetCurrEnvOrdinal = 0;
        Environment[] activityGetEnvironmentList = null;
        boolean viewModelIsOrbi = false;
        String[] viewModelGetOrbiWizardActivityScreens = null;
        String[] viewModelGetRouterWizardActivityScreens = null;
        int viewModelIsOrbiViewsVISIBLEGONE = 0;
        int viewModelIsOrbiViewsGONEVISIBLE = 0;

        // Mask 0xb is chpUtil (0x1), activity (0x2) or all (0x8). A null chpUtil or environment leaves the ordinal
        // at 0, which selects the first entry.
        if ((dirtyFlags & 0xbL) != 0) {
            // read chpUtil.getCurrEnv()
            if (chpUtil != null) { chpUtilGetCurrEnv = chpUtil.getCurrEnv(); }
            // read chpUtil.getCurrEnv().ordinal()
            if (chpUtilGetCurrEnv != null) { chpUtilGetCurrEnvOrdinal = chpUtilGetCurrEnv.ordinal(); }
        }
        // A null activity leaves the list null, and that null is still handed to the adapter
        // helper below.
        if ((dirtyFlags & 0xaL) != 0) {
            // read activity.getEnvironmentList()
            if (activity != null) { activityGetEnvironmentList = activity.getEnvironmentList(); }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model, the flag stays false and both screen arrays stay null, so
            // launchNhScreen becomes visible and selectOrbiScreen is hidden.
            if (viewModel != null) {
                // read viewModel.isOrbi()
                viewModelIsOrbi = viewModel.isOrbi();
                // read viewModel.getOrbiWizardActivityScreens()
                viewModelGetOrbiWizardActivityScreens = viewModel.getOrbiWizardActivityScreens();
                // read viewModel.getRouterWizardActivityScreens()
                viewModelGetRouterWizardActivityScreens = viewModel.getRouterWizardActivityScreens();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelIsOrbi) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            // read viewModel.isOrbi() ? View.VISIBLE : View.GONE
            viewModelIsOrbiViewsVISIBLEGONE = ((viewModelIsOrbi) ? (0) : (8));
            // read viewModel.isOrbi() ? View.GONE : View.VISIBLE
            viewModelIsOrbiViewsGONEVISIBLE = ((viewModelIsOrbi) ? (8) : (0));
        }

        // Listeners are attached only on a full rebind. They read mActivity and mViewModel at
        // event time, so replacing a variable later needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.autoCompleteTextView.setOnItemClickListener(mCallback107);
            // A null inverse listener means the checkbox state is never written back into a
            // variable; changes go out only through the callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAppManualConnect, mCallback114, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAppSatDefer, mCallback115, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEnableArmorPlus, mCallback117, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEnableNewArmor, mCallback116, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbIgnoreFwUpdate, mCallback108, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbIgnoreStatusEvent, mCallback109, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enableSoapProtocolHttp, mCallback113, (androidx.databinding.InverseBindingListener)null);
                        // Only the during-change slot is filled, so each keystroke in the delay
                        // field reaches case 4 while the before and after slots stay empty.
                        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPostDelay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback110, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.nhScreens.setOnItemClickListener(mCallback112);
            this.orbiScreens.setOnItemClickListener(mCallback111);
        }
        // Mask 0xa is activity (0x2) or all (0x8). This block runs before the ordinal selection
        // below, so the selection is set against the bound adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            AdapterExtensionsKt.bindAdapter(this.autoCompleteTextView, activityGetEnvironmentList, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Passes the enum ordinal as the selection index, so an environment with ordinal 2
            // selects the third entry in the adapter.
            AdapterExtensionsKt.setSelectedValue(this.autoCompleteTextView, chpUtilGetCurrEnvOrdinal);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // launchNhScreen and selectOrbiScreen always get opposite values, so exactly one of
            // the two picker layouts is shown.
            this.launchNhScreen.setVisibility(viewModelIsOrbiViewsGONEVISIBLE);
            com.torvilor.nhora.ui.util.AdapterExtensionsKt.bindAdapter(this.nhScreens, viewModelGetRouterWizardActivityScreens, null, null);
            com.torvilor.nhora.ui.util.AdapterExtensionsKt.bindAdapter(this.orbiScreens, viewModelGetOrbiWizardActivityScreens, null, null);
            this.selectOrbiScreen.setVisibility(viewModelIsOrbiViewsVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // No default branch, so an id without a case here is ignored; ids 1, 4, 5 and 6 never
        // reach this method because they belong to other listener types.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.debugMenu.DebugMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Checking and calling through the same local reference means a view model cleared
                // on another thread cannot be dereferenced between the check and the call.
                if (viewModelJavaLangObjectNull) {




                    // callbackArg_1 is the new checked state of enableSoapProtocolHttp.
                    viewModel.onEnableSoapHttp(callbackArg_1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.debugMenu.DebugMenuViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Sent from cbAppManualConnect, which was attached with mCallback114 under
                    // source id 8.
                    viewModel.onManualConnectChanged(callbackArg_1);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.debugMenu.DebugMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Sent from cbAppSatDefer through mCallback115; a null view model drops the
                    // change silently, so the box still toggles on screen.
                    viewModel.onSatDeferChanged(callbackArg_1);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.torvilor.nhora.debugMenu.DebugMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.enableNewArmor(callbackArg_1);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.debugMenu.DebugMenuViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 11 comes from cbEnableArmorPlus, while id 10 above comes from
                    // cbEnableNewArmor.
                    viewModel.enableArmorPlus(callbackArg_1);
                }
                break;
            }
            // Cases 2 and 3 call the same activity method, and the button itself is passed so the
            // method receives which box changed, cbIgnoreFwUpdate or cbIgnoreStatusEvent.
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.torvilor.nhora.debugMenu.DebugMenuActivity activity = mActivity;


                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onCheckChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.torvilor.nhora.debugMenu.DebugMenuActivity activity = mActivity;


                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onCheckChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // callbackArg_2 is the position clicked in the dropdown list, and each case forwards only
        // that position.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.debugMenu.DebugMenuViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 6 comes from the nhScreens dropdown, whose items come from
                    // getRouterWizardActivityScreens on the last rebind.
                    viewModel.launchRouterWizardActivity(callbackArg_2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.torvilor.nhora.debugMenu.DebugMenuActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Source id 1 comes from autoCompleteTextView; the position is an index into
                    // the environment list bound from getEnvironmentList.
                    activity.setSelectedEnvironment(callbackArg_2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvilor.nhora.debugMenu.DebugMenuViewModel viewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 5 comes from the orbiScreens dropdown, whose list comes from
                    // getOrbiWizardActivityScreens.
                    viewModel.launchOrbiWizardActivity(callbackArg_2);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // activity
        com.torvilor.nhora.debugMenu.DebugMenuActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Converts the field's whole current text to a String; the start, before and count
            // arguments are not used.
            activity.onChangeDelayTime(String.valueOf(callbackArg_0));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
