/*
 * Tracks one loading dialog in static fields and dismisses it on its own after a timeout.
 * showProgressHud cancels any pending timeout, replaces a dialog already showing and arms a new
 * timeout through hideSelf. dismissProgressHud closes the dialog and clears the handler, the
 * listener and the dialog reference.
 */
package com.torvilor.commonbillingsdk.billingcommonutils;

import android.app.Activity;
import android.os.Handler;

public class ProgressHudManager {
    private static ProgressHUD mProgressHUD;
    private static ProgressHudManager progressHudManager;
    private static Handler progressDialogHandler;
    /**
     * The default timeout is 45 * 1000 = 45000 ms; setLoaderTimeout affects only dialogs shown
     * afterwards, because hideSelf reads the value when it arms the timer.
     */
    private long PROGRESS_HIDDEN_TIME = 45 * 1000;
    private ProgressHudManager.showErrorDialog showErrorDialog;
    private boolean hideProgressBar = false;


    public static ProgressHudManager getInstance() {
        if (progressHudManager == null) {
            progressHudManager = new ProgressHudManager();
        }
        return progressHudManager;
    }

    public void setErrorDialogListener(ProgressHudManager.showErrorDialog listener) {
        showErrorDialog = listener;
    }

    public void dismissProgressHud() {
        try {
            // Nothing is cleared when no dialog is showing, so a listener set earlier survives a
            // dismiss call made with no dialog on screen.
            if (mProgressHUD != null && mProgressHUD.isShowing()) {
                mProgressHUD.dismiss();
                // The pending timeout callback is cancelled before the handler is dereferenced.
                if (progressDialogHandler != null) {
                    progressDialogHandler.removeCallbacksAndMessages(null);
                }
                progressDialogHandler = null;
                showErrorDialog = null;
                mProgressHUD = null;

            }


        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void showProgressHud(Activity mActivity, String loadingMessage) {
        try {
            if (progressDialogHandler != null) {
                progressDialogHandler.removeCallbacksAndMessages(null);
            }

            // A null or finishing activity gets no new dialog, but the pending timeout was already
            // cancelled above, so a dialog still showing then stays until it is dismissed
            // explicitly.
            if (mActivity != null && !mActivity.isFinishing()) {
                if (mProgressHUD != null) {
                    if (mProgressHUD.isShowing()) {
                        mProgressHUD.dismiss();
                    }
                }
                mProgressHUD = ProgressHUD.show(mActivity, loadingMessage, true, false, null);
                mProgressHUD.show();
                hideSelf();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void setLoaderTimeout(long loaderHideTime) {
        PROGRESS_HIDDEN_TIME = loaderHideTime;
    }

    public void setShowErrorPage(boolean isShowErrorPage) {
        hideProgressBar = isShowErrorPage;
    }

    // Dismisses the loader automatically once the timeout has passed.
    private void hideSelf() {

        // new Handler() binds to the calling thread's Looper, so showProgressHud must run on a
        // thread that has one, normally the main thread.
        progressDialogHandler = new Handler();
        progressDialogHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressHud();
            }
        }, PROGRESS_HIDDEN_TIME);
    }

    public interface showErrorDialog {
        void onErrorDialogVisible();
    }
}
