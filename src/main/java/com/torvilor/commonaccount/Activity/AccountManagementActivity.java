/*
 * Shows the signed-in account's profile (initials, name, email, picture) from preferenceManager, a
 * menu of account screens, an optional logout button and a slide-down prompt to verify the email.
 * On the first onResume, and on a resume after leaving through a flagged menu entry or the verify
 * button, updateValues redraws the cached profile, asks cam to refresh the profile and picture,
 * and checks the token to decide on the prompt. Listeners registered on cam in onCreate redraw the
 * views and close the loading dialog when cam reports updates, and onDestroy removes them.
 * AccountManagerTrack ends the screen's transition measurement once both a resume and the spinner
 * or a pause have been reported.
 */
package com.torvilor.commonaccount.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.OneCloud.Data;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.AccountManagementMenuAdaptor;
import com.torvilor.commonaccount.util.Util;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class AccountManagementActivity extends BaseActivity{
    private TextView profileNameInitials;
    private TextView profileEmail;
    private TextView profileName;
    private ImageView profilePicture;
    /**
     * Set to this in onCreate; the Glide callbacks check it before reading colors from resources.
     */
    private Activity mActivity;
    private FrameLayout popUpview;
    private Animation slide_down;
    /**
     * Starts true so the first onResume loads data; navigation entries set it again so returning
     * from them reloads, and each onResume clears it, so other resumes (after a dialog or from the
     * background) keep the current views.
     */
    private boolean isNavigateToNewActivity = true;
    /**
     * Extra key under which the displayed email is handed to the verification flow.
     */
    private static String EMAIL = "email";
    /**
     * Created with both RESUME and SPINNER pending; see AccountManagerTrack for how the
     * measurement is closed.
     */
    private AccountManagerTrack tracker = new AccountManagerTrack();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cam_activity_account_management);
        mActivity = this;

        setActionBarTitle(getResources().getString(R.string.cam_txt_netgear_account), true);
        profileNameInitials = (TextView) findViewById(R.id.profileNameInitials);

        profileName = (TextView) findViewById(R.id.profileName);

        profileEmail = (TextView) findViewById(R.id.profileEmail);

        profilePicture = (ImageView) findViewById(R.id.profilePicture);

        popUpview = (FrameLayout) findViewById(R.id.pop_up_view);

        // Played on popUpview only when the token check in updateValues decides to show the
        // verification prompt.
        slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.cam_slide_down);

        final Button btnVerifyEmail = (Button) findViewById(R.id.btnVerifyEmail);
        btnVerifyEmail.setOnClickListener(v -> {
            // Raising the flag makes onResume reload the profile and menu when the user comes back
            // from the verification flow.
            isNavigateToNewActivity = true;
            Intent i = new Intent(AccountManagementActivity.this, VerifyEmailFlowActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Passes the email currently shown, which is whatever updateProfileView last wrote, or
            // the layout's own text if no user info was available.
            i.putExtra(EMAIL, profileEmail.getText().toString());
            startActivity(i);
        });

        ImageView crossView = (ImageView) findViewById(R.id.crossView);
        // Hides the prompt for now; updateValues hides it again on each reload and shows it only
        // if the token check still calls for it.
        crossView.setOnClickListener(v -> popUpview.setVisibility(View.GONE));

        preferenceManager.setSMSSelected(false);

        // Callbacks registered on cam hold this activity until onDestroy sets them back to null.
        cam.setOnUpdatedProfileListener(new CommonAccountManager.OnUpdatedProfileListener() {
            @Override
            public void onUpdatedProfile() {
                updateProfileView();
            }
        });

        cam.setOnUpdatedProfilePictureListener(new CommonAccountManager.OnUpdatedProfilePictureListener() {
            @Override
            public void onUpdatedProfilePicture() {

                // Loads the saved picture as a bitmap into an anonymous target rather than
                // straight into the view, so the background color and the availability flag can be
                // set along with the image.
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(preferenceManager.getProfilePicture())
                        .apply(new RequestOptions().centerCrop().fitCenter()).into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // The failure path leaves a transparent background, an empty image and the
                        // picture marked unavailable in preferences.
                        if (mActivity != null) {
                            profilePicture.setBackgroundColor(mActivity.getResources().getColor(android.R.color.transparent));
                        }
                        preferenceManager.setProfilePictureAvailable(false);
                        profilePicture.setImageBitmap(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // On success a white background is put behind the bitmap and the picture
                        // is marked available in preferences.
                        if (mActivity != null) {
                            profilePicture.setBackgroundColor(mActivity.getResources().getColor(R.color.cam_color_white));
                        }
                        preferenceManager.setProfilePictureAvailable(true);
                        profilePicture.setImageBitmap(bitmap);
                    }
                });
            }
        });

        cam.setOnUpdatedUserProfileListener(new CommonAccountManager.OnUpdatedUserProfileListener() {
            @Override
            public void onUpdatedUserProfile() {
                // Closes the dialog opened in updateValues and reports SPINNER, one of the two
                // bits AccountManagerTrack waits for.
                Util.hideProgressDialog();
                tracker.reportTask (AccountManagerTrack.SPINNER);
            }
        });

        updateAdapterItemView();

        final Button logoutButton = (Button) findViewById(R.id.action_logout);
        // cam decides whether logout is offered; when it is not, the button is hidden and gets no
        // listener.
        if (cam.getLogoutButtonEnabled()) {
            logoutButton.setVisibility(View.VISIBLE);
            logoutButton.setOnClickListener(v -> {

                // Starts a measurement under the same name that AccountManagerTrack ends.
                CommonAccountManager.getInstance().transitionTracker.begin("Screen_AccountManagement");
                if(preferenceManager!=null) {
                    // Preferences are wiped first and the explicit-logout flag is written after,
                    // so the flag is not erased by the wipe.
                    preferenceManager.deleteAllPreferences();
                    preferenceManager.setIsExplicitLogout(true);
                }
                // cam.logout runs after local state is cleared, then the screen closes.
                cam.logout();
                finish();
            });
        }else{
            logoutButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the menu from the cam_acc_mgmt_menu string array and routes taps by the tapped
     * entry's label; called from onCreate and again from onResume when data is reloaded.
     */
    private void updateAdapterItemView (){
        String[] menuItemsArray = getResources().getStringArray(R.array.cam_acc_mgmt_menu);

        // menuList keeps the same order as the array given to the adapter, so a click position
        // indexes the label that was drawn.
        final List<String> menuList = new LinkedList<>(Arrays.asList(menuItemsArray));

        CharSequence [] items = menuList.toArray(new CharSequence [0]);

        // copyOf with String[].class succeeds because every element came from a String array.
        String[] stringArray = Arrays.copyOf(items, items.length, String[].class);
        AccountManagementMenuAdaptor acmAdapter = new AccountManagementMenuAdaptor(this, stringArray);
        final ListView menuListView = (ListView) findViewById(R.id.accMgmtMenu);
        menuListView.setAdapter(acmAdapter);
        menuListView.setEnabled(true);
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries are matched by case-insensitive label text against string resources, so
                // a label in the array that matches none of them does nothing when tapped.
                if(menuList.get(position).equalsIgnoreCase(getResources().getString(R.string.cam_title_activity_edit_profile))){
                    isNavigateToNewActivity = true;
                    Intent intent = new Intent(getApplicationContext(), EditProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }else if (menuList.get(position).equalsIgnoreCase(getResources().getString(R.string.cam_title_activity_login_settings))){
                    isNavigateToNewActivity = true;
                    Intent intent = new Intent(getApplicationContext(), LoginSettingsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }else if (menuList.get(position).equalsIgnoreCase(getResources().getString(R.string.cam_title_my_subscription))){
                        isNavigateToNewActivity = true;
                        Intent intent = new Intent(getApplicationContext(), WebViewFromAccountManagement.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // The TITLE extra carries the entry's own label; the support portal entry
                        // below passes an empty string instead.
                        intent.putExtra("TITLE", getResources().getString(R.string.cam_title_my_subscription));
                        startActivity(intent);
                }else if (menuList.get(position).equalsIgnoreCase(getResources().getString(R.string.cam_title_payment_method))){
                    isNavigateToNewActivity = true;
                    Intent intent = new Intent(getApplicationContext(), WebViewFromAccountManagement.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("TITLE", getResources().getString(R.string.cam_title_payment_method));
                    startActivity(intent);
                } else if (menuList.get(position).equalsIgnoreCase(getResources().getString(R.string.cam_title_support_portal))){
                    isNavigateToNewActivity = true;
                    Intent intent = new Intent(getApplicationContext(), WebViewFromAccountManagement.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("TITLE", "");
                    startActivity(intent);
                } else if (menuList.get(position).equalsIgnoreCase(getResources().getString(R.string.cam_title_activity_delete_my_netgear_account))){
                    // Unlike the other entries this one does not raise isNavigateToNewActivity, so
                    // coming back does not reload the screen; it also adds no reorder flag and
                    // logs an analytics event after starting the activity.
                    Intent intent = new Intent(getApplicationContext(), DeleteAccountInfoAct.class);
                    startActivity(intent);
                    Util.addGlassboxEvent("CAM_MY_ACCOUNT_DELETE", "cta_started", null);
                }
            }
        });
    }

    /**
     * Upper-cases the first character and keeps the rest unchanged, e.g. "john" gives "John" and
     * "mcDonald" gives "McDonald"; null or empty input, or any exception, yields "".
     */
    private String capitalizeFirstLetter(String str) {
        try {
            if(str != null && str.length() != 0) {
                final char capitalizedStr = str.substring(0, 1).toUpperCase().charAt(0);
                return(capitalizedStr  + str.substring(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Returns only the upper-cased first character, e.g. "john" gives "J"; null or empty input
     * gives "", so a missing name adds nothing to the initials.
     */
    private String capitalizeFirstLetterOnly(String str) {
        try {
            if (str != null && str.length() != 0) {
                return str.substring(0, 1).toUpperCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private void updateProfileView() {
        // Reads only the cached user info; the profile listener calls this again when cam reports
        // an update. A null result leaves all views as they were.
        Data userInfo = preferenceManager.getUserInfo();

        if(userInfo != null) {
            // unescapeJava turns Java-style escape sequences in the stored names back into
            // characters, e.g. a backslash, u and 00e9 become é.
            String firstName = StringEscapeUtils.unescapeJava(userInfo.getFirstName());
            String lastName = StringEscapeUtils.unescapeJava(userInfo.getLastName());

            // Initials come from first and last name, e.g. "john" and "doe" give "JD"; with no
            // first name only "D" shows.
            profileNameInitials.setText(capitalizeFirstLetterOnly(firstName) + capitalizeFirstLetterOnly(lastName));

            // Missing names become "", so a lone last name shows with a leading space.
            profileName.setText(capitalizeFirstLetter(firstName) + " " + capitalizeFirstLetter(lastName));

            if(profileName != null) {
                // The font size depends on the length of the full name just set.
                setTextSize(profileName);
            }

            // The email is shown and also copied into preferences; a null email keeps the previous
            // text and stored value.
            if(userInfo.getEmail() != null) {
                profileEmail.setText(userInfo.getEmail());
                preferenceManager.setEmail(userInfo.getEmail());
            }
        }
    }

    /**
     * Steps the name size down as its text grows: "John Smith" (10 chars) stays at 30sp, 25 chars
     * gives 25sp and 75 chars gives 12sp. Each bound is exclusive, so exactly 20 chars still gets
     * 28sp. The length is read from the argument while the size is set on profileName; it is
     * called only with profileName.
     */
    private void setTextSize(TextView nickNameTxt) {
        int length = nickNameTxt.getText().toString().length();
        if(length > 70) {
            profileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        } else if(length > 60) {
            profileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        } else if(length > 50) {
            profileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
        } else if(length > 40) {
            profileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
        } else if(length > 30) {
            profileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);
        } else if(length > 20) {
            profileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25.0F);
        } else if(length > 10) {
            profileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28.0F);
        } else {
            profileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0F);
        }
    }

    /**
     * Same bitmap load and view handling as the picture listener in onCreate, but with Glide's
     * disk cache applied to all data; called from updateValues to draw the stored picture right
     * away.
     */
    private void setProfilePicture() {
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(preferenceManager.getProfilePicture())
                .apply(new RequestOptions().centerCrop().apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).fitCenter()).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (mActivity != null) {
                    profilePicture.setBackgroundColor(mActivity.getResources().getColor(android.R.color.transparent));
                }

                // A failed load records that no picture is available and clears the image, leaving
                // only the transparent background.
                preferenceManager.setProfilePictureAvailable(false);
                profilePicture.setImageBitmap(null);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (mActivity != null) {
                    profilePicture.setBackgroundColor(mActivity.getResources().getColor(R.color.cam_color_white));
                }

                preferenceManager.setProfilePictureAvailable(true);
                profilePicture.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNavigateToNewActivity) {
            updateValues();
            updateAdapterItemView();
        }
        isNavigateToNewActivity = false;
        tracker.reportTask(AccountManagerTrack.RESUME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports SPINNER on pause too, so leaving the screen before the profile update arrives
        // still lets the measurement end.
        tracker.reportTask(AccountManagerTrack.SPINNER);
    }

    @Override
    protected void onDestroy() {
        // Clears the three cam callbacks so cam no longer holds or calls into this destroyed
        // activity.
        cam.setOnUpdatedProfileListener(null);
        cam.setOnUpdatedProfilePictureListener(null);
        cam.setOnUpdatedUserProfileListener(null);
        super.onDestroy();
    }

    private void updateValues() {
        // The dialog opened here is not dismissed in this method; the user-profile listener in
        // onCreate hides it.
        Util.showProgressDialog(this, getResources().getString(R.string.cam_loading), false);
        // Hides the verification prompt first so it shows only if this visit's token check calls
        // for it.
        popUpview.setVisibility(View.GONE);
        updateProfileView();
        setProfilePicture();
        // Requests a refreshed profile and picture from cam; the listeners set in onCreate handle
        // the updates it reports.
        cam.updateUserProfile();
        cam.updateProfilePicture();

        // Validates the stored token and reads the email-confirmed flag from the response to
        // decide on the prompt.
        cam.validateTokenUsingOneCloud(preferenceManager.getToken(), new RestController.MethodsCallback<OneCloudResponse>() {
                    @Override
                    public void success(OneCloudResponse oneCloudResponse) {
                        // Shows the prompt only when the response carries an explicit false for
                        // email confirmation and cam reports the verification flow was skipped; a
                        // null response, data or flag, or true, leaves it hidden.
                        if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getEmailConfirmed() != null && !oneCloudResponse.getData().getEmailConfirmed()) {
                            if (cam.isEmailVerificationFlowSkipped()) {
                                popUpview.setVisibility(View.VISIBLE);
                                popUpview.startAnimation(slide_down);
                            }
                        }
                    }

                    @Override
                    public void error(String errorReason) {
                    }

                    @Override
                    public void failure(Throwable error) {

                    }
                }
        );

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button acts like back.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }else{
            super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles the Transition Track for Account Management Screen
     */
    private class AccountManagerTrack {
        /**
         * RESUME and SPINNER are distinct bits, so each can be cleared on its own.
         */
        protected static final int RESUME = 1;
        protected static final int SPINNER = 2;
        private static final int NONE = 0;
        /**
         * Both bits start set: 1 + 2 = 3, binary 11.
         */
        private int pendingTasks = SPINNER + RESUME;

        public void reportTask ( int runningTask){
            // Once the measurement has ended, further reports return early, so end is called at
            // most once per activity instance.
            if ( pendingTasks == NONE){
                return;
            }
            // Clears only the reported bit, e.g. 3 with RESUME becomes 2, and SPINNER then gives
            // 0, which ends the measurement; repeating a report leaves the value unchanged.
            pendingTasks &= ~runningTask;
            if ( pendingTasks == NONE){
                CommonAccountManager.getInstance().transitionTracker.end("Screen_AccountManagement");
            }
        }
    }
}
