/*
 * Converts ZPThemeColor values to and from the protobuf wire format: a color name at tag 1 and
 * optional light and dark ZPColor messages at tags 2 and 3, with leftover fields held in a
 * bytes.UnknownFields value. encodedSize and both encoders apply the same null checks, so sizing
 * and writing agree. redact keeps the name while redacting both colors and emptying the unknown
 * fields.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPColor
import com.zoho.desk.platform.proto.type.ZPThemeColor
import bytes.UnknownFields
import kotlin.reflect.KClass

class ZPThemeColorAdapter(fieldEncoding: FieldEncoding, type: KClass<*>?, typeUrl: String?, syntax: Syntax, identity: ZPThemeColor?, sourceFileName: String?) : ProtoAdapter<ZPThemeColor>(fieldEncoding, type, typeUrl, syntax, identity, sourceFileName) {
    override fun encodedSize(value: ZPThemeColor): Int {
        var size =  value.unknownFields.size()
        // colorName is counted and written with no null or default check, unlike the two colors.
        size += STRING.encodedSizeWithTag(1, value.colorName)
        if(value.lightColor != null) size += ZPColor.ADAPTER.encodedSizeWithTag(2, value.lightColor)
        if(value.darkColor != null) size += ZPColor.ADAPTER.encodedSizeWithTag(3, value.darkColor)
        return size
    }

    // The reverse writer takes the fields in descending tag order.
    override fun encode(wrt: ReverseProtoWriter, value: ZPThemeColor) {
        wrt.d(value.unknownFields)
        if(value.darkColor != null) ZPColor.ADAPTER.encodeWithTag(wrt, 3, value.darkColor)
        if(value.lightColor != null) ZPColor.ADAPTER.encodeWithTag(wrt, 2, value.lightColor)
        STRING.encodeWithTag(wrt, 1, value.colorName)
    }

    override fun encode(wtr: ProtoWriter, value: ZPThemeColor) {
        STRING.encodeWithTag(wtr, 1, value.colorName)
        if(value.lightColor != null) ZPColor.ADAPTER.encodeWithTag(wtr, 2, value.lightColor)
        if(value.darkColor != null) ZPColor.ADAPTER.encodeWithTag(wtr, 3, value.darkColor)
        wtr.a(value.unknownFields)
    }

    override fun decode(rdr: ProtoReader): ZPThemeColor {
        // All three start null, so a message lacking one of these tags leaves that constructor
        // argument null.
        var colorname: String? = null
        var light: ZPColor? = null
        var dark : ZPColor? = null
        val token = rdr.d()
        while (true) {
            // Tags 1 to 3 fill the locals, with a later repeat replacing the earlier value; -1
            // stops the loop, and any other tag is passed to rdr.j.
            when (val tag = rdr.g()) {
                1 -> colorname = STRING.decode(rdr)
                2 -> light = ZPColor.ADAPTER.decode(rdr)
                3 -> dark = ZPColor.ADAPTER.decode(rdr)
                -1 -> {
                    break
                }
                else -> rdr.j(tag)
            }
        }
        // The token taken before the loop is handed to rdr.e, whose result becomes the
        // unknownFields argument.
        return ZPThemeColor(colorname, light, dark, rdr.e(token))
    }

    override fun redact(value: ZPThemeColor): ZPThemeColor {
        return value.copy(lightColor = value.lightColor?.let { ZPColor.ADAPTER.redact(it) },
        darkColor = value.darkColor?.let { ZPColor.ADAPTER.redact(it) },
        unknownFields = UnknownFields.EMPTY)
    }
}
