/*
 * Shows an introductory screen before the SSO account pages, styled for one of two app variants
 * chosen by AppUtils.isOrbi(). Two intent extras decide what the main button does. showAcctMgt
 * opens account management. showLogin checks the stored access token and starts login only when it
 * is invalid. With neither set, the screen just closes. A help dialog repeats the instructions in
 * the same styling, and its next button runs the same proceed path. The activity passes itself to
 * the shared CommonAccountManager as its CamSdkEvents implementation, so successful login or
 * sign-up is forwarded to navController. Every resume records in preferences that the preface was
 * shown.
 */
package com.torvilor.netgearup.sso.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvilor.commonaccount.CamSdkEvents;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.isAccessTokenValidCallback;
import com.torvilor.commonaccount.onPageLoadedCallback;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.AppUtils;
import com.torvilor.netgearup.core.view.BaseActivity;

public class SsoPrefaceActivity extends BaseActivity implements CamSdkEvents{
    private Button nextButton;
    private ImageView upLogo;
    private RelativeLayout prefaceBackground;
    private ImageView netgearLogo;
    private ImageView helpIcon;
    private TextView instructionText;
    /**
     * Read once in onCreate from the showAcctMgt and showLogin extras, and false when absent.
     * proceed checks account management first.
     */
    boolean showAccountManagement;
    boolean showLoginFlow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showAccountManagement = getIntent().getBooleanExtra("showAcctMgt", false);
        showLoginFlow = getIntent().getBooleanExtra("showLogin", false);
        setContentView(R.layout.activity_sso_preface);
        // Passes this activity to the shared account manager as its CamSdkEvents implementation,
        // which is how onLoginSuccess and onRegistrationSuccess below can be reached.
        com.torvilor.commonaccount.CommonAccountManager.getInstance().setCamSDKEvents(this);

        nextButton = (Button) findViewById(R.id.next_sso);
        upLogo = (ImageView) findViewById(R.id.up_logo);
        prefaceBackground = (RelativeLayout) findViewById(R.id.preface_bg);
        netgearLogo = (ImageView) findViewById(R.id.netgear_logo);
        helpIcon = (ImageView) findViewById(R.id.help_icon);
        instructionText = (TextView) findViewById(R.id.txt_instruction);
        if(AppUtils.isOrbi()) {
            prefaceBackground.setBackground(getResources().getDrawable(R.drawable.bg_orbi));
            netgearLogo.setImageDrawable(getResources().getDrawable(R.drawable.orbi_icon_sso));
            upLogo.setImageDrawable(getResources().getDrawable(R.drawable.netgear_black));
            // The cast requires the logo's layout params to be margin params, or it throws
            // ClassCastException. setMargins takes pixels, so the top margin of 30 is not scaled
            // for screen density.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) upLogo.getLayoutParams();
            mlp.setMargins(0, 30, 0, 0);
            nextButton.setTextColor(getResources().getColor(R.color.white));
            // getDrawable on a color resource id gives a solid color drawable, so the button
            // background becomes plain black.
            nextButton.setBackground(getResources().getDrawable(R.color.black));
            instructionText.setTextColor(getResources().getColor(R.color.black));

        }
        else {
            prefaceBackground.setBackground(getResources().getDrawable(R.drawable.bg_splash));
            netgearLogo.setImageDrawable(getResources().getDrawable(R.drawable.netgear_logo));
            upLogo.setImageDrawable(getResources().getDrawable(R.drawable.splash_netgear_logo));
            instructionText.setTextColor(getResources().getColor(R.color.white));
            nextButton.setTextColor (getResources().getColor(R.color.white));
        }
        // getSavedUserName must not return null here, or equalsIgnoreCase throws. The
        // existing-user text needs both a saved user name that is not empty and
        // routerInfo.existingUser. Otherwise the generic text is shown and the existing-user flag
        // is cleared in preferences. Both branches set the same button label.
        if(!preferences.getSavedUserName().equalsIgnoreCase("") && routerInfo.existingUser){
            nextButton.setText(getString(R.string.get_started));
            instructionText.setText(getString(R.string.sso_preface_text_exting_user));
        }
        else {
            nextButton.setText(getString(R.string.get_started));
            instructionText.setText(getString(R.string.sso_preface_text));

            preferences.setShowExistingUserText(false);
        }
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(nextButton.getText().toString() != null){
                    proceed();

                }
            }
        });

        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog();
            }
        });

    }

    /**
     * Account management takes precedence over the login flow. The login branch calls finish before
     * starting the SDK call, and the account branch once the account page has loaded, so this
     * screen does not stay under the SDK's UI.
     */
    private void proceed(){

        if(showAccountManagement){
            // The progress dialog stays up until the SDK reports that the account page has loaded.
            // complete then hides it and finishes this screen.
            navController.showProgressDialog(this, getString(R.string.please_wait));

            com.torvilor.commonaccount.CommonAccountManager.getInstance().initAccountManagement(new onPageLoadedCallback() {
                @Override
                public void complete() {
                    navController.hideProgressDialog();
                    finish();

                }
            });
        }else   if(showLoginFlow){
            // This screen finishes before the token check runs. A valid token leads to no further
            // action here, and an invalid one starts the SDK login.
            finish();
            com.torvilor.commonaccount.CommonAccountManager.getInstance().isTokenValid(com.torvilor.commonaccount.CommonAccountManager.getInstance().getAccessToken(), new isAccessTokenValidCallback() {

                @Override
                public void isValid(boolean tokenValid) {
                    if(!tokenValid) {
                        com.torvilor.commonaccount.CommonAccountManager.getInstance().initLoginAuthentication();
                    }
                }
            });
        }
        else {
            // With neither extra set, the button only closes the screen through onBackPressed,
            // which finishes it.
            onBackPressed();
        }
    }

    private void showHelpDialog(){

        // The full-screen light theme without a title bar makes the dialog cover the activity like
        // a separate page. Ids such as preface_bg and netgear_logo are looked up in the dialog's
        // own layout, not in the activity's.
        final Dialog helpDialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar);
        helpDialog.setContentView(R.layout.layout_sso_help_dialog);
        RelativeLayout helpBackground = (RelativeLayout) helpDialog.findViewById(R.id.preface_bg);
        TextView instruction1Text = (TextView) helpDialog.findViewById(R.id.txt_instruction1);
        TextView instruction2Text = (TextView) helpDialog.findViewById(R.id.txt_instruction2);
        TextView instruction3Text = (TextView) helpDialog.findViewById(R.id.txt_instruction3);
        TextView instruction4Text = (TextView) helpDialog.findViewById(R.id.txt_instruction4);
        TextView instruction5Text = (TextView) helpDialog.findViewById(R.id.txt_instruction5);
        TextView instruction6Text = (TextView) helpDialog.findViewById(R.id.txt_instruction6);
        TextView instruction7Text = (TextView) helpDialog.findViewById(R.id.txt_instruction7);
        TextView instruction8Text = (TextView) helpDialog.findViewById(R.id.txt_instruction8);
        TextView instruction9Text = (TextView) helpDialog.findViewById(R.id.txt_instruction9);
        ImageView closeButton = (ImageView) helpDialog.findViewById(R.id.cross_btn);
        Button helpNextButton = (Button) helpDialog.findViewById(R.id.next_sso_help);
        ImageView helpNetgearLogo = (ImageView) helpDialog.findViewById(R.id.netgear_logo);
        ImageView helpUpLogo = (ImageView) helpDialog.findViewById(R.id.up_logo);

        // The even-numbered instructions get a three-space prefix, which indents them relative to
        // the odd-numbered ones.
        instruction2Text.setText("   " + getResources().getString( R.string.sso_preface_help_screen_Ins2));
        instruction4Text.setText("   " + getResources().getString( R.string.sso_preface_help_screen_Ins4));
        instruction6Text.setText("   " +getResources().getString( R.string.sso_preface_help_screen_Ins6));
        instruction8Text.setText("   " +getResources().getString( R.string.sso_preface_help_screen_Ins8));

        // This matches the styling chosen in onCreate. Only the first branch gives the dialog's
        // next button a black background, and the other keeps the layout's background.
        if(AppUtils.isOrbi()) {
            helpBackground.setBackground(getResources().getDrawable(R.drawable.bg_orbi));
            helpNetgearLogo.setImageDrawable(getResources().getDrawable(R.drawable.orbi_icon_sso));
            helpUpLogo.setImageDrawable(getResources().getDrawable(R.drawable.netgear_black));
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) helpUpLogo.getLayoutParams();
            mlp.setMargins(0, 30, 0, 0);
            instruction1Text.setTextColor(getResources().getColor(R.color.black));
            instruction2Text.setTextColor(getResources().getColor(R.color.black));
            instruction3Text.setTextColor(getResources().getColor(R.color.black));
            instruction4Text.setTextColor(getResources().getColor(R.color.black));
            instruction5Text.setTextColor(getResources().getColor(R.color.black));
            instruction6Text.setTextColor(getResources().getColor(R.color.black));
            instruction7Text.setTextColor(getResources().getColor(R.color.black));
            instruction8Text.setTextColor(getResources().getColor(R.color.black));
            instruction9Text.setTextColor(getResources().getColor(R.color.black));
            helpNextButton.setTextColor(getResources().getColor(R.color.white));
            helpNextButton.setBackground(getResources().getDrawable(R.color.black));
            closeButton.setImageResource(R.drawable.cross_orbi);
        }
        else {
            helpBackground.setBackground(getResources().getDrawable(R.drawable.bg_splash));
            helpNetgearLogo.setImageDrawable(getResources().getDrawable(R.drawable.netgear_logo));
            helpUpLogo.setImageDrawable(getResources().getDrawable(R.drawable.splash_netgear_logo));
            instruction1Text.setTextColor(getResources().getColor(R.color.white));
            instruction2Text.setTextColor(getResources().getColor(R.color.white));
            instruction3Text.setTextColor(getResources().getColor(R.color.white));
            instruction4Text.setTextColor(getResources().getColor(R.color.white));
            instruction5Text.setTextColor(getResources().getColor(R.color.white));
            instruction6Text.setTextColor(getResources().getColor(R.color.white));
            instruction7Text.setTextColor(getResources().getColor(R.color.white));
            instruction8Text.setTextColor(getResources().getColor(R.color.white));
            instruction9Text.setTextColor(getResources().getColor(R.color.white));
            helpNextButton.setTextColor(getResources().getColor(R.color.white));
            closeButton.setImageResource(R.drawable.cross_white);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel also runs any cancel listener before dismissing. None is set on this
                // dialog, so close and next both simply close it.
                helpDialog.cancel();
            }
        });
        helpNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the same path as the main button. The dialog is dismissed first, since
                // proceed finishes the activity.
                helpDialog.dismiss();
                proceed();
            }
        });

        // Showing a dialog for a finishing activity is skipped. Any exception thrown by show is
        // caught and ignored, so the screen continues without the dialog.
        if (!isFinishing()) {
            try {
                helpDialog.show();
            } catch (Exception ignore) {

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, not only the first, so the flag is stored once the screen has been
        // seen.
        preferences.setSsoPrefaceShown(true);
    }

    /**
     * Back finishes directly without calling super, and the fallback branch of proceed goes
     * through here as well.
     */
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onLoginRequired() {

    }

    @Override
    public void onLoginSuccess() {
        // Successful login and new-account sign-up are both reported to navController through the
        // same onSsoLoginSuccess call.
        navController.onSsoLoginSuccess();
    }

    @Override
    public void onRegistrationSuccess() {

        navController.onSsoLoginSuccess();

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onChangeEmailSuccess() {

    }

    @Override
    public void onChangePasswordSuccess() {

    }

}
