/*
 * When invoked, reads scope.scope from the captured ViewGenerationData and passes it with the
 * binding to ItemRenderers.dispatchAction. Both branches behave identically.
 */
package app.ui.compose2

import app.screen2.ViewGenerationData
import app.ui.binding.ItemBinding
import app.ui.compose.ItemRenderers

/** Lambda: 화면 상태를 바인딩에 전달하는 콜백 */
class StateResetLambda(
    private val target: ItemBinding,
    private val scope: ViewGenerationData,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val screen = scope.scope
                ItemRenderers.dispatchAction(target, screen)
            }
            else -> {
                val screen = scope.scope
                ItemRenderers.dispatchAction(target, screen)
            }
        }
    }
}
