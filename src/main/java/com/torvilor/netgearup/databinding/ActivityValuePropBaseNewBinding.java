package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * This class holds all bindings from {@code activity_value_prop_base_new.xml}
 */
public abstract class ActivityValuePropBaseNewBinding extends ViewDataBinding {


    /**
     * The body
     */
    @NonNull


    public final LayoutValuePropNewBinding body;


    /**
     * The ll bottom view
     */
    @NonNull


    public final LinearLayout llBottomView;


    /**
     * The primary btn
     */
    @NonNull


    public final Button primaryBtn;


    /**
     * The rl main view
     */
    @NonNull


    public final RelativeLayout rlMainView;


    /**
     * The root header layout
     */
    @NonNull


    public final CommonAppHeaderBinding rootHeaderLayout;


    /**
     * The secondary btn
     */
    @NonNull


    public final Button secondaryBtn;


    /**
     * The secondary btn wo border
     */
    @NonNull


    public final Button secondaryBtnWoBorder;


    /**
     * The tv desclaimer
     */
    @NonNull


    public final TextView tvDesclaimer;


    /**
     * The view konfetti
     */
    @NonNull


    public final KonfettiView viewKonfetti;


    /**
     * Instantiates a new Activity value prop base binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param body              the body
     * @param llBottomView      the ll bottom view
     * @param primaryBtn        the primary btn
     * @param rlMainView        the rl main view
     * @param rootHeaderLayout  the root header layout
     * @param secondaryBtn      the secondary btn
     * @param secondaryBtnWoBorder the secondary btn wo border
     * @param tvDesclaimer      the tv desclaimer
     * @param viewKonfetti      the view konfetti
     */
    public ActivityValuePropBaseNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutValuePropNewBinding body
            , LinearLayout llBottomView
            , Button primaryBtn
            , RelativeLayout rlMainView
            , CommonAppHeaderBinding rootHeaderLayout
            , Button secondaryBtn
            , Button secondaryBtnWoBorder
            , TextView tvDesclaimer
            , KonfettiView viewKonfetti
    ) {
        // Same shape as the older value prop base binding, but the body uses the new layout and a
        // confetti view takes the place of view4.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.llBottomView = llBottomView;
        this.primaryBtn = primaryBtn;
        this.rlMainView = rlMainView;
        this.rootHeaderLayout = rootHeaderLayout;
        this.secondaryBtn = secondaryBtn;
        this.secondaryBtnWoBorder = secondaryBtnWoBorder;
        this.tvDesclaimer = tvDesclaimer;
        this.viewKonfetti = viewKonfetti;
    }

    /**
     * Inflate activity value prop base binding.
     *
     * @param inflater the inflater
     * @return the activity value prop base binding
     */
    @NonNull
    public static ActivityValuePropBaseNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; the overload that takes a component is deprecated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate activity value prop base binding.
     *
     * @param inflater  the inflater
     * @param component the component
     * @return the activity value prop base binding
     */
    @NonNull
    @Deprecated
    public static ActivityValuePropBaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<ActivityValuePropBaseNewBinding>
                inflateInternal(inflater,
                R.layout.activity_value_prop_base_new
                , null, false, component);
    }

    /**
     * Inflate activity value prop base binding.
     *
     * @param inflater   the inflater
     * @param root       the root
     * @param attachToRoot the attach to root
     * @return the activity value prop base binding
     */
    @NonNull
    public static ActivityValuePropBaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate activity value prop base binding.
     *
     * @param inflater   the inflater
     * @param root       the root
     * @param attachToRoot the attach to root
     * @param component  the component
     * @return the activity value prop base binding
     */
    @NonNull
    @Deprecated
    public static ActivityValuePropBaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_value_prop_base_new with the given parent and attach choice.
        return ViewDataBinding.<ActivityValuePropBaseNewBinding>
                inflateInternal(inflater,
                R.layout.activity_value_prop_base_new
                , root, attachToRoot, component);
    }

    /**
     * Bind activity value prop base binding.
     *
     * @param view the view
     * @return the activity value prop base binding
     */
    public static ActivityValuePropBaseNewBinding bind(@NonNull View view) {
        // The view must come from activity_value_prop_base_new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind activity value prop base binding.
     *
     * @param view      the view
     * @param component the component
     * @return the activity value prop base binding
     */
    @Deprecated
    public static ActivityValuePropBaseNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is checked against the view's tag when binding.
        return (ActivityValuePropBaseNewBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_value_prop_base_new);
    }

}
