/*
 * Holds an image source as a proto3 message: a url, a string-keyed header map, an authorization
 * block, a placeholder image and text, a cache flag, and actions for load success or failure.
 * ADAPTER converts it to and from protobuf bytes. encodedSize, both encode paths and decode walk
 * the same eight tags, and redact builds its result through copy(). Bytes for tags outside 1 to 8
 * are kept in unknownFields on decode and written back on encode. Instances are immutable, so a
 * change means building a new one with copy().
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * Every message field is nullable and defaults to null; with OMIT_IDENTITY a null field is skipped
 * when writing, so an instance with nothing set and no unknown bytes encodes to zero bytes.
 */
class ZPAuthorisedUrl(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val url: ZPInputParam? = null,
  headers: Map<String, ZPInputParam> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPUrlAuthorization#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val authorization: ZPUrlAuthorization? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val placeHolderImage: ZPInputParam? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val placeHolderText: ZPInputParam? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val isImageCacheEnabled: ZPInputParam? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val onImageLoadSuccess: ZPAction? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val onImageLoadFailure: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPAuthorisedUrl, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  // The map given to the constructor is stored through immutableCopyOf, so the property cannot be
  // changed through this reference.
  val headers: Map<String, ZPInputParam> = immutableCopyOf("headers", headers)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Hidden from Kotlin callers and always throws AssertionError; Kotlin code makes changed
  // instances with copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each argument defaults to the current value, so copy(url = x) keeps every other field and the
  // unknown bytes; headers goes through the constructor again and is copied there.
  fun copy(
    url: ZPInputParam? = this.url,
    headers: Map<String, ZPInputParam> = this.headers,
    authorization: ZPUrlAuthorization? = this.authorization,
    placeHolderImage: ZPInputParam? = this.placeHolderImage,
    placeHolderText: ZPInputParam? = this.placeHolderText,
    isImageCacheEnabled: ZPInputParam? = this.isImageCacheEnabled,
    onImageLoadSuccess: ZPAction? = this.onImageLoadSuccess,
    onImageLoadFailure: ZPAction? = this.onImageLoadFailure,
    unknownFields: ByteString = this.unknownFields
  ): ZPAuthorisedUrl = ZPAuthorisedUrl(url, headers, authorization,
      placeHolderImage, placeHolderText, isImageCacheEnabled, onImageLoadSuccess, onImageLoadFailure, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPAuthorisedUrl) return false
    // Unknown fields are compared first, so two messages with equal known fields but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (headers != other.headers) return false
    if (authorization != other.authorization) return false
    if (placeHolderImage != other.placeHolderImage) return false
    if (placeHolderText != other.placeHolderText) return false
    if (isImageCacheEnabled != other.isImageCacheEnabled) return false
    if (onImageLoadSuccess != other.onImageLoadSuccess) return false
    if (onImageLoadFailure != other.onImageLoadFailure) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
  // hash that works out to 0 is recomputed on every call. Each step multiplies by 37 and adds the
  // next field, with null counting as 0: for an unknownFields hash of h and a null url, the second
  // step gives h * 37.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + headers.hashCode()
      result = result * 37 + (authorization?.hashCode() ?: 0)
      result = result * 37 + (placeHolderImage?.hashCode() ?: 0)
      result = result * 37 + (placeHolderText?.hashCode() ?: 0)
      result = result * 37 + (isImageCacheEnabled?.hashCode() ?: 0)
      result = result * 37 + (onImageLoadSuccess?.hashCode() ?: 0)
      result = result * 37 + (onImageLoadFailure?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields and a non-empty headers map are listed, so an instance with nothing set
  // prints ZPAuthorisedUrl{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (url != null) result += """url=$url"""
    if (headers.isNotEmpty()) result += """headers=$headers"""
    if (authorization != null) result += """authorization=$authorization"""
    if (placeHolderImage != null) result += """placeHolderImage=$placeHolderImage"""
    if (placeHolderText != null) result += """placeHolderText=$placeHolderText"""
    if (isImageCacheEnabled != null) result += """isImageCacheEnabled=$isImageCacheEnabled"""
    if (onImageLoadSuccess != null) result += """onImageLoadSuccess=$onImageLoadSuccess"""
    if (onImageLoadFailure != null) result += """onImageLoadFailure=$onImageLoadFailure"""
    return result.joinToString(prefix = "ZPAuthorisedUrl{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * LENGTH_DELIMITED because a nested message is written as a length prefix followed by its
     * bytes; the type URL, PROTO_3 syntax and UIItem.proto source name are passed to the base
     * adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ZPAuthorisedUrl> = object : ProtoAdapter<ZPAuthorisedUrl>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPAuthorisedUrl::class, 
      "type.googleapis.com/ZPAuthorisedUrl", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Built on first use rather than when ADAPTER is created; it pairs STRING keys with
      // ZPInputParam.ADAPTER values for tag 2.
      private val headersAdapter: ProtoAdapter<Map<String, ZPInputParam>> by lazy { ProtoAdapter.
          newMapAdapter(ProtoAdapter.STRING, ZPInputParam.ADAPTER) }

      // Must add up exactly what encode writes: the unknown bytes plus each non-null field with
      // its tag and length prefix. Headers is always passed on, and an empty map has no entries,
      // so it adds nothing.
      override fun encodedSize(value: ZPAuthorisedUrl): Int {
        var result = value.unknownFields.size
        if (value.url != null) result += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.url)
        result += headersAdapter.encodedSizeWithTag(2, value.headers)
        if (value.authorization != null) result +=
            ZPUrlAuthorization.ADAPTER.encodedSizeWithTag(3, value.authorization)
        if (value.placeHolderImage != null) result += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.placeHolderImage)
        if (value.placeHolderText != null) result += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.placeHolderText)
        if (value.isImageCacheEnabled != null) result += ZPInputParam.ADAPTER.encodedSizeWithTag(6, value.isImageCacheEnabled)
        if (value.onImageLoadSuccess != null) result += ZPAction.ADAPTER.encodedSizeWithTag(7, value.onImageLoadSuccess)
        if (value.onImageLoadFailure != null) result += ZPAction.ADAPTER.encodedSizeWithTag(8, value.onImageLoadFailure)
        return result
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes last; the
      // null checks here must match those in encodedSize.
      override fun encode(writer: ProtoWriter, value: ZPAuthorisedUrl) {
        if (value.url != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.url)
        headersAdapter.encodeWithTag(writer, 2, value.headers)
        if (value.authorization != null) ZPUrlAuthorization.ADAPTER.encodeWithTag(writer, 3,
            value.authorization)
        if (value.placeHolderImage != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.placeHolderImage)
        if (value.placeHolderText != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.placeHolderText)
        if (value.isImageCacheEnabled != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.isImageCacheEnabled)
        if (value.onImageLoadSuccess != null) ZPAction.ADAPTER.encodeWithTag(writer, 7, value.onImageLoadSuccess)
        if (value.onImageLoadFailure != null) ZPAction.ADAPTER.encodeWithTag(writer, 8, value.onImageLoadFailure)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the output from the end backwards, so fields go in descending
      // tag order with the unknown bytes first, and the finished bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ZPAuthorisedUrl) {
        writer.writeBytes(value.unknownFields)
        if (value.onImageLoadFailure != null) ZPAction.ADAPTER.encodeWithTag(writer, 8, value.onImageLoadFailure)
        if (value.onImageLoadSuccess != null) ZPAction.ADAPTER.encodeWithTag(writer, 7, value.onImageLoadSuccess)
        if (value.isImageCacheEnabled != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 6, value.isImageCacheEnabled)
        if (value.placeHolderText != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.placeHolderText)
        if (value.placeHolderImage != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.placeHolderImage)
        if (value.authorization != null) ZPUrlAuthorization.ADAPTER.encodeWithTag(writer, 3,
            value.authorization)
        headersAdapter.encodeWithTag(writer, 2, value.headers)
        if (value.url != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.url)
      }

      // Fields start as null or empty, so tags missing from the input leave those defaults. A
      // singular field seen twice keeps the later value, because each occurrence replaces the
      // variable.
      override fun decode(reader: ProtoReader): ZPAuthorisedUrl {
        var url: ZPInputParam? = null
        val headers = mutableMapOf<String, ZPInputParam>()
        var authorization: ZPUrlAuthorization? = null
        var placeHolderImage: ZPInputParam? = null
        var placeHolderText: ZPInputParam? = null
        var isImageCacheEnabled: ZPInputParam? = null
        var onImageLoadSuccess: ZPAction? = null
        var onImageLoadFailure: ZPAction? = null
        // forEachTag loops until the message ends and returns the bytes gathered by
        // readUnknownField for tags outside 1 to 8.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ZPInputParam.ADAPTER.decode(reader)
            // Each tag 2 occurrence holds one map entry; putAll adds it, and a repeated key keeps
            // the later value.
            2 -> headers.putAll(headersAdapter.decode(reader))
            3 -> authorization = ZPUrlAuthorization.ADAPTER.decode(reader)
            4 -> placeHolderImage = ZPInputParam.ADAPTER.decode(reader)
            5 -> placeHolderText = ZPInputParam.ADAPTER.decode(reader)
            6 -> isImageCacheEnabled = ZPInputParam.ADAPTER.decode(reader)
            7 -> onImageLoadSuccess = ZPAction.ADAPTER.decode(reader)
            8 -> onImageLoadFailure = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // headers is passed as a mutable map, and the constructor copies it.
        return ZPAuthorisedUrl(
          url = url,
          headers = headers,
          authorization = authorization,
          placeHolderImage = placeHolderImage,
          placeHolderText = placeHolderText,
          isImageCacheEnabled = isImageCacheEnabled,
          onImageLoadSuccess = onImageLoadSuccess,
          onImageLoadFailure = onImageLoadFailure,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter, redacts every header value while
      // keeping the keys, and drops unknownFields so no unrecognised bytes remain.
      override fun redact(value: ZPAuthorisedUrl): ZPAuthorisedUrl = value.copy(
        url = value.url?.let(ZPInputParam.ADAPTER::redact),
        headers = value.headers.redactElements(ZPInputParam.ADAPTER),
        authorization = value.authorization?.let(ZPUrlAuthorization.ADAPTER::redact),
        placeHolderImage = value.placeHolderImage?.let(ZPInputParam.ADAPTER::redact),
        placeHolderText = value.placeHolderText?.let(ZPInputParam.ADAPTER::redact),
        isImageCacheEnabled = value.isImageCacheEnabled?.let(ZPInputParam.ADAPTER::redact),
        onImageLoadSuccess = value.onImageLoadSuccess?.let(ZPAction.ADAPTER::redact),
        onImageLoadFailure = value.onImageLoadFailure?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
