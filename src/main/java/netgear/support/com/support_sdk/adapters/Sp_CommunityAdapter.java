/*
 * Shows open-search results in a RecyclerView and turns a tap on a row into an activity launch.
 * Callers fill the list through updateCommunityList or addArticlesList, and each of them redraws
 * the whole list. Each row shows the result's title, or its URL when there is no title, plus an
 * excerpt of at most 100 trimmed characters followed by a bold "See more". On a tap, the holder
 * reads the same list by adapter position. Depending on the result's URL and source, it opens a
 * support page by answer id, a support page by URL, or a community discussion screen, and it
 * passes the product list along each time.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.activities.Sp_CommunityDiscussionActivity;
import netgear.support.com.support_sdk.activities.Sp_SupportPageActivity;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_OpensearchResult;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.utils.Sp_Constants;

public class Sp_CommunityAdapter extends RecyclerView.Adapter<Sp_CommunityAdapter.ViewHolderItem> {

    private Context context;
    private List<Sp_OpensearchResult> communityList;
    /**
     * A value of 2 turns the description text black on bind. The click routing does not depend on
     * it.
     */
    private int check;
    /**
     * This stays null when the two-argument constructor is used, and it is put into every launch
     * intent as it is.
     */
    private List<Sp_CustomerGetProductModel> productList;

    /**
     * The list starts empty, so getItemCount is 0 until one of the update methods is called.
     */
    public Sp_CommunityAdapter(Context itemViewContext, int check) {
        context = itemViewContext;
        communityList = new ArrayList<>();
        this.check = check;
    }

    public Sp_CommunityAdapter(Context itemViewContext, int check, List<Sp_CustomerGetProductModel> productList){
        context = itemViewContext;
        communityList = new ArrayList<>();
        this.check = check;
        this.productList = productList;
    }

    /**
     * Replaces the contents of the list in place instead of swapping the reference, so the
     * holder's click listener reads the new items. An empty input clears the list.
     */
    public void updateCommunityList(@NonNull List<Sp_OpensearchResult> searchArticlesSpsdk) {
        if (this.communityList != null) {
            this.communityList.clear();
            this.communityList.addAll(searchArticlesSpsdk);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the list for paging. Duplicates are not filtered out, so adding the same page
     * twice shows its rows twice.
     */
    public void addArticlesList(@NonNull List<Sp_OpensearchResult> articlesSpsdk) {
        if (this.communityList != null) {
            this.communityList.addAll(articlesSpsdk);
        }
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderItem(LayoutInflater.from(context).inflate(R.layout.sp_layout_open_search_list_item, parent, false));
    }

    @SuppressWarnings({"deprecation", "ConstantConditions"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolderItem holder, int position) {
        try {
            Sp_OpensearchResult mSpOpensearchResult = communityList.get(position);
            // Recycled holders may still carry an earlier row's text. Clearing the title first
            // means a result with no excerpt shows an empty line instead of stale text.
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText("");
            if (check == 2) {
                holder.description.setTextColor(context.getResources().getColor(R.color.sp_black));
            }
            // Html.fromHtml with a mode flag only exists from API 24. Older devices use the
            // single-argument form, which is why the logic is duplicated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (mSpOpensearchResult.getTitle() != null) {
                    holder.description.setText(Html.fromHtml(String.valueOf(mSpOpensearchResult.getTitle()), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                } else if (mSpOpensearchResult.getUrl() != null) {
                    holder.description.setText(Html.fromHtml(String.valueOf(mSpOpensearchResult.getUrl()), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }
                // For example, a 150-character trimmed excerpt shows its first 100 characters plus
                // " See more". A 40-character excerpt is shown whole, untrimmed, plus the same
                // suffix.
                if (mSpOpensearchResult.getExcerpt() != null)
                    if (mSpOpensearchResult.getExcerpt().trim().length() > 100) {
                        holder.title.setText(Html.fromHtml(String.valueOf(mSpOpensearchResult.getExcerpt().trim().substring(0, 100) + "<b> See more</b>"), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                    } else {
                        holder.title.setText(Html.fromHtml(String.valueOf(mSpOpensearchResult.getExcerpt() + "<b> See more</b>"), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                    }
            } else {
                if (mSpOpensearchResult.getTitle() != null) {
                    holder.description.setText(Html.fromHtml(String.valueOf(mSpOpensearchResult.getTitle())), TextView.BufferType.SPANNABLE);
                } else if (mSpOpensearchResult.getUrl() != null) {
                    holder.description.setText(Html.fromHtml(String.valueOf(mSpOpensearchResult.getUrl())), TextView.BufferType.SPANNABLE);
                }
                // On this branch a null excerpt leaves the title empty. The boundary here is
                // >= 100, so exactly 100 characters is cut to the same text.
                if (mSpOpensearchResult.getExcerpt() != null && mSpOpensearchResult.getExcerpt().trim().length() >= 100) {
                    holder.title.setText(Html.fromHtml(String.valueOf(mSpOpensearchResult.getExcerpt().trim().substring(0, 100) + "<b> See more</b>")));
                } else if (mSpOpensearchResult.getExcerpt() != null) {
                    holder.title.setText(Html.fromHtml(String.valueOf(mSpOpensearchResult.getExcerpt() + "<b> See more</b>")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return communityList.size();
    }

    /**
     * An inner class, not a static one, so the click listener can read the adapter's list, context
     * and product list directly.
     */
    public class ViewHolderItem extends RecyclerView.ViewHolder {

        private final CustomFontTextView title, description;
        private final LinearLayout rootView;

        public ViewHolderItem(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.decs);
            rootView = itemView.findViewById(R.id.rootView);

            // getAdapterPosition can be NO_POSITION (-1) during a layout change, in which case the
            // tap is ignored.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Looks the item up at tap time rather than capturing it at bind time, so the
                    // row opens whatever result is at its current position.
                    final Sp_OpensearchResult itemResult = communityList.get(getAdapterPosition());
                    String mUrl = itemResult.getUrl();

                    // A result with only a URL, and no title or excerpt, opens the support page
                    // directly by URL with validate flag 1.
                    if (itemResult.getTitle() == null && itemResult.getExcerpt() == null && itemResult.getUrl() != null) {
                        Intent intent = new Intent(context, Sp_SupportPageActivity.class);
                        intent.putExtra(Sp_Constants.SP_URL_VALIDATE_KEY, 1);
                        intent.putExtra(Sp_Constants.SP_URL_KEY, itemResult.getUrl());
                        intent.putExtra("productList", ((Serializable) productList));
                        context.startActivity(intent);
                    } else if (mUrl != null && !mUrl.contains("http://kb.torvilor.com/sv") && !mUrl.contains("https://kb.torvilor.com/sv")
                            && (mUrl.contains("http://kb.torvilor.com/") || mUrl.contains("https://kb.torvilor.com/"))) {
                        // This branch handles URLs that start with either of the two listed host
                        // prefixes but do not start with the excluded sv prefixes. The id is taken
                        // from the URL when one can be found.
                        String digitsOnly = "";
                        // Takes the first run of three or more digits. For example, a path ending
                        // in "/12/34567" yields "34567", while a path whose digit runs are all
                        // shorter than three yields no match.
                        Pattern p = Pattern.compile("(\\d{3,})");
                        Matcher m = p.matcher(mUrl);
                        if (m.find()) {
                            digitsOnly = m.group(1);
                        }
                        // A found id opens the support page in answer mode with validate flag 0,
                        // and the open-search constant is sent as the product code.
                        if (!"".equals(digitsOnly)) {
                            Intent intent = new Intent(context, Sp_SupportPageActivity.class);
                            intent.putExtra(Sp_Constants.SP_ANSWER_KEY, digitsOnly);
                            intent.putExtra(Sp_Constants.SP_CATEGORY_KEY, itemResult.getSource());
                            intent.putExtra(Sp_Constants.SP_TITLE_KEY, itemResult.getTitle());
                            intent.putExtra(Sp_Constants.SP_URL_KEY, itemResult.getUrl());
                            intent.putExtra(Sp_Constants.SP_PRODUCT_CODE_KEY, Sp_Constants.SP_OPENSEARCH_KEY);
                            intent.putExtra(Sp_Constants.SP_URL_VALIDATE_KEY, 0);
                            intent.putExtra("productList", ((Serializable) productList));
                            context.startActivity(intent);
                        } else {
                            // With no usable id in the URL, the page is opened by URL with
                            // validate flag 1, just as in the first branch.
                            Intent intent = new Intent(context, Sp_SupportPageActivity.class);
                            intent.putExtra(Sp_Constants.SP_URL_VALIDATE_KEY, 1);
                            intent.putExtra(Sp_Constants.SP_URL_KEY, itemResult.getUrl());
                            intent.putExtra("productList", ((Serializable) productList));
                            context.startActivity(intent);
                        }

                    } else if (itemResult.getSource() != null && itemResult.getSource().toLowerCase().contains(Sp_Constants.SP_COMMUNITY_CONST_KEY)) {
                        //navigate to community
                        final Intent intent = new Intent(context, Sp_CommunityDiscussionActivity.class);
                        // The community screen gets only the URL and the product list, not the
                        // title or source.
                        intent.putExtra(Sp_Constants.SP_COMMUNITY_URL_KEY_STRING, mUrl);
                        intent.putExtra("productList", ((Serializable) productList));
                        context.startActivity(intent);

                    } else {
                        // Fallback for every other result, including one with a null URL, in which
                        // case a null URL extra is sent.
                        Intent intent = new Intent(context, Sp_SupportPageActivity.class);
                        intent.putExtra(Sp_Constants.SP_URL_VALIDATE_KEY, 1);
                        intent.putExtra(Sp_Constants.SP_URL_KEY, itemResult.getUrl());
                        intent.putExtra("productList", ((Serializable) productList));
                        context.startActivity(intent);
                    }


                }
            });
        }
    }
}
