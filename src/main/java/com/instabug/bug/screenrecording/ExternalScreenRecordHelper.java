/*
 * Bridges screen recording into the bug report. start initialises the internal recorder and
 * subscribes to recording events. Each event either updates the live bug's recording duration or
 * ends the session. Depending on its status, an ending may attach the video and reopen the
 * reporting screen, and every ending clears the subscription and the internal recorder. The
 * remaining contract methods delegate straight to InternalScreenRecordHelper.
 */
package com.instabug.bug.screenrecording;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.bug.LiveBugManager;
import com.instabug.bug.ReportingActivityLauncher;
import com.instabug.bug.internal.video.InternalScreenRecordHelper;
import com.instabug.library.core.eventbus.ScreenRecordingEventBus;
import com.instabug.library.internal.video.ScreenRecordingContract;
import com.instabug.library.model.Attachment;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

import io.reactivexport.disposables.Disposable;

public class ExternalScreenRecordHelper implements ScreenRecordingContract {

    /**
     * Created lazily on the first getInstance call and then shared by every caller.
     */
    private static ExternalScreenRecordHelper INSTANCE;

    /**
     * Live event-bus subscription; when it is null or disposed, start may subscribe again.
     */
    @Nullable
    private Disposable disposable;

    public static ExternalScreenRecordHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ExternalScreenRecordHelper();
        }
        return INSTANCE;
    }

    private void backToBugReport(@Nullable Uri videoUri) {
        addVideoAttachment(videoUri);
        // The video is attached before the reporting screen opens, so the reopened report already
        // includes it.
        openReport();
    }

    @VisibleForTesting
    private void addVideoAttachment(@Nullable Uri videoUri) {
        if (videoUri != null && LiveBugManager.getInstance().getBug() != null) {
            LiveBugManager.getInstance().getBug().addAttachment(videoUri, Attachment.Type.EXTRA_VIDEO);
        }
    }

    private void openReport() {
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        if (activity != null) {
            // Builds the intent from the application context but starts it from the current
            // activity; when there is no current activity, nothing opens.
            activity.startActivity(ReportingActivityLauncher.newHangingBugIntent(activity.getApplicationContext()));
        }
    }

    private void unsubscribe() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void clear() {
        unsubscribe();
        InternalScreenRecordHelper.getInstance().clear();
    }

    @Override
    public void delete() {
        InternalScreenRecordHelper.getInstance().delete();
    }

    @Override
    public @Nullable Uri getAutoScreenRecordingFileUri() {
        return InternalScreenRecordHelper.getInstance().getAutoScreenRecordingFileUri();
    }

    @Override
    public boolean isEnabled() {
        return InternalScreenRecordHelper.getInstance().isEnabled();
    }

    public boolean isRecording() {
        return InternalScreenRecordHelper.getInstance().isRecording();
    }

    public void start() {
        InternalScreenRecordHelper.getInstance().init();
        // Subscribing only when there is no live subscription keeps repeated start calls from
        // registering duplicate handlers.
        if (disposable == null || disposable.isDisposed())
            disposable = ScreenRecordingEventBus.getInstance().subscribe(screenRecordEvent -> {

                // Status 1 only records progress. Status 2 returns to the report with the video
                // without releasing the recorder. Status 0 releases first and then returns with
                // the video. Status 4 releases and returns without a video. Status 3 releases and
                // clears without reopening the report.
                if (screenRecordEvent.getStatus() == 1) {
                    LiveBugManager.getInstance().setRecordingDuration(screenRecordEvent.getVideoDuration());
                } else if (screenRecordEvent.getStatus() == 2) {
                    backToBugReport(screenRecordEvent.getVideoUri());
                    // clear disposes this very subscription, so a later start subscribes afresh.
                    clear();
                } else if (screenRecordEvent.getStatus() == 0) {
                    InternalScreenRecordHelper.getInstance().release();
                    backToBugReport(screenRecordEvent.getVideoUri());
                    clear();
                } else if (screenRecordEvent.getStatus() == 4) {
                    InternalScreenRecordHelper.getInstance().release();
                    backToBugReport(null);
                    clear();
                } else if (screenRecordEvent.getStatus() == 3) {
                    InternalScreenRecordHelper.getInstance().release();
                    clear();
                }
            });
    }
}
