/*
 * Defines a one-field message that carries a requested screen orientation, with the nested
 * ScreenOrientation enum mapping six constants to wire numbers 0 to 5. The message goes through
 * the companion ADAPTER, while the enum's own ADAPTER turns numbers back into constants through
 * fromValue. UNSPECIFIED is both the constructor default and the enum's identity value.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import kotlin.jvm.JvmStatic
import okio.ByteString

class SetOrientation(
                                    @field:WireField(tag = 1, adapter = "com.zoho.desk.platform.proto.businessLogic.SetOrientation\$ScreenOrientation#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
                                    val orientation: ScreenOrientation =
                                    ScreenOrientation.UNSPECIFIED,unknownFields:ByteString=ByteString.EMPTY): Message<SetOrientation, Nothing>(ADAPTER, unknownFields) {
        companion object{
            @JvmField
            val ADAPTER: ProtoAdapter<SetOrientation> = SetOrientationAdapter(FieldEncoding.LENGTH_DELIMITED, SetOrientation::class, Syntax.PROTO_3)
            private const val serialVersionUID: Long = 0
        }
        fun copy(orientation: ScreenOrientation = this.orientation, unknownFields: ByteString = this.unknownFields) =
                SetOrientation(orientation, unknownFields)
                    override fun equals(other: Any?): Boolean {
                        if (other === this) return true
                        if (other !is SetOrientation) return false
                        if (unknownFields != other.unknownFields) return false
                        if (orientation != other.orientation) return false
                        return true
                    }
                    /**
                     * Uses the same caching as other messages, with 0 meaning not yet computed;
                     * orientation.hashCode() is the enum constant's identity hash, not its wire
                     * number, so the result can differ between JVM runs.
                     */
                    override fun hashCode(): Int {
                        var result = super.hashCode
                        if (result != 0) return result
                        result = unknownFields.hashCode()
                        result = result * 37 + orientation.hashCode()
                        super.hashCode = result
                        return result
                    }
                    /**
                     * orientation is printed even at its default, giving
                     * SetOrientation{orientation=UNSPECIFIED}.
                     */
                    override fun toString(): String {
                        val result = mutableListOf<String>()
                        result += """orientation=$orientation"""
                        return result.joinToString(prefix = "SetOrientation{", separator = ", ", postfix = "}")
                    }
                        @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
                            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")



    /**
     * value is the wire number, and a new constant also needs a branch in fromValue, or numbers
     * will never map to it.
     */
    enum class ScreenOrientation(override val value: Int) : WireEnum {
                UNSPECIFIED(0),
      PORTRAIT(1),
      LANDSCAPE(2),
      SENSOR_PORTRAIT(3),
      SENSOR_LANDSCAPE(4),
      LOCKED(5);
      companion object {@JvmField
      /**
       * UNSPECIFIED is passed as the proto3 identity value, and the lookup delegates to the
       * companion fromValue, so both paths share one table.
       */
      val ADAPTER: ProtoAdapter<ScreenOrientation> =  object : EnumAdapter<ScreenOrientation>(ScreenOrientation::class, Syntax.PROTO_3,UNSPECIFIED){
                override fun fromValue(value: Int) = ScreenOrientation.fromValue(value)
            }
            @JvmStatic()
            fun fromValue(value: Int): ScreenOrientation? =
                when (value) {0 -> UNSPECIFIED
                    1 -> PORTRAIT
                    2 -> LANDSCAPE
                    3 -> SENSOR_PORTRAIT
                    4 -> SENSOR_LANDSCAPE
                    5 -> LOCKED
                    else -> null }
            } }
        }
