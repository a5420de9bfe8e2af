/*
 * Converts the file-picker configuration message, with two optional ZPInputParam fields, to and
 * from protobuf bytes. encodedSize, both encode methods and decode agree on tag 1 for
 * allowedMimeTypes and tag 2 for allowMultipleSelection, and each nested value goes through
 * ZPInputParam.ADAPTER. Unrecognized tags are kept as unknownFields on decode and written back on
 * encode, while redact returns only redacted nested fields.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

/**
 * The type URL names this message when it is packed into an Any, no identity value is given, and
 * the source proto file is recorded.
 */
class ZPFilePickerAdapter(encoding: FieldEncoding, kClass: KClass<*>, syntax: Syntax) : ProtoAdapter<ZPSystemPickerConfig.ZPFilePicker>(encoding,kClass,"type.googleapis.com/ZPSystemPickerConfig.ZPFilePicker",syntax,null,"BusinessLogic.proto") {
                /**
                 * Absent fields add 0; with only allowedMimeTypes set and no unknown bytes, the
                 * size is just that one field's tagged size.
                 */
                override fun encodedSize(value: ZPSystemPickerConfig.ZPFilePicker): Int {
                    return (value.unknownFields.size
                        + (if (value.allowedMimeTypes != null)ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.allowedMimeTypes)else 0)
                        + (if (value.allowMultipleSelection != null)ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.allowMultipleSelection)else 0)
                    )
                }
                override fun encode(writer: ProtoWriter, value: ZPSystemPickerConfig.ZPFilePicker) {
                    if(value.allowedMimeTypes!=null) ZPInputParam.ADAPTER.encodeWithTag(writer,1,value.allowedMimeTypes)
                    if(value.allowMultipleSelection!=null) ZPInputParam.ADAPTER.encodeWithTag(writer,2,value.allowMultipleSelection)
                    writer.writeBytes(value.unknownFields)
                }
                /**
                 * The reverse writer builds its output back to front, so writing unknown fields,
                 * then tag 2, then tag 1 gives the same byte order as the forward encode.
                 */
                override fun encode(writer: ReverseProtoWriter, value: ZPSystemPickerConfig.ZPFilePicker) {
                    writer.writeBytes(value.unknownFields)
                    if(value.allowMultipleSelection!=null) ZPInputParam.ADAPTER.encodeWithTag(writer,2,value.allowMultipleSelection)
                    if(value.allowedMimeTypes!=null) ZPInputParam.ADAPTER.encodeWithTag(writer,1,value.allowedMimeTypes)}
                override fun decode(reader: ProtoReader): ZPSystemPickerConfig.ZPFilePicker {
                    var allowedMimeTypes:ZPInputParam?= null
                    var allowMultipleSelection:ZPInputParam?= null
                    val token = reader.beginMessage()
                    while (true) {
                        // nextTag returns -1 at the end of the message, and a repeated tag
                        // overwrites the earlier value. Other tags are buffered, and
                        // endMessageAndGetUnknownFields returns them.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> allowedMimeTypes = ZPInputParam.ADAPTER.decode(reader)
                            2 -> allowMultipleSelection = ZPInputParam.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPSystemPickerConfig.ZPFilePicker(
                        allowedMimeTypes = allowedMimeTypes,
                        allowMultipleSelection = allowMultipleSelection,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }
                /**
                 * Each present field is redacted through its adapter, null stays null, and
                 * unknownFields is emptied.
                 */
                override fun redact(value: ZPSystemPickerConfig.ZPFilePicker): ZPSystemPickerConfig.ZPFilePicker {
                    return value.copy(allowedMimeTypes = value.allowedMimeTypes?.let{
                        ZPInputParam.ADAPTER.redact(it) },
                    allowMultipleSelection = value.allowMultipleSelection?.let{
                        ZPInputParam.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                    )
                    }
                }
