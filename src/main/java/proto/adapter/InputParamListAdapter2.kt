/*
 * Encodes and decodes a Median value whose numbers list holds ZPInputParam messages under field 1.
 * decode appends each field 1 occurrence in order and keeps other tags as unknown bytes. The two
 * encode overloads and encodedSize share the field number and list so their output and size agree.
 */
package proto.adapter

import com.squareup.wire.internal.redactElements
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString
class InputParamListAdapter2(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    typeUrl: String,
    syntax: Syntax,
    identity: Median?,
    sourceFile: String,
) : ProtoAdapter<Median>(
    fieldEncoding,
    type,
    typeUrl,
    syntax,
    identity,
    sourceFile,
) {

    /**
     * Each element adds a key, a length and its payload. Two 2-byte elements give 2 × (1 + 1 + 2)
     * = 8 bytes plus the unknown field size.
     */
    override fun encodedSize(median: Median): Int {
        return median.unknownFields.size +
                ZPInputParam.ADAPTER.asRepeated().encodedSizeWithTag(FIELD_NUMBER, median.numbers)
    }

    /**
     * A new Median is built instead of copied, so it carries only the redacted list and no unknown
     * bytes.
     */
    override fun redact(median: Median): Median {

        val zpInputListRedacted: List<ZPInputParam> = median.numbers.redactElements(ZPInputParam.ADAPTER)

        return Median(zpInputListRedacted, ByteString.EMPTY)
    }

    /**
     * The list is written after the unknown bytes because this writer prepends, putting the
     * elements before them in the final output.
     */
    override fun encode(writer: ReverseProtoWriter, median: Median) {
        writer.writeBytes(median.unknownFields)
        ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, FIELD_NUMBER, median.numbers)
    }

    override fun encode(writer: ProtoWriter, median: Median) {
        ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 1, median.numbers)
        writer.writeBytes(median.unknownFields)
    }

    override fun decode(reader: ProtoReader): Median {
        val numbers: MutableList<ZPInputParam> = mutableListOf()
        val beginMessage = reader.beginMessage()
        while (true) {
            val nextTag = reader.nextTag()
            if (nextTag != -1) {
                // Any tag other than 1 is kept as an unknown field, so it survives a later encode.
                if (nextTag != 1) {
                    reader.readUnknownField(nextTag)
                } else {
                    numbers.add(ZPInputParam.ADAPTER.decode(reader))
                }
            } else {
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return Median(numbers, unknownFields)
            }
        }
    }

    companion object {
        /**
         * encodedSize and the reverse encode use this constant, while the forward encode and
         * decode write the literal 1, so a change here must be made in all four places.
         */
        private const val FIELD_NUMBER = 1
    }
}
