/*
 * Declares the shielded threat screen's binding: typed references to its views and two included
 * layouts, plus two bindable variables, a ShieldedThreatDetail and a ShieldedThreatActivity. The
 * view references are fixed once in the constructor. The two variables are written only through
 * abstract setters that a subclass supplies and are read back through plain getters. The static
 * inflate and bind overloads resolve to the deprecated variants taking an explicit component,
 * filling in the default component when none is given, and all of them target the
 * activity_shielded_threat layout.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;
import com.torvilor.netgearup.core.view.armormodule.tilesdetail.ShieldedThreatActivity;
import com.torvilor.netgearup.core.view.components.CustomViewPager;

abstract public class ActivityShieldedThreatBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionbarTopLayout;
    /**
     * A nested binding for the included bottom-sheet layout, not a View.
     */
    @NonNull
    public final ScoreActivityBottomSheetBinding inclBottomSheet;
    /**
     * A nested binding for the included tab layout, not a View.
     */
    @NonNull
    public final CircleProfileTabLayoutBinding inclTabLayout;
    @NonNull
    public final TextView netgearLogoHeader;
    @NonNull
    public final TextView nighthawkBack;
    @NonNull
    public final ImageButton nighthawkHelp;
    @NonNull
    public final CoordinatorLayout shieldedParent;
    @NonNull
    public final AppCompatTextView swipeMessageTv;
    @NonNull
    public final CustomViewPager threatsPager;
    /**
     * Backing field for the shieldedThreatDevices variable; it stays null until the subclass
     * setter stores a value.
     */
    @Bindable
    protected ShieldedThreatDetail mShieldedThreatDevices;
    /**
     * Backing field for the shieldedAct variable, null until set.
     */
    @Bindable
    protected ShieldedThreatActivity mShieldedAct;
    /**
     * The view arguments come already cast from the subclass's slot array, in the order of the
     * fields above.
     */
    public ActivityShieldedThreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout actionbarTopLayout, ScoreActivityBottomSheetBinding inclBottomSheet,
        CircleProfileTabLayoutBinding inclTabLayout, TextView netgearLogoHeader,
        TextView nighthawkBack, ImageButton nighthawkHelp, CoordinatorLayout shieldedParent,
        AppCompatTextView swipeMessageTv, CustomViewPager threatsPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarTopLayout = actionbarTopLayout;
        this.inclBottomSheet = inclBottomSheet;
        this.inclTabLayout = inclTabLayout;
        this.netgearLogoHeader = netgearLogoHeader;
        this.nighthawkBack = nighthawkBack;
        this.nighthawkHelp = nighthawkHelp;
        this.shieldedParent = shieldedParent;
        this.swipeMessageTv = swipeMessageTv;
        this.threatsPager = threatsPager;
    }
    /**
     * The subclass decides what storing a new value triggers; the getter below only returns the
     * stored field.
     */
    public abstract void setShieldedThreatDevices(@Nullable ShieldedThreatDetail ShieldedThreatDevices);
    @Nullable
    public ShieldedThreatDetail getShieldedThreatDevices() {
        // Returns the value the setter last stored, or null if none was set.
        return mShieldedThreatDevices;
    }
    public abstract void setShieldedAct(@Nullable ShieldedThreatActivity ShieldedAct);
    @Nullable
    public ShieldedThreatActivity getShieldedAct() {
        return mShieldedAct;
    }

    @NonNull
    public static ActivityShieldedThreatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShieldedThreatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_shielded_threat under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityShieldedThreatBinding>inflateInternal(inflater, R.layout.activity_shielded_threat, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShieldedThreatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShieldedThreatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot set to false give a detached tree that the caller must
        // add itself.
        return ViewDataBinding.<ActivityShieldedThreatBinding>inflateInternal(inflater, R.layout.activity_shielded_threat, null, false, component);
    }
    public static ActivityShieldedThreatBinding bind(@NonNull View view) {
        // Binds an already inflated activity_shielded_threat view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShieldedThreatBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (ActivityShieldedThreatBinding)bind(component, view, R.layout.activity_shielded_threat);
    }
}
