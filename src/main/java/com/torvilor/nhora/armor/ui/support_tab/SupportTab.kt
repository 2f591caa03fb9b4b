/*
 * Renders the support tab from a view model's UI state, showing either an error screen or a
 * scrolling dashboard. SupportTab collects the state flow and hands the state plus view-model
 * callbacks to SupportDashboardSection, which has no view-model dependency of its own.
 * SupportDashboardSection keeps a single piece of local state, whether the contact-support bottom
 * sheet is open. The Contact Support button sets that flag, and the sheet composed over the list
 * receives the same state holder.
 */
package com.torvilor.nhora.armor.ui.support_tab

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.models.ArticleModel
import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.armor.ui.support_tab.compose_views.ContactSupportBottomSheet
import com.torvilor.nhora.armor.ui.support_tab.compose_views.DeviceDetailSection
import com.torvilor.nhora.armor.ui.support_tab.compose_views.ResourcesSection
import com.torvilor.nhora.armor.ui.support_tab.compose_views.SubscriptionBenefitsSection
import com.torvilor.nhora.armor.ui.support_tab.compose_views.SupportBannerCard
import com.torvilor.nhora.armor.ui.support_tab.compose_views.SupportCaseHistorySection
import com.torvilor.nhora.armor.ui.support_tab.compose_views.SupportDashboardErrorScreen
import com.torvilor.nhora.subscriptionUpgrade.ui.compose.SubscriptionUpgradeBannerCard
import com.torvilor.nhora.ui.components.button.PrimaryButton
import com.torvilor.nhora.ui.theme.NetgearTheme

@Composable
fun SupportTab(viewmodel: SupportTabViewModel) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // and each new emission recomposes this function.
    val state by viewmodel.supportTabUIState.collectAsStateWithLifecycle()

    // An error replaces the whole dashboard, and the only way out offered here is the refresh
    // callback passed to the error screen.
    if (state.isError) {
        SupportDashboardErrorScreen(viewmodel::onRefreshPageCTAClick)
    } else {
        // Arguments are passed by position, so their order must match the parameter list. For
        // example, onContactSupportClick goes to the bottom sheet's onContactSupportClicked, while
        // triggerContactSupportEvent becomes contactSupportClick, which the button calls.
        SupportDashboardSection(
            state,
            viewmodel::onSupportCaseItemClicked,
            viewmodel::onNavigateToBilling,
            viewmodel::onShowSubscriptionUpgradePopup,
            viewmodel::onContactSupportClick,
            viewmodel::onSeeAllResourcesClick,
            viewmodel::onResourceItemClicked,
            viewmodel::onChatSupportClick,
            viewmodel::triggerContactSupportEvent,
            viewmodel::triggerBannerShownEvent
        )
    }
}

/**
 * The opt-in is needed for LocalOverscrollConfiguration, which is experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SupportDashboardSection(
    supportTabUIState: SupportUIState,
    onSupportCaseItemClick: (SupportCaseModel) -> Unit,
    onNavigateToBilling: () -> Unit,
    onShowSubscriptionUpgradePopup: () -> Unit,
    onContactSupportClicked : () -> Unit,
    seeAllResourcesClick: (List<ArticleModel>) -> Unit,
    onResourceItemClicked: (ArticleModel) -> Unit,
    onChatSupportClick: () -> Unit,
    contactSupportClick: () -> Unit,
    triggerBannerShownEvent: () -> Unit
) {
    // The MutableState holder itself is kept, not its value, so the button and the bottom sheet
    // share one flag. rememberSaveable lets an open sheet stay open across configuration changes.
    var isSheetOpen = rememberSaveable { mutableStateOf(false) }

    // Providing null turns off the overscroll effect for the list below.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            // All content sits in one item, so spacedBy(24dp) never adds gaps, because it only
            // spaces separate items. The gaps come from explicit Spacers and paddings instead.
            LazyColumn(
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen._16dp),
                    end = dimensionResource(R.dimen._16dp)
                ),
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen._24dp),
                    Alignment.Top
                ),
                horizontalAlignment = Alignment.Start
            ) {
                item {

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16dp)))

                    // The upgrade banner and the support banner each depend on their own
                    // shouldDisplay flag, so both, either or neither can appear.
                    if (supportTabUIState.armorPlusUpgradeBannerData.shouldDisplay){
                        val armorPlusUpgradeBannerData = supportTabUIState.armorPlusUpgradeBannerData
                        SubscriptionUpgradeBannerCard(
                            Modifier
                                .padding(bottom = dimensionResource(R.dimen._16dp)),
                                armorPlusUpgradeBannerData,
                                onCtaClicked = onShowSubscriptionUpgradePopup
                        )
                    }

                    if (supportTabUIState.bannerState.armorSupportBannerData.shouldDisplay) {
                        // This callback runs during composition, so it fires whenever this item is
                        // composed while the support banner is displayed.
                        triggerBannerShownEvent()
                        SupportBannerCard(supportTabUIState,
                            onCtaClicked = onNavigateToBilling)
                    }

                    // Both sections get the loading flag, so they stay on screen while loading and
                    // handle that state themselves.
                    DeviceDetailSection(supportTabUIState.isLoading,supportTabUIState.productInfoModel)
                    SubscriptionBenefitsSection(
                        supportTabUIState.isLoading,
                        supportTabUIState.listOfActiveContracts
                    )

                    // While loading, the contact button, resources and case history are all left
                    // out, not shown as placeholders.
                    if(!supportTabUIState.isLoading) {
                        // Opening the sheet comes before the event callback, and both happen on
                        // the same click.
                        PrimaryButton(
                            onCtaClicked = {isSheetOpen.value = true
                                contactSupportClick()},
                            text = stringResource(id = R.string.contact_support_now),
                            modifier = Modifier
                                .padding(top = dimensionResource(R.dimen._16dp))
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen._56dp))
                        )

                        // Empty article or case lists hide their sections entirely, with no
                        // empty-state message.
                        if (supportTabUIState.listOfArticles.isNotEmpty()) {
                            ResourcesSection(
                                supportTabUIState.listOfArticles,
                                seeAllResourcesClick,
                                onResourceItemClicked
                            )
                        }
                        if (supportTabUIState.listOfSupportCases.isNotEmpty()) {
                            SupportCaseHistorySection(
                                supportTabUIState.listOfSupportCases,
                                onSupportCaseItemClick
                            )
                        }
                    }

                    // This trailing Spacer matches the leading one, giving 16dp above and below
                    // the content.
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16dp)))
                }
            }

            //Bottom sheet
            ContactSupportBottomSheet(
                isSheetOpen,
                onContactSupportClicked,
                onChatSupportClick
            )

        }
    }
}



@Preview(showBackground = true)
@Composable
fun SupportTabPreview() {
    NetgearTheme {

    }
}
