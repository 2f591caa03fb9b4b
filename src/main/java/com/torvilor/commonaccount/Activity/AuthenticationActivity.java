/*
 * Lets the user approve or deny a pending authentication request through the SDK singleton. Either
 * button disables both and passes the choice to the SDK; the screen then waits, with back
 * disabled, until onAuthenticationCompleted or an SDK exception closes it.
 */
package com.torvilor.commonaccount.Activity;

import android.os.Bundle;
import android.widget.Button;

import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;

import syvania.PingID;

public class AuthenticationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cam_activity_authentication);

        final Button denyButton = (Button) findViewById(R.id.action_deny);
        final ButtonWithCircularProgress approveButton = (ButtonWithCircularProgress) findViewById(R.id.action_approve);

        denyButton.setOnClickListener(v -> {
            // Deny shows a blocking dialog, while approve shows progress on its own button.
            Util.showProgressDialog(this, getResources().getString(R.string.cam_loading), false);
            approveButton.setEnabled(false);
            denyButton.setEnabled(false);

            setAuthenticationStatus(PingID.PIDActionType.PIDActionTypeDeny);
        });

        approveButton.setOnClickListener(v -> {
            approveButton.setEnabled(false);
            denyButton.setEnabled(false);

            approveButton.showProgress(true);
            setAuthenticationStatus(PingID.PIDActionType.PIDActionTypeApprove);
        });
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Closes the screen for any non-null action type, whatever the status; a null type leaves it
     * open with both buttons still disabled.
     */
    public void onAuthenticationCompleted(PingID.PIDActionStatus actionStatus, PingID.PIDActionType actionType) {
        if( actionType != null ) {
            if (actionType.equals(PingID.PIDActionType.PIDActionTypeApprove)) {
                if (actionStatus.equals(PingID.PIDActionStatus.SUCCESS)) {
                    finish();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Exceptions from the SDK are logged and the screen is closed, as it is for any completed
     * choice. Otherwise the buttons stay disabled, and the screen waits for
     * onAuthenticationCompleted.
     */
    private void setAuthenticationStatus(PingID.PIDActionType pidActionType) {
        try {
            PingID.getInstance().setAuthenticationUserSelection(pidActionType);
        } catch (Exception e) {
            e.printStackTrace();
            Util.hideProgressDialog();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Title and action bar are reapplied on every resume, without an up arrow.
        setActionBarTitle(getResources().getString(R.string.cam_title_activity_login), false);

        if( getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
    }
}
