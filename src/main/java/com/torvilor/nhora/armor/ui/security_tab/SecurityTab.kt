/*
 * Builds the security tab screen in Jetpack Compose as one lazy list that is driven entirely by
 * the view model's UI state. SecurityTab collects securityTabUIState and recomposes on each new
 * value. It splits the recommendation list into a pinned local-protection card and the remaining
 * cards, then lays out a header section, that pinned card, the other cards and a dismissible
 * footer, in that order. Every user action is forwarded to a view model method. The only state
 * held locally is the flag for the "no recommendations" dialog. BottomSection is the footer: state
 * decides whether it shows, and its cross icon reports the dismissal back through a callback.
 */
package com.torvilor.nhora.armor.ui.security_tab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit
import com.torvilor.nhora.armor.ui.security_tab.composeViews.ArmorBannerCard
import com.torvilor.nhora.armor.ui.security_tab.composeViews.NetworkProtectedCards
import com.torvilor.nhora.subscriptionUpgrade.ui.compose.SubscriptionUpgradeBannerCard
import com.torvilor.nhora.ui.components.SectionHeader
import com.torvilor.nhora.ui.components.button.SecondaryButton
import com.torvilor.nhora.ui.components.cards.RecommendationCardBody
import com.torvilor.nhora.ui.components.dialogs.CommonAlertDialog
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.onSurfaceVariant
import com.torvilor.nhora.ui.theme.typography

/**
 * The opt-in is required by LocalOverscrollConfiguration, which is used below to switch off the
 * list's overscroll effect.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SecurityTab(viewModel: SecurityTabViewModel) {
    // The lifecycle-aware collection stops while the screen is below STARTED, so updates from the
    // view model land only while the tab is visible.
    val securityTabUIState by viewModel.securityTabUIState.collectAsStateWithLifecycle()
    // Only the View All handler sets this to true. remember (not rememberSaveable) means an open
    // dialog does not survive a configuration change.
    var showDialog by remember { mutableStateOf(false) }

    // Providing null removes the overscroll glow or stretch from the LazyColumn inside.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            // Item order is fixed: the header item, an optional local-protection item, one item
            // per other recommendation, then the footer item.
            LazyColumn {
                // Separate the Local Protection item from the rest
                val localProtectionItemIndex = securityTabUIState.recommendationCardDataList.indexOfFirst {
                    // indexOfFirst yields -1 when nothing matches, and only the first match is
                    // split out. Any later entries of this type stay in otherItems.
                    it.type == SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION
                }
                // getOrNull(-1) is null, so no pinned card is emitted. For example, [A, LP, B]
                // gives index 1, pinned LP and otherItems [A, B]. With no LP, the index is -1 and
                // filterIndexed keeps every entry.
                val localProtectionItem = securityTabUIState.recommendationCardDataList.getOrNull(localProtectionItemIndex)
                val otherItems = securityTabUIState.recommendationCardDataList.filterIndexed { index, _ -> index != localProtectionItemIndex }

                // Header + Non-ScrollInside Section
                item {
                    // The header receives the whole UI state and reports taps on the score view
                    // back to the view model.
                    ArmorHeaderView(
                        securityTabUiState = securityTabUIState,
                        scoreViewClicked = viewModel::scoreViewClicked
                    )
                    if (securityTabUIState.armorPlusUpgradeBannerData.shouldDisplay) {
                        SubscriptionUpgradeBannerCard(
                            modifier = Modifier.padding(
                                start = dimensionResource(id = R.dimen._16dp),
                                top = dimensionResource(id = R.dimen._16dp),
                                end = dimensionResource(id = R.dimen._16dp),
                                bottom = dimensionResource(id = R.dimen._8dp)
                            ), armorPlusUpgradeBannerData = securityTabUIState.armorPlusUpgradeBannerData,
                            onCtaClicked = viewModel::onShowSubscriptionUpgradePopup
                        )
                    }
                    if (securityTabUIState.bannerState.armorBannerData.shouldDisplay) {
                        // This runs during composition, so it fires again on every recomposition
                        // of this item while shouldDisplay stays true, not just once.
                        viewModel.triggerBannerShownEvent()
                        ArmorBannerCard(
                            securityUiState = securityTabUIState,
                            onCtaClicked = viewModel::navigateToBilling
                        )
                    }
                    // Zero bottom padding lets the network cards sit directly below the button.
                    if (securityTabUIState.showSupport) {
                        SecondaryButton(
                            onCtaClicked = { viewModel.goToSupportCtaClicked() },
                            text = stringResource(id = R.string.go_to_support),
                            modifier = Modifier
                                .padding(
                                    PaddingValues(
                                        start = dimensionResource(id = R.dimen._16dp),
                                        top = dimensionResource(id = R.dimen._16dp),
                                        end = dimensionResource(id = R.dimen._16dp),
                                        bottom = 0.dp
                                    )
                                )
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen._56dp))
                        )
                    }
                    val networkSecurityState = securityTabUIState.networkSecurityState
                    // The four card taps each map to their own view model handler; the cards read
                    // only networkSecurityState.
                    NetworkProtectedCards(
                        networkSecurityState = networkSecurityState,
                        onInstalledDevicesClicked = viewModel::onInstalledDevicesClicked,
                        onBlockedThreatsClicked = viewModel::onBlockedThreatsClicked,
                        onScannedDevicesClicked = viewModel::onScannedDevicesClicked,
                        onSeeMoreClicked = viewModel::onSeeMoreClicked
                    )
                    // The trailing lambda handles the View All action.
                    SectionHeader(
                        titleRes = R.string.recommendations,
                        actionRes = R.string.view_All,
                        modifier = Modifier.padding(
                            start = dimensionResource(id = R.dimen._16dp),
                            top = dimensionResource(id = R.dimen._24dp),
                            end = dimensionResource(id = R.dimen._16dp),
                            bottom = dimensionResource(id = R.dimen._16dp)
                        )
                    ) {
                        // View All only navigates when there are non-pinned cards. With [LP]
                        // alone, or an empty list, otherItems is empty and the dialog opens
                        // instead.
                        if (otherItems.isNotEmpty()) {
                            viewModel.onViewAllClicked()
                        } else {
                            showDialog = true
                        }
                    }
                }

                // Local Protection item (always first)
                localProtectionItem?.let { model ->
                    item {
                        // Missing title, description or button text is shown as an empty string
                        // rather than skipping the card.
                        val title = model.recommendationData.title ?: ""
                        val description = model.recommendationData.description ?: ""
                        val buttonText = model.recommendationData.buttonName ?: ""
                        RecommendationCardBody(
                            titleText = title,
                            subTitleText = description,
                            clickableText = buttonText,
                            showCta = model.type == SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION,
                            onClick = { viewModel.onRecommendationCardItemClicked(model) }
                        )
                        // The gap below the pinned card is added only when further cards follow
                        // it.
                        if (otherItems.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16dp)))
                        }
                    }
                }

                // Lazy section for other items
                items(
                    otherItems.size,
                    key = null,
                    contentType = { null }
                ) { index ->
                    val model = otherItems[index]
                    // key = null makes positions the item keys, so per-item state follows the
                    // index when the list changes. In the call below, showCta is false for these
                    // cards unless a second local-protection entry exists.
                    val title = model.recommendationData.title ?: ""
                    val description = model.recommendationData.description ?: ""
                    val buttonText = model.recommendationData.buttonName ?: ""

                    // ScrollInside Section - Recommendation Card Body
                    RecommendationCardBody(
                        titleText = title,
                        subTitleText = description,
                        clickableText = buttonText,
                        showCta = model.type == SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION,
                        onClick = { viewModel.onRecommendationCardItemClicked(model) }
                    )

                    // Add spacing between cards
                    if (model != otherItems.last()) {
                        // There is no spacer after the final card. The check compares by equality,
                        // so any card equal to the last element also gets none.
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16dp)))
                    }
                }

                // Non-ScrollInside Section
                item {
                    // The footer stays in the list as an item even when hidden; AnimatedVisibility
                    // then renders nothing. The cross icon asks the view model to handle the
                    // dismissal.
                    BottomSection(show = securityTabUIState.showThreatsBlockedSection) {
                        viewModel.onCrossIconClicked()
                    }
                }
            }

            // The dialog is drawn from the Box, outside the list. Both dismissing it and
            // confirming it only clear the flag.
            if (showDialog) {
                CommonAlertDialog(
                    message = stringResource(id = R.string.no_recommendations_found),
                    onDismiss = { showDialog = false },
                    confirmButtonText = stringResource(id = R.string.ok),
                    onConfirm = { showDialog = false }
                )
            }
        }
    }
}


/**
 * Enters with AnimatedVisibility's default transition but exits with a plain fade, so a dismissed
 * footer fades out instead of collapsing.
 */
@Composable
fun BottomSection(show: Boolean, onIconClick: () -> Unit) {
    AnimatedVisibility(visible = show, exit = fadeOut()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Weight 1f on the title takes all width left after the icon, which pushes the icon to
            // the row's end edge.
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._0dp), alignment = Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen._16dp),
                    top = dimensionResource(id = R.dimen._24dp),
                    end = dimensionResource(id = R.dimen._16dp)
                )
            ) {
                Text(
                    text = stringResource(id = R.string.what_are_threats_blocked),
                    color = onSurfaceVariant,
                    style = typography.headlineMedium,
                    modifier = Modifier.weight(1f)
                )

                // Color.Unspecified draws the vector in its own colours. The empty
                // contentDescription gives accessibility services no label for this clickable
                // icon.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_cross_circle),
                    contentDescription = "",
                    tint = Color.Unspecified,
                    modifier = Modifier.clickable(onClick = onIconClick)
                )
            }
            // This body text sits under the title row, padded to match the 16dp side margins used
            // across the tab.
            Text(
                text = stringResource(id = R.string.shielded_educ_on_armor),
                color = onSurfaceVariant,
                style = typography.bodyMedium,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen._16dp),
                    top = dimensionResource(id = R.dimen._24dp),
                    end = dimensionResource(id = R.dimen._16dp),
                    bottom = dimensionResource(id = R.dimen._16dp)
                )
            )
        }
    }
}

// Preview
@Preview(showBackground = true)
@Composable
fun SecurityTabPreview() {
    NetgearTheme {
    }
}
