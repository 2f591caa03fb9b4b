/*
 * Declares the typed view handles for the shield threat detail screen and the static entry points
 * that inflate or bind its layout. A runtime subclass fills the fields once through the
 * constructor, and they are final, so the references do not change afterwards. Each inflate or
 * bind overload funnels into the deprecated variant that takes an explicit component, passing the
 * default component when none is given. All of them name the same layout resource,
 * activity_shield_threat_detail.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;

abstract public class ActivityShieldThreatDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnKeepBlocked;
    @NonNull
    public final AppCompatButton btnLearnMore;
    @NonNull
    public final AppCompatButton btnUnblock;
    @NonNull
    public final ConstraintLayout shieldedParent;
    /**
     * A nested binding object for the included toolbar layout, not a View.
     */
    @NonNull
    public final CommonToolbarNoShadowBinding threatDetailHeader;
    @NonNull
    public final TextView tvNoActionRequired;
    @NonNull
    public final TextView tvThreatBody;
    @NonNull
    public final TextView tvThreatDevice;
    @NonNull
    public final TextView tvThreatLabel;
    @NonNull
    public final TextView tvThreatTime;
    @NonNull
    public final TextView tvThreatTitle;
    /**
     * _localFieldCount is the number of observed local fields the subclass tracks; the view
     * arguments arrive already cast from its mapped slots, in the order of the fields above.
     */
    public ActivityShieldThreatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnKeepBlocked, AppCompatButton btnLearnMore, AppCompatButton btnUnblock,
        ConstraintLayout shieldedParent, CommonToolbarNoShadowBinding threatDetailHeader,
        TextView tvNoActionRequired, TextView tvThreatBody, TextView tvThreatDevice,
        TextView tvThreatLabel, TextView tvThreatTime, TextView tvThreatTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKeepBlocked = btnKeepBlocked;
        this.btnLearnMore = btnLearnMore;
        this.btnUnblock = btnUnblock;
        this.shieldedParent = shieldedParent;
        this.threatDetailHeader = threatDetailHeader;
        this.tvNoActionRequired = tvNoActionRequired;
        this.tvThreatBody = tvThreatBody;
        this.tvThreatDevice = tvThreatDevice;
        this.tvThreatLabel = tvThreatLabel;
        this.tvThreatTime = tvThreatTime;
        this.tvThreatTitle = tvThreatTitle;
    }

    @NonNull
    public static ActivityShieldThreatDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShieldThreatDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; with a null root and
        // false the tree comes back detached.
        return ViewDataBinding.<ActivityShieldThreatDetailBinding>inflateInternal(inflater, R.layout.activity_shield_threat_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShieldThreatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShieldThreatDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot fixed to false, so
        // the caller must add the returned tree itself.
        return ViewDataBinding.<ActivityShieldThreatDetailBinding>inflateInternal(inflater, R.layout.activity_shield_threat_detail, null, false, component);
    }
    /**
     * Binds a view that is already inflated from activity_shield_threat_detail instead of
     * inflating a new one.
     */
    public static ActivityShieldThreatDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShieldThreatDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from this layout; the layout id passed selects the
        // matching binding.
        return (ActivityShieldThreatDetailBinding)bind(component, view, R.layout.activity_shield_threat_detail);
    }
}
