/*
 * Fetches monthly Circle usage for each profile whose filter id is not "None" and whose stored
 * last-pull time makes DateUtils.isUsageMonthlyDataRequired return true. Each such profile becomes
 * a ProfileUsageThread pushed onto a shared deque, and startOneProfileThread pops and starts one
 * thread per call. A thread sends one category request and one sites request for each request
 * parameter marked to hit the API. It counts the callbacks in counters held on the outer helper,
 * and parses and saves the collected maps once both counts reach the parameter count. The next
 * queued profile is started after that save or after the thread's first failed request, so the
 * shared counters are reset at the start of every run.
 */
package com.torvilor.netgearup.core.circle.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.circle.Category;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageCategoryResponse;
import com.torvilor.netgearup.core.model.vo.circle.CircleUsageSiteResponse;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUsageFragment;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CircleMonthlyUsageHelper {
    public static final String CLASS_NAME = "CircleMonthlyUsageHelper";
    @NonNull
    protected CircleUsageDataHelper circleUsageDataHelper;
    @NonNull
    protected BaseActivity baseActivity;
    @NonNull
    protected CircleHelper circleHelper;
    @Nullable
    public Deque<Thread> threadStack = new ArrayDeque<Thread>();
    public RouterStatusModel routerStatusModel;
    /**
     * Counts site callbacks, plus skipped sections, for the thread now running; it is reset to
     * zero at the start of each ProfileUsageThread.run.
     */
    protected short sitesUsageCount;
    /**
     * Category counterpart of sitesUsageCount, with the same reset and the same sharing across
     * profile threads.
     */
    protected short categoryUsageCount;
    protected final Context appContext;
    @NonNull
    protected LocalStorageModel localStorageModel;
    /**
     * Reset to zero in ProfileUsageThread.run alongside the two usage counters.
     */
    public int counter = 0;

    public CircleMonthlyUsageHelper(@NonNull Context appContext, @NonNull CircleUsageDataHelper circleUsageHelper
            , @NonNull BaseActivity baseActivity, @NonNull CircleHelper circleHelper,
                                    @NonNull LocalStorageModel  localStorageModel
            , @NonNull RouterStatusModel routerStatusModel) {
        this.circleUsageDataHelper = circleUsageHelper;
        this.baseActivity = baseActivity;
        this.circleHelper = circleHelper;
        this.appContext  = appContext;
        this.localStorageModel = localStorageModel;
        this.routerStatusModel = routerStatusModel;
    }

    /**
     * When the router's category list is null or empty, the categories are fetched first and
     * profiles are processed only in the success callback; on failure the method only logs, so no
     * profile is processed. A null profile list is only logged.
     */
    public void getUsageMonthlyData(@Nullable List<Profile> profileList) {
        if (profileList != null) {
            if (routerStatusModel.getPcCategoryList() == null || routerStatusModel.getPcCategoryList().isEmpty()) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getCategoryList list called");
                circleHelper.getCategories(new CircleHelper.CircleCategoriesListCallback() {
                    @Override
                    public void success(@Nullable List<Category> categoryList) {
                        if (categoryList != null) {
                            NtgrLogger.ntgrLog(CLASS_NAME, "getCategoryList CircleCategory list " + categoryList.size());
                        }
                        processEachProfile(profileList);
                    }

                    @Override
                    public void failure() {
                        NtgrLogger.ntgrLog(CLASS_NAME, "getCategoryList CircleCategory list API failed");
                    }
                });

            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "category data available ");
                processEachProfile(profileList);
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "null profile  list ");
        }
    }

    /**
     * Profiles that are null, have a null filter, or have filter id "None" are skipped entirely.
     * startOneProfileThread is called even when nothing was queued, in which case it only logs.
     */
    public void processEachProfile(@Nullable List<Profile> profileList) {
        if (profileList != null && !profileList.isEmpty()) {
            for (Profile profile : profileList) {
                if (profile != null && profile.getFilter() != null && !"None".equals(profile.getFilter().getId())) {
                    String monthlyDataLastPullTime = localStorageModel.getSPCProfileUsageMonthlyData(profile.getId());
                    if (DateUtils.isUsageMonthlyDataRequired(appContext, monthlyDataLastPullTime)) {
                        // fetch existing data
                        fetchExistingUsageData(profile.getId());
                        List<CircleUsageDataHelper.RequestParameter> profileRequestParameter = circleUsageDataHelper.initializeCircleUsageFromDataBase(baseActivity,
                                CircleUsageFragment.UsageFilterType.MONTHLY);
                        ProfileUsageThread profileUsageThread = new ProfileUsageThread(profile.getId(), profileRequestParameter);
                        NtgrLogger.ntgrLog(CLASS_NAME, "processEachProfile added " + profile.getName());
                        if (threadStack != null) {
                            threadStack.push(profileUsageThread);
                        }
                    } else {
                        NtgrLogger.ntgrLog(CLASS_NAME, "processEachProfile profile data not needed " + profile.getName());
                    }
                }
            }
            if (threadStack != null) {
                NtgrLogger.ntgrLog(CLASS_NAME, "processEachProfile added " + threadStack.size());
            }
            startOneProfileThread();
        }
    }

    /**
     * Pops the most recently pushed thread, so each queued thread is removed before it starts and
     * is never started twice from the deque. Callers are processEachProfile after queueing,
     * filterAppsAndCategoryData after a profile is saved, and the first failure of a profile
     * thread.
     */
    public void startOneProfileThread() {
        if (threadStack != null && !threadStack.isEmpty()) {
            NtgrLogger.ntgrLog(CLASS_NAME, "startOneProfileThread  started");
            threadStack.pop().start();
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "startOneProfileThread else executed "  );
        }
    }


    /**
     * Thread named after its profile id; it gathers one profile's monthly category and site usage
     * through asynchronous callbacks.
     */
    public class ProfileUsageThread extends Thread {

        public String profileId;
        /**
         * Starts as every UsageApiResponse value; each counter removes its own constant once it
         * reaches the request list size, and an empty set means both request kinds are done.
         */
        public EnumSet<CircleUsageFragment.UsageApiResponse> currentApi;
        public List<CircleUsageDataHelper.RequestParameter> needAPICallList;

        @NonNull
        public Map<String, HashMap<String, String>> categoryData = new HashMap<>();
        @NonNull
        public Map<String, HashMap<String, HashMap<String, String>>> sitesData = new HashMap<>();
        /**
         * Volatile because it is read and written from request callbacks rather than only from
         * this thread's run; once true, counter updates and further failures are ignored.
         */
        private volatile boolean failed;

        public ProfileUsageThread(@NonNull String profileId, @NonNull List<CircleUsageDataHelper.RequestParameter> needHitAPI) {
            super(profileId);
            this.profileId = profileId;
            currentApi = EnumSet.allOf(CircleUsageFragment.UsageApiResponse.class);
            needAPICallList = needHitAPI;
        }

        @Override
        public void run() {

            synchronized (this) {
                try {
                    if (needAPICallList != null && !needAPICallList.isEmpty()) {
                        NtgrLogger.ntgrLog(CLASS_NAME, "Run name " + profileId);
                        // These fields live on the outer helper and still hold the previous
                        // profile's totals, so they must be zeroed before this profile's callbacks
                        // arrive.
                        sitesUsageCount = 0;
                        categoryUsageCount = 0;
                        counter = 0;

                        for (CircleUsageDataHelper.RequestParameter eachUsageSection : needAPICallList) {
                            // Sections that need no request still advance both counters at once,
                            // so the totals can reach the list size. Example: with three
                            // parameters and one not hit, two category callbacks plus the direct
                            // increment give 3.
                            if (eachUsageSection.isHitAPi()) {
                                circleHelper.getCircleUsageCategory(profileId, eachUsageSection.getDay(), eachUsageSection.getnDay(), CLASS_NAME, new CircleHelper.CircleUsageCategoryCallback() {
                                    @Override
                                    public void success(@NonNull CircleUsageCategoryResponse circleUsageCategory, @NonNull String profileId, @NonNull String day, @NonNull String nDay) {
                                        // Only the first report of a response is stored.
                                        if ((circleUsageCategory.getCategoriesUsage() != null) && (circleUsageCategory.getCategoriesUsage().getReportList() != null) &&
                                                !circleUsageCategory.getCategoriesUsage().getReportList().isEmpty()) {
                                            CircleUsageCategoryResponse.Report report = circleUsageCategory.getCategoriesUsage().getReportList().get(0);
                                            if (report != null) {
                                                NtgrLogger.ntgrLog(CLASS_NAME, "Run category response received " + profileId);
                                                categoryData.put(DateUtils.getTimeStampOfCircleUsage(baseActivity, report.getStart()),
                                                        new HashMap<>(report.getData()));
                                            }
                                        }
                                        // Called even when the response carried no report, so an
                                        // empty response still counts toward completion.
                                        updateCategoryUsageCounter(sitesData, categoryData, profileId, needAPICallList, currentApi);
                                    }


                                    @Override
                                    public void failure(int code, @NonNull String profileId, @NonNull String day, @NonNull String nDay) {
                                        // Thread.currentThread() is whichever thread runs this
                                        // callback, which need not be this ProfileUsageThread.
                                        interruptRunningThreadAndStartNextIfExist(Thread.currentThread(), profileId);
                                    }
                                });

                                circleHelper.getCircleUsageSites(profileId, eachUsageSection.getDay(), eachUsageSection.getnDay(),
                                        CLASS_NAME, new CircleHelper.CircleUsageSitesCallback() {
                                            @Override
                                            public void success(@NonNull CircleUsageSiteResponse siteUsageResponse, @NonNull String day, @NonNull String nDay) {
                                                if ((siteUsageResponse.getSitesUsage() != null) && (siteUsageResponse.getSitesUsage().getReportList() != null) &&
                                                        !siteUsageResponse.getSitesUsage().getReportList().isEmpty()) {
                                                    String startDay;
                                                    CircleUsageSiteResponse.Report report = siteUsageResponse.getSitesUsage().getReportList().get(0);
                                                    if (report != null) {
                                                        NtgrLogger.ntgrLog(CLASS_NAME, "Run sites response received " + profileId);
                                                        if (report.getData() != null) {
                                                            startDay = DateUtils.getTimeStampOfCircleUsage(baseActivity, report.getStart());
                                                            sitesData.put(startDay, new HashMap<>(report.getData()));
                                                        }
                                                    }
                                                }
                                                // As with categories, the counter advances whether
                                                // or not any site data was stored.
                                                updateSitesUsageCounter(sitesData, categoryData, profileId, needAPICallList, currentApi);
                                            }

                                            @Override
                                            public void failure(int code, @NonNull String day, @NonNull String nDay) {
                                                interruptRunningThreadAndStartNextIfExist(Thread.currentThread(), profileId);
                                            }
                                        });
                            } else {
                                updateCategoryUsageCounter(sitesData, categoryData, profileId, needAPICallList, currentApi);
                                updateSitesUsageCounter(sitesData, categoryData, profileId, needAPICallList, currentApi);
                            }
                        }
                    }
                } catch (Exception exception) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Run interrupted exception" + exception.getMessage(), exception);
                }
            }
        }

        /**
         * Whichever counter reaches the list size second triggers parsing. Example: with four
         * parameters, the fourth category callback removes CATEGORY_USAGE, and if SITES_USAGE was
         * already removed the set is empty and filterAppsAndCategoryData runs.
         */
        public void updateCategoryUsageCounter(@NonNull Map<String, HashMap<String, HashMap<String, String>>> sitesApiResponse,
                                                  @NonNull Map<String, HashMap<String, String>> categoryApiResponse,
                                                  @NonNull String profileId, @NonNull List<CircleUsageDataHelper.RequestParameter> needhitAPIList,
                                                  @NonNull EnumSet<CircleUsageFragment.UsageApiResponse> CURRENT_API) {
            if (failed) {
                return;
            }
            categoryUsageCount++;
            if (categoryUsageCount >= needhitAPIList.size()) {
                CURRENT_API.remove(CircleUsageFragment.UsageApiResponse.CATEGORY_USAGE);
                NtgrLogger.ntgrLog(CLASS_NAME, "UsageCategory API completes execution" + categoryUsageCount);

                if (CURRENT_API.isEmpty()) {
                    // All APIs completed processing
                    filterAppsAndCategoryData(appContext, sitesApiResponse, categoryApiResponse, profileId);
                }
            }
        }

        /**
         * Mirror of updateCategoryUsageCounter for SITES_USAGE, using the shared sites counter.
         */
        public void updateSitesUsageCounter(@NonNull Map<String, HashMap<String, HashMap<String, String>>> sitesApiResponse,
                                               @NonNull Map<String, HashMap<String, String>> categoryApiResponse,
                                               @NonNull String profileId, @NonNull List<CircleUsageDataHelper.RequestParameter> needhitAPIList,
                                               @NonNull EnumSet<CircleUsageFragment.UsageApiResponse> CURRENT_API) {
            if (failed) {
                return;
            }
            sitesUsageCount++;
            if (sitesUsageCount >= needhitAPIList.size()) {
                CURRENT_API.remove(CircleUsageFragment.UsageApiResponse.SITES_USAGE);
                NtgrLogger.ntgrLog(CLASS_NAME, "UsageSites   API completes execution " + sitesUsageCount);
                if (CURRENT_API.isEmpty()) {
                    // All APIs completed processing
                    filterAppsAndCategoryData(appContext, sitesApiResponse, categoryApiResponse, profileId);
                }
            }
        }

        /**
         * Interrupts the given thread if it is still alive, then starts the next queued profile
         * whether or not an interrupt happened. Only the first failure of a profile does this.
         */
        public void interruptRunningThreadAndStartNextIfExist(@Nullable Thread currentThread, @NonNull String profileId) {
            if (failed) {
                return;
            }
            failed = true;
            if (currentThread != null && currentThread.isAlive()) {
                currentThread.interrupt();
            }
            startOneProfileThread();
            NtgrLogger.ntgrLog(CLASS_NAME, "interruptRunningThreadAndStartNextIfExist " + profileId);
        }

        /**
         * Parses both collected maps as monthly usage through circleUsageDataHelper and then
         * records the current time as the last pull, which processEachProfile later checks for
         * this profile. It ends by starting the next queued profile, which chains profiles one
         * after another.
         */
        public final void filterAppsAndCategoryData(@NonNull Context context, @NonNull Map<String, HashMap<String, HashMap<String, String>>> usageSiteResponses,
                                               @NonNull Map<String, HashMap<String, String>> usageCategoryResponses,
                                               @NonNull String profileId) {
            NtgrLogger.ntgrLog(CLASS_NAME, "filterAppsAndCategoryData run  " + usageSiteResponses.size() + " " + usageCategoryResponses.size());
            circleUsageDataHelper.parseCircleUsageData(context, usageSiteResponses, usageCategoryResponses, profileId, CircleUsageFragment.UsageFilterType.MONTHLY, false);
            localStorageModel.saveSPCProfileUsageMonthlyData(profileId, String.valueOf(System.currentTimeMillis()));
            startOneProfileThread();
        }
    }


    /**
     * Loads the stored monthly usage for the profile into circleUsageDataHelper; an empty profile
     * id does nothing.
     */
    public void fetchExistingUsageData(@NonNull String circleProfileId) {
        if(!StringUtils.isEmpty(circleProfileId)) {
            DatabaseManager db = DatabaseManager.getInstance(appContext);
            // The filter type value is turned into a string because the database lookup takes the
            // type as text.
            List<String> profileUsageFromDatabase = db.getCircleUsageData(circleProfileId, CircleUsageFragment.UsageFilterType.MONTHLY
                    .getUSAGE_FILTER_TYPE() + "");
            String siteData = "";
            String apps_using_categories_visit_data = "";
            String category_list_data = "";
            // Rows are read by position as site data, apps-using-categories visit data and
            // category list. A null result or one with fewer than three entries leaves all three
            // as empty strings, which are still passed on for parsing.
            if (profileUsageFromDatabase != null && profileUsageFromDatabase.size() >= 3) {
                siteData = profileUsageFromDatabase.get(0);
                apps_using_categories_visit_data = profileUsageFromDatabase.get(1);
                category_list_data = profileUsageFromDatabase.get(2);
            }
            circleUsageDataHelper.parseDBUsageDataToPOJO(siteData, apps_using_categories_visit_data, category_list_data, CircleUsageFragment.UsageFilterType.MONTHLY);
        }
    }
}
