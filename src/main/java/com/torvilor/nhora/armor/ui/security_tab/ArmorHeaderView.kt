/*
 * Draws the security tab's header. It has one row with the count of protected devices and one
 * clickable row with the security score, both read from SecurityUIState. The when block turns the
 * SecurityScore into an icon, a label and two colors before anything is laid out. The plan type
 * then sets the theme, the bottom corner rounding and several tints, so HW_OR_PAID and other plans
 * look different. The armorHeaderState.isLoading flag goes to each ShimmerView, recolors the score
 * icon and hides the trailing arrow. Four previews cover paid and default plans, each loaded and
 * loading.
 */
package com.torvilor.nhora.armor.ui.security_tab

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.architecture.Result
import com.torvilor.nhora.armor.data.ContractManagerImpl
import com.torvilor.nhora.ui.components.ShimmerView
import com.torvilor.nhora.ui.components.textView.LinkTextView
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.iconTintGrey
import com.torvilor.nhora.ui.theme.iconTintWhite
import com.torvilor.nhora.ui.theme.scoreGood
import com.torvilor.nhora.ui.theme.scoreHigh
import com.torvilor.nhora.ui.theme.scoreLow
import com.torvilor.nhora.ui.theme.scoreMedium
import com.torvilor.nhora.ui.theme.signalGreen
import com.torvilor.nhora.ui.theme.textGreen
import com.torvilor.nhora.ui.theme.typography
import com.torvilor.nhora.ui.util.bottomRoundedCornerShape

/**
 * Recomposes whenever securityTabUiState changes; scoreViewClicked is called only from taps on the
 * score row.
 */
@Composable
internal fun ArmorHeaderView(
    securityTabUiState: SecurityUIState,
    scoreViewClicked: () -> Unit
) {
    // These four vals have no initial value, and every branch below assigns all of them. Kotlin's
    // definite-assignment check therefore fails to compile if a new SecurityScore constant is
    // added without a matching branch.
    val signalVector: ImageVector
    val scoreValueColor: Color
    val iconTint: Color
    val scoreValue: String
    when (securityTabUiState.armorHeaderState.data.securityScore) {
        SecurityScore.LOW -> {
            signalVector = ImageVector.vectorResource(R.drawable.ic_score_low)
            scoreValueColor = scoreLow
            // With Color.Unspecified, Icon applies no tint, so the LOW, MEDIUM and GOOD icons keep
            // the colors drawn in their vector files.
            iconTint = Color.Unspecified
            scoreValue = stringResource(R.string.score_low)
        }

        SecurityScore.MEDIUM -> {
            signalVector = ImageVector.vectorResource(R.drawable.ic_score_med)
            scoreValueColor = scoreMedium
            iconTint = Color.Unspecified
            scoreValue = stringResource(R.string.score_med)
        }

        SecurityScore.GOOD -> {
            signalVector = ImageVector.vectorResource(R.drawable.ic_score_good)
            scoreValueColor = scoreGood
            iconTint = Color.Unspecified
            scoreValue = stringResource(R.string.good)
        }

        // HIGH is the only score whose colors depend on the plan. With HW_OR_PAID, both the label
        // and the icon use textGreen. With any other plan, the label uses scoreHigh and the icon
        // uses signalGreen.
        SecurityScore.HIGH -> {
            signalVector = ImageVector.vectorResource(R.drawable.ic_score_high)
            scoreValueColor =
                if (securityTabUiState.planType == ContractManagerImpl.PlanType.HW_OR_PAID) textGreen else scoreHigh
            iconTint =
                if (securityTabUiState.planType == ContractManagerImpl.PlanType.HW_OR_PAID) textGreen else signalGreen
            scoreValue = stringResource(R.string.score_high)
        }
    }

    // The theme is chosen from planType, so every MaterialTheme.colorScheme value read below
    // (onBackground, onSecondary, background) depends on the plan.
    NetgearTheme(type = securityTabUiState.planType) {
        // The clip comes before background so the fill follows the rounded shape. HW_OR_PAID gets
        // 32dp bottom corners, and other plans get 0dp, which leaves square edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    bottomRoundedCornerShape(
                        cornerRadius = if (securityTabUiState.planType == ContractManagerImpl.PlanType.HW_OR_PAID) dimensionResource(
                            R.dimen._32dp
                        ) else dimensionResource(
                            R.dimen._0dp
                        )
                    )
                )
                .background(MaterialTheme.colorScheme.onBackground),
            contentAlignment = Alignment.TopStart
        ) {
            // The column animates its size changes, such as the arrow appearing when loading ends.
            Column(
                modifier = Modifier.animateContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen._24dp),
                        top = dimensionResource(id = R.dimen._16dp),
                        end = dimensionResource(id = R.dimen._24dp)
                    ),
                    horizontalArrangement = Arrangement
                        .spacedBy(
                            dimensionResource(id = R.dimen._8dp),
                            Alignment.Start
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This icon is white when the plan is HW_OR_PAID or while loading. It is grey
                    // only for other plans once the data has loaded.
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_protecting),
                        tint = if (securityTabUiState.planType == ContractManagerImpl.PlanType.HW_OR_PAID || securityTabUiState.armorHeaderState.isLoading)
                            iconTintWhite else
                            iconTintGrey,
                        contentDescription = null
                    )

                    // The loading flag and a fixed 295dp width go to ShimmerView, which wraps the
                    // device-count text.
                    ShimmerView(
                        securityTabUiState.armorHeaderState.isLoading,
                        modifier = Modifier.width(dimensionResource(id = R.dimen._295dp))
                    ) {
                        // The count is passed twice: once to pick the plural form for the
                        // language, and once as the format argument. For example, 1 picks the
                        // singular form and 3 picks the plural form with 3 filled in.
                        Text(
                            text = pluralStringResource(
                                id = R.plurals.protecting_devices,
                                count = securityTabUiState.armorHeaderState.data.protectingDevices,
                                securityTabUiState.armorHeaderState.data.protectingDevices
                            ),
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSecondary,
                            style = typography.headlineMedium
                        )
                    }
                }
                // The clickable modifier comes after padding, so only the padded content area, not
                // the 16dp and 24dp margins, responds to taps.
                Row(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen._24dp),
                            top = dimensionResource(id = R.dimen._16dp),
                            end = dimensionResource(id = R.dimen._24dp)
                        )
                        .clickable(onClick = scoreViewClicked),
                    horizontalArrangement = Arrangement
                        .spacedBy(
                            dimensionResource(id = R.dimen._8dp),
                            Alignment.Start
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = signalVector,
                        tint = if (securityTabUiState.armorHeaderState.isLoading) {
                            MaterialTheme.colorScheme.background
                        } else {
                            iconTint
                        },
                        contentDescription = null
                    )

                    // This ShimmerView is narrower than the one above (208dp) because the score
                    // text is shorter and an arrow follows it.
                    ShimmerView(
                        securityTabUiState.armorHeaderState.isLoading,
                        modifier = Modifier.width(dimensionResource(R.dimen._208dp))
                    ) {
                        // The security_score string is the plain text, and scoreValue is the
                        // highlighted part, drawn in the color picked by the when block.
                        LinkTextView(
                            text = stringResource(id = R.string.security_score),
                            linkText = scoreValue,
                            color = MaterialTheme.colorScheme.onSecondary,
                            linkColor = scoreValueColor,
                            modifier = Modifier.weight(1f)
                        )
                    }

                    // The arrow appears only after loading. It is white for HW_OR_PAID and grey
                    // for other plans.
                    if (!securityTabUiState.armorHeaderState.isLoading) {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_right_arrow),
                            tint = if (securityTabUiState.planType == ContractManagerImpl.PlanType.HW_OR_PAID) iconTintWhite else iconTintGrey,
                            contentDescription = ""
                        )
                    }
                }
                // The bottom spacer keeps 24dp between the score row and the rounded bottom edge
                // of the Box.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._24dp)))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ArmorPlusHeaderPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Paid-plan preview, loaded. It calls copy on the default header state with
        // SecurityScore.HIGH and 0 as its first two arguments, which exercises the HIGH branch's
        // HW_OR_PAID colors.
        val state = SecurityUIState.getDefaultState().copy(
            armorHeaderState = Result(ArmorHeaderState.getDefaultState().copy(SecurityScore.HIGH, 0), isLoading = false),
            planType = ContractManagerImpl.PlanType.HW_OR_PAID
        )

        ArmorHeaderView(state) {}
    }
}

@Preview(showBackground = true)
@Composable
fun ArmorPlusHeaderPreviewLoading() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Same paid-plan HIGH state as the preview above, but with isLoading true, showing the
        // shimmer, the background-tinted score icon and no arrow.
        val state = SecurityUIState.getDefaultState().copy(
            armorHeaderState = Result(
                ArmorHeaderState.getDefaultState().copy(SecurityScore.HIGH, 0),
                isLoading = true
            ),
            planType = ContractManagerImpl.PlanType.HW_OR_PAID
        )

        ArmorHeaderView(state) {}
    }
}

@Preview(showBackground = true)
@Composable
fun ArmorHeaderPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keeps the default plan type and the default header data but sets isLoading to false,
        // showing the non-paid look after loading.
        val state = SecurityUIState.getDefaultState().copy(
            armorHeaderState = Result(ArmorHeaderState.getDefaultState(), isLoading = false)
        )

        ArmorHeaderView(state) {}
    }
}

@Preview(showBackground = true)
@Composable
fun ArmorHeaderPreviewLoading() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Renders the default SecurityUIState as is, so the layout shows whatever loading flag and
        // plan type the default carries.
        val state = SecurityUIState.getDefaultState()
        ArmorHeaderView(state) {}
    }
}
