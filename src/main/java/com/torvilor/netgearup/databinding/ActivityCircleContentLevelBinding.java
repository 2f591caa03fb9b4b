/*
 * Declares the view fields of the activity_circle_content_level layout and the static ways to get
 * a binding for it. The constructor sets every field once, and being final they never change
 * afterwards. inflate creates the view tree and its binding together, while bind wraps a tree that
 * already exists. Each factory uses the same layout id.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds only the fields and the factories; dirty tracking and rebinding are in
 * ActivityCircleContentLevelBindingImpl.
 */
public abstract class ActivityCircleContentLevelBinding extends ViewDataBinding {
    /**
     * This is the binding of the included header layout rather than a view; the header's own views
     * are reached through its fields.
     */
    @NonNull
    public final CommonAppHeaderBinding circleHeader;
    @NonNull
    public final TextView contentLevel;
    @NonNull
    public final TextView contentLevelDesc;
    @NonNull
    public final TextView contentLevelTitle;
    @NonNull
    public final LinearLayout filterHolder;
    @NonNull
    public final ImageView imgBilForwardArrowIcon;
    @NonNull
    public final ImageView imgCircleDefaultProfile;
    /**
     * line and spacer are typed only as View, so widget-specific methods on them need a cast.
     */
    @NonNull
    public final View line;
    /**
     * No adapter is set here; the code that inflates the binding has to attach one before the list
     * shows anything.
     */
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final View spacer;
    @NonNull
    public final TextView tvProfilePic;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks and is passed straight
     * to ViewDataBinding. The other arguments are stored as given, in the order the subclass
     * supplies them.
     */
    public ActivityCircleContentLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonAppHeaderBinding circleHeader, TextView contentLevel, TextView contentLevelDesc, TextView contentLevelTitle, LinearLayout filterHolder, ImageView imgBilForwardArrowIcon, ImageView imgCircleDefaultProfile, View line, RecyclerView listView, CircleImageView profileImage, TextView profileName, View spacer, TextView tvProfilePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleHeader = circleHeader;
        this.contentLevel = contentLevel;
        this.contentLevelDesc = contentLevelDesc;
        this.contentLevelTitle = contentLevelTitle;
        this.filterHolder = filterHolder;
        this.imgBilForwardArrowIcon = imgBilForwardArrowIcon;
        this.imgCircleDefaultProfile = imgCircleDefaultProfile;
        this.line = line;
        this.listView = listView;
        this.profileImage = profileImage;
        this.profileName = profileName;
        this.spacer = spacer;
        this.tvProfilePic = tvProfilePic;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the tree is added to root, and when false
     * root only supplies layout parameters. Uses the default component registered with
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityCircleContentLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCircleContentLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCircleContentLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_content_level, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds the root view to a container
     * itself.
     */
    @NonNull
    public static ActivityCircleContentLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCircleContentLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCircleContentLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_content_level, null, false, component);
    }

    /**
     * For a view tree already inflated from this layout; returns the binding for that tree, cast
     * to this type.
     */
    public static ActivityCircleContentLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCircleContentLevelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCircleContentLevelBinding) bind(component, view, R.layout.activity_circle_content_level);
    }
}
