/*
 * Shows a TermsModalBottomSheet built for TermsValues.PRIVACY, recreates the host activity, and
 * checks the sheet restored under the same TAG. Its title must still read the privacy_policy
 * string. After recreate() the framework rebuilds the fragment itself. The title check therefore
 * covers what the rebuilt sheet recovers, not what was passed to the constructor here.
 */
package com.torvilor.nhora.terms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.nhora.startup.terms.TermsValues;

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
public class TermsModalBottomSheetTest {

    /** Issue 71 find 58: the privacy sheet shown again after a rotation is still the privacy policy. */
    @Test
    public void thePrivacySheetShownAgainAfterRotationStillShowsThePrivacyPolicy() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new TermsModalBottomSheet(TermsValues.PRIVACY, null)
                .show(host.get().getSupportFragmentManager(), TermsModalBottomSheet.Companion.getTAG());
        // Idling commits the show before recreate(), so the sheet is in the FragmentManager's
        // saved state.
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        TermsModalBottomSheet sheet = (TermsModalBottomSheet) host.get().getSupportFragmentManager()
                .findFragmentByTag(TermsModalBottomSheet.Companion.getTAG());
        // requireView() throws if the restored sheet has no view; the idle after recreate() gives
        // it time to create one.
        TextView title = sheet.requireView().findViewById(R.id.tv_terms_conditions_title);

        assertEquals(host.get().getString(R.string.privacy_policy), title.getText().toString());
    }
}
