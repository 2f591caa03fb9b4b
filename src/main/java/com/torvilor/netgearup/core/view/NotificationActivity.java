/*
 * Lists the notifications stored in the database and opens one in the detail screen when tapped.
 * onCreate only sets up the view and the close button. onResume reads the whole list again and
 * switches between the empty state and the list, so changes made while away appear on return. The
 * inner adapter binds each notification to a two-line platform row and calls openDetail, which
 * passes the title, description and navigation detail as extras under the detail screen's keys.
 */
package com.torvilor.netgearup.core.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.vo.notification.Notification;
import com.torvilor.netgearup.databinding.ActivityNotificationBinding;

import java.util.List;

/**
 * <h>NotificationActivity</h><br>
 * The notification centre (NavController.openNotificationActivity): the notifications kept in the
 * app's database, newest as stored. A tap opens {@link NotificationDetailViewActivity} with the
 * notification's title, message and deep link; an empty list shows the empty state.
 */
public class NotificationActivity extends BaseActivity {
    public static final String CLASS_NAME = "NotificationActivity";
    private ActivityNotificationBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        binding.iconClose.setOnClickListener(v -> finish());
        binding.listNotificationNew.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once, with a new adapter each time, so the list shows
        // what the database holds at that moment.
        List<Notification> notifications = DatabaseManager.getInstance(this).getNotifications();
        boolean empty = notifications.isEmpty();
        // Both empty-state views show only when the list has no entries, and the list hides then,
        // so exactly one of the two states is visible.
        binding.notificationLayoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.notificationEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.listNotificationNew.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.listNotificationNew.setAdapter(new NotificationAdapter(notifications));
    }

    private void openDetail(@NonNull Notification notification) {
        Intent intent = new Intent(this, NotificationDetailViewActivity.class);
        intent.putExtra(NotificationDetailViewActivity.EXTRA_TITLE, notification.getTitle());
        // The description is sent under the message key, and the detail screen shows it as the
        // message.
        intent.putExtra(NotificationDetailViewActivity.EXTRA_MESSAGE, notification.getDescription());
        intent.putExtra(NotificationDetailViewActivity.EXTRA_DEEPLINK, notification.getNavDetail());
        startActivity(intent);
    }

    /**
     * An inner, non-static class, so row clicks can call the activity's openDetail.
     */
    private class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
        @NonNull
        private final List<Notification> notifications;

        NotificationAdapter(@NonNull List<Notification> notifications) {
            this.notifications = notifications;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the platform's two-line row, whose text1 and text2 views the ViewHolder looks
            // up.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Notification notification = notifications.get(position);
            holder.title.setText(notification.getTitle());
            holder.message.setText(notification.getDescription());
            // Each bind sets a fresh listener that captures this row's notification, so a recycled
            // row opens the item it currently shows.
            holder.itemView.setOnClickListener(v -> openDetail(notification));
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView message;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(android.R.id.text1);
                message = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
