/*
 * Holds the three view fields of the help dialog layout and the static factories that inflate or
 * bind it. Each overload without a component forwards DataBindingUtil's default component to a
 * deprecated overload that takes one. Inflation ends in inflateInternal with R.layout.dialog_help,
 * and binding an existing view ends in the base bind call for that same layout.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

/**
 * Abstract: a concrete subclass supplies the views through the protected constructor.
 */
public abstract class DialogHelpBinding extends ViewDataBinding {
    @NonNull
    public final TextView bodyTextView;
    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final TextView titleTextView;
    protected DialogHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bodyTextView, AppCompatButton btnOk, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyTextView = bodyTextView;
        this.btnOk = btnOk;
        this.titleTextView = titleTextView;
    }
    @NonNull
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root as well as parented by it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Both root-taking overloads end here with the same layout id.
        return ViewDataBinding.<DialogHelpBinding>inflateInternal(inflater, R.layout.dialog_help, root, attachToRoot, component);
    }
    @NonNull
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and does not attach, so layout params that depend on a parent are not
        // applied to the dialog's root view.
        return ViewDataBinding.<DialogHelpBinding>inflateInternal(inflater, R.layout.dialog_help, null, false, component);
    }
    public static DialogHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the base class returns for R.layout.dialog_help on this view.
        return (DialogHelpBinding)bind(component, view, R.layout.dialog_help);
    }
}
