/*
 * Shows video entries with a title, a thumbnail loaded through Glide and an optional duration. The
 * list passed to the constructor is kept by reference and addData appends to it. Durations arrive
 * separately through updatDurationList and are matched to videos by index, so they line up only if
 * both lists grow in the same order. Any exception while binding a row is printed and the row is
 * left partly filled.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.beans.Sp_YoutubeItems;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import org.apache.commons.lang3.StringUtils;

public class Sp_YoutubeAdapter extends RecyclerView.Adapter<Sp_YoutubeAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy; a null list makes getItemCount and addData throw.
     */
    private List<Sp_YoutubeItems> response;
    /**
     * Set by each ViewHolder constructor from its item view and shared by all rows; Glide uses it
     * in onBindViewHolder.
     */
    private Context itemViewContext;
    /**
     * Null until the first updatDurationList call; entry i is shown for video i.
     */
    private List<String> videoDurationList;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView prodIMg;
        private CustomFontTextView title;
        private CustomFontTextView duration1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textView1);
            prodIMg = itemView.findViewById(R.id.image);
            itemViewContext = itemView.getContext();
            duration1 = itemView.findViewById(R.id.duration);

        }
    }

    public Sp_YoutubeAdapter(List<Sp_YoutubeItems> myDataset) {
        response = myDataset;
    }

    public void addData(@NonNull List<Sp_YoutubeItems> data) {
        response.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces: passing the same three durations twice gives six entries, and
     * video 3 then shows the first duration again.
     */
    public void updatDurationList(List<String> resultList) {
        try {
            if (videoDurationList == null) {
                videoDurationList = new ArrayList<>();
            }
            videoDurationList.addAll(resultList);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sp_layout_video_item_view, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            Sp_YoutubeItems prodDetailModel = response.get(position);

            if (prodDetailModel != null) {
                if (prodDetailModel.getSnippet() != null && prodDetailModel.getSnippet().getTitle() != null) {
                    holder.title.setText(prodDetailModel.getSnippet().getTitle());
                }

                // Spaces become %20 so the URL loads; with no snippet Glide gets null. A missing
                // thumbnail or medium size throws here, skipping the image and duration for that
                // row.
                String url = prodDetailModel.getSnippet() != null ? prodDetailModel.getSnippet().getThumbnails().getMedium().getUrl().replaceAll(" ", "%20") : null;
                Glide.with(itemViewContext).load(url).apply(new RequestOptions().
                        placeholder(R.drawable.sp_default_placeholder)).into(holder.prodIMg);

                // The size check lets videos appear before their durations arrive; those rows
                // simply show no duration.
                if (videoDurationList != null && videoDurationList.size() > position) {
                    String duration = videoDurationList.get(position);
                    // A value such as "PT4M13S" becomes "4M13S" before conversion; values without
                    // "PT" are shown unchanged.
                    if (duration.contains("PT")) {

                        String dur = StringUtils.substringAfter(duration, "PT");

                        holder.duration1.setText(Sp_Utility.convertIntoTimeFormat(dur));
                    } else {
                        holder.duration1.setText(duration);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws every row without touching data, for use after the shared list was changed directly.
     */
    public void updateData(){
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return response.size();
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position and never shows another row's leftover title or duration.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
