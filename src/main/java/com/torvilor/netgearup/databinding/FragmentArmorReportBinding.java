/*
 * Gives the armor report fragment's layout typed access to its scroll view and to two included
 * child bindings, the toolbar and the main report section. The concrete subclass receives the
 * views it has already located through the constructor and implements setViewModel, storing into
 * mViewModel, which getViewModel returns. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_armor_report, and bind casts the binding attached to an existing view.
 */
package com.torvilor.netgearup.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.armor.ui.armor_report.ArmorReportViewModel;

public abstract class FragmentArmorReportBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LayoutArmorReportMainBinding lytMain;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final CommonToolbarViewBindingBinding toolbar;
    @Bindable
    protected ArmorReportViewModel mViewModel;
    public FragmentArmorReportBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LayoutArmorReportMainBinding lytMain
      , ScrollView scrollView
      , CommonToolbarViewBindingBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytMain = lytMain;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable ArmorReportViewModel viewModel);
    @Nullable
    public ArmorReportViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentArmorReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArmorReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated layout is added to root.
        // Otherwise root only supplies layout parameters.
        return ViewDataBinding.<FragmentArmorReportBinding>inflateInternal(inflater, R.layout.fragment_armor_report, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentArmorReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArmorReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout parameters of the layout's root element are not resolved
        // against any container.
        return ViewDataBinding.<FragmentArmorReportBinding>inflateInternal(inflater, R.layout.fragment_armor_report, null, false, component);
    }
    public static FragmentArmorReportBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentArmorReportBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_armor_report.
        return (FragmentArmorReportBinding)bind(component, view, R.layout.fragment_armor_report);
    }
}
