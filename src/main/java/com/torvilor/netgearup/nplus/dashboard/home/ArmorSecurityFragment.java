/*
 * Drives a security dashboard screen: it shows a score tile, unprotected-device, vulnerability and
 * shielded-threat tiles, a most-blocked-threat list, a device list and a recommendation pager, all
 * backed by the host dashboard activity's routerStatusModel. onCreateView binds the views, seeds
 * the lists from the model and, when the score factory asks for it, starts a chain: login (or an
 * isLoggedIn check), an optional connected-devices refresh, then the device list. deviceListI
 * updates protection counts and requests threat details and a network scan summary. The threat and
 * task-summary results are handled by getThreatI and getTaskSummaryI, which compute the score,
 * upload it and post a UI refresh that also drives pending deep links. Every cast of getActivity()
 * assumes the host is that dashboard activity, and most methods return early once the fragment is
 * detached.
 */
package com.torvilor.netgearup.nplus.dashboard.home;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lantavia.csdklib.DataError;
import com.lantavia.csdklib.InitClass;
import com.lantavia.csdklib.TasksRequests;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;
import com.torvilor.netgearup.core.model.vo.armorthreatcount.ThreatWithCount;
import com.torvilor.netgearup.core.model.vo.notification.ArmorPushMetaData;
import com.torvilor.netgearup.core.model.vo.notification.Notification;
import com.torvilor.netgearup.core.model.vo.weakspotthreats.Result;
import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotModel;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;
import com.torvilor.netgearup.core.utils.armormodule.DataOfSecurityScore;
import com.torvilor.netgearup.core.utils.armormodule.shape.CustomRectangleShape;
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyExp;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.netgearup.core.view.armormodule.adapter.BlockedThreatAdapter;
import com.torvilor.netgearup.core.view.armormodule.armorsurvey.ArmorSurveyHandler;
import com.torvilor.netgearup.core.view.armormodule.armorsurvey.SurveyCtaClickListener;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSdkCalculation;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;
import com.torvilor.netgearup.core.view.armormodule.viewpager.CustomViewPager;
import com.torvilor.netgearup.core.view.armormodule.viewpager.RecommandationFragmentAdapter;
import com.torvilor.nhora.armor.ArmorUtilsKt;
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerUseCase;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.TransitionTracker;
import com.takusemba.spotlight.OnSpotlightStateChangedListener;
import com.takusemba.spotlight.OnTargetStateChangedListener;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.target.CustomTarget;
import com.takusemba.spotlight.target.Target;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * Security dashboard related code is written here
 */
public class ArmorSecurityFragment extends Fragment implements View.OnClickListener, SurveyCtaClickListener {

    /**
     * The constant CLASS_NAME to show log in ArmorSecurityFragment
     */
    public static final String CLASS_NAME = "ArmorSecurity";
    /**
     * Count labels on the tiles; riskCount's text doubles as a flag, because an empty score text
     * is how armorNativeMethods and showProgressHideText tell that no data has loaded yet.
     */
    public TextView shieldedCount, unblockedCount, tvVulnCount, riskCount, riskName, riskDesc;
    public TextView protectedDeviceCount,tvDeviceScannedCount;
    /**
     * Pair token read from the "pairToken" argument that newInstance stores; communicateBDApi
     * passes it to the activity's loginSetup.
     */
    public String pairToken;
    public View unprotectedView, shieldedView, weakspotView;
    public RecyclerView blockedThreat, protectedDeviceRv;
    public BlockedThreatAdapter blockedThreatAdapter;
    public View view;

    public FrameLayout scoreTile,scoreTileFrameLayout;
    public RelativeLayout rlActionBar;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Backs blockedThreatAdapter. It is first taken from routerStatusModel in onCreateView, and
     * handleUIChanges later clears and refills this same list object, so the adapter keeps
     * pointing at current data.
     */
    public List<DeviceList> mostBlockedThreatList = new ArrayList<>();
    /**
     * Device list parsed in deviceListI; each parse assigns a new list, and updateSecurityData,
     * handleUIChanges and getThreatGroupInfoI read whichever list was assigned last.
     */
    public List<DeviceList> deviceLists = new ArrayList<>();
    public TextView mostBlockThrCount, instalBtnTV;
    public ProgressBar prgUnProtectedCount, prgShieldCount, prgRiskCount, prgWeakSpotCount;
    public TextView bannerText;
    public NativeArmorSdkCalculation nativeArmorSdkCalculation;
    public DatabaseManager databaseManager;
    @NonNull
    protected List<SecurityScoreModel> riskSecurityData = new ArrayList<>();
    public RecommandationFragmentAdapter recommandationFragmentAdapter;
    @Nullable
    protected CustomViewPager recommendationViewPager;
    @Nullable
    protected LinearLayout lLrecommandationViewPager;
    public TabLayout tabLayout;
    public TextView reccViewAll;
    public RelativeLayout bannerRl;
    public LinearLayout mostBlockedThreatHeader;
    public LinearLayout protectedDeviceParent;
    public RelativeLayout rlUnProtectedView;
    /**
     * Set to true just before the first armorNativeMethods call in onCreateView and cleared right
     * after it, so communicateBDApi logs in unconditionally only on that first pass.
     */
    public boolean isFirstTime;
    public View blueCover;
    public RelativeLayout armorDefinition;
    /**
     * Key passed to getCircleConnectedDevices for this screen's connected-devices request.
     */
    public static final String GET_CDILDEVICES_CALL_KEY = "com.torvilor.netgearup.core.view.armormodule.ArmorSecurity";
    /**
     * Backs protectedDeviceAdapter and is filled from routerStatusModel's weak spot devices, both
     * in onCreateView and in handleUIChanges.
     */
    public List<DeviceList> protectedDevice = new ArrayList<>();
    /**
     * Margin in pixels (setMargins takes pixels) used by initShowCaseMessage to keep tour tips off
     * the screen edges.
     */
    public int showCaseDefaultMargin = 20;
    @Nullable
    public Spotlight spotlight;
    /**
     * Cached by getInactiveArmorDeviceExp; once created it is reused, so its texts keep the device
     * name from the first call.
     */
    public InactiveBlockedThreatExp inactiveBlockedThreatExp;
    public enum Tiles {
        ST_UNPROTECTED,
        ST_WEEKSPOT,
        ST_SHIELDED
    }

    /**
     * Adapter for the protected-device row; updateSecurityData and the
     * ArmorUtils.isAllowUpdatingList branch of onCreateView both need it, so initProtectedDeviceRV
     * must run first.
     */
    public BlockedThreatAdapter protectedDeviceAdapter;

    /**
     * Held so initViewPager can detach the listener of a previous run before adding a new one;
     * otherwise each refresh would stack another listener sending duplicate shown events.
     */
    private ViewPager.OnPageChangeListener recommendationPageChangeListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager adds the returned view
        // itself.
        view =  inflater.inflate(R.layout.activity_armor_security, container, false);
        if(getActivity() != null) {
            // Picks one of two no-title themes from the product type before any dashboard state is
            // read.
            if(ProductTypeUtils.isOrbi()) {
                getActivity().setTheme(R.style.OrbiAppTheme_NoTitle);
            } else {
                getActivity().setTheme(R.style.NighthawkAppTheme_NoTitle);
            }
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "onCreate");
        // Keeps the default null token when no argument was given; newInstance always supplies
        // one.
        if (getArguments() != null && getArguments().getString("pairToken") != null) {
            pairToken = getArguments().getString("pairToken");
        }

        databaseManager = DatabaseManager.getInstance(getActivity());
        nativeArmorSdkCalculation = new NativeArmorSdkCalculation();
        blueCover = view.findViewById(R.id.banner_view);
        mostBlockThrCount = view.findViewById(R.id.most_block_thr_count);
        protectedDeviceCount = view.findViewById(R.id.protected_device_count);
        instalBtnTV = view.findViewById(R.id.instal_btn_tv);
        rlActionBar = view.findViewById(R.id.actionbar_top_layout);
        rlActionBar.setVisibility(View.GONE);

        scoreTile = view.findViewById(R.id.score_tile);
        scoreTile.setOnClickListener(this);

        bannerRl = view.findViewById(R.id.banner_rl);
        View expBanner = view.findViewById(R.id.banner_clickable);
        expBanner.setOnClickListener(this);
        bannerText = view.findViewById(R.id.banner_text);

        prgRiskCount = view.findViewById(R.id.prg_risk_count);
        // MULTIPLY with opaque white leaves each spinner's own colours unchanged while putting a
        // colour filter on its indeterminate drawable; the same is done for the other three tile
        // spinners below.
        prgRiskCount.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, android.graphics.PorterDuff.Mode.MULTIPLY);

        prgUnProtectedCount = view.findViewById(R.id.prg_unprotected_count);
        prgUnProtectedCount.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, android.graphics.PorterDuff.Mode.MULTIPLY);

        prgShieldCount = view.findViewById(R.id.prg_shielded_count);
        prgShieldCount.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, android.graphics.PorterDuff.Mode.MULTIPLY);

        prgWeakSpotCount = view.findViewById(R.id.prg_weakspot_count);
        prgWeakSpotCount.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, android.graphics.PorterDuff.Mode.MULTIPLY);

        // Seeds both lists from values kept on the activity, so a re-created fragment shows the
        // last known data before the SDK chain refreshes it.
        mostBlockedThreatList = ((NetgearDashboardActivity) getActivity()).routerStatusModel.getMostBlockedThreatList();

        protectedDevice = ((NetgearDashboardActivity) getActivity()).routerStatusModel.getWeakSpotDevices();

        // initUi assigns the count TextViews, so it must run before the setUpTileViews calls
        // below, which would otherwise get null views.
        initUi(view);
        setUpTileViews(unblockedCount, nativeArmorSdkCalculation.getUnprotectedCount());
        // Shows the stored vulnerability count and the number of scanned devices; getTaskSummaryI
        // repeats this once the network scan summary arrives.
        setUpTileViews(tvVulnCount, tvDeviceScannedCount, ((NetgearDashboardActivity) getActivity()).routerStatusModel.getVulnerabilityCount(),((NetgearDashboardActivity) getActivity()).routerStatusModel.getScannedDevices().size());
        setUpTileViews(shieldedCount, nativeArmorSdkCalculation.getTotalBlockedThreadCount());


        // When the screen was opened by a deep link, lets the survey handler decide whether to
        // show the survey, passing "BD", the event and notification ids and whether the survey was
        // already shown.
        if (((NetgearDashboardActivity) getActivity()).deepLinkStatus.getDeepLinkStatus()) {
            ArmorSurveyHandler.checkIfArmorSurveyNeeded((NetgearDashboardActivity) getActivity()
                    , ((NetgearDashboardActivity) getActivity()).deepLinkStatus.getDeepLinkCurrentScreen()
                    , "BD", ((NetgearDashboardActivity) getActivity()).deepLinkStatus.getEventId(),
                    ((NetgearDashboardActivity) getActivity()).deepLinkStatus.getNotificationId(),
                    ((NetgearDashboardActivity) getActivity()).localStorageModel.isArmorSurveyShownFlag());
        }

        // Headers are shown only for non-empty lists, so a first launch with no cached data starts
        // with both sections hidden.
        hideMostBlockedThreatheader();
        hideProtectedDeviceHeader();

        // Both recycler views are set up here, before the later code in this method that notifies
        // protectedDeviceAdapter.
        initBlockedThreatRv();
        initProtectedDeviceRV();

        // Armor statuses 1 and 3 are the two values this class treats alike for smart-connect,
        // tour, banner and score upload decisions.
        if (((NetgearDashboardActivity) getActivity()).routerStatusModel.getArmorCurrentStatus() == 3 ||
                ((NetgearDashboardActivity) getActivity()).routerStatusModel.getArmorCurrentStatus() == 1) {
            ((NetgearDashboardActivity) getActivity()).conditionForSmartConnect(databaseManager);
        }

        // The education card stays visible until the user closes it; the shielded_cross click
        // persists that choice through saveShieldedEduOnArmorStatus.
        if (!((NetgearDashboardActivity) getActivity()).localStorageModel.isShieldedEduArmorStaus()) {
            armorDefinition.setVisibility(View.VISIBLE);
        } else {
            armorDefinition.setVisibility(View.GONE);
        }

        isFirstTime = true;
        NtgrLogger.ntgrLog(CLASS_NAME, "on Create View :: ");
        // With isFirstTime true this goes straight to loginSetup inside communicateBDApi, provided
        // shouldCSDKMethodCall allows the refresh.
        armorNativeMethods();
        // A deep link aimed at "security" ends here, so the landing is reported and the activity's
        // deep link state is reset; other targets such as "threatList" or "vulnList" are left
        // pending for the callbacks.
        if (((NetgearDashboardActivity) getActivity()).deepLinkStatus.getDeepLinkStatus() && "security".equals(((NetgearDashboardActivity) getActivity()).deepLinkStatus.getDeepLinkCurrentScreen())) {
            NtgrEventManager.setNotificationLanding("ArmorDashboard", ((NetgearDashboardActivity) getActivity()).deepLinkStatus.getDeepLink(), ((NetgearDashboardActivity) getActivity()).deepLinkStatus.getEventId(),((NetgearDashboardActivity) getActivity()).deepLinkStatus.getFrom());
            ((NetgearDashboardActivity) getActivity()).resetDeepLinkStatus();
        }
        ((NetgearDashboardActivity) getActivity()).applicationLifecycleHandler.registerWizardController(((NetgearDashboardActivity) getActivity()).upController);
        // Registered under CLASS_NAME so onStop can remove exactly this listener with the same
        // key.
        ArmorSurveyHandler.INSTANCE.registerCTACallbackListener(this, CLASS_NAME);

        // Stores whether notifications are enabled for the app into the router model on every view
        // creation.
        boolean areNotificationsEnabled = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        ((NetgearDashboardActivity) getActivity()).routerStatusModel.setPushEnable(areNotificationsEnabled);

        //score calc again
        UpdateScoreFactory.getInstance(getActivity()).hitScoreCalcFromDashBoard();
        NtgrLogger.ntgrLog(CLASS_NAME, "inside onResume() score calculated. Score : " + UpdateScoreFactory.getInstance(getActivity()).getUpdateFact(((NetgearDashboardActivity) getActivity()).routerStatusModel));

        if(!isFirstTime) {
            armorNativeMethods();
        }
        // From here on communicateBDApi checks InitClass.isLoggedIn instead of forcing a new
        // login.
        isFirstTime = false;

        // isArmorTourShown returns true for statuses other than 1, so with status 3 the banner
        // check runs at once; with status 1 and a pending tour the banner waits until the tour's
        // last target ends.
        if (isArmorTourShown() && (((NetgearDashboardActivity)getActivity()).routerStatusModel.getArmorCurrentStatus() == 1 ||
                ((NetgearDashboardActivity)getActivity()).routerStatusModel.getArmorCurrentStatus() == 3)) {
            viewChangeForExpWithIn30Days(ArmorUtilsKt.getArmorExpiryDateInMilliSeconds(((NetgearDashboardActivity)getActivity()).routerStatusModel));
        } else if (((NetgearDashboardActivity)getActivity()).routerStatusModel.getArmorCurrentStatus() == 0) {
            // Status 0 shows the blue cover and then opens the activation screen and finishes the
            // host activity.
            expiredCondition(true);
            showBdActivationIfArmorNotActivated();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, " No action required");
        }

        // Builds the recommendation pager from the database on every view creation, even before
        // any SDK result arrives.
        initViewPager();

        // One-shot flag: it is cleared at once so only this view creation applies it.
        if (ArmorUtils.isAllowUpdatingList()) {
            ArmorUtils.setAllowUpdatingList(false);
            // The copy is needed because protectedDevice may be the very list returned by
            // getWeakSpotDevices (it was assigned from it above); clearing first would then empty
            // the source before addAll.
            List<DeviceList> weakSpotDevices = new ArrayList<>(((NetgearDashboardActivity) getActivity()).routerStatusModel.getWeakSpotDevices());
            protectedDevice.clear();
            protectedDevice.addAll(weakSpotDevices);
            protectedDeviceAdapter.notifyDataSetChanged();
        }
        return view;
    }

    /**
     * Here view is initialized
     *
     * @param view take view
     */
    public final void initUi(View view) {
        NtgrLogger.ntgrLog(CLASS_NAME, "initUi");
        // Binds views and click listeners; onClick dispatches on the same ids, so a view
        // registered here without a matching branch only reaches the logging default.
        armorDefinition = view.findViewById(R.id.armor_definition);
        ImageView shieldedCross = view.findViewById(R.id.shielded_cross);
        shieldedCross.setOnClickListener(this);
        lLrecommandationViewPager = view.findViewById(R.id.recommandation_view_pager);
        recommendationViewPager = view.findViewById(R.id.kk_pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        blockedThreat = view.findViewById(R.id.blocked_threat_rv);
        protectedDeviceRv = view.findViewById(R.id.protected_device_rv);
        // Same id as scoreTile; this reference is used as the Spotlight point for the score target
        // while scoreTile supplies its shape.
        scoreTileFrameLayout = view.findViewById(R.id.score_tile);
        unblockedCount = view.findViewById(R.id.unprotected_count);
        tvVulnCount = view.findViewById(R.id.tv_vuln_found_count);
        tvDeviceScannedCount = view.findViewById(R.id.tv_device_scanned_count);
        shieldedCount = view.findViewById(R.id.shielded_count);
        unprotectedView = view.findViewById(R.id.unprotected_view);
        weakspotView = view.findViewById(R.id.blockedthreat_view);
        protectedDeviceRv = view.findViewById(R.id.protected_device_rv);
        TextView protectedDeviceViewAll = view.findViewById(R.id.protecteddevice_view_all);
        protectedDeviceViewAll.setOnClickListener(this);
        shieldedView = view.findViewById(R.id.shielded_view);
        shieldedView.setOnClickListener(this);
        mostBlockedThreatHeader = view.findViewById(R.id.most_blocked_threat_header);
        protectedDeviceParent = view.findViewById(R.id.protected_device_header);

        // The risk arrow and the weak spot tile are separate views but only the weak spot id has
        // its own onClick branch.
        ImageButton riskArrowButton = view.findViewById(R.id.risk_right_arrow);
        shieldedView = view.findViewById(R.id.shielded_view);

        riskCount = view.findViewById(R.id.risk_count);
        riskName = view.findViewById(R.id.risk_name);
        riskDesc = view.findViewById(R.id.risk_desc);

        TextView mostBlockViewAll = view.findViewById(R.id.most_block_threat_view_all);
        View back = view.findViewById(R.id.nighthawk_back);
        reccViewAll = view.findViewById(R.id.recc_view_all);

        back.setOnClickListener(this);
        reccViewAll.setOnClickListener(this);
        unprotectedView.setOnClickListener(this);
        riskArrowButton.setOnClickListener(this);
        weakspotView.setOnClickListener(this);

        mostBlockViewAll.setOnClickListener(this);
    }

    /**
     * onClick event
     *
     * @param v is the view which is clicked
     */
    @Override
    public void onClick(@NonNull View v) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onClick");
        // The id is read before the detach check; every handled branch needs the host activity.
        int id = v.getId();
        if(getActivity() == null){
            return;
        }
        // Branches that log a CTA event pass the router serial number with it before navigating;
        // the shielded_view branch navigates without an event.
        if (id == R.id.score_tile) {
            NtgrEventManager.armorLandingCTAEvent("scoretile", ((NetgearDashboardActivity) getActivity()).routerStatusModel.getSerialNumber());
            ((NetgearDashboardActivity) getActivity()).navController.startArmorSecurityActivity();
        } else if (id == R.id.nighthawk_back) {
            getActivity().onBackPressed();
        }  else if (id == R.id.recc_view_all) {
            NtgrEventManager.armorLandingCTAEvent("viewallrecomm", ((NetgearDashboardActivity) getActivity()).routerStatusModel.getSerialNumber());
            // The recommendation list opens only when riskSecurityData has items; the CTA event is
            // still logged on every tap.
            if (!riskSecurityData.isEmpty()) {
                ((NetgearDashboardActivity) getActivity()).navController.showRecommendationViewAllView();
            }
        } else if (id == R.id.unprotected_view) {
            NtgrEventManager.armorLandingCTAEvent("unprotectedtile", ((NetgearDashboardActivity) getActivity()).routerStatusModel.getSerialNumber());
            ((NetgearDashboardActivity) getActivity()).navController.navigateToUnprotectedList("Manual", false);
        } else if (id == R.id.shielded_view) {
            ((NetgearDashboardActivity) getActivity()).navController.showShieldedDevicesListAct("armor_security", "", null);
        } else if (id == R.id.blockedthreat_view) {
            NtgrEventManager.armorLandingCTAEvent("vulntile", ((NetgearDashboardActivity) getActivity()).routerStatusModel.getSerialNumber());
            openWeakSpotThreateDetail();
        } else if (id == R.id.most_block_threat_view_all) {
            NtgrEventManager.armorLandingCTAEvent("viewmostblocked", ((NetgearDashboardActivity) getActivity()).routerStatusModel.getSerialNumber());
            ((NetgearDashboardActivity) getActivity()).navController.showMostBlockedThreatDetail();
        } else if (id == R.id.banner_clickable) {
            ((NetgearDashboardActivity) getActivity()).bestBuyHelper.onExpiryBannerClick(getActivity(), ((NetgearDashboardActivity) getActivity()).billingSdkHandler, true);
        } else if (id == R.id.shielded_cross) {
            // Hides the card now and saves the flag that makes onCreateView keep it hidden on
            // later visits.
            armorDefinition.setVisibility(View.GONE);
            ((NetgearDashboardActivity) getActivity()).localStorageModel.saveShieldedEduOnArmorStatus(true);
        } else if (id == R.id.protecteddevice_view_all) {
            NtgrLogger.ntgrLog(CLASS_NAME, "NativeArmor : viewprotected");
            NtgrEventManager.armorLandingCTAEvent("viewprotected", ((NetgearDashboardActivity) getActivity()).routerStatusModel.getSerialNumber());
            // Opens the full list only when the weak spot list exists and has items, matching the
            // header that hideProtectedDeviceHeader hides when it is empty.
            if (((NetgearDashboardActivity) getActivity()).routerStatusModel.getWeakSpotDevices() != null && !((NetgearDashboardActivity) getActivity()).routerStatusModel.getWeakSpotDevices().isEmpty()) {
                ((NetgearDashboardActivity) getActivity()).navController.showUnprotectedDeviceListAct(ApiConstants.DeviceType.FOR_PROTECTED_DEVICES.name());
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "onClick: default case called, no action available.");
        }
    }

    /**
     * Billing call back when the product is not registered; opens the cart.
     */
    public void productNotRegisteredCallBack() {
        NtgrLogger.ntgrLog(CLASS_NAME, "productNotRegisteredCallBack()");
        if(getActivity() != null) {
            ((NetgearDashboardActivity) getActivity()).billingSdkHandler.openBdCart(getActivity());
        }
    }

    /**
     * Billing call back when the billing flow is finished.
     *
     * @param errorCode    result code of the billing flow
     * @param errorMessage result message of the billing flow
     * @param callActName  callback type passed on to the overview screen
     */
    public void finishBillingCallBack(@NonNull String errorCode, @NonNull String errorMessage, @Nullable String callActName) {
        // Only three outcomes move the user; any other code leaves the current screen in place, as
        // the default log notes.
        NtgrLogger.ntgrLog(CLASS_NAME, "finishBillingCallBack()..." + errorCode);
        if(getActivity() == null){
            return;
        }
        switch (errorCode) {
            // "1017" additionally refreshes subscription data and opens the overview with a flag
            // and callActName; "1018", "1019" and "1024" open it with the device class only.
            case "1017":
                ((NetgearDashboardActivity) getActivity()).billingSdkHandler.refreshArmorSubscriptionData();
                ((NetgearDashboardActivity) getActivity()).navController.showOverview(((NetgearDashboardActivity) getActivity()).routerStatusModel.deviceClass, true, callActName);
                break;
            case "1018":
            case "1019":
            case "1024":
                ((NetgearDashboardActivity) getActivity()).navController.showOverview(((NetgearDashboardActivity) getActivity()).routerStatusModel.deviceClass);
                break;
            default:
                NtgrLogger.ntgrLog(CLASS_NAME,"finishBillingCallBack() default case, User coming by press back button... stop user on the same last screen");
                break;
        }
    }

    /**
     * Forwards a billing initialisation error code and message to navController's error display.
     */
    public void errorBillingInitializationCallBack(@Nullable String errorCode, @NonNull String message) {
        NtgrLogger.ntgrLog(CLASS_NAME,"errorBillingInitializationCallBack()..." + errorCode);
        if(getActivity() != null) {
            ((NetgearDashboardActivity) getActivity()).navController.showBillingInitializationError(getActivity(), errorCode, message);
        }
    }


    /**
     * Opens the weak spot threat list with the "armor_security" source; used by the vulnerability
     * tile and by the "vulnList" deep link.
     */
    private void openWeakSpotThreateDetail() {
        NtgrLogger.ntgrLog(CLASS_NAME, "openWeakSpotThreateDetail");
        if(getActivity() != null) {
            ((NetgearDashboardActivity) getActivity()).navController.showWeakspotThreatDetail("armor_security", "", null);
        }
    }

    /**
     * Resolves the deep link event id to a stored notification and parses its metadata JSON into
     * ArmorPushMetaData. If the device id is in the active Armor device map the shielded list
     * opens; if not, the inactive-device popup is tried. A missing notification or metadata falls
     * back to the shielded list, so the user always lands on some screen.
     */
    private void openMostBlockedThreatScreen() {
        if(getActivity() == null){
            return;
        }
        Notification notification = ArmorUtils.getNotificationForEventId(((NetgearDashboardActivity) getActivity()).deepLinkStatus.getEventId());
        if (notification != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "openMostBlockedThreatScreen eventId " + notification.getEventId());
            String output = notification.getMetaData();
            Gson gson = new Gson();
            final ArmorPushMetaData armorPushMetaData = gson.fromJson(output, ArmorPushMetaData.class);
            if (armorPushMetaData != null && armorPushMetaData.getData() != null ) {
                // The active map is built in updateSecurityData, so this check reflects the device
                // list from the last deviceListI call.
                if (ArmorUtils.getArmorActiveDeviceMacMap().containsKey(armorPushMetaData.getData().getDeviceId())) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "openMostBlockedThreatScreen Armor Device is active");
                    openShieldedDevicesList();
                } else {
                    showInvalidDevicePopUp(armorPushMetaData.getData().getDeviceId());
                }
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "openMostBlockedThreatScreen metadata or deviceId not found");
                openShieldedDevicesList();
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "openMostBlockedThreatScreen  notification is null " + ((NetgearDashboardActivity) getActivity()).deepLinkStatus.getEventId());
            openShieldedDevicesList();
        }
    }

    /**
     * Shared fallback target for the threat deep link paths; does nothing once detached.
     */
    private void openShieldedDevicesList() {
        if(getActivity() != null) {
            ((NetgearDashboardActivity) getActivity()).navController.showShieldedDevicesListAct("armor_security", "", null);
        }
    }

    /**
     * Lazily creates the experiment holder under the key "app_inactivedevicethreatblocked"; the
     * deviceList argument is used only on the first call.
     */
    public final InactiveBlockedThreatExp getInactiveArmorDeviceExp(DeviceList deviceList) {
        if (inactiveBlockedThreatExp == null) {
            inactiveBlockedThreatExp = new InactiveBlockedThreatExp("app_inactivedevicethreatblocked", deviceList);
        }
        return inactiveBlockedThreatExp;
    }

    /**
     * Looks the device id up among Armor devices. When found, it reports the push tap, resets the
     * deep link and shows the invalid-threat popup with the experiment's title, body and CTA. When
     * not found, or the fragment is detached, it opens the shielded list instead.
     */
    private void showInvalidDevicePopUp(String deviceId) {
        DeviceList deviceList = ArmorUtils.getArmorDevice(deviceId);
        if (deviceList != null && getActivity() != null) {
            NtgrEventManager.sendInactiveBlockedThreatPushTapped();
            ((NetgearDashboardActivity) getActivity()).resetDeepLinkStatus();
            NtgrLogger.ntgrLog(CLASS_NAME, "showInvalidDevicePopUp Armor Device for " + deviceId + " " + deviceList.getDisplayName());
            InactiveBlockedThreatExp inactiveBlockedThreatExp = getInactiveArmorDeviceExp(deviceList);
            ((NetgearDashboardActivity) getActivity()).navController.showInvalidThreatPopup((NetgearDashboardActivity) getActivity(), inactiveBlockedThreatExp.title, inactiveBlockedThreatExp.body, inactiveBlockedThreatExp.cta);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "showInvalidDevicePopUp deviceList is out of  Armor Devices");
            openShieldedDevicesList();
        }
    }

    public class InactiveBlockedThreatExp  extends OptimizelyExp {

        /**
         * informative message
         */
        public String body = "";
        /**
         * informative  title
         */
        public String title = "";
        /**
         * cta button name
         */
        public String cta = "";

        public InactiveBlockedThreatExp(String expKey, DeviceList deviceList) {
            super(expKey);
            if (deviceList != null) {
                // getString here is the fragment's method, so this constructor needs the fragment
                // attached to a context.
                title = getString(R.string.armor_invalid_threat_title, deviceList.getDisplayName());
                body = getString(R.string.armor_invalid_threat_message, deviceList.getDisplayName(), deviceList.getDisplayName());
                cta = getString(R.string.spc_congratulation_okay);

                if (getActivity() != null) {
                    if (OptimizelyHelper.isInactiveArmorDeviceEnabled()) {
                        NetgearDashboardActivity activity = (NetgearDashboardActivity) getActivity();
                        //Update values if configured on optimizely
                        title = updateValue(getFeatureVariableString("title"), title);
                        body = updateValue(getFeatureVariableString("Body"), body);
                        cta = updateValue(getFeatureVariableString("PrimaryCTA"), cta);
                        NtgrLogger.ntgrLog(CLASS_NAME, "isInactiveArmorDeviceEnabled " + title + " " + body);
                        // The placeholder is replaced only in title and body, and only when the
                        // display name is non-null, because String.replace rejects a null
                        // replacement.
                        if (deviceList.getDisplayName() != null) {
                            title = title.replace("@Devicename", deviceList.getDisplayName());
                            body = body.replace("@Devicename", deviceList.getDisplayName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the most-blocked header only when there is at least one entry; a null list is treated
     * like an empty one.
     */
    private void hideMostBlockedThreatheader() {
        NtgrLogger.ntgrLog(CLASS_NAME, "hideMostBlockedThreatheader");
        if (mostBlockedThreatList != null && !mostBlockedThreatList.isEmpty()) {
            mostBlockedThreatHeader.setVisibility(View.VISIBLE);
        } else {
            mostBlockedThreatHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule for the protected-device header: visible for one or more devices, gone for null or
     * empty.
     */
    private void hideProtectedDeviceHeader() {
        NtgrLogger.ntgrLog(CLASS_NAME, "hideProtectedDeviceHeader");
        if(protectedDevice != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "hideProtectedDeviceHeader-->" + protectedDevice.size());
        }
        if (protectedDevice != null && !protectedDevice.isEmpty()) {
            protectedDeviceParent.setVisibility(View.VISIBLE);
        } else {
            protectedDeviceParent.setVisibility(View.GONE);
        }
    }

    /**
     * Calls the armor native SDK methods when the score has to be refreshed.
     */
    private void armorNativeMethods() {
        NtgrLogger.ntgrLog(CLASS_NAME, "armorNativeMethods");
        if (getActivity() != null) {
            if (UpdateScoreFactory.getInstance(getActivity()).shouldCSDKMethodCall(((NetgearDashboardActivity) getActivity()).routerStatusModel)) {
                if (TextUtils.isEmpty(riskCount.getText().toString())) {
                    ((NetgearDashboardActivity) getActivity()).navController.showProgressDialog(getActivity(), getString(R.string.authorising));
                }
                communicateBDApi(pairToken);
            }
        }
    }

    /**
     * onResume is called
     */
    @Override
    public void onResume() {
        // Only logs; the data refresh is started from onCreateView.
        super.onResume();
        NtgrLogger.ntgrLog(CLASS_NAME, "onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArmorSurveyHandler.INSTANCE.unRegisterCTACallbackListener(CLASS_NAME);
    }

    /**
     * score set css to diff field i.e level, message accordingly
     *
     * @param score to transfer
     */
    private void setCSSforScoreAndDesc(float score) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setCSSforScoreAndDesc");
        final int roundedScore = ArmorUtils.getRoundedScore(score);

        setScore(roundedScore);

        // setScore has just written the text, so this normally succeeds and hides the spinner.
        if (!TextUtils.isEmpty(riskCount.getText().toString())) {
            prgRiskCount.setVisibility(View.INVISIBLE);
            riskCount.setVisibility(View.VISIBLE);
        }

        // All security rows are read and serialised only for the log line below.
        List<SecurityScoreModel> allScoreData = databaseManager.getAllDataFromSecurityTabe();

        Gson gson = new Gson();
        String jsonInString = gson.toJson(allScoreData);

        NtgrLogger.ntgrLog(CLASS_NAME, "core detail before hit api" + jsonInString);

        if(getActivity() == null){
            return;
        }

        if (((NetgearDashboardActivity) getActivity()).routerStatusModel.getArmorCurrentStatus() == 1 ||
                ((NetgearDashboardActivity) getActivity()).routerStatusModel.getArmorCurrentStatus() == 3) {
            if (((NetgearDashboardActivity) getActivity()).routerStatusModel.isScoreApplicableForCloud() == ArmorUtils.UploadScoreType.UPLOAD_SCORE_ENABLED.ordinal()) {
                //upload the score data to the cloud
                hitScoreToCHPCloud(roundedScore);
            } else if (((NetgearDashboardActivity) getActivity()).routerStatusModel.isScoreApplicableForCloud() == ArmorUtils.UploadScoreType.UPLOAD_SCORE_DISABLED.ordinal()) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Score can not upload to CHP due to non initialize.");
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "Score can not upload to CHP due to same as last score calculation");
            }
        } else {
            //if Armor is not activated then don't upload score to the cloud.
            NtgrLogger.ntgrLog(CLASS_NAME, "Score can not upload to CHP due to armor is not activated");
        }
    }

    /**
     * Shows the score with the colour, title and description for its level
     *
     * @param score is used for set different content
     */
    private void setScore(int score) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setScore");
        DataOfSecurityScore dataOfSecurityScore = new DataOfSecurityScore();

        DataOfSecurityScore.ScoreCSS objectAccordingScore = dataOfSecurityScore.getObjectAccordingScore(score);

        riskCount.setText(String.valueOf(score));

        riskCount.setTextColor(getResources().getColor(objectAccordingScore.getColor()));
        riskName.setText(getResources().getString(objectAccordingScore.getScoreTitle()));
        riskDesc.setText(getResources().getString(objectAccordingScore.getDesc()));

        hideVulnerabilityProgress();
    }

    /**
     * Uploads the score and the included security criteria to the cloud
     *
     * @param score to be sent
     */
    private void hitScoreToCHPCloud(final int score) {
        NtgrLogger.ntgrLog(CLASS_NAME, "hitScoreToCHPCloud");
        NtgrLogger.ntgrLog(CLASS_NAME, "score in dashboard ==" + score);
        List<SecurityScoreModel> criSecurityScoreModels = databaseManager.getDataWhereIncludeIsEqZero();

        if(getActivity() == null){
            return;
        }

        List<JsonObject> securityJsonObjectList = ((NetgearDashboardActivity) getActivity()).deviceAPIController.getJsonFromSecurityCriteria(criSecurityScoreModels);

        //hit set score call
        if (!TextUtils.isEmpty(CamWrapper.get().getAccessToken()) && !TextUtils.isEmpty(((NetgearDashboardActivity) getActivity()).localStorageModel.getDeviceId(((NetgearDashboardActivity) getActivity()).routerStatusModel.getSerialNumber(), CamWrapper.get().getAccessToken()))) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Score uploading to cloud");
            ((NetgearDashboardActivity) getActivity()).armorHelper.hitNativeArmorScoreSetApi(score, securityJsonObjectList, new ArmorHelper.SetScoreForNativeArmorCallback() {
                @Override
                public void success(@NonNull BaseResModel baseResponseModel) {
                    if(getActivity() != null) {
                        ArmorUtils.saveLocallyLastUploadedScore(((NetgearDashboardActivity) getActivity()).localStorageModel, score);
                    }
                }

                @Override
                public void failure(@Nullable String message, int baseModelCode) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "hitScoreToCHPCloud  -> failure : error message : " + message + " error code : " + baseModelCode);
                }
            });
        }
    }

    /**
     * initViewPager is used for init recommendation
     */
    public void initViewPager() {
        NtgrLogger.ntgrLog(CLASS_NAME, "initViewPager");
        // The old list is cleared before the detach check, so a detached call still empties what
        // the previous adapter was given.
        riskSecurityData.clear();
        if(getActivity() == null){
            return;
        }
        riskSecurityData = ArmorUtils.getRecommendationList(((NetgearDashboardActivity) getActivity()).routerStatusModel, databaseManager);

        ArmorUtils.checkDataForDeleteRecommendation(riskSecurityData, databaseManager, ((NetgearDashboardActivity) getActivity()).routerStatusModel.getSerialNumber());

        if (lLrecommandationViewPager != null && riskSecurityData.isEmpty()) {
            lLrecommandationViewPager.setVisibility(View.GONE);
        } else {

            // View-all is visible only for two or more recommendations, since a single one already
            // fills the pager.
            setRecViewAllVisibility(riskSecurityData.size());
            // The pager starts on page 0 and onPageSelected does not fire for the initial page, so
            // the first item's shown event is sent here.
            ArmorUtils.sendArmorRecommendationShownEvent(riskSecurityData.get(0).getType(), ((NetgearDashboardActivity) getActivity()));
            if (lLrecommandationViewPager != null) {
                lLrecommandationViewPager.setVisibility(View.VISIBLE);
            }
            // A new adapter is built on every call with the fresh list, replacing the one from the
            // previous run.
            recommandationFragmentAdapter = new RecommandationFragmentAdapter(getActivity().getSupportFragmentManager(), riskSecurityData, ((NetgearDashboardActivity) getActivity()).routerStatusModel);
            if (recommendationViewPager != null) {
                recommendationViewPager.setAdapter(recommandationFragmentAdapter);
                recommendationViewPager.setAnimationEnabled(true);
                recommendationViewPager.setFadeEnabled(true);
                recommendationViewPager.setFadeFactor(0.6f);

                // Links the dots indicator to the pager; the true flag keeps the tabs updated when
                // the adapter changes.
                tabLayout.setupWithViewPager(recommendationViewPager, true);
                // Each call replaces the previous page-change listener on the pager.
                if (recommendationPageChangeListener != null) {
                    recommendationViewPager.removeOnPageChangeListener(recommendationPageChangeListener);
                }
                recommendationPageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // riskSecurityData is read at selection time, so positions refer to the
                        // list assigned by the latest initViewPager.
                        NtgrLogger.ntgrLog(CLASS_NAME, "recommandationViewPager.onPageSelected position is: " + position + ": recomendation type is:" + riskSecurityData.get(position).getType());
                        if (getActivity() != null) {
                            ArmorUtils.sendArmorRecommendationShownEvent(riskSecurityData.get(position).getType(), ((NetgearDashboardActivity) getActivity()));
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                recommendationViewPager.addOnPageChangeListener(recommendationPageChangeListener);
            }
        }
    }

    /**
     * Sets up the most blocked threat list with its adapter
     */
    private void initBlockedThreatRv() {
        if(getActivity() == null){
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "initBlockedThreatRv");
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        blockedThreat.setLayoutManager(linearLayoutManager);
        blockedThreatAdapter = new BlockedThreatAdapter(ApiConstants.FromThreatAdapter.FROM_ARMOR_MOST_BLOCK_THREAT, getActivity(), mostBlockedThreatList, false, ((NetgearDashboardActivity) getActivity()).routerStatusModel,false, ((NetgearDashboardActivity) getActivity()).localStorageModel) {
            @Override
            public void imageOnClickCallBack(@NonNull Object object, int pos, @NonNull ApiConstants.FromThreatAdapter from) {
                if (from == ApiConstants.FromThreatAdapter.FROM_ARMOR_MOST_BLOCK_THREAT) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "NativeArmor : viewdevdetails");
                    if(getActivity() == null){
                        return;
                    }
                    NtgrEventManager.armorLandingCTAEvent("viewdevdetails", ((NetgearDashboardActivity) getActivity()).routerStatusModel.getSerialNumber());
                    // The FROM_ARMOR_MOST_BLOCK_THREAT check guarantees this adapter's items,
                    // which are DeviceList objects.
                    DeviceList deviceList = (DeviceList) object;
                    if (deviceList.getAttachedDevice() != null) {
                        ((NetgearDashboardActivity) getActivity()).navController.navigateToDeviceDetail(getActivity(), deviceList.getAttachedDevice().getMacAddress(), ((NetgearDashboardActivity) getActivity()).localStorageModel);
                    } else if (deviceList.getMacs() != null && !deviceList.getMacs().isEmpty()) {
                        ((NetgearDashboardActivity) getActivity()).navController.navigateToSecurityActivity(getActivity(), deviceList.getMacs().get(0), "devicedetail");
                    }

                }
            }
        };

        blockedThreat.setAdapter(blockedThreatAdapter);
    }

    /**
     * Same setup for the protected-device row over protectedDevice. Here the CTA event is logged
     * before the source check, so any tap records "viewdevdetails" even if it does not navigate.
     */
    private void initProtectedDeviceRV() {
        if(getActivity() == null){
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "initProtectedDeviceRV");
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        protectedDeviceRv.setLayoutManager(linearLayoutManager);
        protectedDeviceAdapter = new BlockedThreatAdapter(ApiConstants.FromThreatAdapter.FROM_ARMOR_PROTECTED_DEVICE, getActivity(), protectedDevice, false, ((NetgearDashboardActivity) getActivity()).routerStatusModel,false, ((NetgearDashboardActivity) getActivity()).localStorageModel) {
            @Override
            public void imageOnClickCallBack(@NonNull Object object, int pos, @NonNull ApiConstants.FromThreatAdapter from) {
                NtgrLogger.ntgrLog(CLASS_NAME, "NativeArmor : viewdevdetails");
                if(getActivity() == null){
                    return;
                }
                NtgrEventManager.armorLandingCTAEvent("viewdevdetails", ((NetgearDashboardActivity) getActivity()).routerStatusModel.getSerialNumber());
                if (from == ApiConstants.FromThreatAdapter.FROM_ARMOR_PROTECTED_DEVICE) {
                    DeviceList deviceList = (DeviceList) object;
                    if (deviceList.getAttachedDevice() != null) {
                        ((NetgearDashboardActivity) getActivity()).navController.navigateToDeviceDetail(getActivity(), deviceList.getAttachedDevice().getMacAddress(), ((NetgearDashboardActivity) getActivity()).localStorageModel);
                    } else if (deviceList.getMacs() != null && !deviceList.getMacs().isEmpty()) {
                        ((NetgearDashboardActivity) getActivity()).navController.navigateToSecurityActivity(getActivity(), deviceList.getMacs().get(0), "devicedetail");
                    }

                }
            }
        };
        protectedDeviceRv.setAdapter(protectedDeviceAdapter);
    }
    /**
     * View for protected device count
     */
    public void setTextOnProtectedDeviceCount(int count) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setTextOnProtectedDeviceCount");
        String protecteddevice = getResources().getString(R.string.protected_device) + " ("+ count +")";
        protectedDeviceCount.setText(protecteddevice);

    }
    /**
     * View for most block threat
     */
    public void setTextOnMostBlockCount(int mostBlockedThreatCount) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setTextOnMostBlockCount");
        String mostBlockedThreate = getResources().getString(R.string.most_block_threat) + " ("+ mostBlockedThreatCount +")";
        mostBlockThrCount.setText(mostBlockedThreate);
    }

    /**
     * Logs into the Lantavia SDK, or fetches the Armor data when already logged in
     *
     * @param pairToken provides device pair token
     */
    private void communicateBDApi(String pairToken) {
        NtgrLogger.ntgrLog(CLASS_NAME, "communicateBDApi");
        this.pairToken = pairToken;
        showProgressHideText();
        if(getActivity() == null){
            return;
        }
        if (isFirstTime) {
            NtgrLogger.ntgrLog(CLASS_NAME, "is first time");
            ((NetgearDashboardActivity) getActivity()).loginSetup(getActivity(), pairToken);
        } else if (!InitClass.isLoggedIn(getActivity())) {
            NtgrLogger.ntgrLog(CLASS_NAME, "login setup");
            ((NetgearDashboardActivity) getActivity()).loginSetup(((NetgearDashboardActivity) getActivity()).getAppContext(), pairToken);
        } else {
            callArmorSynchronousAPI();
        }
    }

    /**
     * If score tile is empty, then show progress on the tiles and hide their counts.
     */
    private void showProgressHideText() {
        if (TextUtils.isEmpty(riskCount.getText().toString())) {
            NtgrLogger.ntgrLog(CLASS_NAME, "score is empty");
            prgWeakSpotCount.setVisibility(View.VISIBLE);
            prgUnProtectedCount.setVisibility(View.VISIBLE);
            prgShieldCount.setVisibility(View.VISIBLE);
            prgRiskCount.setVisibility(View.VISIBLE);

            unblockedCount.setVisibility(View.INVISIBLE);
            tvVulnCount.setVisibility(View.INVISIBLE);
            tvDeviceScannedCount.setVisibility(View.INVISIBLE);
            riskCount.setVisibility(View.INVISIBLE);
            shieldedCount.setVisibility(View.INVISIBLE);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "score is not empty");
        }
    }

    /**
     * Fetches the Armor device list, refreshing the CDIL connected devices first when supported.
     */
    private void callArmorSynchronousAPI() {
        if(getActivity() == null){
            return;
        }

        if (FeatureListHelper.isCDILAndCirclev2Supported(((NetgearDashboardActivity) getActivity()).routerStatusModel, ((NetgearDashboardActivity) getActivity()).localStorageModel)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "callArmorSynchronousAPI CDIL supported");
            hitGetConnectedDevicesAPI();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "callArmorSynchronousAPI CDIL not supported");
            ((NetgearDashboardActivity) getActivity()).deviceList(((NetgearDashboardActivity) getActivity()).getAppContext());
        }
    }

    /**
     * Login Response callback
     *
     * @param object this is the login response
     */
    public void loginResponseI(@NonNull Object object) {
        if(getActivity() == null){
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "loginResponseI : login res"+ object.toString());
        ((NetgearDashboardActivity) getActivity()).navController.cancelProgressDialog();
        showProgressHideText();
        callArmorSynchronousAPI();
    }

    /**
     * Device list call back
     *
     * @param object this is the device list
     */
    public void deviceListI(@NonNull Object object) {
        NtgrLogger.ntgrLog(CLASS_NAME, "deviceListI : device list"+ object.toString());
        deviceLists.clear();
        Type type = new TypeToken<List<DeviceList>>() {
        }.getType();
        // Parsing happens before the detach check, so deviceLists is refreshed even if the later
        // steps are skipped.
        deviceLists = new Gson().fromJson(object.toString(), type);
        NtgrLogger.ntgrLog(CLASS_NAME, "deviceListI: deviceLists size: " + deviceLists.size());
        if(getActivity() == null){
            return;
        }
        ArmorUtils.createNotificationMap(DatabaseManager.getInstance(getActivity()).getNotifications());
        updateSecurityData();
        ((NetgearDashboardActivity) getActivity()).hitThreatsDetailApi(nativeArmorSdkCalculation.getCurrAnd7DaysOldMillSec());
        ((NetgearDashboardActivity) getActivity()).getTaskSummary(((NetgearDashboardActivity) getActivity()).getAppContext(), TasksRequests.TASKS.TASK_ID_VA_NETWORK_SCAN, ArmorUtils.getRouterDevice(((NetgearDashboardActivity) getActivity()).routerStatusModel));
    }

    /**
     * Usage:update
     * update data of for
     * security screen
     */
    private void updateSecurityData() {
        if(getActivity() == null){
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "updateSecurityData");
        ArmorUtils.createArmorActiveDeviceMap(((NetgearDashboardActivity) getActivity()).routerStatusModel.getAttachedDevices(), deviceLists ,((NetgearDashboardActivity) getActivity()).routerStatusModel.lanMacAddress);
        nativeArmorSdkCalculation.getLocalProtectionCount(deviceLists, ((NetgearDashboardActivity) getActivity()).routerStatusModel);
        ((NetgearDashboardActivity) getActivity()).routerStatusModel.setNativeArmorSdkDeviceList(deviceLists);

        ((NetgearDashboardActivity) getActivity()).routerStatusModel.setUnprotectedDeviceListArmor(nativeArmorSdkCalculation.getUnprotectedDeviceList());
        ((NetgearDashboardActivity) getActivity()).routerStatusModel.setProtectedDeviceListArmor(nativeArmorSdkCalculation.getProtectedDeviceList());
        ((NetgearDashboardActivity) getActivity()).routerStatusModel.setWeakSpotDevices(nativeArmorSdkCalculation.getWeakSpotThreat());
        ((NetgearDashboardActivity) getActivity()).routerStatusModel.setVulnerabilityDevice(nativeArmorSdkCalculation.getVulnerabilityDevices());
        // The protected-device row is refreshed from the weak spot list just stored on the model.
        protectedDeviceAdapter.notifyDataChanged(((NetgearDashboardActivity) getActivity()).routerStatusModel.getWeakSpotDevices());
        //check for install button show hide
        if(nativeArmorSdkCalculation.getUnprotectedCount() >0) {
            instalBtnTV.setVisibility(View.VISIBLE);
        } else {
            instalBtnTV.setVisibility(View.GONE);
        }
        setUpTileViews(unblockedCount, nativeArmorSdkCalculation.getUnprotectedCount());
        ((NetgearDashboardActivity) getActivity()).routerStatusModel.setLocalProtection(nativeArmorSdkCalculation.getUnprotectedCount());
    }

    /**
     * This is the method for vulnerability deep link
     */
    private void handleVulnerabilityDeepLink() {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleVulnerabilityDeepLink");
        if(getActivity() == null){
            return;
        }
        if (((NetgearDashboardActivity) getActivity()).deepLinkStatus.getDeepLinkStatus() &&
                "vulnList".equals(((NetgearDashboardActivity) getActivity()).deepLinkStatus.getDeepLinkCurrentScreen())) {
            ((NetgearDashboardActivity) getActivity()).navController.cancelProgressDialog();
            openWeakSpotThreateDetail();
        }
    }

    /**
     * Acts only for a pending "threatList" deep link. It looks up the notification for the event
     * id and asks ArmorUtils for a threat group id. With a group id the group path runs and the
     * dialog stays up until getThreatGroupInfoI or onErrorI closes it; without one the dialog
     * closes and the shielded-list path runs.
     */
    private void handleThreatDeepLink() {
        if(getActivity() == null){
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "handleThreatDeepLink " + ((NetgearDashboardActivity) getActivity()).deepLinkStatus.getEventId() + ": deepLinkStatus: " + ((NetgearDashboardActivity) getActivity()).deepLinkStatus);
        if (((NetgearDashboardActivity) getActivity()).deepLinkStatus.getDeepLinkStatus() &&
                "threatList".equals(((NetgearDashboardActivity) getActivity()).deepLinkStatus.getDeepLinkCurrentScreen())) {

            String eventId = ((NetgearDashboardActivity) getActivity()).deepLinkStatus.getEventId();

            Notification notification = ArmorUtils.getNotificationForEventId(((NetgearDashboardActivity) getActivity()).deepLinkStatus.getEventId());
            //When threat group find ...threatGroupId would be present...
            String threatGroupId = ArmorUtils.getDeepLinkThreatGroupId(notification, eventId);
            if (!TextUtils.isEmpty(threatGroupId)) {
                //Handle deeplink when threat group is present...
                NtgrLogger.ntgrLog(CLASS_NAME, "handleThreatDeepLink -> ThreatGroupId is present :" + threatGroupId);
                handleThreatGroupDeeplink(notification, eventId, threatGroupId);
            } else {
                //Show shielded threat list...
                ((NetgearDashboardActivity) getActivity()).navController.cancelProgressDialog();
                openMostBlockedThreatScreen();
            }
        }
    }

    /**
     * active device call back
     *
     * @param object to be sent further
     */
    public void activeDevicesI(@NonNull Object object) {
        NtgrLogger.ntgrLog(CLASS_NAME, "activeDevicesI : active device"+ object.toString());
    }

    /**
     * threat detail call back
     *
     * @param object is return here based on type show most blocked threat list on the screen
     */
    public void getThreatI(@NonNull Object object) {
        if (getActivity() == null) {
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getThreatI : get threat"+ object.toString());
        List<ShieldedThreatDetail> responseModel = CDManagmentHelper.parseShieldedThreatResponse(object);

        List<ShieldedThreatDetail> threatDetailList = CDManagmentHelper.filterActiveThreatList(responseModel, ArmorUtils.getArmorActiveDeviceMacMap());

        ((NetgearDashboardActivity) getActivity()).routerStatusModel.setShieldedThreatDetails(threatDetailList);

        handleThreatDeepLink();

        NtgrLogger.ntgrLog(CLASS_NAME, "threatCountI : threat count list"+ object.toString());
        // Compute the threat count
        nativeArmorSdkCalculation.calculateBlockThreatCount(threatDetailList);

        ((NetgearDashboardActivity) getActivity()).routerStatusModel.setFilterdFromBlockList(nativeArmorSdkCalculation.getFilterdFromBlockList());
        ((NetgearDashboardActivity) getActivity()).routerStatusModel.setBlockThreat(nativeArmorSdkCalculation.getTotalBlockedThreadCount());

        setUpTileViews(shieldedCount, nativeArmorSdkCalculation.getTotalBlockedThreadCount());

        prgShieldCount.setVisibility(View.GONE);
        shieldedCount.setVisibility(View.VISIBLE);
        // Only local protection, vulnerable devices and blocked threats are queued for
        // recalculation, as these are the inputs this chain has just refreshed.
        List<SecurityScoreInit.ScoreType> scoreType = new ArrayList<>();

        scoreType.add(SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION);
        scoreType.add(SecurityScoreInit.ScoreType.ST_VULNERABLE_DEVICES);
        scoreType.add(SecurityScoreInit.ScoreType.ST_BLOCKED_THREATS);

        //hit score calc. We find score here.
        UpdateScoreFactory.getInstance(getActivity()).addScoreTypeInList(scoreType);
        float score = UpdateScoreFactory.getInstance(getActivity()).getUpdateFact(((NetgearDashboardActivity) getActivity()).routerStatusModel);
        NtgrLogger.ntgrLog(CLASS_NAME, "inside threatCountI() score calculated. Score : " + score);
        setCSSforScoreAndDesc(score);

        new Handler(getActivity().getMainLooper()).post(
                () -> handleUIChanges());

    }

    /**
     * While a deep link is pending the progress dialog is left for the deep link handlers to
     * close. The most-blocked list is rebuilt in place from the device threat map, the device list
     * and the active map, and the protected list is refilled from the weak spot devices. Headers,
     * adapter and pager are then updated before a possible "vulnList" deep link is handled.
     */
    private void handleUIChanges() {
        if (getActivity() == null){
            return;
        }
        if(!((NetgearDashboardActivity) getActivity()).deepLinkStatus.getDeepLinkStatus()) {
            ((NetgearDashboardActivity) getActivity()).navController.cancelProgressDialog();
        }
        mostBlockedThreatList.clear();
        mostBlockedThreatList.addAll(nativeArmorSdkCalculation.updateMostBlockThreatListView(CDManagmentHelper.getDeviceThreatMap(), deviceLists, ArmorUtils.getArmorActiveDeviceMacMap()));

        ((NetgearDashboardActivity) getActivity()).routerStatusModel.setMostBlockedThreatList(mostBlockedThreatList);
        protectedDevice.clear();
        protectedDevice.addAll(((NetgearDashboardActivity) getActivity()).routerStatusModel.getWeakSpotDevices());
        hideMostBlockedThreatheader();
        hideProtectedDeviceHeader();
        blockedThreatAdapter.notifyDataChanged(mostBlockedThreatList);
        initViewPager();
        handleVulnerabilityDeepLink();
    }

    /**
     * threat group call back
     */
    public void getThreatsInfoI(@Nullable Object object) {

        return;
    }

    /**
     * threat detail call back getting from here vulnerablity count
     *
     * @param object is return here
     * @param task   type of task
     * @param device object of deviceList
     */
    public void getTaskSummaryI(@NonNull Object object, @NonNull TasksRequests.TASKS task, @NonNull DeviceList device) {
        // TASK_ID_VA_SCAN results are parsed as a weak spot model. Any other task, such as the
        // TASK_ID_VA_NETWORK_SCAN requested in deviceListI, is parsed as a network scan and
        // updates the vulnerability and scanned-device counts.
        NtgrLogger.ntgrLog(CLASS_NAME, "getTaskSummaryI :    task type:" + task + "threat summary : " + object.toString());
        if(task == TasksRequests.TASKS.TASK_ID_VA_SCAN){
            getObjectFromTaskSummary(object.toString());
        } else {
            if(getActivity() == null){
                return ;
            }

            ((NetgearDashboardActivity) getActivity()).routerStatusModel.setNwScanVulnerabilitisModel(ArmorUtils.getNwScanVulnerabilitiesModel(object.toString()));
            // Counts only devices in the active Armor map, so the tile matches the devices this
            // screen treats as protected.
            ArmorUtils.setDeviceScannedAndVulnerabilityCount(((NetgearDashboardActivity) getActivity()).routerStatusModel, ArmorUtils.getArmorActiveDeviceMacMap());

            NtgrEventManager.sendVulnerabilityScanEvent("Dashboard_VulnCount", String.valueOf(((NetgearDashboardActivity) getActivity()).routerStatusModel.getVulnerabilityCount()));
            setUpTileViews(tvVulnCount, tvDeviceScannedCount, ((NetgearDashboardActivity) getActivity()).routerStatusModel.getVulnerabilityCount(),((NetgearDashboardActivity) getActivity()).routerStatusModel.getScannedDevices().size());
            hideVulnerabilityProgress();
        }
    }

    /**
     * Armor all native methods onError call back
     *
     * @param object       object to be sent back
     * @param nativeMethod the name of native method
     */
    public void onErrorI(@NonNull Object object, @NonNull String nativeMethod) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onErrorI : nativeMethod "+ nativeMethod);
        hideVulnerabilityProgress();
        prgShieldCount.setVisibility(View.GONE);
        shieldedCount.setVisibility(View.VISIBLE);
        prgRiskCount.setVisibility(View.INVISIBLE);
        riskCount.setVisibility(View.VISIBLE);
        if(getActivity() == null){
            return;
        }
        // setScore needs resources, so it comes after the detach check while the view-only changes
        // above run regardless.
        setScore(((NetgearDashboardActivity) getActivity()).localStorageModel.getLastNativeScore());
        NtgrLogger.ntgrLog(CLASS_NAME, "Armor activity: armor api error"+ object.toString());
        ((NetgearDashboardActivity) getActivity()).navController.cancelProgressDialog();
        if("loginSetup".equalsIgnoreCase(nativeMethod)) {
            ((NetgearDashboardActivity)getActivity()).navController.showAlertAndDismissActivity(getActivity(), getResources().getString(R.string.bdsdk_login_failure_msg));
        }

        if("getThreatsGroupInfo".equalsIgnoreCase(nativeMethod)) {
            ((NetgearDashboardActivity) getActivity()).navController.cancelProgressDialog();
            openMostBlockedThreatScreen();
        }


    }

    public void onErrorI(@NonNull Object object, @NonNull String nativeMethod, @NonNull TasksRequests.TASKS task, @NonNull DeviceList deviceList) {

    }

    public void getScanReportSummary(@NonNull Object object, @NonNull TasksRequests.TASKS tasks) {
        return;
    }

    /**
     * @param object threat group info call back
     */
    public void getThreatGroupInfoI(@NonNull Object object) {
        if(getActivity() == null){
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "getThreatGroupInfoI : response is" + object.toString());
        ((NetgearDashboardActivity) getActivity()).routerStatusModel.setThreatGroupThreatList(CDManagmentHelper.parseShieldedThreatResponse(object));

        if (((NetgearDashboardActivity) getActivity()).routerStatusModel.getThreatGroupThreatList() != null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "Threat Group response size is:" + ((NetgearDashboardActivity) getActivity()).routerStatusModel.getThreatGroupThreatList().size());
            if (((NetgearDashboardActivity) getActivity()).routerStatusModel.getThreatGroupThreatList().size() == 1) {
                NtgrEventManager.armorLandingCTAEvent("viewthreatsdetail", ((NetgearDashboardActivity) getActivity()).routerStatusModel.getSerialNumber());
                ShieldedThreatDetail shieldedThreatDetail = ((NetgearDashboardActivity) getActivity()).routerStatusModel.getThreatGroupThreatList().get(0);
                ((NetgearDashboardActivity) getActivity()).navController.showShieldedDevicesDetailsAct(getActivity(), shieldedThreatDetail, ArmorUtils.getRouterDevice(((NetgearDashboardActivity) getActivity()).routerStatusModel).getDeviceId(), "armor_security", ArmorUtils.getThreatDeviceName(deviceLists, shieldedThreatDetail, ((NetgearDashboardActivity) getActivity()).routerStatusModel));
            } else {
                ((NetgearDashboardActivity) getActivity()).navController.openThreatGroupListActivity();
            }
        }
        ((NetgearDashboardActivity) getActivity()).navController.cancelProgressDialog();
    }

    public void listRuleI(@NonNull Object object) {
        return;
    }

    public void startScanReportResult(@NonNull Object object, @NonNull TasksRequests.TASKS report) {
        return;
    }

    public void removeRuleI(@NonNull Object object) {
        return;
    }

    public void setRuleI(@NonNull Object object, boolean allowed) {
        return;
    }

    public void onScanReportError(@NonNull DataError dataError, @NonNull TasksRequests.TASKS tasks, boolean isStartRequest) {
        return;
    }

    /**
     * detail of threat count
     */
    public final ThreatWithCount getTotalThreatCount(LinkedList<ThreatWithCount> threatCountList) {

        ThreatWithCount threatCount = new ThreatWithCount("", 0);
        float countAllCount = 0;
        if (threatCountList == null || threatCountList.isEmpty()) {
            return threatCount;
        }
        Iterator<ThreatWithCount> iterable = threatCountList.iterator();

        while (iterable.hasNext()) {
            ThreatWithCount threatCountforCatagory = iterable.next();
            countAllCount += threatCountforCatagory.getThreatCount();
        }

        threatCount = new ThreatWithCount("", countAllCount);

        return threatCount;
    }

    /**
     * on destroy call back
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NtgrLogger.ntgrLog(CLASS_NAME, "onDestroy");
        if (getActivity() != null) {
            ((NetgearDashboardActivity) getActivity()).routerStatusModel.setFromDebugArmor(false);
            ((NetgearDashboardActivity) getActivity()).navController.unRegisterArmorSecurityActivity();
        }

    }

    /**
     * view set for countview
     *
     * @param countView view that shows the count
     * @param count     of device
     */
    private void setUpTileViews(TextView countView, int count) {
        // Writes the count as plain decimal text; the single-argument form is used for the
        // unprotected and shielded tiles.
        NtgrLogger.ntgrLog(CLASS_NAME, "setUpTileViews : count "+ count);
        countView.setText(String.valueOf(String.valueOf(count)));
    }

    /**
     * Two-label form for the vulnerability tile: vulnerabilities found and devices scanned.
     */
    private void setUpTileViews(TextView countView, TextView scannedCountTV, int count,int scannedCount) {
        NtgrLogger.ntgrLog(CLASS_NAME, "setUpTileViews : count "+ count);
        countView.setText(String.valueOf(count));
        scannedCountTV.setText(String.valueOf(scannedCount));
    }

    /**
     * @param vulnerabilityscanValue object of WeakSpotModel type object
     */

    private WeakSpotModel getObjectFromTaskSummary(String vulnerabilityscanValue) {
        NtgrLogger.ntgrLog(CLASS_NAME, "getObjectFromTaskSummary");
        WeakSpotModel weakSpotModel = new WeakSpotModel();
        try{
            JSONObject jsonObject = new JSONObject(vulnerabilityscanValue);
            Gson gson = new Gson();
            if(jsonObject.has("result")) {
                weakSpotModel = gson.fromJson(vulnerabilityscanValue, WeakSpotModel.class);
            } else {
                Result result = gson.fromJson(vulnerabilityscanValue, Result.class);
                weakSpotModel.setId(1);
                weakSpotModel.setJsonrpc("2.0");
                weakSpotModel.setResult(result);
            }
            if(getActivity() != null) {
                ((NetgearDashboardActivity) getActivity()).routerStatusModel.setWeakSpotModel(weakSpotModel);
            }
            handleVulnerabilityDeepLink();
        } catch (Exception e){
            NtgrLogger.ntgrLog(CLASS_NAME,"Armour Security", e);
        }
       return weakSpotModel;
    }

    /**
     * @param expTime armor expiry time in milliseconds, used for the expiration banner
     */
    public void viewChangeForExpWithIn30Days(long expTime) {

        NtgrLogger.ntgrLog(CLASS_NAME, "viewChangeForExpWithIn30Days...CHP cloud date time " + expTime);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        NetgearDashboardActivity act = (NetgearDashboardActivity)activity;

        act.billingSdkHandler.checkArmorExpiryDate(act.getLocalClassName(), expTime, act.routerStatusModel, state ->
                ArmorExpirationBannerUseCase.setBannerFromState(state, act, bannerRl, bannerText, null));
    }

    /**
     * @param status get experience status to show and hide views
     */
    private void expiredCondition(boolean status) {
        NtgrLogger.ntgrLog(CLASS_NAME, "expiredCondition : " + status);
        if (status) {
            blueCover.setVisibility(View.VISIBLE);
        } else {
            blueCover.setVisibility(View.GONE);
        }

    }

    /**
     * Rechecks status 0, ends the "ArmorDashboard" transition timing, opens the activation screen
     * and finishes the host activity.
     */
    private void showBdActivationIfArmorNotActivated() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showBdActivationIfArmorNotActivated");
        if(getActivity() != null && ((NetgearDashboardActivity) getActivity()).routerStatusModel.getArmorCurrentStatus() == 0) {
            TransitionTracker.get().end("ArmorDashboard");
            ((NetgearDashboardActivity) getActivity()).navController.showBdActivationActivity(0, 0, "", true);
            getActivity().finish();
        }
    }

    /**
     * Starts the tour at most once. It returns when a tour object exists, the tour counts as shown
     * or the fragment is detached. The shown flag is saved before anything is displayed, so an
     * interrupted tour is not offered again. The tour waits for the next layout pass of the
     * recommendation container, because getPoint needs measured window positions.
     */
    public void checkArmorTour() {
        NtgrLogger.ntgrLog(CLASS_NAME, "checkArmorTour");

        if(spotlight != null || isArmorTourShown() || getActivity() == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "checkArmorTour : spotlight already created or Armor tour already shown.");
            return;
        }

        ((NetgearDashboardActivity) getActivity()).localStorageModel.saveArmorDemoTourShow(true);

        if (lLrecommandationViewPager != null) {
            lLrecommandationViewPager.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed first so this listener runs only on the next layout pass and
                            // not on every later one.
                            lLrecommandationViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            showArmorTour();
                            //send event for show armor tour.
                            if (getActivity() != null) {
                                NtgrEventManager.armorDemoTourEventEvent("Start", ((NetgearDashboardActivity) getActivity()).routerStatusModel.getSerialNumber());
                            }
                        }
                    });
        }
    }

    /**
     * Returns true (treat as shown) unless the fragment is attached, the tour flag is unsaved, the
     * status is exactly 1 and the base response reports Armor enabled. With status 3 or Armor
     * disabled the result is true, so no tour is offered.
     */
    private boolean isArmorTourShown() {
        boolean isArmorTourShown = true;
        if (getActivity() == null) {
            return isArmorTourShown;
        }

        if (!((NetgearDashboardActivity) getActivity()).localStorageModel.isArmorDemoTourShow()) {
            if (((NetgearDashboardActivity) getActivity()).routerStatusModel.getArmorCurrentStatus() == 1) {
                isArmorTourShown = false;
                if (!ArmorUtils.isArmorEnabled(((NetgearDashboardActivity) getActivity()).routerStatusModel.getBaseResponseModel())) {
                    isArmorTourShown = true;
                }
            }
        }

        return isArmorTourShown;

    }
    /**
     * Shows the Spotlight tour over the dashboard tiles
     */
    public void showArmorTour() {
        NtgrLogger.ntgrLog(CLASS_NAME, "showArmorTour");
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        ArrayList<Target> targets = new ArrayList<>();
        FrameLayout dummyView = new FrameLayout(getActivity());
        // inflate with a root attaches showcase_content to the throwaway FrameLayout and returns
        // that FrameLayout, so the overlay is the wrapper and findViewById inside it still reaches
        // the content views.
        View scoreOverlay = layoutInflater.inflate(R.layout.showcase_content, dummyView);
        initShowCaseMessage(scoreOverlay, getPoint(scoreTile), R.id.score_tile);

        Target fragScoreTarget = new CustomTarget.Builder(getActivity())
                .setPoint(scoreTileFrameLayout)
                .setShape(new CustomRectangleShape(scoreTile))
                .setDuration(10L)
                .setOverlay(scoreOverlay)
                .setOnSpotlightStartedListener(new OnTargetStateChangedListener<CustomTarget>() {
                    @Override
                    public void onStarted(CustomTarget target) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "showArmorTour : onStarted -> scoreTile");
                    }

                    @Override
                    public void onEnded(CustomTarget target) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "showArmorTour : onEnded -> scoreTile");
                    }
                }).build();
        targets.add(fragScoreTarget);

        unProtectedTarget(targets, layoutInflater);
        weakspotTarget(targets, layoutInflater);

        dummyView = new FrameLayout(getActivity());
        View firstOverlay = layoutInflater.inflate(R.layout.showcase_content, dummyView);
        initShowCaseMessage(firstOverlay, getPoint(shieldedView), R.id.shielded_view);

        Target ShieldThreatTarget = new CustomTarget.Builder(getActivity())
                .setPoint(shieldedView)
                .setShape(new CustomRectangleShape(shieldedView))
                .setDuration(10L)
                .setOverlay(firstOverlay)
                .setOnSpotlightStartedListener(new OnTargetStateChangedListener<CustomTarget>() {
                    @Override
                    public void onStarted(CustomTarget target) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "showArmorTour : onStarted -> shielded_view");
                    }

                    @Override
                    public void onEnded(CustomTarget target) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "showArmorTour : onEnded -> shielded_view");
                        if (recommendationViewPager != null && getActivity() != null) {
                            recommendationViewPager.updatePadding(getActivity(), 0);
                        }
                        initViewPager();
                    }
                }).build();


        targets.add(ShieldThreatTarget);


        //Added this extra dummyView view as we are getting warning.
        dummyView = new FrameLayout(getActivity());
        View viewPagerOverlay = layoutInflater.inflate(R.layout.showcase_content, dummyView);
        if (recommendationViewPager != null) {
            initShowCaseMessage(viewPagerOverlay, getPoint(recommendationViewPager), R.id.kk_pager);

            Target viewPagerTarget = new CustomTarget.Builder(getActivity())
                    .setPoint(recommendationViewPager)
                    .setShape(new CustomRectangleShape(recommendationViewPager))
                    .setDuration(10L)
                    .setOverlay(viewPagerOverlay)
                    .setOnSpotlightStartedListener(new OnTargetStateChangedListener<CustomTarget>() {
                        @Override
                        public void onStarted(CustomTarget target) {
                            NtgrLogger.ntgrLog(CLASS_NAME, "showArmorTour : onStarted -> kk_pager");
                        }

                        @Override
                        public void onEnded(CustomTarget target) {
                            NtgrLogger.ntgrLog(CLASS_NAME, "showArmorTour : onEnded -> kk_pager");
                            if (getActivity() == null) {
                                return;
                            }

                            // This listener is built only inside the non-null check, so
                            // recommendationViewPager is set here.
                            recommendationViewPager.updatePadding(getActivity(), 40);
                            initViewPager();
                            NtgrEventManager.armorDemoTourEventEvent("Finish", ((NetgearDashboardActivity) getActivity()).routerStatusModel.getSerialNumber());
                            spotlight = null;
                            viewChangeForExpWithIn30Days(ArmorUtilsKt.getArmorExpiryDateInMilliSeconds(((NetgearDashboardActivity) getActivity()).routerStatusModel));
                        }
                    }).build();

            targets.add(viewPagerTarget);
        }

        if(getActivity() == null){
            return;
        }

        // Touching outside closes the spotlight; the spotlight's own onEnded only logs.
        spotlight = Spotlight.with(getActivity())
                .setOverlayColor(R.color.show_case_overlay_color)
                .setDuration(10L)
                .setTargets(targets)
                .setClosedOnTouchedOutside(true)
                .setOnSpotlightStateListener(new OnSpotlightStateChangedListener() {
                    @Override
                    public void onStarted() {
                        NtgrLogger.ntgrLog(CLASS_NAME, "showArmorTour : onStarted -> Spotlight");
                    }

                    @Override
                    public void onEnded() {
                        NtgrLogger.ntgrLog(CLASS_NAME, "showArmorTour : onEnded -> Spotlight");
                    }
                });
        spotlight.start();

    }

    /**
     * @param targets        list the target is added to
     * @param layoutInflater create view here
     */
    public final void unProtectedTarget(ArrayList<Target> targets, LayoutInflater layoutInflater) {
        // Adds the unprotected tile target; its tip sits to the right of the tile with a left
        // arrow.
        FrameLayout dummyView = new FrameLayout(getActivity());
        View firstOverlay = layoutInflater.inflate(R.layout.showcase_content,  dummyView);
        initShowCaseMessage(firstOverlay, getPoint(unprotectedView), R.id.unprotected_view);

        Target unprotectedTarget = new CustomTarget.Builder(getActivity())
                .setPoint(unprotectedView)
                .setShape(new CustomRectangleShape(unprotectedView))
                .setDuration(10L)
                .setOverlay(firstOverlay)
                .setOnSpotlightStartedListener(new OnTargetStateChangedListener<CustomTarget>() {
                    @Override
                    public void onStarted(CustomTarget target) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "showArmorTour : onStarted -> unprotected_view");
                    }

                    @Override
                    public void onEnded(CustomTarget target) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "showArmorTour : onEnded -> unprotected_view");
                    }
                }).build();
        targets.add(unprotectedTarget);
    }

    /**
     * @param targets        list the target is added to
     * @param layoutInflater create view here
     */
    public final void weakspotTarget(ArrayList<Target> targets, LayoutInflater layoutInflater) {
        // Adds the weak spot tile target; its tip sits below the tile starting at its left edge.
        FrameLayout dummyView = new FrameLayout(getActivity());
        View secondOverlay = layoutInflater.inflate(R.layout.showcase_content,  dummyView);
        initShowCaseMessage(secondOverlay, getPoint(weakspotView), R.id.blockedthreat_view);

        Target vulnerabilityTarget = new CustomTarget.Builder(getActivity())
                .setPoint(weakspotView)
                .setShape(new CustomRectangleShape(weakspotView))
                .setOverlay(secondOverlay)
                .setDuration(10L)
                .setOnSpotlightStartedListener(new OnTargetStateChangedListener<CustomTarget>() {
                    @Override
                    public void onStarted(CustomTarget target) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "showArmorTour : onStarted -> blockedthreat_view");
                    }

                    @Override
                    public void onEnded(CustomTarget target) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "showArmorTour : onEnded -> blockedthreat_view");
                    }
                }).build();
        targets.add(vulnerabilityTarget);
    }

    /**
     * @param point view of the pop up
     * @return point
     */
    @NonNull
    public Rect getPoint(@NonNull View point) {
        // Returns the view's bounds in window coordinates by going through its centre with integer
        // halves. Example: location (100, 300), width 200, height 81 gives centre (200, 340) and
        // Rect(100, 300, 300, 380), so an odd height loses one pixel.
        NtgrLogger.ntgrLog(CLASS_NAME, "getPoint");
        int[] location = new int[2];
        point.getLocationInWindow(location);

        float x = location[0] + point.getWidth() / 2;
        float y = (float) (location[1] + point.getHeight() / 2);

        return new Rect((int) (x - point.getWidth() / 2), (int) (y - point.getHeight() / 2), (int) (x + point.getWidth() / 2), (int) (y + point.getHeight()/2));
    }

    /**
     * here initialize view overlapped with tips
     * @param scoreOverlay   there initialize overlap view
     * @return  return overlay view
     */
    private View initShowCaseMessage(View scoreOverlay, Rect point, int id) {
        // Positions the tip text and shows one arrow for the view id. Score: below the tile with
        // an up arrow at top right. Unprotected: right of the tile, left arrow. Weak spot: below,
        // from its left edge. Shielded: the right margin equals the tile width plus two default
        // margins, so the tip ends left of the tile (a tile from 540 to 1040 gives 540). Pager:
        // top-gravity FrameLayout params set 35dp-offset above the pager, down arrow.
        NtgrLogger.ntgrLog(CLASS_NAME, "initShowCaseMessage");
        TextView tvShowCaseContent = scoreOverlay.findViewById(R.id.tv_content);
        LinearLayout llTopLeft = scoreOverlay.findViewById(R.id.ll_top_left);
        LinearLayout llTopRight = scoreOverlay.findViewById(R.id.ll_top_right);
        LinearLayout llBottomLeft = scoreOverlay.findViewById(R.id.ll_bottom_left);
        ImageView imgTopLeft = scoreOverlay.findViewById(R.id.img_top_left);
        ImageView imgTopRight = scoreOverlay.findViewById(R.id.img_top_right);
        ImageView imgBottomLeft = scoreOverlay.findViewById(R.id.img_bottom_left);
        LinearLayout.LayoutParams params;

        if (R.id.score_tile == id) {
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(showCaseDefaultMargin, point.bottom, showCaseDefaultMargin, 0);
            scoreOverlay.setLayoutParams(params);
            llTopRight.setVisibility(View.VISIBLE);
            imgTopRight.setImageResource(R.drawable.arrow_up);
            tvShowCaseContent.setText(R.string.armor_showcase_score);
        } else if (R.id.unprotected_view == id) {
            llTopLeft.setVisibility(View.VISIBLE);
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(point.right, point.top, showCaseDefaultMargin, 0);
            scoreOverlay.setLayoutParams(params);
            imgTopLeft.setImageResource(R.drawable.arrow_left);
            tvShowCaseContent.setText(R.string.armor_showcase_security);
        } else if (R.id.blockedthreat_view == id) {
            llTopLeft.setVisibility(View.VISIBLE);
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(point.left, point.bottom, showCaseDefaultMargin, 0);
            scoreOverlay.setLayoutParams(params);
            imgTopLeft.setImageResource(R.drawable.arrow_up_w);
            tvShowCaseContent.setText(R.string.armor_showcase_vularebility);
        } else if (R.id.shielded_view == id) {
            imgTopRight.setImageResource(R.drawable.arrow_right);
            llTopRight.setVisibility(View.VISIBLE);
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(showCaseDefaultMargin, point.top,
                    point.right - point.left + showCaseDefaultMargin * 2,
                    0);
            scoreOverlay.setLayoutParams(params);
            tvShowCaseContent.setText(R.string.armor_showcase_threats);
        } else if (R.id.kk_pager == id) {
            llBottomLeft.setVisibility(View.VISIBLE);
            imgBottomLeft.setImageResource(R.drawable.arrow_down);
            tvShowCaseContent.setText(R.string.armor_showcase_recomendation);

            // The pager overlay uses FrameLayout params with TOP gravity, while the other targets
            // use LinearLayout params.
            int marginTopInt = getResources().getDimensionPixelOffset(R.dimen.show_case_recommendation_margi_top_35dp);
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            frameLayoutParams.setMargins(showCaseDefaultMargin, point.top - marginTopInt, showCaseDefaultMargin, showCaseDefaultMargin);
            scoreOverlay.setLayoutParams(frameLayoutParams);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "initShowCaseMessage: default case called, no action available.");
        }
        return scoreOverlay;
    }

    /**
     * Refreshes connected devices under GET_CDILDEVICES_CALL_KEY. Success and failure both go on
     * to request the device list, so a failed refresh does not stop the dashboard from loading.
     */
    private void hitGetConnectedDevicesAPI() {
        if(getActivity() == null){
            return;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "hitGetConnectedDevicesAPI");
        ((NetgearDashboardActivity) getActivity()).circleHelper.getCircleConnectedDevices(GET_CDILDEVICES_CALL_KEY, new CircleHelper.GetCircleConnectedDeviceCallback() {
            @Override
            public void success() {
                NtgrLogger.ntgrLog(CLASS_NAME, "hitGetConnectedDevicesAPI success");
                if(getActivity() != null) {
                    ((NetgearDashboardActivity) getActivity()).deviceList(((NetgearDashboardActivity) getActivity()).getAppContext());
                }
            }

            @Override
            public void failure(@NonNull String reason, int errorCode) {
                NtgrLogger.ntgrLog(CLASS_NAME, "hitGetConnectedDevicesAPI fail " + errorCode + " " + reason);
                if(getActivity() != null) {
                    ((NetgearDashboardActivity) getActivity()).deviceList(((NetgearDashboardActivity) getActivity()).getAppContext());
                }
            }
        });
    }

    /**
     * Hides only the weak spot and unprotected spinners and shows their counts; the shielded and
     * score spinners are handled in getThreatI and onErrorI. It also ends the "ArmorDashboard"
     * transition timing.
     */
    private void hideVulnerabilityProgress(){
        prgWeakSpotCount.setVisibility(View.GONE);
        prgUnProtectedCount.setVisibility(View.GONE);

        unblockedCount.setVisibility(View.VISIBLE);
        tvVulnCount.setVisibility(View.VISIBLE);
        tvDeviceScannedCount.setVisibility(View.VISIBLE);
        TransitionTracker.get().end("ArmorDashboard");

    }

    /**
     * Refreshes the recommendation pager after its data changed
     */
    public void updateList() {
        NtgrLogger.ntgrLog(CLASS_NAME, "updateList");
        if (recommandationFragmentAdapter != null) {
            recommandationFragmentAdapter.notifyDataSetChanged();
            NtgrLogger.ntgrLog(CLASS_NAME, "updateList -> recommendation size is: " + recommandationFragmentAdapter.getCount());
            setRecViewAllVisibility(recommandationFragmentAdapter.getCount());
            if (lLrecommandationViewPager != null && recommandationFragmentAdapter.getCount() == 0) {
                lLrecommandationViewPager.setVisibility(View.GONE);
            }
        }
    }

    /**
     * hide view for view all
     *
     * @param size size of list
     */
    private void setRecViewAllVisibility(int size) {
        if (size >= 2) {
            reccViewAll.setVisibility(View.VISIBLE);
        } else {
            reccViewAll.setVisibility(View.GONE);
        }
    }

    /**
     * @return security list
     */
    @NonNull
    public List<SecurityScoreModel> getRiskSecurityData() {
        return riskSecurityData;
    }

    @Override
    public void surveyCtaClicked(int id, @Nullable ArmorSurveyHandler.SurveyScreen screen) {

    }

    /**
     * Closing the survey with its cross icon also leaves this screen through the host activity's
     * back handling.
     */
    @Override
    public void surveyCrossIconClicked(@Nullable ArmorSurveyHandler.SurveyScreen screen) {
        if(getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Method to handle the deeplink for the threat screen
     *
     * @param notification is the notification object to be received
     * @param eventId      is the id of the event that user received.
     */
    private void handleThreatGroupDeeplink(Notification notification, String eventId, String threatGroupId) {
        NtgrLogger.ntgrLog(CLASS_NAME, "handleThreatGroupDeeplink ");
        if (notification != null && !TextUtils.isEmpty(eventId) && !TextUtils.isEmpty(threatGroupId)) {
            String deviceId = ArmorUtils.getDeviceIdForPush(notification, eventId);
            if (!ArmorUtils.getArmorActiveDeviceMacMap().containsKey(deviceId)) {
                NtgrLogger.ntgrLog(CLASS_NAME, "handleThreatGroupDeeplink device is not connected to router");
                showInvalidDevicePopUp(deviceId);
            } else {
                if(getActivity() != null) {
                    ((NetgearDashboardActivity) getActivity()).getThreatGroupInfo(((NetgearDashboardActivity) getActivity()).getAppContext(), threatGroupId);
                }
            }
        }
    }

    /**
     * This includes the newInstance method
     *
     * @param num    position, not used
     * @param string pair token
     * @return fragment as security fragment
     */
    @NonNull
    public static ArmorSecurityFragment newInstance(final int num, @NonNull final String string) {
        // num is not read; only the pair token is stored, under the "pairToken" key that
        // onCreateView reads.
        final ArmorSecurityFragment fragment = new ArmorSecurityFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("pairToken", string);
        fragment.setArguments(bundle);
        return fragment;
    }
}
