/*
 * Shows video items in a RecyclerView with a title, an optional duration and a thumbnail. Videos
 * and their durations arrive through two separate append calls and are matched by index, so the
 * Nth duration belongs to the Nth video. clearList empties both lists before a fresh load. The row
 * layout is chosen from the view type number given to the constructor, and Glide loads each
 * thumbnail into the row's image.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.text.Html;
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

public class Sp_MyProductVideosAdapter extends RecyclerView.Adapter<Sp_MyProductVideosAdapter.ViewHolderItem> {

    private Context context;
    private ArrayList<Sp_YoutubeItems> videoItemList;
    private int position = 0;
    /**
     * Raw list of duration strings filled by updatDurationList. It stays null until the first such
     * call, and until then binding leaves the duration view untouched.
     */
    private List videoDurationList;
    private int viewTypeCheck;

    public Sp_MyProductVideosAdapter(Context context, int viewType) {
        this.context = context;
        videoItemList = new ArrayList<>();
        this.viewTypeCheck = viewType;
    }

    /**
     * Appends rather than replaces, so loading a new set needs clearList first. An empty list adds
     * nothing but still triggers a redraw.
     */
    public void updateList(@NonNull List<Sp_YoutubeItems> finalVideoTitleList) {
        try {
            if (videoItemList == null) {
                videoItemList = new ArrayList<>();
            }
            videoItemList.addAll(finalVideoTitleList);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also appends, so a duration lines up with its video only when both lists are filled in the
     * same order from the same start.
     */
    public void updatDurationList(@NonNull List<String> finalvideoDurationList) {
        try {
            if (videoDurationList == null) {
                videoDurationList = new ArrayList<>();
            }
            videoDurationList.addAll(finalvideoDurationList);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override public ViewHolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The layout depends on the constructor's viewType, not on the viewType argument. A value
        // of 1 gives the item view layout, and any other value gives the see-all layout.
        if (viewTypeCheck == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.sp_layout_video_item_view, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.sp_layout_video_see_all_item_view, parent, false);
        }
        return new ViewHolderItem(view);
    }

    /**
     * Clears the video list and the durations, and does not notify, so the view is not
     * redrawn until the next notify.
     */
    public void clearList() {
        if (videoItemList != null) {
            videoItemList.clear();
        } else {
            videoItemList = new ArrayList<>();
        }
        if (videoDurationList != null) {
            videoDurationList.clear();
        }
    }

    @Override public void onBindViewHolder(@NonNull ViewHolderItem viewHolderItem, int position) {
        try {
            Sp_YoutubeItems youTubeItem = videoItemList.get(position);
            viewHolderItem.title.setText(Html.fromHtml(youTubeItem.getSnippet().getTitle()));
            String videoDuration;
            // A duration is shown only when one exists at this index. For example, "PT4M13S" loses
            // its "PT" prefix and "4M13S" goes to Sp_Utility.convertIntoTimeFormat, while a value
            // without "PT" is shown as it is.
            if (videoDurationList != null && videoDurationList.size() > position) {
                videoDuration = videoDurationList.get(position).toString();
                if (videoDuration.contains("PT")) {
                    videoDuration = StringUtils.substringAfter(videoDuration, "PT");
                    viewHolderItem.duration1.setText(Sp_Utility.convertIntoTimeFormat(videoDuration));
                } else {
                    viewHolderItem.duration1.setText(videoDuration);
                }
            }

            // get thumbnail from response
            String thumbnailURL = youTubeItem.getSnippet().getThumbnails().getMedium().getUrl().replaceAll(" ", "%20");
            // Spaces in the medium thumbnail URL become %20 before loading, so "a b.jpg" becomes
            // "a%20b.jpg". The default placeholder shows until the image arrives, and the image is
            // center-cropped into the row.
            Glide.with(context).load(thumbnailURL)
                    .apply(new RequestOptions().placeholder(R.drawable.sp_default_placeholder))
                    .centerCrop().into(viewHolderItem.prodIMg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return videoItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position. onCreateViewHolder ignores the value.
        return position;
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {

        private CustomFontTextView title;
        private ImageView prodIMg;
        private CustomFontTextView duration1;


        public ViewHolderItem(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textView1);
            prodIMg = itemView.findViewById(R.id.image);
            duration1 = itemView.findViewById(R.id.duration);

        }

    }
}
