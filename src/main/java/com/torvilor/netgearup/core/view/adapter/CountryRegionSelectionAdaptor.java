/*
 * Shows a list of countries in a RecyclerView, one row per CountryList entry, with its name and a
 * check image that is visible only when the entry is flagged as selected. A tap on a row sends
 * that row's adapter position to the callback. The adapter never changes the selected flags
 * itself, so the check mark moves only after the callback's owner updates the entries and the
 * adapter is notified.
 */
package com.torvilor.netgearup.core.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.callback_interfaces.CountryRegionSelectionCallback;
import com.torvilor.netgearup.core.model.vo.CountryList;

import java.util.List;

/**
 * Show the countries list.
 */
public class CountryRegionSelectionAdaptor extends RecyclerView.Adapter<CountryRegionSelectionAdaptor.ViewHolder> {
    @NonNull
    protected final CountryRegionSelectionCallback countryRegionSelectionCallback;
    @NonNull
    public final Context mContext;
    /**
     * Stored by reference, so getItemCount and binding always read the caller's current list
     * contents.
     */
    public @NonNull final List<CountryList> mCountryListArrayList;

    public CountryRegionSelectionAdaptor(@NonNull Context context, @NonNull List<CountryList> countryListArrayList,
                                         @NonNull CountryRegionSelectionCallback countryRegionSelectionCallback) {
        mContext = context;
        mCountryListArrayList = countryListArrayList;
        this.countryRegionSelectionCallback = countryRegionSelectionCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while letting RecyclerView add the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.country_region_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CountryList countryList = mCountryListArrayList.get(position);
        holder.tvCountryName.setText(countryList.getCountryName());
        // Both branches are required because holders are recycled; setting only VISIBLE would
        // leave a stale check mark on a reused row.
        if (countryList.isSelected())
            holder.ivSelect.setVisibility(View.VISIBLE);
        else
            holder.ivSelect.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mCountryListArrayList.size();
    }

    /**
     * Non-static so the click listener can reach the adapter's callback field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected final ImageView ivSelect;
        protected final TextView tvCountryName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setClickable(true);
            ivSelect = itemView.findViewById(R.id.iv_right);
            tvCountryName = itemView.findViewById(R.id.tv_country_name);

            // The position is read at click time, and it can be RecyclerView.NO_POSITION (-1)
            // while the item is being removed; it is passed on unchanged.
            itemView.setOnClickListener(view -> countryRegionSelectionCallback.onCountryRegionSelected(getAdapterPosition()));
        }
    }
}
