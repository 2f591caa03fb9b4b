package com.torvilor.commonaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.commonaccount.Activity.mfa.MfaActivity;
import com.torvilor.commonaccount.Activity.mfa.MfaViewModel;
import com.torvilor.commonaccount.Activity.sso.SsoActivityViewModel;
import com.torvilor.commonaccount.Model.Mfa.MfaTrustData;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.JSBridge.JSEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 4: the two-step verification settings open on the MFA screen, and a device that its page
 * trusts is what the next sign-in hands back as its trust cookie. The screens' layouts need the
 * merged data-binding mapper, not built yet, so the page's event goes to the screen's view model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NetgearUpApp is not in the build yet
public class TwoStepVerificationTest {

    private static class NoTracking implements TransitionTrackerCam {
        @Override public void begin() { }
        @Override public void begin(String transitionName, TransitionTypeCam type) { }
        @Override public void begin(String transitionName) { }
        @Override public void end(String transitionName) { }
        @Override public void end(String transitionName, TransitionTypeCam type) { }
        @Override public void cancelPendingTransition() { }
        @Override public void cancelPendingTransition(String transitionName) { }
    }

    @Rule public final AccountManagementTest.EarlierPreferences earlierPreferences = new AccountManagementTest.EarlierPreferences();

    @Test
    public void trustedDeviceIsHandedToTheNextSignIn() {
        Application app = ApplicationProvider.getApplicationContext();
        CommonAccountManager cam = CommonAccountManager.getInstance();
        cam.initialize(app, "key", "http://127.0.0.1:8082/api/", "QA", null, null,
                "http://127.0.0.1:8082/", new NoTracking());
        PreferenceManager preferences = PreferenceManager.getInstance(app);

        cam.open2FASettingScreen();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MfaActivity.class.getName(), started.getComponent().getClassName());

        new MfaViewModel(cam, new SavedStateHandle(), preferences)
                .handleWebViewCallbacks(JSEvent.TRUST_ID, "{\"trustKey\":\"mfa_trust\",\"trustValue\":\"t-42\"}");

        MfaTrustData trust = new SsoActivityViewModel(cam, new SavedStateHandle(), preferences).getTrustKeyValue();
        assertEquals("mfa_trust", trust.getTrustKey());
        assertEquals("t-42", trust.getTrustValue());
    }
}
