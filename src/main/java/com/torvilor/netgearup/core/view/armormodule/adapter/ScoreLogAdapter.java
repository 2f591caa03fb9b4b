/*
 * Shows a history of security scores, one row per ScoreHistoryItem, with the score coloured by its
 * value, a day label and a trend arrow with a description. Each row's trend comes from comparing
 * its parsed score with the entry that follows it in the list. The final row has no following
 * entry and shows the fixed risk_desc_first text instead. The holder is an inner class, so it can
 * read the adapter's activity to recolour dividers and labels on non-Orbi products.
 */
package com.torvilor.netgearup.core.view.armormodule.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.model.responses.ScoreHistoryItem;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.List;

import org.joda.time.DateTime;

public class ScoreLogAdapter extends RecyclerView.Adapter<ScoreLogAdapter.ScoreLogViewHolder> {
    
    @NonNull
    protected Activity activity;
    /**
     * The list is kept by reference and never replaced, so callers change rows by changing this
     * list and notifying the adapter.
     */
    public final List<ScoreHistoryItem> scoreHistoryItems;
    
    public ScoreLogAdapter(@NonNull Activity activity, @NonNull List<ScoreHistoryItem> scoreHistoryItems) {
        this.activity = activity;
        this.scoreHistoryItems = scoreHistoryItems;
    }
    
    @NonNull
    @Override
    public ScoreLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.score_log_adapter, parent, false);
        return new ScoreLogViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ScoreLogViewHolder holder, final int position) {
        
        holder.riskCount.setText(scoreHistoryItems.get(position).getTotalScore());
        // The score string is parsed with a fallback of 0, so an unparsable score is coloured as a
        // score of 0 would be.
        holder.riskCount.setTextColor(activity.getResources().getColor(NtgrLogger.getScoreLogColor(StringUtils.parseInt(scoreHistoryItems.get(position).getTotalScore(), 0))));
        holder.timeLabel.setText(getDayFromMilliSec(scoreHistoryItems.get(position).getDate()));
        // Every row but the last has a following item to compare with. A higher score than the
        // next item shows the up arrow and the score-up text, a lower score the down arrow. With
        // equal scores, for example 70 and 70, the arrow and the text stay cleared.
        holder.riskDesc.setText("");
        // Both views are cleared before the comparison because holders are reused, and a recycled
        // row could otherwise keep an earlier arrow or text.
        holder.scoreArrow.setImageDrawable(null);
        if (position <= scoreHistoryItems.size() - 2) {
            
            if (StringUtils.parseInt(scoreHistoryItems.get(position).getTotalScore(), 0) > StringUtils.parseInt(scoreHistoryItems.get(position + 1).getTotalScore(), 0)) {
                SecurityScoreModel resultantString = scoreHistoryItems.get(position).getResultantString();
                if(resultantString != null)
                {
                    holder.riskDesc.setText(resultantString.getStrIdScoreUp());
                }
                holder.scoreArrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_upload));
            } else if (StringUtils.parseInt(scoreHistoryItems.get(position).getTotalScore(), 0) < StringUtils.parseInt(scoreHistoryItems.get(position + 1).getTotalScore(), 0)) {
                SecurityScoreModel resultantString = scoreHistoryItems.get(position).getResultantString();
                if(resultantString != null)
                {
                    holder.riskDesc.setText(resultantString.getStrIdScoreDown());
                }
                holder.scoreArrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_drop_down_red));
            } else {
               NtgrLogger.ntgrLog("No action required");
            }
            
        } else if (position == scoreHistoryItems.size() - 1) {
            
            holder.riskDesc.setText(scoreHistoryItems.get(position).getLastObjectString());
            
        } else {
            NtgrLogger.ntgrLog("No action required");
        }
        
        // getItemCount equals the list size, so the final row's description always ends as the
        // risk_desc_first string.
        if (position == getItemCount() - 1) {
            holder.riskDesc.setText(activity.getString(R.string.risk_desc_first));
        }
    }
    
    /**
     * Matches on the formatted yyyy/MM/dd day rather than the raw millisecond value. Any time
     * earlier the same day, such as 09:00 when it is now 18:00, gives the today string. A time one
     * minute before midnight of the previous day goes to DateUtils.getTimeFrames. The current day
     * comes from new DateTime(), which uses Joda's default time zone.
     */
    public final String getDayFromMilliSec(long getDate) {
        String givenDate = DateUtils.getDateTimeFromMillisec(getDate).toString("yyyy/MM/dd");
        String currentDate = new DateTime().toString("yyyy/MM/dd");
        if (currentDate.equals(givenDate)) {
            return activity.getResources().getString(R.string.today);
        } else {
            return DateUtils.getTimeFrames(getDate, activity);
        }
    }
    
    @Override
    public int getItemCount() {
        return scoreHistoryItems.size();
    }
    
    /**
     * Non-static so its constructor can reach the outer adapter's activity for resources.
     */
    public class ScoreLogViewHolder extends RecyclerView.ViewHolder {
        
        public TextView riskCount, timeLabel, riskDesc;
        public ImageView scoreArrow;
        public View dividerBelowTiles;
        public  View dividerBelowTilesVertical;
        
        public ScoreLogViewHolder(@NonNull View itemView) {
            super(itemView);
            riskCount = itemView.findViewById(R.id.risk_count);
            timeLabel = itemView.findViewById(R.id.time_label);
            scoreArrow = itemView.findViewById(R.id.score_arrow);
            riskDesc = itemView.findViewById(R.id.risk_desc);
            dividerBelowTiles = itemView.findViewById(R.id.divider_below_tiles);
            dividerBelowTilesVertical = itemView.findViewById(R.id.divider_below_tiles_vertical);

            // Non-Orbi products
            if (!ProductTypeUtils.isOrbi())
            {
                // Only non-Orbi products get these colours; on Orbi the dividers and time label
                // keep the colours from the layout.
                dividerBelowTiles.setBackgroundColor(activity.getResources().getColor(R.color.white));
                dividerBelowTilesVertical.setBackgroundColor(activity.getResources().getColor(R.color.gray3));
                timeLabel.setTextColor(activity.getResources().getColor(R.color.gray3));
            }
        }
    }
}
