package com.torvilor.netgearup.orbi.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.lantavia.csdklib.DataError;
import com.lantavia.csdklib.TasksRequests;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.control.VoiceControlStatusResult;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.OutdoorSatelliteSchedule;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.VoiceControl;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.SatellitesUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.TextValidator;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.Validator;
import com.torvilor.netgearup.core.utils.ValidatorResult;
import com.torvilor.netgearup.core.view.RouterSIMInfoFragment;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSDK;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleCDFragment;
import com.torvilor.netgearup.core.view.components.AttachedDeviceFragment;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.internet.InternetCheckResult;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Gets its inherited models and controllers (routerStatusModel, navController, deviceAPIController
 * and the handlers) from NativeArmorSDK. The CamSdkEvents and RouterExtraInfoCallbackHandler
 * methods that this screen does not need are left empty further down.
 */
public class SatelliteInfoActivity extends NativeArmorSDK implements CamSdkEvents, DeviceAPIController.RouterExtraInfoCallbackHandler {
    /**
     * Tag passed to every NtgrLog call in this class, including the calls made from inner classes
     * and timer tasks.
     */
    public static final String CLASS_NAME = "SatelliteInfoActivity";
    /**
     * Intent extra key for the node's MAC address; onCreate stores an empty string when the extra
     * is missing.
     */
    public static final String SATELLITE_DETAILS_MAC = "mac";
    public static final String SATELLITE_DETAILS_ISROUTER = "isRouter";
    /**
     * Intent extra key for where the screen was opened from. Its value is compared with
     * FROM_TOPOLOGY_ACTIVITY and with "fromVoice" to choose lookup lists, tab sets and status
     * checks.
     */
    public static final String SATELLITE_DETAILS_FROMRESOURCE = "fromResourse";
    /**
     * Value of the from-resource extra that selects the topology paths. All comparisons with it
     * ignore case.
     */
    public static final String FROM_TOPOLOGY_ACTIVITY = "fromTopologyActivity";
    /**
     * Intent extra key for the first page to show; a missing extra gives 0.
     */
    public static final String SATELLITE_DETAILS_VIEW_PAGER_POSITION = "view_pager_pos";
    /**
     * Key under which this activity registers for extra-info (rename) callbacks in
     * handleApplyBtnClick. It is unregistered in editRouterNameResult, onPause and onBackPressed.
     */
    public static final String SATELLITE_INFO_CALLBACK_KEY = "com.torvilor.netgearup.core.view.SatelliteInfoActivity";

    /**
     * Height of the top layout, captured once per onCreate in the global layout listener. It is
     * static, so the last measured value is shared by every instance and can be read through
     * getUpperHeight without holding a reference to the activity.
     */
    public static int upperHeight;

    /**
     * Copy of the SATELLITE_DETAILS_FROMRESOURCE extra, or an empty string. Despite the name it
     * can also hold "fromVoice", which setVoiceMuteMicSpeaker checks.
     */
    @NonNull public String fromTopogyActivity = "";
    /**
     * Result of the most recent validateDeviceName call. It gates the save button and the
     * input-reverting text watcher in showEditView.
     */
    protected boolean editSatelliteNameValid;
    public FrameLayout frameLayout;
    /**
     * Written to the saved state in onSaveInstanceState and read back in onCreate.
     */
    public boolean isAPIFirstTimeCalled = false;
    /**
     * True while a Login with Amazon attempt is pending. On resume it brings back the progress
     * dialog and the timeout timer, and the timeout task clears it.
     */
    public boolean isLoginAmazonTapped = false;
    /**
     * Set to "banner" when the login button in the not-connected dialog is tapped.
     */
    @NonNull protected String lwaFrom = "";
    /**
     * From the SATELLITE_DETAILS_ISROUTER extra; false when the extra is missing. It selects
     * router-only paths in lookup, naming, validation and the voice UI.
     */
    protected boolean isRouter;
    /**
     * Cached SETTINGS-tab fragment. It is filled lazily by getSatelliteLightsFragment and stays
     * null until the pager has created the fragment at index 1.
     */
    public SatelliteLightsFragment lightsFragment;
    /**
     * MAC from the intent, used to find the satellite in the routerStatusModel lists and as the
     * target of the LED and outdoor-mode requests. Lookups compare it with equals, so letter case
     * must match the stored MAC.
     */
    @NonNull protected String mac = "";
    /**
     * Node shown on this screen. It is taken from allSatellites when opened from topology, from
     * currentSatellites otherwise, or built from routerStatusModel for a router. It stays null
     * when nothing matches or when the device is not mesh class.
     */
    @Nullable
    public Satellite mSatellite;
    /**
     * Matching entry of routerStatusModel.currentSatellites, set only on the topology satellite
     * path or by updateCurrentSatellitesScheduleList. Every change made to mSatellite on this
     * screen is repeated on it when it is non-null.
     */
    @Nullable
    public Satellite mSatelliteCurrent;
    /**
     * Current outdoor-mode state of the satellite. It is set from getSatelliteOutdoorModeResult
     * and flipped locally after a successful set request.
     */
    public boolean isIndoorMode;
    /**
     * Trimmed name held between the save tap and editRouterNameResult, which applies it and then
     * resets it to an empty string.
     */
    public String satelliteNewName;
    /**
     * First page requested by the caller. showVoiceSatellite opens the page after it (viewPagerPos
     * + 1).
     */
    public int viewPagerPos = 0;
    /**
     * Last flag passed to updateScheduleList. onResume replays the stored schedules with it, so
     * schedules are reapplied on resume only if the last response was marked as updated.
     */
    public boolean responseUpdated = false;

    /**
     * Container that the show* methods make visible for outdoor, voice and mesh nodes; the
     * plain-extender branch hides it.
     */
    public RelativeLayout rlOutdoor;
    @Nullable
    public ImageView ivMicMute;
    @Nullable
    public ImageView ivSpeakerMute;
    @Nullable
    public ImageView ivVoiceOnline;
    public LinearLayout linearMainScrollView;
    @Nullable
    public ImageView ivInfoIcon;
    public TextView tvAlexaStatus;
    public ImageView heroImage;
    @Nullable
    protected LinearLayout topLayout;
    /**
     * Runs on every tab selection to record the position, show or hide the menu icon, and set the
     * pager background for the selected fragment.
     */
    public TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        // When CDIL and Circle v2 are both supported, the CircleCDFragment page gets a white
        // background. Every other page, and every page when they are not supported, gets the
        // gradient if getAppSupported returns the compared app type for this model, and
        // transparent otherwise.
        private void setViewPagerBg(int position) {
            NtgrLog.log(CLASS_NAME, "setViewPagerBg" + position);

            if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
                NtgrLog.log(CLASS_NAME, "setViewPagerBg--->cdil and circlev2 suppported");
                // The lookup uses the adapter's position-keyed sparse array, so a page that has
                // not been instantiated yet gives null and falls into the gradient or transparent
                // branch.
                Fragment frag = fragmentAdapter.getFragmentSparseArray().get(position);

                if (frag instanceof CircleCDFragment) {
                    NtgrLog.log(CLASS_NAME, "setViewPagerBg--->cdil and circlev2 suppported-->circleCD fragment found");
                    viewPager.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    NtgrLog.log(CLASS_NAME, "setViewPagerBg--->cdil and circlev2 suppported-->circleCD fragment not found");
                    NtgrLog.log(CLASS_NAME, "onTabSelected**3");

                    if ("Orbi".equals(ProductTypeUtils.getAppSupported(routerStatusModel.model, getConfigModel().getAllSupportedRouters()))) {
                        viewPager.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.orbi_bg_gradient, getTheme()));
                    } else {
                        viewPager.setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                }
            } else {
                NtgrLog.log(CLASS_NAME, "setViewPagerBg--->cdil and circlev2  not suppported");

                if ("Orbi".equals(ProductTypeUtils.getAppSupported(routerStatusModel.model, getConfigModel().getAllSupportedRouters()))) {
                    viewPager.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.orbi_bg_gradient, getTheme()));
                } else {
                    viewPager.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        }

        // INVISIBLE rather than GONE keeps the icon's space in the header, so the title does not
        // shift when tabs change.
        private void enableMenuOption(boolean shouldEnableMenu) {
            if (ivMenuOption != null) {
                if (shouldEnableMenu) {
                    ivMenuOption.setVisibility(View.VISIBLE);
                } else {
                    ivMenuOption.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onTabSelected(@NonNull TabLayout.Tab tab) {
            NtgrLog.log(CLASS_NAME, "onTabSelected");

            // Kept for getSelectedTabPosition.
            selectedTabPosition = tab.getPosition();

            boolean shouldEnableMenu = false;

            // Null when the pager has not created this page yet; the menu then stays hidden.
            Fragment frag = fragmentAdapter.getFragmentSparseArray().get(tab.getPosition());

            // The menu shows only on the details page and only for a router or an extender. For
            // example, a satellite's details tab keeps it hidden.
            if (frag != null && (isRouter || ProductTypeUtils.isExtender(routerStatusModel)) && frag instanceof SatelliteInfoFragment) {
                shouldEnableMenu = true;  // only enable for routerinfo and satelliteinfofragment
            }

            enableMenuOption(shouldEnableMenu);

            setViewPagerBg(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    /**
     * Replaced by each show* method that runs, so fragment lookups always use the adapter
     * currently attached to the pager. Null until the first layout pass.
     */
    @Nullable protected SatelliteInfoPagerAdapter fragmentAdapter;
    public TabLayout tabLayout;
    /**
     * Position of the last selected tab, updated only by tabListener. It stays 0 until the user
     * selects a tab.
     */
    protected int selectedTabPosition;
    public TextView tvOrbiType;
    /**
     * Handle on this activity used by timer tasks and the authorize listener to reach
     * runOnUiThread and strings; onCreate sets it again.
     */
    @NonNull protected SatelliteInfoActivity activity = this;
    /**
     * Created with the activity and replaced by each startPollingOfGetVoiceControlStatusAPI call.
     * It is null after a stop, which is why the stop method checks for null.
     */
    public Timer pollingTimer = new Timer();
    public AlertDialog alertDialogAlexaNotConnected;
    /**
     * Registered with requestContext in onCreate and again just before each login is started from
     * the code challenge result. The timeout task unregisters it.
     */
    @NonNull protected AuthorizeListenerImpl authorizeListener = new AuthorizeListenerImpl();
    /**
     * Created only when voice is enabled for this node. While it is null, the login and onResume
     * paths skip the Login with Amazon steps.
     */
    @Nullable protected RequestContext requestContext;
    /**
     * One-shot timeout for a Login with Amazon attempt. It is null when no timeout is pending.
     */
    public Timer loginAmazonTimer = null;
    /**
     * Pager that every show* method gives a freshly built adapter.
     */
    @Nullable protected ViewPager viewPager;
    @Nullable
    protected RelativeLayout topRelative;
    @Nullable
    public LinearLayout llMicSpeakerMute;
    @Nullable
    protected RelativeLayout alexConnectionLayout;
    @Nullable
    protected RelativeLayout llParentLayout;
    @Nullable
    public ImageView ivMenuOption;
    public AppCompatTextView tvTitle;

    /**
     * Lets other screens read the header height measured by the global layout listener.
     */
    public static int getUpperHeight() {
        return upperHeight;
    }

    /**
     * Also logs each value so the measured height can be traced.
     */
    public static void setUpperHeight(int upperHeight) {
        SatelliteInfoActivity.upperHeight = upperHeight;
        NtgrLog.log(CLASS_NAME, " layout height set " + upperHeight);
    }

    /**
     * Result of sendSetRouterNameByMAC. Unregistering first makes the registration from
     * handleApplyBtnClick serve one request only. On success the title, the models and the details
     * fragment get the new name; on failure a toast is shown. updateData and the progress
     * dismissal run in both cases.
     */
    @Override
    public void editRouterNameResult(boolean isSuccessful) {
        deviceAPIController.unRegisterExtraInfoCallBackHandler(SATELLITE_INFO_CALLBACK_KEY);

        if (isSuccessful) {
            setDeviceName(satelliteNewName);
            updateFragments(satelliteNewName);
        } else {
            Toast.makeText(this, getString(R.string.please_try_again_later), Toast.LENGTH_LONG).show();
        }

        // Copies mSatellite's name into both routerStatusModel lists; after a failure this writes
        // back the unchanged name.
        updateData();
        satelliteNewName = "";

        navController.cancelProgressDialog();
    }

    @Override
    public void updateAttachedDevices(boolean isSuccessful, @NonNull List<AttachedDevice> connectedDeviceArr, boolean isUpdateTask) {

    }

    /**
     * Set the device name to  extender and satellite
     * both for MSatellite and Router
     *
     * @param satelliteNewName the new name to show and store
     */
    public final void setDeviceName(String satelliteNewName) {
        // Mesh-class devices keep a router's name on routerStatusModel.deviceName and a
        // satellite's name on both satellite references. Other devices store it on
        // routerStatusModel and then refresh the extender map so other screens show the same name.
        tvTitle.setText(satelliteNewName);

        if (ProductTypeUtils.isOrbiDeviceClassORNHMeshSupported(routerStatusModel)) {
            if (isRouter) {
                routerStatusModel.deviceName = satelliteNewName; /* Need to update routermodel not Msatellite*/
            } else {
                if (mSatellite != null) {
                    mSatellite.setDeviceName(satelliteNewName);
                }

                if (mSatelliteCurrent != null) {
                    mSatelliteCurrent.setDeviceName(satelliteNewName);
                }
            }
        } else {
            routerStatusModel.deviceName = satelliteNewName;
            updateExtenderHashmap();
        }
    }

    /**
     * Only the page currently shown in the pager is updated, and only when it is a
     * SatelliteInfoFragment; other pages keep their old name until they are rebuilt.
     */
    public final void updateFragments(String satelliteNewName) {
        if (viewPager != null) {
            int index = viewPager.getCurrentItem();

            if (fragmentAdapter != null) {
                Fragment fragment = fragmentAdapter.getFragmentSparseArray().get(index);

                if (fragment instanceof SatelliteInfoFragment) {
                    ((SatelliteInfoFragment) fragment).setSatelliteNewName(satelliteNewName);
                }
            }
        }
    }

    // Update the hashmap of extender to show extender name in geolocation&dashboard
    public final void updateExtenderHashmap() {
        // Finds this device in the extender map, first by comparing its host with the current SOAP
        // address, then by MAC. It renames only the first match, and does nothing when neither
        // matches.
        for (Extender extender : routerStatusModel.extServiceHashMap.values()) {
            if (extender.hostAddress.equalsIgnoreCase(RouterBaseSoapService.getAddress())) {
                extender.setDeviceName(routerStatusModel.deviceName);
                break;
            } else if (UtilityMethods.isMacAddressMatchedForExt(routerStatusModel, extender.macAddress)) {
                extender.setDeviceName(routerStatusModel.deviceName);
                break;
            }
        }
    }

    /**
     * Order matters here: the theme must be set before setContentView inflates the views, the
     * extras must be read before getSatellite, and getSatellite must run before the voice check
     * and the layout listener, because both read mSatellite.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }

        setContentView(R.layout.activity_satellite_info);

        // After recreation, restores the two flags, and shows the progress dialog again if the
        // shared dialog was still up, so a pending request keeps its spinner.
        if (savedInstanceState != null) {
            this.isLoginAmazonTapped = savedInstanceState.getBoolean("isLoginAmazonTapped");
            this.isAPIFirstTimeCalled = savedInstanceState.getBoolean("isAPIFirstTimeCalled");

            if (navController.getProgressDialog() != null && navController.getProgressDialog().isShowing() && !isFinishing()) {
                navController.showProgressDialog(this, getString(R.string.please_wait));
            }
        }

        deviceAPIController.unRegisterVoiceOrbiCallBackHandler("");


        // Makes this activity the receiver of CAM SDK events, such as onLoginSuccess and
        // onNetworkErrorSkipHandle.
        CamWrapper.get().getCAM().setCamSDKEvents(this);
        activity = this;


        final Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // getString returns null for a missing key, so both string extras fall back to "" to
            // keep the @NonNull fields non-null.
            mac = (extras.getString(SATELLITE_DETAILS_MAC) != null) ? extras.getString(SATELLITE_DETAILS_MAC) : "";
            viewPagerPos = extras.getInt(SATELLITE_DETAILS_VIEW_PAGER_POSITION, 0);
            fromTopogyActivity = (extras.getString(SATELLITE_DETAILS_FROMRESOURCE) != null) ? extras.getString(SATELLITE_DETAILS_FROMRESOURCE) : "";
            isRouter = extras.getBoolean(SATELLITE_DETAILS_ISROUTER, false);
        }

        // Only mesh-class devices resolve a Satellite. Other devices leave mSatellite null and
        // take all their details from routerStatusModel.
        if (ProductTypeUtils.isOrbiDeviceClassORNHMeshSupported(routerStatusModel)) {
            getSatellite(mac);
        }

        // The Login with Amazon context is needed only for voice-enabled nodes. The listener
        // object is replaced here and registered once.
        if (ProductTypeUtils.isVoiceEnabled(mSatellite, routerStatusModel)) {
            requestContext = RequestContext.create(this);
            authorizeListener = new AuthorizeListenerImpl();
            requestContext.registerListener(authorizeListener);
        }

        topLayout = findViewById(R.id.top_lay_out);
        // Views can only be measured after layout, so the height capture and the tab setup wait
        // for the first global layout. The listener removes itself at the end, so later layout
        // passes do not rebuild the adapter.
        topLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onGlobalLayout() {
                        setUpperHeight(topLayout.getHeight());

                        // Dashboard polling is stopped for mesh-class screens; onBackPressed
                        // resumes it.
                        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
                            navController.stopDashboardPollingForVoice = true;
                            deviceAPIController.stopUpdateTask();
                        }

                        // Topology entries always go through showNormalSatellite, which itself
                        // sends LED-capable satellites to the outdoor layout. Other entries choose
                        // between outdoor, voice and normal in showViewAccordingToSatellite.
                        if (FROM_TOPOLOGY_ACTIVITY.equalsIgnoreCase(fromTopogyActivity)) {
                            showNormalSatellite(viewPager);
                        } else if (viewPager != null) {
                            showViewAccordingToSatellite(viewPager);
                        }

                        topLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        // Some of these views exist only in some layout variants, which is why most of them are
        // null-checked before use.
        heroImage = findViewById(R.id.temp_hero);

        final View ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tab_layout);
        // Added before any adapter exists, so the first selection that setupWithViewPager makes
        // also goes through tabListener.
        tabLayout.addOnTabSelectedListener(tabListener);

        frameLayout = findViewById(R.id.frame_layout);
        rlOutdoor = findViewById(R.id.rl_outdoor);
        alexConnectionLayout = findViewById(R.id.ll_alexa_connection_status);
        llMicSpeakerMute = findViewById(R.id.ll_mic_speaker_mute);
        ivVoiceOnline = findViewById(R.id.img_green_dot);
        ivMicMute = findViewById(R.id.iv_mic_mute);
        ivSpeakerMute = findViewById(R.id.iv_speaker_mute);
        llParentLayout = findViewById(R.id.ll_parent_layout);
        linearMainScrollView = findViewById(R.id.ll_main_scrollview);
        topRelative = findViewById(R.id.top_relative);
        ivMenuOption = findViewById(R.id.iv_menu);

        tvOrbiType = findViewById(R.id.tv_orbi_voice);


        if (ivMenuOption != null) {
            // Opens the reboot and firmware bottom sheet.
            ivMenuOption.setOnClickListener(v -> SatelliteInfoActivity.this.showOptionMenuPopUp());
        }

        ivClose.setOnClickListener(v -> SatelliteInfoActivity.this.onBackPressed());
        ivInfoIcon = findViewById(R.id.img_info);
        tvAlexaStatus = findViewById(R.id.tv_alexa_connection_status);

        // Must run after tabLayout, tvAlexaStatus and the other views above have been looked up,
        // because it styles them.
        setViewAccordingToProduct();
        if (alexConnectionLayout != null) {
            alexConnectionLayout.setOnClickListener(v -> showAlexaNotConnected());
        }

        // Changes the existing layout params in place to set the taller hero height for
        // isNighthawk().
        if (ProductTypeUtils.isNighthawk()) {
            ViewGroup.LayoutParams params = heroImage.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen.satellite_info_hero_imageview_height_nh);
        }

        // Title precedence: the satellite's own non-empty name, then routerStatusModel.deviceName.
        // If both are empty, the title keeps its text from the layout.
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            if (mSatellite != null && mSatellite.getDeviceName() != null && !mSatellite.getDeviceName().isEmpty()) {
                tvTitle.setText(mSatellite.getDeviceName());
            } else {
                if (!TextUtils.isEmpty(routerStatusModel.deviceName)) {
                    tvTitle.setText(routerStatusModel.deviceName);
                }
            }

            setVoiceMuteMicSpeaker();

            // Polling starts here only for a voice node that passes the backhaul check; onResume
            // starts it again in any case.
            if (checkIsVoiceOrbiConnected()) {
                startPollingOfGetVoiceControlStatusAPI();
            }
        } else {
            // On non-mesh-class devices the satellite name is used only when NH mesh is supported
            // by the feature list or the bundle and a named satellite was resolved.
            if ((FeatureListHelper.isNighthawkMeshSupported(routerStatusModel.getFeatureList().getSupportNHMesh()) ||
                    ProductTypeUtils.isNHMeshHardBundle(routerStatusModel)) &&
                    mSatellite != null && !TextUtils.isEmpty(mSatellite.getDeviceName())) {
                tvTitle.setText(mSatellite.getDeviceName());
            } else {
                if (!TextUtils.isEmpty(routerStatusModel.deviceName)) {
                    tvTitle.setText(routerStatusModel.deviceName);
                }
            }

            // An empty or null model passes "" to getRouterHeroImage, whose choice for that value
            // decides the image.
            if (routerStatusModel.model != null && !routerStatusModel.model.isEmpty()) {
                heroImage.setImageResource(routerStatusModel.getRouterHeroImage(routerStatusModel.model));
            } else {
                heroImage.setImageResource(routerStatusModel.getRouterHeroImage(""));
            }
        }
    }

    /**
     * Applies product colours. Voice-enabled isNighthawk() screens get a white status text, a red
     * banner and a white info icon. The tab colours depend only on isNighthawk().
     */
    public final void setViewAccordingToProduct() {
        if (ProductTypeUtils.isVoiceEnabled(mSatellite, routerStatusModel)) {
            if (ProductTypeUtils.isNighthawk()) {
                tvAlexaStatus.setTextColor(getResources().getColor(R.color.white));

                if (alexConnectionLayout != null) {
                    alexConnectionLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.instabug_annotation_color_red, getTheme()));
                }

                if (ivInfoIcon != null) {
                    ivInfoIcon.setColorFilter(ContextCompat.getColor(SatelliteInfoActivity.this, R.color.white));
                }
            }
        }

        if (ProductTypeUtils.isNighthawk()) {
            if (topRelative != null) {
                topRelative.setBackgroundColor(getResources().getColor(R.color.bg_product_nh_color));
            }
            linearMainScrollView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.router_wizard_bg, getTheme()));
            tabLayout.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.insight));
        } else {
            tabLayout.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Refreshes the voice header for a voice-enabled node that is not the router; every other node
     * hides the mic and speaker row. It runs from onCreate and after each polled voice status, so
     * it always reflects the latest poll.
     */
    public final void setVoiceMuteMicSpeaker() {
        if ((ProductTypeUtils.isVoiceEnabled(mSatellite, routerStatusModel)) && !isRouter) {

            if (llMicSpeakerMute != null) {
                llMicSpeakerMute.setVisibility(View.VISIBLE);
            }
            tvOrbiType.setText(R.string.orbi_voice);

            // When opened from the voice flow the status dot is green, except for an extender,
            // where it follows routerStatusModel.internetAvailable (green when true, grey when
            // false).
            if ("fromVoice".equalsIgnoreCase(fromTopogyActivity)) {
                if (ivVoiceOnline != null) {
                    ivVoiceOnline.setVisibility(View.VISIBLE);
                    if (ProductTypeUtils.isExtender(routerStatusModel)) {
                        ivVoiceOnline.setImageDrawable(routerStatusModel.internetAvailable ? ResourcesCompat.getDrawable(getResources(), R.drawable.circle_shape_green, getTheme()) : ResourcesCompat.getDrawable(getResources(), R.drawable.circle_shape_grey, getTheme()));
                    } else {
                        ivVoiceOnline.setImageResource(R.drawable.circle_shape_green);
                    }
                }
            } else {
                // Otherwise a satellite shows its backhaul colour and an extender shows its
                // internet state; for anything else the dot is left as it is.
                if (mSatellite != null) {
                    setSatelliteStatus();
                } else if (ProductTypeUtils.isExtender(routerStatusModel)) {
                    if (ivVoiceOnline != null) {
                        ivVoiceOnline.setVisibility(View.VISIBLE);
                        ivVoiceOnline.setImageDrawable(routerStatusModel.internetAvailable ? ResourcesCompat.getDrawable(getResources(), R.drawable.circle_shape_green, getTheme()) : ResourcesCompat.getDrawable(getResources(), R.drawable.circle_shape_grey, getTheme()));
                    }
                } else {
                    NtgrLog.log(CLASS_NAME, "No action required");
                }
            }

            // Set Mute Mic and Speaker Visibility
            if (ivMicMute != null) {
                // A satellite shows the mute icon only when its muteMic is 1 and it passes
                // checkBhConnStatus. An extender uses the voice control stored on
                // routerStatusModel instead.
                if (mSatellite != null && mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getMuteMic() == 1 && checkBhConnStatus()) {
                    ivMicMute.setVisibility(View.VISIBLE);
                } else if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getVoiceControl() != null && routerStatusModel.getVoiceControl().getMuteMic() == 1) {
                    ivMicMute.setVisibility(View.VISIBLE);
                } else {
                    ivMicMute.setVisibility(View.GONE);
                }
            }

            if (ivSpeakerMute != null) {
                // Same rule as the mic icon, based on muteSpeaker.
                if (mSatellite != null && mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getMuteSpeaker() == 1 && checkBhConnStatus()) {
                    ivSpeakerMute.setVisibility(View.VISIBLE);
                } else if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getVoiceControl() != null && routerStatusModel.getVoiceControl().getMuteSpeaker() == 1) {
                    ivSpeakerMute.setVisibility(View.VISIBLE);
                } else {
                    ivSpeakerMute.setVisibility(View.GONE);
                }
            }
        } else {

            if (llMicSpeakerMute != null) {
                llMicSpeakerMute.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used to show the design according to selected satelite
     * 1.) OutDoor satelite
     * 2.) Voice supported satelite
     * 3.) other satelite
     *
     * @param pager view pager according to which we need to update
     */
    public void showViewAccordingToSatellite(@NonNull ViewPager pager) {
        // Priority is outdoor, then voice, then normal. For example, a satellite that supports LED
        // lighting and also has voice is shown with the outdoor layout.
        if (mSatellite != null && mSatellite.getLightingLEDSupported() == 1) {
            showOutDoorSatellite(pager);
        } else if (ProductTypeUtils.isVoiceEnabled(mSatellite, routerStatusModel)) {
            showVoiceSatellite(pager);
        } else {
            showNormalSatellite(pager);
        }
    }


    /**
     * Opens the page after the requested one. With viewPagerPos 0, the pager opens index 1, which
     * in the mesh-class voice tab set {devices, controls, details} is the controls tab.
     */
    public final void showVoiceSatellite(ViewPager viewPager) {
        int voiceControlFragment = viewPagerPos + 1;

        // Hero image: the satellite's model, otherwise the extender's model, otherwise the default
        // that getRouterHeroImage gives for "".
        if (this.mSatellite != null) {
            heroImage.setImageResource(routerStatusModel.getRouterHeroImage(mSatellite.getModelName()));
        } else {
            if (ProductTypeUtils.isExtender(routerStatusModel)) {
                heroImage.setImageResource(routerStatusModel.getRouterHeroImage(routerStatusModel.model));
            } else {
                heroImage.setImageResource(routerStatusModel.getRouterHeroImage(""));
            }
        }

        rlOutdoor.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);

        fragmentAdapter = new SatelliteInfoPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(fragmentAdapter);

        // Extenders keep the pager's default page limit and starting page; other devices keep all
        // three tabs alive and open the controls page.
        if (!ProductTypeUtils.isExtender(routerStatusModel)) {
            viewPager.setOffscreenPageLimit(2);// this will create 2 fragment at once and avoid multiple api calling
            viewPager.setCurrentItem(voiceControlFragment);
        }

        setUpTabWithViewPager(tabLayout, viewPager);
    }

    /**
     * Base layout for routers, extenders and satellites without special features, and the entry
     * point for every topology launch. Mesh-class LED satellites are passed on to
     * showOutDoorSatellite from here.
     */
    public void showNormalSatellite(@Nullable ViewPager viewPager) {
        // whenever method call first show muteLayout after internal checks show/hide the mute image
        if (llMicSpeakerMute != null) {
            llMicSpeakerMute.setVisibility(View.VISIBLE);
        }

        if (ivSpeakerMute != null) {
            ivSpeakerMute.setVisibility(View.GONE);
        }

        if (ivMicMute != null) {
            ivMicMute.setVisibility(View.GONE);
        }

        if (ivVoiceOnline != null) {
            ivVoiceOnline.setVisibility(View.VISIBLE);
        }

        // The router, or a node for which no satellite was found, is labelled router or extender
        // by device class, and its dot follows internet availability. Satellites get their
        // backhaul colour.
        if (isRouter || mSatellite == null) {
            if (ProductTypeUtils.isExtender(routerStatusModel.deviceClass)) {
                tvOrbiType.setText(R.string.extender);
            } else {
                tvOrbiType.setText(R.string.router);
            }

            ivVoiceOnline.setImageResource(routerStatusModel.internetAvailable ? R.drawable.circle_shape_green : R.drawable.circle_shape_grey);
        } else {
            tvOrbiType.setText(R.string.satellite);

            setSatelliteStatus();
        }

        // For mesh-class devices, a satellite whose LED lighting is supported (value 1) is handed
        // to the outdoor layout, so topology launches end up with the same outdoor screen as other
        // launches.
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            if (mSatellite != null && mSatellite.getLightingLEDSupported() == 1) {
                // Outdoor satellite
                showOutDoorSatellite(viewPager);
            } else {
                if (mSatellite != null && mSatellite.getModelName() != null) {
                    heroImage.setImageResource(routerStatusModel.getRouterHeroImage(mSatellite.getModelName()));
                } else {
                    heroImage.setImageResource(routerStatusModel.getRouterHeroImage(routerStatusModel.getModel()));
                }

                rlOutdoor.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.GONE);

                fragmentAdapter = new SatelliteInfoPagerAdapter(getSupportFragmentManager(), SatelliteInfoActivity.this);

                if (viewPager != null) {
                    // A connected voice satellite or an LTE model has three tabs, so a page limit
                    // of 2 keeps all three fragments alive.
                    if (checkIsVoiceOrbiConnected() || ProductTypeUtils.isLteProduct(routerStatusModel.getModelName())) {
                        viewPager.setOffscreenPageLimit(2);// this will create 2 fragment at once and avoid multiple api calling
                    }
                    viewPager.setAdapter(fragmentAdapter);
                    viewPager.setCurrentItem(viewPagerPos);

                    setUpTabWithViewPager(tabLayout, viewPager);
                }
            }

        } else {
            // Non-mesh-class devices. A voice extender shows the outdoor-style header; a plain
            // extender hides it after the tabs are attached; any other device leaves its
            // visibility unchanged.
            if (ProductTypeUtils.isVoiceEnabled(mSatellite, routerStatusModel) && ProductTypeUtils.isExtender(routerStatusModel) && !isRouter) {
                heroImage.setImageResource(routerStatusModel.getRouterHeroImage(routerStatusModel.model));

                rlOutdoor.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.GONE);
                fragmentAdapter = new SatelliteInfoPagerAdapter(getSupportFragmentManager(), this);
                if (viewPager != null) {
                    viewPager.setAdapter(fragmentAdapter);
                    viewPager.setCurrentItem(viewPagerPos);
                    setUpTabWithViewPager(tabLayout, viewPager);
                }
            } else if (ProductTypeUtils.isExtender(routerStatusModel)) {
                frameLayout.setVisibility(View.GONE);
                fragmentAdapter = new SatelliteInfoPagerAdapter(getSupportFragmentManager(), this);
                if (viewPager != null) {
                    viewPager.setAdapter(fragmentAdapter);
                    viewPager.setCurrentItem(viewPagerPos);
                    setUpTabWithViewPager(tabLayout, viewPager);
                    rlOutdoor.setVisibility(View.GONE);
                }
            } else {
                frameLayout.setVisibility(View.GONE);
                fragmentAdapter = new SatelliteInfoPagerAdapter(getSupportFragmentManager(), this);
                if (viewPager != null) {
                    viewPager.setAdapter(fragmentAdapter);
                    viewPager.setCurrentItem(viewPagerPos);
                    setUpTabWithViewPager(tabLayout, viewPager);
                }
            }
        }
    }



    /**
     * Registers the outdoor callback handler before asking for the LED schedule, so the response
     * has a receiver. The progress dialog is shown with an empty message while the request runs.
     */
    public final void showOutDoorSatellite(ViewPager viewPager) {
        outdoorSatelliteHandler.registerOutdoorOrbiCallBackHandler();
        navController.showProgressDialog(this, "");
        deviceAPIController.sendGetCurrentLightingLEDSchedule(mac);

        if (mSatellite != null) {
            // Hero image from brightness: "0" gives the outdoor image, any other value the
            // satellite image. Without a satellite the mute row is hidden instead of filled in.
            updateHeroImage(mSatellite.getLightingLEDBrightnessStatus());

            if (llMicSpeakerMute != null) {
                llMicSpeakerMute.setVisibility(View.VISIBLE);
            }

            if (ivSpeakerMute != null) {
                ivSpeakerMute.setVisibility(View.GONE);
            }

            if (ivMicMute != null) {
                ivMicMute.setVisibility(View.GONE);
            }

            tvOrbiType.setText(R.string.overview_outdoor_satellites);
            setSatelliteStatus();
        } else {

            if (llMicSpeakerMute != null) {
                llMicSpeakerMute.setVisibility(View.GONE);
            }
        }

        rlOutdoor.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);

        fragmentAdapter = new SatelliteInfoPagerAdapter(getSupportFragmentManager(), this);

        // Only a satellite that passes checkBhConnStatus gets a page limit of 2, so its three tabs
        // stay alive.
        if (checkIsOutdoorOrbiConnected()) {
            viewPager.setOffscreenPageLimit(2);// this will create 2 fragment at once and avoid multiple api calling
        }
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(viewPagerPos);

        setUpTabWithViewPager(tabLayout, viewPager);
    }

    /**
     * Backhaul status 1 or 2 gives green, 3 gives amber, and any other value, or a null satellite,
     * gives magenta. For example, status 0 shows magenta.
     */
    public final void setSatelliteStatus() {
        if (ivVoiceOnline != null) {
            ivVoiceOnline.setVisibility(View.VISIBLE);

            if (mSatellite != null && (mSatellite.getBHConnStatus() == 1
                    || mSatellite.getBHConnStatus() == 2)) {
                ivVoiceOnline.setImageResource(R.drawable.circle_shape_green);
            } else {
                if (mSatellite != null && mSatellite.getBHConnStatus() == 3) {
                    ivVoiceOnline.setImageResource(R.drawable.circle_shape_amber);
                } else {
                    ivVoiceOnline.setImageResource(R.drawable.circle_shape_magenta);
                }
            }
        }
    }

    /**
     * Posted, so setupWithViewPager runs after the adapter assignment that was just made. The tabs
     * then take their titles from getPageTitle, and the selection listener reports the first
     * selection.
     */
    public final void setUpTabWithViewPager(final TabLayout tabLayout, final ViewPager viewPager) {
        tabLayout.post(() -> tabLayout.setupWithViewPager(viewPager));
    }

    // Brightness "0" shows the outdoor Orbi image, any other value the outdoor satellite image
    public void updateHeroImage(@NonNull final String lightingLEDBrightnessStatus) {
        // The compare is on the exact string, so a value such as "00" gets the satellite image.
        if (lightingLEDBrightnessStatus.equals("0")) {
            heroImage.setImageResource(R.drawable.outdoor_orbi);
        } else {
            heroImage.setImageResource(R.drawable.outdoor_satellite);
        }
    }

    // Store the LED schedule response and refresh the lights tab
    public void updateScheduleList(@NonNull final Map<Integer, OutdoorSatelliteSchedule> scheduleArray, boolean responseUpdated) {
        // The flag is stored even when it is false, so onResume does not replay stale schedules.
        // When it is true, the schedules go to mSatellite and to the matching entries of both
        // lists before the lights tab renames its entries.
        this.responseUpdated = responseUpdated;

        if (responseUpdated) {
            if (mSatellite != null) {
                mSatellite.setOutdoorSatelliteSchedules(scheduleArray);
            }

            if (mSatelliteCurrent != null) {
                // Besides updating the list, this points mSatelliteCurrent at the matching list
                // entry.
                updateCurrentSatellitesScheduleList(scheduleArray);
            }

            updateAllSatellitesScheduleList(scheduleArray);

            // The lights fragment may not exist yet if its tab has not been created; then the
            // refresh is skipped.
            if (lightsFragment == null) {
                lightsFragment = getSatelliteLightsFragment();
            }

            if (lightsFragment != null) {
                lightsFragment.updateScheduleName();
            }
        }
    }

    // Update the getCurrentSatellites List array
    public final void updateCurrentSatellitesScheduleList(Map<Integer, OutdoorSatelliteSchedule> scheduleArray) {
        // The first entry whose MAC equals the screen's mac takes the schedule map, and it also
        // becomes mSatelliteCurrent. Nothing changes when no entry matches.
        for (Satellite satellite : routerStatusModel.currentSatellites) {
            if (satellite.getMacAddress() != null && satellite.getMacAddress().equals(mac)) {
                mSatelliteCurrent = satellite;
                satellite.setOutdoorSatelliteSchedules(scheduleArray);
                break;
            }
        }
    }

    // Update the routerStatusModel.allSatellites.get(i).getOutdoorSatelliteSchedules()
    public final void updateAllSatellitesScheduleList(Map<Integer, OutdoorSatelliteSchedule> scheduleArray) {
        // Same first-match rule for allSatellites; mSatelliteCurrent is not touched here.
        for (Satellite satellite : routerStatusModel.allSatellites) {
            if (satellite.getMacAddress() != null && satellite.getMacAddress().equals(mac)) {
                satellite.setOutdoorSatelliteSchedules(scheduleArray);
                break;
            }
        }
    }

    /**
     * Applies a fresh LED list. Only topology launches for a satellite copy the values into
     * mSatellite. The lights tab is then redrawn, and a geolocation request starts with the
     * progress dialog up.
     */
    public void updateView(@NonNull List<Satellite> allSatelliteLightInfoArr) {
        // Update the routerStatusModel.allSatellites list
        if (FROM_TOPOLOGY_ACTIVITY.equalsIgnoreCase(fromTopogyActivity) && !isRouter) {
            updateAllSatellitesArray(allSatelliteLightInfoArr);
        }

        if (lightsFragment == null) {
            lightsFragment = getSatelliteLightsFragment();
        }

        if (lightsFragment != null) {
            lightsFragment.updateView();
        }

        navController.showProgressDialog(SatelliteInfoActivity.this, "");
        deviceAPIController.sendGetGeoLocation();
    }

    /**
     * An empty status, or a failed call, changes nothing. A status that parses to 0 means outdoor
     * mode off (isIndoorMode false); any other number means indoor and saves the outdoor prompt
     * status under the router serial. For example, "1" sets isIndoorMode to true.
     */
    public void getSatelliteOutdoorModeResult(boolean success, @Nullable String outdoorStatus) {
        if (success && !TextUtils.isEmpty(outdoorStatus)) {
            if (StringUtils.parseInt(outdoorStatus, 0) == 0) {
                isIndoorMode = false;
            } else {
                isIndoorMode = true;
                localStorageModel.saveOutdoorPromptOpenStatus(true, routerStatusModel.serialNumber);
            }

            updateSatelliteModel(isIndoorMode);

            updateSatelliteLightsFragmentView();
        }
    }

    /**
     * Only a successful, non-empty status that isIndoorModeAvailable accepts enables the
     * indoor-mode layout and asks for the current mode. The progress dialog is cancelled on every
     * path.
     */
    public void getSatelliteGeoLocationResult(boolean success, @Nullable String locationAvailableStatus) {
        if (success && !TextUtils.isEmpty(locationAvailableStatus) && SatellitesUtils.isIndoorModeAvailable(locationAvailableStatus)) {
            if (lightsFragment == null) {
                lightsFragment = getSatelliteLightsFragment();
            }


            if (lightsFragment != null) {
                lightsFragment.enableIndoorModeLayout(true);
            }

            deviceAPIController.sendGetSatelliteOutdoorMode(mac);
        }
        navController.cancelProgressDialog();
    }

    /**
     * Redraws the lights tab with isIndoorMode, looking the fragment up lazily first.
     */
    public final void updateSatelliteLightsFragmentView() {
        if (lightsFragment == null) {
            lightsFragment = getSatelliteLightsFragment();
        }
        if (lightsFragment != null) {
            lightsFragment.updateIndoorSatelliteView(isIndoorMode);
        }
    }

    /**
     * Looks only at position 1, where the outdoor tab set {devices, SETTINGS, details} puts the
     * lights fragment. It caches a hit in lightsFragment and returns null on a miss without
     * clearing an earlier cached value.
     */
    public final SatelliteLightsFragment getSatelliteLightsFragment() {
        if (fragmentAdapter != null && fragmentAdapter.getFragmentSparseArray().size() > 1 && fragmentAdapter.getFragmentSparseArray().get(1) instanceof SatelliteLightsFragment) {
            lightsFragment = (SatelliteLightsFragment) fragmentAdapter.getFragmentSparseArray().get(1);
            if (lightsFragment != null) {
                return lightsFragment;
            }
        }
        return null;
    }

    /**
     * On success the request sent by sendSetSatelliteOutdoorMode took effect, so the stored state
     * is flipped and written to the lists and the tab. On failure the event sent matches the
     * action that was attempted.
     */
    public void updateSetSatelliteOutdoorModeResult(boolean success) {
        if (success) {
            isIndoorMode = !isIndoorMode;
            updateSatelliteModel(isIndoorMode);
            updateSatelliteLightsFragmentView();
        } else {
            if (isIndoorMode) {
                NtgrEventManager.indoorModeDisableFailEvent();
            } else {
                NtgrEventManager.indoorModeEnableFailEvent();
            }
            navController.showOutdoorModeError(this);
        }
    }

    /**
     * Sends the opposite of the current state. In indoor mode it sends "0", which
     * getSatelliteOutdoorModeResult would read back as isIndoorMode false.
     */
    public void sendSetSatelliteOutdoorMode() {
        navController.showProgressDialog(this, "");

        if (isIndoorMode) {
            deviceAPIController.sendSetSatelliteOutdoorMode(mac, "0");
            NtgrEventManager.indoorModeFromControlsEvent("disabled");
        } else {
            NtgrEventManager.indoorModeFromControlsEvent("enable");
            deviceAPIController.sendSetSatelliteOutdoorMode(mac, "1"); // This is to enable the outdoor mode
        }
    }

    /**
     * Copies only the brightness, the on/off state and the schedule flag from the first entry
     * matching mac. It does nothing when mSatellite is null.
     */
    public final void updateAllSatellitesArray(List<Satellite> allSatelliteLightInfoArr) {
        // Only the entry whose MAC matches this screen's satellite is copied into mSatellite.
        for (int i = 0; i < allSatelliteLightInfoArr.size(); i++) {
            if (mSatellite != null && mac.equals(allSatelliteLightInfoArr.get(i).getMacAddress())) {
                mSatellite.setLightingLEDBrightnessStatus(allSatelliteLightInfoArr.get(i).getLightingLEDBrightnessStatus());
                mSatellite.setCurrentLightingLEDOnOffStatus(allSatelliteLightInfoArr.get(i).getCurrentLightingLEDOnOffStatus());
                mSatellite.setLightingLEDConfigureOnBySchedule(allSatelliteLightInfoArr.get(i).getLightingLEDConfigureOnBySchedule());
                break;
            }
        }
    }

    /**
     * Stores the code challenge, serial number and product ID on both satellite references, then
     * starts Login with Amazon for the satellite. For an extender the same data goes on
     * routerStatusModel and the login targets it. isLoginAmazonTapped is set so onResume can
     * resume the wait.
     */
    public void getAvsCodeChallengeResult(boolean success, @Nullable String responseCode, @NonNull String productId, @NonNull String serialNumber, @NonNull String avsCodeChallenge) {
        if (success) {
            if (mSatellite != null && mSatellite.getVoiceControl() != null) {
                mSatellite.getVoiceControl().setAvsCodeChallenge(avsCodeChallenge);
                mSatellite.setSerialNumber(serialNumber);
                mSatellite.setModelName(productId);
            }

            if (mSatelliteCurrent != null && mSatelliteCurrent.getVoiceControl() != null) {
                mSatelliteCurrent.getVoiceControl().setAvsCodeChallenge(avsCodeChallenge);
                mSatelliteCurrent.setSerialNumber(serialNumber);
                mSatelliteCurrent.setModelName(productId);
            }

            if (mSatellite != null && requestContext != null) {
                isLoginAmazonTapped = true;
                requestContext.registerListener(authorizeListener);
                navController.loginWithAmazonAlexaAccount(SatelliteInfoActivity.this, requestContext, mSatellite);
            }


            // changes to manage the extender flow
            if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getVoiceControl() != null) {
                routerStatusModel.getVoiceControl().setAvsCodeChallenge(avsCodeChallenge);
                routerStatusModel.setSerialNumber(serialNumber);
                routerStatusModel.setModelName(productId);

                if (requestContext != null) {
                    isLoginAmazonTapped = true;
                    requestContext.registerListener(authorizeListener);
                    navController.loginWithAmazonAlexaAccount(SatelliteInfoActivity.this, requestContext, routerStatusModel);

                }
            }
        } else {
            Toast.makeText(SatelliteInfoActivity.this, getString(R.string.generic_error_desc), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Forwards the equalizer result to the controls page, if that page exists.
     */
    public void setVoiceControlEQResults(boolean success, @Nullable String responseCode) {
        if (fragmentAdapter != null) {
            final Fragment voiceFragment = getVoiceControlFragment();
            if (voiceFragment instanceof VoiceControlFragment) {
                ((VoiceControlFragment) voiceFragment).setVoiceControlEQResults(success);
            }
        }
    }

    /**
     * Forwards the log-off result to the details page, if that page exists.
     */
    public void setVoiceControlLogOffResults(boolean success, @Nullable String responseCode) {
        if (fragmentAdapter != null) {
            final Fragment infoFragment = getSatelliteInfoFragment();
            if (infoFragment instanceof SatelliteInfoFragment) {
                ((SatelliteInfoFragment) infoFragment).setVoiceControlLogOffResults(success);
            }
        }
    }

    /**
     * True only for an LED-capable satellite that also passes checkBhConnStatus.
     */
    public boolean checkIsOutdoorOrbiConnected() {
        if (mSatellite != null && mSatellite.getLightingLEDSupported() == 1) {
            return checkBhConnStatus();
        }
        return false;
    }

    /**
     * For a voice-enabled node that is not the router: a satellite must pass the backhaul check,
     * and without a satellite only an extender counts as connected. Every other node gives false.
     */
    public boolean checkIsVoiceOrbiConnected() {
        if ((ProductTypeUtils.isVoiceEnabled(mSatellite, activity.routerStatusModel)) && !isRouter) {
            if (mSatellite != null) {
                return checkBhConnStatus();
            }
            return ProductTypeUtils.isExtender(routerStatusModel);
        }
        return false;
    }

    /**
     * Only topology launches check the link. There, a satellite passes only with backhaul status
     * 1, 2 or 3; for example, status 0 gives false. Any other launch, or no satellite, gives true.
     */
    public boolean checkBhConnStatus() {
        return !FROM_TOPOLOGY_ACTIVITY.equalsIgnoreCase(fromTopogyActivity) || (mSatellite == null) || mSatellite.getBHConnStatus() == 1 || mSatellite.getBHConnStatus() == 2 || mSatellite.getBHConnStatus() == 3;
    }

    /**
     * Copies mSatellite's name to the first entry with the screen's mac in each list. Nothing
     * happens when mSatellite or its name is null.
     */
    private void updateData() {
        if (mSatellite != null) {
            for (Satellite satellite : routerStatusModel.allSatellites) {
                if (satellite.getMacAddress() != null && mSatellite.getDeviceName() != null && satellite.getMacAddress().equals(mac)) {
                    satellite.setDeviceName(mSatellite.getDeviceName());
                    break;
                }
            }

            for (Satellite satellite : routerStatusModel.currentSatellites) {
                if (satellite.getMacAddress() != null && mSatellite.getDeviceName() != null && satellite.getMacAddress().equals(mac)) {
                    satellite.setDeviceName(mSatellite.getDeviceName());
                    break;
                }
            }
        }
    }

    // Checking from where we get the mSatellite
    public void getSatellite(@NonNull String mac) {
        // 1.) If from Topology
        if (FROM_TOPOLOGY_ACTIVITY.equalsIgnoreCase(fromTopogyActivity)) {
            if (!isRouter) {
                // A. From allsatelite list
                for (Satellite satellite : routerStatusModel.allSatellites) {
                    if (satellite.getMacAddress() != null && satellite.getMacAddress().equals(mac)) {
                        mSatellite = satellite;
                        break;
                    }
                }

                // B. From currentsateline list
                for (Satellite satellite : routerStatusModel.currentSatellites) {
                    if (satellite.getMacAddress() != null && satellite.getMacAddress().equals(mac)) {
                        mSatelliteCurrent = satellite;
                        break;
                    }
                }
            } else {
                // Prepare mSatellite for router
                mSatellite = new Satellite();
                mSatellite.setDeviceName(routerStatusModel.deviceName);
                mSatellite.setFirmwareVersion(routerStatusModel.firmwareVersion);
                mSatellite.setIpAddress(routerStatusModel.lanIpAddress);
                // The MAC is formatted to match the form that the satellite entries use.
                mSatellite.setMacAddress(getFormattedMacAddress());
                mSatellite.setDeviceName(routerStatusModel.deviceName);
                mSatellite.setModelName(routerStatusModel.model);
                mSatellite.setDeviceType(routerStatusModel.deviceClass);
            }
        }
        // 2.) If other then topology
        else {
            // From currentsateline list
            for (Satellite satellite : routerStatusModel.currentSatellites) {
                if (satellite.getMacAddress() != null && satellite.getMacAddress().equals(mac)) {
                    mSatellite = satellite;
                    break;
                }
            }
        }
    }

    /**
     * Router LAN MAC address, formatted with separators when stored without them
     */
    private String getFormattedMacAddress() {
        String routerLanMacAddr = routerStatusModel.lanMacAddress;
        if (routerLanMacAddr != null && routerLanMacAddr.length() == 12) {
            routerLanMacAddr = NetworkUtils.getFormattedMacAddress(routerLanMacAddr);
        }
        return routerLanMacAddr;
    }

    // Method to update the UI for LED and Lightning setting tab
    public void updateLEDLightingSettings(boolean success) {
        if (fragmentAdapter != null && fragmentAdapter.getFragmentSparseArray().size() > 1) {
            SatelliteLightsFragment lights = (SatelliteLightsFragment) fragmentAdapter.getFragmentSparseArray().get(1);
            if (lights != null) {
                if (success) {
                    int isLightOn = 0;
                    int brightNess = 0;

                    if (lights.getSatelliteLightsOnOff() != null && lights.getSatelliteLightsOnOff().isChecked()) {
                        isLightOn = 1;
                    }


                    if (mSatellite != null) {
                        mSatellite.setCurrentLightingLEDOnOffStatus(isLightOn);
                    }

                    if (mSatelliteCurrent != null) {
                        mSatelliteCurrent.setCurrentLightingLEDOnOffStatus(isLightOn);
                    }

                    // mSatellite was given isLightOn just above, so this branch follows the
                    // switch. Without a satellite the minimum is added.
                    if (mSatellite != null && mSatellite.getCurrentLightingLEDOnOffStatus() == 0) {
                        brightNess = lights.getSatelliteLightsBrightness().getProgress();
                    } else {
                        brightNess = lights.getSatelliteLightsBrightness().getProgress() + lights.getSatelliteLightsMinBrightness();
                    }

                    // Add brightness value into the result when api call sccess
                    if (mSatellite != null) {
                        mSatellite.setLightingLEDBrightnessStatus(brightNess + "");
                    }

                    if (mSatelliteCurrent != null) {
                        mSatelliteCurrent.setLightingLEDBrightnessStatus(brightNess + "");
                    }

                    // Both list entries that match mSatellite's MAC get the new values.
                    updateCurrentSatelliteArray();
                    updateAllSatelliteArray();
                }

                lights.updateLEDLightingSettings();
            }
        }
    }

    // Method to update the LED status(from different soap xml)
    public void updateLEDLightingStatus(@Nullable String currentLightingLEDOnOffStatus, @Nullable String lightingLEDBrightnessStatus) {

        if (currentLightingLEDOnOffStatus != null && !currentLightingLEDOnOffStatus.isEmpty()) {
            int isLightOn = StringUtils.parseInt(currentLightingLEDOnOffStatus);

            if (mSatellite != null) {
                mSatellite.setCurrentLightingLEDOnOffStatus(isLightOn);
            }

            if (mSatelliteCurrent != null) {
                mSatelliteCurrent.setCurrentLightingLEDOnOffStatus(isLightOn);
            }
        } else {
            if (mSatellite != null) {
                mSatellite.setCurrentLightingLEDOnOffStatus(0);
            }

            if (mSatelliteCurrent != null) {
                mSatelliteCurrent.setCurrentLightingLEDOnOffStatus(0);
            }
        }

        if (lightingLEDBrightnessStatus != null && !lightingLEDBrightnessStatus.isEmpty()) {
            if (mSatellite != null) {
                mSatellite.setLightingLEDBrightnessStatus(lightingLEDBrightnessStatus);
            }

            if (mSatelliteCurrent != null) {
                mSatelliteCurrent.setLightingLEDBrightnessStatus(lightingLEDBrightnessStatus);
            }
        } else {
            if (mSatellite != null) {
                mSatellite.setLightingLEDBrightnessStatus("0");
            }

            if (mSatelliteCurrent != null) {
                mSatelliteCurrent.setLightingLEDBrightnessStatus("0");
            }
        }

        updateCurrentSatelliteArray();
        updateAllSatelliteArray();

        if (lightsFragment == null) {
            lightsFragment = getSatelliteLightsFragment();
        }
        if (lightsFragment != null) {
            lightsFragment.updateLEDLightingSettings();
        }
    }

    /**
     * Matches on mSatellite's own MAC rather than the mac field, so a router's built satellite
     * matches by its formatted LAN MAC.
     */
    public final void updateAllSatelliteArray() {
        for (int i = 0; i < routerStatusModel.allSatellites.size(); i++) {
            Satellite satellite = routerStatusModel.allSatellites.get(i);

            if (mSatellite != null && satellite.getMacAddress() != null && satellite.getMacAddress().equals(mSatellite.getMacAddress())) {
                routerStatusModel.allSatellites.get(i).setCurrentLightingLEDOnOffStatus(mSatellite.getCurrentLightingLEDOnOffStatus());
                routerStatusModel.allSatellites.get(i).setLightingLEDBrightnessStatus(mSatellite.getLightingLEDBrightnessStatus());
                break;
            }
        }
    }

    /**
     * Same copy as updateAllSatelliteArray, applied to currentSatellites.
     */
    public final void updateCurrentSatelliteArray() {
        for (int i = 0; i < routerStatusModel.currentSatellites.size(); i++) {
            Satellite satellite = routerStatusModel.currentSatellites.get(i);

            if (mSatellite != null && satellite.getMacAddress() != null && satellite.getMacAddress().equals(mSatellite.getMacAddress())) {
                routerStatusModel.currentSatellites.get(i).setCurrentLightingLEDOnOffStatus(mSatellite.getCurrentLightingLEDOnOffStatus());
                routerStatusModel.currentSatellites.get(i).setLightingLEDBrightnessStatus(mSatellite.getLightingLEDBrightnessStatus());
                break;
            }
        }
    }

    /**
     * Unregistering here means a rename result that arrives while paused does not reach
     * editRouterNameResult. Polling and the login timer stop so that no timer thread runs while
     * the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        deviceAPIController.unRegisterExtraInfoCallBackHandler(SATELLITE_INFO_CALLBACK_KEY);

        stopPollingOfGetVoiceControlStatusAPI();// For stop the polling
        // onResume starts the login timer again while a login is still awaited.
        cancelAmazonLoginTimer();
    }


    /**
     * Voice nodes get the full setup: the Login with Amazon context is resumed, the handlers are
     * registered, and the not-connected dialog is closed once registration status reads 1. A
     * pending login brings back its spinner and timeout, and polling restarts. The outdoor handler
     * is registered only inside this voice block.
     */
    @Override
    public void onResume() {
        super.onResume();

        applicationLifecycleHandler.registerWizardController(upController);

        if (checkIsVoiceOrbiConnected()) {
            if (requestContext != null) {
                requestContext.onResume();
            }

            voiceOrbiHandler.registerVoiceOrbiCallBackHandler();
            outdoorSatelliteHandler.registerOutdoorOrbiCallBackHandler();

            if (((mSatellite != null && mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getAvsRegStatus() == 1)) || (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getVoiceControl() != null
                    && routerStatusModel.getVoiceControl().getAvsRegStatus() == 1)) {

                if (alertDialogAlexaNotConnected != null && alertDialogAlexaNotConnected.isShowing()) {
                    alertDialogAlexaNotConnected.dismiss();
                }
            }

            if (isLoginAmazonTapped) {
                navController.showProgressDialog(this, getString(R.string.please_wait));
                startAmazonLoginTimer();
            }

            startPollingOfGetVoiceControlStatusAPI();// For starting the polling
        }

        // Registered on every resume; unregistered in onBackPressed.
        navController.registerSatelliteInfoActivity(this);

        // Replays cached outdoor schedules with the last response flag, so the lights tab shows
        // them again after the screen returns.
        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            if (mSatellite != null && mSatellite.getOutdoorSatelliteSchedules() != null) {
                updateScheduleList(mSatellite.getOutdoorSatelliteSchedules(), responseUpdated);
            }
        }
    }

    // This method can be called for Orbi and Extender both
    public void showEditView(@NonNull String hint, @NonNull String satelliteNameTxt, boolean isRouter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        LayoutInflater inflater = getLayoutInflater();
        builder.setTitle("");
        builder.setCancelable(false);
        View dialogView = inflater.inflate(R.layout.layout_edit_satellite_name, null);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();
        final EditText satelliteName = dialogView.findViewById(R.id.tv_satellite_name);
        satelliteName.setLongClickable(false);
        setRouterSatelliteNameMaxLength(satelliteName);

        final TextView editSatelliteNameValidTv = dialogView.findViewById(R.id.router_name_error);
        TextView tvSave = dialogView.findViewById(R.id.tv_save);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        satelliteName.setText(satelliteNameTxt);
        // Puts the cursor at the end of the trimmed text; with trailing spaces it lands before
        // them.
        satelliteName.setSelection(satelliteName.getEditableText().toString().trim().length());
        TextInputLayout textInputLayout = dialogView.findViewById(R.id.text_input_layout_satellite_label);
        final TextView tvHint = dialogView.findViewById(R.id.layout_hint);
        NtgrLog.log(CLASS_NAME, "special character supported" + GlobalModeSetting.isXMLEncodingSupported());
        if (!isRouter) {
            if (GlobalModeSetting.isXMLEncodingSupported()) {
                tvHint.setText(getString(R.string.edit_device_name_rule_hint_with_special_char, getString(R.string.satellite)));
            } else {
                tvHint.setText(getString(R.string.edit_device_name_rule_hint_without_special_char, getString(R.string.satellite)));
            }

            textInputLayout.setHint(getString(R.string.edit_satellite_name));
        } else {
            if (GlobalModeSetting.isXMLEncodingSupported()) {
                tvHint.setText(getString(R.string.edit_device_name_rule_hint_with_special_char, getString(R.string.router)));
            } else {
                tvHint.setText(getString(R.string.edit_device_name_rule_hint_without_special_char, getString(R.string.router)));
            }
            textInputLayout.setHint(hint);
        }

        satelliteName.setFocusable(true);
        satelliteName.requestFocus();

        if (ProductTypeUtils.isNighthawk()) {
            tvSave.setTextColor(getResources().getColor(R.color.sp_color_purple));
            tvCancel.setTextColor(getResources().getColor(R.color.sp_color_purple));
        }

        tvCancel.setOnClickListener(view -> {
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

            dialog.dismiss();
        });

        // Touch handling for the clear icon and the keyboard; see handleSatNameTouch.
        satelliteName.setOnTouchListener((view, event) -> SatelliteInfoActivity.this.handleSatNameTouch(satelliteName, event));

        // While the name is invalid, the watcher keeps the first invalid text and reverts any
        // later edit that does not shorten it, so the user can only delete until the name is valid
        // again. For example, with preText "abc!", typing to "abc!d" (5 ≥ 4) is reverted, while
        // deleting to "abc" is kept.
        satelliteName.addTextChangedListener(new TextValidator(satelliteName) {
            public String preText = "";
            public int cursorPos;

            @Override
            public void validate(@NonNull TextView textView, @NonNull String text) {
                validateDeviceName(satelliteName, editSatelliteNameValidTv);
            }

            @Override
            public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
                NtgrLog.log(CLASS_NAME, "onTextChanged " + s + ", " + s.toString().length() + ", " + start + ", " + before + ", " + count);
                // Remembers where the edit ended (start + before), so the cursor can return there
                // after a revert; inserting one character at index 4 gives cursorPos 4.
                if (!editSatelliteNameValid && !preText.equals(s.toString())) {
                    cursorPos = start + before;
                }
            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                super.afterTextChanged(s);
                // editSatelliteNameValid holds the value set by the last validateDeviceName call.
                // A valid name resets preText, so the next invalid text becomes the new anchor.
                if (editSatelliteNameValid) {
                    preText = "";
                } else {
                    if (preText.isEmpty()) {
                        preText = s.toString();
                    } else {
                        if (!preText.equals(s.toString()) && preText.length() <= s.length()) {
                            // setText re-enters the watcher with text equal to preText, which
                            // neither changes cursorPos nor reverts again.
                            satelliteName.setText(preText);
                            satelliteName.setSelection(cursorPos);
                        }
                    }
                }
            }
        });

        // Saving is decided by handleApplyBtnClick.
        tvSave.setOnClickListener(view -> SatelliteInfoActivity.this.handleApplyBtnClick(dialog, satelliteName, editSatelliteNameValidTv));

        dialog.show();

        // The window exists only after show(), so the soft keyboard mode is set last.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    // Set max length of the router, satellite or extender name
    public final void setRouterSatelliteNameMaxLength(EditText satelliteName) {
        // The extender check comes first, so an extender uses the extender limit even when
        // isRouter is true. One extra character is allowed when XML encoding is supported; for
        // example, a limit of 32 gives a filter of 33.
        int maxLengthValue;
        if (ProductTypeUtils.isExtender(routerStatusModel)) {
            maxLengthValue = validator.getDeviceNameMaxLength(routerStatusModel, Validator.ValidateNetgearDeviceType.EXTENDER);
        } else if (isRouter) {
            maxLengthValue = validator.getDeviceNameMaxLength(routerStatusModel, Validator.ValidateNetgearDeviceType.ROUTER);
        } else {
            maxLengthValue = validator.getDeviceNameMaxLength(routerStatusModel, Validator.ValidateNetgearDeviceType.SATELLITE);
        }
        satelliteName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthValue + (GlobalModeSetting.isXMLEncodingSupported() ? 1 : 0))});
    }

    /**
     * On finger up, if a right-hand drawable is present and the raw X is within that drawable's
     * width of the view's right edge, the text is cleared, the drawables removed and the event
     * consumed. Without the drawable the keyboard is toggled. Returning false lets the EditText
     * handle the touch normally.
     */
    public final boolean handleSatNameTouch(final EditText satelliteName, @NonNull MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (satelliteName.getCompoundDrawables()[2] != null) {

                if (motionEvent.getRawX() >= (satelliteName.getRight() - satelliteName.getCompoundDrawables()[2].getBounds().width())) {
                    satelliteName.setText("");
                    //hide clear button
                    satelliteName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    return true;
                }
            } else {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }
        }
        return false;
    }

    /**
     * A valid name registers for the extra-info callback before the request, so
     * editRouterNameResult receives the result. The target MAC is the satellite's MAC, then the
     * extender's 2.4 GHz WLAN MAC, then the router's LAN MAC. An invalid name is validated again
     * so the error stays visible and the dialog stays open.
     */
    public final void handleApplyBtnClick(AlertDialog dlg, EditText satelliteName, TextView editSatelliteNameValidTv) {
        if (editSatelliteNameValid) {
            deviceAPIController.registerExtraInfoCallBackHandler(SatelliteInfoActivity.this, SATELLITE_INFO_CALLBACK_KEY);
            satelliteNewName = satelliteName.getText().toString().trim();

            if (mSatellite != null && mSatellite.getMacAddress() != null) {
                deviceAPIController.sendSetRouterNameByMAC(satelliteName.getText().toString().trim(), mSatellite.getMacAddress());
            } else if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getBand2GStatus().getWlanMACAddress() != null) {
                deviceAPIController.sendSetRouterNameByMAC(satelliteName.getText().toString().trim(), routerStatusModel.getBand2GStatus().getWlanMACAddress());
            } else {
                deviceAPIController.sendSetRouterNameByMAC(satelliteName.getText().toString().trim(), routerStatusModel.lanMacAddress);
            }
            navController.showProgressDialog(SatelliteInfoActivity.this, getString(R.string.please_wait));

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(satelliteName.getWindowToken(), 0);
            }

            dlg.dismiss();
        } else {
            validateDeviceName(satelliteName, editSatelliteNameValidTv);
        }
    }

    /**
     * The trimmed text is checked by the extender, router or satellite rules, in that order of
     * precedence. The result sets the flag that the save button and the text watcher read, and the
     * error line is shown only while the name is invalid.
     */
    public void validateDeviceName(@NonNull final EditText satelliteName, @NonNull final TextView editSatelliteNameValidTv) {
        String nameToCheck = satelliteName.getText().toString().trim();

        ValidatorResult result;
        if (ProductTypeUtils.isExtender(routerStatusModel)) {
            result = validator.validateExtenderName(nameToCheck, routerStatusModel);
        } else if (isRouter) { /*Router*/
            result = validator.validateRouterName(nameToCheck, routerStatusModel);
        } else {/*Satellite*/
            result = validator.validateSatelliteName(nameToCheck, routerStatusModel);
        }

        editSatelliteNameValid = result.valid;
        editSatelliteNameValidTv.setText(result.error);
        editSatelliteNameValidTv.setVisibility(editSatelliteNameValid ? View.GONE : View.VISIBLE);
    }

    /**
     * super runs first; the cleanup after it undoes what this screen set up. Mesh-class devices
     * resume the dashboard polling that the layout listener stopped, clear the stored Login with
     * Amazon authorization fields, and for voice nodes drop the voice handler and the poll.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        deviceAPIController.unRegisterExtraInfoCallBackHandler(SATELLITE_INFO_CALLBACK_KEY);


        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            navController.stopDashboardPollingForVoice = false;
            NtgrEventManager.sendPollingDebug("SoapPollingResumed", CLASS_NAME, UtilityMethods.getLineNum(), UtilityMethods.isNeedToStartPooling());
            deviceAPIController.resumePolling();

            // Reset the stored Login with Amazon authorization data
            navController.authorizationCode = null;
            navController.redirectUri = null;
            navController.clientId = null;
            navController.lwaUserId = null;

            if (checkIsVoiceOrbiConnected()) {
                voiceOrbiHandler.unRegisterVoiceOrbiCallBackHandler();
                stopPollingOfGetVoiceControlStatusAPI();
            }
        }

        navController.unRegisterSatelliteInfoActivity(this);
    }

    /**
     * Pauses the update task before sending the allow or block request and shows the progress
     * dialog.
     */
    public void hitBlockUnblockApi(boolean isEnable, @NonNull String blockUnblockMac, @Nullable AttachedDevice deviceToBeUpdated) {
        deviceAPIController.stopUpdateTask();

        securityHandler.allowOrBlockDevice(isEnable, blockUnblockMac);

        navController.showProgressDialog(SatelliteInfoActivity.this, getString(R.string.please_wait));
    }


    /**
     * Merges the polled status into the existing VoiceControl objects of mSatellite,
     * mSatelliteCurrent and, for an extender, routerStatusModel. The header, the banner and the
     * controls and details pages are then refreshed.
     */
    public void getVoiceControlStatusResult(@NonNull VoiceControlStatusResult voiceControlStatusResult) {
        // satellite
        if (mSatellite != null) {
            final VoiceControl control = updateSatelliteforMSatellite(mSatellite.getVoiceControl(), voiceControlStatusResult); // for satellite
            if (control != null) {
                mSatellite.setVoiceControl(control);
            }
        }

        // This is for currentSatellites case
        if (mSatelliteCurrent != null) {
            final VoiceControl control = updateSatelliteforMSatellite(mSatelliteCurrent.getVoiceControl(), voiceControlStatusResult); // for current satellite
            if (control != null) {
                mSatelliteCurrent.setVoiceControl(control);
            }
        }


        // For Extender
        if (ProductTypeUtils.isExtender(routerStatusModel)) {
            final VoiceControl control = updateSatelliteforMSatellite(routerStatusModel.getVoiceControl(), voiceControlStatusResult);
            // Unlike the satellite branches, this stores the result even when it is null.
            routerStatusModel.setVoiceControl(control);
        }

        setVoiceMuteMicSpeaker();
        setAlexaVoiceStatus();

        if (fragmentAdapter != null) {
            final Fragment voiceFragment = getVoiceControlFragment();
            if (voiceFragment instanceof VoiceControlFragment) {
                ((VoiceControlFragment) voiceFragment).getVoiceControlStatusResult(voiceControlStatusResult.getSuccess());
            }

            final Fragment infoFragment = getSatelliteInfoFragment();
            if (infoFragment instanceof SatelliteInfoFragment) {
                ((SatelliteInfoFragment) infoFragment).getVoiceControlStatusResult(voiceControlStatusResult.getSuccess());
            }
        }
    }

    /**
     * Mesh-class devices with at least two created pages use position 1, the controls tab in
     * {devices, controls, details}. Otherwise position 0 is used, the controls tab in the two-tab
     * {controls, details} set. The size check counts created fragments, not tabs.
     */
    public final Fragment getVoiceControlFragment() {
        Fragment fragment = null;

        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel) && (fragmentAdapter != null && fragmentAdapter.getFragmentSparseArray().size() > 1)) {
            fragment = fragmentAdapter.getFragmentSparseArray().get(1);
        } else if (fragmentAdapter != null && fragmentAdapter.getFragmentSparseArray().size() > 0) {
            fragment = fragmentAdapter.getFragmentSparseArray().get(0);
        } else {
            // no action
            NtgrLog.log(CLASS_NAME, "No action required");
        }
        return fragment;
    }

    /**
     * Mesh-class devices with at least three created pages use position 2, the details tab;
     * otherwise position 1. Callers check the type, because other tab sets may hold a different
     * fragment there.
     */
    public final Fragment getSatelliteInfoFragment() {
        Fragment fragment = null;

        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel) && (fragmentAdapter != null && fragmentAdapter.getFragmentSparseArray().size() > 2)) {
            fragment = fragmentAdapter.getFragmentSparseArray().get(2);
        } else if (fragmentAdapter != null && fragmentAdapter.getFragmentSparseArray().size() > 1) {
            fragment = fragmentAdapter.getFragmentSparseArray().get(1);
        } else {
            // no action
            NtgrLog.log(CLASS_NAME, "No action required");
        }
        return fragment;
    }

    /**
     * Overwrites the stored voice settings with the polled values and returns the same object, or
     * null when none was stored.
     */
    public final VoiceControl updateSatelliteforMSatellite(VoiceControl voiceControl, @NonNull VoiceControlStatusResult voiceControlStatusResult) {
        if (voiceControl != null) {
            if (!voiceControl.getAvsCodeChallenge().isEmpty()) {
                voiceControl.setAvsCodeChallenge(voiceControl.getAvsCodeChallenge());
            }

            voiceControl.setAvsSupport(voiceControlStatusResult.getAvsSupport());
            voiceControl.setAvsRegStatus(voiceControlStatusResult.getAvsRegStatus());
            voiceControl.setMaxVolume(voiceControlStatusResult.getMaxVolume());
            voiceControl.setCurrentVolume(voiceControlStatusResult.getCurrentVolume());
            voiceControl.setMuteMic(voiceControlStatusResult.getMuteMic());
            voiceControl.setMuteSpeaker(voiceControlStatusResult.getMuteSpeaker());
            voiceControl.setAvsServiceStatus(voiceControlStatusResult.getAvsServiceStatus());
            voiceControl.setLwaUserId(voiceControlStatusResult.getLwaUserId());
            voiceControl.setCurrentPresetEQ(voiceControlStatusResult.getCurrentPresetEQ());
            voiceControl.setCurrentCustomEQ(voiceControlStatusResult.getCurrentCustomEQ());
            voiceControl.setCustomEQRange(voiceControlStatusResult.getCustomEQRange());
            voiceControl.setCurrentTriggerLanguage(voiceControlStatusResult.getCurrentTriggerLang());
            voiceControl.setSupportLanguageTableArrayList(voiceControlStatusResult.getSupportTriggerLang());
            voiceControl.setNewRequestSoundStart(voiceControlStatusResult.getRequestSoundStart());
            voiceControl.setNewRequestSoundEnd(voiceControlStatusResult.getRequestSoundEnd());
        }

        return voiceControl;
    }

    public void setVoiceControlVolumeResults(boolean success) {
        if (fragmentAdapter != null) {
            final Fragment voiceFragment = getVoiceControlFragment();
            if (voiceFragment instanceof VoiceControlFragment) {
                ((VoiceControlFragment) voiceFragment).setVoiceControlVolumeResults(success);
            }
        }
    }

    /**
     * Pauses the update task, sends the rename for the given device and shows the progress dialog.
     */
    public void updateEditDeviceAPI(@NonNull final String deviceName, @NonNull final String macAddress, @NonNull final String deviceType) {
        deviceAPIController.stopUpdateTask();
        deviceAPIController.sendSetDeviceNameByMAC(deviceName, macAddress, deviceType);

        navController.showProgressDialog(SatelliteInfoActivity.this, getString(R.string.please_wait));
    }

    @Override
    public void editDeviceNameResult(boolean isSuccessful) {
        //NOP
    }

    @Override
    public void getAllSatelliteResult(boolean isSuccessful, @NonNull List<Satellite> allSatelliteArray, boolean isFromUpdateTask) {
        //NOP
    }

    @Override
    public void getCurrentSatellitesResult(boolean isSuccessful, @NonNull List<Satellite> currentSatelliteArray) {
        //NOP
    }

    @Override
    public void getCMMACAddressResults(boolean isSuccessful, @NonNull String cmMACAddress) {
        //NOP
    }

    @Override
    public void getCableStatusResults(boolean isSuccessful, @NonNull String cmStatus, @NonNull String responseCode) {
        //NOP
    }

    @Override
    public void getSatelliteNumber(boolean isSuccessful, int size) {
        //NOP
    }

    @Override
    public void getTrafficMeterStatisticsResults(boolean isSuccessful, @NonNull String todayConnectionTime,
            @NonNull String todayDownload, @NonNull String todayUpload, @NonNull String yesterdayConnectionTime,
            @NonNull String yesterdayDownload, @NonNull String yesterdayUpload, @NonNull String weekConnectionTime,
            @NonNull String weekDownload, @NonNull String weekUpload, @NonNull String monthConnectionTime,
            @NonNull String monthDownload, @NonNull String monthUpload, @NonNull String lastMonthConnectionTime,
            @NonNull String lastMonthDownload, @NonNull String lastMonthUpload, boolean isFromUpdateTask) {
        //NOP
    }

    @Override
    public void getWPSStatusResult(boolean isSuccessful, @NonNull Satellite satellite, @NonNull String responceCode) {
        //NOP
    }

    /**
     * Built once and reused; each call shows it again if it is hidden. It reuses the
     * cable-not-activated layout with Login with Amazon text. On isNighthawk() it swaps the blur
     * view and styles the button purple. The button logs in for the satellite, otherwise for an
     * extender, otherwise does nothing.
     */
    public void showAlexaNotConnected() {
        if (alertDialogAlexaNotConnected == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
            LayoutInflater inflater = getLayoutInflater();
            builder.setTitle("");
            builder.setCancelable(true);
            final View dialogView = inflater.inflate(R.layout.dialog_cable_not_activated, null);
            builder.setView(dialogView);

            alertDialogAlexaNotConnected = builder.create();
            TextView tvCallProvider = dialogView.findViewById(R.id.tv_call_provider);
            TextView tvDialogTitle = dialogView.findViewById(R.id.tv_title);
            TextView tvMessage = dialogView.findViewById(R.id.tv_message);
            View orbiBlurView = dialogView.findViewById(R.id.orbi_blur_view);
            if (ProductTypeUtils.isNighthawk()) {
                orbiBlurView.setVisibility(View.GONE);
                View routerBlurView = dialogView.findViewById(R.id.router_blur_view);
                routerBlurView.setVisibility(View.VISIBLE);
                tvCallProvider.setBackgroundResource(R.drawable.purple_button_bg);
                tvCallProvider.setTextColor(getResources().getColor(R.color.white));
            }

            tvMessage.setText(getString(R.string.alexa_connection_message));
            tvDialogTitle.setText(getString(R.string.login_with_amazon));
            tvCallProvider.setText(getString(R.string.login_with_amazon));

            tvCallProvider.setOnClickListener(v -> {
                lwaFrom = "banner";

                if (SatelliteInfoActivity.this.mSatellite != null) {
                    navController.loginWithAmazonAlexa(SatelliteInfoActivity.this, SatelliteInfoActivity.this.mSatellite);
                } else if (ProductTypeUtils.isExtender(routerStatusModel)) {
                    navController.loginWithAmazonAlexa(this, routerStatusModel);
                } else {
                    NtgrLog.log(CLASS_NAME, "No action required");
                }
            });
        }

        if (alertDialogAlexaNotConnected != null && !alertDialogAlexaNotConnected.isShowing()) {
            alertDialogAlexaNotConnected.show();
        }
    }

    // This should be the only method used to show/hide the alexa banner
    public void setAlexaVoiceStatus() {
        if (alexConnectionLayout != null) {
            if (ProductTypeUtils.isVoiceEnabled(mSatellite, routerStatusModel)) {
                if (mSatellite != null && mSatellite.getVoiceControl() != null && mSatellite.getVoiceControl().getAvsRegStatus() == 0 && !isRouter && checkBhConnStatus()) {
                    alexConnectionLayout.setVisibility(View.VISIBLE);
                } else if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getVoiceControl() != null && routerStatusModel.getVoiceControl().getAvsRegStatus() == 0 && !isRouter) {
                    alexConnectionLayout.setVisibility(View.VISIBLE);
                } else {
                    alexConnectionLayout.setVisibility(View.GONE);
                }
            } else {
                alexConnectionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stops any running poll first, so two timers never poll together. The first run waits one
     * full interval, and the requests are sent from the Timer thread. The interval comes from the
     * config model, not from the log text.
     */
    public void startPollingOfGetVoiceControlStatusAPI() {
        NtgrLog.log(CLASS_NAME, "***Starting polling of GetVoiceControlStatus API");

        stopPollingOfGetVoiceControlStatusAPI();
        pollingTimer = new Timer();

        // Poll GetVoiceControlStatus at the configured interval
        pollingTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                NtgrLog.log(CLASS_NAME, "Update GetVoiceControlStatus data Every 10 seconds");

                // The satellite MAC is used first, then the extender's 2.4 GHz WLAN MAC; with
                // neither, nothing is sent.
                if (mSatellite != null && mSatellite.getMacAddress() != null) {
                    deviceAPIController.sendGetVoiceControlStatus(mSatellite.getMacAddress());
                } else if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getBand2GStatus() != null && routerStatusModel.getBand2GStatus().getWlanMACAddress() != null) {
                    deviceAPIController.sendGetVoiceControlStatus(routerStatusModel.getBand2GStatus().getWlanMACAddress());
                }else {
                    NtgrLog.log(CLASS_NAME, "No action required");
                }
            }
        }, getConfigModel().getGetVoiceControlStatusPollingInterval(), getConfigModel().getGetVoiceControlStatusPollingInterval());
    }

    /**
     * Cancels and drops the timer. Calling it again when already stopped only logs.
     */
    public void stopPollingOfGetVoiceControlStatusAPI() {
        NtgrLog.log(CLASS_NAME, "***Stopping polling of GetVoiceControlStatus API");
        if (pollingTimer != null) {
            NtgrLog.log(CLASS_NAME, "***Stopped polling of GetVoiceControlStatus API");
            pollingTimer.cancel();
            pollingTimer.purge();
            pollingTimer = null;
        }
    }

    @Override
    public void onNetworkError(@NonNull Throwable error) {
        //nop
    }

    /**
     * After a CAM login, restarts Login with Amazon for the satellite or the extender, but only
     * when a context exists (voice-enabled nodes).
     */
    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();

        if (requestContext != null) {
          if (mSatellite != null) {
              navController.loginWithAmazonAlexa(this, mSatellite);
          } else if (ProductTypeUtils.isExtender(routerStatusModel)) {
              navController.loginWithAmazonAlexa(this, routerStatusModel);
          } else {
              NtgrLog.log(CLASS_NAME, "No action required");
          }
        }
    }

    @Override
    public void onLogout() {
        super.onLogout();
    }

    /**
     * Closes every CAM screen when a network error is left unhandled.
     */
    @Override
    public void onNetworkErrorSkipHandle() {
        super.onNetworkErrorSkipHandle();
        NtgrLog.log(CLASS_NAME, "onNetworkErrorSkipHandle");
        CamWrapper.get().closeAllCamScreens();
    }

    /**
     * Both flags are written before super, so a recreated activity can restore a pending Login
     * with Amazon wait in onCreate.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        savedInstanceState.putBoolean("isAPIFirstTimeCalled", isAPIFirstTimeCalled);
        savedInstanceState.putBoolean("isLoginAmazonTapped", this.isLoginAmazonTapped);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 101 and 102 refresh the controls page. Code 103 shows the logout alert,
        // but only when the result code is also 103.
        if (requestCode == 101 || requestCode == 102) {
            if (fragmentAdapter != null) {
                final Fragment voiceFragment = getVoiceControlFragment();
                if (voiceFragment instanceof VoiceControlFragment) {
                    ((VoiceControlFragment) voiceFragment).updateControlUI();
                }
            }
        } else if (requestCode == 103 && resultCode == 103) {
            navController.showAlertDialog(this, getString(R.string.successfully_logout), 0);
        } else {
            // no action
            NtgrLog.log(CLASS_NAME, "No action required");
        }
    }

    @Override
    public void onCAMExit2FAScreen() {
        //nop
    }

    @Override
    public void onChangeEmailSuccess() {
        //nop
    }

    @Override
    public void onChangePasswordSuccess() {
        //nop
    }

    @Override
    public void showDetectionIndicatorForResume() {
        //nop
    }

    @Override
    public void getTaskSummaryI(@NonNull final Object object, @NonNull final TasksRequests.TASKS task, @NonNull final DeviceList deviceList) {
        //nop
    }


    @Override
    public void removeRuleI(@NonNull final Object data) {
        //nop
    }

    @Override
    public void setRuleI(@NonNull final Object data, boolean isParentalControl) {
        //nop
    }

    @Override
    public void listRuleI(@NonNull final Object data) {
        //nop
    }

    @Override
    public void getThreatsInfoI(@NonNull final Object data) {
        //nop
    }

    @Override
    public void getThreatGroupInfoI(@NonNull final Object data) {
        //nop
    }

    @Override
    public void getThreatI(@NonNull final Object data) {
        //nop
    }

    /**
     * A native login response starts the device list fetch.
     */
    @Override
    public void loginResponseI(@NonNull final Object data) {
        deviceList(getAppContext());
    }

    /**
     * Parses the JSON list with Gson using a TypeToken for List<DeviceList>, stores it on
     * routerStatusModel, and rebuilds the active-device map against the attached devices and LAN
     * MAC. A visible attached-devices page then gets its progress dialog closed.
     */
    @Override
    public void deviceListI(@NonNull final Object data) {
        NtgrLog.log(CLASS_NAME, "deviceListI " + data);
        final Type type = new TypeToken<List<DeviceList>>() {
        }.getType();

        final List<DeviceList> nativeArmorSdkDeviceList = new Gson().fromJson(data.toString(), type);

        routerStatusModel.setNativeArmorSdkDeviceList(nativeArmorSdkDeviceList);

        ArmorUtils.createArmorActiveDeviceMap(routerStatusModel.getAttachedDevices(), nativeArmorSdkDeviceList, routerStatusModel.lanMacAddress);


        // cancel native api progress dialog
        final AttachedDeviceFragment attachedDeviceFragment = getAttachDeviceFragment();
        if (attachedDeviceFragment != null && attachedDeviceFragment.isVisible()) {
            attachedDeviceFragment.cancelNativeAPIProgressDialog();
        }
    }

    @Override
    public void activeDevicesI(@NonNull final Object data) {
        //nop
    }

    /**
     * Logs the failing native method and closes the attached-devices page's progress dialog, if
     * that page is visible.
     */
    @Override
    public void onErrorI(@NonNull final Object object, @NonNull final String nativeMethod) {
        NtgrLog.log(CLASS_NAME, "nativeMethod: " + nativeMethod + ", error: " + object);
        // cancel native api progress dialog
        final AttachedDeviceFragment attachedDeviceFragment = getAttachDeviceFragment();
        if (attachedDeviceFragment != null && attachedDeviceFragment.isVisible()) {
            attachedDeviceFragment.cancelNativeAPIProgressDialog();
        }
    }

    @Override
    public void onErrorI(@NonNull final Object object, @NonNull final String nativeMethod, @NonNull final TasksRequests.TASKS task, @NonNull final DeviceList deviceList) {
        //nop
    }

    /**
     * Passes the allow or block result to the attached-devices page, but only while it is visible.
     */
    public void updateBlockUnblockResult(boolean isAllow) {
        NtgrLog.log(CLASS_NAME, "updateBlockUnblockResult:" + isAllow);
        // update device block unblock status
        final AttachedDeviceFragment attachedDeviceFragment = getAttachDeviceFragment();

        if (attachedDeviceFragment != null && attachedDeviceFragment.isVisible()) {
            NtgrLog.log(CLASS_NAME, "updateBlockUnblockResult:-->attachedDeviceFragment!=null" + isAllow);
            attachedDeviceFragment.updateBlockUnblockResult(isAllow);
        }
    }

    @Override
    public void onScanReportError(@NonNull final DataError data, @NonNull final TasksRequests.TASKS task, boolean isFull) {
        // nop
    }

    @Override
    public void wanIPInfoResult(boolean isSuccessful, boolean isPublic) {
        // nop
    }

    @Override
    public void getScanReportSummary(@NonNull final Object data, @NonNull final TasksRequests.TASKS task) {
        // nop
    }

    /**
     * Scans keys 0 to size - 1 and returns the first AttachedDeviceFragment found, or null. With
     * CircleCDFragment in the devices slot this finds nothing.
     */
    private AttachedDeviceFragment getAttachDeviceFragment() {
        NtgrLog.log(CLASS_NAME, "getAttachDeviceFragment");
        AttachedDeviceFragment attachedDeviceFragment = null;
        if (fragmentAdapter != null && fragmentAdapter.getFragmentSparseArray().size() > 0) {
            int size = fragmentAdapter.getFragmentSparseArray().size();
            for (int i = 0; i < size; i++) {
                if (fragmentAdapter.getFragmentSparseArray().get(i) instanceof AttachedDeviceFragment) {
                    attachedDeviceFragment = (AttachedDeviceFragment) fragmentAdapter.getFragmentSparseArray().get(i);
                    break;
                }
            }

        }
        return attachedDeviceFragment;
    }

    @Override
    public void startScanReportResult(@NonNull final Object data, @NonNull final TasksRequests.TASKS task) {
        // nop
    }

    @Override
    public void netgearFileDownloadResult(@NonNull InternetCheckResult result) {
        // nop
    }

    /**
     * One-shot timeout after getLwaTimeout. If the progress dialog is still up when it fires, it
     * closes the dialog, clears the pending flag, unregisters the listener and shows the timeout
     * alert on the UI thread. Any authorize callback or onPause cancels it first.
     */
    public final void startAmazonLoginTimer() {
        cancelAmazonLoginTimer();
        loginAmazonTimer = new Timer();
        loginAmazonTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (navController.getProgressDialog() != null && navController.getProgressDialog().isShowing()) {
                    navController.cancelProgressDialog();
                    isLoginAmazonTapped = false;
                    if (requestContext != null) {
                        requestContext.unregisterListener(authorizeListener);
                    }
                    activity.runOnUiThread(() -> navController.showAlertDialog(activity, activity.getString(R.string.amazon_login_timeout), 0));
                }
            }
        }, getConfigModel().getLwaTimeout());
    }

    public void cancelAmazonLoginTimer() {
        if (loginAmazonTimer != null) {
            loginAmazonTimer.cancel();
            loginAmazonTimer.purge();
            loginAmazonTimer = null;
        }
    }

    @Override
    public void getTrafficMeterEnabledResults(boolean success, @NonNull String responseCode, boolean isUpdateTask) {//nop
    }

    /**
     * Refreshes the banner when the screen returns from the background. LED satellites also reload
     * the lighting settings of all satellites, with the progress dialog up.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        setAlexaVoiceStatus();

        if (mSatellite != null && mSatellite.getLightingLEDSupported() == 1) {
            navController.showProgressDialog(this, "");
            deviceAPIController.sendGetConfigLightingLEDSettingsAllSatellites();
        }
    }

    /**
     * Routers are skipped. For a satellite it stores the state and copies it to the first entry
     * matching mac in each list.
     */
    public final void updateSatelliteModel(boolean isIndoorMode) {
        if (!isRouter) { // This is only for satellite
            this.isIndoorMode = isIndoorMode;
            // Update routerStatusModel.allSatellites
            for (Satellite satellite : routerStatusModel.allSatellites) {
                if (satellite.getMacAddress() != null && satellite.getMacAddress().equals(mac)) {
                    satellite.setIndoorMode(isIndoorMode);
                    break;
                }
            }

            // Update routerStatusModel.currentSatellites
            for (Satellite satellite : routerStatusModel.currentSatellites) {
                if (satellite.getMacAddress() != null && satellite.getMacAddress().equals(mac)) {
                    satellite.setIndoorMode(isIndoorMode);
                    break;
                }
            }
        }
    }

    @NonNull
    public String getMac() {
        return mac;
    }

    public void setMac(@NonNull String mac) {
        this.mac = mac;
    }

    /**
     * Extenders get their own title; other devices use the app-name title and the menu message.
     * Confirming shows the rebooting screen and then starts the reboot.
     */
    public void showConfirmDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.reboot_dialog_msg));
        if (ProductTypeUtils.isExtender(routerStatusModel)) {
            builder.setTitle(getString(R.string.ext_reboot_dialog_title));
        } else {
            builder.setTitle(getString(R.string.reboot_dialog_title, getString(R.string.app_name)));
            builder.setMessage(getString(R.string.reboot_menu_msg));
        }

        builder.setPositiveButton(getString(R.string.reboot_text), (dialogInterface, which) -> {
            navController.showRebooting(routerStatusModel);
            rebootHandler.startReboot(this);
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, which) -> {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

    /**
     * Bottom sheet menu. isOrbi() recolours the items, and extenders get reboot-extender text. The
     * LTE item is shown, and the firmware item relabelled, when the LTE firmware experiment is
     * enabled. Each action closes the sheet before running.
     */
    public final void showOptionMenuPopUp() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.update_firmware_pop_up_screen);
        View tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvReboot = dialog.findViewById(R.id.tv_reboot);
        TextView tvCheckFirmware = dialog.findViewById(R.id.tv_check_firmware);
        LinearLayout llCheckLteFw = dialog.findViewById(R.id.ll_check_lte_fw);
        TextView tvCheckLteFirmware = dialog.findViewById(R.id.tv_check_lte_firmware);

        if (ProductTypeUtils.isOrbi()) {
            if (tvReboot != null) {
                tvReboot.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            if (tvCheckFirmware != null) {
                tvCheckFirmware.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            if (tvCheckLteFirmware != null) {
                tvCheckLteFirmware.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        } else if (ProductTypeUtils.isExtender(routerStatusModel)) {
            if (tvReboot != null) {
                tvReboot.setText(getString(R.string.reboot_extender_txt));
            }
        } else {
            NtgrLog.log(CLASS_NAME, "No action required");
        }

        if (lteFirmwareUpdateHandler.getLteFwUpdateExp().isFeatureEnabled()) {
            if (llCheckLteFw != null) {
                llCheckLteFw.setVisibility(View.VISIBLE);
            }
            if (tvCheckFirmware != null) {
                tvCheckFirmware.setText(getResources().getString(R.string.check_for_router_update));
            }
        }

        if (tvCancel != null) {
            tvCancel.setOnClickListener(v -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        }

        if (tvReboot != null) {
            tvReboot.setOnClickListener(v -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    showConfirmDialog();
                }
            });
        }

        if (tvCheckFirmware != null) {
            tvCheckFirmware.setOnClickListener(v -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    firmwareUpdateHandler.checkFWThenShowUpdate(this);
                }
            });
        }

        if (tvCheckLteFirmware != null) {
            tvCheckLteFirmware.setOnClickListener(v -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    lteFirmwareUpdateHandler.hitCheckLteFwUpdate(this);
                }
            });
        }

        // Not shown when the activity is finishing.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    public int getSelectedTabPosition() {
        return selectedTabPosition;
    }

    @Nullable
    public SatelliteInfoPagerAdapter getFragmentAdapter() {
        return fragmentAdapter;
    }

    /**
     * Picks the tab set once, at construction, from the same checks as the layout. titles holds
     * the display text and titlesCompare the keys that getItem maps to fragments. Fragments are
     * kept in a position-keyed sparse array for the activity's lookups.
     */
    public class SatelliteInfoPagerAdapter extends FragmentPagerAdapter {
        public static final String CONN_DEVICES = "connected_devices";
        public static final String SETTINGS = "settings";
        public static final String DETAILS = "details";
        public static final String SIM_INFO = "sim_info";
        public static final String CONTROLS = "controls";
        /**
         * Position-keyed; filled by both getItem and instantiateItem.
         */
        public SparseArray<Fragment> fragmentSparseArray = new SparseArray<>();
        public String[] titles;
        public String[] titlesCompare;

        public SatelliteInfoPagerAdapter(@NonNull final FragmentManager fm, @NonNull final Context context) {
            super(fm);
            // Topology launches check live connectivity. An outdoor satellite with backhaul status
            // 0 fails the outdoor check and falls through, for example to {devices, details}. Only
            // topology launches get the three-tab LTE set with SIM info.
            if (FROM_TOPOLOGY_ACTIVITY.equalsIgnoreCase(fromTopogyActivity)) {
                if ((checkIsOutdoorOrbiConnected())) {
                    titles = new String[]{context.getString(R.string.devices), context.getString(R.string.controls), context.getString(R.string.details)};
                    titlesCompare = new String[]{CONN_DEVICES, SETTINGS, DETAILS};
                } else if (checkIsVoiceOrbiConnected()) {
                    if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
                        titles = new String[]{context.getString(R.string.devices), context.getString(R.string.controls), context.getString(R.string.details)};
                        titlesCompare = new String[]{CONN_DEVICES, CONTROLS, DETAILS};
                    } else {
                        titles = new String[]{context.getString(R.string.controls), context.getString(R.string.details)};// For NH case
                        titlesCompare = new String[]{CONTROLS, DETAILS};
                    }
                }else if (ProductTypeUtils.isExtender(routerStatusModel)) {
                    titles = new String[]{context.getString(R.string.details)};
                    titlesCompare = new String[]{DETAILS};
                }else if (ProductTypeUtils.isLteProduct(routerStatusModel.getModelName())){
                    titles = new String[]{context.getString(R.string.devices), context.getString(R.string.details), context.getString(R.string.sim_info)};
                    titlesCompare = new String[]{CONN_DEVICES, DETAILS,SIM_INFO};
                } else {
                    titles = new String[]{context.getString(R.string.devices), context.getString(R.string.details)};
                    titlesCompare = new String[]{CONN_DEVICES, DETAILS};
                }
            } else {
                // Other launches check capability only: LED support, then voice, then extender.
                if ((mSatellite != null && mSatellite.getLightingLEDSupported() == 1)) {
                    titles = new String[]{context.getString(R.string.devices), context.getString(R.string.controls), context.getString(R.string.details)};
                    titlesCompare = new String[]{CONN_DEVICES, SETTINGS, DETAILS};
                } else if (ProductTypeUtils.isVoiceEnabled(mSatellite, routerStatusModel)) {
                    if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
                        titles = new String[]{context.getString(R.string.devices), context.getString(R.string.controls), context.getString(R.string.details)};
                        titlesCompare = new String[]{CONN_DEVICES, CONTROLS, DETAILS};
                    } else {
                        titles = new String[]{context.getString(R.string.controls), context.getString(R.string.details)}; // For NH case
                        titlesCompare = new String[]{CONTROLS, DETAILS};
                    }
                } else if (ProductTypeUtils.isExtender(routerStatusModel)) {
                    titles = new String[]{context.getString(R.string.details)};
                    titlesCompare = new String[]{DETAILS};
                } else {
                    titles = new String[]{context.getString(R.string.devices), context.getString(R.string.details)};
                    titlesCompare = new String[]{CONN_DEVICES, DETAILS};
                }
            }
        }

        /**
         * Builds the fragment for a tab key. SETTINGS gives the lights page, CONTROLS the voice
         * page, SIM_INFO the SIM page, and DETAILS or an unknown key the info page. Each fragment
         * is recorded under its position.
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            if (titlesCompare[position].equals(SETTINGS)) {
                fragment = new SatelliteLightsFragment();
            } else if (titlesCompare[position].equals(DETAILS)) {
                fragment = new SatelliteInfoFragment(mSatellite, isRouter);
            } else if (titlesCompare[position].equalsIgnoreCase(CONN_DEVICES)) { /* This fragment is common for both router and satellite */
                // CircleCDFragment is used only when CDIL and Circle v2 are supported and a
                // satellite exists. Otherwise the satellite is resolved again, and an empty
                // Satellite stands in when none is found.
                if (FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel) && mSatellite != null) {
                    fragment = new CircleCDFragment(mSatellite);
                    Bundle bundle = new Bundle();
                    bundle.putString("list_type", "network_map");
                    fragment.setArguments(bundle);
                } else {
                    getSatellite(mac);

                    AttachedDeviceFragment attachedDeviceFragment = new AttachedDeviceFragment(mSatellite == null ? new Satellite() : mSatellite);
                    Bundle bundle = new Bundle();
                    bundle.putString("list_type", "network_map");
                    attachedDeviceFragment.setArguments(bundle);
                    fragment = attachedDeviceFragment;
                }
            } else if (titlesCompare[position].equalsIgnoreCase(CONTROLS)) {
                fragment = new VoiceControlFragment(mSatellite);
            } else if(titlesCompare[position].equalsIgnoreCase(SIM_INFO)){
                Bundle bundle = new Bundle();
                bundle.putString(RouterSIMInfoFragment.fromActivity, RouterSIMInfoFragment.satelliteView);
                RouterSIMInfoFragment routerSIMInfoFragment = new RouterSIMInfoFragment();
                routerSIMInfoFragment.setArguments(bundle);
                fragment = routerSIMInfoFragment;
            }else {
                // no action
                NtgrLog.log(CLASS_NAME, "No action required");
                fragment = new SatelliteInfoFragment(mSatellite, isRouter);
            }
            fragmentSparseArray.append(position, fragment);
            return fragment;
        }

        /**
         * FragmentPagerAdapter can return a fragment already held by the FragmentManager without
         * calling getItem, for example after recreation, so recording it here keeps the sparse
         * array filled.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final Object object = super.instantiateItem(container, position);
            fragmentSparseArray.append(position, (Fragment) object);
            return object;
        }

        @Override
        public int getCount() {
            // One tab per title, so titles and titlesCompare must have the same length.
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @NonNull
        public SparseArray<Fragment> getFragmentSparseArray() {
            return fragmentSparseArray;
        }
    }

    // Changes to login alexa with amazon from selected extender
    public class AuthorizeListenerImpl extends AuthorizeListener {
        @Override
        public void onSuccess(final AuthorizeResult authorizeResult) {
            activity.runOnUiThread(() -> handleUIChanges(authorizeResult));
        }

        /**
         * Uses the satellite MAC, otherwise the extender's 2.4 GHz WLAN MAC, otherwise an empty
         * string. The result is passed on with the "sat_detail_banner" source tag.
         */
        public final void handleUIChanges(AuthorizeResult authorizeResult) {
            cancelAmazonLoginTimer();
            navController.cancelProgressDialog();

            // Satellite
            String macAddress = "";
            if (mSatellite != null) {
                macAddress = mSatellite.getMacAddress();
            } else if (ProductTypeUtils.isExtender(routerStatusModel) && routerStatusModel.getBand2GStatus() != null) {
                macAddress = routerStatusModel.getBand2GStatus().getWlanMACAddress();
            }else {
                NtgrLog.log(CLASS_NAME, "No action required");
            }

            navController.authorizeListenerSuccess(authorizeResult, activity, macAddress, "sat_detail_banner");
        }

        @Override
        public void onError(final AuthError authError) {
            activity.runOnUiThread(() -> {
                cancelAmazonLoginTimer();
                navController.cancelProgressDialog();
                NtgrLog.log(CLASS_NAME, "Login with Amazon: Error, " + authError.getMessage());
                Toast.makeText(activity, authError.getMessage(), Toast.LENGTH_SHORT).show();
            });
        }

        @Override
        public void onCancel(final AuthCancellation authCancellation) {
            activity.runOnUiThread(() -> {
                cancelAmazonLoginTimer();
                navController.cancelProgressDialog();

                NtgrLog.log(CLASS_NAME, "Login with Amazon: Cancel, " + authCancellation.getDescription());
            });
        }
    }
}
