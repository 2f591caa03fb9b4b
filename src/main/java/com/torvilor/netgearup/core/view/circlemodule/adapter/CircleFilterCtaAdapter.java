/*
 * Drives a short radio-style list for picking one filter option for a single URL or app. It is
 * seeded from a FilterState whose name becomes the selected entry and whose state becomes both the
 * initial and the current choice. A row tap maps its position to a state string, rebinds every row
 * so the selection marks follow, and then dims or enables the save button by comparing the current
 * choice with the initial one. The caller reads the outcome through getCustomFilter, which writes
 * the choice back into the same FilterState, and can reseed everything through notifyDataSet.
 */
package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.circle.util.CircleUIHelper;
import com.torvilor.netgearup.core.model.vo.circle.FilterState;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.BaseActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment;
import com.torvilor.netgearup.databinding.CircleUrlCtaItemBinding;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * @description adapter class for URL/app CTA selection list
 */
public class CircleFilterCtaAdapter extends RecyclerView.Adapter<CircleFilterCtaAdapter.ViewHolder> {
    public static final String CLASS_NAME = "CircleUrlCtaAdapter";

    /**
     * The constructor accepts null, but every bind reads resources through this activity, so it
     * must be set before rows are bound.
     */
    public BaseActivity baseActivity;
    public LayoutInflater mLayoutInflater;
    public CircleSwipeBaseFragment.CircleProfileFragmentType fragmentType;
    public List<String> urlFilter;
    public List<String> urlDesc;
    public FilterState filterState;
    /**
     * Name taken from FilterState.getName(). It is passed to the selection check, and while it is
     * null getCustomFilter writes nothing back.
     */
    public String selectedUrl;
    /**
     * Current choice. After any tap it is one of "On", "Off" or "Unmanaged"; before that it is the
     * state supplied by the FilterState.
     */
    public String customFilter = "";
    /**
     * The save control belongs to the caller; this adapter only changes its alpha and
     * clickability.
     */
    public TextView tvSaveTimeFilter;
    /**
     * State at seeding time. It is the baseline enableSaveButton compares against, and the switch
     * that lets setCTAIcon show row icons.
     */
    public String customFilterInitial = "";
    public boolean isApp;

    public CircleFilterCtaAdapter(@Nullable BaseActivity baseActivity, @NonNull List<String> urlFilter,
                                  @NonNull List<String> urlDesc, @NonNull TextView tvSaveTimeFilter,
                                  @NonNull FilterState filterState,
                                  boolean isApp) {
        this.baseActivity = baseActivity;
        this.urlFilter = urlFilter;
        this.urlDesc = urlDesc;
        this.filterState = filterState;
        this.tvSaveTimeFilter = tvSaveTimeFilter;
        selectedUrl = filterState.getName();
        // Both copies start equal, so enableSaveButton keeps the save button dimmed until a tap
        // changes customFilter.
        customFilterInitial = filterState.getState();
        customFilter = filterState.getState();
        this.isApp = isApp;
        NtgrLogger.ntgrLog(CLASS_NAME, "filter CTA constructor  " + customFilter);
    }

    @NonNull
    @Override
    public CircleFilterCtaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                int viewType) {
        // The inflater is created once from the first parent's context and reused for later rows.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }

        CircleUrlCtaItemBinding circleCtaOptionsBinding = DataBindingUtil.inflate(
                mLayoutInflater, R.layout.circle_url_cta_item, parent, false);
        return new ViewHolder(circleCtaOptionsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Selection marks are recomputed on every bind from selectedUrl and customFilter, which is
        // why a tap rebinds all rows rather than only the tapped one.
        if (CircleUIHelper.isCTASelected(position, selectedUrl, customFilter)) {
            holder.circleUrlCtaItemBinding.tvRadio.setText(baseActivity.getResources().getString(R.string.round_tick_icon));
            holder.circleUrlCtaItemBinding.tvRadio.setTextColor(baseActivity.getResources().getColor(R.color.accent_green));
        } else {
            holder.circleUrlCtaItemBinding.tvRadio.setText(baseActivity.getResources().getString(R.string.round_deselected_icon));
            holder.circleUrlCtaItemBinding.tvRadio.setTextColor(baseActivity.getResources().getColor(R.color.gray4));
        }

        // Bounds are checked against urlDesc, while the label text comes from urlFilter and
        // getItemCount counts urlFilter. Rows beyond urlDesc's size therefore get no label,
        // description or tap handler, but they still get an icon.
        if ((position >= 0) && (position < urlDesc.size())) {
            holder.circleUrlCtaItemBinding.tvCtaOption.setText(urlFilter.get(position));
            // The fourth row keeps the space of its description but drops the radio mark entirely.
            // It stays tappable and, like row 0, maps to "On".
            if(position == 3){
                holder.circleUrlCtaItemBinding.tvDesc.setVisibility(View.INVISIBLE);
                holder.circleUrlCtaItemBinding.tvRadio.setVisibility(View.GONE);
            }else {
                holder.circleUrlCtaItemBinding.tvDesc.setVisibility(View.VISIBLE);
                holder.circleUrlCtaItemBinding.tvRadio.setVisibility(View.VISIBLE);
                holder.circleUrlCtaItemBinding.tvDesc.setText(urlDesc.get(position));
            }
            // Order matters: the state changes first, the rebind then moves the mark, and the save
            // button is judged on the new state. For example, seeded with "On", tapping row 2 sets
            // "Off" and enables saving; tapping row 0 afterwards restores "On" and dims the button
            // again.
            holder.circleUrlCtaItemBinding.clUrlRow.setOnClickListener(view -> {
                urlCTAOptionClicked(position);
                notifyDataSetChanged();
                enableSaveButton();
            });

        }
        setCTAIcon(position, holder.circleUrlCtaItemBinding.tvCtaIcon);
    }

    /**
     * This method will set CTA list item icon
     *
     * @param position
     * @param tvCtaIcon
     */

    public final void setCTAIcon(int position, TextView tvCtaIcon) {
        // Uses the same position-to-state mapping as urlCTAOptionClicked, so each row's icon shows
        // the state a tap on that row would choose.
        String ctaName;
        switch (position) {
            case 1:
                ctaName = "Unmanaged";
                break;
            case 2:
                ctaName = "Off";
                break;
            default:
                ctaName = "On";
                break;
        }

        // Icons appear only when the seeded state was non-empty. Otherwise the icon's visibility
        // is left as the layout or an earlier bind set it.
        if (!StringUtils.isEmpty(customFilterInitial)) {
            tvCtaIcon.setVisibility(View.VISIBLE);
            CircleUIHelper.setCircleFilterText(baseActivity, tvCtaIcon, ctaName);
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "filter CTA Clicked  " + position + " " + customFilter);
    }

    /**
     * This method will set CTA as selected
     *
     * @param position
     */
    public final void urlCTAOptionClicked(int position) {
        // Only positions 1 and 2 are mapped explicitly; 0, 3 and any other value fall through to
        // "On".
        switch (position) {
            case 1:
                customFilter = "Unmanaged";
                break;
            case 2:
                customFilter = "Off";
                break;
            default:
                customFilter = "On";
                break;
        }
        NtgrLogger.ntgrLog(CLASS_NAME, "filter CTA Clicked  " + position + " " + customFilter);
    }

    /**
     * @return CTA filter value
     */
    @NonNull
    public FilterState getCustomFilter() {
        // The choice is written into the shared FilterState only when a name exists and a state
        // was chosen, so an empty customFilter leaves the original state in place. The same object
        // is returned either way.
        if((selectedUrl != null) && (!StringUtils.isEmpty(customFilter) )){
            filterState.setState(customFilter);
        }
        return filterState;
    }

    @Override
    public int getItemCount() {
        // The row count follows urlFilter, and a null list yields no rows.
        return urlFilter != null ? urlFilter.size() : 0;
    }

    /**
     * This method will notify Adapter - do changes
     * @param filterState
     * @param isApp
     */
    public void notifyDataSet(@NonNull FilterState filterState, boolean isApp) {
        // Reseeds the same fields as the constructor. This also resets the baseline, so any
        // earlier unsaved tap is discarded.
        this.filterState = filterState;
        this.isApp = isApp;
        selectedUrl = filterState.getName();
        customFilterInitial = filterState.getState();
        customFilter = filterState.getState();
        NtgrLogger.ntgrLog(CLASS_NAME, "notifyDataSet " + selectedUrl + " " + fragmentType);
        // With an empty or null name no refresh happens, so the rows and the save button keep
        // their previous look until a later call.
        if (!StringUtils.isEmpty(selectedUrl)) {
            notifyDataSetChanged();
            enableSaveButton();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        protected final CircleUrlCtaItemBinding circleUrlCtaItemBinding;

        public ViewHolder(@NonNull CircleUrlCtaItemBinding itemView) {
            super(itemView.getRoot());
            this.circleUrlCtaItemBinding = itemView;
        }
    }

    public boolean isApp() {
        return isApp;
    }

    /**
     * This method control save button
     */
    public void enableSaveButton() {

            NtgrLogger.ntgrLog(CLASS_NAME, "enableSaveButton  " + customFilterInitial + " " + customFilter);
            // A null baseline always enables saving. Otherwise an unchanged choice dims the button
            // to half alpha and stops clicks.
            if ((customFilterInitial != null) && customFilterInitial.equals(customFilter)) {
                tvSaveTimeFilter.setAlpha(0.5f);
                tvSaveTimeFilter.setClickable(false);
            }else {
                tvSaveTimeFilter.setAlpha(1.0f);
                tvSaveTimeFilter.setClickable(true);
            }
    }
}
