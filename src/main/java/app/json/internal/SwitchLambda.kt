package app.json.internal

import app.data.state.property.TabViewData
import app.data.state.property.TabViewProperty
import app.data.state.property.TabbedProperty
import app.screen.ScreenVisibilityState
import app.screen.ScrollSignal

/**
 * Dispatches on kind: each branch casts target and p1 to the types that kind expects, so a
 * mismatched pair fails with a cast exception.
 */
class SwitchLambda(
  val target: Any?,
  val kind: Int,
) : (Any?) -> Any?
{
  /**
   * A plain function uses kind 9, which calls it with p1 as a String.
   */
  constructor(function: Function1<*, *>) : this(function, 9)

  @OptIn(ExperimentalStdlibApi::class)
  override operator fun invoke(p1: Any?): Any?
  {
    return when(kind)
    {
      9 ->
      {
        (target as (String) -> Unit)(p1 as String)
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
      15 ->
      {
        val index = (p1 as Number).toInt()
        ((target as TabViewProperty?) as TabViewData).selectTab(index)
        Unit
      }
      17 ->
      {
        val index = (p1 as Number).toInt()
        ((target as TabbedProperty?) as TabViewData).selectTab(index)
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
        (target as (Int) -> Unit)(long.a.shr(32).toInt())
        Unit
      }
      else -> throw IllegalArgumentException("SwitchLambda kind $kind")
    }
  }
}
