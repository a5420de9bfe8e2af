/*
 * A singleton entry point that writes shared global state in helper holders and opens
 * GCChatActivity. Setters store the more-options set, the options visibility, the language popup
 * flag, logging and per-bot session variables. clearData and updateSessionVariables act on stored
 * session data. show, showFlow and showFlows reset shared readiness flags, close the keyboard and
 * start the chat screen, passing ids as extras for a single bot or flow, or through ZFlowDetails
 * for a list of flows.
 */
package com.zoho.gc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.chat.GCChatActivity
import com.zoho.gc.chat.database.SessionCleaner
import com.zoho.gc.chat.database.ZDGCDatabase
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.chat.util.DeleteResourcesAction
import com.zoho.gc.chat.util.EmptyClearDataCallback
import com.zoho.gc.chat.util.MoreOptionsManager
import com.zoho.gc.chat.util.ZDGCMoreActionOption
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZFlow
import com.zoho.gc.gc_base.ZFlowDetails
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.util.SessionLoadSubscriber
import com.zoho.gc.util.SessionVariablesHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

object ZohoGC {

    /**
     * JvmField makes this a plain static field that Java code reads and writes directly.
     */
    @JvmField
    var userId: String = ""

    @JvmStatic
    fun setMoreActionOptionsVisibility(options: Set<ZDGCMoreActionOption>) {
        // Clears and refills the existing set in place, so any holder of that set sees the change;
        // an empty argument leaves no options.
        MoreOptionsManager.moreActionOptions.let {
            it.clear()
            it.addAll(options)
        }
    }

    @JvmStatic
    fun setMoreOptionVisibility(visibility: Boolean) {
        // postValue may be called from any thread; observers get the value later on the main
        // thread, and only the last of several quick posts is delivered.
        MoreOptionsManager.optionVisibility.postValue(visibility)
    }

    @JvmStatic
    fun hideLanguageMismatchPopupWindow(isHidden: Boolean) {
        // The flag is inverted: passing true stores that the popup is not visible.
        ChatStateHolder.languageMismatchPopupVisible = !isHidden
    }

    @JvmStatic
    fun setSessionVariables(botId: String, sessionVariables: ArrayList<HashMap<String, Any>>) {
        // Replaces any earlier list stored for this botId.
        SessionVariablesHelper.sessionVariables[botId] = sessionVariables
    }

    @JvmStatic
    fun clearData(context: Context, botId: String, clearCallback: ZDChatCallback.ZDClearDataCallback) {
        // The stored variables are dropped before the clear is requested, whatever the callback
        // later reports: variables the callback sets again (GCUtil.showGCChat) stay.
        if (SessionVariablesHelper.sessionVariables.containsKey(botId)) SessionVariablesHelper.sessionVariables.remove(botId)
        ChatHelper.clearSessionData(context, botId, DelegatingClearDataCallback(clearCallback))
    }

    @JvmStatic
    fun enableLog(shouldEnable: Boolean) {
        Logger.logsEnabled = shouldEnable
    }

    @JvmStatic
    fun updateSessionVariables(context: Context, orgId: String, botId: String, domain: String, sessionVariables: ArrayList<HashMap<String, Any>>) {
        // Unlike setSessionVariables, this also starts a session load for the bot, using a cleaner
        // backed by the database's session DAO.
        SessionVariablesHelper.sessionVariables[botId] = sessionVariables
        val sessionCleaner = SessionCleaner(ZDGCDatabase.getInstance(context).sessionDao())
        SessionLoadSubscriber(sessionCleaner, botId, context, orgId, domain).load()
    }

    @JvmStatic
    private fun show(activity: Activity, orgId: String, botId: String, domain: String) {
        ZInternalUtil.serviceType = ZInternalUtil.ZDServiceType.GC
        ZInternalUtil.serviceMap[botId] = ZInternalUtil.ZDServiceType.GC
        com.zoho.gc.gc_base.ZDUtil.isGCFlowDisplayed = false
        // The deletion runs in a new IO scope that is not awaited or tied to any lifecycle, so it
        // may still be running after the chat activity starts.
        CoroutineScope(Dispatchers.IO).launch { DeleteResourcesAction(activity).run() }
        // All three readiness flags are reset to false before the chat screen opens.
        com.zoho.gc.gc_base.ZDUtil.isInitOperationCompletedForGC.value = false
        com.zoho.gc.gc_base.ZDUtil.isInitOperationCompletedForBM.value = false
        com.zoho.gc.gc_base.ZDUtil.isInitOperationCompletedForAnswerBot.value = false
        ChatStateHolder.chatLoaded.value = false
        val view: View = activity.window.decorView.rootView
        ZDUIUtil.closeKeyBoard(view)
        val gcShowIntent = Intent(activity.applicationContext, GCChatActivity::class.java)
        // Extras carry orgId, botId and domain; showFlow sends flowId in place of botId.
        val bundle = Bundle()
        bundle.putString("orgId", orgId)
        bundle.putString("botId", botId)
        bundle.putString("domain", domain)
        gcShowIntent.putExtras(bundle)
        activity.startActivity(gcShowIntent)
    }

    @JvmStatic
    fun showFlow(activity: Activity, orgId: String, flowId: String, domain: String, preferredLanguage: String = "") {
        ZInternalUtil.serviceType = ZInternalUtil.ZDServiceType.GC
        ZInternalUtil.serviceMap[flowId] = ZInternalUtil.ZDServiceType.GC
        // Same unawaited resource deletion as in show.
        CoroutineScope(Dispatchers.IO).launch { DeleteResourcesAction(activity).run() }
        com.zoho.gc.gc_base.ZDUtil.isInitOperationCompletedForGC.value = false
        com.zoho.gc.gc_base.ZDUtil.isInitOperationCompletedForBM.value = false
        com.zoho.gc.gc_base.ZDUtil.isInitOperationCompletedForAnswerBot.value = false
        ChatStateHolder.preferredLanguage = preferredLanguage
        // A single flow's chat is no longer the custom-flow picker of an earlier showFlows.
        ZFlowDetails.customFlowLoaded = false
        val view: View = activity.window.decorView.rootView
        ZDUIUtil.closeKeyBoard(view)
        val gcShowIntent = Intent(activity.applicationContext, GCChatActivity::class.java)
        // Set to true here, whereas show sets it to false.
        com.zoho.gc.gc_base.ZDUtil.isGCFlowDisplayed = true
        val bundle = Bundle()
        bundle.putString("orgId", orgId)
        bundle.putString("flowId", flowId)
        bundle.putString("domain", domain)
        gcShowIntent.putExtras(bundle)
        activity.startActivity(gcShowIntent)
    }

    @JvmStatic
    fun showFlows(activity: Activity, welcomeMessage: String, flows: List<ZFlow>, botName: String = "") {
        // serviceType gets the same value on each pass; an empty list leaves both serviceType and
        // serviceMap unchanged.
        flows.forEach { zFlow ->
            ZInternalUtil.serviceType = ZInternalUtil.ZDServiceType.GC
            ZInternalUtil.serviceMap[zFlow.flowId] = ZInternalUtil.ZDServiceType.GC
        }
        // Set to true here and reset to false by showFlow.
        ZFlowDetails.customFlowLoaded = true
        ZFlowDetails.flows = flows
        ZFlowDetails.welcomeMessage = welcomeMessage
        ZFlowDetails.botName = botName
        val view: View = activity.window.decorView.rootView
        ZDUIUtil.closeKeyBoard(view)
        // Clears each flow's stored session with a callback that is given no follow-up action,
        // before the activity is started.
        ZFlowDetails.flows.forEach {
            ChatHelper.clearSessionData(activity.applicationContext, it.flowId, EmptyClearDataCallback())
        }
        // Started without extras, unlike show and showFlow.
        activity.startActivity(Intent(activity.applicationContext, GCChatActivity::class.java))
    }
}
