package com.torvilor.netgearup.orbi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.torvilor.netgearup.core.app.AggregatorEntryPoint;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.view.educationalslider.activity.EducationalSliderActivity;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.orbi.view.OrbiWizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 9: the Orbi wizard shows the connect step and, on Next, the power-up sliders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrbiWizardTest {

    @Test
    public void connectStepLeadsToThePowerUpSliders() {
        Application app = ApplicationProvider.getApplicationContext();
        AggregatorEntryPoint component = ((NetgearUpApp) app).getComponent();
        OrbiWizardController wizard = component.forTestOrbiWizardController();

        wizard.showInstruction(OrbiWizardActivity.OrbiWizardActivityState.CONNECT_ORBI_INSTRUCTION);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OrbiWizardActivity.class.getName(), started.getComponent().getClassName());
        OrbiWizardActivity screen = Robolectric.buildActivity(OrbiWizardActivity.class, started).setup().get();
        assertEquals(String.valueOf(screen.contentModel.orbiConnectEthernetContent.getTitle()), screen.orbiWizardStatusHead.getText().toString());

        screen.orbiWizardPrimaryButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EducationalSliderActivity.class.getName(), next.getComponent().getClassName());
    }
}
