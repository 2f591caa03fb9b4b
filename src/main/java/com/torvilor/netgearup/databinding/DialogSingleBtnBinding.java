/*
 * Exposes the button, description and title views of a one-button dialog layout, plus static
 * factories to inflate or bind it. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated counterparts. Those counterparts call inflateInternal, or
 * the base bind, with R.layout.dialog_single_btn, so all four inflate paths and both bind paths
 * target that one layout.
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
 * Abstract; the view fields are final and set once by the protected constructor.
 */
public abstract class DialogSingleBtnBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    protected DialogSingleBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnOk, TextView description, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.description = description;
        this.title = title;
    }
    @NonNull
    public static DialogSingleBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the caller still controls the parent and whether
        // the view is attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSingleBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attach flag go straight to inflateInternal, which inflates this dialog's
        // layout.
        return ViewDataBinding.<DialogSingleBtnBinding>inflateInternal(inflater, R.layout.dialog_single_btn, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSingleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSingleBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to place the
        // returned root view.
        return ViewDataBinding.<DialogSingleBtnBinding>inflateInternal(inflater, R.layout.dialog_single_btn, null, false, component);
    }
    public static DialogSingleBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSingleBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast result is a binding for R.layout.dialog_single_btn located on the given view.
        return (DialogSingleBtnBinding)bind(component, view, R.layout.dialog_single_btn);
    }
}
