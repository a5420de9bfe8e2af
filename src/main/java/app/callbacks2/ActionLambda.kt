/*
 * Runs one of many unrelated zero-argument actions chosen by kind, each casting target to the type
 * its branch expects and then either changing it or building a value from it. Some branches return
 * Unit, while others return an object such as an InputMethodManager, a BaseInputConnection, a
 * ViewModel or a File. The caller must pair each kind with a target of the matching type, or the
 * cast throws ClassCastException when invoke runs.
 */
package app.callbacks2

import C8.C_2
import G0.q_2
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.material3.F3_2
import androidx.compose.material3.G3_2
import androidx.compose.material3.Z0_2
import androidx.compose.material3.Z1_2
import androidx.compose.material3.p3_2
import androidx.compose.material3.v3_2
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.node.I_2
import androidx.compose.ui.node.`LayoutNode$UsageByParent`
import androidx.compose.ui.node.Q_2
import androidx.compose.ui.node.S_2
import androidx.compose.ui.node.j0_2
import androidx.compose.ui.text.input.H_2
import androidx.lifecycle.Z_2
import androidx.lifecycle.k0_2
import androidx.work.r_2
import app.chat.internal.X_2
import app.chat.internal.Y_2
import com.squareup.wire.A_2
import com.zoho.desk.conversation.carousel.ZDCarouselActivity
import com.zoho.desk.conversation.detail.ZDViewAllActivity
import com.zoho.desk.conversation.map.ZDMapActivity
import com.zoho.desk.conversation.pojo.ZDLanguage
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButton
import g0.a0_2
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Values 0 through 28 have their own branches, and any other kind reaches the final branch, which
 * casts target to t7.c_2 and returns its d().
 */
class ActionLambda(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // The ToggleCallback's own result is dropped, so this branch returns Unit even when that
        // callback returns true.
        0 -> {
            (target as ToggleCallback).invoke()
            Unit
        }

        1 -> {
            val state = target as androidx.compose.material3.K_2
            k8.K_2.m(state.z0(), null, null, androidx.compose.material3.D_2(state, null), 3)
            Unit
        }

        2 -> (target as e0.x_2).d.b.i()
        3 -> {
            val drawerState = target as Z0_2
            // The density is read from the drawer's b value when invoke runs, and a null value
            // throws IllegalArgumentException, so the drawer must already have its density.
            val density = drawerState.b.value as t1.b_2?
                ?: throw IllegalArgumentException(
                    "The density on DrawerState ($drawerState) was not set. Did you use DrawerState with the " +
                            "ModalNavigationDrawer or DismissibleNavigationDrawer composables?"
                )
            density.z(Z1_2.a)
        }

        4 -> {
            val state = target as p3_2
            // b runs only while k holds false, and a null b is skipped.
            if (!(state.k.value as Boolean)) {
                state.b?.invoke()
            }
            Unit
        }

        5 -> {
            (target as v3_2).a()
            true
        }

        6 -> (target as G3_2).a.z(F3_2.a)
        7 -> {
            val layoutState = (target as d0_2).a()
            val node = layoutState.a
            val count = (node.p() as w0.a_2).a.c
            // For example, n = 3 with a current count c = 4 sets d = true on every entry of f, and
            // U(node, false, 7) runs only if node.r0.d is not already set; n itself is not updated
            // here.
            if (layoutState.n != count) {
                // Count changed: mark every entry as dirty
                for (entry in layoutState.f.entries) {
                    entry.value.d = true
                }
                if (!node.r0.d) {
                    I_2.U(node, false, 7)
                }
            }
            Unit
        }

        8 -> {
            val layoutDelegate = (target as I_2).r0
            layoutDelegate.r.n0 = true
            // When s is null, only r's n0 flag is set.
            layoutDelegate.s?.X = true
            Unit
        }

        // Four passes walk the same child list, because ownerDelegate below is x0 read again. Each
        // child's g must take h before h is reset, and every Y.d must be cleared before the
        // E0().d() call so that the last pass copies only what that call set.
        9 -> {
            val measureDelegate = target as Q_2
            val layoutDelegate = measureDelegate.x0
            layoutDelegate.k = 0
            val children = layoutDelegate.a.v()
            val childCount = children.c
            if (childCount > 0) {
                val content = children.a
                var index = 0
                do {
                    val child = (content[index] as I_2).r0.r
                    // Example: a child whose h was 2 ends this pass with g = 2 and h =
                    // Int.MAX_VALUE; a child in InLayoutBlock drops to NotUsed.
                    child.g = child.h
                    child.h = Int.MAX_VALUE
                    child.X = false
                    if (child.k == `LayoutNode$UsageByParent`.InLayoutBlock) {
                        child.k = `LayoutNode$UsageByParent`.NotUsed
                    }
                } while (++index < childCount)
            }
            val ownerDelegate = measureDelegate.x0
            val ownerChildren = ownerDelegate.a.v()
            val ownerChildCount = ownerChildren.c
            if (ownerChildCount > 0) {
                val content = ownerChildren.a
                var index = 0
                do {
                    (content[index] as I_2).r0.r.Y.d = false
                } while (++index < ownerChildCount)
            }
            measureDelegate.k().E0().d()
            val node = ownerDelegate.a
            val placedChildren = node.v()
            val placedCount = placedChildren.c
            if (placedCount > 0) {
                val content = placedChildren.a
                var index = 0
                do {
                    val child = content[index] as I_2
                    // g still holds the h from before the call, so each child whose t() now
                    // differs triggers L() and y() on the parent, and a child whose t() is
                    // Int.MAX_VALUE also gets A0().
                    if (child.r0.r.g != child.t()) {
                        node.L()
                        node.y()
                        if (child.t() == Int.MAX_VALUE) {
                            child.r0.r.A0()
                        }
                    }
                } while (++index < placedCount)
            }
            val alignedChildren = node.v()
            val alignedCount = alignedChildren.c
            if (alignedCount > 0) {
                val content = alignedChildren.a
                var index = 0
                do {
                    val alignmentLines = (content[index] as I_2).r0.r.Y
                    alignmentLines.e = alignmentLines.d
                } while (++index < alignedCount)
            }
            Unit
        }

        10 -> {
            val delegate = target as S_2
            delegate.a().b(delegate.t)
            Unit
        }

        11 -> {
            (target as j0_2).n?.b1()
            Unit
        }

        12 -> {
            // Gets the "input_method" service through the context of the View held in b and
            // returns it as an InputMethodManager; a b that is not a View fails the cast.
            val systemService = ((target as C_2).b as View).context.getSystemService("input_method")
            systemService as InputMethodManager
        }

        // fullEditor is false, so the connection does not act as a full text editor.
        13 -> BaseInputConnection((target as H_2).a, false)
        14 -> Z_2.j(target as k0_2)
        // Clears f, then drains two pairs of parallel lists: nodes d with bags e, and modifier
        // nodes b with bags c, where index i in a node list matches index i in its bag list. Only
        // nodes whose m is true reach d_2.b along with the shared invalidated set, and each list
        // is cleared with h() after its pass.
        15 -> {
            val owner = target as b1.d_2
            owner.f = false
            val invalidated = HashSet<androidx.compose.ui.node.d_2>()
            val firstNodes = owner.d
            val firstCount = firstNodes.c
            val firstBags = owner.e
            if (firstCount > 0) {
                val content = firstNodes.a
                var index = 0
                do {
                    val node = content[index] as I_2
                    val bag = firstBags.a[index] as b1.h_2
                    val head = node.q0.e
                    if (head.m) {
                        b1.d_2.b(head, bag, invalidated)
                    }
                } while (++index < firstCount)
            }
            firstNodes.h()
            firstBags.h()
            val secondNodes = owner.b
            val secondCount = secondNodes.c
            val secondBags = owner.c
            if (secondCount > 0) {
                val content = secondNodes.a
                var index = 0
                do {
                    val modifierNode: q_2 = content[index] as androidx.compose.ui.node.d_2
                    val bag = secondBags.a[index] as b1.h_2
                    if (modifierNode.m) {
                        b1.d_2.b(modifierNode, bag, invalidated)
                    }
                } while (++index < secondCount)
            }
            secondNodes.h()
            secondBags.h()
            // invalidated is a HashSet, so a node collected in both passes gets N0() only once.
            for (node in invalidated) {
                node.N0()
            }
            Unit
        }

        // A null target and a null key both give the string "null".
        16 -> ((target as ZPFloatingActionButton?)?.key).toString()
        17 -> {
            k8.H_2.b((target as X_2).c, null)
            Unit
        }

        18 -> {
            (target as Y_2).b = null
            Unit
        }

        // Registers the file's absolute path in the shared set j while holding lock k. add returns
        // false for a path already present, so a second registration makes check throw
        // IllegalStateException.
        19 -> {
            ((target as c2.D_2).a.invoke() as File).let { file ->
                synchronized(c2.D_2.k) {
                    check(c2.D_2.j.add(file.absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either " +
                                "maintain your DataStore as a singleton or confirm that there is " +
                                "no two DataStore's active on the same file (by confirming that the scope " +
                                "is cancelled)."
                    }
                }
                file
            }
        }

        20 -> A_2(((target as com.squareup.wire.D_2).f as Lazy<*>).value as R8.k)

        // Fetches m_2 from a provider built on the activity's store, the factory from x and the
        // default extras, under a key made from a fixed prefix and the qualified name. Local and
        // anonymous classes have no qualified name and throw IllegalArgumentException.
        21 -> {
            val activity = target as ZDCarouselActivity
            val factory = activity.x.value as com.zoho.desk.conversation.chat.view.k
            val provider = r_2(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
            val modelClass = com.zoho.desk.conversation.carousel.m_2::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.t(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
            ) as com.zoho.desk.conversation.carousel.m_2
        }

        // Same lookup as kind 21, using the factory in i and the model class j_2.
        22 -> {
            val activity = target as ZDViewAllActivity
            val factory = activity.i.value as com.zoho.desk.conversation.detail.k
            val provider = r_2(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
            val modelClass = com.zoho.desk.conversation.detail.j_2::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.t(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
            ) as com.zoho.desk.conversation.detail.j_2
        }

        // Same lookup as kind 21, using the model class f_2.
        23 -> {
            val activity = target as ZDMapActivity
            val factory = activity.x.value as com.zoho.desk.conversation.chat.view.k
            val provider = r_2(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
            val modelClass = com.zoho.desk.conversation.map.f_2::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.t(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
            ) as com.zoho.desk.conversation.map.f_2
        }

        24 -> ZDUtil.setSelectedLanguage(target as ZDLanguage)
        // extension is the text after the last dot, so "settings.preferences_pb" passes while
        // "settings.pb" throws IllegalStateException; the file is returned unchanged.
        25 -> ((target as e2.b_2).invoke() as File).also { file ->
            val fileExtension = file.extension
            check(fileExtension == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
        }

        26 -> a0_2(target as D0.n_2, kotlin.collections.j_2.a)

        27 -> {
            // target must be both a g7.f_2 and an h7.g_2; the context adds the engine's lazily
            // read d value and an F_2 named "ktor-okhttp-context", in that order.
            val context = k8.N0_2(null) + v7.g_2(k8.B_2.a)
            val clientEngine = target as g7.f_2
            context
                .plus((clientEngine as h7.g_2).d.value as k8.A_2)
                .plus(k8.F_2("ktor-okhttp-context"))
        }

        28 -> {
            // Passes the count read from c.a to z0 and returns its result.
            val threadCount = (target as h7.g_2).c.a
            r8.l.c.z0(threadCount)
        }

        else -> ((target as t7.d_2) as t7.c_2).d()
    }
}
