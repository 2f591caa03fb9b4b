/*
 * Declares the typed view handles and the view-model slot for the internet-status layout. It also
 * provides the static entry points that inflate that layout or bind an existing view to it. Each
 * inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and calls the overload that takes one. Those overloads call ViewDataBinding and cast
 * the binding it returns for this layout to this type.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusViewModel;

public abstract class FragmentCheckInternetStatusBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView checkEthernetIv;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator checkEthernetProgressBar;
    @NonNull
    public final android.widget.TextView checkEthernetTv;
    @NonNull
    public final android.widget.ImageView checkInternetIv;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator checkInternetProgressBar;
    @NonNull
    public final android.widget.TextView checkInternetTv;
    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected CheckInternetStatusViewModel mViewModel;

    public FragmentCheckInternetStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView checkEthernetIv
        , com.google.android.material.progressindicator.CircularProgressIndicator checkEthernetProgressBar
        , android.widget.TextView checkEthernetTv
        , android.widget.ImageView checkInternetIv
        , com.google.android.material.progressindicator.CircularProgressIndicator checkInternetProgressBar
        , android.widget.TextView checkInternetTv
        , android.widget.TextView title
    ) {
        // The local field count passed up sizes the library's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkEthernetIv = checkEthernetIv;
        this.checkEthernetProgressBar = checkEthernetProgressBar;
        this.checkEthernetTv = checkEthernetTv;
        this.checkInternetIv = checkInternetIv;
        this.checkInternetProgressBar = checkInternetProgressBar;
        this.checkInternetTv = checkInternetTv;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable CheckInternetStatusViewModel viewModel);
    @Nullable
    public CheckInternetStatusViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCheckInternetStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCheckInternetStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout. root supplies the layout params and receives the view only when
        // attachToRoot is true.
        return (FragmentCheckInternetStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torvilor.netgearup.R.layout.fragment_check_internet_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCheckInternetStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCheckInternetStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view comes back detached and without parent
        // layout params.
        return (FragmentCheckInternetStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torvilor.netgearup.R.layout.fragment_check_internet_status, null, false, bindingComponent);
    }

    public static FragmentCheckInternetStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckInternetStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the layout id tells the library which binding
        // type to build.
        return (FragmentCheckInternetStatusBinding)bind(bindingComponent, view, com.torvilor.netgearup.R.layout.fragment_check_internet_status);
    }

}
