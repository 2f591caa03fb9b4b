/*
 * Holds the views of the learn-more detail layout: a border line, a list and a toolbar title. It
 * also stores two bindable values, the view model and a title string. The inflate and bind
 * overloads lead to inflateInternal or bind with this layout's resource id. The overloads without
 * a component argument use DataBindingUtil's default component. Subclasses implement both setters
 * and decide how the stored values reach the views.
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
import com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.details.LearnMoreDetailViewModel;

public abstract class FragmentLearnMoreDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View borderLine;
    @NonNull
    public final RecyclerView rvLearnMoreDetail;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Written only by the subclass's setViewModel. It is null until a view model is set.
     */
    @Bindable
    protected LearnMoreDetailViewModel mViewModel;
    /**
     * The title is a separate bindable value from the view model. getTitle returns whatever was
     * last set, and null if nothing was set.
     */
    @Bindable
    protected String mTitle;

    /**
     * The three view arguments come from the subclass's binding array. _localFieldCount is the
     * number of observable slots that subclass uses.
     */
    protected FragmentLearnMoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View borderLine, RecyclerView rvLearnMoreDetail, TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderLine = borderLine;
        this.rvLearnMoreDetail = rvLearnMoreDetail;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable LearnMoreDetailViewModel viewModel);

    @Nullable
    public LearnMoreDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract setter that the concrete binding implements.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static FragmentLearnMoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLearnMoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return (FragmentLearnMoreDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learn_more_detail, null, false, component);
    }

    @NonNull
    public static FragmentLearnMoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLearnMoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot as true adds the inflated layout to root.
        return (FragmentLearnMoreDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learn_more_detail, root, attachToRoot, component);
    }

    public static FragmentLearnMoreDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLearnMoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from the detail layout, instead of creating new
        // views.
        return (FragmentLearnMoreDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_learn_more_detail);
    }
}
