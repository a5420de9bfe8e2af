/*
 * Packs many unrelated one-argument callbacks into a single function object. The constructor
 * stores a target and a kind number, and invoke casts both the argument and the target to the
 * types that kind expects before acting. Branches cover JSON node encoding, state restoring, tab
 * selection, navigation, graphics-layer setup, reflective reads and drawing scan corners. The
 * secondary constructor wraps a plain function as kind 9, which forwards a String. An argument or
 * target of the wrong type throws ClassCastException.
 */
package app.json.internal

import app.action.ActionHandler
import app.data.state.property.KeyedProperty
import app.data.state.property.TabViewData
import app.data.state.property.TabViewProperty
import app.data.state.property.TabbedProperty
import app.scanner.ui.AngleComparator
import app.scanner.ui.QRResult
import app.scanner.ui.drawCorner
import app.screen.NavEvent
import app.screen.ScreenVisibilityState
import app.screen.ScrollSignal
import app.ui.layer.LayerAnimationState
import android.graphics.Point
import androidx.camera.camera2.internal.ComponentState
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import com.google.android.gms.internal.mlkit_vision_barcode.m0_2
import com.google.android.gms.internal.mlkit_vision_barcode.q5_2
import java.lang.reflect.Field
import java.lang.reflect.Method
import k8.X_2
import k8.l0_2
import kotlin.jvm.internal.Intrinsics
import kotlin.math.max
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import M0.S_2
import M0.U_2
import M0.Y_2
import U.T_2
import U.Z_2
import u0.N0_2
import u0.W0_2
import u0.a0_2

class SwitchLambda(
  val target: Any?,
  val kind: Int,
) : (Any?) -> Any?
{
  constructor(function: Function1<*, *>) : this(function, 9)

  @OptIn(ExperimentalStdlibApi::class)
  override operator fun invoke(p1: Any?): Any?
  {
    return when(kind)
    {
      0 ->
      {
        val node = p1 as z8.l
        val encoder = target as w_2
        // The last element of encoder.a, cast to String, is the key the node is written under.
        encoder.N(encoder.a.last() as String, node)
        Unit
      }
      1 ->
      {
        val state: W0_2<*> = p1 as a0_2<*>
        // Any other state type throws IllegalArgumentException here.
        require(state is E0.u_2<*>)
        // A null value is passed on as null without calling the target's c function.
        val restored = if (state.value != null) ((target as n0.t_2).c as (Any?) -> Any?).invoke(state.value!!) else null
        u0.d_2.z(restored, state.f() as N0_2<Any?>)
      }
      // When c is null, or its a call returns null, the result is true.
      2 -> (target as D0.k).c?.a(p1) ?: true
      3 ->
      {
        val it = p1 as z4.l
        m0_2.a((target as D5.A_2).e, it)
      }
      4 ->
      {
        o7.a_2.a(p1 as o7.a_2, "data_json", (target as z8.z).toString())
        Unit
      }
      5 ->
      {
        val read = p1 as (Any?) -> Any?
        val job = io.ktor.utils.io.x_2.a(l0_2.a, X_2.a, true) { read(this) }
        val content = target as n7.d_2
        content.d = job.b
        // Declares the body as a readable byte channel
        val reference = typeOf<io.ktor.utils.io.r_2>()
        val type = reference.javaType
        content.a(z7.a_2(io.ktor.utils.io.r_2::class, type, reference))
        Unit
      }
      6 ->
      {
        val f = target as E0.E_2
        // The check, creation and storing of h.c all run under the f.f lock, and a new U.H_2 is
        // also registered through h.f.j before use.
        synchronized(f.f) {
          val h = f.h!!
          val b = h.b!!
          h.c(p1, h.d, b, h.c ?: U.H_2().also {
            h.c = it
            h.f.j(b, it)
          })
        }
        Unit
      }
      7 ->
      {
        p1 as Boolean
        ((target as ComponentState).b as a6.h_2).X()?.a()
        Unit
      }
      8 ->
      {
        val scope = p1 as i1.l
        scope.g(i1.t_2.r, Unit)
        i1.v_2.i(scope, 1)
        i1.v_2.d(scope, D0.c_2(target as C8.g_2, 8))
        Unit
      }
      9 ->
      {
        (target as (String) -> Unit)(p1 as String)
        Unit
      }
      10 ->
      {
        // The string becomes a NavEvent with an empty list and an empty string, which the
        // ActionHandler then handles.
        val event = NavEvent(p1 as String, emptyList(), "")
        (target as ActionHandler).handle(event)
        Unit
      }
      11 ->
      {
        (p1 as Number).toFloat()
        (target as ScreenVisibilityState).signals.z(ScrollSignal)
      }
      12 ->
      {
        p1 as String
        (target as () -> Unit)()
        Unit
      }
      13 ->
      {
        val scope = p1 as U_2
        val element = target as ShadowGraphicsLayerElement
        val elevation = element.a
        // The value set through i is elevation times scope.a(), so 4 and 2.5 give 10.
        scope.i(scope.a() * elevation)
        scope.j(element.b)
        scope.e(element.c)
        scope.c(element.d)
        scope.k(element.e)
        Unit
      }
      14 ->
      {
        val scope = p1 as U_2
        val animation = target as LayerAnimationState
        // Each animated value is read with d() and converted to Float before it is set on the
        // scope.
        scope.b((animation.alpha.d() as Number).toFloat())
        scope.g((animation.scaleX.d() as Number).toFloat())
        scope.h((animation.scaleY.d() as Number).toFloat())
        scope.o((animation.translationX.d() as Number).toFloat())
        scope.q((animation.translationY.d() as Number).toFloat())
        scope.f((animation.rotationZ.d() as Number).toFloat())
        Unit
      }
      15 ->
      {
        val index = (p1 as Number).toInt()
        ((target as TabViewProperty?) as TabViewData).selectTab(index)
        Unit
      }
      16 ->
      {
        i1.v_2.n(p1 as i1.l, (target as KeyedProperty).key)
        Unit
      }
      17 ->
      {
        val index = (p1 as Number).toInt()
        ((target as TabbedProperty?) as TabViewData).selectTab(index)
        Unit
      }
      18 ->
      {
        val scope = p1 as U_2
        val layer = target as Y_2
        scope.g(layer.n)
        scope.h(layer.o)
        scope.b(layer.p)
        scope.o(layer.x)
        scope.q(layer.y)
        scope.i(layer.X)
        // Fields written directly also mark their bit in the change mask
        val rotationX = layer.Y
        // The bit is set only when the value differs, so rewriting an unchanged rotation leaves
        // scope.a as it was.
        if (scope.j != rotationX)
        {
          scope.a = scope.a or 0x100
          scope.j = rotationX
        }
        val rotationY = layer.Z
        if (scope.k != rotationY)
        {
          scope.a = scope.a or 0x200
          scope.k = rotationY
        }
        scope.f(layer.n0)
        val cameraDistance = layer.o0
        if (scope.m != cameraDistance)
        {
          scope.a = scope.a or 0x800
          scope.m = cameraDistance
        }
        scope.l(layer.p0)
        scope.j(layer.q0)
        scope.e(layer.r0)
        if (!Intrinsics.areEqual(null, null))
        {
          scope.a = scope.a or 0x20000
        }
        scope.c(layer.s0)
        scope.k(layer.t0)
        val strategy = layer.u0
        // Strategies are compared with S_2.q, and a mismatch sets bit 0x8000.
        if (!S_2.q(scope.x, strategy))
        {
          scope.a = scope.a or 0x8000
          scope.x = strategy
        }
        Unit
      }
      19 ->
      {
        val long = p1 as t1.j_2
        (target as (Int) -> Unit)(long.a.shr(32).toInt())
        Unit
      }
      20 ->
      {
        val long = p1 as t1.j_2
        (target as (Int) -> Unit)(long.a.and(0xFFFFFFFFL).toInt())
        Unit
      }
      21 ->
      {
        p1 as Void?
        (target as androidx.camera.core.s_2).j
      }
      22 -> (target as Field).get(p1 as com.squareup.wire.l)
      23 ->
      {
        val instance = p1 as com.squareup.wire.n_2
        (target as Method).invoke(instance)
      }
      24 -> (target as R5.b_2).b.get(p1 as com.squareup.wire.n_2)
      25 ->
      {
        val d = p1 as S0.D_2
        val f = target as S0.c_2
        f.g(d)
        (f.i as ((S0.D_2) -> Unit)?)?.invoke(d)
        Unit
      }
      // Identity comparison means only the target itself prints as "(this)"; equal but distinct
      // objects print normally.
      26 -> if (p1 === target as T_2) "(this)" else p1.toString()
      27 -> if (p1 === target as Z_2) "(this)" else p1.toString()
      28 -> (p1 as O0.d_2).run {
        val result = target as QRResult
        // Scales an image point onto the canvas, centering the scaled image
        fun Point.toAbsolutePoint(): L0.c_2 {
          val width = L0.f_2.d(d())
          val height = L0.f_2.b(d())
          val rotate = result.rotation
          // At 90 or 270 degrees the image axes swap, so a 640x480 image is treated as 480x640.
          val rotated = rotate == 90 || rotate == 270
          val rotatedWidth = (if (rotated) result.imageHeight else result.imageWidth).toFloat()
          val rotatedHeight = (if (rotated) result.imageWidth else result.imageHeight).toFloat()
          // The larger ratio fills the canvas and crops the overflow: a 1080x1920 canvas over
          // 480x640 gives scale 3, and the 1440-wide result is shifted left by 180.
          val scale = max(width / rotatedWidth, height / rotatedHeight)
          return L0.c_2(q5_2.a(x * scale + (width - rotatedWidth * scale) / 2.0f,
            y * scale + (height - rotatedHeight * scale) / 2.0f))
        }
        val points = (result.points as Iterable<Point>).map(Point::toAbsolutePoint)
        // reduce throws UnsupportedOperationException when there are no points.
        val sum = points.reduce { acc, next ->
          L0.c_2(q5_2.a(L0.c_2.d(next.a) + L0.c_2.d(acc.a), L0.c_2.e(next.a) + L0.c_2.e(acc.a)))
        }
        // The center is the plain average of the mapped points.
        val center = q5_2.a(L0.c_2.d(sum.a) / points.size, L0.c_2.e(sum.a) / points.size)
        // Corners ordered around their center
        val corners = points.sortedWith(AngleComparator(center))
        val liveCornerGrowth = z(4)
        val liveCornerLength = z(30)
        // At least four points are needed, or indexing throws IndexOutOfBoundsException.
        val a = corners[0].a
        val b = corners[1].a
        val c = corners[2].a
        val d = corners[3].a
        // Each corner is drawn toward its two neighbours in sorted order: a and c toward b and d,
        // and b and d toward a and c.
        drawCorner(this, a, L0.c_2.g(b, a), L0.c_2.g(d, a), liveCornerLength, liveCornerGrowth)
        drawCorner(this, b, L0.c_2.g(a, b), L0.c_2.g(c, b), liveCornerLength, liveCornerGrowth)
        drawCorner(this, c, L0.c_2.g(b, c), L0.c_2.g(d, c), liveCornerLength, liveCornerGrowth)
        drawCorner(this, d, L0.c_2.g(a, d), L0.c_2.g(c, d), liveCornerLength, liveCornerGrowth)
        Unit
      }
      else ->
      {
        // When target.d.b gives no state, the packed result holds 0L.
        val state = (target as W.k).d.b(p1) as W0_2<*>?
        t1.j_2(if (state != null) (state.value as t1.j_2).a else 0L)
      }
    }
  }
}
