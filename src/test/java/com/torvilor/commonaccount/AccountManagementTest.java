package com.torvilor.commonaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.commonaccount.Activity.AuthenticationActivity;
import com.torvilor.commonaccount.Activity.ChangePasswordActivity;
import com.torvilor.commonaccount.Activity.DeleteAccountInfoAct;
import com.torvilor.commonaccount.Activity.accountmanagement.AccountManagementViewModel;
import com.torvilor.commonaccount.Controller.OAuthAccessTokenProvider;
import com.torvilor.commonaccount.Model.hybridevents.UserInfo;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.JSBridge.JSEvent;

import java.security.Provider;
import java.security.Security;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.StandInCloud;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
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
 * (delete account, change password, push approval) open and take their taps; nothing in the app
 * starts the change-password screen (no event of the hybrid account page opens it), so it is
 * started as the manifest allows; the stand-in cloud refuses a wrong current password.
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

    /**
     * The account's preferences, one object per process, are left as each test found them: made first for one of
     * these tests' apps, they kept that app for the JVM, while the billing's preferences took a later app's, so the
     * user that a later test signed in was not where the billing reads it (SubscriptionScreenTest).
     */
    static class EarlierPreferences extends ExternalResource {
        private Object earlier;
        @Override protected void before() { earlier = ReflectionHelpers.getStaticField(PreferenceManager.class, "instance"); }
        @Override protected void after() { ReflectionHelpers.setStaticField(PreferenceManager.class, "instance", earlier); }
    }

    @Rule public final EarlierPreferences earlierPreferences = new EarlierPreferences();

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
        connectWifi(screen);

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

    /** A connected Wi-Fi as the device names its networks (Robolectric's have no type name). */
    static void connectWifi(Activity screen) {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE));
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            boolean wifi = type == ConnectivityManager.TYPE_WIFI;
            NetworkInfo info = ShadowNetworkInfo.newInstance(wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            ReflectionHelpers.setField(info, "mTypeName", wifi ? "WIFI" : "MOBILE");
            network.setNetworkInfo(type, info);
        }
    }

    @Test
    public void changePasswordIsRefusedForAWrongCurrentPasswordAndDoneForTheRightOne() throws Exception {
        StandInCloud cloud = new StandInCloud(0);
        try {
            CommonAccountManager cam = CommonAccountManager.getInstance();
            cam.initialize(ApplicationProvider.getApplicationContext(), "key", cloud.url(), "QA", null, null,
                    cloud.url(), new NoTracking());
            // signed in: the hybrid page hands over the user and its code, which the account exchanges for its tokens
            cam.saveTokensOnLoginSuccess(new UserInfo("u1", "page-token", "page-refresh", "a@b.example", "US",
                    null, null, null, null, null, cloud.issueCode()));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> OAuthAccessTokenProvider.INSTANCE.getOAuthToken(continuation));
            // the phone's key store, where the screen keeps the new password for fingerprint sign-in (the host has none)
            Security.addProvider(new Provider("AndroidKeyStore", "1", "key store") {{
                put("KeyStore.AndroidKeyStore", "sun.security.provider.JavaKeyStore$JKS");
                put("KeyGenerator.AES", "com.sun.crypto.provider.AESKeyGenerator");
            }});
            ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
            connectWifi(screen);

            changePassword(screen, "Wr0ngPassword");
            assertEquals(View.VISIBLE, screen.findViewById(R.id.error_banner).getVisibility());
            assertFalse(screen.isFinishing());

            changePassword(screen, "password"); // the stand-in account's password to start with
            assertTrue(screen.isFinishing());
        } finally {
            Security.removeProvider("AndroidKeyStore");
            cloud.stop();
        }
    }

    /** Fills the form with a new password and sends it; waits until the answer unlocks the form. */
    private static void changePassword(ChangePasswordActivity screen, String current) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.old_password)).setText(current);
        ((EditText) screen.findViewById(R.id.new_password)).setText("N3wPassword");
        ((EditText) screen.findViewById(R.id.confirm_new_password)).setText("N3wPassword");
        screen.findViewById(R.id.action_change_password).performClick();
        for (int i = 0; i < 200 && !screen.findViewById(R.id.old_password).isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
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
