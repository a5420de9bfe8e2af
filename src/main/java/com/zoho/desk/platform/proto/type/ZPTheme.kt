/*
 * Wraps a string-keyed map of ZPThemeColor values as an immutable proto3 Wire message, which
 * ZPResource.theme uses as its value type. The single map is tagged 1. equals, hashCode, toString
 * and copy follow the same pattern as the other messages here, comparing and hashing unknownFields
 * together with the map.
 */
package com.zoho.desk.platform.proto.type

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import proto.adapter.ThemeAdapter
class ZPTheme(
	color: Map<String, com.zoho.desk.platform.proto.type.ZPThemeColor> = emptyMap(),
	unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : com.squareup.wire.Message<ZPTheme, Nothing>(ADAPTER, unknownFields) {
	/**
	 * Keys use the STRING adapter and values use ZPThemeColor's ADAPTER. The map is stored through
	 * immutableCopyOf rather than as the caller's argument.
	 */
	@field:com.squareup.wire.WireField(
		adapter = "com.zoho.desk.platform.proto.type.ZPThemeColor#ADAPTER",
		keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
		schemaIndex = 0,
		tag = 1
	)
	val color: Map<String, com.zoho.desk.platform.proto.type.ZPThemeColor> = immutableCopyOf("color", color)

	@Deprecated(
		message = "Shouldn't be used in Kotlin",
		level = DeprecationLevel.HIDDEN,
	)
	override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

	/**
	 * Equal only when unknownFields match and both color maps hold the same entries, in any order.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is ZPTheme) return false
		if (unknownFields != other.unknownFields) return false
		if (color != other.color) return false
		return true
	}

	/**
	 * The hash is unknownFields' hash times 37 plus color's hash, cached in super.hashCode once it
	 * is nonzero.
	 */
	override fun hashCode(): Int {
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + color.hashCode()
			super.hashCode = result
		}
		return result
	}

	/**
	 * An empty color map prints as ZPTheme{}.
	 */
	override fun toString(): String {
		val result = mutableListOf<String>()
		if (color.isNotEmpty()) result += """color=$color"""
		return result.joinToString(prefix = "ZPTheme{", separator = ", ", postfix = "}")
	}

	/**
	 * copy() with no arguments gives an equal but separate instance, and copy(color = m) keeps
	 * unknownFields.
	 */
	fun copy(
		color: Map<String, com.zoho.desk.platform.proto.type.ZPThemeColor> = this.color,
		unknownFields: okio.ByteString = this.unknownFields,
	): ZPTheme = ZPTheme(color, unknownFields)

	companion object {
		private const val serialVersionUID: Long = 0L

		@JvmField
		val ADAPTER: com.squareup.wire.ProtoAdapter<ZPTheme> = ThemeAdapter(FieldEncoding.LENGTH_DELIMITED,
			ZPTheme::class,
			Syntax.PROTO_3)
	}
}
