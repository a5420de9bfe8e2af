/*
 * Describes one REST call as a proto3 message read and written with the Wire runtime. It holds a
 * domain, an HTTP method string, path segments, query parameters and headers keyed by name, an
 * optional body and the wanted response type, with the values held as ZPInputParam. The immutable
 * class implements equality, hashing, printing and copy, while the companion ADAPTER handles the
 * byte format. encodedSize, both encode methods and decode must agree on tags 1 to 7 and on which
 * default values are left out. Bytes with unknown tags are kept in unknownFields, so a decode
 * followed by a re-encode preserves them.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.api

import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPRestAPIResponseType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import kotlin.collections.List
import kotlin.collections.Map
import kotlin.lazy
import okio.ByteString

/**
 * ---- API.proto
 */
public class ZPRestAPI(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val domain: String = "",
  paths: List<ZPInputParam> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val method: String = "",
  queryParams: Map<String, ZPInputParam> = emptyMap(),
  header_: Map<String, ZPInputParam> = emptyMap(),
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val body: ZPInputParam? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.type.ZPRestAPIResponseType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val preferredResponseType: ZPRestAPIResponseType = ZPRestAPIResponseType.json,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPRestAPI, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 2 is repeated: each element is written as its own tagged entry, and decode appends them in
   * order.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Wire's immutableCopyOf stores the list so that later changes to the caller's list don't reach
   * the message.
   */
  public val paths: List<ZPInputParam> = immutableCopyOf("paths", paths)

  @field:WireField(
    tag = 4,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    schemaIndex = 3,
  )
  /**
   * Map fields carry no OMIT_IDENTITY label; an empty map simply writes no entries.
   */
  public val queryParams: Map<String, ZPInputParam> = immutableCopyOf("queryParams", queryParams)

  /**
   * declaredName keeps the schema field name header while the Kotlin property is header_.
   */
  @field:WireField(
    tag = 5,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    declaredName = "header",
    schemaIndex = 4,
  )
  public val header_: Map<String, ZPInputParam> = immutableCopyOf("header_", header_)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are hidden from Kotlin and throw if reached; use copy to change fields.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields first, then every field, so two messages that differ only in unknown
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPRestAPI) return false
    if (unknownFields != other.unknownFields) return false
    if (domain != other.domain) return false
    if (paths != other.paths) return false
    if (method != other.method) return false
    if (queryParams != other.queryParams) return false
    if (header_ != other.header_) return false
    if (body != other.body) return false
    if (preferredResponseType != other.preferredResponseType) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message base, where zero means not yet computed, so a hash that
    // truly comes out as zero is recomputed on each call. Fields are folded in the same order
    // equals checks them, multiplying by 37 at each step.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + domain.hashCode()
      result = result * 37 + paths.hashCode()
      result = result * 37 + method.hashCode()
      result = result * 37 + queryParams.hashCode()
      result = result * 37 + header_.hashCode()
      result = result * 37 + (body?.hashCode() ?: 0)
      result = result * 37 + preferredResponseType.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // domain, method and preferredResponseType are always printed, even at their defaults. Empty
    // collections and a null body are left out, and unknownFields never appears.
    result += """domain=${sanitize(domain)}"""
    if (paths.isNotEmpty()) result += """paths=$paths"""
    result += """method=${sanitize(method)}"""
    if (queryParams.isNotEmpty()) result += """queryParams=$queryParams"""
    if (header_.isNotEmpty()) result += """header_=$header_"""
    if (body != null) result += """body=$body"""
    result += """preferredResponseType=$preferredResponseType"""
    return result.joinToString(prefix = "ZPRestAPI{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(method = "POST") changes only method. The
   * result passes through the constructor, so its collections go through immutableCopyOf again.
   */
  public fun copy(
    domain: String = this.domain,
    paths: List<ZPInputParam> = this.paths,
    method: String = this.method,
    queryParams: Map<String, ZPInputParam> = this.queryParams,
    header_: Map<String, ZPInputParam> = this.header_,
    body: ZPInputParam? = this.body,
    preferredResponseType: ZPRestAPIResponseType = this.preferredResponseType,
    unknownFields: ByteString = this.unknownFields,
  ): ZPRestAPI = ZPRestAPI(domain, paths, method, queryParams, header_, body, preferredResponseType, unknownFields)

  public companion object {
    // The type URL and proto3 syntax given here identify the message to Wire; JvmField exposes
    // ADAPTER to Java as a plain static field.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPRestAPI> = object : ProtoAdapter<ZPRestAPI>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPRestAPI::class, 
      "type.googleapis.com/ZPRestAPI", 
      PROTO_3, 
      null, 
      "API.proto"
    ) {
      // Map adapters with string keys are built on first use. Each map entry is written as a
      // nested key/value record under its field tag.
      private val queryParamsAdapter: ProtoAdapter<Map<String, ZPInputParam>> by
          lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPInputParam.ADAPTER) }

      private val headerAdapter: ProtoAdapter<Map<String, ZPInputParam>> by
          lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPInputParam.ADAPTER) }

      // Must total exactly what encode writes, so it skips the same defaults: an empty domain or
      // method, a null body and a preferredResponseType of json add nothing. A message with all
      // defaults and no unknown fields has size 0.
      override fun encodedSize(`value`: ZPRestAPI): Int {
        var size = value.unknownFields.size
        if (value.domain != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain)
        }
        size += ZPInputParam.ADAPTER.asRepeated().encodedSizeWithTag(2, value.paths)
        if (value.method != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.method)
        }
        size += queryParamsAdapter.encodedSizeWithTag(4, value.queryParams)
        size += headerAdapter.encodedSizeWithTag(5, value.header_)
        if (value.body != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.body)
        }
        if (value.preferredResponseType != ZPRestAPIResponseType.json) {
          size += ZPRestAPIResponseType.ADAPTER.encodedSizeWithTag(7, value.preferredResponseType)
        }
        return size
      }

      // Forward writing goes in tag order from 1 to 7 and puts the kept unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: ZPRestAPI) {
        if (value.domain != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
        }
        ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.paths)
        if (value.method != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.method)
        }
        queryParamsAdapter.encodeWithTag(writer, 4, value.queryParams)
        headerAdapter.encodeWithTag(writer, 5, value.header_)
        if (value.body != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.body)
        }
        if (value.preferredResponseType != ZPRestAPIResponseType.json) {
          ZPRestAPIResponseType.ADAPTER.encodeWithTag(writer, 7, value.preferredResponseType)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run from unknownFields down
      // to tag 1 to produce the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPRestAPI) {
        writer.writeBytes(value.unknownFields)
        if (value.preferredResponseType != ZPRestAPIResponseType.json) {
          ZPRestAPIResponseType.ADAPTER.encodeWithTag(writer, 7, value.preferredResponseType)
        }
        if (value.body != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.body)
        }
        headerAdapter.encodeWithTag(writer, 5, value.header_)
        queryParamsAdapter.encodeWithTag(writer, 4, value.queryParams)
        if (value.method != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.method)
        }
        ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.paths)
        if (value.domain != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
        }
      }

      // Locals start at the proto3 defaults, so any field missing from the input keeps its
      // default. forEachTag returns the bytes of every tag that went through readUnknownField or
      // addUnknownField.
      override fun decode(reader: ProtoReader): ZPRestAPI {
        var domain: String = ""
        val paths = mutableListOf<ZPInputParam>()
        var method: String = ""
        val queryParams = mutableMapOf<String, ZPInputParam>()
        val header_ = mutableMapOf<String, ZPInputParam>()
        var body: ZPInputParam? = null
        var preferredResponseType: ZPRestAPIResponseType = ZPRestAPIResponseType.json
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> domain = ProtoAdapter.STRING.decode(reader)
            // A repeated field may arrive in several pieces, and each one is appended.
            2 -> paths.add(ZPInputParam.ADAPTER.decode(reader))
            3 -> method = ProtoAdapter.STRING.decode(reader)
            // Each map entry arrives as a separate tag-4 record. putAll merges them, and a later
            // entry with the same key replaces the earlier one.
            4 -> queryParams.putAll(queryParamsAdapter.decode(reader))
            5 -> header_.putAll(headerAdapter.decode(reader))
            // If tag 6 appears more than once, the last value wins; values are not merged.
            6 -> body = ZPInputParam.ADAPTER.decode(reader)
            // An enum number this build doesn't know is kept as an unknown varint field instead of
            // failing, and preferredResponseType stays json.
            7 -> try {
              preferredResponseType = ZPRestAPIResponseType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPRestAPI(
          domain = domain,
          paths = paths,
          method = method,
          queryParams = queryParams,
          header_ = header_,
          body = body,
          preferredResponseType = preferredResponseType,
          unknownFields = unknownFields
        )
      }

      // Nested ZPInputParam values in paths, both maps and body go through their own redact, and
      // unknown bytes are dropped. domain, method and preferredResponseType are kept as they are.
      override fun redact(`value`: ZPRestAPI): ZPRestAPI = value.copy(
        paths = value.paths.redactElements(ZPInputParam.ADAPTER),
        queryParams = value.queryParams.redactElements(ZPInputParam.ADAPTER),
        header_ = value.header_.redactElements(ZPInputParam.ADAPTER),
        body = value.body?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Message is Serializable in the Wire JVM runtime; this sets its serial version.
    private const val serialVersionUID: Long = 0L
  }
}
