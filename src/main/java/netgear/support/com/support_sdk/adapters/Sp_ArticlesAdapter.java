/*
 * Feeds a RecyclerView list of help articles from one of two sources. The first is search results,
 * which updateArticlesList replaces and addArticlesList appends to. The second is most-viewed
 * topic articles, set by either addArticleListFromTopics overload. The isFromTopics flag picks
 * which list getItemCount, onBindViewHolder and the row click listener read, so each setter sets
 * it together with the list it fills and then calls notifyDataSetChanged. The check value fixed at
 * construction picks the row styling, and isFromArticles decides whether rows get a publish-age
 * label. A tapped row starts the support-page or community-discussion activity and passes the held
 * product list as a Serializable extra.
 */
package netgear.support.com.support_sdk.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.activities.Sp_CommunityDiscussionActivity;
import netgear.support.com.support_sdk.activities.Sp_SupportPageActivity;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_MostViewedArticle;
import netgear.support.com.support_sdk.beans.Sp_OpensearchResult;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_ArticlesAdapter extends RecyclerView.Adapter<Sp_ArticlesAdapter.ViewHolderItem> {
    private Context context;
    private List<Sp_OpensearchResult> articlesList;
    /**
     * Row styling mode read in onBindViewHolder; 0, 1 and 2 each set image and text visibility,
     * and any other value leaves the layout's defaults.
     */
    private int check;
    private List<Sp_MostViewedArticle> mostViewedArticles;
    /**
     * When true, rows come from mostViewedArticles; when false, from articlesList. The count, the
     * binding and the click handler all read it, so it has to match the list last filled.
     */
    private boolean isFromTopics;
    /**
     * Set only through addArticleListFromTopics; when true, topic rows get a day-count label and
     * search rows a blank one.
     */
    private Boolean isFromArticles = false;
    /**
     * Sent to every launched activity; the click listener casts it to Serializable, which the
     * ArrayList made by the first constructor satisfies.
     */
    private List<Sp_CustomerGetProductModel> productList;

    /**
     * Starts in search mode with three empty lists, so getItemCount returns 0 until a setter runs.
     */
    public Sp_ArticlesAdapter(Context context, int check) {
        this.context = context;
        this.check = check;
        isFromTopics = false;
        articlesList = new ArrayList<>();
        mostViewedArticles = new ArrayList<>();
        productList = new ArrayList<>();
    }

    /**
     * Like the first constructor, but it keeps the caller's product list by reference, so the
     * single-model addArticleListFromTopics overload also adds to the caller's list.
     */
    public Sp_ArticlesAdapter(Context context, int check, List<Sp_CustomerGetProductModel> productList) {
        this.context = context;
        this.check = check;
        isFromTopics = false;
        articlesList = new ArrayList<>();
        mostViewedArticles = new ArrayList<>();
        this.productList = productList;
    }

    /**
     * Switches to the given mode and replaces the most-viewed rows with a copy of the given list;
     * a null or empty list leaves zero rows. The product list is swapped by reference, not copied.
     */
    public void addArticleListFromTopics(Boolean isFromTopics, List<Sp_MostViewedArticle> mostViewedArticles, List<Sp_CustomerGetProductModel> productList, Boolean isFromArticles) {
        this.isFromTopics = isFromTopics;
        this.productList = productList;
        this.isFromArticles = isFromArticles;
        if (this.mostViewedArticles == null) {
            this.mostViewedArticles = new ArrayList<>();
        }
        // Clearing and then copying keeps the adapter's own list apart from the argument, so later
        // changes to the caller's list don't alter the rows.
        this.mostViewedArticles.clear();
        if (mostViewedArticles != null && !mostViewedArticles.isEmpty()) {
            this.mostViewedArticles.addAll(mostViewedArticles);
        }
        notifyDataSetChanged();
    }

    /**
     * Like the list overload, but it appends one product to the existing productList instead of
     * replacing it, so repeated calls build up products. Here the articles argument has to be
     * non-null.
     */
    public void addArticleListFromTopics(Boolean isFromTopics, List<Sp_MostViewedArticle> mostViewedArticles, Sp_CustomerGetProductModel productModel, Boolean isFromArticles) {
        this.isFromTopics = isFromTopics;
        productList.add(productModel);
        this.isFromArticles = isFromArticles;
        if (this.mostViewedArticles == null) {
            this.mostViewedArticles = new ArrayList<>();
        }
        this.mostViewedArticles.clear();
        this.mostViewedArticles.addAll(mostViewedArticles);
        notifyDataSetChanged();
    }

    /**
     * Replaces the search rows with the given results, as for a new query, and returns to search
     * mode.
     */
    public void updateArticlesList(@NonNull List<Sp_OpensearchResult> articlesList) {
        if (this.articlesList == null) {
            this.articlesList = new ArrayList<>();
        }
        this.articlesList.clear();
        this.articlesList.addAll(articlesList);
        isFromTopics = false;
        notifyDataSetChanged();
    }

    /**
     * Appends results after the existing ones, as for a further page of hits, and returns to
     * search mode; mostViewedArticles is left as it is.
     */
    public void addArticlesList(@NonNull List<Sp_OpensearchResult> articlesList) {
        if (this.articlesList == null) {
            this.articlesList = new ArrayList<>();
        }
        this.articlesList.addAll(articlesList);
        isFromTopics = false;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderItem(LayoutInflater.from(context).inflate(R.layout.sp_layout_open_search_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderItem holder, final int position) {
        try {
            // Styling: 0 hides the image and shows the title view; 1 shows the image, hides the
            // excerpt view and blackens the title text; 2 hides the image and shows black title
            // text.
            switch (check) {
                case 0:
                    holder.image.setVisibility(View.GONE);
                    holder.description.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.image.setVisibility(View.VISIBLE);
                    holder.description.setTextColor(context.getResources().getColor(R.color.sp_black));
                    holder.title.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.image.setVisibility(View.GONE);
                    holder.description.setTextColor(context.getResources().getColor(R.color.sp_black));
                    holder.description.setVisibility(View.VISIBLE);
                    break;
            }
            // The view named description shows the article title and the view named title shows
            // the answer or excerpt; a null field keeps whatever a recycled row last held.
            if (isFromTopics) {
                if (mostViewedArticles.get(position).getTitle() != null) {
                    holder.description.setText(mostViewedArticles.get(position).getTitle());
                }
                if (mostViewedArticles.get(position).getAnswer() != null) {
                    holder.title.setText(mostViewedArticles.get(position).getAnswer());
                }
            } else {
                Sp_OpensearchResult opensearchResult = articlesList.get(position);
                if (opensearchResult != null) {
                    // Html.fromHtml with a mode flag exists only from API 24; older devices use
                    // the one-argument form. Both branches show the title, else the URL, else the
                    // N/A string.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (opensearchResult.getTitle() != null) {
                            String stringDesc = String.valueOf(opensearchResult.getTitle());
                            holder.description.setText(Html.fromHtml(stringDesc, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                        } else if (opensearchResult.getUrl() != null) {
                            String stringDesc = String.valueOf(opensearchResult.getUrl());
                            holder.description.setText(Html.fromHtml(stringDesc, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                        } else {
                            holder.description.setText(R.string.sp_na_string);
                        }

                        // A trimmed excerpt over 100 characters is cut to its first 100 and gets a
                        // bold " See more". For example, a 250-character excerpt shows 100
                        // characters plus the link, while a 40-character one shows all 40
                        // untrimmed. A null or empty excerpt clears the view.
                        String excerpt = opensearchResult.getExcerpt();
                        if (excerpt != null && !excerpt.isEmpty()) {
                            if (excerpt.trim().length() > 100) {
                                excerpt = excerpt.trim().substring(0, 100) + "<b>" + " See more" + "</b>";
                            } else {
                                excerpt = excerpt + "<b>" + " See more" + "</b>";
                            }
                            holder.title.setText(Html.fromHtml(String.valueOf(excerpt), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                        } else {
                            holder.title.setText("");
                        }
                    } else {
                        if (opensearchResult.getTitle() != null) {
                            String stringDesc = String.valueOf(opensearchResult.getTitle());
                            holder.description.setText(Html.fromHtml(stringDesc));
                        } else if (opensearchResult.getUrl() != null) {
                            String stringDesc = String.valueOf(opensearchResult.getUrl());
                            holder.description.setText(Html.fromHtml(stringDesc));
                        } else {
                            holder.description.setText(R.string.sp_na_string);
                        }

                        String excerpt = opensearchResult.getExcerpt();
                        if (excerpt != null && !excerpt.isEmpty()) {
                            // In this branch truncation also applies at exactly 100 trimmed
                            // characters, so a 100-character excerpt is shown in its trimmed form.
                            if (excerpt.trim().length() >= 100) {
                                excerpt = excerpt.trim().substring(0, 100) + "<b>" + " See more" + "</b>";
                            } else {
                                excerpt = excerpt + "<b>" + " See more" + "</b>";
                            }
                            holder.title.setText(Html.fromHtml(String.valueOf(excerpt)));
                        } else {
                            holder.title.setText("");
                        }
                    }
                }
            }
            // This reads mostViewedArticles only in topic mode, where the position is always in
            // range; search rows get a blank date.
            if (!isFromTopics) {
                if (isFromArticles) {
                    holder.days.setText(" ");
                }
            } else if (isFromArticles) {
                // The publish date is parsed with SP_PRODUCT_DATE_FORMAT, turned into a difference
                // by getDifference and made readable by formatDays, with a leading space.
                String updatedDate = mostViewedArticles.get(position).getLastPublishedDate();
                if (updatedDate != null && !updatedDate.isEmpty()) {
                    String td = Sp_Utility.getOCDate(updatedDate, Sp_Constants.SP_PRODUCT_DATE_FORMAT);
                    String diff = Sp_Utility.getDifference(td);
                    holder.days.setText(String.format("%s%s", " ", Sp_Utility.formatDays(context, diff)));
                } else {
                    holder.days.setText(" ");
                }
            }
        } catch (Exception e) {
            // Any exception while binding is printed and swallowed, leaving the row partly filled
            // instead of stopping the list.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the same flag as binding and clicks, so the row count always matches
        // the list being read.
        if (!isFromTopics) {
            return articlesList.size();
        } else {
            return mostViewedArticles.size();
        }
    }

    /**
     * Holds the row views. The click listener is attached once per holder and, at tap time, reads
     * the adapter's current mode and lists at getAdapterPosition.
     */
    public class ViewHolderItem extends RecyclerView.ViewHolder {
        private ImageView image;
        private final CustomFontTextView title;
        private final CustomFontTextView description;
        private final LinearLayout rootView;
        private CustomFontTextView days;

        public ViewHolderItem(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.decs);
            rootView = itemView.findViewById(R.id.rootView);
            days = itemView.findViewById(R.id.days);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (context != null) {
                            if (!isFromTopics) {
                                // getAdapterPosition returns -1 while a layout is pending; get
                                // then throws, and the catch below turns the tap into a no-op.
                                Sp_OpensearchResult result = articlesList.get(getAdapterPosition());
                                String url = result.getUrl();

                                // Routing: a result with only a URL, a knowledge-base URL outside
                                // the /sv path, and any non-community link open the support page
                                // with validate flag 1. Only results whose source contains
                                // SP_COMMUNITY_CONST_KEY, with a URL under /sv or off the
                                // knowledge-base host, open the discussion screen.
                                if (result.getTitle() == null && result.getExcerpt() == null && result.getUrl() != null) {
                                    Intent intent = new Intent(context, Sp_SupportPageActivity.class);
                                    intent.putExtra(Sp_Constants.SP_URL_VALIDATE_KEY, 1);
                                    intent.putExtra(Sp_Constants.SP_URL_KEY, result.getUrl());
                                    intent.putExtra("productList", (Serializable) productList);
                                    context.startActivity(intent);
                                } else if (url.contains("http://kb.vendor.example/sv") || url.contains("https://kb.vendor.example/sv") || !(url.contains("http://kb.vendor.example/") || url.contains("https://kb.vendor.example/"))) {
                                    // Not a knowledge-base article: community results open the discussion screen
                                    if (result.getSource() != null && result.getSource().toLowerCase().contains(Sp_Constants.SP_COMMUNITY_CONST_KEY)) {
                                        Intent intent = new Intent(context, Sp_CommunityDiscussionActivity.class);
                                        intent.putExtra("productList", (Serializable) productList);
                                        intent.putExtra(Sp_Constants.SP_COMMUNITY_URL_KEY_STRING, url);
                                        context.startActivity(intent);
                                    } else {
                                        // Non-community links in this branch go to the same
                                        // support page as the fallback below.
                                        Intent intent = new Intent(context, Sp_SupportPageActivity.class);
                                        intent.putExtra(Sp_Constants.SP_URL_VALIDATE_KEY, 1);
                                        intent.putExtra(Sp_Constants.SP_URL_KEY, result.getUrl());
                                        intent.putExtra("productList", (Serializable) productList);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(context, Sp_SupportPageActivity.class);
                                    intent.putExtra(Sp_Constants.SP_URL_VALIDATE_KEY, 1);
                                    intent.putExtra(Sp_Constants.SP_URL_KEY, result.getUrl());
                                    intent.putExtra("productList", (Serializable) productList);
                                    context.startActivity(intent);
                                }
                            } else {
                                // Topic rows need a network connection; an offline tap shows a
                                // toast and starts nothing.
                                if (Sp_Utility.isConnectingToInternet(context)) {
                                    Intent intent = new Intent(context, Sp_SupportPageActivity.class);
                                    // The topic article's answer id, answer, title and data
                                    // categories go into the answer, category, title and URL
                                    // extras, with the open-search key as product code and
                                    // validate flag 0, unlike the 1 sent for search rows.
                                    intent.putExtra(Sp_Constants.SP_ANSWER_KEY, mostViewedArticles.get(getAdapterPosition()).getAnswerId());
                                    intent.putExtra(Sp_Constants.SP_CATEGORY_KEY, mostViewedArticles.get(getAdapterPosition()).getAnswer());
                                    intent.putExtra(Sp_Constants.SP_TITLE_KEY, mostViewedArticles.get(getAdapterPosition()).getTitle());
                                    intent.putExtra(Sp_Constants.SP_URL_KEY, mostViewedArticles.get(getAdapterPosition()).getDataCategories());
                                    intent.putExtra(Sp_Constants.SP_PRODUCT_CODE_KEY, Sp_Constants.SP_OPENSEARCH_KEY);
                                    intent.putExtra(Sp_Constants.SP_URL_VALIDATE_KEY, 0);
                                    intent.putExtra("productList", (Serializable) productList);
                                    context.startActivity(intent);
                                } else {
                                    Sp_Utility.createToast(context, context.getResources().getString(R.string.sp_no_internet_error_msg));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception from a tap is printed and swallowed, so the tap does
                        // nothing.
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
