/*
 * Checks that the billing handler reacts to a router owned by another account. Handling the
 * user-details response starts the mismatch screen, and the test builds that screen from the
 * started intent. Choosing to continue with the current account then finishes the screen and marks
 * the wizard's support-service step complete. The looper is paused, so the main looper is idled by
 * hand before the final checks.
 */
package com.torvilor.netgearup.core.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.RouterFlow;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.cam.UserDetailsBySerialNo;
import com.torvilor.netgearup.core.view.SsoInstructionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.ref.WeakReference;

/**
 * Job 24: a router registered to another account pauses the billing flow on the mismatch screen,
 * and going on with the current account there resumes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SsoMismatchPauseTest {

    @Test
    public void goingOnWithTheCurrentAccountResumesTheFlowThatPausedOnTheMismatch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RouterFlow.Screen screen = RouterFlow.injected(app);
        Activity onboarding = Robolectric.buildActivity(Activity.class).setup().get();
        // The handler is given a set-up activity through its weak reference, which it can start
        // the mismatch screen from.
        screen.billingSdkHandler.weakGlobalActivity = new WeakReference<>(onboarding);
        // The step starts incomplete so the final assertion shows that the resume, not the setup,
        // completed it.
        screen.wizardStatusModel.stepFinishSupportServiceDialog.setCompleted(false);
        // An owner flag of false in the response's meta data is the case for a router registered
        // to another account.
        UserDetailsBySerialNo otherOwner = new Gson().fromJson("{\"meta\":{\"data\":{\"owner\":false}}}",
                UserDetailsBySerialNo.class);

        screen.billingSdkHandler.handleUserDetailsBySerialNo(true, otherOwner);
        // The mismatch screen must be the next activity the app started.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SsoInstructionActivity.class.getName(), started.getComponent().getClassName());

        // Building from the started intent gives the screen the same intent the handler sent.
        SsoInstructionActivity mismatch = Robolectric.buildActivity(SsoInstructionActivity.class, started).setup().get();
        mismatch.findViewById(R.id.btn_use_current_Act).performClick();
        // In paused looper mode the click's posted work only runs when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // The screen finishes and the paused step is marked complete, which is how the flow
        // resumes.
        assertTrue(mismatch.isFinishing());
        assertTrue(screen.wizardStatusModel.stepFinishSupportServiceDialog.isCompleted());
    }
}
