/*
 * Shared helpers for reporting prompt items. Static calls fire the SDK-invoked callback, start a
 * new bug with an optional initial screenshot, and run view-hierarchy inspection. Instance methods
 * turn report categories into a tree of prompt options. Bug creation has to come before the
 * screenshot and inspection steps, because both read the bug currently held by LiveBugManager and
 * do nothing when there is none.
 */
package com.instabug.bug.reportingpromptitems;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.bug.BugPlugin;
import com.instabug.bug.LiveBugManager;
import com.instabug.bug.model.ReportCategory;
import com.instabug.bug.screenshot.viewhierarchy.ActivityViewInspector;
import com.instabug.bug.settings.BugSettings;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.plugin.Plugin;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.memory.MemoryUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseReportingPromptItem {

    @SuppressLint("NULL_DEREFERENCE")
    public static void callOnSdkInvoked(){
        if (InstabugCore.getOnSdkInvokedCallback() != null) {
            InstabugCore.getOnSdkInvokedCallback().onSdkInvoked();
        }
    }

    public static void createReportWithInitialScreenshot(@Nullable Uri screenShotUri) {
        // create new bug
        Plugin plugin = (BugPlugin) InstabugCore.getXPlugin(BugPlugin.class);
        // A bug is created only when the bug plugin is registered and has an application context;
        // the screenshot step below still runs and attaches to whatever bug LiveBugManager already
        // holds.
        if (plugin != null && plugin.getAppContext() != null) {
            LiveBugManager.getInstance().createBug(plugin.getAppContext());
        }

        // attach the initial screenshot
        if (screenShotUri != null && BugSettings.getInstance().getAttachmentsTypesParams().isShouldTakesInitialScreenshot()
                && LiveBugManager.getInstance().getBug() != null) {
            LiveBugManager.getInstance().getBug().setInitialScreenshotPath(screenShotUri.getPath());
        }
    }

    public static void startViewHierarchyInspection() {
        @Nullable Activity activity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
        if (activity == null)
            return;

        if (LiveBugManager.getInstance().getBug() == null) {
            return;
        }

        // Inspection is skipped when the current bug does not ask for the view hierarchy or when
        // the device reports low memory.
        if (!LiveBugManager.getInstance().getBug().isRequiredViewHierarchy() || (activity != null && MemoryUtils.isLowMemory(activity))) {
            return;
        }
        ActivityViewInspector.inspectActivityView(activity);
    }

    /**
     * Recurses through getSubOptions for the category's children, passing the new option as their
     * parent. For example, categories [A with subs A1, A2; B] give A at order 0 holding A1 at
     * order 0 and A2 at order 1, then B at order 1.
     */
    public PluginPromptOption getSubOption(ReportCategory reportCategory, @Nullable PluginPromptOption parent, String reportType, int order) {
        PluginPromptOption subOption = new PluginPromptOption();
        subOption.setOrder(order);
        subOption.setTitle(reportCategory.getLabel());
        subOption.setDescription(reportCategory.getDescription());
        subOption.setInitialScreenshotRequired(true);
        subOption.setParent(parent);
        subOption.setSubOptions(getSubOptions(reportCategory.getSubs(), subOption, reportType));
        return subOption;
    }

    public ArrayList<PluginPromptOption> getSubOptions(String reportType) {
        return getSubOptions(ReportCategory.getSubReportCategories(reportType), null, reportType);
    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    public ArrayList<PluginPromptOption> getSubOptions(@Nullable List<ReportCategory> reportCategories, @Nullable PluginPromptOption parent, String reportType) {
        ArrayList<PluginPromptOption> subOptions = new ArrayList<>();
        // A null list counts as empty and gives an empty result; each option's order is its index
        // in the list.
        for (int i = 0; i < (reportCategories != null ? reportCategories.size() : 0); i++) {
            subOptions.add(getSubOption(reportCategories.get(i), parent, reportType, i));
        }
        return subOptions;
    }
}
