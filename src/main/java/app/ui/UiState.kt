/*
 * Holds a UI state name, its methods, its arguments and an ordered state map, compared by value
 * across all four.
 */
package app.ui

public class UiState(
    public val uiState: String,
    public val methods: Map<String, Any?>,
    public val arguments: List<Any?>,
    public val stateMap: LinkedHashMap<String, Any?>,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiState) return false

        if (uiState != other.uiState) return false
        if (methods != other.methods) return false
        if (arguments != other.arguments) return false
        // Map equality ignores insertion order, so two states with the same entries in a different
        // order are equal.
        if (stateMap != other.stateMap) return false

        return true
    }

    public override fun hashCode(): Int {
        // Combines the fields in the same order as equals with the usual 31 multiplier.
        var result = uiState.hashCode()
        result = 31 * result + methods.hashCode()
        result = 31 * result + arguments.hashCode()
        result = 31 * result + stateMap.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ZPlatformUIState(uiState=$uiState, methods=$methods, arguments=$arguments, stateMap=$stateMap)"
    }
}
