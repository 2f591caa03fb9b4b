/*
 * Shows sort options as a single-choice radio list. selectedPos holds the one chosen index; a row
 * tap stores it, reports it to the owning ConnDevicesSortByFilterFragment through setSelectedPos,
 * and redraws all rows so the old choice shows off and the new one on.
 */
package com.torvilor.netgearup.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.view.ConnDevicesSortByFilterFragment;

import java.util.List;

public class SortByFilterAdapter extends RecyclerView.Adapter<SortByFilterAdapter.ViewHolder> {

    public final List<String> sortByArray;

    /**
     * Index into sortByArray; a value outside 0 to size-1 leaves every row shown as off.
     */
    protected int selectedPos;

    protected final ConnDevicesSortByFilterFragment connDevicesSortByFilterFragment;

    public SortByFilterAdapter(@NonNull List<String> sortByArray,int selectedPos, @NonNull ConnDevicesSortByFilterFragment connDevicesSortByFilterFragment) {
        this.sortByArray = sortByArray;
        this.selectedPos = selectedPos;
        this.connDevicesSortByFilterFragment = connDevicesSortByFilterFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sort_by_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItem.setText(sortByArray.get(position));

        if(position == selectedPos)
            holder.ivItem.setImageResource(R.drawable.radio_on);
        else
            holder.ivItem.setImageResource(R.drawable.radio_off);

        // Each bound radio image gets the view id position plus 2, so row 0 has id 2 and row 3 has
        // id 5; the id follows the position at each bind.
        holder.ivItem.setId(position+2);
    }

    @Override
    public int getItemCount() {
        return sortByArray.size();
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
                    selectedPos = getAdapterPosition();
                    connDevicesSortByFilterFragment.setSelectedPos(selectedPos);
                    // The whole list is refreshed rather than one item because the previously
                    // selected row must also switch to the off image.
                    notifyDataSetChanged();
            });
        }
    }
}
