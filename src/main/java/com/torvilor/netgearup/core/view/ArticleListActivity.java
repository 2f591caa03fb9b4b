/*
 * Lists the support articles from the shared content model and opens the one that is tapped. A
 * link to an app page on the Play Store is handed to the market app, falling back to the web URL.
 * Any other article goes to navController.showSupportArticle.
 */
package com.torvilor.netgearup.core.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.SupportArticle;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.List;

public class ArticleListActivity extends BaseActivity {
    public static final String CLASS_NAME = "ArticleListActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_article_list);
        final ListView listView = findViewById(R.id.article_list_view);

        final List<SupportArticle> supportArticles = contentModel.getSupportArticles();
        // ArrayAdapter renders each article with its toString and is backed by the model's list
        // itself.
        ArrayAdapter<SupportArticle> articleList = new ArrayAdapter<>(this, R.layout.list_item_article, supportArticles);

        listView.setAdapter(articleList);
        listView.setOnItemClickListener((parent, view, position, id) -> handleArticleListViewClick(supportArticles, position));
    }

    public final void handleArticleListViewClick(@NonNull List<SupportArticle> supportArticles, int position) {
        SupportArticle supportArticle = supportArticles.get(position);

        String playStoreUrlPrefix = "https://play.google.com/store/apps/details?id=";
        if (supportArticle.url.startsWith(playStoreUrlPrefix)) {
            String appPackageName = supportArticle.url.substring(playStoreUrlPrefix.length());

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException exception) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(supportArticle.url)));
                NtgrLogger.ntgrLog(CLASS_NAME, "activity not started -> Exception" + exception.getMessage(), exception);
            }
        } else {
            navController.showSupportArticle(supportArticle);
        }
    }
}
