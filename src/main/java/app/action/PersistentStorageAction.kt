package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The inputs a persistent-storage action read or wrote. */
@Serializable
@SerialName("PersistentStorageAction")
data class PersistentStorageAction(val inputs: List<SerializableInputV2>) : MethodActionDetails()
