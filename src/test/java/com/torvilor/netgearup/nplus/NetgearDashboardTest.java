/*
 * Drives the dashboard activity, the overview screen and the blocked-threat adapter under
 * Robolectric with a paused main looper. Each dashboard test builds the activity from an intent
 * carrying a pairToken extra; the tab tests switch its pager to the second page and idle the
 * looper so that page's fragment is attached. The serial number is written into the component's
 * router status model before the activity is built, so the support fragment reads it on creation.
 * The adapter test binds a list, gives the adapter a shorter one and reads the count that the
 * current armor fragment shows.
 */
package com.torvilor.netgearup.nplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.view.armormodule.adapter.BlockedThreatAdapter;
import com.torvilor.netgearup.core.view.OverviewActivity;
import com.torvilor.netgearup.nplus.dashboard.home.ArmorSecurityFragment;
import com.torvilor.netgearup.nplus.dashboard.home.NetgearDashboardActivity;
import com.torvilor.netgearup.nplus.dashboard.home.NplusSupportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.List;

/**
 * Job 26: the Netgear+ dashboard's support tab shows the router and opens the support site; the router
 * dashboard (the overview) shows its progress while polling starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NetgearDashboardTest {

    @Test
    public void supportTabShowsTheRouterAndOpensTheSupportSite() {
        Application app = ApplicationProvider.getApplicationContext();
        ((NetgearUpApp) app).getComponent().getRouterStatusModel().serialNumber = "5TX1234567";
        Intent start = new Intent(app, NetgearDashboardActivity.class).putExtra("pairToken", "token");
        NetgearDashboardActivity activity = Robolectric.buildActivity(NetgearDashboardActivity.class, start).setup().get();

        ((ViewPager) activity.findViewById(R.id.tab_pager)).setCurrentItem(1);
        // setCurrentItem only queues the page change; idling the paused looper lets the pager
        // create the support fragment before the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment support = null;
        // The pager's pages live in the activity's fragment manager, so the support page is picked
        // out by type.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof NplusSupportFragment) {
                support = page;
            }
        }
        // endsWith lets the label carry text before the serial number while still requiring the
        // serial at its end.
        assertTrue(((TextView) support.getView().findViewById(R.id.tv_serial_no)).getText().toString().endsWith("5TX1234567"));

        support.getView().findViewById(R.id.rl_url_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Intents started earlier, such as during the dashboard's own start, are skipped until one
        // with ACTION_VIEW appears.
        Intent opened = shadowOf(app).getNextStartedActivity();
        while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction())) {
            opened = shadowOf(app).getNextStartedActivity();
        }
        // The opened address is compared whole, so any change to the address the tab opens must be
        // made here too.
        assertEquals("https://support.example", opened.getDataString());
    }

    @Test
    public void backOnTheSupportTabLeavesTheDashboard() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent start = new Intent(app, NetgearDashboardActivity.class).putExtra("pairToken", "token");
        NetgearDashboardActivity activity = Robolectric.buildActivity(NetgearDashboardActivity.class, start).setup().get();
        ((ViewPager) activity.findViewById(R.id.tab_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        // Back is pressed on the second tab, and the activity is expected to finish rather than
        // return to the first tab.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theOverviewShowsItsProgressWhilePollingStarts() {
        Application app = ApplicationProvider.getApplicationContext();
        OverviewActivity overview = Robolectric.buildActivity(OverviewActivity.class).setup().get();
        View progress = overview.findViewById(R.id.overview_progress_bar);
        // Right after setup, before any wizard has ended, the progress bar is hidden.
        assertEquals(View.GONE, progress.getVisibility());

        // A wizard that ends hands the router back to the dashboard's polling.
        ((NetgearUpApp) app).getComponent().forTestOrbiWizardController().exitWizard(false);
        // exitWizard(false) runs on the test thread and the bar is checked without idling the
        // looper, so it must turn visible during that call.
        assertEquals(View.VISIBLE, progress.getVisibility());
    }

    @Test
    public void theMostBlockedThreatCountFollowsAShorterList() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent start = new Intent(app, NetgearDashboardActivity.class).putExtra("pairToken", "token");
        NetgearDashboardActivity activity = Robolectric.buildActivity(NetgearDashboardActivity.class, start).setup().get();
        // The looper is idled after setup so the current fragment, cast below to
        // ArmorSecurityFragment, exists before the adapter is built.
        shadowOf(Looper.getMainLooper()).idle();
        List<DeviceList> threats = Arrays.asList(new DeviceList(), new DeviceList());
        // The adapter is an anonymous subclass only to supply the click callback it requires;
        // clicks are ignored in this test.
        BlockedThreatAdapter adapter = new BlockedThreatAdapter(ApiConstants.FromThreatAdapter.FROM_ARMOR_MOST_BLOCK_THREAT,
                activity, threats, false, activity.routerStatusModel, false, activity.localStorageModel) {
            @Override
            public void imageOnClickCallBack(@NonNull Object object, int position, @NonNull ApiConstants.FromThreatAdapter from) {
            }
        };
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // An exact 800 by 800 size is measured and laid out so the RecyclerView binds its rows,
        // which an unsized view would not do.
        int size = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 800, 800);

        // Two rows were bound, then the list is cut to one and laid out again; the fragment's
        // count is expected to read (1), not (2).
        adapter.notifyDataChanged(threats.subList(0, 1)); // the next refresh finds one threat
        list.measure(size, size);
        list.layout(0, 0, 800, 800);
        String count = ((ArmorSecurityFragment) activity.getCurrentFragment()).mostBlockThrCount.getText().toString();
        assertTrue(count, count.endsWith("(1)"));
    }
}
