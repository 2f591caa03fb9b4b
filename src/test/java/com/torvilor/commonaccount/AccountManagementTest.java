package com.torvilor.commonaccount;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.torvilor.commonaccount.Activity.accountmanagement.AccountManagementViewModel;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.JSBridge.JSEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 5: signing out on the account-management page ends the session that sign-in stored. The
 * screen's layout needs the merged data-binding mapper, not built yet, so the page's event goes to
 * the screen's view model as the screen's JavaScript bridge hands it on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NetgearUpApp is not in the build yet
public class AccountManagementTest {

    private static class NoTracking implements TransitionTrackerCam {
        @Override public void begin() { }
        @Override public void begin(String transitionName, TransitionTypeCam type) { }
        @Override public void begin(String transitionName) { }
        @Override public void end(String transitionName) { }
        @Override public void end(String transitionName, TransitionTypeCam type) { }
        @Override public void cancelPendingTransition() { }
        @Override public void cancelPendingTransition(String transitionName) { }
    }

    @Test
    public void logoutOnTheAccountPageEndsTheSession() {
        Application app = ApplicationProvider.getApplicationContext();
        CommonAccountManager cam = CommonAccountManager.getInstance();
        cam.initialize(app, "key", "http://127.0.0.1:8082/api/", "QA", null, null,
                "http://127.0.0.1:8082/", new NoTracking());
        PreferenceManager preferences = PreferenceManager.getInstance(app);
        cam.saveAccessToken("token-1");
        assertTrue(cam.isSessionValid());

        new AccountManagementViewModel(cam, new SavedStateHandle(), preferences)
                .handleWebViewCallbacks(JSEvent.LOGOUT, null);

        assertFalse(cam.isSessionValid());
    }
}
