/*
 * Describes a colour-to-hex conversion step as an immutable proto3 message. It holds one optional
 * ZPInputParam for the colour, two optional ZPOutput slots for the light and dark hex strings, and
 * a ZPColor.HexStringType choice that defaults to RGB. The message is read and written through the
 * companion ADAPTER given to the Message base. Unlike the other fields, hexStringType is never
 * null. equals, hashCode and toString therefore include it without a null check, and copy keeps it
 * unless a new value is passed.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPColor
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPOutput
import okio.ByteString
import proto.adapter.ThemeColorToHexStringAdapter
import kotlin.jvm.JvmField

/**
 * The adapter string for tag 4 ends in HexStringType#ADAPTER with an escaped dollar before
 * HexStringType. The escape yields the JVM name of the nested enum, whereas a plain $ inside a
 * Kotlin string literal would start a template.
 */
class ThemeColorToHexString(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val color: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val lightColorHexString: ZPOutput? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val darkColorHexString: ZPOutput? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.type.ZPColor${'$'}HexStringType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val hexStringType: ZPColor.HexStringType = ZPColor.HexStringType.RGB,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ThemeColorToHexString, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ThemeColorToHexString) return false
        if (unknownFields != other.unknownFields) return false
        if (color != other.color) return false
        if (lightColorHexString != other.lightColorHexString) return false
        if (darkColorHexString != other.darkColorHexString) return false
        if (hexStringType != other.hexStringType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (color?.hashCode() ?: 0)
            result = result * 37 + (lightColorHexString?.hashCode() ?: 0)
            result = result * 37 + (darkColorHexString?.hashCode() ?: 0)
            // This line has no null check because hexStringType cannot be null. An enum's hashCode
            // is based on object identity, so this part of the hash can differ between JVM runs.
            result = result * 37 + hexStringType.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (color != null) result += """color=$color"""
        if (lightColorHexString != null) result += """lightColorHexString=$lightColorHexString"""
        if (darkColorHexString != null) result += """darkColorHexString=$darkColorHexString"""
        // This entry is added without a null test, so even a default instance prints its
        // hexStringType entry.
        result += """hexStringType=$hexStringType"""
        return result.joinToString(prefix = "ThemeColorToHexString{", separator = ", ", postfix = "}")
    }

    /**
     * The arguments are passed on in constructor order, so hexStringType must stay fourth, just
     * before unknownFields.
     */
    fun copy(
        color: ZPInputParam? = this.color,
        lightColorHexString: ZPOutput? = this.lightColorHexString,
        darkColorHexString: ZPOutput? = this.darkColorHexString,
        hexStringType: ZPColor.HexStringType = this.hexStringType,
        unknownFields: ByteString = this.unknownFields,
    ): ThemeColorToHexString = ThemeColorToHexString(color, lightColorHexString, darkColorHexString, hexStringType,
        unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ThemeColorToHexString> = ThemeColorToHexStringAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ThemeColorToHexString::class,
            "type.googleapis.com/ThemeColorToHexString",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )

        private const val serialVersionUID: Long = 0L
    }
}
