package com.zoho.gc.usecases

import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest

internal class UpdateResourcesLambda(
    val repository: ChatRepository,
    val label: ArrayList<*>
) {
    suspend operator fun invoke() {
        repository.localDataSource.updateResource(label)
        val resources = repository.localDataSource.getResources()
        // Suspends while collecting; every emission of the resource flow replaces the labels
        // again.
        resources.collectLatest { SetLabelsLambda().invoke(it) }
    }
}
