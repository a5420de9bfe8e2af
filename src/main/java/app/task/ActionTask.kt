/*
 * Runs one deferred action per instance. run() switches on kind, casts target and argument to the
 * types that branch expects and calls into them, so a wrong pairing fails with a
 * ClassCastException only when the task runs, not when it is built. Kinds 0 through 20 each have
 * their own branch, and any other value falls to the last branch, which runs argument as a
 * Runnable. Several camera branches share one pattern: on the renderer's GL thread they build a
 * SurfaceTexture, wrap it in a Surface, and hand it back with the session's executor and a frame
 * listener.
 */
package app.task

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import android.view.Surface

import androidx.camera.core.W_2
import androidx.camera.core.Z_2
import androidx.camera.core.d0_2
import androidx.camera.core.h_2
import androidx.camera.core.impl.F_2
import androidx.camera.core.impl.N_2
import androidx.camera.core.impl.Q_2
import androidx.camera.core.impl.S_2
import androidx.camera.core.l0_2
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.profileinstaller.f_2
import androidx.profileinstaller.i_2

import app.activity.BackInvokerCallback
import app.activity.OnBackDispatcher
import app.bridge2.MultiHandler
import app.callback.ListenableValue
import app.core.MultiCallback
import app.dual.PreviewFrameListener
import app.dual.PreviewSurfaceSession
import app.gl.GlChecks
import app.holder.ResultSink
import app.holder.TaggedWrapper
import app.picker.SettingsPanel
import app.picker.ValueSelectionHandler
import app.preview.PreviewHost
import app.preview.TextureViewImpl
import app.processing.CameraSurfaceSession
import app.processing.SurfaceRequest
import app.processing.TextureFrameListener
import app.util.SurfaceSupplier

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.mlkit_vision_barcode.K7_2
import com.zoho.gc.platform.bridge.GCBridge
import com.zoho.gc.pojo.GCData

import java.util.Random
import java.util.concurrent.atomic.AtomicReference

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on [target] with [argument].
 */
class ActionTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as FontCallback).onTypefaceLoaded(argument as Typeface)
            1 -> (target as CameraSurfaceSession).run {
                // The request produces the surface through SurfaceSupplier kind 1. That surface is
                // registered with the renderer first and then stored under its request, so
                // outputSurfaces only holds surfaces the renderer already has.
                val sur = (argument as SurfaceRequest).getSurface(executor, SurfaceSupplier(1, target as CameraSurfaceSession, argument as SurfaceRequest))
                this.renderer.registerOutputSurface(sur)
                this.outputSurfaces.put(argument as SurfaceRequest, sur)
            }
            2 -> (target as CameraSurfaceSession).run {
                // The count goes up before the GL checks, so it also rises when a check throws.
                inputSurfaceCount++
                GlChecks.checkInitialized(renderer.initialized, true)
                GlChecks.checkGlThread(renderer.glThread)
                // The texture is bound to the renderer's single texture name. Its buffer size is
                // set from the request before the Surface wraps it.
                val texture = SurfaceTexture(renderer.textureName)
                (argument as l0_2).apply {
                    b.run { texture.setDefaultBufferSize(width, height) }
                    val surface = Surface(texture)
                    b(executor, MultiCallback(3, target as CameraSurfaceSession, argument as l0_2))
                    a(surface, executor, TextureFrameListener(target as CameraSurfaceSession, argument as l0_2, texture, surface))
                }
                // The frame listener is attached last, on the session's handler, after the surface
                // and callbacks have been handed over.
                texture.setOnFrameAvailableListener(this, handler)
            }
            // The value held by the AtomicReference is read when the task runs, not when it is
            // constructed.
            3 -> (target as SurfaceRequest).apply { ((argument as AtomicReference<*>).get() as ListenableValue).accept(h_2(this)) }
            4 -> (target as PreviewSurfaceSession).run {
                inputSurfaceCount++
                val surface = argument as l0_2

                GlChecks.checkInitialized(renderer.initialized, true)
                GlChecks.checkGlThread(renderer.glThread)
                // This flag picks which of the renderer's two texture names backs the input. For
                // example, a primary input uses primaryTextureName and is kept in primaryTexture.
                val isPrimary = surface.e
                val surfaceTexture =
                    SurfaceTexture(if (isPrimary) renderer.primaryTextureName else renderer.secondaryTextureName)
                surface.b.run { surfaceTexture.setDefaultBufferSize(width, height) }
                val s = Surface(surfaceTexture)
                val listener =
                    PreviewFrameListener(this, surfaceTexture, s)

                surface.a(s, executor, listener)
                // Only the secondary texture gets a frame-available listener here, on the
                // session's handler.
                if (isPrimary) {
                    primaryTexture = surfaceTexture
                } else {
                    secondaryTexture = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(this, handler)
                }

            }
            5 -> (target as PreviewSurfaceSession).run {
                // This mirrors kind 1, but uses SurfaceSupplier kind 2 and a
                // PreviewSurfaceSession.
                val sur = (argument as SurfaceRequest).getSurface(executor, SurfaceSupplier(2, target as PreviewSurfaceSession, argument as SurfaceRequest))
                this.renderer.registerOutputSurface(sur)
                outputSurfaces.put(argument as SurfaceRequest, sur)
            }
            6 -> {
                ((target as TaggedWrapper).target as PreviewHost).surfaceProvider.d(argument as l0_2)
            }
            7 -> (target as TextureViewImpl).apply {
                // The pending request is cleared only when it is the very same instance as
                // argument. A null argument or a different request leaves it in place.
                if (surfaceRequest != null && surfaceRequest === argument as l0_2?) {
                    surfaceRequest = null
                    pendingRelease = null
                }
                // The completer is completed and cleared whether or not the request matched.
                var final = frameCompleter
                if (final != null) {
                    final.complete()
                    frameCompleter = null
                }
            }
            // Reports the job as finished, passing false as the reschedule flag.
            8 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            9 -> (target as SettingsPanel).run {
                val isInnerCircle = argument as Array<*>
                dragging = true
                // The first element of the argument array is read as a Boolean and passed to
                // selectionAt together with the stored down position.
                val selection = selectionAt(downPosition, isInnerCircle[0] as Boolean, false)
                lastSelection = selection
                // A null selection skips only the adjustment and is still delivered to the
                // listener. The listener must be non-null, or the !! throws.
                if (selection != null) {
                    lastSelection = adjustSelection(selection, getCurrentItemShowing())
                }
                (listener!! as ValueSelectionHandler).onValueSelected(lastSelection)
            }
            10 -> (target as ResultSink).apply { (argument as N_2).e(this) }
            // Calls i() on target first, then on argument when argument is non-null.
            11 -> (target as d0_2).run {
                i()
                (argument as d0_2?)?.i()
            }
            12 -> (target as W_2).apply { (argument as N_2).e(this) }
            13 -> (target as Z_2).d(argument as l0_2)
            14 -> {
                (target as F_2)
                    .apply {
                        val trace = argument as String
                        // If e.get() throws, the failure is logged with the trace string from
                        // argument. It is then rethrown inside a's lock as an
                        // IllegalArgumentException that wraps the original exception.
                        try {
                            e.get()
                            // Reached only when get() returns normally. F_2.n is decremented
                            // atomically and passed along with the current value of F_2.m.
                            e(F_2.n.decrementAndGet(), F_2.m.get(), "Surface terminated")
                        } catch (exception: Exception) {
                            K7_2.b("DeferrableSurface", "Unexpected surface termination for " + this + "\nStack Trace:\n" + trace)
                            synchronized(a) {
                                throw IllegalArgumentException(
                                    String.format(
                                        "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                        this, c, b
                                    ),
                                    exception
                                )
                            }
                        }
                    }
            }
            15 -> ((target as MultiHandler).first as androidx.lifecycle.F_2).i(argument as Q_2)
            16 -> (target as Q_2).apply {
                // The call on b happens only while a holds true; otherwise the argument is
                // dropped.
                if (this.a.get()) {
                    b.p((argument as S_2).a)
                }
            }
            17 -> androidx.compose.ui.contentcapture.a_2.a(target as androidx.compose.ui.contentcapture.c_2, argument as LongSparseArray<*>)
            18 -> {
                (target as ProfileInstallerInitializer).apply {
                    // On API 28 and above the main-looper handler comes from i_2.a; older versions
                    // build a plain Handler. The delay is 5000 plus nextInt(1000), so it falls
                    // between 5000 and 5999 ms.
                    val handler =
                        if (Build.VERSION.SDK_INT >= 28) {
                            i_2.a(Looper.getMainLooper())
                        } else {
                            Handler(Looper.getMainLooper())
                        }
                    // Run the profile work after a randomized delay
                    handler.postDelayed(
                        f_2(argument as Context, 0),
                        (5000 + Random().nextInt(Math.max(1000, 1))).toLong()
                    )
                }
            }
            19 -> GCBridge.clearData(target as Activity, argument as GCData)
            20 -> (target as BackInvokerCallback).addObserverForBackInvoker(argument as OnBackDispatcher)
            else -> {
                // a() runs in finally, so it follows the task even when the task throws, and the
                // exception still propagates.
                val task = argument as Runnable
                (target as com.google.mlkit.common.sdkinternal.o_2).run {
                    try {
                        task.run()
                    } finally {
                        a()
                    }
                }
            }
        }
    }

}
