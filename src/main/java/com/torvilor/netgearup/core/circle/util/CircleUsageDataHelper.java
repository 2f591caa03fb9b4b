/*
 * Keeps usage data in three sorted maps keyed by date timestamp strings: category entries, app
 * entries and one graph value per date. It builds and saves these maps as JSON through
 * DatabaseManager, reloads them from JSON, and decides which dated usage requests the daily,
 * weekly or monthly filter still needs. getAPIRequiredList rebuilds the request map for the
 * filter, compares it with the cached dates and prunes both sides; parseCircleUsageData then
 * merges fresh responses into the maps and saves them. The last request map is also kept in
 * dataRequiredApIS, which getTotalNumberOfDays reads, so that method gives real results only after
 * a request-building method has run. The rest configures an MPAndroidChart BarChart and formats
 * its x-axis labels from millisecond timestamps.
 */
package com.torvilor.netgearup.core.circle.util;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.vo.circle.CircleAppUsageData;
import com.torvilor.netgearup.core.model.vo.circle.CircleCategoryData;
import com.torvilor.netgearup.core.model.vo.circle.CircleHistoryData;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUsageFragment;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * All state lives in public mutable fields, and the getters hand out those same objects rather
 * than copies, so callers and this helper share and change one set of maps; nothing here
 * synchronizes access.
 */
public class CircleUsageDataHelper {

    /**
     * Tag passed as the first argument to each NtgrLogger call in this class.
     */
    public static final String CLASS_NAME = "CircleUsageDataHelper";

     /**
      * Holds dates, in the form returned by DateUtils.getCircleUsageDateFromTimeStamp, whose
      * cached category entry removeRedundantCategoryData dropped; getAPIRequiredList uses it to
      * drop the same dates from the app and graph maps. This class only appends to it.
      */
     @NonNull
     public ArrayList<String> removedDayList = new ArrayList<>();

     /**
      * A key found here marks a usage key as a category in parseCircleUsageData, and the mapped
      * value becomes the category name; this map is checked before apiAppsMap, so a key present in
      * both is treated as a category.
      */
     public Map<String, String> apiCategoryMap = new HashMap<>();
     /**
      * A key found here, other than "all", marks a usage key as an app, and the mapped value
      * becomes the app name.
      */
     public Map<String, String> apiAppsMap = new HashMap<>();

     /**
      * Request map from the most recent daily, weekly or monthly builder call, keyed by the
      * formatted start date of each period; each builder assigns a new map rather than clearing
      * this one.
      */
     public HashMap<String, RequestParameter> dataRequiredApIS = new HashMap<>();

     @Nullable
     public String selectedXAxisLabel = "";
     /**
      * Maps each date key to the value stored under key "T" in that date's category response, or
      * to "0" when the response had no "T" key.
      */
     public TreeMap<String, String> graphData = new TreeMap<>();

     // store data in between of category api and app api
     //store graph values in List
     public SortedMap<String, List<CircleCategoryData>> circleCategoryUsageStoredDataList = new TreeMap<>();
     /**
      * Shares its date keys with the category map and graphData because parseCircleUsageData
      * writes all three for the same key in one pass; as a TreeMap its keys iterate in ascending
      * string order.
      */
     public SortedMap<String, List<CircleAppUsageData>> circleAppUsageStoredDataList = new TreeMap<>();


     /**
      * Created on first use by the methods that serialize or parse JSON, so it stays null after
      * the no-argument constructor until then.
      */
     public Gson gson;
     /**
      * Month-only format set by the two-argument constructor; getXAxisMonthlyDate builds a
      * fallback from R.string.date_format_mm_dd when it is still null.
      */
     public SimpleDateFormat simpleMonthDateFormat;
     /**
      * Short day-and-month format set by the two-argument constructor; the daily and weekly label
      * methods build a fallback from R.string.date_format_mm_dd when it is still null.
      */
     public SimpleDateFormat simpleDateFormat;

     /**
      * Leaves gson and both date formats null and the category and app maps empty, so
      * parseCircleUsageData logs every usage key as neither category nor app until the setters
      * supply names.
      */
     public CircleUsageDataHelper() {

     }

     /**
      * Keeps the caller's maps by reference, so later changes to them change how
      * parseCircleUsageData classifies keys; both date formats follow the device's default locale.
      */
     public CircleUsageDataHelper(@NonNull Map<String, String> apiCategoryMap, @NonNull Map<String, String> apiAppsMap) {
          this.apiCategoryMap = apiCategoryMap;
          this.apiAppsMap = apiAppsMap;
          simpleDateFormat = DateUtils.getShortDateInstanceWithoutYears(Locale.getDefault());
          simpleMonthDateFormat = DateUtils.getShortDateInstanceWithoutDateAndYears(Locale.getDefault());
     }

     /**
      * @return - return last selected xaxis label eg- dd/mmm
      */
     @Nullable
     public String getSelectedXAxisLabel() {

          return selectedXAxisLabel;
     }

     /**
      * Set selected xaxis label to show the usage data eg-2min
      *
      * @param selectedXAxisLabel - last selected xaxis label eg-  mm/dd
      */
     public void setSelectedXAxisLabel(@Nullable String selectedXAxisLabel) {
          this.selectedXAxisLabel = selectedXAxisLabel;
     }

     /**
      * @return - return the map of graph values
      */
     @NonNull
     public SortedMap<String, String> getGraphData() {
          // Returns the live map, so changes made through it alter what parseCircleUsageData saves
          // next.
          return graphData;
     }

     /**
      * this method will parse the site data and find out category name of each mac address,
      * making two separate lists one for category and other for apps and ammend cateogry name with each mac address in a list.
      * Then saving this data into db.
      *
      * @param context        - context of activity,
      * @param sitesData      - the map of site data
      * @param categoryData   - the map of category data
      * @param profileId      - profile id.
      * @param USAGE_FILTER   - current usage type i.e Daily,weekly or monthly
      * @param isUsageApiFail - To identify failed api's
      */
     public void parseCircleUsageData(@Nullable Context context,
                                      @Nullable Map<String, HashMap<String, HashMap<String, String>>> sitesData,
                                      @NonNull Map<String, HashMap<String, String>> categoryData,
                                      @NonNull String profileId,
                                      @NonNull CircleUsageFragment.UsageFilterType USAGE_FILTER,
                                      boolean isUsageApiFail) {

          // With null or empty site data nothing is parsed, but the save step below still runs, so
          // previously cached maps can be written again.
          if (sitesData != null && sitesData.size() > 0) {
               NtgrLogger.ntgrLog(CLASS_NAME, "parseCircleUsageData sitesData " + sitesData.size() + " " + categoryData.size() + " filter " + USAGE_FILTER + " profileId " + profileId + isUsageApiFail);
               // location are same as apconnecteddevicelocation take one by one

               for (Map.Entry<String, HashMap<String, String>> categoryLocationPair : categoryData.entrySet()) {
                    // macaddress -> category value
                    HashMap<String, String> macAddressCategousValue = categoryLocationPair.getValue();
                    // create two list one for category data used in category fragment, other used in app fragment
                    HashMap<String, HashMap<String, String>> keyLocationSiteDataPair = sitesData.get(categoryLocationPair.getKey());
                     // A date key is processed only when both the category response and the site
                     // response hold it; otherwise any earlier cached entries for that key stay as
                     // they were.
                     if (macAddressCategousValue != null && keyLocationSiteDataPair != null) {
                         ArrayList<CircleCategoryData> objCategoryData = new ArrayList<>();
                         ArrayList<CircleAppUsageData> objAppUsageData = new ArrayList<>();
                         // Default graph value used when the date's map has no "T" key.
                         String graphValue = "0";
                         // Each key of the date's map falls into one of four cases: "T" in any
                         // case gives the graph value, a key in apiCategoryMap gives a category
                         // entry, a key in apiAppsMap other than "all" gives an app entry, and
                         // anything else is only logged. For example, a map with T=120, one
                         // category key and one unknown key yields graph value "120", one category
                         // entry and one log line.
                         for (Map.Entry<String, String> macAddressCategory : macAddressCategousValue.entrySet()) {
                             // find graph data
                             if (!"T".equalsIgnoreCase(macAddressCategory.getKey())) {
                                 // remove all unnecessary app data
                                 if (apiCategoryMap.containsKey(macAddressCategory.getKey())) {
                                     ArrayList<CircleHistoryData> circleHistoryDataList = new ArrayList<>();
                                     // Visited sites are attached only when the site response
                                     // holds a map under the same key as the category; otherwise
                                     // the category gets an empty history list.
                                     if (keyLocationSiteDataPair.containsKey(macAddressCategory.getKey())) {
                                         HashMap<String, String> macAddressSiteVisitedDataList = keyLocationSiteDataPair.get(macAddressCategory.getKey());
                                         // fill list of mac
                                         if (macAddressSiteVisitedDataList != null) {
                                             for (String macAddressSiteVisitedData : macAddressSiteVisitedDataList.keySet()) {
                                                 // Only the keys of the site map are kept, passed as
                                                 // the third constructor argument with the first two
                                                 // empty; the map's values are not read.
                                                 circleHistoryDataList.add(new CircleHistoryData("", "", macAddressSiteVisitedData));
                                             }
                                         }
                                         // remove mac address from category HistoryList
                                         keyLocationSiteDataPair.remove(macAddressCategory.getKey());
                                     }

                                     // Arguments in order: date key, the usage value for this key,
                                     // the category name from apiCategoryMap, the raw key and the
                                     // collected site history.
                                     CircleCategoryData categoryData1 = new CircleCategoryData(categoryLocationPair.getKey(),
                                             macAddressCategousValue.get(macAddressCategory.getKey()),
                                             apiCategoryMap.get(macAddressCategory.getKey()), macAddressCategory.getKey(), circleHistoryDataList);
                                     objCategoryData.add(categoryData1);
                                 } else if (apiAppsMap.containsKey(macAddressCategory.getKey())) {
                                     // app data fill list
                                     if (!"all".equalsIgnoreCase(macAddressCategory.getKey())) {
                                         String appName = apiAppsMap.get(macAddressCategory.getKey());
                                         String deviceUsage = macAddressCategousValue.get(macAddressCategory.getKey());
                                         // An app key whose value is null is skipped without a log
                                         // line.
                                         if (deviceUsage != null) {
                                             CircleAppUsageData appData = new CircleAppUsageData(profileId,
                                                     categoryLocationPair.getKey(),
                                                     deviceUsage,
                                                     appName,
                                                     macAddressCategory.getKey());
                                             objAppUsageData.add(appData);
                                         }
                                     } else {
                                         NtgrLogger.ntgrLog(CLASS_NAME, "parseCircleUsageData app not added " + macAddressCategory.getKey());
                                     }
                                 } else {
                                     NtgrLogger.ntgrLog(CLASS_NAME, "parseCircleUsageData neither category nor app " + macAddressCategory.getKey());
                                 }
                             } else {
                                 // Holds the date's total; if several keys equal "T" ignoring
                                 // case, the last one iterated wins.
                                 graphValue = macAddressCategousValue.get(macAddressCategory.getKey());
                                 NtgrLogger.ntgrLog(CLASS_NAME, "parseCircleUsageData graph data added " + categoryLocationPair.getKey() + " " + graphValue);
                             }
                         }

                         NtgrLogger.ntgrLog(CLASS_NAME, "parseCircleUsageData category data saved for " + categoryLocationPair.getKey() + " " + objCategoryData.size() + " filter " + USAGE_FILTER + " profileId " + profileId);
                         // store the data in different list
                         circleCategoryUsageStoredDataList.put(categoryLocationPair.getKey(), objCategoryData);
                          circleAppUsageStoredDataList.put(categoryLocationPair.getKey(), objAppUsageData);
                          graphData.put(categoryLocationPair.getKey(), graphValue);
                    }
               }
          }

          NtgrLogger.ntgrLog(CLASS_NAME, "parseCircleUsageData sitesData " + profileId + isUsageApiFail);
          // Saving needs a context, a successful API call and at least one entry in each of the
          // app and category maps; what is saved is the whole cache, including dates loaded
          // earlier, not just the dates parsed in this call.
          if (context != null && !isUsageApiFail && (circleAppUsageStoredDataList != null && circleAppUsageStoredDataList.size() > 0) && (circleCategoryUsageStoredDataList != null && circleCategoryUsageStoredDataList.size() > 0)) {

               if (gson == null) {
                    gson = new Gson();
               }

               String appListJson = gson.toJson(circleAppUsageStoredDataList);
               String categoryListJson = gson.toJson(circleCategoryUsageStoredDataList);
               // The three JSON strings go with the profile id and the filter's numeric type to
               // DatabaseManager.insetCircleUsageData, so the saved data is tied to that profile
               // and filter.
               String graphDataListJson = gson.toJson(graphData);

               // saving data into data base
               DatabaseManager.getInstance(context).insetCircleUsageData(appListJson, categoryListJson, graphDataListJson, profileId, String.valueOf(USAGE_FILTER.getUSAGE_FILTER_TYPE()));
               NtgrLogger.ntgrLog(CLASS_NAME, " parseCircleUsageData  database saved category " + circleCategoryUsageStoredDataList.size() + "  apps " + circleAppUsageStoredDataList.size() + " filter " + USAGE_FILTER + " profileId " + profileId);
          }
     }

     /**
      * This method will return total request to create database.
      */
     @NonNull
     public final ArrayList<RequestParameter> getAPIRequiredList(@NonNull Context context, @NonNull CircleUsageFragment.UsageFilterType USAGE_FILTER) {
          // Requests end up in a list built from HashMap values, so their order is not tied to
          // their dates.
          ArrayList<RequestParameter> needAPICallList = new ArrayList<>();
          // This gets a copy of the builder's map, so the removals below affect only the returned
          // requests; dataRequiredApIS keeps the full set that getTotalNumberOfDays later reads.
          Map<String, RequestParameter> totalAPI = getTotalNumberOfApis(context, USAGE_FILTER);
          for (String key : totalAPI.keySet()) {
               NtgrLogger.ntgrLog(CLASS_NAME, "GetAPIRequiredList category required  for  " + key);
          }
          //remove unnecessary data saved in list
          ArrayList<String> presentUsageDataList = new ArrayList<>(circleCategoryUsageStoredDataList.keySet());
          NtgrLogger.ntgrLog(CLASS_NAME, "GetAPIRequiredList  last date" + presentUsageDataList.size());
          // Keys are sorted as strings and the last one is taken as the newest date, which holds
          // while all timestamp keys have the same number of digits.
          Collections.sort(presentUsageDataList);

          // With no cached category data, or no requests for the filter, nothing is pruned and
          // every request is returned.
          if (!presentUsageDataList.isEmpty() && totalAPI.size() > 0) {
               String lastDate = "";
               String lastCategoryDate = presentUsageDataList.get(presentUsageDataList.size() - 1);
               if (!StringUtils.isEmpty(lastCategoryDate)) {
                    // Converted with the same DateUtils call that removeRedundantCategoryData
                    // applies to each cached key, so the two results can be compared directly.
                    lastDate = DateUtils.getCircleUsageDateFromTimeStamp(context, lastCategoryDate);
                    NtgrLogger.ntgrLog(CLASS_NAME, "GetAPIRequiredList  last date" + lastDate);
               }

               // Shrinks totalAPI and appends to removedDayList; it must run before the two calls
               // below, which read that list.
               removeRedundantCategoryData(context, totalAPI, presentUsageDataList, lastDate);
               NtgrLogger.ntgrLog(CLASS_NAME, "GetAPIRequiredList API size  " + removedDayList.size());
               // App and graph entries are dropped only for dates whose category entry was
               // dropped, keeping the three maps on the same date keys.
               if (!removedDayList.isEmpty()) {
                    removeRedundantAppsData(context, removedDayList);
                    removeRedundantGraphData(context, removedDayList);
               }
          }
          needAPICallList.addAll(totalAPI.values());
          // Removes any null values so callers receive only real requests.
          needAPICallList.removeAll(Collections.singleton(null));
          NtgrLogger.ntgrLog(CLASS_NAME, "GetAPIRequiredList API size  " + needAPICallList.size());
          return needAPICallList;
     }

     /**
      * This method will remove unnecessary category data from APi list.
      *
      * @param context              - context of current activity
      * @param totalNumberOfApis    - api which are needed to show usage data in different filters.
      * @param presentUsageDataList - category list which are saved in the map as key.
      * @param lastDate             - last date of category data.
      */
     public void removeRedundantCategoryData(@Nullable Context context, @Nullable Map<String, RequestParameter> totalNumberOfApis, @Nullable ArrayList<String> presentUsageDataList, @NonNull String lastDate) {
          // Does nothing unless the list, context and request map are all present. For each cached
          // key, converted to a date: a date missing from the request map is outside the filter's
          // range, so its cached category entry is dropped and the date recorded. A requested date
          // equal to lastDate keeps its request so the newest period is fetched again. Any other
          // requested date already cached has its request removed. Example: cached A, B, C with C
          // newest and requests B, C, D: A leaves the cache, B's request is removed, and C and D
          // are still requested.
          if (presentUsageDataList != null && !presentUsageDataList.isEmpty() &&
                  context != null && totalNumberOfApis != null) {

               // Loops over the caller's list, not the map's key set, so removing map entries
               // inside the loop is allowed.
               for (String categoryTimeStamp : presentUsageDataList) {
                    if (!StringUtils.isEmpty(categoryTimeStamp)) {
                         String categoryDate = DateUtils.getCircleUsageDateFromTimeStamp(context, categoryTimeStamp);
                         NtgrLogger.ntgrLog(CLASS_NAME, "removeRedundantCategoryData data for  " + categoryDate);
                         if (!StringUtils.isEmpty(categoryDate)) {
                              // remove unnecessary apis from list.
                              if (!totalNumberOfApis.containsKey(categoryDate)) {
                                   if (circleCategoryUsageStoredDataList.containsKey(categoryTimeStamp)) {
                                        // remove date from map
                                        circleCategoryUsageStoredDataList.remove(categoryTimeStamp);
                                        NtgrLogger.ntgrLog(CLASS_NAME, "removeRedundantCategoryData removed for  " + categoryDate);
                                        removedDayList.add(categoryDate);
                                   }
                              } else {
                                   // call api only for current date. not for old one
                                   if (!StringUtils.isEmpty(lastDate) && lastDate.equalsIgnoreCase(categoryDate)) {
                                        // keep the api call for the latest date
                                   } else {
                                        // remove date from map
                                        // no need to hit api for last data items.
                                        totalNumberOfApis.remove(categoryDate);
                                        NtgrLogger.ntgrLog(CLASS_NAME, "removeRedundantCategoryData  API removed for  " + categoryDate);
                                   }
                              }
                         }
                    }
               }
          }
     }

     /**
      * This method will remove unnecessary apps data from cached map.
      *
      * @param context          - context of current activity
      * @param removedDayList-- dates whose category data was removed.
      */
     public void removeRedundantAppsData(@NonNull Context context, @Nullable List<String> removedDayList) {
          // removedDayList holds dates while the app map is keyed by timestamps, so a date-to-key
          // index is built first and then used to find the keys to remove.
          if (removedDayList != null && !removedDayList.isEmpty()) {

               Map<String, String> appsDataDates = new HashMap<>();
               for (String key : circleAppUsageStoredDataList.keySet()) {
                    String appDate = DateUtils.getCircleUsageDateFromTimeStamp(context, key);
                    // If two timestamps fall on the same date, the one iterated later overwrites
                    // the earlier, and only that key is removed below.
                    appsDataDates.put(appDate, key);
                    NtgrLogger.ntgrLog(CLASS_NAME, "removeRedundantAppsData app present  " + appDate);
               }
               for (String key : removedDayList) {
                    if (appsDataDates.containsKey(key)) {
                         circleAppUsageStoredDataList.remove(appsDataDates.get(key));
                         NtgrLogger.ntgrLog(CLASS_NAME, "removeRedundantAppsData app data removed  " + key);
                    }
               }
          }

     }

     /**
      * This method will remove unnecessary graph data from cached map.
      *
      * @param context          - context of current activity
      * @param removedDayList-- dates whose category data was removed.
      */
     public void removeRedundantGraphData(@NonNull Context context, @Nullable ArrayList<String> removedDayList) {
          if (removedDayList != null && !removedDayList.isEmpty()) {

               // Same date-to-timestamp lookup as removeRedundantAppsData, applied to graphData;
               // removed dates with no graph entry are ignored.
               Map<String, String> graphDataDates = new HashMap<>();
               for (String key : graphData.keySet()) {
                    String appDate = DateUtils.getCircleUsageDateFromTimeStamp(context, key);
                    graphDataDates.put(appDate, key);
                    NtgrLogger.ntgrLog(CLASS_NAME, "removeRedundantGraphData  present  " + appDate);
               }
               for (String key : removedDayList) {
                    if (graphDataDates.containsKey(key)) {
                         graphData.remove(graphDataDates.get(key));
                         NtgrLogger.ntgrLog(CLASS_NAME, "removeRedundantGraphData removed  " + key);
                    }
               }
          }
     }

     /**
      * This method will return total count of api need to be called.
      *
      * @param context      - context of current activity
      * @param USAGE_FILTER - current usage filter type
      */
     @NonNull
     public Map<String, RequestParameter> getTotalNumberOfApis(@NonNull Context context, @NonNull CircleUsageFragment.UsageFilterType USAGE_FILTER) {
          Map<String, RequestParameter> totalAPIRequiredMap = new HashMap<>();
          Calendar instance = Calendar.getInstance();
          instance.set(Calendar.HOUR_OF_DAY, 0);
          if (USAGE_FILTER == CircleUsageFragment.UsageFilterType.DAILY) {
               // Each builder also stores its map in dataRequiredApIS; wrapping it in a new
               // HashMap gives the caller a separate map to prune.
               totalAPIRequiredMap = new HashMap<>(getDailyFilterRequiredApiList(context));
          } else if (USAGE_FILTER == CircleUsageFragment.UsageFilterType.WEEKLY) {
               totalAPIRequiredMap = new HashMap<>(getWeeklyFilterRequiredApiList(context));
          } else if (USAGE_FILTER == CircleUsageFragment.UsageFilterType.MONTHLY) {
               totalAPIRequiredMap = new HashMap<>(getMonthlyFilterRequiredApiList(context));
          } else {
               // Any other filter value returns an empty map, so getAPIRequiredList then asks for
               // nothing.
               NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
          }
          return totalAPIRequiredMap;
     }

     /**
      * This method will return day wise category API list.
      */
     @NonNull
     public Map<String, RequestParameter> getDailyFilterRequiredApiList(@Nullable Context context) {
          dataRequiredApIS = new HashMap<>();
          if (context != null) {
               Calendar calendar = Calendar.getInstance();
               DateFormat dateFormatter = new SimpleDateFormat(context.getString(R.string.circle_start_date_format_mm_dd_yyyy), Locale.US);
               // Builds seven one-day requests, from today back to six days ago; the first
               // argument is how many days back the day is, so i=0 is today with ("0", "1", 1) and
               // i=6 is six days ago with ("6", "1", 1). Keys use the resource date pattern with
               // Locale.US.
               for (int i = 0; i < 7; i++) {
                    String startDate = dateFormatter.format(calendar.getTime());
                    dataRequiredApIS.put(startDate, new RequestParameter(String.valueOf(i), String.valueOf(1), 1));
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
               }
          }
          return dataRequiredApIS;
     }


     /**
      * This method will return weekly wise category API list.
      */
     @NonNull
     public Map<String, RequestParameter> getWeeklyFilterRequiredApiList(@Nullable Context context) {
          int noOfTimesGetApi = 4;
          int startWeek = 1;
          int count = 0;

          dataRequiredApIS = new HashMap<>();
          if (context != null) {
               Calendar calendar = Calendar.getInstance();
               DateFormat dateFormatter = new SimpleDateFormat(context.getString(R.string.circle_start_date_format_mm_dd_yyyy), Locale.US);

               // days elapsed in the current week, counted from Monday
               Calendar cal = Calendar.getInstance();
               // Calendar numbers Sunday 1 through Saturday 7, so subtracting 1 gives Monday 1 up
               // to Saturday 6 and Sunday 0; Sunday is then moved to 7, giving the days elapsed in
               // a Monday-based week, today included.
               int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
               int totalDays = day;
               if (day == 0) {
                    totalDays = 7;
               }

               // Days back from today to this week's Monday.
               int apiCounter = totalDays - 1;
               // Builds four weekly requests, newest first. Example on a Wednesday: totalDays 3
               // and apiCounter 2, so week 1 is this Monday with ("2", "0", 3 days). The calendar
               // then steps back 7 days at a time for ("9", "7", 7), ("16", "7", 7) and ("23",
               // "7", 7), each keyed by that week's Monday.
               for (int i = startWeek; i <= noOfTimesGetApi; i++) {
                    if (i == 1) {
                         // Only the first pass moves back to Monday; after that the trailing -7
                         // step keeps the calendar on earlier Mondays.
                         calendar.add(Calendar.DAY_OF_YEAR, -apiCounter);
                         String startDate = dateFormatter.format(calendar.getTime());
                         dataRequiredApIS.put(startDate, new RequestParameter(String.valueOf(apiCounter), String.valueOf(count), apiCounter + 1));
                         // count stays 7 for every later week, giving the full-week value in the
                         // second argument.
                         count = 7;
                    } else {
                         Date date = calendar.getTime();
                         dataRequiredApIS.put(dateFormatter.format(date), new RequestParameter(String.valueOf(apiCounter), String.valueOf(count), 7));
                    }
                    calendar.add(Calendar.DAY_OF_YEAR, -7);
                    apiCounter += +7;
               }
          }
          return dataRequiredApIS;
     }

     /**
      * This method will return monthly wise category API list
      */
     @NonNull
     public Map<String, RequestParameter> getMonthlyFilterRequiredApiList(@Nullable Context context) {
          int count = 0;
          dataRequiredApIS = new HashMap<>();
          if (context != null) {
               Calendar calendar = Calendar.getInstance();
               DateFormat dateFormatter = new SimpleDateFormat(context.getString(R.string.circle_start_date_format_mm_dd_yyyy), Locale.US);
               // Builds six monthly requests, newest first, each keyed by the formatted first day
               // of its month; the first argument accumulates the days back from today to that
               // month's first day. Example on 10 March of a non-leap year: March gives ("9", "0",
               // 10 days), February ("37", "28", 28) and January ("68", "31", 31). December,
               // November and October follow with 99, 129 and 160 and their month lengths.
               for (int i = 1; i <= 6; i++) {
                    Date startDate;
                    if (i == 1) {
                         // The current month runs from its first day up to now, so its end point
                         // is the present moment rather than the month's last day.
                         startDate = calendar.getTime();
                    } else {
                         // For earlier months the calendar already sits on the month's first day,
                         // so this moves it to the last day before measuring back to the first.
                         calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
                         startDate = calendar.getTime();
                    }
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
                    Date endDate = calendar.getTime();
                    long diff = Math.abs(startDate.getTime() - endDate.getTime());
                    // Whole days between the two points, truncated; for a full month this is its
                    // length minus one, and count++ below adds the missing day.
                    long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                    count += diffDays;
                    String startDateString = dateFormatter.format(endDate);
                    int currentMonthMaxDate = calendar.getActualMaximum(Calendar.DATE);

                    // Only the first three months are created with isHitAPi true; the
                    // four-argument constructor used for months four to six leaves it false. The
                    // current month's day count includes today, so 10 March gives 10.
                    if (i == 1) {
                         dataRequiredApIS.put(startDateString, new RequestParameter(String.valueOf(count), String.valueOf(0), startDateString, true, (int) (diffDays + 1)));
                    } else if (i <= 3) {
                         int currentDays = currentMonthMaxDate;
                         dataRequiredApIS.put(startDateString, new RequestParameter(String.valueOf(count), String.valueOf(currentDays), startDateString, true, currentDays));
                    } else {
                         dataRequiredApIS.put(startDateString, new RequestParameter(String.valueOf(count), String.valueOf(currentMonthMaxDate), startDateString, currentMonthMaxDate));
                    }
                    // Stepping back a month from a month's first day lands on the first day of the
                    // previous month, which the next pass relies on.
                    calendar.add(Calendar.MONTH, -1);
                    // Adds the one day between the previous month's last day and this month's
                    // first, so the next total counts back from today to that month's own first
                    // day.
                    count++;
               }
          }

          return dataRequiredApIS;
     }

     /**
      * This method will initialize Circle Usage Category List
      */
     @NonNull
     public List<RequestParameter> initializeCircleUsageFromDataBase(@NonNull Context context, @NonNull CircleUsageFragment.UsageFilterType USAGE_FILTER) {
          // Reads nothing from the database itself; it returns the same pruned request list as
          // getAPIRequiredList for the given filter.
          return getAPIRequiredList(context, USAGE_FILTER);
     }

     /**
      * This method will parse database usage data and convert them to POJO.
      *
      * @param appListJson       - app json list.
      * @param categoryListJson  - category json list.
      * @param graphDataListJson - graph json map.
      * @param USAGE_FILTER      - current usage filter type.
      */
     public void parseDBUsageDataToPOJO(@NonNull String appListJson,
                                        @NonNull String categoryListJson,
                                        @NonNull String graphDataListJson,
                                        @NonNull CircleUsageFragment.UsageFilterType USAGE_FILTER) {

          // The maps are cleared first, so if the app or category JSON is empty the helper ends
          // with no cached data.
          circleAppUsageStoredDataList.clear();
          circleCategoryUsageStoredDataList.clear();
          graphData.clear();

          if (!StringUtils.isEmpty(appListJson) && !StringUtils.isEmpty(categoryListJson)) {
               if (gson == null) {
                    gson = new Gson();
               }

               // The anonymous TypeToken subclasses keep the generic types, so Gson builds
               // TreeMaps whose lists hold typed objects instead of raw maps.
               Type categoryType = new TypeToken<TreeMap<String, ArrayList<CircleCategoryData>>>() {
               }.getType();
               Type appType = new TypeToken<TreeMap<String, ArrayList<CircleAppUsageData>>>() {
               }.getType();
               Type graphType = new TypeToken<TreeMap<String, String>>() {
               }.getType();
               // These assignments replace the field objects with Gson-built maps, so a map
               // obtained from a getter before this call no longer reflects the helper's data.
               circleAppUsageStoredDataList = gson.fromJson(appListJson, appType);
               circleCategoryUsageStoredDataList = gson.fromJson(categoryListJson, categoryType);
               graphData = gson.fromJson(graphDataListJson, graphType);
               NtgrLogger.ntgrLog(CLASS_NAME, "Usage database category  " + circleCategoryUsageStoredDataList.size() + " " + categoryListJson + " apps " + circleAppUsageStoredDataList.size() + " filter " + USAGE_FILTER);
          }
     }

     /**
      * This method is used to initialize the bar Chart.
      *
      * @param context     - context of activity, used for styling.
      * @param mBarChart   - bar chart , which show usage graph.
      * @param USAGE_FILTER- current usage filter type.
      * @param xAxisLabel- bar-chart label value eg.-[ 123, 456,7,8,9,10,11]
      * @param yAxisMax    - bar-chart yaxis max value.
      * @param dailyAverage- average used by user eg-100.
      */
     public void initializeChart(@Nullable final CircleProfileActivity context, @Nullable BarChart mBarChart, @NonNull final List<String> xAxisLabel, float yAxisMax, float dailyAverage, @Nullable CircleUsageFragment.UsageFilterType USAGE_FILTER) {
          // Does nothing unless both chart and activity are present; it sets fixed styling and
          // axis setup, while setBarChartData adds the bars and refreshChart later changes labels
          // and the y maximum.
          if (mBarChart != null && context != null) {
               mBarChart.setFitBars(false);
               mBarChart.setTouchEnabled(true);
               mBarChart.setPinchZoom(false);
               mBarChart.setDoubleTapToZoomEnabled(false);

               //----------------------------- Right AXIS START -----------------------------------------
               mBarChart.getAxisRight().setEnabled(false);

               //----------------------------- Right AXIS END -----------------------------------------

               //-----------------------------  X AXIS START -----------------------------------------
               XAxis xAxis = mBarChart.getXAxis();
               mBarChart.getXAxis().setDrawGridLines(false);

               //-----------------------------  Y AXIS START -----------------------------------------

               YAxis yLeftAxis = mBarChart.getAxisLeft();
               if (yLeftAxis != null) {
                    yLeftAxis.setDrawAxisLine(false);
                    yLeftAxis.setAxisLineColor(context.getResources().getColor(R.color.gray4));
                    yLeftAxis.setTextColor(context.getResources().getColor(R.color.gray4));
                    yLeftAxis.setGridColor(context.getResources().getColor(R.color.gray3));
                    yLeftAxis.setDrawZeroLine(true);
                    // Fixes the left axis range to run from 0 to yAxisMax.
                    yLeftAxis.setAxisMinimum(0f);
                    yLeftAxis.setTextSize(8f);
                    yLeftAxis.setDrawGridLines(true);
                    yLeftAxis.setAxisMaximum(yAxisMax);

                    // A label is the value cut to an int with a resource suffix appended, so 2.7
                    // shows as 2 followed by the suffix.
                    yLeftAxis.setValueFormatter((value, axis) -> (int) value + context.getResources().getString(R.string.circle_usage_graph_y_axis_label));
               }
               if (xAxis != null) {
                    xAxis.setTextColor(context.getResources().getColor(R.color.gray4));
                    xAxis.setGridColor(context.getResources().getColor(R.color.gray3));
                    xAxis.setAxisLineColor(context.getResources().getColor(R.color.gray4));
                    xAxis.setTextSize(8f);
                    xAxis.setGranularity(1f);
                    // Starting slightly below 0 leaves room for the first bar at x = 0, which with
                    // the 0.2 bar width set in setBarChartData spans -0.1 to 0.1.
                    xAxis.setAxisMinimum(-0.2f);
                    // Forces one label per entry in xAxisLabel, so the label count tracks the
                    // number of periods shown.
                    xAxis.setLabelCount(xAxisLabel.size(), true);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                    // Weekly labels go through CustomXAxisRenderer, which can draw a second line,
                    // and the extra bottom offset of 10 makes room for it; other filters switch
                    // back to the stock renderer.
                    if (USAGE_FILTER != null && USAGE_FILTER == CircleUsageFragment.UsageFilterType.WEEKLY) {
                         //margin from bottom
                         mBarChart.setXAxisRenderer(new CustomXAxisRenderer(mBarChart.getViewPortHandler(), mBarChart.getXAxis(),
                                 mBarChart.getTransformer(YAxis.AxisDependency.LEFT)));
                         mBarChart.setExtraBottomOffset(10f);
                    } else {
                         //set no margin from bottom
                         mBarChart.setXAxisRenderer(new XAxisRenderer(mBarChart.getViewPortHandler(), mBarChart.getXAxis(),
                                 mBarChart.getTransformer(YAxis.AxisDependency.LEFT)));
                    }
               }
               //-----------------------------  X AXIS END -----------------------------------------
               mBarChart.getDescription().setEnabled(false); // set the description

               mBarChart.setDragEnabled(false);

               //-----------------------------  LEGEND START -----------------------------------------
               Legend l = mBarChart.getLegend();
               l.setEnabled(false);
               //-----------------------------  LEGEND END -----------------------------------------

               // don't forget to refresh the drawing
               mBarChart.invalidate();

          }
     }

     /**
      * This method is used to refresh data into bar chart.
      *
      * @param context     - context of activity, used for styling.
      * @param mBarChart   - bar chart , which show usage graph.
      * @param xAxisLabel- bar-chart label value eg.-[ 123, 456,7,8,9,10,11]
      * @param yAxisMax    - bar-chart yaxis max value.
      * @param dailyAverage- average used by user eg-100.
      * @param USAGE_FILTER- current usage filter type.
      */
     public void refreshChart(@Nullable final CircleProfileActivity context, @Nullable BarChart mBarChart,
                              @Nullable final List<String> xAxisLabel, float yAxisMax, float dailyAverage,
                              @Nullable CircleUsageFragment.UsageFilterType USAGE_FILTER) {
          if (mBarChart != null && context != null) {
               //-----------------------------  Y AXIS START -----------------------------------------
               YAxis yLeftAxis = mBarChart.getAxisLeft();
               if (yLeftAxis != null) {
                    // Above 3 the maximum is rounded up and 5 labels are forced, so 7.2 becomes 8
                    // with labels 0, 2, 4, 6, 8; in (2, 3] it becomes 3 with 4 labels, and in (1,
                    // 2] it becomes 2 with 3 labels. A value of 1 or less is not rounded and gets
                    // just 2 labels: 0 and the maximum.
                    if (yAxisMax > 3) {
                         yAxisMax = (int) Math.ceil(yAxisMax);
                         yLeftAxis.setLabelCount(5, true);
                    } else if (yAxisMax > 2 && yAxisMax <= 3) {
                         yAxisMax = (int) Math.ceil(yAxisMax);
                         yLeftAxis.setLabelCount(4, true);
                    } else if (yAxisMax > 1 && yAxisMax <= 2) {
                         yAxisMax = (int) Math.ceil(yAxisMax);
                         yLeftAxis.setLabelCount(3, true);
                    } else {
                         yLeftAxis.setLabelCount(2, true);
                    }

                    // The average is divided by 60 before being drawn as a dashed limit line, so
                    // an average of 90 is placed at 1.5 on the axis.
                    float value = dailyAverage / 60f;
                    LimitLine line = new LimitLine(value, "");
                    line.setLineWidth(1.2f);
                    line.enableDashedLine(10f, 10f, 0f);
                    NtgrLogger.ntgrLog(CLASS_NAME, "initializeChart yAxisMax " + yAxisMax + " dailyAverage " + value);
                    line.setLineColor(ContextCompat.getColor(context, R.color.gray_8));
                    line.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);

                    AxisBase axis1 = mBarChart.getAxisLeft();
                    // Earlier limit lines are cleared first so repeated refreshes leave a single
                    // average line instead of a growing stack.
                    axis1.removeAllLimitLines();
                    axis1.addLimitLine(line);

                    yLeftAxis.setTextSize(8f);

                    yLeftAxis.setDrawGridLines(true);
                    yLeftAxis.setAxisMaximum(yAxisMax / 1f);
                    yLeftAxis.setValueFormatter((value1, axis) -> (int) value1 + context.getResources().getString(R.string.circle_usage_graph_y_axis_label));
               }
               //-----------------------------  X AXIS START -----------------------------------------
               AxisBase xAxis = mBarChart.getXAxis();
               if (xAxis != null) {
                    if (USAGE_FILTER != null && USAGE_FILTER == CircleUsageFragment.UsageFilterType.WEEKLY) {
                         //margin from bottom
                         mBarChart.setXAxisRenderer(new CustomXAxisRenderer(mBarChart.getViewPortHandler(), mBarChart.getXAxis(),
                                 mBarChart.getTransformer(YAxis.AxisDependency.LEFT)));
                         mBarChart.setExtraBottomOffset(10f);
                    } else {
                         //set no margin from bottom
                         mBarChart.setXAxisRenderer(new XAxisRenderer(mBarChart.getViewPortHandler(), mBarChart.getXAxis(),
                                 mBarChart.getTransformer(YAxis.AxisDependency.LEFT)));
                    }
                    // The x value is cut to an int and used as an index into xAxisLabel; a null
                    // list or an index past its end shows an empty label.
                    xAxis.setValueFormatter((value, axis) -> {
                         int xAxisValue = (int) value;
                         if (xAxisLabel != null && xAxisValue < xAxisLabel.size()) {
                              return xAxisLabel.get(xAxisValue);
                         }
                         return "";
                    });
               }

               // don't forget to refresh the drawing
               mBarChart.invalidate();
          }
     }


     /**
      * This method will set data in bar chart.
      *
      * @param context     - context of activity, used for styling.
      * @param mBarChart   - bar chart , which show usage graph.
      * @param Entries     - bar-chart Entries with x-axis and y-axis.
      * @param USAGE_FILTER- current usage filter type.
      * @param mGetColors  - bar-chart color list eg.-[ {123, 45, 667}, {345, 567, 788}].
      */

     public void setBarChartData(@NonNull CircleProfileActivity context, @Nullable BarChart mBarChart, @Nullable List<BarEntry> Entries, @NonNull List<Integer> mGetColors, @NonNull CircleUsageFragment.UsageFilterType USAGE_FILTER) {
          // Null or empty entries leave the chart as it was, including its visibility.
          if (mBarChart != null && Entries != null && !Entries.isEmpty()) {
               mBarChart.setVisibility(View.VISIBLE);
               mBarChart.getXAxis().setLabelCount(Entries.size());
               BarDataSet set = new BarDataSet(Entries, "");
               set.setDrawValues(false);
               set.setValueTextColor(context.getResources().getColor(R.color.white));
               set.setColors(mGetColors);  // set bar color
               set.setHighLightColor(context.getResources().getColor(R.color.accent_green));  // set selected bar color
               BarData data = new BarData(set);
               data.setBarWidth(0.2f); // set custom bar width
               data.setDrawValues(false);// set enable of false disable the value at the top of bar.
               mBarChart.setData(data);

               NtgrLogger.ntgrLog(CLASS_NAME, "setBarChartData entry size " + Entries.size());
               // check the type of filter use to show data
               if (USAGE_FILTER == CircleUsageFragment.UsageFilterType.DAILY) {
                    // The visible range is set only for daily and weekly; monthly keeps whatever
                    // range the chart already has.
                    mBarChart.setVisibleXRange(0, Entries.size() - 0.7f);
               } else if (USAGE_FILTER == CircleUsageFragment.UsageFilterType.WEEKLY) {
                    mBarChart.setVisibleXRange(-0.5F, Entries.size() - 1.0F);
               } else {
                    NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
               }
               // Selects the bar at x = size - 1 in data set 0, which is the last bar when entries
               // use x positions 0 to size - 1, so the newest period starts selected.
               mBarChart.highlightValue(Entries.size() - 1, 0);
               mBarChart.setFitBars(true); // make the x-axis fit exactly all bars
               mBarChart.invalidate();
          }
     }


     /**
      * This method will extract only date from time stamp.
      *
      * @param context       - context of current activity.
      * @param getXAxisLabel - mm/dd/yyyy(timeStamp)
      */
     @NonNull
     public String getXAxisDailyDate(@Nullable CircleProfileActivity context, @NonNull String getXAxisLabel) {
          if (context != null && !StringUtils.isEmpty(getXAxisLabel)) {
               // The label is a millisecond timestamp string; a non-numeric value makes
               // Long.parseLong throw NumberFormatException.
               long value = Long.parseLong(getXAxisLabel);
               Date res = new Date(value);
               if (simpleDateFormat == null) {
                    simpleDateFormat = new SimpleDateFormat(context.getString(R.string.date_format_mm_dd), Locale.ENGLISH);
               }
               return simpleDateFormat.format(res);
          }
          return "";
     }

     /**
      * This method will extract only date from time stamp.
      *
      * @param context       - context of current activity.
      * @param getXAxisLabel - mm/dd/yyyy(time stamp)
      */
     @NonNull
     public String getXAxisWeeklyDate(@Nullable CircleProfileActivity context, @NonNull String getXAxisLabel, int labelId) {
          // labelId must be 0 to 3, matching the four weekly requests; any other id, a null
          // activity or an empty label gives "".
          if (context != null && !StringUtils.isEmpty(getXAxisLabel) && (labelId >= 0 && labelId < 4)) {
               long value = Long.parseLong(getXAxisLabel);
               Date date = new Date(value);

               Calendar cal = Calendar.getInstance();
               cal.setTime(date);
               Date dateAfterWeek;
               // Label 3 gets today as its end date, while the others end six days after their
               // start, so a Monday start ends on the Sunday.
               if (labelId == 3) {
                    Calendar instance = Calendar.getInstance();
                    dateAfterWeek = instance.getTime();
               } else {
                    // A day past the month's end rolls into the next month because Calendar is
                    // lenient by default, so 28 January plus 6 gives 3 February.
                    cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DATE) + 6);
                    dateAfterWeek = cal.getTime();
               }
               if (simpleDateFormat == null) {
                    simpleDateFormat = new SimpleDateFormat(context.getString(R.string.date_format_mm_dd), Locale.ENGLISH);
               }
               // Both dates are formatted with the same day-and-month format and filled into the
               // resource string's two placeholders.
               return context.getResources().getString(R.string.circle_usage_weekly_x_axis_label, simpleDateFormat.format(date), simpleDateFormat.format(dateAfterWeek));
          }
          return "";
     }

     /**
      * This method will extract only month name from time stamp.
      *
      * @param context       - context of current activity.
      * @param getXAxisLabel - 12, sep, mm, dd, yyyy
      */
     @NonNull
     public String getXAxisMonthlyDate(@Nullable CircleProfileActivity context, @NonNull String getXAxisLabel) {
          // Parses the timestamp the same way as the daily label; after the two-argument
          // constructor the month-only format is used, otherwise a fallback with the
          // R.string.date_format_mm_dd pattern is created.
          if (context != null && !StringUtils.isEmpty(getXAxisLabel)) {
               long value = Long.parseLong(getXAxisLabel);
               Date res = new Date(value);
               if (simpleMonthDateFormat == null) {
                    simpleMonthDateFormat = new SimpleDateFormat(context.getString(R.string.date_format_mm_dd), Locale.ENGLISH);
               }
               return simpleMonthDateFormat.format(res);
          }
          return "";
     }

     /**
      * This method will return app data.
      *
      */
     @NonNull
     public SortedMap<String, List<CircleAppUsageData>> getCircleAppUsageStoredDataList() {
          // Returns the live map, not a copy.
          return circleAppUsageStoredDataList;
     }

     /**
      * This method will return category usage list.
      */
     @NonNull
     public SortedMap<String, List<CircleCategoryData>> getCircleCategoryUsageStoredDataList() {
          return circleCategoryUsageStoredDataList;
     }

     /**
      * This method will set category usage list.
      */
     public void setCircleCategoryUsageStoredDataList(@NonNull SortedMap<String, List<CircleCategoryData>> circleCategoryUsageStoredDataList) {
          // Replaces only the category map reference; the app map and graphData are left as they
          // were, so their keys can drift from the category keys.
          this.circleCategoryUsageStoredDataList = circleCategoryUsageStoredDataList;
     }

     /**
      * This method will return category name.
      */
     @NonNull
     public Map<String, String> getApiCategoryMap() {
          return apiCategoryMap;
     }

     /**
      * Changes which keys parseCircleUsageData treats as categories from the next parse onward.
      */
     public void setApiCategoryMap(@NonNull Map<String, String> apiCategoryMap) {
          this.apiCategoryMap = apiCategoryMap;
     }

     /**
      * This method will return name of app.
      */
     @NonNull
     public Map<String, String> getApiAppsMap() {
          return apiAppsMap;
     }

     /**
      * Changes which keys parseCircleUsageData treats as apps from the next parse onward.
      */
     public void setApiAppsMap(@NonNull Map<String, String> apiAppsMap) {
          this.apiAppsMap = apiAppsMap;
     }

     /**
      * This method will return true if no category data is stored for the given start date.
      */
     public boolean isFakeMonthlyDataRequired(@NonNull String key) {
          // Returns false for an empty key or a null map; otherwise true exactly when the category
          // map has no entry for that key.
          boolean isNeedFakeUsage = false;

          if (circleCategoryUsageStoredDataList != null && !StringUtils.isEmpty(key)) {
               isNeedFakeUsage = !(circleCategoryUsageStoredDataList.containsKey(key));
          }
          NtgrLogger.ntgrLog(CLASS_NAME, "isFakeMonthlyDataRequired" + isNeedFakeUsage + " " + key);
          return isNeedFakeUsage;
     }

     /**
      * This method will return total number of days.
      */
     public int getTotalNumberOfDays(@Nullable CircleProfileActivity context, @Nullable AverageType averageType, @Nullable CircleUsageFragment.UsageFilterType USAGE_FILTER, @NonNull String currentDateStamp) {
          // Reads dataRequiredApIS, the full unpruned map from the last builder call; with no
          // activity, no requests, or a null average type or filter it returns 1.
          ArrayList<RequestParameter> needAPICallList = new ArrayList<>(dataRequiredApIS.values());
          int totalDays = 1;
          if (context != null && !needAPICallList.isEmpty() && averageType != null && USAGE_FILTER != null) {
               NtgrLogger.ntgrLog(CLASS_NAME, "getTotalNumberOfDays needAPICallList size " + needAPICallList.size() + " " + currentDateStamp);
               // CURRENT looks up the one period matching the timestamp and uses its day count,
               // for example 3 for the current week on a Wednesday; a timestamp with no matching
               // request keeps 1.
               if (averageType == AverageType.CURRENT) {
                    if (!StringUtils.isEmpty(currentDateStamp)) {
                         String categoryDate = DateUtils.getCircleUsageDateFromTimeStamp(context, currentDateStamp);
                         RequestParameter requestParameter = dataRequiredApIS.get(categoryDate);
                         if (requestParameter != null) {
                              totalDays = requestParameter.getDaysCount();
                         }
                    }
               } else {
                    // For the overall figure, weekly and monthly sum every period's days, giving
                    // 24 for four weeks on a Wednesday and 161 for six months on 10 March; daily
                    // uses 7, one per day request.
                    switch (USAGE_FILTER) {
                         case WEEKLY:
                         case MONTHLY:
                              totalDays = getTotalDays(dataRequiredApIS);
                              break;
                         default:
                              totalDays = 7;
                              break;
                    }
               }
          }
          NtgrLogger.ntgrLog(CLASS_NAME, "getTotalNumberOfDays " + averageType + " " + totalDays);
          return totalDays;
     }

     // calculate total days to get average time
     public final int getTotalDays(@Nullable HashMap<String, RequestParameter> dataRequiredApIS) {
          // Returns 1 for a null or empty map; otherwise it sums daysCount over non-null entries,
          // so a non-empty map whose values are all null gives 0.
          int totalDays = 1;
          if (dataRequiredApIS != null && dataRequiredApIS.size() > 0) {
               totalDays = 0;
               for (Map.Entry<String, RequestParameter> entry1 : dataRequiredApIS.entrySet()) {
                    RequestParameter params = entry1.getValue();
                    if (params != null) {
                         totalDays = totalDays + params.getDaysCount();
                    }
               }
               NtgrLogger.ntgrLog(CLASS_NAME, "getTotalDays " + totalDays + " " + dataRequiredApIS.size());
          }
          NtgrLogger.ntgrLog(CLASS_NAME, "getTotalDays " + totalDays);
          return totalDays;
     }

     /**
      * This method will return if timeStamp expired.
      */
     public boolean isFilterTimeStampExpired(@Nullable CircleUsageFragment.UsageFilterType USAGE_FILTER,
                                             @Nullable Profile profileDetails) {
          // && binds tighter than ||, so each filter is checked only against its own timestamp on
          // the profile, each with 5L passed to DateUtils.isTimeStampExpired; a null filter or
          // profile gives false.
          return USAGE_FILTER != null && profileDetails != null
                  && (USAGE_FILTER == CircleUsageFragment.UsageFilterType.DAILY &&
                  DateUtils.isTimeStampExpired(profileDetails.getUsageDataDailyTimeStamp(), 5L) ||
                  USAGE_FILTER == CircleUsageFragment.UsageFilterType.WEEKLY &&
                          DateUtils.isTimeStampExpired(profileDetails.getUsageDataWeeklyTimeStamp(), 5L) ||
                  USAGE_FILTER == CircleUsageFragment.UsageFilterType.MONTHLY &&
                          DateUtils.isTimeStampExpired(profileDetails.getUsageDataMonthlyTimeStamp(), 5L));
     }

     /**
      * This method will return count against date.
      */
     @Nullable
     public HashMap<String, RequestParameter> getDataRequiredApIS() {
          return dataRequiredApIS;
     }

     /**
      * This method will return removed api list.
      */
     @NonNull
     public ArrayList<String> getRemovedDayList() {
          return removedDayList;
     }

     /**
      * Enum to define the average type
      */
     public enum AverageType {
          /**
           * CURRENT makes getTotalNumberOfDays use the day count of one period; any other value
           * uses the filter-wide figure.
           */
          CURRENT,
          TOTAL_AVERAGE,
     }

     /**
      * Describes one dated usage request built by the filter builders; as an inner, non-static
      * class, each instance holds a reference to its enclosing helper and must be created through
      * one.
      */
     public class RequestParameter {

          /**
           * Days the period covers: 1 for a daily request, the days elapsed for the current week
           * or month, otherwise 7 or the month length; getTotalDays sums these.
           */
          public int daysCount;
          @NonNull
          public String day;
          @NonNull
          public String nDay;
          /**
           * Set only by the monthly builder, to the same first-of-month string used as its map
           * key; it stays empty for daily and weekly requests.
           */
          @NonNull
          public String startDate = "";
          /**
           * True only for the first three monthly requests; the other constructors leave it false.
           */
          public boolean isHitAPi;

          /**
           * toBeRemovedDays is stored as daysCount, the value getTotalDays sums.
           */
          public RequestParameter(@NonNull String day, @NonNull String nDay, int toBeRemovedDays) {
               this.day = day;
               this.nDay = nDay;
               this.daysCount = toBeRemovedDays;
          }

          public RequestParameter(@NonNull String day, @NonNull String nDay, @NonNull String startDate, int toBeRemovedDays) {
               this.day = day;
               this.nDay = nDay;
               this.startDate = startDate;
               this.daysCount = toBeRemovedDays;
          }

          public RequestParameter(@NonNull String day, @NonNull String nDay,
                           @NonNull String startDate, boolean isHitAPi, int toBeRemovedDays) {
               this.day = day;
               this.nDay = nDay;
               this.isHitAPi = isHitAPi;
               this.startDate = startDate;
               this.daysCount = toBeRemovedDays;
          }

          @NonNull
          public String getStartDate() {
               return startDate;
          }

          public void setStartDate(@NonNull String startTimeStamp) {
               this.startDate = startTimeStamp;
          }

          public boolean isHitAPi() {
               return isHitAPi;
          }

          public void setHitAPi(boolean hitAPi) {
               isHitAPi = hitAPi;
          }

          public int getDaysCount() {
               return daysCount;
          }

          public void setDaysCount(int daysCount) {
               this.daysCount = daysCount;
          }

          @NonNull
          public String getDay() {
               return day;
          }

          public void setDay(@NonNull String day) {
               this.day = day;
          }

          @NonNull
          public String getnDay() {
               return nDay;
          }

          public void setnDay(@NonNull String nDay) {
               this.nDay = nDay;
          }
     }

     // custom xaxis renderer that draws labels over two lines
     public class CustomXAxisRenderer extends XAxisRenderer {

          public CustomXAxisRenderer(@NonNull ViewPortHandler viewPortHandler, @NonNull XAxis xAxis, @NonNull Transformer trans) {
               super(viewPortHandler, xAxis, trans);
          }

          /**
           * A label containing a line break is split, and its first two lines are drawn one above
           * the other, the second moved down by the paint's text size; any further lines are
           * dropped. A label without a break is drawn once at the given position.
           */
          @Override
          public void drawLabel(@NonNull Canvas c, @NonNull String formattedLabel,
                                   float x, float y, @NonNull MPPointF anchor, float angleDegrees) {

               // handle multiline label
               if (formattedLabel.contains("\n")) {
                    String[] lines = formattedLabel.split("\n");

                    Utils.drawXAxisValue(c, lines[0], x, y, mAxisLabelPaint, anchor, angleDegrees);

                    if (lines.length > 1)
                         Utils.drawXAxisValue(c, lines[1], x, y + mAxisLabelPaint.getTextSize(),
                                 mAxisLabelPaint, anchor, angleDegrees);
               } else {
                    Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
               }
          }
     }
}
