/*
 * Shows the WiFi security modes available for one network, picked by the "type" intent extra, and
 * stores the user's choice as a pending value on the shared router status model before closing.
 * onCreate works out whether the generic VAP architecture applies, copies each guest band's
 * current encryption into its pending field, and calls updateData. updateData fills
 * listWiFiSettingsSelection and sets settingsType, bandStatus or guestStatus, and the adapter
 * constructor then reads those fields to preselect a row. A tap writes the mode back through the
 * same per-type path and finishes the activity, so updateData must run before the adapter is
 * built.
 */
package com.torvilor.netgearup.core.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.iot.utils.MultipleWiFiUtils;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class WiFiEncryptionSelectionActivity extends BaseActivity
{
    /**
     * Set by updateData to one of the four settings type constants; stays 0 when type matches no
     * case, which sends the adapter constructor to its logging default.
     */
    protected int settingsType;
    @NonNull
    protected List<String> listWiFiSettingsSelection = new ArrayList<>();
    @NonNull
    protected String type = "";
    @NonNull
    protected GuestStatus guestStatus = new GuestStatus();
    @NonNull
    protected BandStatus bandStatus = new BandStatus();
    /**
     * True selects the VAP path, where selection is stored as a mode string; false selects the
     * band/guest status path, where it is stored as a list position. The 60 GHz, 5 GHz 1 and guest
     * 5 GHz 1 types ignore this flag.
     */
    protected boolean isGenericWiFiArchSupported = false;
    
    /**
     * Guest network values of the "type" extra; each maps to one guest status or guest VAP on the
     * model.
     */
    public static final String GUEST_STATUS_2G_CODE = "Guest 2.4 GHz Details";
    public static final String GUEST_STATUS_5G_CODE = "Guest 5 GHz Details";
    public static final String GUEST_STATUS_6G_CODE = "Guest 6 GHz Details";
    public static final String GUEST_STATUS_5G1_CODE = "Guest 5 GHz 1 Details";
    
    /**
     * Main network values of the "type" extra, mapped to the band statuses or main VAPs below.
     */
    public static final String SETTINGS_2G_CODE = "2.4 GHz Details";
    public static final String SETTINGS_5G_CODE = "5 GHz Details";
    public static final String SETTINGS_6G_CODE = "6 GHz Details";
    public static final String SETTINGS_5G1_CODE = "5 GHz 1 Details";
    public static final String SETTINGS_60G_CODE = "60 GHz Details";
    public static final String PRIORITY_WIFI_SECURITY_METHOD = "Priority WiFi Security Method";
    public static final String IOT_STATUS_2G_CODE = "IoT 2.4 GHz Details";
    
    // settings Types
    public static final int WIFI_SETTINGS = 1;
    public static final int GUEST_WIFI_SETTINGS = 2;
    public static final int IOT_WIFI_SETTINGS = 3;
    /**
     * The priority and IoT types always use their VAP's pending security mode string, whatever
     * isGenericWiFiArchSupported says.
     */
    public static final int PRIORITY_WIFI_SETTINGS = 4;
    
    /**
     * Log tag passed to NtgrLogger throughout this class.
     */
    public static final String CLASS_NAME = "WiFiEncryptionSelectionActivity";
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The theme is chosen after super.onCreate but before setContentView, so the layout is
        // inflated with it.
        if (ProductTypeUtils.isOrbi())
        {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else
        {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }
        setContentView(R.layout.activity_wifi_setting_selection);
        // Also registered again in onResume, so the handler holds this screen's controller each
        // time the screen comes to the front.
        applicationLifecycleHandler.registerWizardController(upController);
        // getExtras is dereferenced directly, so the intent must carry extras; type has to be set
        // before updateData switches on it.
        type = getIntent().getExtras().getString("type");
        
        // The generic architecture counts as supported when the feature list entry is checked
        // against version 2.0.
        isGenericWiFiArchSupported = FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(),
                2.0);
        
        // Setting the Pending guest encryption value to Previous encryption value of guest
        if (routerStatusModel.guestStatus != null)
        {
            // Done before updateData so the pending positions the adapter reads reflect the saved
            // encryption rather than an earlier unsaved pick.
            routerStatusModel.guestStatus.setPendingEncryption(routerStatusModel.guestStatus.getEncryption());
        }
        if (routerStatusModel.guest5GStatus != null)
        {
            routerStatusModel.guest5GStatus.setPendingEncryption(routerStatusModel.guest5GStatus.getEncryption());
        }
        if (routerStatusModel.guest5G1Status != null)
        {
            routerStatusModel.guest5G1Status.setPendingEncryption(routerStatusModel.guest5G1Status.getEncryption());
        }
        
        // Must come before the adapter is created, because the adapter constructor reads
        // settingsType, bandStatus and guestStatus.
        updateData();
        
        ListView listView = findViewById(R.id.list_wifi_settings_selection);
        TextView txtTitleView = findViewById(R.id.title);
        txtTitleView.setText(R.string.security_method_heading);
        // The layout id only reaches the ArrayAdapter superclass; getView inflates
        // list_item_wifi_encription itself.
        WiFiEncryptionListAdapter adapter = new WiFiEncryptionListAdapter(this, R.layout.list_item_wifi_settings, listWiFiSettingsSelection);
        listView.setAdapter(adapter);
        
        TextView backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(v -> onBackPressed());
        
    }
    
    /**
     * Fills the list of selectable security modes for the current band type
     * and remembers the band or guest status it belongs to.
     */
    private void updateData()
    {
        // The warning is shown only when all three hold: an Orbi device class, WPA3 support in the
        // feature list, and 6 GHz support.
        boolean wpa3Supported = FeatureListHelper.isWPA3Supported(routerStatusModel.getFeatureList().getWpa3Encryption());
        boolean wifi6WPA3Support = ProductTypeUtils.isOrbiDeviceClass(routerStatusModel) && wpa3Supported && routerStatusModel.is6GSupported();
        
        // showing warning message with 6GHz support devices
        if (wifi6WPA3Support)
        {
            findViewById(R.id.wifi6_support_wpa3_warning).setVisibility(View.VISIBLE);
        } else
        {
            findViewById(R.id.wifi6_support_wpa3_warning).setVisibility(View.GONE);
        }
        // Switching on a String throws NullPointerException when type is null, so the extra must
        // be present.
        switch (type)
        {
            case SETTINGS_2G_CODE:
            {
                settingsType = WIFI_SETTINGS;
                if (isGenericWiFiArchSupported)
                {
                    // On this path bandStatus keeps its default instance, and the adapter
                    // preselects by mode string through setSelectedSecurityMode.
                    listWiFiSettingsSelection = routerStatusModel.getMainVap().getSupportedSecurityMode();
                } else
                {
                    // No null fallback here, unlike the other bands, so band2GStatus must be
                    // non-null on this path.
                    bandStatus = routerStatusModel.band2GStatus;
                    listWiFiSettingsSelection = bandStatus.getEncryptionValuesToShow(type, routerStatusModel);
                }
                break;
            }
            case SETTINGS_5G_CODE:
            {
                settingsType = WIFI_SETTINGS;
                if (isGenericWiFiArchSupported)
                {
                    listWiFiSettingsSelection = routerStatusModel.getMainVap5G().getSupportedSecurityMode();
                } else
                {
                    // When the model has no 5 GHz status, a fresh BandStatus supplies the list,
                    // and any later selection is written to an object the model does not hold.
                    bandStatus = routerStatusModel.band5GStatus != null ? routerStatusModel.band5GStatus : new BandStatus();
                    listWiFiSettingsSelection = bandStatus.getEncryptionValuesToShow(type, routerStatusModel);
                }
                break;
            }
            case SETTINGS_6G_CODE:
            {
                settingsType = WIFI_SETTINGS;
                if (isGenericWiFiArchSupported)
                {
                    listWiFiSettingsSelection = routerStatusModel.getMainVap6G().getSupportedSecurityMode();
                } else
                {
                    bandStatus = routerStatusModel.band6GStatus != null ? routerStatusModel.band6GStatus : new BandStatus();
                    listWiFiSettingsSelection = bandStatus.getEncryptionValuesToShow(type, routerStatusModel);
                }
                break;
            }
            case SETTINGS_60G_CODE:
            {
                // 60 GHz always takes the band status path, even when the generic architecture is
                // supported.
                bandStatus = routerStatusModel.band60GStatus != null ? routerStatusModel.band60GStatus : new BandStatus();
                settingsType = WIFI_SETTINGS;
                listWiFiSettingsSelection = bandStatus.getEncryptionValuesToShow(type, routerStatusModel);
                break;
            }
            case SETTINGS_5G1_CODE:
            {
                bandStatus = routerStatusModel.band5G1Status != null ? routerStatusModel.band5G1Status : new BandStatus();
                settingsType = WIFI_SETTINGS;
                listWiFiSettingsSelection = bandStatus.getEncryptionValuesToShow(type, routerStatusModel);
                break;
            }
            case GUEST_STATUS_2G_CODE:
            {
                settingsType = GUEST_WIFI_SETTINGS;
                if (isGenericWiFiArchSupported)
                {
                    listWiFiSettingsSelection = routerStatusModel.getGuestVap().getSupportedSecurityMode();
                } else
                {
                    // Taken without a fallback, so the model's guestStatus must be non-null here.
                    guestStatus = routerStatusModel.guestStatus;
                    listWiFiSettingsSelection = guestStatus.getEncryptionValuesToShow(this, type, routerStatusModel);
                }
                break;
            }
            case GUEST_STATUS_5G_CODE:
            {
                settingsType = GUEST_WIFI_SETTINGS;
                if (isGenericWiFiArchSupported)
                {
                    listWiFiSettingsSelection = routerStatusModel.getGuestVap5G().getSupportedSecurityMode();
                } else
                {
                    guestStatus = routerStatusModel.guest5GStatus != null ? routerStatusModel.guest5GStatus : new GuestStatus();
                    listWiFiSettingsSelection = guestStatus.getEncryptionValuesToShow(this, type, routerStatusModel);
                }
                
                break;
            }
            case GUEST_STATUS_6G_CODE:
            {
                settingsType = GUEST_WIFI_SETTINGS;
                if (isGenericWiFiArchSupported)
                {
                    listWiFiSettingsSelection = routerStatusModel.getGuestVap6G().getSupportedSecurityMode();
                } else
                {
                    guestStatus = routerStatusModel.guest6GStatus != null ? routerStatusModel.guest6GStatus : new GuestStatus();
                    listWiFiSettingsSelection = guestStatus.getEncryptionValuesToShow(this, type, routerStatusModel);
                }
                break;
            }
            case GUEST_STATUS_5G1_CODE:
            {
                // Guest 5 GHz 1 always uses the guest status path, so the adapter preselects by
                // pending position.
                guestStatus = routerStatusModel.guest5G1Status != null ? routerStatusModel.guest5G1Status : new GuestStatus();
                settingsType = GUEST_WIFI_SETTINGS;
                listWiFiSettingsSelection = guestStatus.getEncryptionValuesToShow(this, type, routerStatusModel);
                break;
            }
            case PRIORITY_WIFI_SECURITY_METHOD:
            {
                settingsType = PRIORITY_WIFI_SETTINGS;
                // bandStatus and guestStatus keep their defaults; the adapter reads the priority
                // VAP's pending mode instead.
                listWiFiSettingsSelection = routerStatusModel.getPriorityVap().getSupportedSecurityMode();
                break;
            }
            case IOT_STATUS_2G_CODE:
            {
                settingsType = IOT_WIFI_SETTINGS;
                // Called before the list is filled; it reuses the warning view that was set above,
                // replacing both its text and its visibility.
                updateIoTNote();
                if (isGenericWiFiArchSupported)
                {
                    listWiFiSettingsSelection = routerStatusModel.getVap().getSupportedSecurityMode();
                } else
                {
                    List<String> securityModeList = routerStatusModel.getVap().getSupportedSecurityMode();
                    // An empty VAP list falls back to the fixed IoT values; the adapter then
                    // preselects element 0 of that array when no pending mode is set.
                    listWiFiSettingsSelection = securityModeList.size() == 0 ? Arrays.asList(MultipleWiFiUtils.IOT_ENCRYPTION_VALUES) : securityModeList;
                }
                break;
            }
            default:
            {
                // settingsType stays 0 and the list stays empty, so the screen shows no rows.
                NtgrLogger.ntgrLog(CLASS_NAME, "updateData: default case called, no action available.");
            }
        }
    }
    
    //Update the note content for IOT 2.4 GHz Security Screen
    public final void updateIoTNote()
    {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateIoTNote");
        TextView textView = findViewById(R.id.wifi6_support_wpa3_warning);
        // Same view id as the WPA3 warning, so on the IoT screen the note takes its place and is
        // always visible.
        textView.setText(R.string.iot_wifi_settings_note);
        textView.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onResume()
    {
        applicationLifecycleHandler.registerWizardController(upController);
        super.onResume();
    }
    
    /**
     * Inner class that reads the activity's fields directly. Selection is kept two ways, by
     * position for the band/guest status path and by mode string for the VAP paths, and getView
     * checks a row when either one matches.
     */
    public class WiFiEncryptionListAdapter extends ArrayAdapter<String>
    {
        
        /**
         * -1 means no row is selected by position; the VAP paths leave it at -1.
         */
        public int selectedPosition = -1;
        @Nullable
        public String selectedSecurityMode = "";
        /**
         * Used to get the layout inflater and to finish the screen once a choice is made.
         */
        public final Activity activity;
        
        public WiFiEncryptionListAdapter(@NonNull Activity context, int resourceId, @NonNull List<String> objects)
        {
            super(context, resourceId, objects);
            activity = context;
            
            // Reads settingsType, which updateData must already have set; for type 0 nothing is
            // preselected.
            switch (settingsType){
                case WIFI_SETTINGS:
                    if(isGenericWiFiArchSupported){
                        setSelectedSecurityMode();
                    }else {
                        // The band status stores the pending choice as an index into the list that
                        // getEncryptionValuesToShow produced.
                        selectedPosition = bandStatus.getPendingEncryptionPosition();
                    }
                    break;
                    
               case GUEST_WIFI_SETTINGS:
                   if(isGenericWiFiArchSupported){
                       setSelectedSecurityMode();
                   }else{
                       selectedPosition = guestStatus.getPendingEncryptionPosition();
                   }
                   break;
                   
               case IOT_WIFI_SETTINGS:
                   if(isGenericWiFiArchSupported){
                       selectedSecurityMode = routerStatusModel.getVap().getPendingSecurityMode();
                   }else {
                       String currentValue = routerStatusModel.getVap().getPendingSecurityMode();
                       // TextUtils.isEmpty is also true for null, so a missing pending mode
                       // defaults to the first IoT value.
                       selectedSecurityMode = (TextUtils.isEmpty(currentValue))?MultipleWiFiUtils.IOT_ENCRYPTION_VALUES[0]:currentValue;
                   }
                   break;
                   
                case PRIORITY_WIFI_SETTINGS:
                    selectedSecurityMode = routerStatusModel.getPriorityVap().getPendingSecurityMode();
                    break;
                    
                default:
                    NtgrLogger.ntgrLog(CLASS_NAME, "WiFiEncryptionListAdapter: default case called, no action available.");
            }
            
        }
        
        public final void setSelectedSecurityMode(){
            NtgrLogger.ntgrLog(CLASS_NAME, "setSelectedSecurityMode()");
            // Only the six main and guest 2.4, 5 and 6 GHz types are handled; for any other type
            // selectedSecurityMode keeps its current value.
            switch (type)
            {
                case SETTINGS_2G_CODE:
                {
                    selectedSecurityMode = routerStatusModel.getMainVap().getPendingSecurityMode();
                    break;
                }
                case SETTINGS_5G_CODE:
                {
                    selectedSecurityMode = routerStatusModel.getMainVap5G().getPendingSecurityMode();
                    break;
                }
                case SETTINGS_6G_CODE:
                {
                    selectedSecurityMode = routerStatusModel.getMainVap6G().getPendingSecurityMode();
                    break;
                }
                case GUEST_STATUS_2G_CODE:
                {
                    selectedSecurityMode = routerStatusModel.getGuestVap().getPendingSecurityMode();
                    break;
                }
                case GUEST_STATUS_5G_CODE:
                {
                    selectedSecurityMode = routerStatusModel.getGuestVap5G().getPendingSecurityMode();
                    break;
                }
                case GUEST_STATUS_6G_CODE:
                {
                    selectedSecurityMode = routerStatusModel.getGuestVap6G().getPendingSecurityMode();
                    break;
                }
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "setSelectedSecurityMode() selectedSecurityMode = "+selectedSecurityMode);
        }
        
        @NonNull
        @Override
        public View getView(final int position, @Nullable View view, @Nullable ViewGroup parent)
        {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewHolder viewHolder;
            // A null view means a new row must be inflated; otherwise the recycled row's holder is
            // taken from its tag.
            if (view == null)
            {
                view = inflater.inflate(R.layout.list_item_wifi_encription, parent, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
                // Each newly inflated row gets its own ids for the checkbox and title instead of
                // the layout ids that every row shares.
                viewHolder.checkBox.setId(View.generateViewId());
                viewHolder.title.setId(View.generateViewId());
            } else
            {
                viewHolder = (ViewHolder) view.getTag();
            }
            
            // Set on every bind because a recycled row can now stand for a different position.
            viewHolder.checkBox.setTag(position);
            viewHolder.title.setText(getItem(position));
            
            // Example: on the VAP path selectedPosition is -1 and selectedSecurityMode is "WPA2",
            // so only the row whose text is "WPA2" is checked. On the status path, a pending
            // position of 1 checks row 1.
            if (position == selectedPosition)
            {
                viewHolder.checkBox.setChecked(true);
                
            }  else
            {
                // requireNonNull throws if the adapter holds a null item at this position.
                viewHolder.checkBox.setChecked(Objects.requireNonNull(getItem(position)).equals(selectedSecurityMode));
            }
            
            CheckBox checkBox = viewHolder.checkBox;
            
            // Replaced on every bind so that a recycled checkbox reports its current position, not
            // the one it was first bound to.
            checkBox.setOnClickListener(onStateChangedListener(checkBox,position));
            return view;
        }
        
        @NonNull
        public final View.OnClickListener onStateChangedListener(@NonNull final CheckBox checkBox, final int position)
        {
            return v -> handleStateChanges(checkBox,position);
        }
        
        /**
         * A CheckBox toggles itself before its click listener runs, so isChecked already shows the
         * new state. The model write below uses position whatever that state is, so tapping the
         * row that is already selected clears the local selection but writes that same mode again.
         */
        public final void handleStateChanges(@NonNull CheckBox checkBox, int position)
        {
            NtgrLogger.ntgrLog(CLASS_NAME, "getView: onStateChangedListener: position = " + position + " checkBox.isChecked() = " + checkBox.isChecked());
            if (checkBox.isChecked())
            {
                selectedPosition = position;
                selectedSecurityMode = listWiFiSettingsSelection.get(position);
            } else
            {
                selectedPosition = -1;
                selectedSecurityMode = "";
            }
            // Redraws the rows from the updated selection before the screen closes.
            notifyDataSetChanged();
            
            switch (type)
            {
                case SETTINGS_2G_CODE:
                {
                    if(isGenericWiFiArchSupported){
                        routerStatusModel.getMainVap().setPendingSecurityMode(listWiFiSettingsSelection.get(position));
                    }else{
                        // The band status path stores both the index and the mode string, while
                        // the guest status cases below store only the index.
                        routerStatusModel.band2GStatus.setPendingEncryptionPosition(position);
                        routerStatusModel.band2GStatus.setBasicEncryptionModes(listWiFiSettingsSelection.get(position));
                    }
                    
                    break;
                }
                case SETTINGS_5G_CODE:
                {
                    if(isGenericWiFiArchSupported){
                        routerStatusModel.getMainVap5G().setPendingSecurityMode(listWiFiSettingsSelection.get(position));
                    }else{
                        // Looked up again rather than reusing the field, with the same fallback as
                        // in updateData.
                        bandStatus = routerStatusModel.band5GStatus != null ? routerStatusModel.band5GStatus : new BandStatus();
                        bandStatus.setPendingEncryptionPosition(position);
                        bandStatus.setBasicEncryptionModes(listWiFiSettingsSelection.get(position));
                    }
                    
                    break;
                }
                case SETTINGS_6G_CODE:
                {
                    if(isGenericWiFiArchSupported){
                        routerStatusModel.getMainVap6G().setPendingSecurityMode(listWiFiSettingsSelection.get(position));
                    }else{
                        bandStatus = routerStatusModel.band6GStatus != null ? routerStatusModel.band6GStatus : new BandStatus();
                        bandStatus.setPendingEncryptionPosition(position);
                        bandStatus.setBasicEncryptionModes(listWiFiSettingsSelection.get(position));
                    }
                    
                    break;
                }
                case SETTINGS_60G_CODE:
                {
                    bandStatus = routerStatusModel.band60GStatus != null ? routerStatusModel.band60GStatus : new BandStatus();
                    bandStatus.setPendingEncryptionPosition(position);
                    bandStatus.setBasicEncryptionModes(listWiFiSettingsSelection.get(position));
                    
                    break;
                }
                case SETTINGS_5G1_CODE:
                {
                    bandStatus = routerStatusModel.band5G1Status != null ? routerStatusModel.band5G1Status : new BandStatus();
                    bandStatus.setPendingEncryptionPosition(position);
                    bandStatus.setBasicEncryptionModes(listWiFiSettingsSelection.get(position));
                    
                    break;
                }
                case GUEST_STATUS_2G_CODE:
                {
                    if(isGenericWiFiArchSupported){
                        routerStatusModel.getGuestVap().setPendingSecurityMode(listWiFiSettingsSelection.get(position));
                    }else{
                        // Like in updateData, the model's guestStatus is used directly and must be
                        // non-null.
                        routerStatusModel.guestStatus.setPendingEncryptionPosition(position);
                    }
                    break;
                }
                case GUEST_STATUS_5G_CODE:
                {
                    if(isGenericWiFiArchSupported){
                        routerStatusModel.getGuestVap5G().setPendingSecurityMode(listWiFiSettingsSelection.get(position));
                    }else{
                        guestStatus = routerStatusModel.guest5GStatus != null ? routerStatusModel.guest5GStatus : new GuestStatus();
                        guestStatus.setPendingEncryptionPosition(position);
                    }
                    break;
                }
                case GUEST_STATUS_6G_CODE:
                {
                    if(isGenericWiFiArchSupported){
                        routerStatusModel.getGuestVap6G().setPendingSecurityMode(listWiFiSettingsSelection.get(position));
                    }else{
                        guestStatus = routerStatusModel.guest6GStatus != null ? routerStatusModel.guest6GStatus : new GuestStatus();
                        guestStatus.setPendingEncryptionPosition(position);
                    }
                    break;
                }
                case GUEST_STATUS_5G1_CODE:
                {
                    guestStatus = routerStatusModel.guest5G1Status != null ? routerStatusModel.guest5G1Status : new GuestStatus();
                    guestStatus.setPendingEncryptionPosition(position);
                    
                    break;
                }
                
                case PRIORITY_WIFI_SECURITY_METHOD:
                {
                    // Priority and IoT always write the mode string to their VAP, matching how
                    // they are read in the constructor.
                    routerStatusModel.getPriorityVap().setPendingSecurityMode(listWiFiSettingsSelection.get(position));
                    break;
                }
                
                case IOT_STATUS_2G_CODE:
                {
                    routerStatusModel.getVap().setPendingSecurityMode(listWiFiSettingsSelection.get(position));
                    break;
                }
                
                default:
                {
                    NtgrLogger.ntgrLog(CLASS_NAME, "onStateChangedListener: default case called, no action available.");
                    break;
                }
            }
            
            // Runs after every tap, including the default case; whoever opened this screen reads
            // the chosen value from the model's pending fields.
            activity.finish();
        }
        
        /**
         * Caches the two child views of a row and is stored in the row's tag so that recycled rows
         * skip findViewById.
         */
        public class ViewHolder
        {
            public final CheckBox checkBox;
            public final TextView title;
            
            public ViewHolder(@NonNull View view)
            {
                this.checkBox = view.findViewById(R.id.cb_encription);
                this.title = view.findViewById(R.id.wifi_settings_title);
            }
        }
    }
    
}
