/*
 * Lists the callbacks an SDK host implements to hear of login, logout, session expiry,
 * registration, password and email changes, network errors, exit requests, billing completion and
 * analytics events.
 */
package com.torvilor.commonaccount;

import android.app.Activity;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Map;

public interface CamSdkEvents {
    void onLoginSuccess();
    void onLogout();
    void onCAMLoginErrorCallback();
    void onShouldShowARNewFlow();
    void onSessionTokenExpired();
    void onErrorOccurred();
    void onRegistrationSuccess();
    void onProductDeregisterSuccess();
    void onChangePasswordSuccess();
    void onChangeEmailSuccess();
    void showCAMExitAlertDialog(Activity context);
    void onNetworkError(Throwable t);
    void onNetworkErrorSkipHandle();
    void onNetDUMARemindMeLater(String deviceSerialNumber, String deviceName);

    /**
     * contractName may be null; the other arguments carry no nullability annotation.
     */
    void onFinishBillingScreen(String serialNumber, String orderId, HashSet<String> fields, @Nullable String contractName);
    void onCAMExitCallback();
    void onCAMExit2FAScreen();
    void onBillingWebviewGlassboxCallback(WebView webView);
    void onCAMGlassBoxEventCallback(String methodName, Map<String, Object> eventArgs);
}
