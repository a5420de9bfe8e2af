/*
 * Builds floating action button state for the current screen from two places in its layout: the
 * bottom navigation bar and the container. For each place that defines a fab group, every fab's
 * custom item is registered into customFabs through collectFab. A ViewStateGenerationData is then
 * assembled from screenOwner, and a view state is stored in the matching MutableState only if that
 * state is still empty.
 */
package app.screen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Z_2
import app.download.OrgConfig
import app.ui.binding.FabGroupMap
import app.ui.binding.FabGroupView
import app.binding.ViewStateGenerationData
import com.google.android.gms.internal.mlkit_vision_barcode.t7_2
import com.zoho.desk.platform.proto.ui.item.ZPItem
import kotlinx.coroutines.CoroutineScope

class FabGroupSetupCoroutine(
    private val screenOwner: ActionHandler2,
    private val variables: Map<Any?, Any?>,
    private val fabGroupHolder: MutableState<Any?>,
    private val customFabs: LinkedHashMap<Any?, Any?>,
    private val containerFabHolder: MutableState<Any?>
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns Unit only when the container has a fab group. If only the bottom bar has one, its
     * state is still set, but null is returned.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val bottomFab = screenOwner.currentScreen
            .normalScreen
            ?.layout
            ?.bottomNavigationBar
            ?.fabGroupView
        if (bottomFab != null) {
            // A fab without a custom item is registered with a fresh empty ZPItem, so collectFab
            // is called once for each fab in every group.
            bottomFab.fabGroupList.forEach { group ->
                group.fabList.forEach { fab ->
                    screenOwner.collectFab(
                        customFabs,
                        fab.customFab ?: ZPItem()
                    )
                }
            }
            // Requires the dependencies holder to be a t7_2 whose i is an OrgConfig; otherwise the
            // cast throws before any state is written.
            val generationData = ViewStateGenerationData(
                emptyList(),
                LinkedHashMap(),
                screenOwner::getStateVariable,
                Z_2.k(screenOwner),
                variables,
                LinkedHashMap(),
                ScreenOwnerLambda(screenOwner, 0),
                screenOwner.appHandle.priority,
                screenOwner.transactionStore.outputWriter::setValue,
                ScreenOwnerCallback(screenOwner, 1),
                emptyList(),
                (screenOwner.appHandle.dependencies().holder as t7_2).i as OrgConfig
            )
            // The state is set only once: a later run leaves an existing value in place.
            if (fabGroupHolder.value == null) {
                fabGroupHolder.value = FabGroupView(bottomFab, generationData)
            } else {
                // An existing state is kept; only its type is checked
                (fabGroupHolder.value as? FabGroupView)?.javaClass
            }
        }

        val containerFab = screenOwner.currentScreen
            .normalScreen
            ?.layout
            ?.container
            ?.fabGroupView
        if (containerFab != null) {
            containerFab.fabGroupList.forEach { group ->
                group.fabList.forEach { fab ->
                    screenOwner.collectFab(
                        customFabs,
                        fab.customFab ?: ZPItem()
                    )
                }
            }
            // This data differs from the bottom bar data only in the indexes given to
            // ScreenOwnerLambda (1 instead of 0) and ScreenOwnerCallback (2 instead of 1).
            val generationData = ViewStateGenerationData(
                emptyList(),
                LinkedHashMap(),
                screenOwner::getStateVariable,
                Z_2.k(screenOwner),
                variables,
                LinkedHashMap(),
                ScreenOwnerLambda(screenOwner, 1),
                screenOwner.appHandle.priority,
                screenOwner.transactionStore.outputWriter::setValue,
                ScreenOwnerCallback(screenOwner, 2),
                emptyList(),
                (screenOwner.appHandle.dependencies().holder as t7_2).i as OrgConfig
            )
            if (containerFabHolder.value == null) {
                containerFabHolder.value = FabGroupMap(containerFab, generationData)
            } else {
                // An existing state is kept; only its type is checked
                (containerFabHolder.value as? FabGroupMap)?.javaClass
            }
            return Unit
        }
        return null
    }
}
