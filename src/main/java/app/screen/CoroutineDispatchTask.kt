/*
 * Packs many small suspend blocks into one resumable state machine: stateIndex picks which body
 * invokeSuspend runs, receiver is the one captured object that the body casts to its own type, and
 * step records where a suspended body picks up again. Callers build a prototype through one of the
 * secondary constructors. invoke then calls create to get a fresh instance with the same
 * stateIndex and receiver, and starts it with a Unit result, so each run keeps its own step. Each
 * suspending body stores its next step before the call it awaits and passes COROUTINE_SUSPENDED
 * straight back up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screen

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.S4_2
import callbacks.ResultCallback
import com.google.android.gms.internal.mlkit_vision_barcode.T4_2
import com.zoho.desk.conversation.chat.view.ChatViewBinder
import com.zoho.desk.conversation.map.ZDMapActivity
import com.zoho.platform.base.manager.ZPlatformConstants
import com.zoho.platform.screen.obf.SheetVisibility
import config.ConfigObserver
import events.ScreenEvent
import handlers.CancellationHandler
import observers.StateObserver
import pager.PagerController
import pager.StatefulPagerController
import store.DefaultValueStore
import sync.SyncManager
import sync.SyncTask
import tasks.LatestValueAction
import widgets.IndexCallback
import widgets.SuspendAction
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend block shared by several call sites: [stateIndex] selects the block that runs,
 * [step] holds the point at which it resumes.
 */
class CoroutineDispatchTask private constructor(
	private val stateIndex: Int,
	private val receiver: Any,
	private var step: Int,
	completion: Continuation<Any?>?
):SuspendLambda(2, completion), Function2<Any?, Any?, Any?>{
	/**
	 * Builds the pager block: stateIndex is fixed at 3, and step is not a resume point but the
	 * value that create copies into each fresh instance and invokeSuspend later passes to the
	 * current page.
	 */
	constructor(controller: PagerController, step: Int, completion: Continuation<Any?>?) :
		this(3, controller, step, completion)

	/**
	 * Entry for every other block; step starts at 0, which is the entry branch each body expects.
	 */
	constructor(receiver: Any, completion: Continuation<Any?>?, stateIndex: Int) :
		this(stateIndex, receiver, 0, completion)

	/**
	 * Copies this prototype's stateIndex and receiver into a new instance bound to completion. For
	 * stateIndex 4, step is overwritten with the block's argument, so invoking with 7 gives an
	 * instance whose step is 7; the Number cast throws if the argument is not numeric. All other
	 * indexes except 3 start at step 0.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
		@Suppress("UNCHECKED_CAST")
		val continuation = completion as Continuation<Any?>
		return when (stateIndex) {
			3 -> CoroutineDispatchTask(receiver as PagerController, step, continuation)
			// The block's argument is the index it reports.
			4 -> CoroutineDispatchTask(receiver, continuation, 4).also { it.step = (value as Number).toInt() }
			else -> CoroutineDispatchTask(receiver, continuation, stateIndex)
		}
	}

	/**
	 * Never runs the prototype itself: it creates a fresh instance and drives it once with a
	 * successful Unit result, returning that body's value or COROUTINE_SUSPENDED.
	 */
	override fun invoke(scope: Any?, completion: Any?): Any? {
		return (create(scope, completion as Continuation<*>) as CoroutineDispatchTask)
			.invokeSuspend(Result.success(Unit))
	}

	/**
	 * Dispatches first on stateIndex, then on step. The result.getOrThrow() at the start of each
	 * branch rethrows a failure delivered on resume before any other work, and a step value that a
	 * body does not expect ends in IllegalStateException.
	 */
	override fun invokeSuspend(result: Result<Any?>): Any? {
		return when (stateIndex) {
			// Step 1 is stored before the call, so if it suspends, the resume lands in the branch
			// that only checks the result and returns Unit.
			0 -> when (this.step) {
				0 -> {
					result.getOrThrow()
					this.step = 1
					// The receiver must be a SheetController and its velocity state a u0.e0_2;
					// either cast throws ClassCastException otherwise.
					val sheetState = (receiver as SheetController).sheetState
					if (T4_2.b(sheetState, SheetVisibility.Hidden, (sheetState.velocityState as u0.e0_2).i(), this)
						=== COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
					Unit
				}
				1 -> {
					result.getOrThrow()
					Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			1 -> when (this.step) {
				// Steps 0 and 1 share this branch. A fresh run at step 0 makes the first call and,
				// if that returns without suspending, falls through to the second; a resume at
				// step 1 skips the first call and goes straight to the second.
				0, 1 -> {
					result.getOrThrow()
					if (this.step == 0) {
						this.step = 1
						if (k8.S_2.b(150L, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					// Storing step 2 before the second call sends its resume to the branch below,
					// which ends the body.
					this.step = 2
					if ((receiver as i0.c_2).a(null, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
					Unit
				}
				2 -> {
					result.getOrThrow()
					Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			2 -> when (this.step) {
				0 -> {
					result.getOrThrow()
					this.step = 1
					// Resuming after this call lands at step 1, which only checks the result.
					if ((receiver as S4_2).b(MutatePriority.Default, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
					Unit
				}
				1 -> {
					result.getOrThrow()
					Unit
				}
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			// Never suspends and finishes within the first invokeSuspend. If the receiver is not a
			// StatefulPagerController, or its currentPage is null, nothing happens; otherwise the
			// stored step is passed on, e.g. step 2 gives m(null, 2).
			3 -> {
				result.getOrThrow()
				((receiver as PagerController) as? StatefulPagerController)?.currentPage?.m(null, this.step)
                Unit
            }
            4 -> {
                result.getOrThrow()
                // Negative values are dropped: an argument of -1 reports nothing, while 0 and
                // above reach the callback unchanged.
                if (this.step >= 0) {
                    (receiver as IndexCallback).invoke(this.step)
                }
                Unit
            }
            5 -> when (this.step) {
                0 -> {
                    result.getOrThrow()
                    // Observes String values stored under a key built from this observer's id,
                    // then passes them with a LatestValueAction bound to the observer to
                    // n8.c0_2.f; the body finishes only when that call does.
                    val configObserver = receiver as ConfigObserver
                    val values = (configObserver.store as DefaultValueStore).observe(
                        String::class.java, ZPlatformConstants.configKey(configObserver.id)
                    )
                    val action = LatestValueAction(configObserver, null, 20)
                    this.step = 1
                    if (n8.c0_2.f(values, action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            6 -> when (this.step) {
                0 -> {
                    result.getOrThrow()
                    this.step = 1
                    // The captured SuspendAction runs with this instance as its continuation, so
                    // its completion resumes here at step 1.
                    if ((receiver as SuspendAction).invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            7 -> when (this.step) {
                0 -> {
                    result.getOrThrow()
                    // The spec built here goes to X.d_2.c together with a target of 0.0f on the
                    // receiver; resuming lands at step 1.
                    val spec = X.e_2.l(300, 0, null, 6)
                    this.step = 1
                    if (X.d_2.c(receiver as X.d_2, 0.0f, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            8 -> when (this.step) {
                0 -> {
                    result.getOrThrow()
                    // Same shape as stateIndex 5, but the values come from the binder's view model
                    // resources instead of the store.
                    val binder = receiver as ChatViewBinder
                    val resources = binder.viewModel.getResources()
                    val action = LatestValueAction(binder, null, 15)
                    this.step = 1
                    if (n8.c0_2.f(resources, action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            9 -> when (this.step) {
                // As with stateIndex 1, steps 0 and 1 share a branch; the location is shown both
                // after the first call returns directly and after a resume at step 1.
                0, 1 -> {
                    result.getOrThrow()
                    if (this.step == 0) {
                        this.step = 1
                        if (k8.S_2.b(500L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val activity = receiver as ZDMapActivity
                    // The map state must hold a location here; the !! operator throws
                    // NullPointerException otherwise.
                    activity.showLocation(ZDMapActivity.mapState(activity).location!!)
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // This body has no Unit result: a direct return from the collection call and a resume
            // at step 1 both fall through to the throw below.
            10 -> {
                when (this.step) {
                    0 -> {
                        result.getOrThrow()
                        val observer = receiver as StateObserver
                        // Wraps the observer with code 3; stateIndex 11 uses the same wrapper with
                        // code 4 for screen events.
                        val collector = CollectorDispatch(observer, 3)
                        this.step = 1
                        if ((observer.state as n8.p0).b(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Collecting a state flow never completes normally.
                throw KotlinNothingValueException()
            }
            11 -> when (this.step) {
                0 -> {
                    result.getOrThrow()
                    this.step = 1
                    val collector = receiver as ScreenEventCollector
                    // screenId must be a String and store a DefaultValueStore, or the casts throw;
                    // the ScreenEvent stream is keyed by the screen id through
                    // ZPlatformConstants.stateKey.
                    val key = ZPlatformConstants.stateKey(collector.screenId as String)
                    if ((collector.store as DefaultValueStore).observe(ScreenEvent::class.java, key)
                            .b(CollectorDispatch(collector, 4), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            12 -> when (this.step) {
                0 -> {
                    result.getOrThrow()
                    this.step = 1
                    // Suspends until the location permission request delivers its result.
                    val continuation = k8.h_2(1, this.intercepted())
                    continuation.r()
                    // A random UUID gives each registration its own key, so repeated permission
                    // requests do not reuse a key in the activity result registry.
                    val key = "zp_location_permission_" + UUID.randomUUID()
                    // Starts empty because the callback and the cancellation handler must be built
                    // before registration returns the launcher; it is filled right after, so both
                    // can reach the launcher once the request is under way.
                    val launcherRef = AtomicReference<g.h_2?>(null)
                    val launcher = (receiver as d.n_2).getActivityResultRegistry()
                        .d(key, androidx.fragment.app.T_2(5), ResultCallback(10, launcherRef, continuation, false))
                    launcherRef.set(launcher)
                    // The cancellation handler is attached before launch, so cancelling while the
                    // request is pending still reaches the launcher through the shared reference.
                    continuation.u(CancellationHandler(launcherRef, 25))
                    launcher.a(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
                    // If the outcome is already available it is returned at once. Otherwise the
                    // value delivered on resume becomes this body's result at step 1, which,
                    // unlike most bodies, returns that value instead of Unit.
                    val outcome = continuation.p()
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    outcome
                }
                1 -> {
                    result.getOrThrow()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            13 -> when (this.step) {
                0 -> {
                    result.getOrThrow()
                    this.step = 1
                    // The receiver must be a ComponentState; resuming lands at step 1.
                    if (androidx.camera.camera2.internal.ComponentState.R(receiver as androidx.camera.camera2.internal.ComponentState, this)
                        === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> when (this.step) {
                // Reached for every stateIndex not matched above, including 14 and up and any
                // negative value: it wraps the SyncManager receiver in a SyncTask and passes it
                // with k8.X_2.c to k8.K_2.r.
                0 -> {
                    result.getOrThrow()
                    this.step = 1
                    if (k8.K_2.r(k8.X_2.c, SyncTask(receiver as SyncManager, null), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
	}
}
