package com.zoho.gc.addurlinfo

import androidx.compose.runtime.Composable
import alignment.Alignments
import banner.Banner
import container.FrameScope
import modifiers.ScopeModifiers

/**
 * Holds each composable lambda as one stored value on a singleton object, so every read of a given
 * lambda returns the same instance.
 */
object `ComposableSingletons$AddUrlInfoKt` {
    /**
     * Lambdas 1 to 4 each call the icon composable for one state inside a FrameScope: this one for
     * Paste.
     */
    internal val lambda_1: @Composable FrameScope.() -> Unit = {
        ContentPasteStatePaste()
    }

    /**
     * Icon content for the Success state.
     */
    internal val lambda_2: @Composable FrameScope.() -> Unit = {
        TaskAltStateSuccess()
    }

    /**
     * Icon content for the Warning state.
     */
    internal val lambda_3: @Composable FrameScope.() -> Unit = {
        ReportStateWarning()
    }

    /**
     * Icon content for the Error state.
     */
    internal val lambda_4: @Composable FrameScope.() -> Unit = {
        DangerousStateError()
    }

    // The None state shows no icon
    internal val lambda_5: @Composable FrameScope.() -> Unit = {
    }

    /**
     * Shows AddUrlInfo in the Paste state, with the align-to-centre modifier passed into fill as
     * its second argument; the later content lambdas repeat this for each other state.
     */
    internal val lambda_6: @Composable FrameScope.() -> Unit = {
        AddUrlInfo(
            modifier = ScopeModifiers.fill(
                this,
                ScopeModifiers.align(this, Alignments.Center)
            ),
            state = State.Paste
        )
    }
    /**
     * Wraps the Paste content in a Banner, so lambda_6 is used here as the banner's content.
     */
    internal val lambda_7: @Composable (() -> Unit) = {
        Banner(content = lambda_6)
    }

    /**
     * Same layout as lambda_6, but in the Success state.
     */
    internal val lambda_8: @Composable FrameScope.() -> Unit = {
        AddUrlInfo(
            modifier = ScopeModifiers.fill(
                this,
                ScopeModifiers.align(this, Alignments.Center)
            ),
            state = State.Success
        )
    }
    /**
     * Banner around the Success content.
     */
    internal val lambda_9: @Composable (() -> Unit) = {
        Banner(content = lambda_8)
    }

    /**
     * Same layout, Warning state.
     */
    internal val lambda_10: @Composable FrameScope.() -> Unit = {
        AddUrlInfo(
            modifier = ScopeModifiers.fill(
                this,
                ScopeModifiers.align(this, Alignments.Center)
            ),
            state = State.Warning
        )
    }
    /**
     * Banner around the Warning content.
     */
    internal val lambda_11: @Composable (() -> Unit) = {
        Banner(content = lambda_10)
    }

    /**
     * Same layout, Error state.
     */
    internal val lambda_12: @Composable FrameScope.() -> Unit = {
        AddUrlInfo(
            modifier = ScopeModifiers.fill(
                this,
                ScopeModifiers.align(this, Alignments.Center)
            ),
            state = State.Error
        )
    }
    /**
     * Banner around the Error content.
     */
    internal val lambda_13: @Composable (() -> Unit) = {
        Banner(content = lambda_12)
    }

    /**
     * Same layout, None state.
     */
    internal val lambda_14: @Composable FrameScope.() -> Unit = {
        AddUrlInfo(
            modifier = ScopeModifiers.fill(
                this,
                ScopeModifiers.align(this, Alignments.Center)
            ),
            state = State.None
        )
    }
    /**
     * Banner around the None content, the last of the five state banners.
     */
    internal val lambda_15: @Composable (() -> Unit) = {
        Banner(content = lambda_14)
    }
}
