/*
 * Declares final, typed handles for every view the activity_circle_max_time layout exposes. These
 * include two rows of seven day buttons, one for weekdays and one suffixed Weekend. There are also
 * two checkboxes, two time pickers each built from a label, a container, a selected-time text and
 * an expand icon, a save button and an included header binding. Callers obtain an instance through
 * the static inflate and bind factories. Each factory passes this layout's id to ViewDataBinding's
 * shared inflateInternal or bind routine. Each field is assigned once in the constructor and
 * cannot be reassigned afterwards.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: a subclass must locate the views and hand them to the constructor, and it also
 * supplies the actual binding logic.
 */
public abstract class ActivityCircleMaxTimeBinding extends ViewDataBinding {

    /**
     * The fourteen day buttons come in pairs. The plain name, such as btnFri, belongs to the
     * weekday row and the Weekend-suffixed twin, such as btnFriWeekend, to the weekend row. In the
     * concrete class they fill slots 7 to 13 and 24 to 30.
     */
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnFri;
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnFriWeekend;
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnMon;
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnMonWeekend;
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnSat;
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnSatWeekend;
    /**
     * This is the only AppCompatButton field; every other button here is a CircleButton.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSave;
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnSun;
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnSunWeekend;
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnThurs;
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnThursWeekend;
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnTues;
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnTuesWeekend;
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnWed;
    @NonNull
    public final com.torvilor.netgearup.core.view.components.CircleButton btnWedWeekend;
    /**
     * This is a nested binding rather than a View. The subclass registers it as a contained
     * binding, so it rebinds and receives the lifecycle owner together with this one.
     */
    @NonNull
    public final com.torvilor.netgearup.databinding.CommonAppHeaderBinding circleHeader;
    /**
     * enableWeekendsBedTime and globalTimeLimit are the only checkbox fields. Their checked state
     * is not read or written anywhere in this binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox enableWeekendsBedTime;
    @NonNull
    public final android.widget.ImageView expandSpinnerWeekday;
    @NonNull
    public final android.widget.ImageView expandSpinnerWeekend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox globalTimeLimit;
    @NonNull
    public final android.widget.TextView hourSpinnerLabel;
    @NonNull
    public final android.widget.LinearLayout llSchDays;
    @NonNull
    public final android.widget.LinearLayout llWeekendsDaysLayout;
    @NonNull
    public final android.widget.LinearLayout maxTimesWeekdays;
    @NonNull
    public final android.widget.LinearLayout maxTimesWeekends;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlTimeLimitToggle;
    /**
     * In the concrete class this receives slot 0, the layout's root view, so it is the same object
     * as getRoot().
     */
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView selectedTimeWeekday;
    @NonNull
    public final android.widget.TextView selectedTimeWeekend;
    @NonNull
    public final android.widget.TextView setWeekendText;
    /**
     * This is a ConstraintLayout, not a Spinner widget. The weekday picker is made of this
     * container with hourSpinnerLabel, selectedTimeWeekday and expandSpinnerWeekday, and the
     * weekend picker mirrors it with the Weekend-named fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout spinnerWeekday;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout spinnerWeekend;
    @NonNull
    public final android.widget.TextView tvCircleBedTimeWeekendsSetting;
    @NonNull
    public final android.widget.TextView tvWeekdays;
    @NonNull
    public final android.widget.TextView weekendHourSpinnerLabel;
    /**
     * Parameters follow the fields' alphabetical order. _localFieldCount is the number of observed
     * fields the subclass tracks, which is 1 in the concrete class for circleHeader. Callers must
     * keep the argument order exact, because many arguments share the CircleButton type. Swapping
     * two of them still compiles but wires the wrong button.
     */
    public ActivityCircleMaxTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torvilor.netgearup.core.view.components.CircleButton btnFri
        , com.torvilor.netgearup.core.view.components.CircleButton btnFriWeekend
        , com.torvilor.netgearup.core.view.components.CircleButton btnMon
        , com.torvilor.netgearup.core.view.components.CircleButton btnMonWeekend
        , com.torvilor.netgearup.core.view.components.CircleButton btnSat
        , com.torvilor.netgearup.core.view.components.CircleButton btnSatWeekend
        , androidx.appcompat.widget.AppCompatButton btnSave
        , com.torvilor.netgearup.core.view.components.CircleButton btnSun
        , com.torvilor.netgearup.core.view.components.CircleButton btnSunWeekend
        , com.torvilor.netgearup.core.view.components.CircleButton btnThurs
        , com.torvilor.netgearup.core.view.components.CircleButton btnThursWeekend
        , com.torvilor.netgearup.core.view.components.CircleButton btnTues
        , com.torvilor.netgearup.core.view.components.CircleButton btnTuesWeekend
        , com.torvilor.netgearup.core.view.components.CircleButton btnWed
        , com.torvilor.netgearup.core.view.components.CircleButton btnWedWeekend
        , com.torvilor.netgearup.databinding.CommonAppHeaderBinding circleHeader
        , androidx.appcompat.widget.AppCompatCheckBox enableWeekendsBedTime
        , android.widget.ImageView expandSpinnerWeekday
        , android.widget.ImageView expandSpinnerWeekend
        , androidx.appcompat.widget.AppCompatCheckBox globalTimeLimit
        , android.widget.TextView hourSpinnerLabel
        , android.widget.LinearLayout llSchDays
        , android.widget.LinearLayout llWeekendsDaysLayout
        , android.widget.LinearLayout maxTimesWeekdays
        , android.widget.LinearLayout maxTimesWeekends
        , androidx.constraintlayout.widget.ConstraintLayout rlTimeLimitToggle
        , android.widget.ScrollView scrollView
        , android.widget.TextView selectedTimeWeekday
        , android.widget.TextView selectedTimeWeekend
        , android.widget.TextView setWeekendText
        , androidx.constraintlayout.widget.ConstraintLayout spinnerWeekday
        , androidx.constraintlayout.widget.ConstraintLayout spinnerWeekend
        , android.widget.TextView tvCircleBedTimeWeekendsSetting
        , android.widget.TextView tvWeekdays
        , android.widget.TextView weekendHourSpinnerLabel
    ) {
        // Java requires the super call first. The fields are final, so this constructor is the
        // only place they can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFri = btnFri;
        this.btnFriWeekend = btnFriWeekend;
        this.btnMon = btnMon;
        this.btnMonWeekend = btnMonWeekend;
        this.btnSat = btnSat;
        this.btnSatWeekend = btnSatWeekend;
        this.btnSave = btnSave;
        this.btnSun = btnSun;
        this.btnSunWeekend = btnSunWeekend;
        this.btnThurs = btnThurs;
        this.btnThursWeekend = btnThursWeekend;
        this.btnTues = btnTues;
        this.btnTuesWeekend = btnTuesWeekend;
        this.btnWed = btnWed;
        this.btnWedWeekend = btnWedWeekend;
        this.circleHeader = circleHeader;
        this.enableWeekendsBedTime = enableWeekendsBedTime;
        this.expandSpinnerWeekday = expandSpinnerWeekday;
        this.expandSpinnerWeekend = expandSpinnerWeekend;
        this.globalTimeLimit = globalTimeLimit;
        this.hourSpinnerLabel = hourSpinnerLabel;
        this.llSchDays = llSchDays;
        this.llWeekendsDaysLayout = llWeekendsDaysLayout;
        this.maxTimesWeekdays = maxTimesWeekdays;
        this.maxTimesWeekends = maxTimesWeekends;
        this.rlTimeLimitToggle = rlTimeLimitToggle;
        this.scrollView = scrollView;
        this.selectedTimeWeekday = selectedTimeWeekday;
        this.selectedTimeWeekend = selectedTimeWeekend;
        this.setWeekendText = setWeekendText;
        this.spinnerWeekday = spinnerWeekday;
        this.spinnerWeekend = spinnerWeekend;
        this.tvCircleBedTimeWeekendsSetting = tvCircleBedTimeWeekendsSetting;
        this.tvWeekdays = tvWeekdays;
        this.weekendHourSpinnerLabel = weekendHourSpinnerLabel;
    }

    @NonNull
    public static ActivityCircleMaxTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCircleMaxTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the underlying call passes a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from activity_circle_max_time, because the result is typed
     * as this binding.
     */
    public static ActivityCircleMaxTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityCircleMaxTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's id so the shared routine inflates activity_circle_max_time and
        // returns its binding, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityCircleMaxTimeBinding>inflateInternal(inflater, com.torvilor.netgearup.R.layout.activity_circle_max_time, root, attachToRoot, component);
    }

    /**
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityCircleMaxTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCircleMaxTimeBinding>inflateInternal(inflater, com.torvilor.netgearup.R.layout.activity_circle_max_time, null, false, component);
    }

    /**
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityCircleMaxTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the shared bind method returns the base ViewDataBinding type.
        return (ActivityCircleMaxTimeBinding)bind(component, view, com.torvilor.netgearup.R.layout.activity_circle_max_time);
    }
}
