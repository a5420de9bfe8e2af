/*
 * Suspend block of two arguments whose behavior depends on mode, with target cast to whatever that
 * mode needs. Modes 0 to 2 pass an item change and new state to a paging repository reached
 * through three different holders. Mode 3 reacts to a chat model changing, mode 4 merges font
 * overrides, and the last mode picks between two generational hints.
 */
package app.ui.compose2

import androidx.paging.LoadType
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.view.ChatController
import com.zoho.desk.platform.proto.type.ZPFont
import events.ItemChange
import events.ItemState
import app.screen.FontRegistry
import hints.GenerationalHint
import hints.HintPriority
import paging.PagingRepository
import runtime.StateHolder
import screens.GridBinder
import screens.SectionBinder

/**
 * Two-argument suspend block; [mode] selects what is done with [target] and the arguments.
 */
class UpdateStateLambda(private val target: Any?, private val mode: Int) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (mode) {
            0 -> {
                // Modes 0 to 2 differ only in how target leads to the repository; key, position
                // and state go through unchanged.
                val change = first as ItemChange
                val update = second as ItemState
                (target as SectionBinder).repository.updateItem(change.key, change.position, update)
                return Unit
            }
            1 -> {
                val change = first as ItemChange
                val update = second as ItemState
                ((target as StateHolder).value as PagingRepository).updateItem(change.key, change.position, update)
                return Unit
            }
            2 -> {
                val change = first as ItemChange
                val update = second as ItemState
                (target as GridBinder).repository.updateItem(change.key, change.position, update)
                return Unit
            }
            3 -> {
                val previous = first as NewChatModel?
                val current = second as NewChatModel?
                if (previous != null || current != null) {
                    if (current == null) {
                        val direction = previous?.message?.chat?.direction
                        // direction can equal "in" only when previous is non-null, so the !!
                        // cannot fail here.
                        if (direction == "in" && previous!!.message.chat.status == "SUBMITTED") {
                            (target as ChatController).submitted.postValue(true)
                        }
                        if (previous != null) {
                            previous.setClickable(true)
                        }
                    } else if (previous != null) {
                        previous.setClickable(false)
                    }
                }
                return null
            }
            4 -> {
                val screenKey = first as String
                val overrides = second as Map<String, String>
                val existing = ((target as FontRegistry).fonts as Map<String, Map<String, ZPFont>>)[screenKey]
                // Works on a mutable copy, and a screen key with no entry yields an empty map.
                // Override keys missing from the copy are ignored, so only fonts that already
                // exist are changed.
                val fonts = (existing ?: emptyMap()).toMutableMap()
                for ((key, value) in overrides) {
                    val font = fonts[key]
                    if (font != null) {
                        fonts[key] = font.copy(value)
                    }
                }
                return fonts
            }
            else -> {
                val previous = first as GenerationalHint
                val current = second as GenerationalHint
                val loadType = target as LoadType
                var prioritized = false
                val currentGeneration = current.generationId
                val previousGeneration = previous.generationId
                // A newer generation always wins. For example, generation 3 against 2 returns
                // current, 1 against 2 keeps previous, and equal generations are decided by
                // HintPriority with the load type.
                if (currentGeneration > previousGeneration) {
                    prioritized = true
                } else if (currentGeneration >= previousGeneration) {
                    prioritized = HintPriority.shouldPrioritizeOver(current.hint, previous.hint, loadType)
                }
                return if (prioritized) current else previous
            }
        }
    }
}
