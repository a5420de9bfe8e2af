/*
 * Loads the chat configuration and the label resources for one app and keeps the results in shared
 * global state. fetchInfo waits for a token, then fetches bot info or flow info and sets the
 * network base URL. In the flow case it also fills in language, logo and feature settings on
 * ZDUtil and ChatHelper. fetchLabels needs a language that has already been chosen, so it depends
 * on an earlier successful flow fetchInfo. Every failure, thrown exceptions included, comes back
 * as a failed Result.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.chat.database.ZDChatInterface
import com.zoho.desk.conversation.database.ZDLabelEntity
import com.zoho.desk.conversation.pojo.resources.ZDGCBOT
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.network.NetworkConfig
import com.zoho.gc.chat.pojo.ZDGCInfo
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ActionEngine
import com.zoho.gc.chat.util.ErrorParser
import com.zoho.gc.network.GcInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class ChatRepository(
    val appId: String, val locale: String, domain: String,
    val useAltEndpoint: Boolean, val integOrgId: String,
    val infoRemoteDataHandler: GcInfoRepository, val chatLocalDataSource: ZDChatInterface,
    val ioDispatcher: CoroutineContext
) {

    /**
     * Background work started here, such as storing labels, outlives the suspend call that
     * launched it, and nothing in this class cancels the scope.
     */
    val scope = CoroutineScope(ioDispatcher)

    suspend fun fetchInfo() : Result<ZDGCInfo> {
        try {
            val authDetails = ActionEngine.awaitToken(appId) as HashMap<String, Any>
            if (useAltEndpoint) {
                // In this mode only the server URL is taken from the info
                val networkResponse = infoRemoteDataHandler.fetchBotInfo(integOrgId, appId, authDetails)
                val parsedResult = ErrorParser.parseError(networkResponse)
                if (parsedResult.isSuccess) {
                    val data = parsedResult.getOrNull()
                    NetworkConfig.setBaseUrl(data?.serverUrl ?: "")
                }
                // This mode applies no language, logo or feature settings, so
                // ZDUtil.selectedLanguage stays as it was.
                return parsedResult
            }
            val networkResponse = infoRemoteDataHandler.fetchFlowInfo(integOrgId, appId, authDetails)
            val parsedResult = ErrorParser.parseError(networkResponse)
            if(parsedResult.isSuccess){
                val data = parsedResult.getOrNull()
                NetworkConfig.setBaseUrl(data?.serverUrl ?:"")
                data?.defaultLanguage?.let { ZDUtil.defaultLanguage = it }

                // Both flags are true only for the exact value "allowed", and a missing properties
                // object gives false.
                ChatHelper.setLanguageSelectionAllowed(data?.properties?.languageSelection == "allowed")
                ChatHelper.getChatStateLiveData().postValue(data?.properties?.poweredBy == "allowed")
                ZDUtil.logoType = data?.properties?.welcomeScreen?.logo?.type
                // The logo URL is kept only for a custom logo with a non-empty value; in every
                // other case null is stored.
                ZDUtil.logoUrl =
                    if (data?.properties?.welcomeScreen?.logo?.type == "custom") data!!.properties.welcomeScreen.logo.value.takeIf {
                        it.isNotEmpty()
                    } else null

                    ZDUtil.updateLanguageList(data?.languages ?: emptyList())

                // Builds a language_country code from the ChatHelper locale. For example, language
                // "en" and country "US" give "en_US", which is lowercased below to "en_us" to
                // match language codes. A null locale yields "null_null", which matches nothing.
                val localeLan=ChatHelper.getLocale()?.language+"_"+ChatHelper.getLocale()?.country
                val labelToLower = localeLan
                val defLabelToLower = ChatHelper.getCurrentBotId()
                val defLabel = defLabelToLower?.lowercase()
                val labelForLocale = labelToLower.lowercase()

                val defLangObj = data?.languages?.firstOrNull {

                    it.code == defLabel
                }
                val langObj = data?.languages?.firstOrNull {
                    it.code == labelForLocale
                }
                // A language is chosen only once. The order is: a match for the lowercased preferred
                // language of showFlow (when it is set), then the device locale, then the server default.
                if(ZDUtil.selectedLanguage==null) {
                    // If no candidate matches and ZDUtil.defaultLanguage is null, lang!! throws,
                    // and the whole call returns a failure even though the network result
                    // succeeded.
                    val lang = if(!ChatHelper.getCurrentBotId().isNullOrEmpty()){
                        defLangObj ?: langObj ?: ZDUtil.defaultLanguage


                    }else {
                        langObj ?: ZDUtil.defaultLanguage
                    }
                    ZDUtil.selectedLanguage = lang
                    com.zoho.gc.gc_base.ZDUtil.locale = Locale(lang!!.code)
                }
            }
            return parsedResult
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }



    suspend fun fetchLabels() : Result<ZDGCBOT> {
        try {
            // Throws when no language has been selected yet, and the catch returns that as a
            // failure. The language goes in the request headers, not the params.
            val language = ZDUtil.selectedLanguage!!.code
            val requestParams = HashMap<String,Any>()
            val requestHeader = hashMapOf<String, Any>().apply {
                put("language", language)
                put("type", "labels")
            }
            val networkResponse = infoRemoteDataHandler.networkInterface.getResources(requestHeader,requestParams)
            val parsedResult = ErrorParser.parseError(networkResponse)
            if(parsedResult.isSuccess){
                parsedResult.getOrNull()?.let {
                    val labelsEntitiesList = ArrayList<ZDLabelEntity>()

                    addLabelEntities(it.labels, labelsEntitiesList)
                    // Storage runs on scope after this method returns, so callers get the parsed
                    // result before the labels are saved.
                    scope.launch(ioDispatcher) {
                        UpdateResourcesLambda(this@ChatRepository, labelsEntitiesList).invoke()
                    }
                }
            }
            return parsedResult
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    suspend fun loadInfo(): Result<ZDGCInfo> {
        return fetchInfo()
    }

    /**
     * Appends one ZDLabelEntity per map key, copying the key and value and tagging each with the
     * app id. The locale is the selected language code, or the constructor locale while no
     * language is selected.
     */
    fun addLabelEntities(
        labelMap: HashMap<String, String>,
        entityList: ArrayList<ZDLabelEntity>,
    ) {
        val labels = ArrayList(labelMap.keys)
        for (i in labels.indices) {
            val label = ZDLabelEntity()
            val labelKey = labels[i]
            val labelValue = labelMap[labelKey]
            label.appId = appId
            label.key = labelKey
            label.value = labelValue
            val localeCode = ZDUtil.selectedLanguage?.code ?: locale
            label.locale = localeCode
            entityList.add(label)
        }
    }

}
