/*
 * Holds every argument of one screen-rendering composable call and replays it when Compose invokes
 * the lambda with a composer. The first secondary constructor takes the branch in kind and stores
 * its modifier in screen. The second fixes kind at 2 and stores a ZPScreen there, so the type held
 * in screen matches the branch invoke takes.
 */
package app.screen

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_barcode.O4_2
import com.google.android.gms.internal.mlkit_vision_barcode.Y4_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.screen.ZPScreen
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda

/**
 * Screen content lambda: [kind] 0 and 1 render through O4_2.b, any other value through Y4_2.a.
 */
class ScreenContentLambda6 private constructor(
	val kind: Int,
	val app: ZPApp,
	val name: String,
	val items: List<*>,
	val savedState: android.os.Bundle?,
	val onAction: FunctionReferenceImpl,
	val onDismiss: Function0<Unit>,
	val onConfirm: Function0<Unit>,
	val screen: Any?,
	val content: Function2<*, *, *>,
	val footer: Function2<*, *, *>,
	val onSelect: FunctionReferenceImpl,
	val flags: Int,
	val modifierFlags: Int,
	val changed: Int
):Lambda<Unit>(2), Function2<u0.m_2, Int, Unit>{
	/**
	 * onAction and onSelect must be function references, because the casts here throw
	 * ClassCastException for a plain lambda. Pass kind 0 or 1 only: a modifier stored in screen
	 * would fail the ZPScreen cast of the other branch.
	 */
	constructor(
		app: ZPApp,
		name: String,
		items: List<*>,
		savedState: Bundle?,
		onAction: Function1<*, *>,
		onDismiss: Function0<Unit>,
		onConfirm: Function0<Unit>,
		modifier: u2.h_2,
		content: Function2<*, *, *>,
		footer: Function2<*, *, *>,
		onSelect: Function1<*, *>,
		flags: Int,
		modifierFlags: Int,
		changed: Int,
		kind: Int
	) : this(
		kind, app, name, items, savedState, onAction as FunctionReferenceImpl, onDismiss, onConfirm, modifier,
		content, footer, onSelect as FunctionReferenceImpl, flags, modifierFlags, changed
	)

	/**
	 * Always selects the Y4_2.a branch; content and footer arrive as ComposableSlot and are cast
	 * back to that type in invoke.
	 */
	constructor(
		app: ZPApp,
		items: List<*>,
		name: String,
		screen: ZPScreen,
		onDismiss: Function0<Unit>,
		onConfirm: Function0<Unit>,
		onAction: Function1<*, *>,
		savedState: Bundle?,
		content: ComposableSlot,
		footer: ComposableSlot,
		onSelect: Function1<*, *>,
		flags: Int,
		modifierFlags: Int,
		changed: Int
	) : this(
		2, app, name, items, savedState, onAction as FunctionReferenceImpl, onDismiss, onConfirm, screen,
		content, footer, onSelect as FunctionReferenceImpl, flags, modifierFlags, changed
	)

	/**
	 * In every branch, flags has its lowest bit forced on before going through u0.d_2.J (4 becomes
	 * 5, 5 stays 5), while modifierFlags goes through J unchanged and changed is passed as it is.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: u0.m_2, changedBits: Int) {
		when (kind) {
			0 -> O4_2.b(
				app, name, items, savedState, onAction as Function1<Any?, Unit>,
				onDismiss, onConfirm, screen as u2.h_2,
				content as Function2<u0.m_2, Int, Unit>, footer as Function2<u0.m_2, Int, Unit>,
				onSelect as Function1<Any?, Unit>, composer, u0.d_2.J(flags or 1),
				u0.d_2.J(modifierFlags), changed
			)
            // Makes the same call with the same arguments as kind 0.
            1 -> O4_2.b(
            	app, name, items, savedState, onAction as Function1<Any?, Unit>,
            	onDismiss, onConfirm, screen as u2.h_2,
            	content as Function2<u0.m_2, Int, Unit>, footer as Function2<u0.m_2, Int, Unit>,
            	onSelect as Function1<Any?, Unit>, composer, u0.d_2.J(flags or 1),
            	u0.d_2.J(modifierFlags), changed
            )
			else -> Y4_2.a(
				app, items, name, screen as ZPScreen, onDismiss,
				onConfirm, onAction as Function1<Any?, Unit>, savedState,
				content as ComposableSlot, footer as ComposableSlot, onSelect as Function1<Any?, Unit>, composer,
				u0.d_2.J(flags or 1), u0.d_2.J(modifierFlags), changed
			)
		}
	}
}
