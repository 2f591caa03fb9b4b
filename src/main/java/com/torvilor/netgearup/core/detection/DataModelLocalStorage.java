/*
 * Caches a router's status model on the device as pretty-printed JSON in a private
 * SharedPreferences file, one entry per router serial number, plus a pointer entry holding the
 * last connected serial. saveDataModel writes the JSON and then moves the pointer; getDataModel
 * follows the pointer back to that JSON, and updateRouterStatus uses it to refresh a live model.
 * cacheGuard gates both the save and the refresh, so a model failing its checks is neither stored
 * nor applied. The same preferences file also holds a detection feature flag and a first-time-user
 * flag.
 */
package com.torvilor.netgearup.core.detection;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

import java.util.ConcurrentModificationException;

public final class DataModelLocalStorage {
    public static final String CLASS_NAME = "DataModelLocalStorage";

    public static final String SHARED_PREF_NAME = "DataModelLocalStorage";
    public static final String DATA_MODEL_DEFAULT = "";
    public static final String DATA_MODEL_SN_KEY = "DataModelSNKey";
    public static final String DATA_MODEL_SN_DEFAULT = "";
    public static final String DETECTION_EXP_KEY = "DetectionExpKey";
    public static final String DETECTION_FIRST_TIME_KEY = "DetectionFirstTime";

    /**
     * Created on the first getGson call and reused by every serialization and parse in this class
     * afterwards.
     */
    @Nullable
    public static Gson gson;
    /**
     * Bound on the first getSharedPreference call; later calls reuse it whatever Context they
     * pass.
     */
    @Nullable
    public static SharedPreferences sharedPreferences;

    /**
     * Returns true only when the cached model for the last connected serial passes cacheGuard; the
     * fresh configModel is set on the cache before updateFromCache so the cached copy handed to
     * routerModel carries it. On false, routerModel is left unchanged.
     */
    public static boolean updateRouterStatus(@NonNull Context context, @NonNull RouterStatusModel routerModel,
                                             @NonNull ConfigModel configModel) {
        final RouterStatusModel cache = getDataModel(context);
        if (cacheGuard(cache)) {
            cache.setConfigModel(configModel);
            routerModel.updateFromCache(cache);
            routerModel.clear2GPendingSsidPwd();                                                        // clear pending ssid and pass
            NtgrLogger.ntgrLog(CLASS_NAME, "updateRouterStatus -> valid");
            return true;
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "updateRouterStatus -> invalid");
            return false;
        }
    }

    public static void saveDataModel(@NonNull Context context, @NonNull RouterStatusModel dataModel) {
        if (cacheGuard(dataModel)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "saveDataModel -> Serial Num: " + dataModel.getSerialNumber());
            try {
                final String jsonObj = getGson().toJson(dataModel, RouterStatusModel.class);
                // The serial number itself is the preference key, so each router keeps its own
                // entry and saving one router never overwrites another; apply writes to disk
                // asynchronously.
                getSharedPreference(context).edit().putString(dataModel.getSerialNumber(), jsonObj).apply();
                // Moved only after the JSON is put, so getDataModel next resolves to the model
                // just saved.
                saveLastConnectedSerialNum(context, dataModel.getSerialNumber());
            } catch (IllegalArgumentException | SecurityException | ConcurrentModificationException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "saveDataModel -> Exception: " + e.getLocalizedMessage(), e);
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "saveDataModel -> no valid data");
        }
    }

    @Nullable
    public static RouterStatusModel getDataModel(@NonNull Context context) {
        // Reads through the pointer, so the result is always the last router saved, and null when
        // nothing non-empty is stored under that serial.
        final String serialNum = getLastConnectedSerialNum(context);
        NtgrLogger.ntgrLog(CLASS_NAME, "getDataModelFromDB -> Serial Num: " + serialNum);
        RouterStatusModel dataModel = null;
        final String jsonObj = getSharedPreference(context).getString(serialNum, DATA_MODEL_DEFAULT);
        if (!TextUtils.isEmpty(jsonObj)) {
            dataModel = getGson().fromJson(jsonObj, RouterStatusModel.class);
        }

        return dataModel;
    }

    public static void saveLastConnectedSerialNum(@NonNull Context context, @NonNull String serialNum) {
        getSharedPreference(context).edit().putString(DATA_MODEL_SN_KEY, serialNum).apply();
    }

    public static String getLastConnectedSerialNum(@NonNull Context context) {
        return getSharedPreference(context).getString(DATA_MODEL_SN_KEY, DATA_MODEL_SN_DEFAULT);
    }

    public static SharedPreferences getSharedPreference(@NonNull Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().setPrettyPrinting().create();
        }
        return gson;
    }

    /**
     * All five checks must pass, and the null test comes first so the getters are never called on
     * a null model.
     */
    public static boolean cacheGuard(@Nullable RouterStatusModel dataModel) {
        return
                dataModel != null && ProductTypeUtils.isSerialNumberValid(dataModel.getSerialNumber())
                        && ProductTypeUtils.isFWValid(dataModel.getFirmware())
                        && ProductTypeUtils.isDeviceClassValid(dataModel.deviceClass)
                        && ProductTypeUtils.isModelValid(dataModel.getModel()) && ProductTypeUtils.isModelNameValid(dataModel.getModelName());
    }

    public static void saveDetectionExp(@NonNull Context context, boolean isFeatureEnabled) {
        getSharedPreference(context).edit().putBoolean(DETECTION_EXP_KEY, isFeatureEnabled).apply();
    }

    public static boolean getDetectionExp(@NonNull Context context) {
        return getSharedPreference(context).getBoolean(DETECTION_EXP_KEY, false);
    }

    /**
     * Stores false, while getFirstTimeUser defaults to true, so the user counts as first-time
     * until this has been called once.
     */
    public static void saveFirstTimeUser(@NonNull Context context) {
        getSharedPreference(context).edit().putBoolean(DETECTION_FIRST_TIME_KEY, false).apply();
    }

    public static boolean getFirstTimeUser(@NonNull Context context) {
        return getSharedPreference(context).getBoolean(DETECTION_FIRST_TIME_KEY, true);
    }
}
