/*
 * Launched as a suspending block, it turns snapshot reads of a ZipFlowIterator over modifier into
 * a flow, passes that flow through distinctUntilChanged and drop with a count of 1, and collects
 * it into a StageCollector.
 */
package app.ui.compose2

import app.coroutines.LaunchScope
import app.flow.FlowUtils
import app.list.LayoutState
import app.pager.Modifier2
import app.runtime.ComposeFunctionsKt
import app.screen2.ScreenState

class FlowCollectContinuation(
    private val modifier: Modifier2,
    private val stage: Int,
    private val pagerState: LayoutState,
    private val pageIndex: ScreenState
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val lambdaFlow = FlowUtils.drop(FlowUtils.distinctUntilChanged(ComposeFunctionsKt.snapshotFlow(ZipFlowIterator(modifier, 0))), 1)
        val lambdaPageIdxFlow: LayoutState = pagerState
        val lambdaScopeFlow: ScreenState = pageIndex
        // A new collector is made on each launch, so it carries no state between launches.
        val lambdaCollector: StageCollector = StageCollector(stage, lambdaPageIdxFlow, lambdaScopeFlow)
        lambdaFlow.collect(lambdaCollector)
    }

}
