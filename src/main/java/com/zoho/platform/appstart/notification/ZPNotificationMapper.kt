/*
 * Turns a configured notification definition and an incoming JSON payload into a
 * ResolvedNotificationMessage. Each configured value pairs a dot path with a default. mapMessage
 * resolves every field through resolveValue, which walks the path with stringAtRootedPath and
 * falls back to the default. Paths start at the message object, or at a separate data object when
 * prefixed with $data. String values holding JSON text are parsed during the walk so a path can
 * reach inside them.
 */
package com.zoho.platform.appstart.notification

import com.zoho.desk.platform.proto.notification.ZPNotificationActionGroup
import com.zoho.desk.platform.proto.notification.ZPNotificationMessage
import com.zoho.desk.platform.proto.notification.ZPNotificationSystem
import com.zoho.desk.platform.proto.notification.ZPNotificationValue

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object ZPNotificationMapper {

    /**
     * Leading segment that selects message as the root; paths with no recognised prefix are also
     * walked from message.
     */
    const val MESSAGE_ROOT = "\$message"

    /**
     * Leading segment that selects dataRoot; such paths give null when no dataRoot is passed.
     */
    const val DATA_ROOT = "\$data"

    /**
     * Used only to parse JSON embedded in string values; a malformed string gives null, not an
     * exception.
     */
    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }

    /**
     * Missing id, title and content become empty strings, while blank imageUrl, groupKey,
     * categoryId and bindingMethodId become null.
     */
    fun mapMessage(
        system: ZPNotificationSystem?,
        zpMessage: ZPNotificationMessage?,
        message: JsonObject,
        dataRoot: JsonObject? = null,
        fallbackChannelId: String
    ): ResolvedNotificationMessage {
        val id = resolveValue(zpMessage?.id, message, dataRoot) ?: ""
        val title = resolveValue(zpMessage?.title, message, dataRoot) ?: ""
        val content = resolveValue(zpMessage?.content, message, dataRoot) ?: ""
        val imageUrl = resolveValue(zpMessage?.imageUrl, message, dataRoot)
            ?.takeIf { it.isNotBlank() }
        val groupKey = resolveValue(zpMessage?.groupKey, message, dataRoot)
            ?.takeIf { it.isNotBlank() }
        // A blank or unresolved channel falls back to fallbackChannelId, so the result always has
        // a channel id.
        val channelId = resolveValue(zpMessage?.android?.channelId, message, dataRoot)
            .takeIf { !it.isNullOrBlank() } ?: fallbackChannelId
        val options = zpMessage?.options
        val categoryId = options?.categoryId?.takeIf { it.isNotBlank() }
        // A categoryId matching no system category is still kept on the result but yields no
        // actions; with duplicate ids the first wins.
        val category: ZPNotificationActionGroup? = categoryId?.let { id2 ->
            system?.categories?.firstOrNull { it.id == id2 }
        }
        val actions = category?.let { group ->
            resolveActions(group, message, dataRoot)
        } ?: emptyList()
        return ResolvedNotificationMessage(
            id = id,
            title = title,
            content = content,
            imageUrl = imageUrl,
            groupKey = groupKey,
            channelId = channelId,
            categoryId = categoryId,
            isSilent = options?.isSilent == true,
            isBackgroundUpdate = options?.isBackgroundUpdate == true,
            bindingMethodId = zpMessage?.bindingMethodId?.takeIf { it.isNotBlank() },
            actions = actions
        )
    }

    /**
     * A non-blank methodId answered by methodCaller wins; a null or blank answer falls back to the
     * static value. Gives null when there is no messageType or neither source is non-blank.
     */
    fun resolveMessageTypeKey(
        system: ZPNotificationSystem?,
        message: JsonObject,
        methodCaller: ((methodId: String, message: JsonObject) -> String?)? = null
    ): String? {
        val messageType = system?.messageType ?: return null
        val methodId = messageType.methodId?.takeIf { it.isNotBlank() }
        if (methodId != null && methodCaller != null) {
            val resolved = methodCaller(methodId, message)
            if (!resolved.isNullOrBlank()) return resolved
        }
        return messageType.value_?.takeIf { it.isNotBlank() }
    }

    /**
     * A found path value wins even when it is an empty string; the default applies only when the
     * path is blank or leads nowhere, and an empty default gives null.
     */
    fun resolveValue(
        value: ZPNotificationValue?,
        message: JsonObject,
        dataRoot: JsonObject?
    ): String? {
        if (value == null) return null
        val path = value.jsonDotPath.takeIf { it.isNotBlank() }
        val fromPath = path?.let { stringAtRootedPath(it, message, dataRoot) }
        return fromPath ?: value.defaultValue.takeIf { it.isNotEmpty() }
    }

    private fun resolveActions(
        group: ZPNotificationActionGroup,
        messageRoot: JsonObject,
        dataRoot: JsonObject?
    ): List<ResolvedNotificationAction> {
        // Ids and titles are copied as they are; blank methodId and replyParameterName become
        // null.
        return group.actions.map { action ->
            ResolvedNotificationAction(
                action.actionId,
                action.title,
                action.methodId.takeIf { it.isNotBlank() },
                action.replyParameterName.takeIf { it.isNotBlank() }
            )
        }
    }

    /**
     * Example: "$data.items[0].name" splits into "$data", "items", "[0]", "name", then reads
     * dataRoot.items, takes element 0 and returns its "name" primitive.
     */
    fun stringAtRootedPath(
        path: String,
        message: JsonObject,
        dataRoot: JsonObject?
    ): String? {
        val segments = splitPath(path)
        if (segments.isEmpty()) return null
        val (root, walkSegments) = when {
            segments.first() == MESSAGE_ROOT -> message to segments.drop(1)
            segments.first() == DATA_ROOT -> {
                if (dataRoot == null) return null
                dataRoot to segments.drop(1)
            }
            else -> message to segments
        }
        val node = walkSegments.fold<String, JsonElement?>(root) { acc, seg ->
            if (acc == null) return@fold null
            when {
                seg.startsWith("[") && seg.endsWith("]") -> {
                    val inner = seg.drop(1).dropLast(1)
                    // A non-numeric or out-of-range index ends the walk with null, and later
                    // segments keep it null.
                    val index = inner.toIntOrNull() ?: return@fold null
                    val arr = asJsonArrayOrNull(acc) ?: return@fold null
                    arr.getOrNull(index)
                }
                else -> {
                    val obj = asJsonObjectOrNull(acc) ?: return@fold null
                    obj[seg]
                }
            }
        }
        // Only primitives give a result: a path ending at an object, an array or JSON null yields
        // null, while numbers and booleans come back as text.
        return node.takeIf { it !is JsonNull }?.primitiveString()
    }

    // Splits on dots; "{...}" keeps a segment whole and "[n]" becomes its own index segment.
    fun splitPath(path: String): List<String> {
        val out = mutableListOf<String>()
        // Example: "a.{b.c}.d[2]" gives "a", "b.c", "d", "[2]"; repeated dots produce no empty
        // segments.
        Regex("""(?:\{([^}]+)\}|([^.]+))""").findAll(path).forEach { match ->
            val inner = match.groups[1]?.value
            val simple = match.groups[2]?.value
            when {
                !inner.isNullOrEmpty() -> out.add(inner)
                !simple.isNullOrEmpty() -> {
                    // Non-digit brackets are dropped, so "a[x]" gives "a" and "x", with no index
                    // segment.
                    Regex("""([^\[\]]+)|(\[\d+])""").findAll(simple).forEach { part ->
                        out.add(part.value)
                    }
                }
            }
        }
        return out
    }

    /**
     * Parsing string primitives lets a payload field holding serialized JSON array text be
     * indexed; other primitives give null.
     */
    private fun asJsonArrayOrNull(element: JsonElement): JsonArray? = when (element) {
        is JsonArray -> element
        is JsonPrimitive -> parseStringAsJsonElement(element) as? JsonArray
        else -> null
    }

    private fun asJsonObjectOrNull(element: JsonElement): JsonObject? = when (element) {
        is JsonObject -> element
        is JsonPrimitive -> parseStringAsJsonElement(element) as? JsonObject
        else -> null
    }

    // String primitives may carry embedded JSON; parse them so the path can descend into them.
    private fun parseStringAsJsonElement(element: JsonElement): JsonElement? {
        val p = element as? JsonPrimitive ?: return null
        if (!p.isString) return null
        val s = p.contentOrNull?.takeIf { it.isNotBlank() } ?: return null
        // Any parse failure yields null, which stops the path walk.
        return try {
            json.parseToJsonElement(s)
        } catch (_: Exception) {
            null
        }
    }

    private fun JsonElement.primitiveString(): String? =
        (this as? JsonPrimitive)?.contentOrNull
}
