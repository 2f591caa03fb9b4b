/*
 * Runs one fingerprint authentication through FingerprintManagerCompat and shows its progress in
 * an icon and a status text. startListening starts a scan with this object as the callback, and
 * stopListening cancels it while marking the cancel as self-caused. Error, help and not-recognised
 * events show a warning that reverts to the hint after 1.6 seconds, and a fatal error also calls
 * Callback.onError after the same delay. Success shows a confirmation and calls
 * Callback.onAuthenticated 1.3 seconds later. The delayed work is posted to the views, so it runs
 * on the UI thread.
 */
package com.torvilor.commonaccount.util.FingerprintDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.torvilor.commonaccount.R;

/**
 * Small helper class to manage registration and callbacks of Fingerprint APIs.
 */
public class FingerprintUiHelper extends FingerprintManagerCompat.AuthenticationCallback {

    /**
     * Used twice: how long a warning stays before the hint returns, and the delay before
     * Callback.onError.
     */
    private static final long ERROR_TIMEOUT_MILLIS = 1600;
    /**
     * Delay that keeps the success state visible before Callback.onAuthenticated is called.
     */
    private static final long SUCCESS_DELAY_MILLIS = 1300;
    private final FingerprintManagerCompat mFingerprintManagerCompat;
    private final ImageView mIcon;
    private final TextView mErrorTextView;
    private final Callback mCallback;
    private CancellationSignal mCancellationSignal;
    /**
     * Held only to skip onAuthenticated when the activity is already finishing.
     */
    private Activity mActivity;

    /**
     * Set by stopListening so the error raised by that cancel is neither shown nor reported; each
     * startListening clears it.
     */
    private boolean mSelfCancelled;

    /**
     * Creates the helper with the views it updates and the callback notified of the result.
     */
    public FingerprintUiHelper(Activity activity, FingerprintManagerCompat fingerprintManagerCompat, ImageView icon,
                               TextView errorTextView, Callback callback) {
        mActivity = activity;
        mFingerprintManagerCompat = fingerprintManagerCompat;
        mIcon = icon;
        mErrorTextView = errorTextView;
        mCallback = callback;
    }

    public boolean isFingerprintAuthAvailable() {
        return mFingerprintManagerCompat.isHardwareDetected()
                && mFingerprintManagerCompat.hasEnrolledFingerprints();
    }

    public void stopListening() {
        if (mCancellationSignal != null) {
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    public void startListening(FingerprintManagerCompat.CryptoObject cryptoObject) {
        // With no hardware or no enrolled fingerprint, no scan starts and neither onAuthenticated
        // nor onError ever fires.
        if (!isFingerprintAuthAvailable()) {
            return;
        }
        // A new signal for each scan, because a cancelled CancellationSignal stays cancelled.
        mCancellationSignal = new CancellationSignal();
        mSelfCancelled = false;
        mFingerprintManagerCompat
                .authenticate(cryptoObject, 0 /* flags */, mCancellationSignal, this, null);
        mIcon.setImageResource(R.drawable.cam_ic_fingerprint_normal1);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // An error that follows a self-initiated cancel is ignored, so stopping the scan does not
        // count as a failure.
        if (!mSelfCancelled) {
            showError(errString);
            mIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onError();
                    }
                }
            }, ERROR_TIMEOUT_MILLIS);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showError(helpString);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onAuthenticationFailed() {
        showError(mIcon.getResources().getString(
                R.string.cam_fingerprint_not_recognized));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showError(CharSequence error) {
        mIcon.setImageResource(R.drawable.cam_ic_fingerprint_error);
        mErrorTextView.setText(error);
        mErrorTextView.setTextColor(
                mErrorTextView.getResources().getColor(R.color.cam_fingerprint_warning_color, null));
        // Removing the pending reset first restarts the timer; errors at 0 ms and 1000 ms
        // therefore restore the hint at 2600 ms, not 1600 ms.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mErrorTextView.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
    }

    @Override
    @SuppressLint("NewApi")
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // Cancels any pending hint reset so it cannot overwrite the success text.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mIcon.setImageResource(R.drawable.cam_ic_fingerprint_success1);
        mErrorTextView.setTextColor(
                mErrorTextView.getResources().getColor(R.color.cam_fingerprint_success_color, null));
        mErrorTextView.setText(
                mErrorTextView.getResources().getString(R.string.cam_fingerprint_success));
        mIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    // Skips the callback if the activity began finishing during the 1300 ms delay.
                    if (mActivity != null && !mActivity.isFinishing()) {
                        mCallback.onAuthenticated();
                    }
                }
            }
        }, SUCCESS_DELAY_MILLIS);
    }

    /**
     * Restores the hint colour, hint text and normal icon after a warning; showError schedules it
     * and success cancels it.
     */
    private Runnable mResetErrorTextRunnable = new Runnable() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void run() {
            mErrorTextView
                    .setTextColor(mErrorTextView.getResources().getColor(R.color.cam_fingerprint_hint_color, null));
            mErrorTextView.setText(
                    mErrorTextView.getResources().getString(R.string.cam_fingerprint_hint));
            mIcon.setImageResource(R.drawable.cam_ic_fingerprint_normal1);
        }
    };

    /**
     * Outcome notifications, each delivered after its delay on the UI thread.
     */
    public interface Callback {

        void onAuthenticated();

        void onError();
    }
}
