/*
 * Suspend callback that stores the given group details in the cache's map under the bottom-bar FAB
 * group's key; the scope argument is not used.
 */
package app.fab

import app.security.pinning.ContentInfoFallback
import app.state.FabGroupDetails
import com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroup
import E0.B_2
import k8.G_2

class FabGroupEntryCoroutine(
    private val cache: ContentInfoFallback,
    private val parent: ZPBottomBarFABGroup,
    private val measure: FabGroupDetails
) : suspend (G_2) -> Unit {
    override suspend fun invoke(scope: G_2) {
        (cache.cache as B_2<String, FabGroupDetails>).put(parent.key, measure)
    }
}
