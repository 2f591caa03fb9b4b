/*
 * Shows knowledge-base topic categories as tiles with rotating backgrounds, where every fourth
 * tile is drawn taller. A tap on a tile filters the most-viewed articles down to that category and
 * shows them in a see-all fragment inside the landing activity's container. The category list and
 * the article list both come from the same KB model given to the constructor. The context must be
 * a Sp_LandingActivity, since the click path casts it to one.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_DataCategory;
import netgear.support.com.support_sdk.beans.Sp_KBModel;
import netgear.support.com.support_sdk.beans.Sp_MostViewedArticle;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.fragments.Sp_ArticlesSeeAllFragemnt;
import netgear.support.com.support_sdk.utils.Sp_Constants;

public class Sp_DatacategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context itemViewContext;
    private Sp_KBModel response;
    /**
     * A shared scratch list that is cleared and refilled on each tap, then handed to the new
     * fragment.
     */
    private List<Sp_MostViewedArticle> mostViewedArticles;
    /**
     * Indexes 0 to 3 are read, so the array needs at least four drawables.
     */
    private Drawable[] topicImgArray;
    private List<Sp_CustomerGetProductModel> productList;

    public Sp_DatacategoryAdapter(Context itemViewContext, Sp_KBModel kbModelSpsdk, Drawable[] mTopicImgArray, List<Sp_CustomerGetProductModel> mProductList) {
        this.itemViewContext = itemViewContext;
        this.response = kbModelSpsdk;
        mostViewedArticles = new ArrayList<>();
        this.topicImgArray = mTopicImgArray;
        this.productList = mProductList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderSmallViews(LayoutInflater.from(itemViewContext).inflate(R.layout.sp_topics_category_small_items_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setDataInSmallViews((ViewHolderSmallViews) holder, position);
    }

    private void setDataInSmallViews(@NonNull ViewHolderSmallViews holder, int position) {

        // Skips binding when the category list is missing or shorter than the position. This can
        // happen if the model's list shrinks without a notify call.
        if (response.getDataCategories() != null && response.getDataCategories().size() > position) {
            // For example, a holder drawn as the tall tile at position 3 and later rebound at
            // position 4 goes back to defaultHeight here.
            ViewGroup.LayoutParams defaultParams = holder.rlFirstLayout.getLayoutParams();
            defaultParams.height = holder.defaultHeight;
            holder.rlFirstLayout.setLayoutParams(defaultParams);
            // The background order depends on whether the category count is even. For position 5,
            // 5 % 4 = 1, which gives drawable 3 for an even count and drawable 2 for an odd count.
            // Position 3 always gets drawable 1.
            if (response.getDataCategories().size() % 2 == 0) {
                switch (position % 4) {
                    case 0:
                        holder.rlFirstLayout.setBackground(topicImgArray[2]);
                        break;
                    case 1:
                        holder.rlFirstLayout.setBackground(topicImgArray[3]);
                        break;
                    case 2:
                        holder.rlFirstLayout.setBackground(topicImgArray[0]);
                        break;
                    case 3:
                        // Every fourth tile is set to 300 px tall. The height is restored to the
                        // layout's own height before each bind.
                        ViewGroup.LayoutParams params = holder.rlFirstLayout.getLayoutParams();
                        params.height = 300;
                        holder.rlFirstLayout.setLayoutParams(params);
                        holder.rlFirstLayout.setBackground(topicImgArray[1]);
                        break;
                }
            } else {
                switch (position % 4) {
                    case 0:
                        holder.rlFirstLayout.setBackground(topicImgArray[0]);
                        break;
                    case 1:
                        holder.rlFirstLayout.setBackground(topicImgArray[2]);
                        break;
                    case 2:
                        holder.rlFirstLayout.setBackground(topicImgArray[3]);
                        break;
                    case 3:
                        ViewGroup.LayoutParams params = holder.rlFirstLayout.getLayoutParams();
                        params.height = 300;
                        holder.rlFirstLayout.setLayoutParams(params);
                        holder.rlFirstLayout.setBackground(topicImgArray[1]);
                        break;
                }
            }
            // The label is only set when it is non-null. Otherwise a recycled holder keeps the
            // previous tile's title.
            if (response.getDataCategories().get(position) != null) {
                if (((Sp_DataCategory) response.getDataCategories().get(position)).getDataCategoryLabel() != null) {
                    holder.tv_title1.setText(((Sp_DataCategory) response.getDataCategories().get(position)).getDataCategoryLabel());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A missing category list gives an empty grid, not a crash.
        if (response.getDataCategories() != null) {
            return response.getDataCategories().size();
        } else {
            return 0;
        }
    }


    public class ViewHolderSmallViews extends RecyclerView.ViewHolder {
        LinearLayout ll_main;
        RelativeLayout rlFirstLayout;
        CustomFontTextView tv_title1;
        int defaultHeight;

        public ViewHolderSmallViews(@NonNull View itemView) {
            super(itemView);
            ll_main = itemView.findViewById(R.id.ll_main);
            rlFirstLayout = itemView.findViewById(R.id.rl_first_layout);
            tv_title1 = itemView.findViewById(R.id.tv_title1);
            // Records the height from the inflated layout once, before any bind changes it, so
            // each bind can restore it.
            defaultHeight = rlFirstLayout.getLayoutParams().height;
            rlFirstLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        processClick(position);
                    }
                }
            });
        }
    }

    private void processClick(int position) {

        // Clearing first keeps articles from an earlier tap out of this category's list.
        mostViewedArticles.clear();
        FragmentTransaction ft;
        Fragment fragment = null;
        fragment = new Sp_ArticlesSeeAllFragemnt();
        // Shows the container that the fragment is placed into. Both this cast and the later
        // FragmentActivity cast need the landing activity as the context.
        View layout = ((Sp_LandingActivity) itemViewContext).findViewById(R.id.container);
        layout.setVisibility(View.VISIBLE);

        String dataCategoryName = null;
        Bundle b = new Bundle();

        if (response.getDataCategories() != null) {
            // A null category name throws here; the click listener never passes NO_POSITION (-1).
            dataCategoryName = ((Sp_DataCategory) response.getDataCategories().get(position)).getDataCategoryName().toLowerCase();
        }
        int size = 0;
        if (response.getMostViewedArticleSpsdk() != null) {
            size = response.getMostViewedArticleSpsdk().size();
        }

        for (int i = 0; i < size; i++) {
            //add articles according to category
            if (dataCategoryName != null && ((Sp_MostViewedArticle) response.getMostViewedArticleSpsdk().get(i)).getDataCategories().toLowerCase().contains(dataCategoryName)) {
                mostViewedArticles.add((Sp_MostViewedArticle) response.getMostViewedArticleSpsdk().get(i));
            }
        }
        if (response.getDataCategories() != null) {
            b.putString(Sp_Constants.SP_DATA_CATEGORY_TITLE_STRING, ((Sp_DataCategory) response.getDataCategories().get(position)).getDataCategoryLabel());
        }
        // The fragment arguments hide its search field, flag that it was opened from topics, and
        // carry the filtered articles and the product list.
        b.putBoolean(Sp_Constants.SP_ET_SEARCH_IS_VISIBLE_STRING, false);
        b.putBoolean("is_from_topics", true);
        b.putSerializable("article_list", (Serializable) mostViewedArticles);
        b.putSerializable("productList", (Serializable) productList);
        fragment.setArguments(b);
        ft = ((FragmentActivity) itemViewContext).getSupportFragmentManager().beginTransaction();
        // Replaces the container's contents and adds the change to the back stack, so Back returns
        // to the topics grid.
        ft.replace(R.id.container, fragment, "");
        ft.addToBackStack(null);
        ft.commit();

    }
}
