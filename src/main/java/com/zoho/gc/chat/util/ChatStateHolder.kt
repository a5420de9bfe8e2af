package com.zoho.gc.chat.util

import androidx.lifecycle.MutableLiveData
import java.util.Locale

/**
 * Process-wide state of the guided-conversation chat, shared by the fragment, the use cases and
 * the SDK entry point. Where callers read one value under two names, the second name hands on to
 * the first.
 */
object ChatStateHolder {
    // Chat start and load
    val chatLoaded = MutableLiveData(false)
    // A language mismatch found at start sets the session flag; the loaded chat then answers it.
    val chatTriggered: MutableLiveData<Boolean> get() = sessionFlag
    val isChatLoaded: Boolean get() = chatLoaded.value == true
    val isInitialized = MutableLiveData(false)
    var isChatRestarted = false
    var isSessionReinitialized = false
    val isNewSessionRequested = MutableLiveData(false)

    // Session flag: set by ChatHelper.setSessionFlag, read by the session repository
    val sessionFlag = MutableLiveData(false)
    val sessionFlagLiveData: MutableLiveData<Boolean> get() = sessionFlag
    var sessionExpired = false

    // Refresh requests
    val chatRefreshRequest = MutableLiveData(false)
    val chatRefreshState = MutableLiveData(false)

    // End of the conversation
    val endChatState = MutableLiveData(false)
    var isConversationEnded = false
    var endConversation = false

    // Powered-by footer / live-agent transfer (set from the info's poweredBy property)
    val chatStateLiveData = MutableLiveData(false)
    val isAsapEnabled: MutableLiveData<Boolean> get() = chatStateLiveData
    var useDefaultFooter = false
    var footerShown = false

    // Language
    val showLanguageSelection = MutableLiveData(false)
    var isMultiLanguageEnabled = false
    var preferredLanguage = ""
    // The language ZohoGC.showFlow was asked for, which a stored session's language must match.
    val languageCode: String? get() = preferredLanguage
    var isLanguageChangeHandled = false
    var languageMismatchPopupVisible = true
    // Whether the language-mismatch popup shows: the host hides it through ZohoGC.
    val isSwitchLanguageMessageShown: Boolean get() = languageMismatchPopupVisible
    var locale: Locale = Locale.getDefault()

    val stateLiveData = MutableLiveData<Any?>()
    // The language ZohoGC.showFlow was asked for, which the info request picks first.
    val currentBotId: String get() = preferredLanguage

    // Dialog flags set by ChatHelper
    var flagD = false
    var flagG = false
    var flagL = false
}
