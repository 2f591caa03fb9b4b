/*
 * Builds a preview of the security tab from the default states of SecurityUIState and
 * NetworkSecurityState, with every click handler left as an empty lambda. lambda_1 lays out the
 * top block: header, upgrade banner, armor banner card, support button, network cards and the
 * recommendations header. lambda_2 holds the bottom section. lambda_3 places both around the
 * recommendation cards inside one LazyColumn, and lambda_4 wraps lambda_3 with the overscroll
 * configuration set to null. lambda_3 reads lambda_1 and lambda_2, and lambda_4 reads lambda_3,
 * only when they run, and all four are mutable fields, so reassigning one changes what the later
 * ones render.
 */
package com.torvilor.nhora.armor.ui.security_tab

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit
import com.torvilor.nhora.armor.architecture.Result
import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp
import com.torvilor.nhora.armor.domain.hiddenBanner
import com.torvilor.nhora.armor.ui.security_tab.composeViews.ArmorBannerCard
import com.torvilor.nhora.armor.ui.security_tab.composeViews.NetworkProtectedCards
import com.torvilor.nhora.subscriptionUpgrade.ui.compose.SubscriptionUpgradeBannerCard
import com.torvilor.nhora.ui.components.SectionHeader
import com.torvilor.nhora.ui.components.button.SecondaryButton
import com.torvilor.nhora.ui.components.cards.RecommendationCardBody

/**
 * Composable content blocks of the security tab preview, built from default states.
 */
@Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
object ComposableSingletonsSecurityTab {
    /**
     * Header, banners, support button, network cards and recommendations header.
     */
    @Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
    @JvmField
    var lambda_1: @Composable LazyItemScope.() -> Unit = {
        val state: SecurityUIState = SecurityUIState.getDefaultState()
        val onMenuItemClick = {}

        ArmorHeaderView(
            securityTabUiState = state,
            scoreViewClicked = onMenuItemClick
        )

        val bannerModifier = Modifier.padding(
            start = dimensionResource(R.dimen._16dp),
            top = dimensionResource(R.dimen._16dp),
            end = dimensionResource(R.dimen._16dp),
            bottom = dimensionResource(R.dimen._8dp)
        )

        val armorPlusUpgradeBannerData = SecurityUIState.getDefaultState().armorPlusUpgradeBannerData.copy(
            "",
            true,
            "Continue your Armor coverage",
            "Stay protected with state-of-the-art network and device security and 24/7 live support",
            "Subscribe to Armor Plus"
        )
        SubscriptionUpgradeBannerCard(
            modifier = bannerModifier,
            armorPlusUpgradeBannerData = armorPlusUpgradeBannerData,
            onCtaClicked = onMenuItemClick
        )
        val committedBannerState = SecurityUIState.getDefaultState().copy(
            bannerState = hiddenBanner.copy(
                armorBannerData = AppArmorBannerTileExp.ArmorBannerData(),
                armorSupportBannerData = AppArmorBannerTileExp.ArmorSupportBannerData()
            )
        )
        ArmorBannerCard(
            securityUiState = committedBannerState,
            onCtaClicked = { }
        )
        SecondaryButton(
            text = stringResource(R.string.go_to_support),
            modifier = Modifier
                .padding(
                    PaddingValues(
                        start = dimensionResource(R.dimen._16dp),
                        end = dimensionResource(R.dimen._16dp)
                    )
                )
                .fillMaxWidth()
                .height(
                    dimensionResource(R.dimen._56dp)
                ),
            onCtaClicked = onMenuItemClick
        )

        NetworkProtectedCards(
            networkSecurityState = Result(NetworkSecurityState.getDefaultState()),
            onInstalledDevicesClicked = { },
            onBlockedThreatsClicked = onMenuItemClick,
            onScannedDevicesClicked = onMenuItemClick,
            onSeeMoreClicked = onMenuItemClick
        )
        SectionHeader(
            titleRes = R.string.recommendations,
            actionRes = R.string.view_All,
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen._16dp),
                top = dimensionResource(R.dimen._24dp),
                end = dimensionResource(R.dimen._16dp),
                bottom = dimensionResource(R.dimen._16dp)
            ),
            onTextClicked = onMenuItemClick
        )
    }

    /**
     * Bottom section of the preview list.
     */
    @Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
    @JvmField
    var lambda_2: @Composable LazyItemScope.() -> Unit = {
        BottomSection(
            show = true,
            onIconClick = { }
        )
    }

    /**
     * Preview list: header block, local protection card first, remaining cards, bottom section.
     */
    @Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
    @JvmField
    var lambda_3: @Composable () -> Unit = {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The list holds its items in a fixed order: the header block, the local-protection
            // card when one exists, the remaining cards, then the bottom section. Items are
            // composed lazily, so each block is composed only when it scrolls into view.
            LazyColumn {
                // The whole top block from lambda_1 is one list item, so it scrolls as a single
                // unit.
                item(content = lambda_1)
                // The card list is read once here so that the index lookup and the filtered list
                // below both work on the same list.
                val recommendationCards = SecurityUIState.getDefaultState().recommendationCardDataList
                // indexOfFirst returns -1 when no card has the ST_LOCAL_PROTECTION type. When
                // several cards have it, only the first one is picked out.
                val localCardIndex = recommendationCards.indexOfFirst {
                    it.type == SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION
                }
                // getOrNull turns the -1 case into null, so a missing local card skips its
                // dedicated item instead of throwing.
                val localCard = recommendationCards.getOrNull(localCardIndex)
                // With an index of -1 no position matches, so every card stays in remoteCards. For
                // example, types [A, LOCAL, B, LOCAL] give index 1, localCard is the first LOCAL,
                // and remoteCards is [A, B, LOCAL].
                val remoteCards = recommendationCards.filterIndexed { index, _ -> index != localCardIndex }

                // The local card is drawn ahead of all other cards, and its CTA is always shown.
                if (localCard != null) {
                    // With a null key, the item is identified by its position in the list.
                    item(
                        null
                    ) {
                        RecommendationCardBody(
                            titleText = localCard.recommendationData.title ?: "",
                            subTitleText = localCard.recommendationData.description ?: "",
                            clickableText = localCard.recommendationData.buttonName ?: "",
                            showCta = true,
                            onClick = { }
                        )
                        // This spacer separates the local card from the cards that follow. It is
                        // added even when remoteCards is empty, so it then sits directly above the
                        // bottom section.
                        Spacer(
                            modifier = Modifier.height(
                                height = dimensionResource(R.dimen._16dp)
                            )
                        )
                    }
                }
                // The null key again gives position-based identity, and the items follow
                // remoteCards in order. showCta is true only for a second or later
                // ST_LOCAL_PROTECTION card, because the first one was removed above.
                items(
                    remoteCards,
                    null) { itemModel ->
                    RecommendationCardBody(
                        titleText = itemModel.recommendationData.title ?: "",
                        subTitleText = itemModel.recommendationData.description ?: "",
                        clickableText = itemModel.recommendationData.buttonName ?: "",
                        showCta = itemModel.type == SecurityScoreInit.ScoreType.ST_LOCAL_PROTECTION,
                        onClick = { }
                    )
                    // Only the last card gets no trailing spacer. The check uses equality, so an
                    // earlier card equal to the last one also gets no spacer. The item lambda runs
                    // only when remoteCards has at least one element, so last() is never called on
                    // an empty list.
                    if (itemModel != remoteCards.last()) {
                        Spacer(
                            modifier = Modifier.height(
                                height = dimensionResource(R.dimen._16dp)
                            )
                        )
                    }
                }
                // The bottom section from lambda_2 always comes last, after every recommendation
                // card.
                item(
                    content = ComposableSingletonsSecurityTab.lambda_2
                )
            }
        }
    }

    /**
     * Preview list with overscroll effect disabled.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
    @JvmField
    var lambda_4: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalOverscrollConfiguration provides null, content = lambda_3
        )
    }
}
