/*
 * Draws one chat history row as two start-aligned, onSurface-colored lines: a header built from
 * the model's name and date, and the title beneath it.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.models.ChatDetailModel
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.typography

@Composable
fun ChatItem(chatDetailModel: ChatDetailModel) {
    // animateContentSize animates the row's size whenever its content changes height, for example
    // when a longer title wraps onto more lines.
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen._16dp))
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = chatDetailModel.name + "," + chatDetailModel.date,
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen._8dp)),
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.displaySmall,
            textAlign = TextAlign.Start
        )
        // The title has no padding of its own; the gap above it comes from the header's bottom
        // padding.
        Text(
            text = chatDetailModel.title,
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.headlineMedium,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
@Preview
fun ChatItemPreview() {
    NetgearTheme {
    }
}
