/*
 * Holds two restartable lambdas that show ScanScreen in its flash-on state. lambda-2 builds a
 * container and passes lambda-1 as its content. lambda-1 renders ScanScreen inside the container's
 * scope with the label "Flash On" and two empty callbacks. Each lambda skips its work when its
 * inputs are unchanged and the composer is skipping.
 */
package com.zoho.gc.scanscreen

import com.zoho.gc.flashbutton.State
import composition.RestartableLambda
import frame.FrameScope
import layout.ContainerLayout
import modifier.Modifiers
import runtime.RecomposeHost
import runtime.RecomposeHostImpl
import support.ModifierScopes

object `ComposableSingletons$ScanScreenKt` {
    internal var `lambda-1`: Function3<FrameScope, RecomposeHost, Int, Unit> =
        RestartableLambda(343321163, { scope: FrameScope, composer: RecomposeHost, changed: Int ->
            var dirty = changed
            // When the caller gives no change state for the scope, the composer is asked: 4 means
            // the scope changed and 2 means it did not.
            if ((changed and 0xe) == 0) {
                dirty = changed or (if ((composer as RecomposeHostImpl).hasChanged(scope)) 4 else 2)
            }
            // Skip the content when nothing it depends on has changed
            if ((dirty and 0x5b) == 18 && (composer as RecomposeHostImpl).isSkipping()) {
                composer.skipGroup()
            } else {
                // The modifier is bound to the container's scope, so the screen is laid out within
                // it.
                ScanScreen(ModifierScopes.wrapModifier(scope, ModifierScopes.scopeModifier(scope, Modifiers.base)), State.Flash0n, "Flash On", {}, {}, composer, 28080, 0)
            }
        }, false)

    internal var `lambda-2`: Function2<RecomposeHost, Int, Unit> =
        RestartableLambda(2128385808, { composer: RecomposeHost, changed: Int ->
            if ((changed and 0xb) == 2 && (composer as RecomposeHostImpl).isSkipping()) {
                composer.skipGroup()
            } else {
                // lambda-1 is passed as the container's content, so ScanScreen runs only through
                // this call.
                ContainerLayout.container(null, null, 0.0, 0.0, null, 0L, null, false, 0L, false, null, 0.0, null, null,
                        false, null, null, `lambda-1`, composer, 0, 12582912, 131071)
            }
        }, false)
}
