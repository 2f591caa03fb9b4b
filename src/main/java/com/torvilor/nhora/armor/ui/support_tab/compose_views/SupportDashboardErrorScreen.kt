/*
 * Renders a full-screen error state for the support dashboard: a card with a fixed failure
 * message, then a full-width button that hands control back through onRefreshPageClick. The
 * composable keeps no state, so any retry logic lives in the caller's callback.
 */
package com.torvilor.nhora.armor.ui.support_tab.compose_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.components.button.PrimaryButton
import com.torvilor.nhora.ui.theme.NetgearTheme

@Composable
fun SupportDashboardErrorScreen(onRefreshPageClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        // Only horizontal padding is set here; the top gap comes from the Spacer, and spacedBy
        // adds 24dp between spacer, card and button, so the card starts 16 + 24 = 40dp from the
        // top.
        Column(modifier = Modifier.padding(
            start = dimensionResource(R.dimen._16dp),
            end = dimensionResource(R.dimen._16dp)
        ), verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._24dp), Alignment.Top ), horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16dp)))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.large,
                elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(
                    R.dimen._3dp)),
            ) {
                // maxLines = 2 with Ellipsis cuts the message short if a large font scale would
                // push it past two lines, keeping the card's height bounded.
                Text(
                    text = "Something went wrong",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(
                        R.dimen._24dp), vertical = dimensionResource(R.dimen._24dp)),
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // The callback is passed through unchanged, so each tap calls onRefreshPageClick
            // directly; the 56dp height holds the button's size whatever the label.
            PrimaryButton(onRefreshPageClick, "Refresh page", modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen._56dp)))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SupportDashboardErrorScreenPreview() {
    NetgearTheme {
        // The empty lambda makes the button do nothing in the preview; the theme wrapper supplies
        // the colorScheme and shapes the screen reads.
        SupportDashboardErrorScreen {}
    }
}
