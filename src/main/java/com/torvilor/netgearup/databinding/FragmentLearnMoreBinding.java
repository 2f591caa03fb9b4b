/*
 * Holds the views of the learn-more layout: a border line, a list and a title. It also stores the
 * bindable view model. Every inflate and bind overload leads to one of two base-class calls,
 * inflateInternal or bind, using this layout's resource id. The overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass supplies setViewModel
 * and the binding logic.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.LearnMoreViewModel;

public abstract class FragmentLearnMoreBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View borderLine;
    @NonNull
    public final RecyclerView rvLearnMoreList;
    @NonNull
    public final TextView title;
    /**
     * Subclasses write this field in setViewModel. getViewModel returns it as is, and it is null
     * until a view model is set.
     */
    @Bindable
    protected LearnMoreViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The three views are
     * taken from the subclass's binding array.
     */
    protected FragmentLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View borderLine, RecyclerView rvLearnMoreList, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderLine = borderLine;
        this.rvLearnMoreList = rvLearnMoreList;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable LearnMoreViewModel viewModel);

    @Nullable
    public LearnMoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, so any component installed through DataBindingUtil applies.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentLearnMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learn_more, null, false, component);
    }

    @NonNull
    public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLearnMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learn_more, root, attachToRoot, component);
    }

    public static FragmentLearnMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from the learn-more layout, instead of
        // inflating a new one.
        return (FragmentLearnMoreBinding) ViewDataBinding.bind(component, view, R.layout.fragment_learn_more);
    }
}
