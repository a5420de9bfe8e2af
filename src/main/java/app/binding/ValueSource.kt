package app.binding

/**
 * A resolvable value of an item property: either bound to a state flow ([StateValue]) or fixed
 * when the item state is built ([StaticValue]).
 */
sealed class ValueSource
