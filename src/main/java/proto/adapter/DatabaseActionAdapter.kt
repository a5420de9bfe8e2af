/*
 * Converts DatabaseAction messages to and from the protobuf wire format: a transaction name at tag
 * 1, repeated ZPArgument entries at tag 2, a ZPInputParam at tag 3, an optional ZPOutput at tag 4
 * and a flag at tag 5. encodedSize must agree field by field with the two encoders. The encoders
 * apply the same conditions in opposite call orders, so both yield ascending tags followed by
 * unknown fields. decode reads tags until the end marker, and redact clears unknown fields while
 * redacting nested messages.
 */
package proto.adapter

import com.squareup.wire.internal.redactElements
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.DatabaseAction
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPOutput
import okio.ByteString
import kotlin.reflect.KClass

class DatabaseActionAdapter(fieldEncoding: FieldEncoding, type: KClass<*>?, typeUrl: String?, syntax: Syntax, identity: DatabaseAction?, sourceFileName: String?) : ProtoAdapter<DatabaseAction>(fieldEncoding, type, typeUrl, syntax, identity, sourceFileName) {
    override fun encodedSize(value: DatabaseAction): Int {
        var size =  value.unknownFields.size
        // The name is sized and written only when it differs from the empty default, and decode
        // starts from that same default, so an omitted tag 1 reads back unchanged.
        if(value.transactionName != "") size += STRING.encodedSizeWithTag(1, value.transactionName)
        size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(2, value.arguments)
        size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.list)
        if(value.returnValue != null) size += ZPOutput.ADAPTER.encodedSizeWithTag(4, value.returnValue)
        // The flag is sized and written on every call, with no default check, unlike tags 1 and 4.
        size += BOOL.encodedSizeWithTag(5, value.isFlowable)
        return size
    }

    // The reverse writer takes the fields in descending tag order.
    override fun encode(wrt: ReverseProtoWriter, value: DatabaseAction) {
        // Unknown fields go in first so they land last in the finished buffer.
        wrt.writeBytes(value.unknownFields)
        BOOL.encodeWithTag(wrt, 5, value.isFlowable)
        if(value.returnValue != null) ZPOutput.ADAPTER.encodeWithTag(wrt, 4, value.returnValue)
        ZPInputParam.ADAPTER.encodeWithTag(wrt, 3, value.list)
        ZPArgument.ADAPTER.asRepeated().encodeWithTag(wrt, 2, value.arguments)
        if(value.transactionName != "") STRING.encodeWithTag(wrt, 1, value.transactionName)
    }

    override fun encode(wtr: ProtoWriter, value: DatabaseAction) {
        if(value.transactionName != "") STRING.encodeWithTag(wtr, 1, value.transactionName)
        ZPArgument.ADAPTER.asRepeated().encodeWithTag(wtr, 2, value.arguments)
        ZPInputParam.ADAPTER.encodeWithTag(wtr, 3, value.list)
        if(value.returnValue != null) ZPOutput.ADAPTER.encodeWithTag(wtr, 4, value.returnValue)
        BOOL.encodeWithTag(wtr, 5, value.isFlowable)
        wtr.writeBytes(value.unknownFields)
    }

    override fun decode(rdr: ProtoReader): DatabaseAction {
        var transactionName = ""
        val arguments = mutableListOf<ZPArgument>()
        var input: ZPInputParam? = null
        var retValue: ZPOutput? = null
        // Starts null, so a message without tag 5 passes null for the flag to the constructor.
        var isFlowable: Boolean? = null
        val token = rdr.beginMessage()
        while (true) {
            when (val tag = rdr.nextTag()) {
                1 -> transactionName = STRING.decode(rdr)
                2 -> arguments.add(ZPArgument.ADAPTER.decode(rdr))
                // For singular fields, a later occurrence of the same tag replaces the earlier
                // value rather than merging into it.
                3 -> input = ZPInputParam.ADAPTER.decode(rdr)
                4 -> retValue = ZPOutput.ADAPTER.decode(rdr)
                5 -> isFlowable = BOOL.decode(rdr)
                -1 -> {
                    break
                }
                else -> rdr.readUnknownField(tag)
            }
        }
        return DatabaseAction(transactionName, arguments, input, retValue, isFlowable, rdr.endMessageAndGetUnknownFields(token))
    }

    override fun redact(value: DatabaseAction): DatabaseAction {
        // transactionName and isFlowable are kept as they are; only the nested messages are
        // redacted, and unknown fields are dropped.
        return value.copy(arguments= value.arguments.redactElements(ZPArgument.ADAPTER),
        list= value.list?.let { ZPInputParam.ADAPTER.redact(it) },
        returnValue= value.returnValue?.let { ZPOutput.ADAPTER.redact(it) },
        unknownFields= ByteString.EMPTY)
    }
}
