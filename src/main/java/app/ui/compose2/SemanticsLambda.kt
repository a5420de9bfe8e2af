package app.ui.compose2

import kotlin.jvm.internal.Lambda
import semantics.SemanticsBounds
import semantics.SemanticsReceiver
import semantics.SemanticsSetters

// Even kinds set collection info on a semantics receiver, odd kinds look up an item by index.
class SemanticsLambda(val state: ItemListState?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? {
    // Kind 0 passes 1 and the count, and kind 2 passes them swapped. Kinds 1 and above 2 index
    // `items` with `p`. All throw if `state` is null.
    if (kind == 0) { SemanticsSetters.setCollectionInfo(p as SemanticsReceiver, SemanticsBounds(1, state!!.count)); return Unit }
    else if (kind == 1) { return state!!.items[(p as Number).toInt()] }
    else if (kind == 2) { SemanticsSetters.setCollectionInfo(p as SemanticsReceiver, SemanticsBounds(state!!.count, 1)); return Unit }
    else { return state!!.items[(p as Number).toInt()] }
  }
}
