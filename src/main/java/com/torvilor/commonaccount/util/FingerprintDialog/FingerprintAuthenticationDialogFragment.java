/*
 * Builds a fingerprint prompt in code and returns its outcome to the host activity by reflection,
 * together with the screen name given at construction. setDecryptCipher must be called before the
 * dialog resumes, because onResume wraps that cipher in a CryptoObject and starts
 * FingerprintUiHelper listening; onPause stops it, so scanning runs only while the dialog is in
 * front. The helper's onAuthenticated and onError report true or false and close the dialog.
 */
package com.torvilor.commonaccount.util.FingerprintDialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.torvilor.commonaccount.R;
import com.torvilor.logging.NtgrLog;

import javax.crypto.Cipher;

/**
 * Asks for a fingerprint over the decrypt cipher and tells the screen that opened it (by its name)
 * whether the finger was recognised, through the host activity's
 * onFingerprintAuthenticated(boolean, String) (LoginActivity and BaseHybridActivity have one).
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment
        implements FingerprintUiHelper.Callback {

    private final Activity mActivity;
    private final String mScreen;
    private Cipher mDecryptCipher;
    private FingerprintUiHelper mFingerprintUiHelper;

    public FingerprintAuthenticationDialogFragment(Activity activity, String screen) {
        mActivity = activity;
        mScreen = screen;
    }

    public void setDecryptCipher(Cipher cipher) {
        mDecryptCipher = cipher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is non-null only when the fragment is shown as a dialog, so this needs to be
        // opened with show().
        getDialog().setTitle(R.string.cam_fingerprint_hint);
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(mActivity);
        icon.setImageResource(R.drawable.cam_ic_fingerprint_normal1);
        TextView status = new TextView(mActivity);
        status.setText(R.string.cam_fingerprint_hint);
        Button cancel = new Button(mActivity);
        cancel.setText(R.string.cam_cancel);
        // Cancel only dismisses: report is not called, so the host hears nothing about a cancelled
        // prompt.
        cancel.setOnClickListener(v -> dismiss());
        layout.addView(icon);
        layout.addView(status);
        layout.addView(cancel);
        mFingerprintUiHelper = new FingerprintUiHelper(mActivity,
                FingerprintManagerCompat.from(mActivity), icon, status, this);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        mFingerprintUiHelper.startListening(new FingerprintManagerCompat.CryptoObject(mDecryptCipher));
    }

    @Override
    public void onPause() {
        super.onPause();
        mFingerprintUiHelper.stopListening();
    }

    @Override
    public void onAuthenticated() {
        report(true);
        // dismissAllowingStateLoss does not throw when the callback arrives after the host has
        // saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onError() {
        report(false);
        dismissAllowingStateLoss();
    }

    private void report(boolean isAuthenticated) {
        try {
            // getMethod finds only a public method taking exactly (boolean, String), and
            // isAuthenticated is boxed for invoke. ReflectiveOperationException also covers an
            // exception thrown inside the host's method, which is logged rather than rethrown.
            mActivity.getClass().getMethod("onFingerprintAuthenticated", boolean.class, String.class)
                    .invoke(mActivity, isAuthenticated, mScreen);
        } catch (ReflectiveOperationException e) {
            NtgrLog.log("FingerprintDialog", "report: host has no onFingerprintAuthenticated", e);
        }
    }
}
