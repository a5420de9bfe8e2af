/*
 * Pairs a method ID with its argument list and compares both by value.
 */
package app.ui

public class UiStateMethod(
    public val methodId: String,
    public val arguments: List<Any?>,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiStateMethod) return false

        if (methodId != other.methodId) return false
        // List equality depends on order, so the same arguments in a different order give a
        // different method.
        if (arguments != other.arguments) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = methodId.hashCode()
        result = 31 * result + arguments.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ZPlatformUIStateMethod(methodId=$methodId, arguments=$arguments)"
    }
}
