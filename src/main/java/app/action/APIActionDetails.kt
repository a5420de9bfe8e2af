package app.action

import u8.b_2
import y8.H_2
import y8.d0_2
import y8.d_2
import y8.r0_2

/**
 * The constructor is private, so instances come only from the secondary constructors below.
 */
data class APIActionDetails private constructor(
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
    val response: z8.l?,
    val responseCode: Int?,
    val headers: Map<String, String>,
    val errorMessage: String?,
    val successAction: String,
    val errorAction: String
) : ActionDetails() {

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
        response: z8.l?,
        responseCode: Int?,
        headers: Map<String, String>,
        errorMessage: String?,
        successAction: String,
        errorAction: String
    ) : this(
        "apiAction.apiId",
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

    // Decoding constructor: reports a missing field unless all sixteen fields were read.
    constructor(
        seenMask: Int,
        apiId: String?,
        pathSegments: List<SerializableInputV2>?,
        queryParams: List<SerializableInputV2>?,
        headerParams: List<SerializableInputV2>?,
        requestBody: SerializableInputV2?,
        dataJsonValues: List<SerializableInputV2>?,
        responseAssignment: SerializableOutputV2?,
        responseCodeAssignment: SerializableOutputV2?,
        headersAssignment: SerializableOutputV2?,
        errorMessageAssignment: SerializableOutputV2?,
        response: z8.l?,
        responseCode: Int?,
        headers: Map<String, String>?,
        errorMessage: String?,
        successAction: String?,
        errorAction: String?
    ) : this(
        run {
            // The mask 0xffff gives one bit to each of fields 0 to 15. All sixteen must be read,
            // including nullable ones such as requestBody, which may still be null.
            if (65535 != (seenMask and 0xffff)) {
                d0_2.i(seenMask, 65535, APIActionSerializer.descriptor)
            }
            // If d0_2.i returns, a missing non-null field still fails at its cast here or below.
            apiId as String
        },
        pathSegments as List<SerializableInputV2>,
        queryParams as List<SerializableInputV2>,
        headerParams as List<SerializableInputV2>,
        requestBody,
        dataJsonValues as List<SerializableInputV2>,
        responseAssignment,
        responseCodeAssignment,
        headersAssignment,
        errorMessageAssignment,
        response,
        responseCode,
        headers as Map<String, String>,
        errorMessage,
        successAction as String,
        errorAction as String
    )

    companion object {
        // This array is indexed like the descriptor. The lists at 1, 2, 3 and 5 use d_2 over
        // SerializableInputV2Serializer, headers at 12 uses H_2 over r0_2.a twice, and the null
        // entries must never be taken with !!.
        val serializers: Array<b_2<*>?> = APIActionDetails.let {
            arrayOf(
                null,
                d_2(SerializableInputV2Serializer, 0),
                d_2(SerializableInputV2Serializer, 0),
                d_2(SerializableInputV2Serializer, 0),
                null,
                d_2(SerializableInputV2Serializer, 0),
                null,
                null,
                null,
                null,
                null,
                null,
                H_2(r0_2.a, r0_2.a, 1),
                null,
                null,
                null
            )
        }
    }
}
