/*
 * Single-argument callback whose maxZIndex picks one of four actions around the captured Context.
 * It finishes the Activity on a "back" NavEvent, finishes it on any String, stores a CameraX
 * instance in the shared CameraHolder, or restores saved navigation state from a Bundle into the
 * NavigationController returned for requisites. Each branch casts its argument, and where needed
 * the Context, to the type it uses, so a wrong pair throws ClassCastException.
 */
package app.screen

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.camera.core.CameraX
import androidx.camera.core.c_2
import camera.CameraHolder
import com.google.android.gms.internal.mlkit_vision_barcode.y5_2
import navigation.NavBackStackEntryState
import navigation.NavigationController
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NavCallbackLambda(
    @JvmField val requisites: Context,
    @JvmField val maxZIndex: Int,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (maxZIndex) {
            0 -> {
                val event = p1 as NavEvent
                // Any other navigation id returns Unit without finishing.
                if (event.navigationId == "back") {
                    (requisites as Activity).finish()
                }
                Unit
            }

            1 -> {
                // The string's value is ignored; the branch finishes the Activity and returns the
                // Unit that finish() yields.
                p1 as String
                (requisites as Activity).finish()
            }

            2 -> {
                val s: CameraX = p1 as CameraX
                // CameraHolder.instance is shared, so this replaces camera and context for every
                // reader of it; the holder itself is returned.
                val holder = CameraHolder.instance
                holder.camera = s
                holder.context = c_2.c(requisites)
                holder
            }

            else -> {
                val bundle: Bundle? = p1 as Bundle?
                val navController: NavigationController = y5_2.b(requisites)
                // A null bundle leaves the controller untouched.
                if (bundle != null) {
                    // Set first so the parcelables read below are resolved with the controller's
                    // class loader.
                    bundle.setClassLoader(navController.context.classLoader)
                    navController.navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                    navController.backStack = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackMap = navController.backStackMap
                    // Cleared before refilling, so restored back-stack states replace earlier
                    // entries instead of merging with them.
                    backStackMap.clear()
                    val backStackDestIds: IntArray? = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds: ArrayList<String>? = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Pairs the two lists by index: destination ids [3, 7] with ids ["a", "b"] put
                    // 3→"a" and 7→"b".
                    if (backStackDestIds != null && backStackIds != null) {
                        var i: Int = 0
                        for (destId in backStackDestIds) {
                            navController.backStackIds.put(destId, backStackIds[i])
                            i++
                        }
                    }
                    val backStackStates: ArrayList<String>? = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        val it: Iterator<String> = backStackStates.iterator()
                        while (it.hasNext()) {
                            val id: String = it.next()
                            // Each saved state has its own key, the shared prefix followed by the
                            // id; ids without a stored array are skipped.
                            val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                            if (parcelableArray != null) {
                                val deque = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    // addLast keeps the saved order; each element must be a
                                    // NavBackStackEntryState.
                                    deque.addLast(parcelable as NavBackStackEntryState)
                                }
                                backStackMap.put(id, deque)
                            }
                        }
                    }
                    // getBoolean yields false when the key is absent.
                    navController.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The controller is returned whether or not a bundle was applied.
                navController
            }
        }
}
