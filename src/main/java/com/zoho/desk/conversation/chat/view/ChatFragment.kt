/*
 * Hosts a paged chat list in a RecyclerView and starts loading messages only after a "chat"
 * fragment result supplies an appId. That appId must be among the known flow ids, and one of three
 * SDK init flags must turn true. Adapter load-state changes decide whether the list jumps to its
 * newest item. Chat actions from the adapter pass through actionListener to whichever parent
 * fragment or activity implements ZDChatActionsInterface. The view model, its factory and the data
 * store are built lazily in a chain, so they are created only on first use after the fragment is
 * attached.
 */
package com.zoho.desk.conversation.chat.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.adapter.ZDNewChatAdapter
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.util.ChatItemAnimator
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZFlowDetails
import com.zoho.gc.gc_base.ZInternalUtil
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Helper fragment for setting chat with other ChatView
 */
internal class ChatFragment : Fragment() {

    /**
     * Resolved once, on first use: the parent fragment is tried before the activity. If neither
     * implements the interface, a message is logged and every forwarded call becomes a no-op.
     */
    private val chatInteractionInterface: ZDChatActionsInterface? by lazy {
        if (parentFragment is ZDChatActionsInterface) {
            parentFragment as ZDChatActionsInterface
        } else if (activity is ZDChatActionsInterface) {
            activity as ZDChatActionsInterface
        }
        else {
            Logger.checkAndLogMessage("$context must implement ZDChatInteractionEventInterface")
            null
        }
    }

    /**
     * Lazy so that actionListener, declared further down, is already initialised when the adapter
     * is first built.
     */
    val chatAdapter : ZDNewChatAdapter by lazy {
        ZDNewChatAdapter(actionListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.zd_multi_chat_main_layout, container, false)

    }

    private var appId : String? = null
    /**
     * Starts true, so each finished refresh jumps to the newest message; a refresh error turns it
     * off, and nothing here turns it back on.
     */
    private var shouldScroll = true

    private val newChatDataStore by lazy {
        NewChatDataStoreFactory.create(requireContext())
    }
    private val viewModelFactory by lazy {
        ChatViewModelFactory(newChatDataStore)
    }
    /**
     * Scoped to this fragment, so the same instance is returned across view re-creation; first
     * access needs an attached context because of newChatDataStore.
     */
    private val viewModel: ChatViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChatViewModel::class.java]
    }

    /**
     * No default extras are handed to the factory; ChatViewModelFactory only overrides
     * create(modelClass) and builds from its own constructor arguments.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onResume() {
        super.onResume()
        view?.let { ZDUIUtil.closeKeyBoard(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.chat_recycler_view)
        val newerMsgsButton: FloatingActionButton = view.findViewById(R.id.zd_bt_new_msgs)

        val layoutManager = LinearLayoutManager(requireContext()).apply {
            // Items fill from the bottom, so a short conversation sits next to the input area.
            stackFromEnd = true
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = chatAdapter

        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            chatAdapter.loadStateFlow.collect {
                when (it.refresh) {
                    is LoadState.Loading -> {
                    }
                    is LoadState.Error -> {
                        shouldScroll = false
                    }
                    is LoadState.NotLoading -> {
                        // After an error, the list follows new data only when it is not loading
                        // older pages and the last item is fully visible. Example: with 20 items
                        // and position 19 fully visible, it scrolls to 19; if the user has
                        // scrolled up to 12, it stays put.
                        if (shouldScroll) {
                            recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
                        } else {
                            val isPaging = it.source.prepend is LoadState.Loading
                            val isScrolledToTop = chatAdapter.itemCount - 1 ==
                                    (recyclerView.layoutManager as LinearLayoutManager?)
                                        ?.findLastCompletelyVisibleItemPosition()

                            if (!isPaging && isScrolledToTop) recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
                        }
                    }
                }
            }
        }

        ViewCompat.setBackgroundTintList(newerMsgsButton, ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)))
        ImageViewCompat.setImageTintList(newerMsgsButton, ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)))
        newerMsgsButton.setOnClickListener {
            recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
        }
        // Starts hidden; the scroll listener is given the button, the layout manager and this
        // fragment.
        newerMsgsButton.hide()

        recyclerView.addOnScrollListener(ChatScrollListener(layoutManager, newerMsgsButton, this))

        val chatItemAnimator = ChatItemAnimator()
        // Change animations are off, so updated items are not cross-faded.
        chatItemAnimator.supportsChangeAnimations = false
        recyclerView.itemAnimator = chatItemAnimator

        // The listener is tied to viewLifecycleOwner and removed with the view. The appId comes
        // only from this result; the arguments set in newInstance are not read in this class.
        parentFragmentManager.setFragmentResultListener("chat", viewLifecycleOwner) { requestKey: String, result: Bundle ->
            result.getString("sessionId", "")
            appId = result.getString("appId")

            // Cancels the view model's coroutineScope before the init flags are observed again for
            // the new appId.
            viewModel.coroutineScope.cancel()

            // Each of the three flags is observed on its own, so whichever turns true first with a
            // valid appId starts loading.
            val isInitOperationCompletedForBM = ZDUtil.isInitOperationCompletedForBM
            observeInitStatus(isInitOperationCompletedForBM)
            val isInitOperationCompletedForAnswerBot = ZDUtil.isInitOperationCompletedForAnswerBot
            observeInitStatus(isInitOperationCompletedForAnswerBot)
            val isInitOperationCompletedForGC = ZDUtil.isInitOperationCompletedForGC
            observeInitStatus(isInitOperationCompletedForGC)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun observeInitStatus(liveData: LiveData<Boolean>) {
        // Accepted app ids are the custom flow id plus every registered flow id (the custom flows
        // and each bot or flow ZohoGC opened), taken when observing begins.
        val flowsList: ArrayList<String> = arrayListOf("GC_CUSTOM_FLOW").also {
            it.addAll(ZFlowDetails.flows.map { flow -> flow.flowId })
            it.addAll(ZInternalUtil.serviceMap.keys)
        }

        liveData.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                // An unknown appId ends this emission but keeps the observer attached, so later
                // emissions are checked again.
                if (!flowsList.contains(appId)) return@launch

                // A null or false value leaves the observer registered, so a later true value can
                // still start loading.
                if (it == null) {
                    return@launch
                } else if (!it) {
                    return@launch
                }

                // Detaching first means this flag starts at most one message collection per
                // registration.
                liveData.removeObservers(viewLifecycleOwner)
                // collectLatest cancels a pending submitData when newer PagingData arrives, so the
                // adapter always shows the newest stream.
                viewModel.getChatMessages(appId).collectLatest { pagingData ->
                    chatAdapter.loading = false
                    chatAdapter.submitData(pagingData)
                }
            }
        }
    }

    val actionListener: ZDChatActionsInterface = object : ZDChatActionsInterface {
        override fun onAction(chatAction: ZDChatAction) {
            // For skip and submit actions, focus moves to the message field and the keyboard
            // closes before the action is forwarded; nothing happens there if the view is already
            // gone.
            if (chatAction is ZDChatAction.SkipMessage || chatAction is ZDChatAction.SubmitAction) {
                val view = view?.findViewById<EditText>(R.id.et_chat_message)
                view?.also {
                    it.requestFocus()
                    ZDUIUtil.closeKeyBoard(it)
                }
            }

            chatInteractionInterface?.onAction(chatAction)
        }

        // Without a host interface the callback is never invoked and Unit is returned.
        override fun onDataFetch(chatQuery: ZDChatQuery, callback: (ZDChatData) -> Unit) =
            chatInteractionInterface?.onDataFetch(chatQuery, callback) ?: Unit

        // Returns null when no host interface exists, leaving view holder creation to the adapter.
        override fun getCustomHolder(
            parent: ViewGroup,
            viewType: Int,
            actionListeners: ZDChatActionsInterface
        ): RecyclerView.ViewHolder? =
            chatInteractionInterface?.getCustomHolder(parent, viewType, actionListeners)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == SPEECH_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            result?.let { it[0] }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val DETAIL_PREVIEW_REQUEST_CODE = 100
        const val SPEECH_REQUEST_CODE = 101

        /**
         * Create a instance for [ChatFragment]
         * @param sessionId session Id of  the conversation
         * @param botId bot Id associated with the conversation
         * @return [ChatFragment] instance
         */
        @JvmStatic
        fun newInstance(sessionId:String, botId:String):ChatFragment{
            // Stores sessionId and botId under the keys "sessionId" and "appId" in the fragment
            // arguments.
            val chatBotFragment = ChatFragment()
            val _context = Bundle()
            _context.putString("sessionId",sessionId)
            _context.putString("appId",botId)
            chatBotFragment.arguments = _context
            return chatBotFragment
        }
    }

}
