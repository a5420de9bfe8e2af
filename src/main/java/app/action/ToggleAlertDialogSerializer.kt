/*
 * Writes and reads ToggleAlertDialog as two elements. The first is dialogState, encoded as a
 * ToggleUI.SheetState through slot 0 of ToggleAlertDialog.childSerializers, and the second is a
 * nullable string dialogId. Deserializing loops until DECODE_DONE and sets bit 1 for dialogState
 * and bit 2 for dialogId in tableId. It passes that mask, with both values, to the
 * ToggleAlertDialog constructor without checking for missing elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import A8.q_2
import com.zoho.desk.platform.proto.businessLogic.ToggleUI
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ToggleAlertDialogSerializer : GeneratedSerializer<ToggleAlertDialog> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ToggleAlertDialog", this, 2).apply {
        addElement("dialogState", false)
        addElement("dialogId", false)
        pushClassAnnotation(SerializerAnnotation())
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ToggleAlertDialog) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeSerializableElement(desc, 0, ToggleAlertDialog.childSerializers[0] as KSerializer<ToggleUI.SheetState>, value.dialogState)
        // A null dialogId goes through the nullable encode call, so the format writes a null
        // marker rather than invoking String.serializer().
        composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.dialogId)
        composite.endStructure(desc)
    }

    /**
     * The !! throws if slot 0 of ToggleAlertDialog.childSerializers is empty. dialogId is wrapped
     * with .nullable to match its nullable encode and decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ToggleAlertDialog.childSerializers[0]!!, String.serializer().nullable)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ToggleAlertDialog {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val childSerializers = ToggleAlertDialog.childSerializers
        var dialogState: ToggleUI.SheetState? = null
        // Despite the names, flag is the loop switch and tableId is the presence mask.
        var flag = true
        var tableId = 0
        var dialogId: String? = null
        while (flag) {
            when (val decodeElementIndex = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> dialogState = composite.decodeSerializableElement(desc, 0, childSerializers[0] as KSerializer<ToggleUI.SheetState>, dialogState).also { tableId = tableId or 1 }
                // Reading an explicit null still sets bit 2, so a record holding both elements
                // gives mask 3 even when dialogId is null.
                1 -> dialogId = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), dialogId).also { tableId = tableId or 2 }
                else -> throw q_2(decodeElementIndex)
            }
        }
        composite.endStructure(desc)
        // If dialogState was absent, it reaches the constructor as null with bit 1 clear; for
        // example, the mask is 2 when only dialogId was read.
        return ToggleAlertDialog(tableId, dialogState, dialogId)
    }
}
