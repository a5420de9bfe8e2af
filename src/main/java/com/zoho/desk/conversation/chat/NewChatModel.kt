/*
 * Models each row of a chat list as one case of a sealed hierarchy, so a `when` over NewChatModel
 * can be checked for exhaustiveness. Each case carries one Message plus isTop and isBottom flags.
 * All three are mutable and passed up to the base constructor. The three display flags in the base
 * body start false and are set after construction, apart from the constructor values.
 */
package com.zoho.desk.conversation.chat

import com.zoho.desk.conversation.pojo.Message

/**
 * Every case overrides all three constructor properties, so reads and writes through a
 * NewChatModel reference dispatch to the case's own fields.
 */
sealed class NewChatModel(open var message: Message, open var isTop: Boolean, open var isBottom: Boolean) {
    /**
     * These flags are declared in the class body, not in a constructor, so the data class equals,
     * hashCode, toString and copy of each case ignore them; a copy() starts with all three false
     * again.
     */
    var isCanShowDate = false
    var isCanShowActor = false
    var isClickable = false
    /**
     * The cases share the same three constructor fields and differ only by type, so equality holds
     * only between instances of the same case with equal message, isTop and isBottom.
     */
    data class TextOutMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class OutMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class OutAttachmentMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class OutOtherAttachmentMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class InMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class InAudioAttachmentMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class InFileAttachmentMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class InCardMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class SubmitTicketOutMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class OutListMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class TextSingleArticleOutMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class LayoutOutMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class OutCarouselMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class InfoMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class SyncMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false): NewChatModel(message,isTop,isBottom) {
        // syncCount starts at 0 and, being outside the constructor, is neither compared in equals
        // nor carried over by copy.
        var syncCount:Long = 0
    }
    data class Space(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false):NewChatModel(message,isTop,isBottom)
    data class ActionMessage(override var message: Message, override var isTop: Boolean = false, override var isBottom: Boolean = false): NewChatModel(message,isTop,isBottom)
}
