package app.compose.lambdas

/**
 * A composable lambda held as a value (the Compose compiler's lambda object); built with
 * androidx.compose.runtime.internal.composableLambdaInstance.
 */
typealias ComposeContent = androidx.compose.runtime.internal.ComposableLambda
