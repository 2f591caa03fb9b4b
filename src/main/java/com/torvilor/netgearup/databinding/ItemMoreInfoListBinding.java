/*
 * Declares the binding for a more-info row: one dot view plus a bindable text. The setter for that
 * text is abstract; the concrete subclass must store the value in mMoreInfoText and schedule a
 * rebind. The static factories inflate or bind one fixed layout resource through the library.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

public abstract class ItemMoreInfoListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView dotView;
    @Bindable
    protected String mMoreInfoText;

    public ItemMoreInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatTextView dotView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotView = dotView;
    }

    /**
     * Implementations must store the value and trigger a rebind; the text shown in the row comes
     * only from that path.
     */
    public abstract void setMoreInfoText(@Nullable String moreInfoText);

    /**
     * Returns the last value set, which may be null.
     */
    @Nullable
    public String getMoreInfoText() {
        return mMoreInfoText;
    }

    /**
     * Uses the default component; root supplies the layout params whether or not the row is
     * attached to it.
     */
    @NonNull
    public static ItemMoreInfoListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoreInfoListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ItemMoreInfoListBinding>inflateInternal(inflater, R.layout.item_more_info_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the row is returned detached.
     */
    @NonNull
    public static ItemMoreInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoreInfoListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ItemMoreInfoListBinding>inflateInternal(inflater, R.layout.item_more_info_list, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemMoreInfoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMoreInfoListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMoreInfoListBinding)bind(component, view, R.layout.item_more_info_list);
    }
}
