/*
 * Keeps each composable lambda as one shared value in an object, so the same instance is reused on
 * every composition; lambda4 and lambda6 hand lambda3 and lambda5 to w3.n_2.b, and those render
 * Submit as disabled and enabled.
 */
package com.zoho.gc.submit

import androidx.compose.runtime.Composable
import ra.j0_2
import s1.n_2
import w7.g8_2

internal object ComposableSingletons {
    object SubmitKt {
        val lambda1: @Composable j0_2.() -> Unit = {
            ContinueEnabledFalse()
        }

        val lambda2: @Composable j0_2.() -> Unit = {
            ContinueEnabledTrue()
        }

        /**
         * The click handler is empty, so this variant only shows Submit with Enabled.False.
         */
        val lambda3: @Composable j0_2.() -> Unit = {
            Submit(g8_2.H(this, n_2.b), Enabled.False) {}
        }

        // Container hosting the disabled Submit variant
        val lambda4: @Composable () -> Unit = {
            w3.n_2.b(content = lambda3)
        }

        val lambda5: @Composable j0_2.() -> Unit = {
            Submit(g8_2.H(this, n_2.b), Enabled.True) {}
        }

        // Container hosting the enabled Submit variant
        val lambda6: @Composable () -> Unit = {
            w3.n_2.b(content = lambda5)
        }
    }
}
