/*
 * Runs an account-deletion info screen: a checkbox must be ticked before the delete button is
 * enabled. Pressing the button opens the URL held in the cam_delete_acc_url string resource in an
 * external viewer and closes this screen. Glassbox events record agreement, the button tap,
 * failures and back navigation.
 */
package com.torvilor.commonaccount.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;

public class DeleteAccountInfoAct extends BaseActivity {
    private CheckBox mCheckAccept;
    private ButtonWithCircularProgress mButtonDeleteAcc;
    private TextView mErrorBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cam_act_delete_account_info);
        setActionBarTitle(getResources().getString(R.string.cam_title_toolbar_delete_netgear_account),true);
        initViews();
        handleClick();
    }



    private void handleClick() {
        // Clicks go to openWebPage, and each checkbox change goes to enableActionButton with the
        // new checked state.
        mButtonDeleteAcc.setOnClickListener(view -> openWebPage());
        mCheckAccept.setOnCheckedChangeListener((checkBox, isChecked) -> enableActionButton(isChecked));
    }

    private void openWebPage() {
        // With no network the screen stays open and shows a banner instead.
        if(Util.isNetworkAvailable(this)) {
            try {
                Util.addGlassboxEvent("CAM_MY_ACCOUNT_DELETE", "cta_delete",null);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.cam_delete_acc_url))));
                // finish runs only if startActivity returned. When no activity handles the intent,
                // the toast is shown and the screen stays open.
                finish();
            } catch (ActivityNotFoundException e) { // Raised when no browser installed.
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.cam_delete_acc_install_browser), Toast.LENGTH_SHORT).show();
                Util.addGlassboxEvent("CAM_MY_ACCOUNT_DELETE", "cta_failure","No Internet Connection");
            }
        }else {
            mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
        }
    }

    private void enableActionButton(boolean status) {
        // Enabled state and dimming follow the checkbox. The agreed event is logged each time the
        // box is ticked, including repeat ticks.
        mButtonDeleteAcc.setEnabled(status);
        if (status) {
            Util.removeButtonAlpha(mButtonDeleteAcc);
            Util.addGlassboxEvent("CAM_MY_ACCOUNT_DELETE", "cta_delete_terms_agreed",null);
        } else {
            Util.setButtonAlpha(mButtonDeleteAcc);
        }
    }

    private void initViews() {
        mCheckAccept = (CheckBox) findViewById(R.id.check_accept);
        mButtonDeleteAcc = (ButtonWithCircularProgress) findViewById(R.id.action_delete_account);
        mErrorBanner = (TextView)findViewById(R.id.error_banner);
        // Starts disabled and dimmed, so the button does nothing until the checkbox is ticked.
        enableActionButton(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes the toolbar home arrow through onBackPressed so the cta_back event is logged.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        super.onOptionsItemSelected(item);
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logged after super.onBackPressed returns, so it is recorded even while the activity is
        // finishing.
        Util.addGlassboxEvent("CAM_MY_ACCOUNT_DELETE", "cta_back",null);
    }
}
