/*
 * Shows community conversation items in a RecyclerView, one row per item. The owning screen passes
 * items to setData, which replaces the adapter's own list and redraws every row.
 * onCreateViewHolder inflates the community row layout, and ViewHolder looks up its five text
 * views. onBindViewHolder then fills those views from the item at that position: the title, the
 * author type, the reply count, the time since the last post and the author's login in bold.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.beans.Sp_Item;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_MyProductCommunityAdapter extends RecyclerView.Adapter<Sp_MyProductCommunityAdapter.ViewHolder> {

    /**
     * The adapter owns this list: setData copies items into it, so later changes to the caller's
     * list do not reach the adapter until setData is called again.
     */
    private List<Sp_Item> items = new ArrayList<>();
    private Context context;

    public Sp_MyProductCommunityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and then adds, so an empty list empties the view. notifyDataSetChanged redraws every
     * row because no finer change is known.
     */
    public void setData(@NonNull List<Sp_Item> items){
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Sp_MyProductCommunityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sp_layout_community_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Sp_MyProductCommunityAdapter.ViewHolder viewHolder, int position) {
        // Any exception while binding, such as a missing author or conversation, is printed; the
        // row's text is cleared first, so it shows no text from a previous item.
        try {
            viewHolder.title.setText("");
            viewHolder.tvAutherType.setText("");
            viewHolder.communityReplies.setText("");
            viewHolder.views.setText("");
            viewHolder.postBy.setText("");
            Sp_Item item  = items.get(position);
            viewHolder.title.setText(item.getCInterests());
            viewHolder.tvAutherType.setText(item.getAuthorSpsdk().getType());
            String lastUpdate = null;

            // When the conversation or its message count is null the replies text stays empty.
            if(item.getConversationSpsdk()!=null && item.getConversationSpsdk().getMessagesCount()!=null) {
                // The count is compared as text, so only a count whose string is exactly "1" uses
                // the singular word. For example, 1 gives "1 " plus sp_reply, while 0 or 5 give
                // the count plus sp_replies.
                if (item.getConversationSpsdk().getMessagesCount().toString().equalsIgnoreCase("1")) {
                    viewHolder.communityReplies.setText(String.format("%d %s", item.getConversationSpsdk().getMessagesCount(),context.getString(R.string.sp_reply)));
                } else {
                    viewHolder.communityReplies.setText(String.format("%d %s", item.getConversationSpsdk().getMessagesCount(),context.getString(R.string.sp_replies)));
                }
            }
            if(item.getConversationSpsdk()!=null)
            lastUpdate = item.getConversationSpsdk().getLastPostTime();
            if (lastUpdate != null && !lastUpdate.isEmpty()) {
                // The last post time is parsed with SP_PRODUCT_DATE_FORMAT, turned into a
                // difference by Sp_Utility.getDifference and formatted by formatDays, with one
                // space placed before it. A null or empty time leaves only a space.
                viewHolder.views.setText(String.format("%s%s", " ", Sp_Utility.formatDays(context, Sp_Utility.getDifference(Sp_Utility.getOCDate(lastUpdate, Sp_Constants.SP_PRODUCT_DATE_FORMAT)))));
            } else {
                viewHolder.views.setText(" ");
            }
            // From API 24 the flags overload of Html.fromHtml is used, since the one-argument form
            // is deprecated there. Both overloads render the login between bold tags as a
            // spannable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.postBy.setText(Html.fromHtml(String.format("<B>%s</B>",item.getAuthorSpsdk().getLogin()), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                viewHolder.postBy.setText(Html.fromHtml(String.format("<B>%s</B>", item.getAuthorSpsdk().getLogin())), TextView.BufferType.SPANNABLE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the adapter's own copy, so it changes only through setData.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CustomFontTextView title;
        private CustomFontTextView postBy;
        private CustomFontTextView views;
        private CustomFontTextView communityReplies;
        private CustomFontTextView tvAutherType;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.community_title);
            postBy = itemView.findViewById(R.id.community_post_by);
            views = itemView.findViewById(R.id.community_view);
            communityReplies = itemView.findViewById(R.id.community_replies);
            tvAutherType = itemView.findViewById(R.id.tv_auther_type);
        }
    }
}
