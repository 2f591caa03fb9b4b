/*
 * Lists filter options for one selected URL, marks the chosen option with a tick, and dims the
 * save button until the choice differs from the filter loaded for that URL. The constructor and
 * notifyDataSet load that starting filter through getUrlCurrentFilter into both customFilter and
 * customFilterInitial. After that, row taps change only customFilter, redraw every row and call
 * enableSaveButton. Rows 0, 1 and 2 select On, Unmanaged and Off, while row 3 keeps the current
 * filter and, on the usage-platform screen, asks the listener to add a time limit. getCustomFilter
 * exposes the chosen URL and filter for saving.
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
import com.torvilor.netgearup.core.model.vo.circle.CircleAppUsageData;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleUsagePlatFormsFragment;
import com.torvilor.netgearup.databinding.CircleUrlCtaItemBinding;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CircleUrlCtaAdapter extends RecyclerView.Adapter<CircleUrlCtaAdapter.ViewHolder> {
    public static final String CLASS_NAME = "CircleUrlCtaAdapter";
    public LayoutInflater mLayoutInflater;
    /**
     * Option labels by position; its size is the item count.
     */
    public List<String> urlFilter;
    /**
     * Descriptions by position; only rows below its size get text, icons and a click listener.
     */
    public List<String> urlDesc;
    /**
     * Current choice as On, Unmanaged or Off, or empty when nothing is set.
     */
    public String customFilter = "";
    /**
     * Filter loaded for selectedUrl; the save button is enabled only while customFilter differs
     * from it.
     */
    public String customFilterInitial = "";
    public String selectedUrl;
    public CircleProfileActivity circleProfileActivity;
    public TextView tvSaveTimeFilter;
    public CircleAppUsageData circleAppUsageData;
    public CircleSwipeBaseFragment.CircleProfileFragmentType fragmentType;
    /**
     * Current filter keyed by URL, read by getUrlCurrentFilter.
     */
    public Map<String, String> customFiltersMap;
    /**
     * Passed back with the app data when a row 3 tap asks for a time limit.
     */
    public int ctaSelectionGroupPosition;

    /**
     * On the usage-platform screen this must be the CircleUsagePlatFormsFragment listener subtype,
     * since a row 3 tap casts it.
     */
    public CircleSwipeBaseFragment.SwipedIteMClickListener swipedIteMClickListener;


    public static class ViewHolder extends RecyclerView.ViewHolder {
        protected final CircleUrlCtaItemBinding circleUrlCtaItemBinding;
        public ViewHolder(@NonNull CircleUrlCtaItemBinding binding) {
            super(binding.getRoot());
            circleUrlCtaItemBinding = binding;
        }
    }

    public CircleUrlCtaAdapter(@NonNull final CircleProfileActivity circleProfileActivity,
                               @Nullable List<String> urlFilter,
                               @NonNull List<String> urlDesc,
                               @NonNull TextView tvSaveTimeFilter, @Nullable String selectedUrl,
                               @Nullable Map<String, String> customFiltersMap,
                               int ctaSelectionGroupPosition,
                               @Nullable CircleSwipeBaseFragment.CircleProfileFragmentType fragmentType,
                               @Nullable CircleAppUsageData circleAppUsageData,
                               @NonNull CircleSwipeBaseFragment.SwipedIteMClickListener swipedIteMClickListener) {

        this.circleProfileActivity = circleProfileActivity;
        this.urlFilter = urlFilter;
        this.urlDesc = urlDesc;
        this.swipedIteMClickListener = swipedIteMClickListener;
        this.customFiltersMap = customFiltersMap;
        this.tvSaveTimeFilter = tvSaveTimeFilter;
        this.fragmentType = fragmentType;
        this.selectedUrl = selectedUrl;
        this.circleAppUsageData = circleAppUsageData;
        this.ctaSelectionGroupPosition = ctaSelectionGroupPosition;

        // getUrlCurrentFilter is final, so no subclass override can run here. Loading here gives
        // the first bind the URL's current filter.
        getUrlCurrentFilter();
    }

    @NonNull
    @Override
    public CircleUrlCtaAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        final CircleUrlCtaItemBinding circleUrlCtaItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.circle_url_cta_item, parent, false);
        return new ViewHolder(circleUrlCtaItemBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull final CircleUrlCtaAdapter.ViewHolder holder, final int position) {
        // set selection icon, green tick
        if (CircleUIHelper.isCTASelected(position, selectedUrl, customFilter)) {
            holder.circleUrlCtaItemBinding.tvRadio.setText(circleProfileActivity.getResources().getString(R.string.round_tick_icon));
            holder.circleUrlCtaItemBinding.tvRadio.setTextColor(circleProfileActivity.getResources().getColor(R.color.accent_green));
        } else {
            holder.circleUrlCtaItemBinding.tvRadio.setText(circleProfileActivity.getResources().getString(R.string.round_deselected_icon));
            holder.circleUrlCtaItemBinding.tvRadio.setTextColor(circleProfileActivity.getResources().getColor(R.color.gray4));
        }

        // Rows at or past the size of urlDesc keep whatever their views already show and get no
        // click listener.
        if (position >= 0 && position < this.urlDesc.size()) {
            holder.circleUrlCtaItemBinding.tvCtaOption.setText(urlFilter.get(position));

            // don't set text and icon if position is for additional cta option
            // if position == 3 - it is additional cta option
            if (position == 3) {
                // INVISIBLE keeps the description's space in the layout, while the radio is
                // removed entirely.
                holder.circleUrlCtaItemBinding.tvDesc.setVisibility(View.INVISIBLE);
                holder.circleUrlCtaItemBinding.tvRadio.setVisibility(View.GONE);
            } else {
                holder.circleUrlCtaItemBinding.tvDesc.setVisibility(View.VISIBLE);
                holder.circleUrlCtaItemBinding.tvRadio.setVisibility(View.VISIBLE);
                holder.circleUrlCtaItemBinding.tvDesc.setText(urlDesc.get(position));
            }
            setCTAIcon(position, holder.circleUrlCtaItemBinding.tvCtaIcon);

            // Row 3 on the usage-platform screen with app data first reports the event and asks
            // the listener to add a time limit. Every tap then updates the choice, redraws all
            // rows because another row's tick may change, and reevaluates the save button.
            holder.circleUrlCtaItemBinding.clUrlRow.setOnClickListener(view -> {
                if (fragmentType != null && fragmentType == CircleSwipeBaseFragment.CircleProfileFragmentType.USAGE_PLATFORM
                        && position == 3 && circleAppUsageData != null) {
                    circleProfileActivity.sendSpcApseeEvents("usage_settimelimit", "SpcProfileCTA");
                    ((CircleUsagePlatFormsFragment.SwipedIteMClickListener) swipedIteMClickListener)
                            .addTimeLimitClicked(circleAppUsageData, ctaSelectionGroupPosition);
                }
                urlCTAOptionClicked(position);
                notifyDataSetChanged();
                enableSaveButton();
            });
        }
    }

    private void setCTAIcon(int position, TextView ctaIconTv){
        // Starts as On, so a position outside 0 to 3 also gets the On label; the mapping matches
        // urlCTAOptionClicked.
        String iconTxt = "On";
        switch (position) {
            case 0:
                iconTxt = "On";
                break;
            case 1:
                iconTxt = "Unmanaged";
                break;
            case 2:
                iconTxt = "Off";
                break;
            case 3:
                iconTxt = "On";
                break;
        }

        // Icons show only when a starting filter is known, and never on row 3. The view is
        // hidden otherwise, so a recycled row does not keep a visible icon.
        if(!StringUtils.isEmpty(customFilterInitial) && position != 3){
            ctaIconTv.setVisibility(View.VISIBLE);
            CircleUIHelper.setCircleFilterText(circleProfileActivity, ctaIconTv, iconTxt);
        } else {
            ctaIconTv.setVisibility(View.GONE);
        }

        NtgrLogger.ntgrLog(CLASS_NAME, "setCTAIcon,  "+position+ " "+  customFilter);

    }

    private void urlCTAOptionClicked(int position) {
        // Position 0 and any unlisted position fall to default and select On. Row 3 leaves
        // customFilter untouched, so a row 3 tap does not change the save button. Example:
        // starting from On, a tap on row 2 sets Off, and enableSaveButton then makes the button
        // clickable at full opacity.
        switch (position) {
            case 1:
                customFilter = "Unmanaged";
                break;
            case 2:
                customFilter = "Off";
                break;
            case 3:
                // the additional cta option keeps the current filter
                break;
            default:
                customFilter = "On";
                break;

        }
        NtgrLogger.ntgrLog(CLASS_NAME, "websiteCtaClicked  "+position+ " "+  customFilter);

    }

    @Nullable
    public CustomFilterState getCustomFilter() {
        // Null until a URL is set and a filter is known; selectedUrl is only null-checked, so an
        // empty URL with a filter still yields a state.
        if (selectedUrl != null && !StringUtils.isEmpty(customFilter)) {
            return new CustomFilterState(selectedUrl, customFilter);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return this.urlFilter != null ? this.urlFilter.size() : 0;
    }

    public void notifyDataSet(@Nullable String url, @Nullable Map<String, String> apiMap,
                              @Nullable CircleAppUsageData appsUsageData, int groupPosition,
                              @Nullable CircleSwipeBaseFragment.CircleProfileFragmentType pFragmentType) {
        // All fields are replaced even when url is empty. Only a non-empty url reloads the filter
        // and redraws; otherwise the previous choice, its starting value and the rows stay as they
        // were.
        this.circleAppUsageData = appsUsageData;
        this.ctaSelectionGroupPosition = groupPosition;
        this.selectedUrl = url;
        this.customFiltersMap = apiMap;
        this.fragmentType = pFragmentType;

        NtgrLogger.ntgrLog(CLASS_NAME, "notifyDataSet "+ url+ " "+pFragmentType);

        if(!StringUtils.isEmpty(selectedUrl)) {
            getUrlCurrentFilter();
            notifyDataSetChanged();
            enableSaveButton();
        }

    }

    /**
     * Does nothing for a null or empty URL, leaving both filter fields as they were.
     */
    public final void getUrlCurrentFilter(){
        if (!StringUtils.isEmpty(selectedUrl)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getUrlCurrentFilter  "+ selectedUrl + " "+fragmentType);

            // A URL missing from the map yields empty, which is replaced by the screen's default
            // below.
            customFilter = customFiltersMap != null ? StringUtils.defaultString(customFiltersMap.get(selectedUrl)) : "";
            // set cta radio button as per current filter on url
            if (StringUtils.isEmpty(customFilter)) {
                // Restricted screens default to Off, limited, history and usage screens to On, and
                // the unlimited screen to Unmanaged. Other types leave the filter empty,
                // so no option shows as set.
                if (fragmentType != null) {
                    switch (fragmentType) {
                        case URL_MANAGER_RESTRICTED:
                        case RESTRICTED_HISTORY:
                            customFilter = "Off";
                            break;
                        case URL_MANAGER_LIMITED:
                        case VISITED_HISTORY:
                        case USAGE_PLATFORM:
                        case USAGE_CATEGORY:
                            customFilter = "On";
                            break;
                        case URL_MANAGER_UNLIMITED:
                            customFilter = "Unmanaged";
                            break;
                        default:
                            break;
                    }
                }
            }
            // The starting value equals the loaded choice, so right after loading the save button
            // is dimmed. Example: a map entry of Off for the selected URL gives Off for both
            // fields.
            customFilterInitial = customFilter;


        }
    }
    public void enableSaveButton() {
        NtgrLogger.ntgrLog(CLASS_NAME, "enableSaveButton  "+ customFilterInitial+" "+customFilter);

        // Both fields begin as empty strings, so a call before any URL loads finds them equal and
        // disables the button.
        if (customFilterInitial != null && customFilterInitial.equals(customFilter)) {
            // Half opacity marks the button as unavailable, together with clickable false.
            tvSaveTimeFilter.setAlpha(0.5f);
            tvSaveTimeFilter.setClickable(false);
        } else {
            tvSaveTimeFilter.setAlpha(1.0f);
            tvSaveTimeFilter.setClickable(true);
        }
    }

}
