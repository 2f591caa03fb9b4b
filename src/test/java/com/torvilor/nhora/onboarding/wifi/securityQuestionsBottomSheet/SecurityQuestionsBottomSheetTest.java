/*
 * Shows the security-questions bottom sheet on a bare AppCompatActivity and recreates the
 * activity, as a rotation would. It then finds the sheet the fragment manager restored under its
 * tag and clicks its button. The looper is PAUSED, so each idle() call is what actually runs the
 * show, the recreation and the dismissal. The final tag lookup returning null shows that the
 * restored sheet itself closed.
 */
package com.torvilor.nhora.onboarding.wifi.securityQuestionsBottomSheet;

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

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SecurityQuestionsBottomSheetTest {

    /** Issue 71 find 56: the sheet shown again after a rotation still closes with its button. */
    @Test
    public void theSheetShownAgainAfterRotationStillCloses() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        String[] questions = {"Name of your first pet?", "City you were born in?"};
        // The callback returns Unit.INSTANCE because, seen from Java, it is a Kotlin function type
        // that must return Unit.
        new SecurityQuestionsBottomSheet(1, 2, questions, (position, question, number) -> Unit.INSTANCE)
                .show(host.get().getSupportFragmentManager(), SecurityQuestionsBottomSheet.CLASS_NAME);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys the activity and builds a new one, which restores its fragments from
        // saved state.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The sheet is looked up again by tag because recreation makes a new instance; the object
        // shown above is no longer attached.
        SecurityQuestionsBottomSheet sheet = (SecurityQuestionsBottomSheet) host.get().getSupportFragmentManager()
                .findFragmentByTag(SecurityQuestionsBottomSheet.CLASS_NAME);
        sheet.requireView().findViewById(R.id.security_questions_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(host.get().getSupportFragmentManager().findFragmentByTag(SecurityQuestionsBottomSheet.CLASS_NAME));
    }
}
