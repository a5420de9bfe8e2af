/*
 * Converts ReduceList messages to and from the protobuf wire format. The message holds three
 * optional ZPInputParam values: list at tag 1, initial at tag 2 and reducer at tag 3. Each field
 * is sized, written and redacted only when non-null, and decode leaves absent fields null, so a
 * null field round-trips as null. The two encoders produce identical bytes, ascending tags then
 * unknown fields.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import kotlin.reflect.KClass

class InputParamsAdapter(fieldEncoding: FieldEncoding, type: KClass<*>?, typeUrl: String?, syntax: Syntax, identity: ReduceList?, sourceFileName: String?) : ProtoAdapter<ReduceList>(fieldEncoding, type, typeUrl, syntax, identity, sourceFileName) {
    override fun encodedSize(value: ReduceList): Int {
        var size =  value.unknownFields.size
        // With only list set to a 4-byte ZPInputParam, the size is 1 tag byte + 1 length byte + 4
        // = 6, plus any unknown-field bytes.
        if(value.list != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
        if(value.initial != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.initial)
        if(value.reducer != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.reducer)
        return size
    }

    // The reverse writer takes the fields in descending tag order.
    override fun encode(wrt: ReverseProtoWriter, value: ReduceList) {
        // Written before the fields so that, once the reverse writer finishes, they follow tag 3
        // just as in the forward encoder.
        wrt.writeBytes(value.unknownFields)
        if(value.reducer != null) ZPInputParam.ADAPTER.encodeWithTag(wrt, 3, value.reducer)
        if(value.initial != null) ZPInputParam.ADAPTER.encodeWithTag(wrt, 2, value.initial)
        if(value.list != null) ZPInputParam.ADAPTER.encodeWithTag(wrt, 1, value.list)
    }

    override fun encode(wtr: ProtoWriter, value: ReduceList) {
        if(value.list != null) ZPInputParam.ADAPTER.encodeWithTag(wtr, 1, value.list)
        if(value.initial != null) ZPInputParam.ADAPTER.encodeWithTag(wtr, 2, value.initial)
        if(value.reducer != null) ZPInputParam.ADAPTER.encodeWithTag(wtr, 3, value.reducer)
        wtr.writeBytes(value.unknownFields)
    }

    override fun decode(rdr: ProtoReader): ReduceList {
        var list: ZPInputParam? = null
        var initial: ZPInputParam? = null
        var reducer: ZPInputParam? = null
        val token = rdr.beginMessage()
        while (true) {
            when (val tag = rdr.nextTag()) {
                // A repeated tag replaces the earlier value of that field.
                1 -> list = ZPInputParam.ADAPTER.decode(rdr)
                2 -> initial = ZPInputParam.ADAPTER.decode(rdr)
                3 -> reducer = ZPInputParam.ADAPTER.decode(rdr)
                -1 -> {
                    break
                }
                else -> rdr.readUnknownField(tag)
            }
        }
        return ReduceList(list, initial, reducer, rdr.endMessageAndGetUnknownFields(token))
    }

    override fun redact(value: ReduceList): ReduceList {
        // Built with the constructor rather than copy, naming all four properties, so
        // unknownFields is set empty explicitly alongside the redacted children.
        return ReduceList(list= value.list?.let { ZPInputParam.ADAPTER.redact(it) }, initial= value.initial?.let { ZPInputParam.ADAPTER.redact(it) }, reducer = value.reducer?.let { ZPInputParam.ADAPTER.redact(it) }, unknownFields = ByteString.EMPTY)
    }
}
