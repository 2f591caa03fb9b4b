/*
 * Lists weak-spot vulnerabilities, each row showing one WeakSpotVulnerabilityDesc's header and
 * description through a data-bound layout. Rows are created by inflating that layout and bound by
 * position from the held list. When the ProductTypeUtils check returns false, each new row's
 * divider is made white.
 */
package com.torvilor.netgearup.core.view.armormodule.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotVulnerabilityDesc;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.databinding.WeakSpotAdapterBinding;

import java.util.List;

public class WeakSpotAdapter extends RecyclerView.Adapter<WeakSpotAdapter.WeakSpotViewHolder> {
    @NonNull
    protected List<WeakSpotVulnerabilityDesc> weakSpotHelperDescs;
    @NonNull
    protected Activity activity;

    public WeakSpotAdapter(@NonNull List<WeakSpotVulnerabilityDesc> weakSpotHelperDescs, @NonNull Activity activity) {
        this.weakSpotHelperDescs = weakSpotHelperDescs;
        this.activity = activity;
    }

    @NonNull
    @Override
    public WeakSpotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WeakSpotViewHolder weakSpotViewHolder = new WeakSpotViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.weak_spot_adapter, parent, false));
        return weakSpotViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull WeakSpotViewHolder holder, int position) {
        // The position comes from RecyclerView, which keeps it within getItemCount.
        holder.weakSpotAdapterBinding.weakHeader.setText(weakSpotHelperDescs.get(position).getHeader());
        holder.weakSpotAdapterBinding.weakDescription.setText(weakSpotHelperDescs.get(position).getDesc());
    }

    @Override
    public int getItemCount() {
        return weakSpotHelperDescs.size();
    }

    /**
     * Not static, so it can reach the adapter's activity for resources while building each row.
     */
    public class WeakSpotViewHolder extends RecyclerView.ViewHolder {
        protected final WeakSpotAdapterBinding weakSpotAdapterBinding;

        public WeakSpotViewHolder(@NonNull WeakSpotAdapterBinding itemView) {
            super(itemView.getRoot());
            this.weakSpotAdapterBinding = itemView;

            // Runs once per view holder, not per bind, so the divider colour set here stays with
            // the row through recycling.
            if(!ProductTypeUtils.isOrbi()){
                itemView.dividerView.setBackgroundColor(activity.getResources().getColor(R.color.white));
            }
        }
    }
}
