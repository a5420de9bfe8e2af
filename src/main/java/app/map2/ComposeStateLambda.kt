/*
 * Holds the arguments of one of six composable calls so the call can be replayed later with a
 * composer. Each constructor stores its values in untyped slots and sets kind, either fixed at 3
 * or 5 or taken from the caller. invoke then casts the slots back and picks the callee by kind, so
 * a slot of the wrong type throws ClassCastException. Every branch ORs the lowest bit into a
 * stored mask before passing it through RuntimeHelpers.updateChangedFlags.
 */
package app.map2

import androidx.compose.material3.e0_2
import androidx.compose.material3.i0_2
import app.composable.ComposableContent
import web.editor.EditorWebView
import app.ui.focus.KeyboardController
import app.map.GoogleMapState
import app.map.MapActionHandler
import app.mapitems.CircleItem
import app.mapitems.MarkerItem
import app.resolve.LatLngWrapper
import app.popup.DragState2
import app.popup.PopupComposables
import app.popup.PositionProvider
import app.runtime.RuntimeHelpers
import app.screen2.ScreenState
import app.ui.Modifier2
import com.google.android.gms.internal.mlkit_vision_barcode.S5
import com.google.android.gms.internal.mlkit_vision_barcode.T5
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2
import kotlin.jvm.internal.Lambda
import u0.m_2

class ComposeStateLambda : Function2<m_2, Int, Unit> {
    /**
     * kind selects the branch in invoke. Values 0 to 4 have their own branches, and any other
     * value, including the 5 set by the popup constructor, falls through to the popup call.
     */
    private var kind: Int = 0
    private var owner: Any? = null
    private var flags: Int = 0
    private var content: Any? = null
    private var changed: Int = 0
    private var state: Any? = null
    private var modifier: Any? = null

    /**
     * Fixes kind 3. Here flags is the mask run through updateChangedFlags, while changed is passed
     * on untouched as the last argument.
     */
    constructor(
        owner: Modifier2,
        content: EditorWebView,
        state: Function1<*, *>,
        modifier: KeyboardController,
        flags: Int,
        changed: Int
    ) {
        this.kind = 3
        this.owner = owner
        this.content = content
        this.state = state
        this.modifier = modifier
        this.flags = flags
        this.changed = changed
    }

    /**
     * Kinds 0 to 2 cast owner to GoogleMapState, which this constructor requires. In this
     * parameter order flags comes before content, the reverse of the general constructor below.
     */
    constructor(
        owner: GoogleMapState,
        flags: Int,
        content: Any?,
        state: Any?,
        modifier: Lambda<*>,
        changed: Int,
        kind: Int
    ) {
        this.kind = kind
        this.owner = owner
        this.flags = flags
        this.content = content
        this.state = state
        this.modifier = modifier
        this.changed = changed
    }

    constructor(
        owner: Any?,
        content: Any?,
        flags: Int,
        state: Any?,
        modifier: Any?,
        changed: Int,
        kind: Int
    ) {
        this.kind = kind
        this.owner = owner
        this.content = content
        this.flags = flags
        this.state = state
        this.modifier = modifier
        this.changed = changed
    }

    /**
     * Fixes kind 5, which reaches the else branch. As in kind 3, flags is the mask that gets the
     * low bit and changed goes through as is.
     */
    constructor(
        owner: PositionProvider,
        content: Function0<*>,
        state: DragState2,
        modifier: ComposableContent,
        flags: Int,
        changed: Int
    ) {
        this.kind = 5
        this.owner = owner
        this.content = content
        this.state = state
        this.modifier = modifier
        this.flags = flags
        this.changed = changed
    }

    override fun invoke(composer: m_2, force: Int) {
        when (kind) {
            // For kinds 0 to 2 and 4, changed is the mask: a stored 0b0110 becomes 0b0111 before
            // updateChangedFlags, and flags is passed as a plain argument.
            0 -> S5.b(
                owner as GoogleMapState,
                flags,
                content as CircleItem,
                state as ScreenState,
                modifier as MapActionHandler,
                composer,
                RuntimeHelpers.updateChangedFlags(changed or 1)
            )
            1 -> T5.c(
                owner as GoogleMapState,
                content as MarkerItem,
                flags,
                state as ScreenState,
                modifier as MapActionHandler,
                composer,
                RuntimeHelpers.updateChangedFlags(changed or 1)
            )
            // Both state and modifier must be ActionInvokeLambda instances here.
            2 -> T5.a(
                owner as GoogleMapState,
                flags,
                content as LatLngWrapper,
                state as ActionInvokeLambda,
                modifier as ActionInvokeLambda,
                composer,
                RuntimeHelpers.updateChangedFlags(changed or 1)
            )
            3 -> d6_2.b(
                owner as Modifier2,
                content as EditorWebView,
                state as Function1<*, *>,
                modifier as KeyboardController,
                composer,
                RuntimeHelpers.updateChangedFlags(flags or 1),
                changed
            )
            // owner is the receiver of this call rather than an argument, and content may be null.
            4 -> (owner as e0_2).a(
                content as Long?,
                flags,
                state as i0_2,
                modifier as Modifier2,
                composer,
                RuntimeHelpers.updateChangedFlags(changed or 1)
            )
            else -> PopupComposables.popup(
                owner as PositionProvider,
                content as Function0<*>,
                state as DragState2,
                modifier as ComposableContent,
                composer,
                RuntimeHelpers.updateChangedFlags(flags or 1),
                changed
            )
        }
    }
}
