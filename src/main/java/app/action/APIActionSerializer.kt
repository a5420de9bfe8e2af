/*
 * Converts APIActionDetails to and from an encoding addressed by element index. descriptor fixes
 * the sixteen properties as indices 0–15, a writes them in that order, b returns one serializer
 * per index, and c reads indices back until -1 and rebuilds the object. Each index must mean the
 * same property in all four places. The serializer used for an index in a and c must also match
 * the entry at that index in b. List and map properties take their serializers from serializers,
 * which is reached through APIActionDetails' companion.
 */
package app.action

import A8.q_2
import u8.b_2
import v8.a_2
import y8.F_2
import y8.M_2
import y8.f0_2
import y8.r0_2
import z8.p_2

/**
 * The unchecked casts are the `as b_2<...>` conversions of serializers entries in a and c.
 */
@Suppress("UNCHECKED_CAST")
object APIActionSerializer : F_2<APIActionDetails> {

    /**
     * Built once with the serial name "APIAction" and a count of 16, which equals the number of m
     * calls below. Every property passes false, unlike the three optional fields of
     * SerializableInputV2Serializer, which pass true.
     */
    val descriptor: f0_2 =
        f0_2("APIAction", this, 16).apply {
            // The order of these calls fixes each property's index for a, b and c. For example,
            // response is the eleventh call and is therefore index 10.
            m("apiId", false)
            m("pathSegments", false)
            m("queryParams", false)
            m("headerParams", false)
            m("requestBody", false)
            m("dataJsonValues", false)
            m("responseAssignment", false)
            m("responseCodeAssignment", false)
            m("headersAssignment", false)
            m("errorMessageAssignment", false)
            m("response", false)
            m("responseCode", false)
            m("headers", false)
            m("errorMessage", false)
            m("successAction", false)
            m("errorAction", false)
            n(SerializerAnnotation())
        }

    /**
     * Opens a composite encoder on descriptor, writes all sixteen properties in index order, then
     * calls c on it. No property is skipped: g receives nullable values even when they are null,
     * and the three non-null strings go through E.
     */
    override fun a(
        encoder: x8.d_2,
        value: APIActionDetails
    ) {
        val compositeEncoder = encoder.b(descriptor)
        value.run {
            // Nesting run on value, on the companion and on the encoder lets the body read value's
            // properties and the companion's serializers, and call the encoder's methods, all
            // without qualifiers.
            APIActionDetails.run {
                compositeEncoder.run {
                    E(descriptor, 0, apiId)
                    // Indices 1, 2, 3, 5 and 12 are written with r, using a serializers entry cast
                    // to the property's type. The cast is unchecked, so a mismatched entry is not
                    // caught on this line.
                    r(descriptor, 1, serializers[1] as b_2<List<SerializableInputV2>>, pathSegments)
                    r(descriptor, 2, serializers[2] as b_2<List<SerializableInputV2>>, queryParams)
                    r(descriptor, 3, serializers[3] as b_2<List<SerializableInputV2>>, headerParams)
                    // Nullable object properties use g with a fixed serializer:
                    // SerializableInputV2Serializer for the body, and
                    // SerializableOutputV2Serializer for indices 6–9.
                    g(descriptor, 4, SerializableInputV2Serializer, requestBody)
                    r(descriptor, 5, serializers[5] as b_2<List<SerializableInputV2>>, dataJsonValues)
                    g(descriptor, 6, SerializableOutputV2Serializer, responseAssignment)
                    g(descriptor, 7, SerializableOutputV2Serializer, responseCodeAssignment)
                    g(descriptor, 8, SerializableOutputV2Serializer, headersAssignment)
                    g(descriptor, 9, SerializableOutputV2Serializer, errorMessageAssignment)
                    // Indices 10, 11 and 13 use p_2.a, M_2.a and r0_2.a. These are the same
                    // instances that b wraps with a_2.a at those indices.
                    g(descriptor, 10, p_2.a, response)
                    g(descriptor, 11, M_2.a, responseCode)
                    r(descriptor, 12, serializers[12] as b_2<Map<String, String>>, headers)
                    g(descriptor, 13, r0_2.a, errorMessage)
                    E(descriptor, 14, successAction)
                    E(descriptor, 15, errorAction)
                }
            }
        }
        // Reached only after the last write. An exception thrown by any write skips it.
        compositeEncoder.c(descriptor)
    }

    /**
     * Returns one serializer per index in descriptor order. The entries at the nullable indices 4,
     * 6–11 and 13 pass through a_2.a, and the others are returned bare. The `!!` on entries 1, 2,
     * 3, 5 and 12 throws NullPointerException if the companion's serializers holds null at any of
     * them.
     */
    override fun b(): Array<b_2<*>> =
        APIActionDetails.run {
            return arrayOf(
                r0_2.a,
                serializers[1]!!,
                serializers[2]!!,
                serializers[3]!!,
                a_2.a(SerializableInputV2Serializer),
                serializers[5]!!,
                a_2.a(SerializableOutputV2Serializer),
                a_2.a(SerializableOutputV2Serializer),
                a_2.a(SerializableOutputV2Serializer),
                a_2.a(SerializableOutputV2Serializer),
                a_2.a(p_2.a),
                a_2.a(M_2.a),
                serializers[12]!!,
                a_2.a(r0_2.a),
                r0_2.a,
                r0_2.a
            )
        }

    /**
     * Asks the decoder for element indices in a loop. Indices may arrive in any order, and each
     * one fills its own local variable; any property never seen stays null.
     */
    override fun c(decoder: x8.c_2): APIActionDetails =
        APIActionDetails.run {
            val compositeDecoder = decoder.b(descriptor)
            var apiId: String? = null
            var pathSegments: List<SerializableInputV2>? = null
            var queryParams: List<SerializableInputV2>? = null
            var headerParams: List<SerializableInputV2>? = null
            var requestBody: SerializableInputV2? = null
            var dataJsonValues: List<SerializableInputV2>? = null
            var responseAssignment: SerializableOutputV2? = null
            var responseCodeAssignment: SerializableOutputV2? = null
            var headersAssignment: SerializableOutputV2? = null
            var errorMessageAssignment: SerializableOutputV2? = null
            var response: z8.l? = null
            var responseCode: Int? = null
            var headers: Map<String, String>? = null
            var errorMessage: String? = null
            var successAction: String? = null
            var errorAction: String? = null
            // The loop ends when A returns -1. An index outside 0–15 throws q_2 with that index.
            var shouldDecodeElementIndex = true
            // Bit k is set when index k is read. For example, reading only apiId (0) and
            // errorAction (15) gives 0x00000001 or 0x00008000 = 0x00008001, and reading all
            // sixteen gives 0xFFFF.
            var flag = 0
            while (shouldDecodeElementIndex) {
                when (val decodeElementIndex = compositeDecoder.A(descriptor)) {
                    // End of the structure.
                    -1 -> shouldDecodeElementIndex = false
                    // The non-null strings at 0, 14 and 15 are read with u, just as a writes them
                    // with E.
                    0 -> {
                        apiId = compositeDecoder.u(descriptor, decodeElementIndex)
                        flag = flag or 0x00000001
                    }

                    // List and map indices are decoded with p, which is passed the current value
                    // (null the first time) along with the serializers entry.
                    1 -> {
                        pathSegments =
                            compositeDecoder.p(
                                descriptor,
                                decodeElementIndex,
                                serializers[decodeElementIndex] as b_2<List<SerializableInputV2>>,
                                pathSegments
                            )
                        flag = flag or 0x00000002
                    }

                    2 -> {
                        queryParams =
                            compositeDecoder.p(
                                descriptor,
                                decodeElementIndex,
                                serializers[decodeElementIndex] as b_2<List<SerializableInputV2>>,
                                queryParams
                            )
                        flag = flag or 0x00000004
                    }

                    3 -> {
                        headerParams =
                            compositeDecoder.p(
                                descriptor,
                                decodeElementIndex,
                                serializers[decodeElementIndex] as b_2<List<SerializableInputV2>>,
                                headerParams
                            )
                        flag = flag or 0x00000008
                    }

                    // Nullable indices are decoded with x and the same fixed serializer that a and
                    // b use at that index, so changing one of them means changing all three.
                    4 -> {
                        requestBody = compositeDecoder.x(
                            descriptor,
                            decodeElementIndex,
                            SerializableInputV2Serializer,
                            requestBody
                        )
                        flag = flag or 0x00000010
                    }


                    5 -> {
                        dataJsonValues =
                            compositeDecoder.p(
                                descriptor,
                                decodeElementIndex,
                                serializers[decodeElementIndex] as b_2<List<SerializableInputV2>>,
                                dataJsonValues
                            )
                        flag = flag or 0x00000020
                    }

                    6 -> {
                        responseAssignment = compositeDecoder.x(
                            descriptor,
                            decodeElementIndex,
                            SerializableOutputV2Serializer,
                            responseAssignment
                        )
                        flag = flag or 0x00000040
                    }

                    7 -> {
                        responseCodeAssignment =
                            compositeDecoder.x(
                                descriptor,
                                decodeElementIndex,
                                SerializableOutputV2Serializer,
                                responseCodeAssignment
                            )
                        flag = flag or 0x00000080
                    }

                    8 -> {
                        headersAssignment =
                            compositeDecoder.x(
                                descriptor,
                                decodeElementIndex,
                                SerializableOutputV2Serializer,
                                headersAssignment
                            )
                        flag = flag or 0x00000100
                    }

                    9 -> {
                        errorMessageAssignment =
                            compositeDecoder.x(
                                descriptor,
                                decodeElementIndex,
                                SerializableOutputV2Serializer,
                                errorMessageAssignment
                            )
                        flag = flag or 0x00000200
                    }

                    10 -> {
                        response = compositeDecoder.x(
                            descriptor,
                            decodeElementIndex,
                            p_2.a,
                            response
                        )
                        flag = flag or 0x00000400
                    }

                    11 -> {
                        responseCode = compositeDecoder.x(
                            descriptor,
                            decodeElementIndex,
                            M_2.a,
                            responseCode
                        )
                        flag = flag or 0x00000800
                    }

                    12 -> {
                        headers =
                            compositeDecoder.p(
                                descriptor,
                                decodeElementIndex,
                                serializers[decodeElementIndex] as b_2<Map<String, String>>,
                                headers
                            )
                        flag = flag or 0x00001000
                    }

                    13 -> {
                        errorMessage = compositeDecoder.x(
                            descriptor,
                            decodeElementIndex,
                            r0_2.a,
                            errorMessage
                        )
                        flag = flag or 0x00002000
                    }

                    14 -> {
                        successAction = compositeDecoder.u(descriptor, decodeElementIndex)
                        flag = flag or 0x00004000
                    }

                    15 -> {
                        errorAction = compositeDecoder.u(descriptor, decodeElementIndex)
                        flag = flag or 0x00008000
                    }

                    else -> throw q_2(decodeElementIndex)
                }
            }
            // Called once, after the -1 and before the object is built.
            compositeDecoder.c(descriptor)
            // No field check happens here. flag goes to the APIActionDetails constructor as its
            // first argument, together with every local, nulls included.
            APIActionDetails(
                flag,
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

    /**
     * Returns the same descriptor instance that a and c use.
     */
    override fun d(): w8.g_2 = descriptor
}
