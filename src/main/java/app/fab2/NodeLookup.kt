/*
 * Searches a layout node's modifier node chain for a z0_2 node. createSemanticsWrapper wraps the
 * first one it finds; findSemanticsNode returns the first one whose m0() is true. Both walk from
 * layoutNode.q0.e through child links and examine only heads whose kindSet has bit 8. Inside such
 * a head they descend into the delegate chains of p_2 nodes, following a single matching delegate
 * directly and pushing several onto an ArrayVector stack. The next node is then taken from
 * o_2.b(stack).
 */
package app.fab2

import androidx.compose.ui.node.I_2
import androidx.compose.ui.node.o_2
import androidx.compose.ui.node.p_2
import androidx.compose.ui.node.z0_2
import collection.ArrayVector
import modifier.ModifierNode
import semantics.SemanticsWrapper

object NodeLookup {
    /**
     * Throws a NullPointerException if no z0_2 is found or layoutNode.o() is null, because of the
     * !! on each, so callers must pass only layout nodes that carry one.
     */
    fun createSemanticsWrapper(
        layoutNode: I_2,
        useMergingSemantics: Boolean
    ): SemanticsWrapper {
        // Depth-first search of the node chain for the first semantics node; 8 is the semantics kind bit.
        var head: ModifierNode? = layoutNode.q0.e
        var semanticsNode: z0_2? = null
        // head!! requires a non-empty chain. If the first node's aggregateKindSet lacks bit 8, the
        // whole search is skipped and the !! further down throws.
        if (head!!.aggregateKindSet and 8 != 0) {
            search@ while (head != null) {
                if (head.kindSet and 8 != 0) {
                    var current: ModifierNode? = head
                    var stack: ArrayVector? = null
                    while (current != null) {
                        // The first z0_2 reached wins, whether it is found directly or through a
                        // delegate, and break@search leaves all the loops at once.
                        if (current is z0_2) {
                            semanticsNode = current
                            break@search
                        }
                        if (current.kindSet and 8 != 0 && current is p_2) {
                            // Descend into delegates; extra matches are queued on the stack
                            var delegate: ModifierNode? = current.o
                            var count = 0
                            // Worked example with delegates A (has bit 8), B (lacks it) and C (has
                            // it): A becomes current at count 1. At C the count is 2, so A is
                            // pushed, current is cleared and then C is pushed. After the loop the
                            // count is 2, so the next node comes from o_2.b(stack).
                            while (delegate != null) {
                                if (delegate.kindSet and 8 != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = ArrayVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // With exactly one matching delegate, the inner loop restarts on it
                            // without touching the stack. With zero or several, the next node is
                            // taken from o_2.b(stack).
                            if (count == 1) continue
                        }
                        current = o_2.b(stack)
                    }
                }
                // The walk stops once head's aggregateKindSet lacks bit 8. Otherwise it runs along
                // the child links until they end.
                if (head.aggregateKindSet and 8 == 0) break
                head = head.child
            }
        }
        // The wrapper receives the node property of the found element, not the element itself.
        val node = (semanticsNode!! as ModifierNode).node
        val unmergedConfig = layoutNode.o()!!
        return SemanticsWrapper(node, useMergingSemantics, layoutNode, unmergedConfig)
    }

    /**
     * Returns null instead of throwing when nothing qualifies, so callers must handle a missing
     * node.
     */
    fun findSemanticsNode(layoutNode: I_2): z0_2? {
        // Same search as above, but only a semantics node that merges its descendants is accepted.
        var head: ModifierNode? = layoutNode.q0.e
        var semanticsNode: z0_2? = null
        if (head!!.aggregateKindSet and 8 != 0) {
            search@ while (head != null) {
                if (head.kindSet and 8 != 0) {
                    var current: ModifierNode? = head
                    var stack: ArrayVector? = null
                    while (current != null) {
                        if (current is z0_2) {
                            // A z0_2 whose m0() is false is passed over. Because the else-if is
                            // skipped for it, its delegates are not searched either, and the walk
                            // moves on through o_2.b(stack).
                            if (current.m0()) {
                                semanticsNode = current
                                break@search
                            }
                        } else if (current.kindSet and 8 != 0 && current is p_2) {
                            var delegate: ModifierNode? = current.o
                            var count = 0
                            while (delegate != null) {
                                if (delegate.kindSet and 8 != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = ArrayVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) continue
                        }
                        current = o_2.b(stack)
                    }
                }
                if (head.aggregateKindSet and 8 == 0) break
                head = head.child
            }
        }
        return semanticsNode
    }
}
