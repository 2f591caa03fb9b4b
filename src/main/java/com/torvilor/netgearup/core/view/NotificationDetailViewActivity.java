/*
 * Shows one notification's title and message from the intent extras. When a deep link was passed,
 * a button hands it to ActivityUtils along with the navigation and status objects. A close button
 * finishes the screen.
 */
package com.torvilor.netgearup.core.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.utils.ActivityUtils;

/**
 * <h>NotificationDetailViewActivity</h><br>
 * One notification of the notification centre (the bell icon): its title and message, and a
 * button that follows the notification's deep link (ActivityUtils.handleDeepLinkNotificationView).
 */
public class NotificationDetailViewActivity extends BaseActivity {
    public static final String CLASS_NAME = "NotificationDetailViewActivity";
    public static final String EXTRA_TITLE = "notification_title";
    public static final String EXTRA_MESSAGE = "notification_message";
    public static final String EXTRA_DEEPLINK = "notification_deeplink";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail_view);
        ((TextView) findViewById(R.id.notification_detail_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        ((TextView) findViewById(R.id.notification_detail_message)).setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        final String deeplink = getIntent().getStringExtra(EXTRA_DEEPLINK);
        View launchButton = findViewById(R.id.notification_detail_launch);
        // A null or empty link hides the button, so it can be tapped only when there is a link to
        // follow.
        launchButton.setVisibility(deeplink == null || deeplink.isEmpty() ? View.GONE : View.VISIBLE);
        launchButton.setOnClickListener(v -> ActivityUtils.handleDeepLinkNotificationView(deeplink, navController,
                routerStatusModel, this, deepLinkStatus, localStorageModel));
        findViewById(R.id.notification_detail_close).setOnClickListener(v -> finish());
    }

    /** Opens the dashboard, which then shows the screen that the deep link status names. */
    public void openNetgearCentral() {
        NtgrLog.log(CLASS_NAME, "openNetgearCentral");
        navController.showOverview(routerStatusModel.deviceClass);
        finish();
    }
}
