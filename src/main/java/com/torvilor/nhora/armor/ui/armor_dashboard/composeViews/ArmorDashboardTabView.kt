/*
 * Draws a two-tab header (Security, Support) and, below it, the content of whichever tab is
 * selected. ArmorDashboardTabView keeps the selected index in remembered state, starting from the
 * shared routerStatusModel flag. It passes that index to ArmorDashboardTabComponent, which draws
 * the header and reports clicks back through a callback. Each composition writes the current
 * choice back to the flag, so a freshly created view reopens the same tab. The header's corners
 * and colours depend on the plan type from the security UI state, and the previews show both plan
 * cases with each tab selected.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard.composeViews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torvilor.netgearup.R
import com.torvilor.nhora.armor.data.ContractManagerImpl.PlanType
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardViewModel
import com.torvilor.nhora.armor.ui.security_tab.SecurityTab
import com.torvilor.nhora.armor.ui.security_tab.SecurityTabViewModel
import com.torvilor.nhora.armor.ui.security_tab.SecurityUIState
import com.torvilor.nhora.armor.ui.support_tab.SupportTab
import com.torvilor.nhora.armor.ui.support_tab.SupportTabViewModel
import com.torvilor.nhora.ui.theme.NetgearTheme
import com.torvilor.nhora.ui.theme.onPrimaryLight
import com.torvilor.nhora.ui.theme.textGrey
import com.torvilor.nhora.ui.theme.typography
import com.torvilor.nhora.ui.theme.unselectedTabTitle
import com.torvilor.nhora.ui.util.bottomRoundedCornerShape

/**
 * Compose Function to Show Security and Support Tabs to the user
 */
@Composable
fun ArmorDashboardTabView(armorDashboardViewModel: ArmorDashboardViewModel,
                          securityTabViewModel: SecurityTabViewModel,
                          supportTabViewModel: SupportTabViewModel) {
    // The collected state is read only for its plan type, which drives the header's theme, corners
    // and text colours.
    val securityTabUIState = securityTabViewModel.securityTabUIState.collectAsStateWithLifecycle()
    // Index 0 is Security and 1 is Support, matching the order of the tabs list in
    // ArmorDashboardTabComponent; for example, supportTabSelected = true starts the view on 1.
    var selectedTabIndex by remember {
        mutableStateOf(if (armorDashboardViewModel.routerStatusModel.supportTabSelected) 1
        else 0)
    }
    // These assignments sit in the composable body, so both flags are set to false each time this
    // function runs, not only on first display.
    supportTabViewModel.routerStatusModel.shouldReload = false
    supportTabViewModel.routerStatusModel.isUpgradeSubscriptionVisited = false

    // The trailing lambda is the click callback; writing selectedTabIndex recomposes this view,
    // and the when below then shows the newly chosen tab.
    ArmorDashboardTabComponent(securityTabUIState.value, selectedTabIndex) {
        selectedTabIndex = it
    }

    // Each branch stores the choice in routerStatusModel so the remember initialiser above can
    // restore it; an index other than 0 or 1 shows no tab content.
    when (selectedTabIndex) {
        0 -> {
            armorDashboardViewModel.routerStatusModel.supportTabSelected = false
            SecurityTab(securityTabViewModel)
        }

        1 -> {
            armorDashboardViewModel.routerStatusModel.supportTabSelected = true
            // Because this call is in the composition body, it runs on every recomposition while
            // Support is selected, not just once per click.
            supportTabViewModel.onSupportTabSelected()
            SupportTab(supportTabViewModel)
        }
    }
}

/**
 * Stateless header: it only displays selectedTabIndex and hands clicks to setSelectedTabIndex, so
 * the caller must update the index for the selection to change.
 */
@Composable
fun ArmorDashboardTabComponent(
    securityTabUIState: SecurityUIState,
    selectedTabIndex: Int,
    setSelectedTabIndex: (Int) -> Unit,
) {
    val tabs = listOf(
        stringResource(R.string.security),
        stringResource(R.string.support),
    )

    NetgearTheme(securityTabUIState.planType) {
        // The bottom corners are rounded by 32dp only when the plan is HW_OR_PAID and Support
        // (index 1) is selected; for example, paid on Security, or any other plan on Support,
        // gives square 0dp corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen._72dp))
                .clip(
                    bottomRoundedCornerShape(
                        if (securityTabUIState.planType == PlanType.HW_OR_PAID && selectedTabIndex == 1)
                            dimensionResource(id = R.dimen._32dp)
                        else
                            dimensionResource(id = R.dimen._0dp)
                    )
                )
                .background(MaterialTheme.colorScheme.onBackground)
                .padding(dimensionResource(id = R.dimen._8dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The indicator and divider are empty, so the selected tab is marked only by its
            // background colour below.
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(dimensionResource(id = R.dimen._212dp))
                    .height(dimensionResource(id = R.dimen._56dp))
                    .clip(
                        RoundedCornerShape(dimensionResource(id = R.dimen._48dp))
                    ),
                containerColor = MaterialTheme.colorScheme.onBackground,
                indicator = {},
                divider = {}
            ) {
                tabs.forEachIndexed { index, title ->
                    val isSelected = selectedTabIndex == index

                    val backgroundColor = if (isSelected)
                        MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground

                    // Selected text uses onPrimaryLight, while unselected text is textGrey on a
                    // TRIAL plan and unselectedTabTitle otherwise.
                    val textColor = if (isSelected)
                        onPrimaryLight else if (securityTabUIState.planType == PlanType.TRIAL) textGrey else unselectedTabTitle

                    Tab(selected = isSelected,
                        onClick = { setSelectedTabIndex(index) },
                        modifier = Modifier
                            .clip(
                                RoundedCornerShape(dimensionResource(id = R.dimen._100dp)) // Individual tab rounded corners
                            )
                            .background(backgroundColor),
                        text = {
                            Text(
                                text = title,
                                color = textColor,
                                style = typography.headlineMedium
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Paid plan with Support selected, the only combination that rounds the header's bottom corners;
 * local state lets clicks switch tabs in an interactive preview.
 */
@Preview
@Composable
fun SupportTabPaidPreview() {
    var selectedTabIndex by remember {
        mutableStateOf(1)
    }
    ArmorDashboardTabComponent(
        SecurityUIState.getDefaultState().copy(planType = PlanType.HW_OR_PAID),
        selectedTabIndex
    ) {
        selectedTabIndex = it
    }
}

/**
 * Paid plan with Security selected, showing the square-cornered header.
 */
@Preview
@Composable
fun SecurityTabPaidPreview() {
    var selectedTabIndex by remember {
        mutableStateOf(0)
    }
    ArmorDashboardTabComponent(
        SecurityUIState.getDefaultState().copy(planType = PlanType.HW_OR_PAID),
        selectedTabIndex
    ) {
        selectedTabIndex = it
    }
}

/**
 * Uses the default state's plan type unchanged, with Support selected.
 */
@Preview
@Composable
fun SupportTabTrialPreview() {
    var selectedTabIndex by remember {
        mutableStateOf(1)
    }
    ArmorDashboardTabComponent(
        SecurityUIState.getDefaultState(),
        selectedTabIndex
    ) {
        selectedTabIndex = it
    }
}

/**
 * Default state's plan type with Security selected.
 */
@Preview
@Composable
fun SecurityTabTrialPreview() {
    var selectedTabIndex by remember {
        mutableStateOf(0)
    }
    ArmorDashboardTabComponent(
        SecurityUIState.getDefaultState(),
        selectedTabIndex
    ) {
        selectedTabIndex = it
    }
}
