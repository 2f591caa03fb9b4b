/*
 * Shows a loading spinner centered in whatever space its parent gives it.
 */
package com.torvilor.nhora.ui.components.progressBars

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.torvilor.netgearup.R

/**
 * Following related function provides a circular progress bar
 *
 */
@Composable
fun CircularProgressBar() {
    // The Box fills the parent, so the spinner is centered in the whole available area instead of
    // sitting at the top-left.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the indicator spins continuously; its size and stroke
        // width come from dimension resources.
        CircularProgressIndicator(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._48dp))
                .align(Alignment.Center),
            color = MaterialTheme.colorScheme.onSurface,
            strokeWidth = dimensionResource(id = R.dimen._1dp),
        )
    }
}
