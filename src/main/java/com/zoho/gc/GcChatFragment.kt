package com.zoho.gc

import android.content.Intent
import com.zoho.desk.conversation.carousel.ZDCarouselActivity
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.util.ZDExportChat
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.AbstractChatFragment
import com.zoho.gc.chat.ChatWorkManager
import com.zoho.gc.chat.FindMessageCoroutine
import com.zoho.gc.chat.R
import com.zoho.gc.chat.database.SessionCleaner
import com.zoho.gc.chat.util.ChatHelper
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZFlowDetails
import com.zoho.gc.gc_base.ZInternalUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Chat screen fragment that wires the chat view models, the session events
 * and the SalesIQ agent-transfer option.
 */
class GcChatFragment : AbstractChatFragment() {

    var customFlowViewModel: CustomFlowViewModel? = null
    var chatLocalViewModel: ChatViewModelFactory? = null
    var chatResourceViewModel: ChatViewModelFactoryOld? = null
    var chatViewModel: GcChatViewModel? = null
    private var observedOwner: LifecycleOwner? = null

    /** The carousel's Submit hands its message back: the picks it stored go out as that message's Submit. */
    private val carouselLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
        val message = result.data?.getParcelableExtra<com.zoho.desk.conversation.pojo.Message>("message")
        if (result.resultCode == android.app.Activity.RESULT_OK && message != null) {
            onAction(ZDChatAction.SubmitAction(message.chat.sessionId, message.chat.messageId))
        }
    }

    /**
     * Provides the root layout for the chat experience.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_gc_chat, container, false)
    }

    /**
     * Initializes UI components and, for a loaded custom flow, sets up its data store and view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply theme-aware background
        view.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        progressBar = view.findViewById(R.id.loader)

        // Only a loaded custom flow creates a data store and CustomFlowViewModel here. Otherwise
        // customFlowViewModel stays null, and the custom-flow branches in onAction and onDataFetch
        // do nothing.
        if (ZFlowDetails.isCustomFlowLoaded()) {
            progressBar?.visibility = View.GONE
            val dataStore = NewChatDataStoreFactory.create(requireContext())
            val factory = ChatViewModelFactory(
                dbDispatcher = Dispatchers.IO,
                mainDispatcher = Dispatchers.Main,
                chatDataStore = dataStore
            )
            chatLocalViewModel = factory
            // The model is keyed by class in this fragment's viewModelStore, so the provider
            // returns the existing instance if there is one. In that case it ignores the factory.
            val model = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[CustomFlowViewModel::class.java]
            customFlowViewModel = model
            // Collection runs on the model's dbDispatcher in the view lifecycle's scope, so it
            // stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(model.dbDispatcher) {
                model.collectCustomFlowMessages()
            }
        }

        //Setup loading indicator color
        DrawableCompat.setTint(
                progressBar!!.indeterminateDrawable,
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        )

        setupAsapButton(view)
    }

    /**
     * Builds the agent-transfer icon from two tinted drawables. The icon is shown and clickable
     * only when the SalesIQ hook for the current id reports SalesIQ enabled.
     */
    fun setupAsapButton(view: View) {
        val asapButton = view.findViewById<TextView>(R.id.powered_by_asap)!!
        val transferToAgent = view.findViewById<ImageView>(R.id.transfer_to_agent)!!
    
        // Apply theme colors
        asapButton.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        
        val drawableEnable = AppCompatResources.getDrawable(requireContext(), R.drawable.agent_transfer)
        drawableEnable?.apply {
            setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        }
    
        val drawableDisable = AppCompatResources.getDrawable(requireContext(), R.drawable.agent_transfer_inactive)
        
        drawableDisable?.apply {
            setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        }
    
    
        // The first matching state set wins, and a negative attribute means that state must be
        // absent. When enabled and not selected, the primary-tinted icon shows. When disabled, the
        // hint-tinted icon shows.
        val stateList = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_enabled,-android.R.attr.state_selected), drawableEnable)
            addState(intArrayOf(-android.R.attr.state_enabled), drawableDisable)
        }
        transferToAgent.setImageDrawable(stateList)
    
        // The hook is keyed by botId for bot flows and by flowId otherwise. onDataFetch and
        // onAsapClick use the same rule.
        val isSaleIQAdded =  ZInternalUtil.getASAPHook(if (isBotFlow) botId else flowId).isSaleIqEnabled()
        
        // When SalesIQ is off, visibility stays as the layout sets it and no click listener is
        // attached.
        if (isSaleIQAdded) {
            transferToAgent.visibility = View.VISIBLE
            transferToAgent.setOnClickListener { onAsapClick(this, it) }
        }
    
    }
    
    /**
     * No custom view holders are provided.
     * @return always null, so the default holders are used.
     */
    override fun getCustomHolder(
        parent: ViewGroup,
        viewType: Int,
        actionListeners: ZDChatActionsInterface
    ): RecyclerView.ViewHolder? {
        return null
    }

    /**
     * Registers the observers once the activity is created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so registering them here relies on the view
        // already existing.
        observeViewModels()
    }

    /**
     * Observes the view model states together with the session, export, language and init events.
     */
    fun observeViewModels() {
        observedOwner = viewLifecycleOwner
        // chatViewModel is set only in bindDataStore. Until then these view-model observers are
        // skipped, while the ZDUtil observers below are still registered.
        chatViewModel?.useCases?.loadingLiveData?.observe(
            viewLifecycleOwner,
            Observer(
                ChatInitObserver(
                    this@GcChatFragment
                )
            )
        )
        chatViewModel?.chatState?.observe(
            viewLifecycleOwner,
            Observer(
                EndChatSelectionHandler(
                    fragment = this
                )
            )
        )
        chatViewModel?.useCases?.eventLiveData?.observe(
            viewLifecycleOwner,
            Observer(SessionExpiredHandler(this))
        )
        // A null value posted to any observer using `!!` throws a NullPointerException.
        ZDUtil.reinitSession.observe(
            viewLifecycleOwner,
            { value: Boolean? -> onReinitSessionChanged(this, value!!) })
        // The end-chat alert resets ZDUtil.endChat (ResetEndChatValueAction) and the session-ended
        // dialog resets dbFailureLiveData (ShowLanguageSelectionAction), so each follows its flag.
        ZDUtil.endChat.observe(viewLifecycleOwner, { value: Boolean? -> onShowLanguageDialog(this, value!!) })
        chatViewModel?.useCases?.dbFailureLiveData?.observe(
            viewLifecycleOwner,
            { value: Boolean? -> onSessionEndedChanged(this, value!!) })
        ZDUtil.exportChat.observe(
            viewLifecycleOwner,
            { value: Boolean? -> onExportChatChanged(this, value!!) })
        // A lambda that captures nothing is one shared object, which LiveData refuses for a second
        // chat screen's lifecycle; each screen gets its own observer.
        ZDUtil.getLanguageList().observe(
            viewLifecycleOwner,
            object : Observer<List<com.zoho.desk.conversation.pojo.ZDLanguage>> { override fun onChanged(value: List<com.zoho.desk.conversation.pojo.ZDLanguage>) = updateLanguageOption(value) })
        com.zoho.gc.gc_base.ZDUtil.isInitOperationCompletedForGC.observe(
            viewLifecycleOwner,
            { value: Boolean? -> onChatStatusChanged(this, value!!) })
    }

    /**
     * Registers the observers, unless they are registered for the current view already.
     */
    override fun onStoragePermissionGranted() {
        if (observedOwner !== viewLifecycleOwner) observeViewModels()
    }

    /**
     * A file chosen through a preview (camera capture, request 1000) is uploaded for the message
     * that asked for it, like a picked file (request 56).
     */
    override fun sendFile(attachmentUri: String, displayMessage: String) {
        val message = pendingMessage ?: return
        pendingMessage = null
        presenter?.uploadAttachment(java.io.File(attachmentUri), message, com.zoho.gc.chat.AttachmentNoOpAction)
    }

    /**
     * Creates [chatViewModel] from the given data stores.
     */
    override fun bindDataStore(
        chatDataStore: NewChatDataStoreInterface,
        chatResourceDataSource: ZDChatLocalDataStore,
        localDataSource: SessionCleaner
    ) {
        // Locale and cache path are captured once. If a GcChatViewModel for the same org, domain
        // and id already exists in viewModelStore, the provider returns it and none of these
        // arguments are used.
        val localeCode = getLocaleCode()
        val cacheDir = requireContext().filesDir.absolutePath
        val factory = ChatViewModelFactoryOld(
            chatDataSource = chatDataStore,
            chatResourceDataStore = chatResourceDataSource,
            chatWorkManager =  ChatWorkManager(requireContext()),
            dataStoreCleaner = localDataSource,
            cacheDir = cacheDir,
            id = if (isBotFlow) botId else flowId,
            orgID = orgId,
            domain = domain,
            getLocaleCode = localeCode,
            internalDispatcher = Dispatchers.IO,
            mainDispatcher = Dispatchers.Main,
            isBotFlow = isBotFlow
        )

        chatResourceViewModel = factory

        val model = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)["${GcChatViewModel::class.java.name}:$orgId:$domain:${if (isBotFlow) botId else flowId}", GcChatViewModel::class.java]
        // The same instance backs both viewModel and chatViewModel.
        presenter = model
        chatViewModel = model

    }

    override fun onAction(chatAction: ZDChatAction) {
        when (chatAction) {
            is ZDChatAction.UploadFile -> {
                // The property is copied into a local so the null check still holds inside the
                // launched coroutine.
                val model = chatViewModel
                if (model != null) {
                    val messageId = chatAction.messageId
                    val callback = UploadFileCallback(this, chatAction)
                    // Runs in viewModelScope on IO, so the message lookup is cancelled when the
                    // view model is cleared.
                    model.viewModelScope.launch(Dispatchers.IO) {
                        FindMessageCoroutine(model, messageId, callback).execute()
                    }
                }
            }
            is ZDChatAction.OpenDetailView -> {
                // The carousel shows the message's media; its Submit comes back to carouselLauncher.
                carouselLauncher.launch(Intent(requireContext(), ZDCarouselActivity::class.java)
                    .putExtra("messageId", chatAction.messageId).putExtra("type", chatAction.type)
                    .putExtra("position", chatAction.position).putExtra("isClickable", chatAction.isClickable))
            }
            is ZDChatAction.OpenKbWithUrl -> {
                // An article or help link: the host's help-centre hook shows it where one is
                // registered, else it opens in a browser tab as a URL button's link does.
                val hook = ZInternalUtil.asapHookMap[if (isBotFlow) botId else flowId]
                if (hook != null) hook.showKbDetails(requireActivity(), chatAction.url)
                else com.zoho.desk.conversation.chat.util.ZDUtil.openCustomTab(requireActivity(), chatAction.url)
            }
            is ZDChatAction.MoreAssistance -> {
                // The button reads "Chat with agent" when the live chat is on (SalesIqCallback),
                // else "Submit ticket": each opens what it names through the host's hook.
                val hook = ZInternalUtil.getASAPHook(if (isBotFlow) botId else flowId)
                if (hook.isSaleIqEnabled()) hook.showSaleIqChat(requireActivity())
                else hook.showSubmitTicket(requireActivity(), chatAction.text, "") {}
            }
            is ZDChatAction.CustomFlowSubmit -> {
                // Switches the fragment to the submitted custom flow. Clearing isBotFlow makes
                // later hook lookups use flowId. setupDataStore runs before the action is sent.
                orgId = chatAction.orgId
                domain = chatAction.domain
                flowId = chatAction.flowId
                isBotFlow = false
                setupDataStore()
                // The flow's view model is new: its session, title, end-of-chat and expiry are
                // watched as onActivityCreated watches them for a flow opened directly.
                chatViewModel?.let { model ->
                    model.useCases.sessionManager.sessionLiveData.observe(viewLifecycleOwner, Observer(com.zoho.gc.chat.ChatVisibilityListener(this)))
                    model.useCases.loadingLiveData.observe(viewLifecycleOwner, Observer(ChatInitObserver(this)))
                    model.chatState.observe(viewLifecycleOwner, Observer(EndChatSelectionHandler(fragment = this)))
                    model.useCases.eventLiveData.observe(viewLifecycleOwner, Observer(SessionExpiredHandler(this)))
                }
                customFlowViewModel?.let { model ->
                    CoroutineScope(Dispatchers.IO).launch { model.sendChatActionCoroutine(chatAction) }
                }
            }
            else -> {
                // When both models exist, both receive the action; a null model is skipped.
                customFlowViewModel?.let { model ->
                    CoroutineScope(Dispatchers.IO).launch { model.sendChatActionCoroutine(chatAction) }
                }
                chatViewModel?.let { model ->
                    CoroutineScope(Dispatchers.IO).launch { SendChatActionLambda(model, chatAction).invoke(this) }
                }
            }
        }

    }

    override fun onDataFetch(chatQuery: ZDChatQuery, callback: (ZDChatData) -> Unit) {
        when (chatQuery) {
            is ZDChatQuery.SalesIqConfig -> {
                // Answered directly on the calling thread, without either view model.
                val zdChatData = ZDChatData.SalesIqEnabled(chatQuery.sessionId, chatQuery.messageId,ZInternalUtil.getASAPHook(if (isBotFlow) botId else flowId).isSaleIqEnabled())
                callback(zdChatData)
            }

            is ZDChatQuery.GetArticleDetail -> {
                // The host's help-centre hook fetches the article's title and description.
                val url = chatQuery.data["url"] ?: ""
                ZInternalUtil.getASAPHook(if (isBotFlow) botId else flowId).getArticleDetails(url) { title, description ->
                    callback(ZDChatData.ZDArticlesDetails(chatQuery.sessionId, chatQuery.messageId, url, title, description))
                }
            }

            else -> {
                // When both models exist, both receive the query and each may invoke callback.
                customFlowViewModel?.let { model ->
                    CoroutineScope(Dispatchers.IO).launch {
                        model.findMessageCoroutine(chatQuery, callback)
                    }
                }
                chatViewModel?.let { model ->
                    CoroutineScope(Dispatchers.IO).launch { ValidateChatQueryLambda(model, chatQuery, callback).invoke(this) }
                }
            }
        }
    }

    /**
     * Returning Empty means the providers above get no default extras, such as saved-state or
     * arguments entries.
     */
    /**
     * Reloads the thread of the current session; with [clearData] the session's data is cleared
     * and the flow starts again.
     */
    fun reloadChat(clearData: Boolean) {
        if (clearData) {
            ChatHelper.clearSessionData(requireContext(), if (isBotFlow) botId else flowId, ClearDataCallback(this))
        } else {
            ChatStateHolder.chatRefreshRequest.value = true
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Shows the language option only when more than one language is available
         * and the option is not hidden by configuration.
         */
        private fun updateLanguageOption(languages: List<*>?) {
            // Example: two languages, multi-language enabled and the option not hidden gives true.
            // A null list or a single language gives false.
            if (languages != null && languages.size > 1 && ChatStateHolder.isMultiLanguageEnabled && !ZConfigUtil.hideLanguageSelectionOption) {
                ChatStateHolder.showLanguageSelection.postValue(true)
            } else {
                ChatStateHolder.showLanguageSelection.postValue(false)
            }
        }

        /**
         * Starts watching the ASAP state once the init operation has completed.
         */
        private fun onChatStatusChanged(fragment: GcChatFragment, enabled: Boolean) {
            // Only true registers the observer; false leaves any earlier registration in place.
            if (enabled) {
                ChatStateHolder.isAsapEnabled.observe(
                    fragment.viewLifecycleOwner,
                    { value: Boolean? -> onAsapEnabledChanged(fragment, value!!) })
            }
        }

        private fun onAsapEnabledChanged(fragment: GcChatFragment, b: Boolean) {
            if (b) {
                // Launched on Main in a scope that is not tied to any lifecycle.
                CoroutineScope(Dispatchers.Main).launch {
                    FooterDisplayTask(fragment).run()
                }
            } else {
                // view is null after the view is destroyed, and then this does nothing.
                fragment.view?.run {
                    findViewById<TextView?>(R.id.powered_by_asap)?.visibility =
                        View.GONE
                }
            }
        }

        /**
         * Opens the SalesIQ chat for the current flow.
         */
        fun onAsapClick(fragment: GcChatFragment, view: View?) {
            ZInternalUtil.getASAPHook(if (fragment.isBotFlow) fragment.botId else fragment.flowId).showSaleIqChat(fragment.requireActivity())
        }

        private fun onExportChatChanged(fragment: GcChatFragment, b: Boolean) {
            if (b) {
                // Export happens only when the chat fragment and its adapter both exist.
                fragment.chatFragment?.chatAdapter?.let {
                    val context = fragment.requireContext()
                    ZDExportChat.exportChatToPdf(context, it)
                }
                // Back to false, or every chat screen opened later would export again at once.
                ZDUtil.setExportChatValue(false)
            }
        }

        private fun onSessionEndedChanged(fragment: GcChatFragment, b: Boolean) {
            if (b) {
                val context = fragment.requireContext()
                ZDUtil.showSessionEndedDialog(context, ShowLanguageSelectionAction(fragment))
            }
        }

        private fun onReinitSessionChanged(fragment: GcChatFragment, b: Boolean) {
            if (b) {
                // The flag is set even when chatViewModel is null. reinitSessionValue is reset
                // only when init is actually launched.
                ChatStateHolder.isSessionReinitialized = true
                // A language picked in the picker is the user's answer: the new session's language
                // no longer raises the mismatch dialog against the one showFlow asked for.
                ChatStateHolder.isLanguageChangeHandled = true
                val factory = fragment.chatViewModel
                if (factory != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        factory.chatInitCoroutine()
                    }
                    ZDUtil.setReinitSessionValue(false)
                }
            }
        }

        /**
         * A true value from dbFailureLiveData shows the end-chat alert, not a language dialog.
         */
        private fun onShowLanguageDialog(fragment: GcChatFragment, b: Boolean) {
            if (b) {
                val context = fragment.requireContext()
                ChatHelper.showEndChatAlert(
                    context,
                    ShowEndChatFinishDialogAction(fragment),
                    ResetEndChatValueAction
                )
            }
        }
    }
}
