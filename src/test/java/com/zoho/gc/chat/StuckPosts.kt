package com.zoho.gc.chat

import androidx.lifecycle.LiveData
import com.zoho.gc.chat.util.ChatStateHolder
import com.zoho.gc.chat.util.MoreOptionsManager
import java.lang.reflect.Modifier

/**
 * The chat's process-wide LiveData outlive a test in Robolectric's sandbox, while the main looper is
 * reset after each test: a value posted just before that reset never arrives, and LiveData then drops
 * every later post (a later chat never hears that its session is ready, so its list stays empty).
 * Chat tests call this first; it delivers such values.
 */
fun deliverStuckPosts() {
    val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
    val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
    val post = LiveData::class.java.getDeclaredField("mPostValueRunnable").apply { isAccessible = true }
    listOf(ChatStateHolder::class.java, MoreOptionsManager::class.java,
        com.zoho.gc.gc_base.ZDUtil::class.java, com.zoho.desk.conversation.util.ZDUtil::class.java)
        .flatMap { it.declaredFields.filter { f -> Modifier.isStatic(f.modifiers) && LiveData::class.java.isAssignableFrom(f.type) } }
        .map { it.apply { isAccessible = true }.get(null) as LiveData<*> }
        .filter { pending.get(it) !== notSet }
        .forEach { (post.get(it) as Runnable).run() }
}
