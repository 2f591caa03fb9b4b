/*
 * Turns security-score data into display values. getObjectAccordingScore maps a number to a band
 * of color, label, description and arrow-view resource ids held in ScoreCSS. getRecommendationData
 * maps a score-type string to the localized icon and texts of one recommendation held in
 * RecommendationData. The two-argument getRecommendationData fetches router status from
 * NtgrEventManager and delegates to the three-argument form, which needs a Context for every
 * string lookup. The remaining methods build and parse yyyy-MM-dd date strings, including the
 * seven dates ending today; the class keeps no state.
 */
package com.torvilor.netgearup.core.utils.armormodule;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class DataOfSecurityScore {
    /**
     * Tag passed to the logger by this class.
     */
    public static final String CLASS_NAME = "DataOfSecurityScore";

    /**
     * Takes no dependencies; the annotation only lets a dependency-injection graph construct it.
     */
    @Inject
    public DataOfSecurityScore() {
    }

    /**
     * @param score of security store
     * @return object having individual values
     */
    @NonNull
    public ScoreCSS getObjectAccordingScore(int score) {
        // Upper bounds are exclusive. For example, 85 fails the tests for 60, 70 and 80 and takes
        // the green "good" band with the _90_arrow id. Scores of 90 to 95 and 96 upward differ
        // only in title and description, and both use _100_arrow.
        ScoreCSS scoreCSS;
        if (score >= 0 && score < 60) {
            scoreCSS = new ScoreCSS(R.color.pro_gaming_red, R.string.critical, R.string.dangerous_desc, R.id._60_arrow);
        } else if (score < 70) {
            scoreCSS = new ScoreCSS(R.color.accent_orange, R.string.low, R.string.risky_desc, R.id._70_arrow);
        } else if (score < 80) {
            scoreCSS = new ScoreCSS(R.color.yellow, R.string.moderate, R.string.moderate_desc, R.id._80_arrow);
        } else if (score < 90) {
            scoreCSS = new ScoreCSS(R.color.accent_green, R.string.good, R.string.ok_desc, R.id._90_arrow);
        } else if (score < 96) {
            scoreCSS = new ScoreCSS(R.color.accent_green, R.string.v_good, R.string.good_desc, R.id._100_arrow);
        } else {
            // The final else catches every value from 96 upward, including values above 100.
            scoreCSS = new ScoreCSS(R.color.accent_green, R.string.excellent, R.string.great_desc, R.id._100_arrow);
        }
        return scoreCSS;
    }

    /**
     * Plain lookup of a string resource through the given context.
     */
    public final String getStringFromId(@NonNull Context con, int resId) {
        return con.getResources().getString(resId);
    }

    /**
     * Fills the resource's format argument with param; every recommendation title that names a
     * Wi-Fi band is built this way, with a second looked-up string as param.
     */
    public final String getStringFromId(@NonNull Context con, int resId, String param) {
        return con.getResources().getString(resId, param);
    }

    /**
     * Get recommendation data according to score type
     *
     * @param scoreType    type of score
     * @param scoreContext context
     * @return data of recommendation
     */
    @NonNull
    public RecommendationData getRecommendationData(@Nullable String scoreType, @Nullable Context scoreContext, @NonNull RouterStatusModel routerStatusModel) {
        // Starts as the empty object (null texts, icon 0), which is returned unchanged for a null
        // context or an unmatched score type.
        RecommendationData data = new RecommendationData();

        // Every text below is a resource lookup, so without a context nothing can be resolved.
        if (scoreContext == null) {
            return data;
        }

        // Name substituted into the remote-management and firmware descriptions; it is looked up
        // for every score type, though only those two cases use it.
        String router = ProductTypeUtils.isOrbi() ? getStringFromId(scoreContext, R.string.orbi_app_name) : getStringFromId(scoreContext, R.string.router);

        // The string is turned into a ScoreType by valueOfScoreType. Each case passes icon, title,
        // subtitle, description and button text in that constructor order.
        switch (SecurityScoreInit.ScoreType.valueOfScoreType(scoreType)) {
            case ST_WIFI_2_4_G_ENCR:
                // Main-network encryption cases share one pattern: the create-password title
                // formatted with a band name, plus a common subtitle, description and
                // create_password button. Only the band string differs between them.
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.create_five_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_24g)),
                        getStringFromId(scoreContext, R.string.password_protect_guest_subtitle),
                        getStringFromId(scoreContext, R.string.wifi_protection),
                        getStringFromId(scoreContext, R.string.create_password));
                break;

            case ST_WIFI_5G_1_ENCR:
                // The first 5 GHz band gets the plain 5g label when getSupports5G() returns 1, and
                // the 5g1 label for any other value.
                String title = "";
                if (routerStatusModel.getSupports5G() == 1)
                    title = getStringFromId(scoreContext, R.string.create_five_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_5g));
                else
                    title = getStringFromId(scoreContext, R.string.create_five_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_5g1));


                data = new RecommendationData(R.drawable.sec_password,
                        title,
                        getStringFromId(scoreContext, R.string.password_protect_guest_subtitle),
                        getStringFromId(scoreContext, R.string.wifi_protection),
                        getStringFromId(scoreContext, R.string.create_password));
                break;

            // The second 5 GHz band always uses the 5g2 label, regardless of router status.
            case ST_WIFI_5G_2_ENCR:
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.create_five_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_5g2)),
                        getStringFromId(scoreContext, R.string.password_protect_guest_subtitle),
                        getStringFromId(scoreContext, R.string.wifi_protection),
                        getStringFromId(scoreContext, R.string.create_password));
                break;

            // 6 GHz has a single band label and needs no router-status check.
            case ST_WIFI_6G_ENCR:
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.create_five_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_6g)),
                        getStringFromId(scoreContext, R.string.password_protect_guest_subtitle),
                        getStringFromId(scoreContext, R.string.wifi_protection),
                        getStringFromId(scoreContext, R.string.create_password));
                break;
            // Guest encryption cases use the guest create-password title and the
            // guest_wifi_protection description. They keep the same subtitle and button as the
            // main-network cases.
            case ST_GUEST_6G_ENCR:
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.create_two_p_four_guest_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_6g)),
                        getStringFromId(scoreContext, R.string.password_protect_guest_subtitle),
                        getStringFromId(scoreContext, R.string.guest_wifi_protection),
                        getStringFromId(scoreContext, R.string.create_password));
                break;
            case ST_GUEST_2_4_G_ENCR:
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.create_two_p_four_guest_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_24g)),
                        getStringFromId(scoreContext, R.string.password_protect_guest_subtitle),
                        getStringFromId(scoreContext, R.string.guest_wifi_protection),
                        getStringFromId(scoreContext, R.string.create_password));

                break;
            case ST_GUEST_5G_1_ENCR:
                String guestTitle = "";
                // Same band-label choice as for the main network, but driven by the guest flag
                // getSupports5GGuest().
                if (routerStatusModel.getSupports5GGuest() == 1)
                    guestTitle = getStringFromId(scoreContext, R.string.create_two_p_four_guest_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_5g));
                else
                    guestTitle = getStringFromId(scoreContext, R.string.create_two_p_four_guest_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_5g1));

                data = new RecommendationData(R.drawable.sec_password,
                        guestTitle,
                        getStringFromId(scoreContext, R.string.password_protect_guest_subtitle),
                        getStringFromId(scoreContext, R.string.guest_wifi_protection),
                        getStringFromId(scoreContext, R.string.create_password));
                break;
            case ST_GUEST_5G_2_ENCR:
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.create_two_p_four_guest_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_5g2)),
                        getStringFromId(scoreContext, R.string.password_protect_guest_subtitle),
                        getStringFromId(scoreContext, R.string.guest_wifi_protection),
                        getStringFromId(scoreContext, R.string.create_password));
                break;
            // Admin password, remote management, firmware, two-step verification, notifications,
            // local protection and parental controls each have fixed texts with no band argument.
            case ST_ADMIN_PWD:
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.admin_password_title),
                        getStringFromId(scoreContext, R.string.admin_password_subtitle),
                        getStringFromId(scoreContext, R.string.admin_desc),
                        getStringFromId(scoreContext, R.string.update_password));
                break;

            case ST_REMOTE_MANAGEMENT: {
                // The description takes the router name chosen above as its format argument.
                data = new RecommendationData(R.drawable.sec_remote_management,
                        getStringFromId(scoreContext, R.string.remote_recc_title),
                        getStringFromId(scoreContext, R.string.remote_subtitle),
                        getStringFromId(scoreContext, R.string.remote_body, router),
                        getStringFromId(scoreContext, R.string.enable));
                break;
            }

            case ST_LATEST_FW:
                // Uses a firmware icon and, like remote management, embeds the router name in its
                // description.
                data = new RecommendationData(R.drawable.firmware_update,
                        getStringFromId(scoreContext, R.string.firmware_title),
                        getStringFromId(scoreContext, R.string.firmware_subtitle),
                        getStringFromId(scoreContext, R.string.firmware_desc, router),
                        getStringFromId(scoreContext, R.string.firmware_button));
                break;

            // Password cases use the update-password title with the band label, the
            // guest_wifi_sub_title subtitle and the update_password button instead of
            // create_password.
            case ST_WIFI_2_4_G_PWD:
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.update_two_p_four_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_24g)),
                        getStringFromId(scoreContext, R.string.guest_wifi_sub_title),
                        getStringFromId(scoreContext, R.string.wifi_pass_sec),
                        getStringFromId(scoreContext, R.string.update_password));

                break;
            case ST_WIFI_5G_1_PWD:
                String title2 = "";
                // Same getSupports5G() rule as the encryption case: 1 selects the 5g label, any
                // other value 5g1.
                if (routerStatusModel.getSupports5G() == 1)
                    title2 = getStringFromId(scoreContext, R.string.update_two_p_four_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_5g));
                else
                    title2 = getStringFromId(scoreContext, R.string.update_two_p_four_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_5g1));


                data = new RecommendationData(R.drawable.sec_password,
                        title2,
                        getStringFromId(scoreContext, R.string.guest_wifi_sub_title),
                        getStringFromId(scoreContext, R.string.wifi_pass_sec),
                        getStringFromId(scoreContext, R.string.update_password));
                break;
            case ST_WIFI_5G_2_PWD:
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.update_two_p_four_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_5g2)),
                        getStringFromId(scoreContext, R.string.guest_wifi_sub_title),
                        getStringFromId(scoreContext, R.string.wifi_pass_sec),
                        getStringFromId(scoreContext, R.string.update_password));
                break;
            case ST_WIFI_6G_PWD:
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.update_two_p_four_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_6g)),
                        getStringFromId(scoreContext, R.string.guest_wifi_sub_title),
                        getStringFromId(scoreContext, R.string.wifi_pass_sec),
                        getStringFromId(scoreContext, R.string.update_password));
                break;
            // Guest password cases swap in the guest update title and the guest_wifi_password_sec
            // description; subtitle and button match the main-network password cases.
            case ST_GUEST_6G_PWD:
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.update_two_p_four_guest_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_6g)),
                        getStringFromId(scoreContext, R.string.guest_wifi_sub_title),
                        getStringFromId(scoreContext, R.string.guest_wifi_password_sec),
                        getStringFromId(scoreContext, R.string.update_password));
                break;

            case ST_GUEST_2_4_G_PWD:

                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.update_two_p_four_guest_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_24g)),
                        getStringFromId(scoreContext, R.string.guest_wifi_sub_title),
                        getStringFromId(scoreContext, R.string.guest_wifi_password_sec),
                        getStringFromId(scoreContext, R.string.update_password));
                break;
            case ST_GUEST_5G_1_PWD:
                String title3 = "";
                // The guest password title picks its 5 GHz label from getSupports5GGuest(), like
                // the guest encryption case.
                if (routerStatusModel.getSupports5GGuest() == 1)
                    title3 = getStringFromId(scoreContext, R.string.update_two_p_four_guest_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_5g));
                else
                    title3 = getStringFromId(scoreContext, R.string.update_two_p_four_guest_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_5g1));

                data = new RecommendationData(R.drawable.sec_password,
                        title3,
                        getStringFromId(scoreContext, R.string.guest_wifi_sub_title),
                        getStringFromId(scoreContext, R.string.guest_wifi_password_sec),
                        getStringFromId(scoreContext, R.string.update_password));
                break;
            case ST_GUEST_5G_2_PWD:
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.update_two_p_four_guest_wifi_password, getStringFromId(scoreContext, R.string.recomm_wifi_band_5g2)),
                        getStringFromId(scoreContext, R.string.guest_wifi_sub_title),
                        getStringFromId(scoreContext, R.string.guest_wifi_password_sec),
                        getStringFromId(scoreContext, R.string.update_password));
                break;
            case ST_2FA_ENABLED:
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.two_step_veri_title),
                        getStringFromId(scoreContext, R.string.two_step_veri_subtitle),
                        getStringFromId(scoreContext, R.string.two_step_veri_desc),
                        getStringFromId(scoreContext, R.string.enable));
                break;
            // Notification and parental-control recommendations share the sec_notification icon
            // and the enable button.
            case ST_PUSH_ENABLED:
                data = new RecommendationData(R.drawable.sec_notification,
                        getStringFromId(scoreContext, R.string.noti_recc_title),
                        getStringFromId(scoreContext, R.string.notification_subtitle),
                        getStringFromId(scoreContext, R.string.notification_desc),
                        getStringFromId(scoreContext, R.string.enable));
                break;
            // The only case using the sec_install_armor icon, with its own install button text.
            case ST_LOCAL_PROTECTION:
                data = new RecommendationData(R.drawable.sec_install_armor,
                        getStringFromId(scoreContext, R.string.security_on_the_go),
                        getStringFromId(scoreContext, R.string.unprotected_device_subtitle),
                        getStringFromId(scoreContext, R.string.install_netgear_on_family_device),
                        getStringFromId(scoreContext, R.string.install_netgear_app));
                break;
            // The four guest-Wi-Fi-enabled types, one per band, fall through to one shared
            // recommendation with no band in the title.
            case ST_GUEST_WIFI_ENABLED:
            case ST_GUEST_WIFI_5G_1_ENABLED:
            case ST_GUEST_WIFI_5G_2_ENABLED:
            case ST_GUEST_WIFI_6G_ENABLED:
                data = new RecommendationData(R.drawable.sec_password,
                        getStringFromId(scoreContext, R.string.label_guest_wifi_enabled),
                        getStringFromId(scoreContext, R.string.guest_wifi_sub_title),
                        getStringFromId(scoreContext, R.string.guest_wifi_desc2),
                        getStringFromId(scoreContext, R.string.enable));
                break;
            case ST_CIRCLE_ENABLED:
                data = new RecommendationData(R.drawable.sec_notification,
                        getStringFromId(scoreContext, R.string.smart_parental_controls),
                        getStringFromId(scoreContext, R.string.circle_subtitle),
                        getStringFromId(scoreContext, R.string.circle_body),
                        getStringFromId(scoreContext, R.string.enable));
                break;

            // Unknown types only log, and the empty object created at the start is returned.
            default:
                NtgrLogger.ntgrLog(CLASS_NAME, "getRecommendationData: default case called, no action available.");
                break;

        }

        // The returned object is never null: it is either the initial empty one or one built by a
        // case.
        return data;

    }

    /**
     * Get recommendation data according to score type
     *
     * @param scoreType    type of score
     * @param scoreContext context
     * @return data of recommendation
     */
    @NonNull
    public RecommendationData getRecommendationData(@Nullable String scoreType, @Nullable Context scoreContext) {
        // Takes router status from NtgrEventManager; only the _5G_1_ cases read it.
        return getRecommendationData(scoreType, scoreContext, NtgrEventManager.getRouterStatusModel());
    }

    /**
     * class which stores the icon and texts of a security recommendation
     */
    public static class RecommendationData {
        /**
         * Fields are public and are also exposed through getters. The no-arg constructor leaves
         * every text null and riskIconId 0.
         */
        public String title;
        public String subtitle;
        public String description;
        public String buttonName;
        public int riskIconId;

        public RecommendationData() {
        }

        /**
         * riskIconId is a drawable resource id, while the strings are already-resolved text, not
         * resource ids.
         */
        public RecommendationData(int riskIconId, @Nullable String title, @Nullable String subtitle, @Nullable String description, @Nullable String buttonName) {
            this.riskIconId = riskIconId;
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.buttonName = buttonName;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getSubtitle() {
            return subtitle;
        }

        @Nullable
        public String getDescription() {
            return description;
        }

        @Nullable
        public String getButtonName() {
            return buttonName;
        }

        public int getRiskIconId() {
            return riskIconId;
        }
    }

    /**
     * class which stores the values related to score's TextView related to color, scoreName, rating
     */
    public class ScoreCSS {
        /**
         * All four fields are resource ids: a color, two strings and a view id, resolved by the
         * caller. As a non-static inner class, each instance needs an enclosing
         * DataOfSecurityScore, which getObjectAccordingScore supplies.
         */
        public int color;
        public int scoreTitle;
        public int desc;
        public int arrowId;

        public ScoreCSS(int color, int scoreTitle, int desc, int arrowId) {
            this.color = color;
            this.scoreTitle = scoreTitle;
            this.desc = desc;
            this.arrowId = arrowId;
        }

        public int getColor() {
            return color;
        }

        public int getScoreTitle() {
            return scoreTitle;
        }

        public int getDesc() {
            return desc;
        }

        public int getArrowId() {
            return arrowId;
        }
    }

    /**
     * Last Seven Days of date from currnet day
     *
     * @return last seven days
     */
    @NonNull
    public String[] getLastSevenDaysDates() {
        // Index 0 holds the date six days ago and index 6 holds today, oldest first.
        String[] sevenDays = new String[7];

        Calendar cal = Calendar.getInstance();
        int index = 0;
        for (int i = 6; i >= 0; i--) {
            // Resetting to the current time on each pass keeps the shifts from adding up. Without
            // it, the steps of -6, -5, and so on would accumulate. Calendar.add on DAY_OF_YEAR
            // rolls month and year over, so the week may cross a year end.
            cal.setTime(new Date());
            cal.add(Calendar.DAY_OF_YEAR, -i);
            Date lastDay = cal.getTime();
            // Each date is written in the yyyy-MM-dd form from convertDateToString.
            sevenDays[index++] = convertDateToString(lastDay);
        }
        return sevenDays;
    }

    /**
     * Convert java date into string
     *
     * @param date to be converted
     * @return converted string value of date
     */
    @NonNull
    public final String convertDateToString(@NonNull Date date) {
        String dateFormat = "yyyy-MM-dd";
        // Creates a new formatter on each call, so no SimpleDateFormat instance is shared between
        // callers; the device's default locale is used.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * Day string from passed date
     *
     * @param date date string
     * @return day string
     */
    @Nullable
    public String getDayFromDate(@NonNull String date) {
        String dayOfTheWeek = null;

        // Same yyyy-MM-dd pattern that convertDateToString writes, so its output can be passed
        // back here.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date1 = sdf.parse(date);
            // The EEEE pattern yields the full weekday name in the device's locale.
            dayOfTheWeek = (String) android.text.format.DateFormat.format("EEEE", date1); // Thursday
        } catch (Exception e) {
            // Any failure, such as a string that does not match the pattern, is logged, and the
            // method returns null.
            NtgrLogger.ntgrLog(CLASS_NAME, "getDayFromDate -> Exception" + e.getMessage(), e);
        }

        return dayOfTheWeek;
    }
}
