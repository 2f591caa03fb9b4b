/*
 * Shared base for the account screens. onCreate picks a style from the account manager's app
 * context id, stores that style id back on the manager, and registers the activity in a stack kept
 * by Util. It then turns off autofill, colors the status bar and lets content draw behind the
 * system bars. setContentView installs an insets listener that pads the first content child and
 * keeps a colored overlay sized to the status bar. Subclasses call the action bar helpers to show
 * a custom title view and the fragment helpers to swap fragments. The single-argument openFragment
 * stores its fragment so onPostResume can replay it when the first attempt was deferred.
 */
package com.torvilor.commonaccount.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.autofill.AutofillManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.OldCommonAccountManager;
import com.torvilor.commonaccount.Optimizely.OptimizelyManager;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.CamUtilsKt;
import com.torvilor.commonaccount.util.LanguageHelper;
import com.torvilor.commonaccount.util.Util;
import com.torvilor.logging.NtgrLog;
import com.optimizely.ab.android.sdk.OptimizelyClient;

import java.security.Security;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class BaseActivity extends AppCompatActivity {

    /**
     * Set when openFragment(Fragment) defers its transaction; onPostResume reads it, replays
     * mFragmentOld and clears it.
     */
    private boolean mReturningWithResult = false;
    /**
     * Last fragment passed to openFragment(Fragment), stored even when its transaction runs at
     * once; onPostResume uses it only while mReturningWithResult is set.
     */
    private Fragment mFragmentOld = null;
    /**
     * Assigned in onCreate; isTouchIdEnabled reads the fingerprint setting from it, so it is null
     * before onCreate runs.
     */
    protected PreferenceManager preferenceManager;
    /**
     * Filled from the launching intent by getIntentData; true plays the entry animation in
     * onCreate.
     */
    private boolean isFromCreateAccount = false;
    /**
     * Account manager singleton; its app context id picks the style and header color, and the
     * style id stored on it is reused by every later theme attribute lookup in this class.
     */
    protected CommonAccountManager cam;
    /**
     * Fetched from OptimizelyManager during onCreate and left for subclasses to use.
     */
    protected OptimizelyClient mOptimizelyClient;

    private String TAG = BaseActivity.class.getSimpleName();
    /**
     * Public, so subclasses can override it; onCreate calls it after super.onCreate, and a missing
     * extra reads as false.
     */
    public void getIntentData() {
            isFromCreateAccount = getIntent().getBooleanExtra("isFromCreateAccount", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Removes the security provider registered as "SC" when the release string contains "5.0",
        // e.g. "5.0.2"; onDestroy adds a BouncyCastleProvider back under the same check, so the
        // two calls pair up per activity.
        if (Build.VERSION.RELEASE.contains("5.0"))
            Security.removeProvider("SC");

        super.onCreate(savedInstanceState);
        cam = CommonAccountManager.getInstance();
        preferenceManager = PreferenceManager.getInstance(this);

        // Must run before the animation check below, since it fills isFromCreateAccount.
        getIntentData();

        if(isFromCreateAccount) {
            // Plays the entry animation resource with no exit animation (0).
            overridePendingTransition(R.anim.cam_maintenance_page_animation, 0);
        }
        int themeId;

        // Compares the app context id case-insensitively with each APP_NAME constant's name; an id
        // matching none of them falls back to the same style as the first branch, and a null id
        // throws. Each branch applies the style and stores its id on the account manager, where
        // the status bar, overlay and action bar code read it.
        if (cam.getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Insight))) {
            themeId =  R.style.CamTheme_insight;
            setTheme(themeId);
            CommonAccountManager.getInstance().setTheme(themeId);
        } else if (cam.getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Orbi))) {
            themeId = R.style.CamTheme_orbi;
            setTheme(themeId);
            CommonAccountManager.getInstance().setTheme(themeId);
        } else if (cam.getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Nighthawk))) {
            themeId =  R.style.CamTheme_up;
            setTheme(themeId);
            CommonAccountManager.getInstance().setTheme(themeId);
        } else if (cam.getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Meural))) {
            themeId =  R.style.CamTheme_meural;
            setTheme(themeId);
            CommonAccountManager.getInstance().setTheme(themeId);
        } else {
            themeId =  R.style.CamTheme_insight;
            setTheme(themeId);
            CommonAccountManager.getInstance().setTheme(themeId);
        }

        // Paired with Util.removeThisActivity in onDestroy.
        Util.addActivityIntoStack(this);
        disableAutofill();
        mOptimizelyClient = OptimizelyManager.getmOptimizelyClient();

        // Runs after the style id is stored, because it reads that id back from cam.
        setupStatusBarStyle();
        // Lets content draw under the system bars; the insets listener installed by setContentView
        // pads the content back out.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    /**
     * Each layout set by resource id gets the insets listener on android.R.id.content; layouts set
     * through the View overloads do not pass through this method.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        applyEdgeToEdgeInsets(findViewById(android.R.id.content));
    }

    // Pads the first content child by the system bar insets and places a colored view behind the status bar
    private void applyEdgeToEdgeInsets(final View view) {
        // Returns the insets unchanged so they still reach child views; content with no child view
        // is left untouched.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                if (vg.getChildCount() > 0) {
                    View firstChild = vg.getChildAt(0);

                    // The system bar insets become the first child's padding, e.g. a 63 px status
                    // bar and a 126 px navigation bar give a top padding of 63 and a bottom
                    // padding of 126.
                    int leftInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).left;
                    int topInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
                    int rightInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).right;
                    int bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;

                    // Adds the display cutout to the bar mask, so the overlay also covers a cutout
                    // taller than the status bar; if that lookup throws, the overlay height falls
                    // to zero.
                    int statusBarAndDisplayCutoutBits = WindowInsetsCompat.Type.systemBars()
                            | WindowInsetsCompat.Type.displayCutout();
                    Insets and;
                    try {
                        and = windowInsets.getInsets(statusBarAndDisplayCutoutBits);
                    } catch (Exception exception) {
                        and = Insets.NONE;
                    }
                    // Must be set before the overlay call below, which sizes the overlay from it.
                    statusBarHeight = and.top;

                    // The overlay is added to the decor view once and resized on later inset
                    // dispatches.
                    addStatusBarView(cam.getTheme());

                    // Replaces any padding the layout gave the first child, again on each insets
                    // dispatch.
                    firstChild.setPadding(leftInset, topInset, rightInset, bottomInset);
                }
            }
            return windowInsets;
        });
    }
    /**
     * Top of the combined bar and cutout insets, in pixels; zero until the first insets dispatch.
     */
    private int statusBarHeight = 0;
    /**
     * Created by the first addStatusBarView call and kept for the life of the activity.
     */
    private View statusBarOverlay = null;

    /**
     * The first call creates the overlay and appends it to the decor view, above the existing
     * decor children; later calls only update its height. The theme argument is used only on
     * creation, so a later style change does not recolor an existing overlay.
     */
    private void addStatusBarView(final int theme) {
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        if (statusBarOverlay == null) {
            statusBarOverlay = createStatusBarOverlayView(getWindow().getContext(), theme);
            decorView.addView(statusBarOverlay);
        } else {
            ViewGroup.LayoutParams lp = statusBarOverlay.getLayoutParams();
            lp.height = statusBarHeight;
            statusBarOverlay.setLayoutParams(lp);
        }
    }

    /**
     * Builds a full-width view as tall as statusBarHeight at that moment, colored from the style's
     * colorPrimaryDark.
     */
    private View createStatusBarOverlayView(final Context context, final int theme) {
        View v;

        v = new View(context);
        v.setLayoutParams(new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                statusBarHeight));

        TypedArray typedArray = obtainStyledAttributes(theme, new int[]{
                R.attr.colorPrimaryDark});
        // Reads the attribute as a resource id, so colorPrimaryDark must reference a color
        // resource; a missing attribute gives 0, which is not a valid resource id.
        int getStatusBarColor = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        v.setBackgroundColor(ContextCompat.getColor(context, getStatusBarColor));
        return v;
    }


    /**
     * Same colorPrimaryDark lookup as the overlay, applied as the window's status bar color.
     */
    private void setupStatusBarStyle() {
        TypedArray a = obtainStyledAttributes(cam.getTheme(), new int[]{
                R.attr.colorPrimaryDark});
        int getStatusBarColor = a.getResourceId(0, 0);
        a.recycle();
        int statusBarColor = ContextCompat.getColor(this.getApplicationContext(), getStatusBarColor);
        getWindow().setStatusBarColor(statusBarColor);
    }

    /**
     * From API 26 on, and only when autofill is enabled, the decor view and all its descendants
     * are excluded from autofill; any exception, including one from a null manager, is printed and
     * ignored.
     */
    private void disableAutofill() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AutofillManager autofillManager = this.getSystemService(AutofillManager.class);
                if (autofillManager.isEnabled()) {
                    getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Constant names are compared case-insensitively with the account manager's app context id in
     * onCreate and setHeaderBarTitle.
     */
    public enum APP_NAME {
        Insight, Nighthawk, Orbi, Meural
    }

    /**
     * Throws if the activity has no support action bar.
     */
    public void enableDisableActionBar(boolean value) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(value);

    }

    /**
     * showBackArrow shows the themed back arrow; showIcon shows the icon next to the title. A null
     * Boolean in either argument throws on unboxing.
     */
    public void setActionBarTitleWithIcon(String title, Boolean showBackArrow, Boolean showIcon) {

        // Nothing changes when there is no support action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            // Replaces all display options, so the title and home-as-up are cleared until
            // setDisplayHomeAsUpEnabled turns home-as-up back on.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.cam_actionbar_icon_layout);
            if (showIcon) {
                actionBar.getCustomView().findViewById(R.id.cam_actionbar_iv).setVisibility(View.VISIBLE);
            } else {
                actionBar.getCustomView().findViewById(R.id.cam_actionbar_iv).setVisibility(View.GONE);
            }
            TextView titleTxt = actionBar.getCustomView().findViewById(R.id.cam_actionbar_title);
            titleTxt.setText(title);
            // When false, no up indicator is shown, because the display options above removed it.
            if (showBackArrow) {
                // The back icon comes from the style id stored on cam, not from this activity's
                // current theme.
                TypedArray arr = getTheme().obtainStyledAttributes(cam.getTheme(), new int[]{R.attr.cam_back_button_icon});
                int back_button_id = arr.getResourceId(0, 0);
                arr.recycle();
                Drawable backarrow = getResources().getDrawable(back_button_id);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(backarrow);
            }
        }

    }

    /**
     * Same flow as setActionBarTitleWithIcon on a layout without the icon, plus a tint on the back
     * arrow; a null showBackArrow throws on unboxing.
     */
    public void setActionBarTitle(String title, Boolean showBackArrow) {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.cam_actionbar_layout);
            TextView titleTxt = actionBar.getCustomView().findViewById(R.id.cam_actionbar_title);

            titleTxt.setText(title);
            if (showBackArrow) {
                TypedArray arr = getTheme().obtainStyledAttributes(cam.getTheme(), new int[]{R.attr.cam_back_button_icon});
                int back_button_id = arr.getResourceId(0, 0);
                arr.recycle();
                Drawable backarrow = getResources().getDrawable(back_button_id);
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = this.getTheme();
                // The tint is resolved from this activity's own theme; SRC_ATOP keeps the arrow's
                // shape and replaces its colors with that color.
                theme.resolveAttribute(R.attr.cam_app_type_color, typedValue, true);
                int color = typedValue.data;
                backarrow.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(backarrow);
            }
        }

    }

    @SuppressLint("ResourceType")
    public void setHeaderBarTitle(String title, Boolean showBackArrow) {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.cam_actionbar_header_layout);
            View customView = actionBar.getCustomView();

            ColorDrawable colorDrawable;
            // Reads each color resource as text and parses it; an app context id matching no
            // APP_NAME constant leaves the action bar background as it was.
            if (cam.getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Nighthawk))) {
                colorDrawable = new ColorDrawable(Color.parseColor(
                        getResources().getString(R.color.cam_up_primary_color)));
                actionBar.setBackgroundDrawable(colorDrawable);
            } else if (cam.getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Insight))) {
                colorDrawable = new ColorDrawable(Color.parseColor(
                        getResources().getString(R.color.cam_insight_primary_color)));
                actionBar.setBackgroundDrawable(colorDrawable);
            } else if (cam.getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Orbi))) {
                colorDrawable = new ColorDrawable(Color.parseColor(
                        getResources().getString(R.color.cam_orbi_primary_color)));
                actionBar.setBackgroundDrawable(colorDrawable);
            } else if (cam.getAppContextId().equalsIgnoreCase(String.valueOf(APP_NAME.Meural))) {
                colorDrawable = new ColorDrawable(Color.parseColor(
                        getResources().getString(R.color.cam_meural_landing_header_bar)));
                actionBar.setBackgroundDrawable(colorDrawable);
            }
            TextView titleTxt = customView.findViewById(R.id.cam_actionbar_title);

            titleTxt.setText(title);
            if (showBackArrow) {
                TypedArray arr = getTheme().obtainStyledAttributes(cam.getTheme(), new int[]{R.attr.cam_back_button_icon});
                int back_button_id = arr.getResourceId(0, 0);
                arr.recycle();
                Drawable backarrow = getResources().getDrawable(back_button_id);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(backarrow);
            }
        }

    }

    /**
     * Does nothing while finishing or when fragment is null; a null shouldAddInStack throws on
     * unboxing, which the catch below prints. commitAllowingStateLoss lets the commit go through
     * after state has been saved.
     */
    public void openFragment(final Fragment fragment, Boolean shouldAddInStack) {
        if (!isFinishing()) {
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (fragment != null) {
                    // Tags by simple class name, so two fragments of the same class share a tag.
                    fragmentTransaction.replace(R.id.fragment_container, fragment,
                            fragment.getClass().getSimpleName());

                    if (shouldAddInStack) {
                        fragmentTransaction.addToBackStack(null);
                    }
                    fragmentTransaction.commitAllowingStateLoss();
                    // A hidden action bar is shown again after each committed transaction.
                    if (getSupportActionBar() != null && !getSupportActionBar().isShowing()) {
                        getSupportActionBar().show();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Like openFragment(Fragment, Boolean) but into the given container and without the finishing
     * check.
     */
    public void replaceFragment(final Fragment fragment, Boolean shouldAddInStack, int container) {
        try {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.replace(container, fragment,
                        fragment.getClass().getSimpleName());

                Util.showLog("openPrivacyPolicy--->>", fragment.getClass().getSimpleName());
                if (shouldAddInStack) {
                    fragmentTransaction.addToBackStack(null);
                }
                fragmentTransaction.commitAllowingStateLoss();
                if (getSupportActionBar() != null && !getSupportActionBar().isShowing()) {
                    getSupportActionBar().show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {

        // Re-adds a provider under the same release check that removed "SC" in onCreate.
        if (Build.VERSION.RELEASE.contains("5.0"))
            Security.addProvider(new BouncyCastleProvider());

        super.onDestroy();
        // Removes this activity from the Util stack it joined in onCreate.
        Util.removeThisActivity(this);
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        // Every resource lookup in this activity goes through the context LanguageHelper returns.
        super.attachBaseContext(LanguageHelper.onAttach(baseContext));
    }

    /**
     * Starts at 18 sp and drops 1 sp for each 5 characters past 30, down to 13 sp: a 42-character
     * title gets 15 sp, and 51 or more characters get 13 sp. Null or empty text leaves the size
     * unchanged.
     */
    private void setTextSize(TextView title, String text) {

        if (text != null && !text.isEmpty()) {
            int length = text.length();

            if (length > 50) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            } else if (length > 45) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else if (length > 40) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            } else if (length > 35) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else if (length > 30) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            } else {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }
        }
    }

    public void removeFragment(Fragment fragment) {
        if (!isFinishing()) {
            try {
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replays a fragment whose openFragment(Fragment) call was deferred, once the activity has
     * resumed; the flag is cleared even when no fragment was stored.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();

        if (mReturningWithResult) {
            if (mFragmentOld != null) {
                openFragment(mFragmentOld);
            }
            mReturningWithResult = false;
        }
    }

    // Defers the transaction to onPostResume while finishing or in the background
    public void openFragment(Fragment openFragment) {

        // Stored before the check so that a deferred call can be replayed from onPostResume.
        mFragmentOld = openFragment;

        // Defers when OldCommonAccountManager's static isAppInBackground flag is set, as well as
        // while finishing.
        if (!isFinishing() && !OldCommonAccountManager.isAppInBackground) {


            // The full class name is both the tag and the back stack entry name, and each call
            // that gets here adds one back stack entry.
            final String backStateName = openFragment.getClass().getName();

            removeFragment(openFragment);
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();

                try {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.fragment_container, openFragment, backStateName);

                    ft.addToBackStack(backStateName);
                    ft.commitAllowingStateLoss();
                    if (getSupportActionBar() != null && !getSupportActionBar().isShowing()) {
                        getSupportActionBar().show();
                    }
                } catch (IllegalStateException e) {

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mReturningWithResult = true;
        }
    }

    /**
     * True only when the Play services check returns SUCCESS; any other result code, or an
     * exception from the check, gives false.
     */
    public boolean isGooglePlayServicesAvailable() {
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(BaseActivity.this);
            if (resultCode != ConnectionResult.SUCCESS) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * True only when the device reports biometric support and the stored preference allows
     * fingerprint; both values are logged on each call, and preferenceManager must already be set
     * by onCreate.
     */
    public boolean isTouchIdEnabled() {
        boolean biometricAvailable = CamUtilsKt.isBiometricAvailable(this);
        boolean allowFingerprint = preferenceManager.getAllowFingerprint();
        NtgrLog.log(TAG, "isTouchIdEnabled: isBiometricAvailable = " + biometricAvailable +
                " allowFingerprint = " + allowFingerprint);
        return biometricAvailable && allowFingerprint;
    }

}
