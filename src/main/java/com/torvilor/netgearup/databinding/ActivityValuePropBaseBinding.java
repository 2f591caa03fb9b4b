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

/**
 * This class holds all bindings from {@code activity_value_prop_base.xml}
 */
public abstract class ActivityValuePropBaseBinding extends ViewDataBinding {


    /**
     * The body
     */
    @NonNull
    public final LayoutValuePropBinding body;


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
     * The view 4
     */
    @NonNull


    public final View view4;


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
     * @param view4             the view 4
     */
    public ActivityValuePropBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutValuePropBinding body
            , LinearLayout llBottomView
            , Button primaryBtn
            , RelativeLayout rlMainView
            , CommonAppHeaderBinding rootHeaderLayout
            , Button secondaryBtn
            , Button secondaryBtnWoBorder
            , TextView tvDesclaimer
            , View view4
    ) {
        // Passes the local field count to the base class, which sizes its listener slots from it;
        // subclasses pass 2, one per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.llBottomView = llBottomView;
        this.primaryBtn = primaryBtn;
        this.rlMainView = rlMainView;
        this.rootHeaderLayout = rootHeaderLayout;
        this.secondaryBtn = secondaryBtn;
        this.secondaryBtnWoBorder = secondaryBtnWoBorder;
        this.tvDesclaimer = tvDesclaimer;
        this.view4 = view4;
    }

    /**
     * Inflate activity value prop base binding.
     *
     * @param inflater the inflater
     * @return the activity value prop base binding
     */
    @NonNull
    public static ActivityValuePropBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component; the overload that takes a component is deprecated.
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
    public static ActivityValuePropBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so layout params from a parent are not
        // applied.
        return ViewDataBinding.<ActivityValuePropBaseBinding>
                inflateInternal(inflater,
                R.layout.activity_value_prop_base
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
    public static ActivityValuePropBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping the caller's parent and attach choice.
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
    public static ActivityValuePropBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root, but the binding for the inflated
        // layout is still returned.
        return ViewDataBinding.<ActivityValuePropBaseBinding>
                inflateInternal(inflater,
                R.layout.activity_value_prop_base
                , root, attachToRoot, component);
    }

    /**
     * Bind activity value prop base binding.
     *
     * @param view the view
     * @return the activity value prop base binding
     */
    public static ActivityValuePropBaseBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_value_prop_base, using the default
        // component.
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
    public static ActivityValuePropBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding check that the view really came from
        // activity_value_prop_base.
        return (ActivityValuePropBaseBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_value_prop_base);
    }

}
