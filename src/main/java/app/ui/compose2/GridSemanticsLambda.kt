/*
 * Sets collection info on a semantics receiver from two captured ints, with the kind choosing how
 * they are arranged.
 */
package app.ui.compose2

import kotlin.jvm.internal.Lambda
import semantics.SemanticsBounds
import semantics.SemanticsReceiver
import semantics.SemanticsSetters

// Kinds 3 and 4 derive the line count from an item count and a per-line span.
class GridSemanticsLambda(val first: Int, val second: Int, val kind: Int) : Lambda<Unit>(1), Function1<SemanticsReceiver, Unit> {
  override fun invoke(receiver: SemanticsReceiver) {
    // Kinds other than 3 and 4 pass the ints unchanged. For kind 3, first 10 and second 3 give
    // (10+2)/3 = 4 and min(3, 10) = 3, so (4, 3); kind 4 swaps this to (3, 4). A span below 1
    // divides by 1.
    if (kind != 3 && kind != 4) SemanticsSetters.setCollectionInfo(receiver, SemanticsBounds(first, second))
    else if (kind == 3) { SemanticsSetters.setCollectionInfo(receiver, SemanticsBounds((first + second - 1) / (if (second >= 1) second else 1), if (second <= first) second else first)) }
    else { SemanticsSetters.setCollectionInfo(receiver, SemanticsBounds(if (second <= first) second else first, (first + second - 1) / (if (second >= 1) second else 1))) }
  }
}
