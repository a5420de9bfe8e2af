package com.zoho.gc.submit

import androidx.compose.ui.Modifier
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope

import androidx.compose.runtime.Composable

/**
 * Lambdas are object vals, built once and shared across calls rather than recreated each time.
 */
internal object ComposableSingletons {
    object SubmitKt {
        val lambda1: @Composable RelayContainerScope.() -> Unit = {
            ContinueEnabledFalse()
        }

        val lambda2: @Composable RelayContainerScope.() -> Unit = {
            ContinueEnabledTrue()
        }

        /**
         * Empty trailing handler; only the Enabled value differs from lambda5.
         */
        val lambda3: @Composable RelayContainerScope.() -> Unit = {
            Submit(Modifier.rowWeight(1.0f), Enabled.False) {}
        }

        // Container hosting the disabled Submit variant
        val lambda4: @Composable () -> Unit = {
            RelayContainer(content = lambda3)
        }

        val lambda5: @Composable RelayContainerScope.() -> Unit = {
            Submit(Modifier.rowWeight(1.0f), Enabled.True) {}
        }

        // Container hosting the enabled Submit variant
        val lambda6: @Composable () -> Unit = {
            RelayContainer(content = lambda5)
        }
    }
}
