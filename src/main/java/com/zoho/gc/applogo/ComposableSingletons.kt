/*
 * Nested content lambdas for the logo layout: lambda_5 wraps lambda_4 in a RelayContainer,
 * lambda_4 places AppLogo, and lambda_3 stacks ellipses with a centred box filled by lambda_2,
 * passing lambda_1 to TopLevelSynth.
 */
package com.zoho.gc.applogo

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope

/**
 * Content lambdas of the [AppLogo] layout and of its preview.
 */
internal object ComposableSingletons {
    /**
     * Sole child of TopLevelSynth: one ellipse.
     */
    val lambda_1: @Composable RelayContainerScope.() -> Unit = {
        Ellipse7()
    }

    /**
     * Both vectors take weight 1 on each axis inside the box.
     */
    val lambda_2: @Composable RelayContainerScope.() -> Unit = {
        Vector(modifier = Modifier.rowWeight(1.0f).columnWeight(1.0f))
        Vector1(modifier = Modifier.rowWeight(1.0f).columnWeight(1.0f))
    }

    /**
     * The fixed 54 by 54 dp size keeps the logo box from stretching with its weighted siblings.
     */
    val lambda_3: @Composable RelayContainerScope.() -> Unit = {
        TopLevelSynth(
            modifier = Modifier.rowWeight(1.0f),
            content = lambda_1
        )
        Ellipse5(modifier = Modifier.rowWeight(1.0f).columnWeight(1.0f))
        Ellipse6(modifier = Modifier.rowWeight(1.0f).columnWeight(1.0f))
        GcLogo03Copy2(
            modifier = Modifier
                .requiredSize(DpSize(54.0.dp, 54.0.dp))
                .boxAlign(alignment = Alignment.Center),
            content = lambda_2
        )
    }

    /**
     * AppLogo fills its container through equal weights.
     */
    val lambda_4: @Composable RelayContainerScope.() -> Unit = {
        AppLogo(modifier = Modifier.rowWeight(1.0f).columnWeight(1.0f))
    }

    /**
     * Root wrapper using RelayContainer defaults.
     */
    val lambda_5: @Composable () -> Unit = {
        RelayContainer(content = lambda_4)
    }
}
