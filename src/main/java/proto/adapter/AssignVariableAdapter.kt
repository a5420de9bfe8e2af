/*
 * Converts AssignVariable messages to and from the protobuf wire format. The only known field is a
 * repeated VariableAssignment list at tag 1. encodedSize and both encode methods produce the same
 * bytes: the assignments in list order, followed by any unknown fields carried over from decoding.
 * decode rebuilds the list and keeps unrecognised fields, and redact drops them.
 */
package proto.adapter

import com.squareup.wire.internal.redactElements
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.AssignVariable
import com.zoho.desk.platform.proto.systemMethod.VariableAssignment
import okio.ByteString
import kotlin.reflect.KClass

class AssignVariableAdapter(fieldEncoding: FieldEncoding, type: KClass<*>?, typeUrl: String?, syntax: Syntax, identity: AssignVariable?, sourceFileName: String?) : ProtoAdapter<AssignVariable>(fieldEncoding, type, typeUrl, syntax, identity, sourceFileName) {
    override fun encodedSize(value: AssignVariable): Int {
        var size =  value.unknownFields.size
        // Each element costs its own tag byte, a length prefix and its body, so two 3-byte
        // assignments add 5 + 5 = 10 bytes.
        size += VariableAssignment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.assignments)
        return size
    }

    override fun encode(wrt: ReverseProtoWriter, value: AssignVariable) {
        // The reverse writer fills the buffer from the end, so unknown fields written first end up
        // after the assignments, the same layout as the forward encode.
        wrt.writeBytes(value.unknownFields)
        VariableAssignment.ADAPTER.asRepeated().encodeWithTag(wrt, 1, value.assignments)
    }

    override fun encode(wtr: ProtoWriter, value: AssignVariable) {
        VariableAssignment.ADAPTER.asRepeated().encodeWithTag(wtr, 1, value.assignments)
        wtr.writeBytes(value.unknownFields)
    }

    override fun decode(rdr: ProtoReader): AssignVariable {
        val assignments = mutableListOf<VariableAssignment>()
        val token = rdr.beginMessage()
        while (true) {
            when (val tag = rdr.nextTag()) {
                // Every tag-1 occurrence appends, so the list keeps the wire order of the repeated
                // field.
                1 -> assignments.add(VariableAssignment.ADAPTER.decode(rdr))
                -1 -> {
                    break
                }
                else -> rdr.readUnknownField(tag)
            }
        }
        return AssignVariable(assignments, rdr.endMessageAndGetUnknownFields(token))
    }

    override fun redact(value: AssignVariable): AssignVariable {
        return value.copy(assignments= value.assignments.redactElements(VariableAssignment.ADAPTER),
        unknownFields= ByteString.EMPTY)
    }
}
