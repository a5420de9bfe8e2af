/*
 * Holds one logged API call: the inputs it was built from (path segments, query and header params,
 * request body, data JSON values), the outputs that receive the response, status code, headers and
 * error message, the values actually received, and the names of the success and error follow-up
 * actions. It is serialized under the name "APIAction" as a MethodActionDetails subtype, and
 * APIActionSerializer numbers these properties 0–15 in the order they are declared here.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * [apiId] names the predefined API called; a dynamic call is logged by its URL.
 */
@Serializable
@SerialName("APIAction")
data class APIActionDetails(
    val apiId: String,
    val pathSegments: List<SerializableInputV2>,
    val queryParams: List<SerializableInputV2>,
    val headerParams: List<SerializableInputV2>,
    val requestBody: SerializableInputV2?,
    val dataJsonValues: List<SerializableInputV2>,
    val responseAssignment: SerializableOutputV2?,
    val responseCodeAssignment: SerializableOutputV2?,
    val headersAssignment: SerializableOutputV2?,
    val errorMessageAssignment: SerializableOutputV2?,
    val response: JsonElement?,
    val responseCode: Int?,
    val headers: Map<String, String>,
    val errorMessage: String?,
    val successAction: String,
    val errorAction: String
) : MethodActionDetails() {

    /**
     * Takes ArrayList arguments with apiId last and passes them to the primary constructor in
     * declaration order, where apiId comes first.
     */
    constructor(
        pathSegments: ArrayList<SerializableInputV2>,
        queryParams: ArrayList<SerializableInputV2>,
        headerParams: ArrayList<SerializableInputV2>,
        requestBody: SerializableInputV2?,
        dataJsonValues: ArrayList<SerializableInputV2>,
        responseAssignment: SerializableOutputV2?,
        responseCodeAssignment: SerializableOutputV2?,
        headersAssignment: SerializableOutputV2?,
        errorMessageAssignment: SerializableOutputV2?,
        response: JsonElement?,
        responseCode: Int?,
        headers: Map<String, String>,
        errorMessage: String?,
        successAction: String,
        errorAction: String,
        apiId: String
    ) : this(
        apiId,
        pathSegments,
        queryParams,
        headerParams,
        requestBody,
        dataJsonValues,
        responseAssignment,
        responseCodeAssignment,
        headersAssignment,
        errorMessageAssignment,
        response,
        responseCode,
        headers,
        errorMessage,
        successAction,
        errorAction
    )

}
