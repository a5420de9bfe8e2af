package app.action

import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.serialization.Serializable
import java.util.HashMap

/**
 * Action that stores [resultMap] under [resultKey].
 */
@Serializable
data class SetResultAction(
    val resultKey: String,
    val resultMap: Map<String, TypedValue>,
) : Action2() {
    /**
     * Accepts a HashMap and passes the same map object on. The cast makes no copy.
     */
    constructor(
        resultKey: String,
        resultMap: HashMap<String, TypedValue>,
    ) : this(
        resultKey = resultKey,
        resultMap = resultMap as Map<String, TypedValue>,
    )
}
