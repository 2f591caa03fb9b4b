/*
 * Holds typed references to the views of the device-details layout plus a bindable
 * DeviceDetailsViewModel variable, and offers static inflate and bind entry points that return
 * this type. setViewModel is abstract, while getViewModel reads the protected mViewModel field,
 * which this class never assigns itself. The inflate and bind overloads without a component pass
 * the library's default component to the deprecated overloads that take one. Those overloads hand
 * R.layout.fragment_device_details to ViewDataBinding, which produces the binding instance.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.dashboard.deviceInfo.deviceDetails.DeviceDetailsViewModel;

/**
 * DataBinding class associated with fragment_device_details.xml layout file
 */
public abstract class FragmentDeviceDetailsBinding extends ViewDataBinding {
    // variables

    @Bindable
    protected DeviceDetailsViewModel mViewModel;

    // views

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView connTypeImg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView connTypeLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deviceTypeLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fwVerLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hardwareVerLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lteFwVerLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView satelliteIp;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView satelliteIpLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView satelliteMac;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView satelliteMacLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView satelliteSerialNumber;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView satelliteSerialNumberLabel;

    /**
     * The separator fields are typed as plain View, so only generic View calls such as visibility
     * changes work on them without a cast.
     */
    @NonNull
    public final View separatorConnType;

    @NonNull
    public final View separatorDeviceType;

    @NonNull
    public final View separatorFwVer;

    @NonNull
    public final View separatorHwVer;

    @NonNull
    public final View separatorIp;

    @NonNull
    public final View separatorLteFwVer;

    @NonNull
    public final View separatorMac;

    @NonNull
    public final View separatorName;

    @NonNull
    public final View separatorSerialNumber;

    /**
     * This is a Material TextInputLayout, so its inner edit field is reached through the wrapper
     * and is not held as its own field here.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutSatelliteName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConnType;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDeviceType;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFwVer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHardwareVer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLteFwVer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSatelliteName;

    /**
     * Views arrive in the same alphabetical order as the fields, and many share the
     * AppCompatTextView type, so swapping two arguments still compiles but wires the wrong view to
     * a field. _localFieldCount goes to ViewDataBinding as the number of observed fields a
     * subclass tracks.
     */
    public FragmentDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView connTypeImg
        , androidx.appcompat.widget.AppCompatTextView connTypeLabel
        , androidx.appcompat.widget.AppCompatTextView deviceTypeLabel
        , androidx.appcompat.widget.AppCompatTextView fwVerLabel
        , androidx.appcompat.widget.AppCompatTextView hardwareVerLabel
        , androidx.appcompat.widget.AppCompatTextView lteFwVerLabel
        , androidx.appcompat.widget.AppCompatTextView satelliteIp
        , androidx.appcompat.widget.AppCompatTextView satelliteIpLabel
        , androidx.appcompat.widget.AppCompatTextView satelliteMac
        , androidx.appcompat.widget.AppCompatTextView satelliteMacLabel
        , androidx.appcompat.widget.AppCompatTextView satelliteSerialNumber
        , androidx.appcompat.widget.AppCompatTextView satelliteSerialNumberLabel
        , View separatorConnType
        , View separatorDeviceType
        , View separatorFwVer
        , View separatorHwVer
        , View separatorIp
        , View separatorLteFwVer
        , View separatorMac
        , View separatorName
        , View separatorSerialNumber
        , com.google.android.material.textfield.TextInputLayout textInputLayoutSatelliteName
        , androidx.appcompat.widget.AppCompatTextView tvConnType
        , androidx.appcompat.widget.AppCompatTextView tvDeviceType
        , androidx.appcompat.widget.AppCompatTextView tvFwVer
        , androidx.appcompat.widget.AppCompatTextView tvHardwareVer
        , androidx.appcompat.widget.AppCompatTextView tvLteFwVer
        , androidx.appcompat.widget.AppCompatTextView tvSatelliteName
    ) {
        // The superclass is set up first; after that each final view field is assigned exactly
        // once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.connTypeImg = connTypeImg;
        this.connTypeLabel = connTypeLabel;
        this.deviceTypeLabel = deviceTypeLabel;
        this.fwVerLabel = fwVerLabel;
        this.hardwareVerLabel = hardwareVerLabel;
        this.lteFwVerLabel = lteFwVerLabel;
        this.satelliteIp = satelliteIp;
        this.satelliteIpLabel = satelliteIpLabel;
        this.satelliteMac = satelliteMac;
        this.satelliteMacLabel = satelliteMacLabel;
        this.satelliteSerialNumber = satelliteSerialNumber;
        this.satelliteSerialNumberLabel = satelliteSerialNumberLabel;
        this.separatorConnType = separatorConnType;
        this.separatorDeviceType = separatorDeviceType;
        this.separatorFwVer = separatorFwVer;
        this.separatorHwVer = separatorHwVer;
        this.separatorIp = separatorIp;
        this.separatorLteFwVer = separatorLteFwVer;
        this.separatorMac = separatorMac;
        this.separatorName = separatorName;
        this.separatorSerialNumber = separatorSerialNumber;
        this.textInputLayoutSatelliteName = textInputLayoutSatelliteName;
        this.tvConnType = tvConnType;
        this.tvDeviceType = tvDeviceType;
        this.tvFwVer = tvFwVer;
        this.tvHardwareVer = tvHardwareVer;
        this.tvLteFwVer = tvLteFwVer;
        this.tvSatelliteName = tvSatelliteName;
    }

    /**
     * Declared without a body; the concrete binding decides how the value is stored and rebound.
     */
    public abstract void setViewModel(@Nullable DeviceDetailsViewModel ViewModel);

    @Nullable
    public DeviceDetailsViewModel getViewModel() {
        // Null until something stores a view model, since the field has no initializer.
        return mViewModel;
    }

    @NonNull
    public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true the inflated
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed; only the parent, the attach choice and the component vary
        // between callers.
        return ViewDataBinding.<FragmentDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_device_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no layout parameters from a container and
        // is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixed null root and false attach, the same result as the three-argument overload with
        // those values.
        return ViewDataBinding.<FragmentDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_device_details, null, false, component);
    }

    public static FragmentDeviceDetailsBinding bind(@NonNull View view) {
        // view must be the root of an already inflated fragment_device_details layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning a binding built for this layout id.
        return (FragmentDeviceDetailsBinding)bind(component, view, R.layout.fragment_device_details);
    }
}
