/*
 * Writes and reads GetTheme by hand as a two-element structure, theme then overriddenColors,
 * following the shape of plugin-generated serializers. The descriptor fixes the element indices.
 * Serialize writes both elements in that order. Deserialize loops over whatever indices the
 * decoder reports and marks each element it reads as a bit in a mask, which it passes with the
 * values to GetTheme's constructor. The map serializer for overriddenColors is taken from slot 1
 * of GetTheme.childSerializers, so that slot must be filled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import A8.q_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GetThemeSerializer : GeneratedSerializer<GetTheme> {
    /**
     * The order of addElement sets the indices 0 and 1 used in serialize and deserialize, and
     * neither element is marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("GetTheme", this, 2).apply {
        addElement("theme", false)
        addElement("overriddenColors", false)
        // Attaches a SerializerAnnotation instance to the descriptor as a class-level annotation.
        pushClassAnnotation(SerializerAnnotation())
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: GetTheme) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeSerializableElement(desc, 0, SerializableOutputV2Serializer, value.theme)
        // The cast is unchecked and holds only if slot 1 of GetTheme.childSerializers really
        // serializes this map type.
        composite.encodeSerializableElement(desc, 1, GetTheme.childSerializers[1] as KSerializer<HashMap<String, SerializableThemeColor>>, value.overriddenColors)
        composite.endStructure(desc)
    }

    /**
     * The !! throws if GetTheme.childSerializers has no serializer in slot 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SerializableOutputV2Serializer, GetTheme.childSerializers[1]!!)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): GetTheme {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val childSerializers = GetTheme.childSerializers
        var theme: SerializableOutputV2? = null
        var seen1 = 0
        var flag2 = true
        var overriddenColors: HashMap<String, SerializableThemeColor>? = null
        while (flag2) {
            // The decoder may report elements in any order or leave some out. DECODE_DONE ends the
            // loop, and any other index outside 0 and 1 throws.
            when (val decodeElementIndex = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> flag2 = false
                // Each element read sets its own bit: theme sets 1 and overriddenColors sets 2, so
                // a structure holding both ends with seen1 equal to 3.
                0 -> theme = composite.decodeSerializableElement(desc, 0, SerializableOutputV2Serializer, theme).also { seen1 = seen1 or 1 }
                1 -> overriddenColors = composite.decodeSerializableElement(desc, 1, childSerializers[1] as KSerializer<HashMap<String, SerializableThemeColor>>, overriddenColors).also { seen1 = seen1 or 2 }
                else -> throw q_2(decodeElementIndex)
            }
        }
        composite.endStructure(desc)
        // No missing-field check runs here. An absent element reaches GetTheme as null with its
        // bit clear; for example, the mask is 1 when only theme appeared.
        return GetTheme(seen1, theme, overriddenColors)
    }
}
