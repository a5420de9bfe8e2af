/*
 * Holds five string-keyed maps (three of ZPResourceData, one of ZPTheme, one of ZPFontStyle) as an
 * immutable proto3 message for the Wire runtime. The constructor takes each map as a plain
 * parameter and stores it in a class-body property through immutableCopyOf, tagged 1 to 5 for the
 * adapter. equals, hashCode and toString all read the five maps together with unknownFields. copy
 * builds a new instance instead of changing this one.
 */
package com.zoho.desk.platform.proto.type

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import proto.adapter.ZPResourceAdapter
/**
 * The map parameters are not properties, so callers reach the maps only through the vals built
 * from them below. unknownFields carries the bytes of tags this class does not declare, and it
 * takes part in copy and equality.
 */
class ZPResource(
	appResource: Map<String, com.zoho.desk.platform.proto.type.ZPResourceData> = emptyMap(),
	globalConstant: Map<String, com.zoho.desk.platform.proto.type.ZPResourceData> = emptyMap(),
	globalVariable: Map<String, com.zoho.desk.platform.proto.type.ZPResourceData> = emptyMap(),
	theme: Map<String, com.zoho.desk.platform.proto.type.ZPTheme> = emptyMap(),
	fontStyle: Map<String, com.zoho.desk.platform.proto.type.ZPFontStyle> = emptyMap(),
	unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : com.squareup.wire.Message<ZPResource, Nothing>(ADAPTER, unknownFields) {
	/**
	 * keyAdapter encodes each entry's key as a STRING and adapter encodes each value with
	 * ZPResourceData's ADAPTER. Tag 1 is the wire number and must stay distinct from the other
	 * four maps' tags.
	 */
	@field:com.squareup.wire.WireField(
		adapter = "com.zoho.desk.platform.proto.type.ZPResourceData#ADAPTER",
		keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
		schemaIndex = 0,
		tag = 1
	)
	val appResource: Map<String, com.zoho.desk.platform.proto.type.ZPResourceData> =
		immutableCopyOf("appResource", appResource)

	@field:com.squareup.wire.WireField(
		adapter = "com.zoho.desk.platform.proto.type.ZPResourceData#ADAPTER",
		keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
		schemaIndex = 1,
		tag = 2
	)
	val globalConstant: Map<String, com.zoho.desk.platform.proto.type.ZPResourceData> =
		immutableCopyOf("globalConstant", globalConstant)

	@field:com.squareup.wire.WireField(
		adapter = "com.zoho.desk.platform.proto.type.ZPResourceData#ADAPTER",
		keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
		schemaIndex = 2,
		tag = 3
	)
	val globalVariable: Map<String, com.zoho.desk.platform.proto.type.ZPResourceData> =
		immutableCopyOf("globalVariable", globalVariable)

	@field:com.squareup.wire.WireField(
		adapter = "com.zoho.desk.platform.proto.type.ZPTheme#ADAPTER",
		keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
		schemaIndex = 3,
		tag = 4
	)
	/**
	 * Values use ZPTheme's adapter, so each entry nests its own color map.
	 */
	val theme: Map<String, com.zoho.desk.platform.proto.type.ZPTheme> = immutableCopyOf("theme", theme)

	@field:com.squareup.wire.WireField(
		adapter = "com.zoho.desk.platform.proto.type.ZPFontStyle#ADAPTER",
		keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
		schemaIndex = 4,
		tag = 5
	)
	val fontStyle: Map<String, com.zoho.desk.platform.proto.type.ZPFontStyle> =
		immutableCopyOf("fontStyle", fontStyle)

	@Deprecated(
		message = "Shouldn't be used in Kotlin",
		level = DeprecationLevel.HIDDEN,
	)
	/**
	 * Hidden from Kotlin and throws AssertionError on every call, so a Java caller has to use the
	 * constructor or copy instead.
	 */
	override fun newBuilder(): Nothing = throw
			AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

	/**
	 * Two instances are equal only when both are ZPResource with the same unknownFields and equal
	 * maps. Map equality ignores insertion order, so the same entries added in a different order
	 * still compare equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is ZPResource) return false
		if (unknownFields != other.unknownFields) return false
		if (appResource != other.appResource) return false
		if (globalConstant != other.globalConstant) return false
		if (globalVariable != other.globalVariable) return false
		if (theme != other.theme) return false
		if (fontStyle != other.fontStyle) return false
		return true
	}

	override fun hashCode(): Int {
		// super.hashCode caches the result, and 0 means it has not been computed yet. Because
		// nothing changes after construction, the cached value stays valid. A combined hash that
		// happens to be 0 is simply recomputed on each call.
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			// Each step multiplies the running value by 37 and adds the next hash, and Int
			// overflow wraps. For example, a running value of 2 and an appResource hash of 5 give
			// 2*37+5 = 79.
			result = result * 37 + appResource.hashCode()
			result = result * 37 + globalConstant.hashCode()
			result = result * 37 + globalVariable.hashCode()
			result = result * 37 + theme.hashCode()
			result = result * 37 + fontStyle.hashCode()
			super.hashCode = result
		}
		return result
	}

	/**
	 * Empty maps are left out, so an instance whose maps are all empty prints as ZPResource{}.
	 */
	override fun toString(): String {
		val result = mutableListOf<String>()
		if (appResource.isNotEmpty()) result += """appResource=$appResource"""
		if (globalConstant.isNotEmpty()) result += """globalConstant=$globalConstant"""
		if (globalVariable.isNotEmpty()) result += """globalVariable=$globalVariable"""
		if (theme.isNotEmpty()) result += """theme=$theme"""
		if (fontStyle.isNotEmpty()) result += """fontStyle=$fontStyle"""
		return result.joinToString(prefix = "ZPResource{", separator = ", ", postfix = "}")
	}

	/**
	 * Every argument defaults to the current value, so copy(theme = t) keeps the other four maps
	 * and unknownFields and replaces only theme.
	 */
	fun copy(
		appResource: Map<String, com.zoho.desk.platform.proto.type.ZPResourceData> = this.appResource,
		globalConstant: Map<String, com.zoho.desk.platform.proto.type.ZPResourceData> = this.globalConstant,
		globalVariable: Map<String, com.zoho.desk.platform.proto.type.ZPResourceData> = this.globalVariable,
		theme: Map<String, com.zoho.desk.platform.proto.type.ZPTheme> = this.theme,
		fontStyle: Map<String, com.zoho.desk.platform.proto.type.ZPFontStyle> = this.fontStyle,
		unknownFields: okio.ByteString = this.unknownFields,
	): ZPResource = ZPResource(appResource, globalConstant, globalVariable, theme, fontStyle, unknownFields)

	companion object {
		private const val serialVersionUID: Long = 0L

		// The adapter receives LENGTH_DELIMITED encoding, the class and PROTO_3. The constructor
		// hands this same ADAPTER to Message.
		@JvmField
		val ADAPTER: com.squareup.wire.ProtoAdapter<ZPResource> = ZPResourceAdapter(FieldEncoding.LENGTH_DELIMITED,
			ZPResource::class,
			Syntax.PROTO_3)
	}
}
