/*
 * Holds the data behind the two-page shielded-threats pager and answers the NativeArmorSDK calls
 * that change it. onCreate seeds the blocked list from routerStatusModel, filtered to the shown
 * device, builds the adapter and requests the rules. After that, getThreatI appends further pages
 * and listRuleI replaces the rule list. setRuleI and removeRuleI only request the rules again, so
 * both pages are redrawn from listRuleI. Pages are reached through the adapter's fragment array,
 * so a page that does not exist is skipped. The lists are final and public, so the fragments read
 * the same instances the activity changes.
 */
package com.torvilor.netgearup.core.view.armormodule.tilesdetail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantavia.csdklib.DataError;
import com.lantavia.csdklib.TasksRequests;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatListRuleDetails;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSDK;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSdkCalculation;
import com.torvilor.netgearup.core.view.armormodule.viewpager.ThreatsFragmentAdapter;
import com.torvilor.netgearup.databinding.ActivityShieldedThreatBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * <h>ShieldedThreatActivity</h><br>
 * The threats Armor shielded (NavController.showShieldedDevicesListAct, "fromActivity" and
 * "deviceId" extras; an empty device id means every device). Its two pages,
 * {@link ThreatsBlockedFragment} and {@link ThreatsUnBlockedFragment}, read the lists kept here:
 * the blocked threats (from routerStatusModel, more fetched page by page) and the exception rules
 * of URLs the user unblocked. Unblocking sets a rule, blocking again removes it; either way the
 * rules are listed again.
 */
public class ShieldedThreatActivity extends NativeArmorSDK {
    /**
     * Log tag used by onErrorI and listRuleI.
     */
    public static final String CLASS_NAME = "ShieldedThreatActivity";
    /**
     * Size of each page that loadMoreThreats requests.
     */
    private static final int THREATS_PAGE_SIZE = 100;

    /**
     * Changed only in onCreate and on the UI thread inside getThreatI, so the fragments never see
     * a change made off that thread.
     */
    @NonNull
    public final List<ShieldedThreatDetail> shieldedThreatDetailsList = new ArrayList<>();
    /**
     * Cleared and refilled on every listRuleI, holding only rules with allow equal to 1.
     */
    @NonNull
    public final List<ShieldedThreatListRuleDetails> shieldedThreatListRuleDetailsList = new ArrayList<>();
    /**
     * Device id to device; onCreate looks up the shown device here.
     */
    @NonNull
    public Map<String, DeviceList> mapWithKeyDeviceList;
    @NonNull
    public List<DeviceList> deviceLists;
    /** The device whose threats show, or null for every device. */
    @Nullable
    public DeviceList device;
    /**
     * Router device whose rules are listed when no single device is shown.
     */
    @Nullable
    public String boxDeviceId;
    /**
     * Empty rather than null when the extra is absent.
     */
    @NonNull
    public String fromActivity = "";
    /**
     * -1 means there is no threat to open.
     */
    private int threatPosition = -1;
    /**
     * Counts threats fetched for every device, not only the shown ones, because paging runs over
     * all devices. For example, with 40 threats in the model and 5 of them for the shown device,
     * the offset is still 40.
     */
    private int threatsOffset;
    private ThreatsFragmentAdapter threatsFragmentAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShieldedThreatBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_shielded_threat);
        binding.setShieldedAct(this);
        String from = getIntent().getStringExtra("fromActivity");
        fromActivity = from != null ? from : "";
        String deviceId = getIntent().getStringExtra("deviceId");
        deviceLists = routerStatusModel.getNativeArmorSdkDeviceList();
        mapWithKeyDeviceList = ArmorUtils.getArmorDevicesMap();
        boxDeviceId = ArmorUtils.getRouterDevice(routerStatusModel).getDeviceId();
        // An empty or missing id shows every device; an id the map does not hold also gives null,
        // and so shows every device.
        device = TextUtils.isEmpty(deviceId) ? null : mapWithKeyDeviceList.get(deviceId);
        // Set from the unfiltered size before filtering, so the next page starts after all threats
        // already held.
        threatsOffset = routerStatusModel.getShieldedThreatDetails().size();
        addThreatsOfShownDevice(routerStatusModel.getShieldedThreatDetails());
        // A threat push opens its detail once the list is laid out (ThreatsBlockedFragment).
        if (deepLinkStatus.getDeepLinkStatus() && !TextUtils.isEmpty(deepLinkStatus.getEventId())) {
            // Stays -1 when the event id matches no listed threat, because indexOf finds nothing.
            threatPosition = shieldedThreatDetailsList.indexOf(ArmorUtils.getThreatAvailable(shieldedThreatDetailsList, deepLinkStatus.getEventId()));
        }
        threatsFragmentAdapter = new ThreatsFragmentAdapter(getSupportFragmentManager(), this, 0, shieldedThreatDetailsList.size());
        binding.threatsPager.setAdapter(threatsFragmentAdapter);
        binding.inclTabLayout.tabLayout.setupWithViewPager(binding.threatsPager);
        binding.nighthawkBack.setOnClickListener(v -> finish());
        // The answer arrives in listRuleI, which fills the unblocked page.
        listRule(this, device != null ? device.getDeviceId() : boxDeviceId);
    }

    public int getThreatPosition() {
        return threatPosition;
    }

    public void setThreatPosition(int threatPosition) {
        this.threatPosition = threatPosition;
    }

    /** Adds the threats of the shown device (of every device when none is set) to the list. */
    private void addThreatsOfShownDevice(@NonNull List<ShieldedThreatDetail> threats) {
        // With no device set, every threat is kept.
        for (ShieldedThreatDetail threat : threats) {
            if (device == null || Objects.equals(device.getDeviceId(), threat.getDeviceId())) {
                shieldedThreatDetailsList.add(threat);
            }
        }
    }

    /** The next page of threats of every device, after those already fetched. */
    public void loadMoreThreats() {
        // Fetches for every device over the window NativeArmorSdkCalculation returns; getThreatI
        // filters the result when it arrives.
        getThreatsList(new NativeArmorSdkCalculation().getCurrAnd7DaysOldMillSec(), THREATS_PAGE_SIZE, threatsOffset);
    }

    @Nullable
    private Fragment page(int position) {
        // Null when the adapter holds no fragment at that position; the instanceof checks in the
        // callers turn that into a no-op.
        return threatsFragmentAdapter.getFragmentSparseArray().get(position);
    }

    private void updateBlockedPage() {
        Fragment blocked = page(ThreatsFragmentAdapter.BLOCKED_FRAGMENT);
        if (blocked instanceof ThreatsBlockedFragment) {
            ((ThreatsBlockedFragment) blocked).updateBlockedThreatsList();
        }
    }

    private void updateUnblockedPage() {
        Fragment unblocked = page(ThreatsFragmentAdapter.UNBLOCKED_FRAGMENT);
        if (unblocked instanceof ThreatsUnBlockedFragment) {
            ((ThreatsUnBlockedFragment) unblocked).updateUnblockedURLsListAdapter();
        }
    }

    @Override
    public void getThreatI(@NonNull Object response) {
        // Parsing and filtering run on the callback's thread; only the list change below moves to
        // the UI thread.
        List<ShieldedThreatDetail> fetched = CDManagmentHelper.parseShieldedThreatResponse(response);
        List<ShieldedThreatDetail> threats = CDManagmentHelper.filterActiveThreatList(fetched,
                ArmorUtils.getArmorActiveDeviceMacMap());
        runOnUiThread(() -> {
            // Advances by the fetched count, not the kept count. A page of 100 where 30 threats
            // are inactive and 10 belong to the shown device moves the offset by 100 but adds only
            // 10.
            threatsOffset += fetched.size();
            addThreatsOfShownDevice(threats);
            updateBlockedPage();
        });
    }

    @Override
    public void listRuleI(@NonNull Object response) {
        List<ShieldedThreatListRuleDetails> rules = new ArrayList<>();
        // Unreadable JSON leaves the rules empty, and the list below is still cleared, so the
        // unblocked page shows nothing rather than stale rules.
        try {
            List<ShieldedThreatListRuleDetails> parsed = new Gson().fromJson(response.toString(),
                    new TypeToken<List<ShieldedThreatListRuleDetails>>() {
                    }.getType());
            if (parsed != null) {
                // Allow rules are the URLs the user unblocked.
                for (ShieldedThreatListRuleDetails rule : parsed) {
                    if (rule.getAllow() == 1) {
                        rules.add(rule);
                    }
                }
            }
        } catch (RuntimeException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "listRuleI: unreadable rules " + e.getMessage());
        }
        // Dismisses any progress dialog and redraws both pages from the new rule list.
        runOnUiThread(() -> {
            navController.cancelProgressDialog();
            shieldedThreatListRuleDetailsList.clear();
            shieldedThreatListRuleDetailsList.addAll(rules);
            updateUnblockedPage();
            updateBlockedPage();
        });
    }

    @Override
    public void setRuleI(@NonNull Object response, boolean canThreadBeActive) {
        // The response is not read. The rules are reloaded, and any open progress dialog stays
        // until listRuleI or onErrorI cancels it.
        listRule(this, device != null ? device.getDeviceId() : boxDeviceId);
    }

    @Override
    public void removeRuleI(@NonNull Object response) {
        // Handled like setRuleI: blocking again only reloads the rules.
        listRule(this, device != null ? device.getDeviceId() : boxDeviceId);
    }

    @Override
    public void onErrorI(@NonNull Object error, @NonNull String operation) {
        NtgrLogger.ntgrLog(CLASS_NAME, "onErrorI " + operation + ": " + error);
        // On failure the lists are unchanged, but both pages are redrawn so they drop any state
        // the failed action left.
        runOnUiThread(() -> {
            navController.cancelProgressDialog();
            updateBlockedPage();
            updateUnblockedPage();
        });
    }

    /**
     * This overload with a task and device list does nothing on this screen.
     */
    @Override
    public void onErrorI(@NonNull Object error, @NonNull String operation, @NonNull TasksRequests.TASKS task, @NonNull DeviceList deviceList) {
    }

    @Override
    public void deviceListI(@NonNull Object response) {
    }

    @Override
    public void activeDevicesI(@NonNull Object response) {
    }

    @Override
    public void getThreatGroupInfoI(@NonNull Object response) {
    }

    @Override
    public void getThreatsInfoI(@NonNull Object response) {
    }

    @Override
    public void loginResponseI(@NonNull Object response) {
    }

    @Override
    public void getTaskSummaryI(@NonNull Object response, @NonNull TasksRequests.TASKS task, @NonNull DeviceList deviceList) {
    }

    @Override
    public void startScanReportResult(@NonNull Object response, @NonNull TasksRequests.TASKS task) {
    }

    @Override
    public void getScanReportSummary(@NonNull Object response, @NonNull TasksRequests.TASKS task) {
    }

    @Override
    public void onScanReportError(@NonNull DataError error, @NonNull TasksRequests.TASKS task, boolean isStartScan) {
    }
}
