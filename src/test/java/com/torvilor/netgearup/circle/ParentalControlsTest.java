package com.torvilor.netgearup.circle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.AggregatorEntryPoint;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitHelper;
import com.torvilor.netgearup.core.utils.ShadowValHelper;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleCreateProfileIntroActivity;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleWizardActivity;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.startup.StartPathTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import standin.StandInCloud;

/**
 * Job 22, parental controls: the wizard's welcome screen, continued, asks the UP backend for the
 * router's profiles (/UpBackend/pc/profiles, then its connected devices) and opens the profile list
 * with the profiles the cloud keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
public class ParentalControlsTest {

    private static StandInCloud cloud;

    @BeforeClass
    public static void startCloud() throws IOException {
        // Runs before Robolectric creates the app, so the app's clients are built for this address.
        cloud = new StandInCloud(0);
        System.setProperty(ShadowValHelper.CLOUD_URL_SETTING, cloud.url());
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty(ShadowValHelper.CLOUD_URL_SETTING);
        cloud.stop();
    }

    @Test
    public void continuingTheWelcomeListsTheProfilesTheCloudKeeps() throws Exception {
        NetgearUpApp app = ApplicationProvider.getApplicationContext();
        AggregatorEntryPoint graph = app.getComponent();
        graph.getRouterStatusModel().serialNumber = "SN-PC-1";
        CamWrapper.get().getCAM().saveAccessToken("token-pc");
        graph.getLocalStorageModel().setDeviceId("88", "SN-PC-1", "token-pc");
        Profile kept = new Profile();
        kept.setName("Emma");
        new AppRetrofit().getApiServices().createProfile(kept, RetrofitHelper.getEnhancedUpBackEndHeaders("token-pc", "88")).execute();

        graph.forTestCircleWizardController().initialize(CircleWizardController.MODE.ONBOARDING);
        Intent intro = StartPathTest.awaitStarted(StartPathTest.activity(CircleCreateProfileIntroActivity.class));
        Robolectric.buildActivity(CircleCreateProfileIntroActivity.class, intro).setup().get()
                .findViewById(R.id.primary_btn).performClick();

        Intent list = StartPathTest.awaitStarted(StartPathTest.activity(CircleWizardActivity.class));
        CircleWizardActivity wizard = Robolectric.buildActivity(CircleWizardActivity.class, list).setup().get();
        ListAdapter profiles = ((ListView) wizard.findViewById(R.id.circle_wizard_profile_list)).getAdapter();
        assertEquals(1, profiles.getCount());
        assertEquals("Emma", profiles.getItem(0));
    }
}
