/*
 * Shows SurveyDialog from newInstance in a bare AppCompatActivity, clicks the satisfied option and
 * submit, then idles the paused main looper so the dismissal and the callback run. The first test
 * checks three things: the callback got exactly one true, the fragment tagged "survey" is gone,
 * and the COBSurveyPreferences singleton's flow now reads true. The second test recreates the host
 * between show and submit. It then finds the restored dialog by the same tag, submits it and
 * checks that it still dismisses.
 */
package com.torvilor.nhora.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.nhora.storage.local.COBSurveyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Job 36, the onboarding survey: the dialog that the wizards show, answered and submitted, closes,
 * tells its caller the survey was done, and is stored as confirmed so it is not asked again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetgearUpApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SurveyDialogTest {

    @Test
    public void anAnsweredSurveyClosesAndIsStoredAsConfirmed() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Collects each isDone value, so the assertion also catches a callback fired twice or not
        // at all.
        List<Boolean> done = new ArrayList<>();
        SurveyDialog dialog = SurveyDialog.Companion.newInstance(true, "5TX1234567", isDone -> {
            done.add(isDone);
            return Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "survey");
        // In paused looper mode show() only queues the fragment transaction; idling commits it, so
        // requireView() has a view.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.requireView().findViewById(R.id.satisfied).performClick();
        dialog.requireView().findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true), done);
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("survey") == null);
        // runBlocking waits on FlowKt.first, which takes the first value the flow emits, the
        // stored confirmed flag.
        Boolean confirmed = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.first(COBSurveyPreferences.Companion.getInstance(host).getCobSurveyFlow(), continuation));
        assertTrue(confirmed);
    }

    @Test
    public void aSurveyShownAgainAfterRotationCanStillBeSubmitted() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The callback does nothing here; only the dismissal is checked.
        SurveyDialog.Companion.newInstance(true, "5TX1234567", isDone -> Unit.INSTANCE)
                .show(host.get().getSupportFragmentManager(), "survey");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity, and the FragmentManager restores the
        // dialog from saved state, so the fragment found below is a new instance.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        SurveyDialog dialog = (SurveyDialog) host.get().getSupportFragmentManager().findFragmentByTag("survey");
        dialog.requireView().findViewById(R.id.satisfied).performClick();
        dialog.requireView().findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("survey"));
    }
}
