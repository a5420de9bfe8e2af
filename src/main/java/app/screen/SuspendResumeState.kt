// Extends the standard library's internal coroutine base class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screen

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of outer.suspendResume across a suspension. The body resumes by re-entering that
 * function with this object.
 */
class SuspendResumeState(
	private val outer: CustomFlowViewModel,
	completion: ContinuationImpl?,
) : ContinuationImpl(completion)
{
	var savedViewModel : CustomFlowViewModel? = null
	var result : Result<Any?> = Result.success(null)
	var label : Int = 0
	override fun invokeSuspend(result: Result<Any?>): Any? {
		// The result is stored before re-entry so the resumed call can read it.
		this.result = result
		// Sign bit marks the label as a resumed call.
		label = label or 0x80000000.toInt()
		return outer.suspendResume(null, null, this)
	}
}
