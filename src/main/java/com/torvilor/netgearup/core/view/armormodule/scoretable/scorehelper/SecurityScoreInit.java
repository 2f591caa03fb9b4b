package com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The criteria of the security score. Each is stored in the armor table under its name
 * (see SecurityScoreInitialize).
 */
public class SecurityScoreInit {

    public enum ScoreType {
        ST_ARMOR_ENABLED,
        ST_LOCAL_PROTECTION,
        ST_BLOCKED_THREATS,
        ST_VULNERABLE_DEVICES,
        ST_LATEST_FW,
        ST_WIFI_2_4_G_ENCR,
        ST_WIFI_5G_1_ENCR,
        ST_WIFI_5G_2_ENCR,
        ST_WIFI_6G_ENCR,
        ST_GUEST_2_4_G_ENCR,
        ST_GUEST_5G_1_ENCR,
        ST_GUEST_5G_2_ENCR,
        ST_GUEST_6G_ENCR,
        ST_WIFI_2_4_G_PWD,
        ST_WIFI_5G_1_PWD,
        ST_WIFI_5G_2_PWD,
        ST_WIFI_6G_PWD,
        ST_GUEST_2_4_G_PWD,
        ST_GUEST_5G_1_PWD,
        ST_GUEST_5G_2_PWD,
        ST_GUEST_6G_PWD,
        ST_ADMIN_PWD,
        ST_REMOTE_MANAGEMENT,
        ST_GUEST_WIFI_ENABLED,
        ST_GUEST_WIFI_5G_1_ENABLED,
        ST_GUEST_WIFI_5G_2_ENABLED,
        ST_GUEST_WIFI_6G_ENABLED,
        ST_PUSH_ENABLED,
        ST_2FA_ENABLED,
        ST_CIRCLE_ENABLED,
        /** A stored type that names none of the criteria above. */
        ST_UNKNOWN;

        /** The criterion stored under this name; ST_UNKNOWN for null or an unknown name. */
        @NonNull
        public static ScoreType valueOfScoreType(@Nullable String type) {
            for (ScoreType scoreType : values()) {
                if (scoreType.name().equals(type)) {
                    return scoreType;
                }
            }
            return ST_UNKNOWN;
        }
    }
}
