/*
 * Runs one REST request as a suspend function of a CoroutineScope, then passes the response body,
 * status code, headers and error message through resultRecorder.applyOutput into outputMap, each
 * with its own OutputRecord. If the binding has a stateId, a requestId was given and the client
 * has an executionListener, it also appends call and response logs to ExecutionTracker.builderLogs
 * and records an APIActionDetails for the state. It then picks the value stored in resultRef: a
 * 2xx code runs the success action, any other code runs the error action, and an empty action name
 * passes the raw response through. The Ref holders are read only when invoke runs, so callers must
 * set them before that.
 */
package app.methods

import app.action.ActionMappers
import app.action.APIActionDetails
import app.action.APIActionLog
import app.action.APIResponseLog
import app.action.ExecutionTracker
import app.actions.SystemMethodExecutor
import com.zoho.desk.platform.proto.businessLogic.ApiAction
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPRequestBodyType
import com.zoho.desk.platform.proto.type.ZPRestAPIResponseType
import app.trace.ParamTrace
import app.trace.OutputRecord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Of the shared Ref.ObjectRef holders, resultRef is the only one written here. The others are only
 * read.
 */
class ApiResultHandler(private val client: MethodExecutor, private val endpoint: Ref.ObjectRef<String?>, private val method: Ref.ObjectRef<String>, private val pathSegments: ArrayList<String>, private val queryParams: HashMap<String, String>, private val formParams: HashMap<String, String>, private val requestBody: Ref.ObjectRef<TypedValue?>, private val requestBodyType: Ref.ObjectRef<ZPRequestBodyType>, private val responseType: Ref.ObjectRef<ZPRestAPIResponseType?>, private val extras: HashMap<String, String>, private val resultRecorder: ActionBinding, private val outputMap: HashMap<String, TypedValue?>, private val apiAction: ApiAction, private val requestId: Long?, private val groupId: Long?, private val bodyItems: ArrayList<ParamTrace>, private val requestParams: ArrayList<ParamTrace>, private val pathItems: ArrayList<ParamTrace>, private val queryItems: ArrayList<ParamTrace>, private val resultRef: Ref.ObjectRef<TypedValue?>, private val cacheName: String?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Execute request
        val apiResult = client.sendRestRequest(
            endpoint.element,
            method.element,
            pathSegments,
            queryParams,
            formParams,
            requestBody.element,
            requestBodyType.element,
            responseType.element,
            extras,
            CacheFileSaver(client, cacheName),
            cacheName,
        )

        // Map outputs (Headers/ResponseCode/Body) to internal variables
        val responseRecord = OutputRecord("response", null, null, null)
        // Each header value is wrapped in its own TypedValue, and the map is stored as a Struct,
        // so the headers can be bound as one structured value.
        val headerMap = apiResult.headers.mapValues { TypedValue(it.value) }
        val headersValue = TypedValue(null, null, null, null, null, Struct(headerMap))
        // The target binding comes from returnValue and may be null when the action declares none.
        // responseRecord is read again later for the response log and the success node, so this
        // call must come before the logging block.
        resultRecorder.applyOutput(outputMap, apiAction.returnValue?.response, apiResult.response, responseRecord)

        val responseCodeRecord = OutputRecord("responseCode", null, null, null)
        // A null code stays null instead of being wrapped. For example, a code of 404 becomes a
        // TypedValue that holds the Int 404.
        resultRecorder.applyOutput(outputMap, apiAction.returnValue?.responseCode, apiResult.responseCode?.let { TypedValue(null, it.toInt()) }, responseCodeRecord)

        val headersRecord = OutputRecord("headers", null, null, null)
        resultRecorder.applyOutput(outputMap, apiAction.returnValue?.headers, headersValue, headersRecord)

        val errorMessageRecord = OutputRecord("errorMessage", null, null, null)
        // The error message is wrapped every time, even when the code is null.
        resultRecorder.applyOutput(outputMap, apiAction.returnValue?.errorMessage, TypedValue(apiResult.errorMessage), errorMessageRecord)

        // --- 1. UI Action Logging ---
        val mutexEntry = resultRecorder.stateId
        val aLong = requestId
        // Logging needs both a state id and a request id. Without either, only the outputs above
        // and the result below take effect.
        if (mutexEntry != null && aLong != null) {
            val id = aLong
            if (client.executionListener != null) {
                val outputRecord = apiAction.successAction
                val outputRecord1 = apiAction.errorAction

                val requestBodyContent = apiResult.response
                val responseCode = apiResult.responseCode

                val headerMap = apiResult.headers

                val errorMessage = apiResult.errorMessage

                // URL Reconstruction
                val apiMethod = method.element

                // A dynamic API prefers the endpoint holder and falls back to the path. For
                // example, the segments ["users","42"] give "users/42".
                val endpointSource = if (apiAction.dynamicApi != null) {
                    endpoint.element ?: pathSegments.joinToString("/")
                } else {
                    pathSegments.joinToString("/")
                }
                val apiEndpoint = endpointSource

                val paramDetails = bodyItems

                val requestParamList = requestParams
                val paramDetails1 = pathItems
                val paramDetailList = queryItems
                // The request id is mapped to the tracker's internal id. A missing entry gives
                // null, which is passed to builderLog and also skips the response log below.
                val internalId = ExecutionTracker.logIds[id]

                val standardBuilder = ExecutionTracker.builderLog(internalId)

                val propertiesMap = LinkedHashMap<String, String>().apply {
                    for (p in requestParamList) {
                        // A parameter with a null value is logged as the text "null", while null
                        // text from a non-null value is logged as an empty string.
                        val valueString = p.value?.let { SystemMethodExecutor.text(it).orEmpty() } ?: "null"
                        put(p.name, valueString)
                    }
                }
                val inputParamsList = propertiesMap.map { (key, value) ->
                    mapOf("param_name" to key, "param_value" to value)
                }
                val standardBuilderLog2 = standardBuilder

                // The call log is written only when a builder entry exists. The duration is
                // measured from that entry's timestamp, so a start at 1000 and a current time of
                // 1250 give 250.
                if (standardBuilderLog2 != null) {
                    val nowTime = System.currentTimeMillis()

                    val newLog = APIActionLog(
                        responseCode,
                        standardBuilderLog2.entityName,
                        standardBuilderLog2.qthreadId,
                        ArrayList(inputParamsList),
                        apiMethod,
                        standardBuilderLog2.timestamp,
                        apiEndpoint,
                        nowTime - standardBuilderLog2.timestamp,
                        java.util.UUID.randomUUID().toString(),
                        standardBuilderLog2.accessId
                    )

                    // The call is logged under the run that made it.
                    synchronized(ExecutionTracker) { ExecutionTracker.builderLogs.add(newLog) }
                }

                if (internalId != null) {
                    // Without a builder entry, the response log gets an empty thread id.
                    val jsString = standardBuilderLog2?.qthreadId ?: ""
                    val responseString = responseRecord.value?.let { SystemMethodExecutor.text(it).orEmpty() } ?: ""

                    val currentTimeMillis = System.currentTimeMillis()
                    synchronized(ExecutionTracker) { ExecutionTracker.builderLogs.add(APIResponseLog(currentTimeMillis, internalId, jsString, responseString)) }
                }
                // The body, request, path and query traces fill the detail's variable slots in
                // this order, and the fourth slot stays null.
                val actionInput = paramDetails.map { ActionMappers.toVariable(it) }
                val actionOutputResponse = requestParamList.map { ActionMappers.toVariable(it) }
                val actionOutputHeaders = paramDetails1.map { ActionMappers.toVariable(it) }
                val actionOutputError = null
                val actionOutputData = paramDetailList.map { ActionMappers.toVariable(it) }
                val successNode = ActionMappers.toExpression(responseRecord)
                val errorNode = ActionMappers.toExpression(responseCodeRecord)
                val headersNode = ActionMappers.toExpression(headersRecord)
                val errorDataNode = ActionMappers.toExpression(errorMessageRecord)
                // The raw response body is converted to JSON only when it is present.
                val convertedHeaders = requestBodyContent?.let { ActionMappers.toJsonValue(it) }

                val apiActionDetails = APIActionDetails(
                    apiAction.preDefinedApi?.apiId ?: apiEndpoint,
                    actionInput,
                    actionOutputResponse,
                    actionOutputHeaders,
                    actionOutputError,
                    actionOutputData,
                    successNode,
                    errorNode,
                    headersNode,
                    errorDataNode,
                    convertedHeaders,
                    responseCode,
                    headerMap,
                    errorMessage,
                    outputRecord,
                    outputRecord1
                )

                // The action this run is performing gets the details.
                ExecutionTracker.record(mutexEntry, apiActionDetails)
            }
        }

        // --- 2. Final Result Resolution ---
        val code = apiResult.responseCode
        // The range 200 until 300 covers 200 to 299. A null code, or any code such as 301 or 500,
        // takes the error path.
        val rawResultBody: TypedValue? = if (code != null && code in 200 until 300) {
            // Success Path
            val record = apiAction.successAction
            // An empty action name returns the raw response without running anything.
            if (record != "") resultRecorder.runAction(record) else apiResult.response
        } else {
            // Error Path
            val outputRecord2 = apiAction.errorAction
            if (outputRecord2 != "") resultRecorder.runAction(outputRecord2) else apiResult.response
        }
        // Writing to the shared holder is how the caller receives the final result.
        resultRef.element = rawResultBody
    }
}
