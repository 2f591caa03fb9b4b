/*
 * Shows a HelpDialog in a plain AppCompatActivity and recreates the activity. It then finds the
 * restored dialog by its tag and checks that its OK button still removes it from the fragment
 * manager.
 */
package com.torvilor.nhora.onboarding.help;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HelpDialogTest {

    /** Issue 71 find 54: the help dialog shown again after a rotation still closes with its button. */
    @Test
    public void theDialogShownAgainAfterRotationStillCloses() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new HelpDialog(R.string.privacy_policy, R.string.privacy_policy)
                .show(host.get().getSupportFragmentManager(), "help");
        // Idling commits the show before the rotation; otherwise no dialog would be saved for the
        // new activity to restore.
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // Looked up in the recreated activity's manager; if the dialog was not restored, this is
        // null and requireView fails.
        HelpDialog dialog = (HelpDialog) host.get().getSupportFragmentManager().findFragmentByTag("help");
        dialog.requireView().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No fragment under the tag means the button dismissed the restored dialog.
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("help"));
    }
}
