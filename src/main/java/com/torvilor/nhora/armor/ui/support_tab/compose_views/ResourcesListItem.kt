/*
 * Renders one tappable list entry for an article. The article's title fills the width to the left
 * of a right-arrow icon. A tap anywhere in the padded column hands the same ArticleModel back
 * through onItemClick. A preview function shows the entry with sample data inside the app theme.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.models.ArticleModel
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

@Composable
fun ResourcesListItem(
    articleModel: ArticleModel,
    onItemClick: (value: ArticleModel) -> Unit
) {
    // Modifiers apply in order, so clickable comes before padding and the touch area includes the
    // 16dp inset. animateContentSize wraps everything, so size changes such as a title wrapping
    // onto more lines are animated.
    Column(modifier = Modifier
        .animateContentSize()
        .clickable { onItemClick(articleModel) }
        .padding(dimensionResource(R.dimen._16dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the row width the icon and spacer leave free, so a
            // long title wraps instead of pushing the arrow off-screen.
            Text(
                modifier = Modifier.weight(1f),
                text = articleModel.title,
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.headlineMedium,
                textAlign = TextAlign.Start
            )
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_right_arrow),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // In a Row this spacer has height but no width, so it only makes the row at least 16dp
            // tall.
            Spacer(Modifier.height(dimensionResource(R.dimen._16dp)))

        }

    }
}

@Preview(showBackground = true)
@Composable
fun ResourcesListItemPreview() {
    NetgearTheme {
        // The item displays only title, so the other fields can be null here. The trailing lambda
        // is the click handler and does nothing in the preview.
        ResourcesListItem(ArticleModel(
            title = "Title",
            lastPublishedDate = "slug",
            language = null,
            articleId = null,
            answerId = null,
            answer = null,
            fullUrl = null
        )){

        }
    }
}
