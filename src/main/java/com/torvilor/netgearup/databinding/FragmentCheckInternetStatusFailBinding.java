/*
 * Declares the typed handles for the internet-check-failed layout and its view-model slot, plus
 * the static inflate and bind entry points for that layout. It holds fourteen handles: two
 * buttons, eight text views, an image, a barrier and a guideline used for constraints, and the
 * toolbar. The toolbar is a nested binding of the shared toolbar layout, not a plain view. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the ones that take it. Those return the library's binding for
 * fragment_check_internet_status_fail, cast to this type.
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

import com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail.CheckInternetStatusFailViewModel;

public abstract class FragmentCheckInternetStatusFailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.Button btnPrimary;
    @NonNull
    public final android.widget.Button btnSecondary;
    @NonNull
    public final android.widget.TextView description1;
    @NonNull
    public final android.widget.TextView description2;
    @NonNull
    public final android.widget.TextView descriptionBody1;
    @NonNull
    public final android.widget.TextView descriptionBody2;
    @NonNull
    public final android.widget.TextView descriptionTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView internetCheckFailImage;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Typed as CommonToolbarReskinBinding, so the toolbar's own views are reached through this
     * nested binding.
     */
    @NonNull
    public final com.torvilor.netgearup.databinding.CommonToolbarReskinBinding toolbar;
    @NonNull
    public final android.widget.TextView tvModem;
    @NonNull
    public final android.widget.TextView tvPowerCable;

    /**
     * Null until the concrete subclass's setViewModel stores one; getViewModel reads it directly.
     */
    @Bindable
    protected CheckInternetStatusFailViewModel mViewModel;

    public FragmentCheckInternetStatusFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.Button btnPrimary
        , android.widget.Button btnSecondary
        , android.widget.TextView description1
        , android.widget.TextView description2
        , android.widget.TextView descriptionBody1
        , android.widget.TextView descriptionBody2
        , android.widget.TextView descriptionTitle
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView internetCheckFailImage
        , android.widget.TextView title
        , com.torvilor.netgearup.databinding.CommonToolbarReskinBinding toolbar
        , android.widget.TextView tvModem
        , android.widget.TextView tvPowerCable
    ) {
        // Stores each handle once. All of them are final, so the set of views is fixed for the
        // binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.description1 = description1;
        this.description2 = description2;
        this.descriptionBody1 = descriptionBody1;
        this.descriptionBody2 = descriptionBody2;
        this.descriptionTitle = descriptionTitle;
        this.guideline = guideline;
        this.internetCheckFailImage = internetCheckFailImage;
        this.title = title;
        this.toolbar = toolbar;
        this.tvModem = tvModem;
        this.tvPowerCable = tvPowerCable;
    }

    public abstract void setViewModel(@Nullable CheckInternetStatusFailViewModel viewModel);
    @Nullable
    public CheckInternetStatusFailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCheckInternetStatusFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCheckInternetStatusFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies the layout params and receives the view only when attachToRoot is true.
        return (FragmentCheckInternetStatusFailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torvilor.netgearup.R.layout.fragment_check_internet_status_fail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCheckInternetStatusFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCheckInternetStatusFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is returned unattached.
        return (FragmentCheckInternetStatusFailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torvilor.netgearup.R.layout.fragment_check_internet_status_fail, null, false, bindingComponent);
    }

    public static FragmentCheckInternetStatusFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckInternetStatusFailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the layout id selects the binding type the
        // library builds.
        return (FragmentCheckInternetStatusFailBinding)bind(bindingComponent, view, com.torvilor.netgearup.R.layout.fragment_check_internet_status_fail);
    }

}
