/*
 * Declares the typed view references for the title2 text gallery layout and the static entry
 * points that produce a binding for it. The public fields are final and are filled once by the
 * protected constructor, which a subclass calls after locating the views. The inflate overloads
 * lead into inflateInternal with R.layout.gallery_nds_text_title2_layout, while the bind overloads
 * wrap a view that is already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.torvilor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.R;

public abstract class GalleryNdsTextTitle2LayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each public field is final and assigned once in the constructor. The five dividers are plain
     * Views, the six sample texts are NDSTitle2, the header is an NDSHeadline and the six section
     * titles are NDSMicroHeadline.
     */
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.view.View divider4;
    @NonNull
    public final android.view.View divider5;
    @NonNull
    public final com.torvilor.uicomponents.text.NDSTitle2 empty;
    @NonNull
    public final com.torvilor.uicomponents.text.NDSHeadline header;
    @NonNull
    public final com.torvilor.uicomponents.text.NDSTitle2 longText;
    @NonNull
    public final com.torvilor.uicomponents.text.NDSTitle2 longTextConstrained;
    @NonNull
    public final com.torvilor.uicomponents.text.NDSTitle2 spannableBody;
    @NonNull
    public final com.torvilor.uicomponents.text.NDSTitle2 styled;
    @NonNull
    public final com.torvilor.uicomponents.text.NDSMicroHeadline title1;
    @NonNull
    public final com.torvilor.uicomponents.text.NDSMicroHeadline title2;
    @NonNull
    public final com.torvilor.uicomponents.text.NDSMicroHeadline title3;
    @NonNull
    public final com.torvilor.uicomponents.text.NDSMicroHeadline title4;
    @NonNull
    public final com.torvilor.uicomponents.text.NDSMicroHeadline title5;
    @NonNull
    public final com.torvilor.uicomponents.text.NDSMicroHeadline title6;
    @NonNull
    public final com.torvilor.uicomponents.text.NDSTitle2 truncateExample;
    protected GalleryNdsTextTitle2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
        , android.view.View divider4
        , android.view.View divider5
        , com.torvilor.uicomponents.text.NDSTitle2 empty
        , com.torvilor.uicomponents.text.NDSHeadline header
        , com.torvilor.uicomponents.text.NDSTitle2 longText
        , com.torvilor.uicomponents.text.NDSTitle2 longTextConstrained
        , com.torvilor.uicomponents.text.NDSTitle2 spannableBody
        , com.torvilor.uicomponents.text.NDSTitle2 styled
        , com.torvilor.uicomponents.text.NDSMicroHeadline title1
        , com.torvilor.uicomponents.text.NDSMicroHeadline title2
        , com.torvilor.uicomponents.text.NDSMicroHeadline title3
        , com.torvilor.uicomponents.text.NDSMicroHeadline title4
        , com.torvilor.uicomponents.text.NDSMicroHeadline title5
        , com.torvilor.uicomponents.text.NDSMicroHeadline title6
        , com.torvilor.uicomponents.text.NDSTitle2 truncateExample
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the lines below only keep the located views.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.empty = empty;
        this.header = header;
        this.longText = longText;
        this.longTextConstrained = longTextConstrained;
        this.spannableBody = spannableBody;
        this.styled = styled;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.truncateExample = truncateExample;
    }
    // inflate
    @NonNull
    public static GalleryNdsTextTitle2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which stays null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GalleryNdsTextTitle2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates gallery_nds_text_title2_layout and returns the binding the
        // library maps to that layout. When attachToRoot is false, root only provides layout
        // params.
        return ViewDataBinding.<GalleryNdsTextTitle2LayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_title2_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GalleryNdsTextTitle2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component on to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GalleryNdsTextTitle2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root, the inflated view gets no parent layout params and is left unattached.
        return ViewDataBinding.<GalleryNdsTextTitle2LayoutBinding>inflateInternal(inflater, R.layout.gallery_nds_text_title2_layout, null, false, bindingComponent);
    }
    // bind
    public static GalleryNdsTextTitle2LayoutBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GalleryNdsTextTitle2LayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library finds the binding for this layout id, and the cast to this type depends on
        // that lookup.
        return (GalleryNdsTextTitle2LayoutBinding)bind(bindingComponent, view, R.layout.gallery_nds_text_title2_layout);
    }
}
