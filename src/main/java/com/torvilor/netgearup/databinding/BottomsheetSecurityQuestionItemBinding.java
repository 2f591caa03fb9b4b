/*
 * Declares the typed binding for a security-question item layout: four non-null view fields and
 * static factories that inflate that layout or bind an existing view. Unlike the sheet bindings,
 * it has no bindable variable, so it only gives typed access to the views. Each factory hands the
 * layout resource to the library and uses the default component when none is passed.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class BottomsheetSecurityQuestionItemBinding extends ViewDataBinding {

    /**
     * Root container of the item.
     */
    @NonNull
    public final ConstraintLayout bottomSheetContainer;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TextView tvQuestion;
    /**
     * Held only as View, so its concrete layout type is not exposed here.
     */
    @NonNull
    public final View view1;

    /**
     * The views arrive already cast from the subclass's bindings array.
     */
    public BottomsheetSecurityQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottomSheetContainer, ImageView ivRight, TextView tvQuestion, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetContainer = bottomSheetContainer;
        this.ivRight = ivRight;
        this.tvQuestion = tvQuestion;
        this.view1 = view1;
    }



    @NonNull
    public static BottomsheetSecurityQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetSecurityQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params, and with attachToRoot true the item is also added to
        // it.
        return ViewDataBinding.<BottomsheetSecurityQuestionItemBinding>inflateInternal(inflater, R.layout.bottomsheet_security_question_item, root, attachToRoot, component);
    }

    @NonNull
    public static BottomsheetSecurityQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomsheetSecurityQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no layout params come from one.
        return ViewDataBinding.<BottomsheetSecurityQuestionItemBinding>inflateInternal(inflater, R.layout.bottomsheet_security_question_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static BottomsheetSecurityQuestionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomsheetSecurityQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view.
        return (BottomsheetSecurityQuestionItemBinding)bind(component, view, R.layout.bottomsheet_security_question_item);
    }
}
