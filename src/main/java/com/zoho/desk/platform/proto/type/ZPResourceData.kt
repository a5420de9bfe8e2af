/*
 * Describes one named resource entry as an immutable proto3 Wire message: a name, an optional
 * TypedValue default, and a map of localised strings. ZPResource uses these as the values of three
 * of its maps. Equality, hashing, printing and copy all cover the three fields plus unknownFields.
 */
package com.zoho.desk.platform.proto.type

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import proto.adapter.ResourceDataAdapter

/**
 * name and defaultValue are constructor properties labelled OMIT_IDENTITY, so "" and null stand
 * for the unset state under proto3 rules. localisedString is a plain parameter that is stored
 * below.
 */
class ZPResourceData(
	@field:com.squareup.wire.WireField(
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = com.squareup.wire.WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0,
		tag = 1
	)
	val name: String = "",
	@field:com.squareup.wire.WireField(
		adapter = "com.zoho.desk.platform.proto.type.TypedValue#ADAPTER",
		label = com.squareup.wire.WireField.Label.OMIT_IDENTITY,
		schemaIndex = 1,
		tag = 2
	)
	val defaultValue: com.zoho.desk.platform.proto.type.TypedValue? = null,
	localisedString: Map<String, String> = emptyMap(),
	unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : com.squareup.wire.Message<ZPResourceData, Nothing>(ADAPTER, unknownFields) {
	@field:com.squareup.wire.WireField(
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
		schemaIndex = 2,
		tag = 3
	)
	/**
	 * Keys and values are both strings, carried under tag 3.
	 */
	val localisedString: Map<String, String> = immutableCopyOf("localisedString", localisedString)

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is ZPResourceData) return false
		if (unknownFields != other.unknownFields) return false
		if (name != other.name) return false
		if (defaultValue != other.defaultValue) return false
		if (localisedString != other.localisedString) return false
		return true
	}

	/**
	 * Uses the same cached 37-multiplier scheme as the other messages. A null defaultValue adds 0,
	 * so null and a TypedValue whose hash is 0 contribute the same amount, although equals still
	 * tells them apart.
	 */
	override fun hashCode(): Int {
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + name.hashCode()
			result = result * 37 + (defaultValue?.hashCode() ?: 0)
			result = result * 37 + localisedString.hashCode()
			super.hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		// name is always printed after Wire's sanitize, even when it is empty. defaultValue and
		// localisedString appear only when set, so a default instance prints as
		// ZPResourceData{name=}.
		result += """name=${sanitize(name)}"""
		if (defaultValue != null) result += """defaultValue=$defaultValue"""
		if (localisedString.isNotEmpty()) result += """localisedString=$localisedString"""
		return result.joinToString(prefix = "ZPResourceData{", separator = ", ", postfix = "}")
	}

	@Deprecated(
		message = "Shouldn't be used in Kotlin",
		level = DeprecationLevel.HIDDEN,
	)
	override fun newBuilder(): Nothing =
		throw
		AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

	/**
	 * copy rebuilds through the constructor, which passes localisedString back through
	 * immutableCopyOf.
	 */
	fun copy(
		name: String = this.name,
		defaultValue: com.zoho.desk.platform.proto.type.TypedValue? = this.defaultValue,
		localisedString: Map<String, String> = this.localisedString,
		unknownFields: okio.ByteString = this.unknownFields,
	): ZPResourceData = ZPResourceData(name, defaultValue, localisedString, unknownFields)

	companion object {
		private const val serialVersionUID: Long = 0L

		@JvmField
		val ADAPTER: com.squareup.wire.ProtoAdapter<ZPResourceData> = ResourceDataAdapter(FieldEncoding.LENGTH_DELIMITED,
			com.zoho.desk.platform.proto.type.ZPResourceData::class,
			Syntax.PROTO_3)
	}
}
