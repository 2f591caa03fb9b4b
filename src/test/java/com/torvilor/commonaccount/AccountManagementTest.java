package com.torvilor.commonaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.CheckBox;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.commonaccount.Activity.AuthenticationActivity;
import com.torvilor.commonaccount.Activity.ChangePasswordActivity;
import com.torvilor.commonaccount.Activity.DeleteAccountInfoAct;
import com.torvilor.commonaccount.Activity.accountmanagement.AccountManagementViewModel;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.JSBridge.JSEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 5: signing out on the account-management page ends the session that sign-in stored. The
 * screen's layout needs the merged data-binding mapper, not built yet, so the page's event goes to
 * the screen's view model as the screen's JavaScript bridge hands it on. The account's own screens
 * (delete account, change password, push approval) open and take their taps.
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

    private static CommonAccountManager initialized() {
        CommonAccountManager cam = CommonAccountManager.getInstance();
        cam.initialize(ApplicationProvider.getApplicationContext(), "key", "http://127.0.0.1:8082/api/", "QA",
                null, null, "http://127.0.0.1:8082/", new NoTracking());
        return cam;
    }

    @Test
    public void deleteAccountOpensTheDeletionPageOnceTheTermsAreAccepted() {
        initialized();
        DeleteAccountInfoAct screen = Robolectric.buildActivity(DeleteAccountInfoAct.class).setup().get();
        assertFalse(screen.findViewById(R.id.action_delete_account).isEnabled());
        // a connected Wi-Fi as the device names its networks (Robolectric's have no type name)
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE));
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            boolean wifi = type == ConnectivityManager.TYPE_WIFI;
            NetworkInfo info = ShadowNetworkInfo.newInstance(wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            ReflectionHelpers.setField(info, "mTypeName", wifi ? "WIFI" : "MOBILE");
            network.setNetworkInfo(type, info);
        }

        ((CheckBox) screen.findViewById(R.id.check_accept)).setChecked(true);
        screen.findViewById(R.id.action_delete_account).performClick();

        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(screen.getString(R.string.cam_delete_acc_url), page.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changePasswordAsksForTheBlankPassword() {
        initialized();
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

        screen.findViewById(R.id.action_change_password).performClick();

        assertEquals(screen.getString(R.string.cam_Blank_Password),
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.old_password_layout)).getError()));
    }

    @Test
    public void pushApprovalTakesTheApproval() {
        initialized();
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();

        screen.findViewById(R.id.action_approve).performClick();

        assertFalse(screen.findViewById(R.id.action_approve).isEnabled());
        assertFalse(screen.findViewById(R.id.action_deny).isEnabled());
    }
}
