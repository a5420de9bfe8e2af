/*
 * Starts six coroutines on the G_2 receiver. Each runs one lambda built from the same
 * TextStyleProperties and TextPropertyState2, with null as the third argument, and no order among
 * them is enforced.
 */
package app.ui.binding

import k8.G_2
import k8.launch

fun G_2.launchStateLambdas(
    textState: TextStyleProperties,
    create: TextPropertyState2
) {
    launch(block = SetFontLambda(textState, create, null))
    launch(block = ApplyStateLambda(textState, create, null))
    launch(block = PrimaryValueAction(textState, create, null))
    launch(block = SecondaryValueAction(textState, create, null))
    launch(block = TertiaryValueAction(textState, create, null))
    launch(block = ValueSubmitter(textState, create, null))
}
