/*
 * Shows a checklist of connection-type keys, each labelled through routerStatusModel's localized
 * text, and lets the user toggle them. The selection lives in selectedPosList, the same list
 * object the caller passed in, which each tap edits in place, so the caller reads the result from
 * its own list. Each bind stores the row's checked state as a view tag; the click handler reads
 * that tag to decide whether to remove or add the key, then rebinds the row.
 */
package com.torvilor.netgearup.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import java.util.List;

public class SelectGhzAdapter extends RecyclerView.Adapter<SelectGhzAdapter.ViewHolder> {

    /**
     * Tag values written on bind and compared case-insensitively on click.
     */
    public static final String TAG_CHECKED = "checked";
    public static final String TAG_UNCHECKED = "unchecked";

    @NonNull
    protected List<String> selectGhzArray;
    protected final List<String> selectedPosList;
    public final RouterStatusModel routerStatusModel;
    public final Context mContext;
    public SelectGhzAdapter(@NonNull List<String> selectGhzArray,
                            @NonNull  List<String> selectedPos,
                            @NonNull RouterStatusModel routerStatusModel,
                            @NonNull Context mContext) {
        this.selectGhzArray = selectGhzArray;
        this.selectedPosList = selectedPos;
        this.routerStatusModel = routerStatusModel;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_ghz_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItem.setText(routerStatusModel.getLocalizedConnectionType(selectGhzArray.get(position),mContext));
        // Selection is tested by the key string, not by row index, so the list holds keys.
        if(selectedPosList.contains(selectGhzArray.get(position))) {
            holder.ivItem.setImageResource(R.drawable.checked_green);
            holder.ivItem.setTag(TAG_CHECKED);
        } else {
            holder.ivItem.setImageResource(R.drawable.unchecked_grey);
            holder.ivItem.setTag(TAG_UNCHECKED);
        }
    }

    @Override
    public int getItemCount() {
        return selectGhzArray.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected final TextView tvItem;
        protected final ImageView ivItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setClickable(true);
            this.tvItem = itemView.findViewById(R.id.tv_item);
            this.ivItem = itemView.findViewById(R.id.iv_item);
            itemView.setOnClickListener(view -> {

                // The tag from the last bind gives the row's current state. Example: keys
                // ["A","B"] with selection ["B"]: tapping row 0 finds tag unchecked, adds "A", and
                // the rebind shows it checked; tapping row 1 removes "B".
                if(ivItem.getTag().toString().equalsIgnoreCase(TAG_CHECKED)) {
                    selectedPosList.remove(selectGhzArray.get(getAdapterPosition()));
                } else {
                    selectedPosList.add(selectGhzArray.get(getAdapterPosition()));
                }
                // Only the tapped row is rebound, since no other row's state changed.
                notifyItemChanged(getAdapterPosition());
            });
        }
    }
}
