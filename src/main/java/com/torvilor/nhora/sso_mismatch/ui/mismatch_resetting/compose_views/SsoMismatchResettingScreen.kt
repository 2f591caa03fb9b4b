/*
 * Shows a full-screen reset-in-progress view (a title, a router image, a warning line, a fixed
 * bottom message and a progress bar) for a given SsoMismatchResettingScreenUiIState. The bar is
 * driven by a timer in LinearDeterminateIndicator that runs for uiState.resettingTime
 * milliseconds. When the timer finishes, the bar calls onProgressCompleted, which
 * SsoMismatchResettingScreen passes straight through from its own caller. The preview shows the
 * screen in the dark theme with a no-op callback.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.compose_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torvilor.netgearup.R
import com.torvilor.nhora.sso_mismatch.ui.components.RouterImageWithGlowEffects
import com.torvilor.nhora.sso_mismatch.ui.components.theme.NetgearThemeDark
import com.torvilor.nhora.sso_mismatch.ui.components.theme.shapes
import com.torvilor.nhora.sso_mismatch.ui.components.theme.typography
import com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.SsoMismatchResettingScreenUiIState
import com.torvilor.nhora.ui.util.KeepScreenOn

import kotlinx.coroutines.delay

@Composable
fun SsoMismatchResettingScreen(
    uiState: SsoMismatchResettingScreenUiIState,
    onProgressCompleted: () -> Unit,
) {
    KeepScreenOn()

    val colors = MaterialTheme.colorScheme
    val horizontalMargin = dimensionResource(id = R.dimen.screen_horizontal_margin)
    val topMargin = dimensionResource(id = R.dimen.screen_top_margin)
    val bottomMargin = dimensionResource(id = R.dimen._80dp)

    // The background is applied before the padding, so the background colour also fills the
    // margins.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colors.background)
                .padding(
                    start = horizontalMargin,
                    top = topMargin,
                    end = horizontalMargin,
                    bottom = bottomMargin,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all the height left after the bottom text, spacer and bar
        // are measured. This keeps those three pinned to the bottom of the screen.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(bottom = dimensionResource(id = R.dimen._64dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = uiState.title,
                color = colors.onPrimary,
                style = typography.displayLarge,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.content_margin_xlarge)))

            // The image box takes whatever height the title and warning row leave over, capped at
            // hero_image_height. On short screens the image shrinks instead of pushing the warning
            // row off-screen.
            Box(
                modifier =
                    Modifier
                        .weight(1f)
                        .heightIn(max = dimensionResource(R.dimen.hero_image_height))
                        .padding(horizontal = 0.dp, vertical = dimensionResource(id = R.dimen._20dp)),
                contentAlignment = Alignment.TopStart,
            ) {
                RouterImageWithGlowEffects(uiState.heroImage, R.drawable.ic_modem_bg, Modifier.fillMaxSize())
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.content_margin_xlarge)))

            // The warning row shows the error-tinted icon to the left of uiState.description,
            // separated by an 18dp gap.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painter = painterResource(R.drawable.ic_error), contentDescription = "", tint = colors.error)
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._18dp)))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = uiState.description,
                    color = colors.onPrimary,
                    style = typography.bodyMedium,
                    textAlign = TextAlign.Start,
                )
            }
        }
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.sso_mismatch_resetting_bottom),
            color = colors.onPrimary,
            style = typography.bodyMedium,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.screen_bottom_margin)))

        // The lambda only forwards to onProgressCompleted.
        LinearDeterminateIndicator(uiState, onProgressCompleted = {
            onProgressCompleted()
        })
    }
}

@Composable
fun LinearDeterminateIndicator(
    uiState: SsoMismatchResettingScreenUiIState,
    onProgressCompleted: () -> Unit,
) {
    // duration is captured when the effect first starts. A later change to resettingTime does not
    // restart or stretch the running timer, because the effect is keyed on Unit.
    val duration = uiState.resettingTime // Total duration in milliseconds
    // progress is remembered, so it resets to 0 whenever the indicator leaves and re-enters
    // composition.
    var progress by remember { mutableStateOf(0f) }

    // The timer runs once for each time the indicator enters composition. If the indicator leaves
    // composition before the time is up, the coroutine is cancelled and onProgressCompleted is not
    // called.
    LaunchedEffect(Unit) {
        val startTime = System.currentTimeMillis()
        // Progress is measured from the wall clock, not by counting ticks, so a late delay does
        // not slow the bar. For example, with duration 3000 the bar reads about 0.5 near 1500 ms.
        // If duration is zero or negative, the loop is skipped and the callback fires at once.
        while (System.currentTimeMillis() - startTime < duration) {
            val elapsedTime = System.currentTimeMillis() - startTime
            progress = elapsedTime.toFloat() / duration
            delay(100) // Update every 100ms for smooth progress
        }
        // The last tick happens before the full duration is reached, so progress is set to exactly
        // 1f here.
        progress = 1f // Ensure it ends at 100%

        // The callback runs only after progress has been set to 1f.
        onProgressCompleted.invoke()
    }

    val colors = MaterialTheme.colorScheme

    // The progress is passed as a lambda, so the indicator reads the state itself. The padding is
    // applied before the width, which insets the bar 10dp at each end. The clip rounds its
    // corners. Butt caps, a zero gap and an empty stop indicator leave a plain two-colour bar.
    LinearProgressIndicator(
        progress = { progress },
        modifier =
            Modifier
                .padding(
                    start = dimensionResource(R.dimen._10dp),
                    end = dimensionResource(R.dimen._10dp),
                ).fillMaxWidth()
                .height(dimensionResource(R.dimen._10dp))
                .clip(shapes.small),
        color = colors.primary,
        trackColor = colors.inversePrimary,
        strokeCap = StrokeCap.Butt,
        gapSize = 0.dp,
        drawStopIndicator = {},
    )
}

// Previews
@Composable
@Preview(showBackground = true)
fun SsoMismatchResettingScreenPreview() {
    NetgearThemeDark {
        // Only the title and description are overridden. resettingTime comes from defaultState.
        // The description reuses the bottom string, so that text appears twice in the preview.
        val state =
            SsoMismatchResettingScreenUiIState.defaultState.copy(
                title = stringResource(R.string.sso_mismatch_resetting_top),
                description = stringResource(R.string.sso_mismatch_resetting_bottom),
            )

        SsoMismatchResettingScreen(state, onProgressCompleted = {})
    }
}
