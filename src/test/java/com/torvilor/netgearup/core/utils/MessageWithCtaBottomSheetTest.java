/*
 * Shows a MessageWithCtaBottomSheet in a plain AppCompatActivity and recreates the activity as a
 * rotation would. It then clicks the restored sheet's OK button and expects no fragment under
 * CLASS_NAME to remain. With the looper paused, each idle call is what lets pending fragment
 * transactions commit.
 */
package com.torvilor.netgearup.core.utils;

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
public class MessageWithCtaBottomSheetTest {

    /** Issue 69 find 32: the sheet shown again after a rotation still closes with its button. */
    @Test
    public void theSheetShownAgainAfterRotationStillCloses() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new MessageWithCtaBottomSheet("Your router restarted", "OK")
                .show(host.get().getSupportFragmentManager(), MessageWithCtaBottomSheet.CLASS_NAME);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate makes the fragment manager rebuild the sheet, so the sheet looked up below is
        // the restored instance, not the one shown above.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        MessageWithCtaBottomSheet sheet = (MessageWithCtaBottomSheet) host.get().getSupportFragmentManager()
                .findFragmentByTag(MessageWithCtaBottomSheet.CLASS_NAME);
        // requireView throws if the restored sheet has no view, which fails the test before the
        // click.
        sheet.requireView().findViewById(R.id.button_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(host.get().getSupportFragmentManager().findFragmentByTag(MessageWithCtaBottomSheet.CLASS_NAME));
    }
}
