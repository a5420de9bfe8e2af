/*
 * Saves the given labels to the local data source, then collects the stored resources and hands
 * each emitted list to ZDResourceUtil; invoke stays suspended while that flow is active.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.database.ZDLabelEntity
import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest

internal class UpdateResourcesLambda(
    val repository: ChatRepository,
    val label: ArrayList<ZDLabelEntity>
) {
    suspend operator fun invoke() {
        repository.chatLocalDataSource.updateResource(label)
        val resources = repository.chatLocalDataSource.getResources()
        resources.collectLatest { SetLabelsLambda().invoke(it) }
    }
}
