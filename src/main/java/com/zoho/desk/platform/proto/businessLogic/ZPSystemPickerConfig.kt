/*
 * Models a picker configuration as immutable proto3 messages handled by the Wire runtime. An outer
 * message holds at most one of three picker kinds plus two ZPAction callbacks, and three nested
 * messages share the MediaType enum. Each message's companion ADAPTER turns bytes into objects and
 * back: the outer adapter hands each field to the nested adapters or to ZPAction.ADAPTER, and the
 * nested adapters hand their fields to ZPInputParam.ADAPTER. Direct construction, copy and decode
 * all end in a constructor call, so the outer init check runs on every path. Wire data that the
 * decoders do not recognise is kept in unknownFields and written back after the known fields on
 * encode.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPAction
import okio.ByteString

/**
 * Outer message. filePicker, mediaPicker and cameraPicker form the "Picker" oneof at tags 1 to 3,
 * while onSuccess and onFailure at tags 5 and 6 are independent of it. Every field defaults to
 * null, so ZPSystemPickerConfig() is a valid empty message. unknownFields holds the bytes of tags
 * that decode did not read, and is passed to the Message base together with ADAPTER.
 */
class ZPSystemPickerConfig(
  @WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig${'$'}ZPFilePicker#ADAPTER",
    oneofName = "Picker",
    schemaIndex = 0,
  )
  val filePicker: ZPFilePicker? = null,
  @WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig${'$'}ZPMediaPicker#ADAPTER",
    oneofName = "Picker",
    schemaIndex = 1,
  )
  val mediaPicker: ZPMediaPicker? = null,
  @WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig${'$'}ZPCameraPicker#ADAPTER",
    oneofName = "Picker",
    schemaIndex = 2,
  )
  val cameraPicker: ZPCameraPicker? = null,
  @WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val onSuccess: ZPAction? = null,
  @WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val onFailure: ZPAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPSystemPickerConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * This check runs for direct construction, for copy and for decode alike. Example: bytes that
   * carry both tag 1 and tag 3 decode into two non-null locals, and the constructor call at the
   * end of decode then fails here with IllegalArgumentException instead of choosing one. Zero or
   * one non-null picker passes.
   */
  init {
    // Only one member of the "Picker" oneof may be set.
    require(listOfNotNull(filePicker, mediaPicker, cameraPicker).size
        <= 1) { "At most one of filePicker, mediaPicker, cameraPicker may be non-null" }
  }

  /**
   * Always throws AssertionError, so new values can only come from the constructor or from copy.
   */
  @Deprecated("Builders are deprecated and only available in a javaInterop build")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Structural equality over every field including unknownFields. Two configs with the same known
   * fields but different preserved unknown bytes are therefore not equal, and nested values are
   * compared with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPSystemPickerConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (filePicker != other.filePicker) return false
    if (mediaPicker != other.mediaPicker) return false
    if (cameraPicker != other.cameraPicker) return false
    if (onSuccess != other.onSuccess) return false
    if (onFailure != other.onFailure) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode field, and 0 marks a value that has not been
   * computed yet. A computed result of exactly 0 is worked out again on each call, which gives the
   * same number because the message is immutable. The hash starts from unknownFields, then for
   * each field in declaration order it multiplies by 37 and adds that field's hash, or 0 when the
   * field is null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (filePicker?.hashCode() ?: 0)
      result = result * 37 + (mediaPicker?.hashCode() ?: 0)
      result = result * 37 + (cameraPicker?.hashCode() ?: 0)
      result = result * 37 + (onSuccess?.hashCode() ?: 0)
      result = result * 37 + (onFailure?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, in declaration order, and never shows unknownFields. Example:
   * a config with only onSuccess set prints as ZPSystemPickerConfig{onSuccess=...}, and an empty
   * one prints as ZPSystemPickerConfig{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (filePicker != null) result += """filePicker=$filePicker"""
    if (mediaPicker != null) result += """mediaPicker=$mediaPicker"""
    if (cameraPicker != null) result += """cameraPicker=$cameraPicker"""
    if (onSuccess != null) result += """onSuccess=$onSuccess"""
    if (onFailure != null) result += """onFailure=$onFailure"""
    return result.joinToString(prefix = "ZPSystemPickerConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value. Because copy calls the constructor, the oneof
   * check runs again. Copying a config that has filePicker set while passing mediaPicker = x fails
   * unless filePicker = null is passed as well.
   */
  fun copy(
    filePicker: ZPFilePicker? = this.filePicker,
    mediaPicker: ZPMediaPicker? = this.mediaPicker,
    cameraPicker: ZPCameraPicker? = this.cameraPicker,
    onSuccess: ZPAction? = this.onSuccess,
    onFailure: ZPAction? = this.onFailure,
    unknownFields: ByteString = this.unknownFields,
  ): ZPSystemPickerConfig = ZPSystemPickerConfig(filePicker, mediaPicker, cameraPicker, onSuccess,
      onFailure, unknownFields)

  /**
   * Shared by ZPMediaPicker and ZPCameraPicker. value is the number written on the wire. all (0)
   * is also the Kotlin default for both mediaType fields and the value their decoders start from.
   */
  enum class MediaType(
    override val value: Int,
  ) : WireEnum {
    all(0),
    image(1),
    video(2),
    ;

    companion object {
      /**
       * Reads and writes MediaType by its number, with all given to EnumAdapter as the proto3
       * default. Lookup goes through fromValue below, so any new constant also needs a matching
       * branch there.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<MediaType> = object : EnumAdapter<MediaType>(
        MediaType::class,
        PROTO_3,
        all
      ) {
        override fun fromValue(value: Int): MediaType? = MediaType.fromValue(value)
      }

      /**
       * Returns null for any number other than 0, 1 or 2. The decoders below catch the resulting
       * EnumConstantNotFoundException and keep the raw number.
       */
      @JvmStatic
      fun fromValue(value: Int): MediaType? = when (value) {
        0 -> all
        1 -> image
        2 -> video
        else -> null
      }
    }
  }

  /**
   * Picker variant with two optional ZPInputParam fields, at tags 1 and 2. A null field
   * contributes nothing to the size or to the encoded bytes.
   */
  class ZPFilePicker(
    @WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val allowedMimeTypes: ZPInputParam? = null,
    @WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val allowMultipleSelection: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPFilePicker, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Same rule as the outer equals, applied to allowedMimeTypes, allowMultipleSelection and
     * unknownFields.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPFilePicker) return false
      if (unknownFields != other.unknownFields) return false
      if (allowedMimeTypes != other.allowedMimeTypes) return false
      if (allowMultipleSelection != other.allowMultipleSelection) return false
      return true
    }

    /**
     * Worked example: if unknownFields hashes to 1 and only allowedMimeTypes is set, with hash 2,
     * the first step gives 1*37+2 = 39. The second step adds 0 for the null field, giving 39*37 =
     * 1443, which is then cached.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (allowedMimeTypes?.hashCode() ?: 0)
        result = result * 37 + (allowMultipleSelection?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints ZPFilePicker{} when both fields are null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (allowedMimeTypes != null) result += """allowedMimeTypes=$allowedMimeTypes"""
      if (allowMultipleSelection != null) result +=
          """allowMultipleSelection=$allowMultipleSelection"""
      return result.joinToString(prefix = "ZPFilePicker{", separator = ", ", postfix = "}")
    }

    fun copy(
      allowedMimeTypes: ZPInputParam? = this.allowedMimeTypes,
      allowMultipleSelection: ZPInputParam? = this.allowMultipleSelection,
      unknownFields: ByteString = this.unknownFields,
    ): ZPFilePicker = ZPFilePicker(allowedMimeTypes, allowMultipleSelection, unknownFields)

    companion object {
      // Length-delimited adapter registered under a type URL with proto3 syntax. The null argument
      // means the message has no identity instance. encodedSize must return exactly the number of
      // bytes that either encode method writes.
      @JvmField
      val ADAPTER: ProtoAdapter<ZPFilePicker> = object : ProtoAdapter<ZPFilePicker>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPFilePicker::class, 
        "type.googleapis.com/com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig.ZPFilePicker", 
        PROTO_3, 
        null, 
        "zpSysPic.proto"
      ) {
        // Adds the size of the preserved unknown bytes to the tag-and-length-prefixed size of each
        // field, where a null field adds 0. Example: with both fields null and no unknown bytes
        // the size is 0, so the message has an empty body.
        override fun encodedSize(`value`: ZPFilePicker): Int {
          var size = value.unknownFields.size
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.allowedMimeTypes)
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.allowMultipleSelection)
          return size
        }

        // Writes tag 1, then tag 2, then appends the unknown bytes verbatim, so unrecognised tags
        // always follow the known ones.
        override fun encode(writer: ProtoWriter, `value`: ZPFilePicker) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.allowedMimeTypes)
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.allowMultipleSelection)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards. The steps therefore run in
        // the opposite order to the forward encoder (unknown bytes, then tag 2, then tag 1) so
        // that the finished bytes match. Reordering these lines changes the output.
        override fun encode(writer: ReverseProtoWriter, `value`: ZPFilePicker) {
          writer.writeBytes(value.unknownFields)
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.allowMultipleSelection)
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.allowedMimeTypes)
        }

        // Each field starts as null and is assigned as its tag is read. A tag that appears twice
        // keeps its last value; it is not merged with the earlier one. forEachTag returns the
        // bytes gathered by readUnknownField, and these become the new message's unknownFields.
        override fun decode(reader: ProtoReader): ZPFilePicker {
          var allowedMimeTypes: ZPInputParam? = null
          var allowMultipleSelection: ZPInputParam? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> allowedMimeTypes = ZPInputParam.ADAPTER.decode(reader)
              2 -> allowMultipleSelection = ZPInputParam.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPFilePicker(
            allowedMimeTypes = allowedMimeTypes,
            allowMultipleSelection = allowMultipleSelection,
            unknownFields = unknownFields
          )
        }

        // Returns a copy in which each present ZPInputParam is redacted by its own adapter and all
        // unknown bytes are dropped. Null fields stay null.
        override fun redact(`value`: ZPFilePicker): ZPFilePicker = value.copy(
          allowedMimeTypes = value.allowedMimeTypes?.let(ZPInputParam.ADAPTER::redact),
          allowMultipleSelection = value.allowMultipleSelection?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Picker variant with a MediaType at tag 1 and an optional selectionLimit at tag 3. mediaType is
   * non-null and defaults to all, so a message without tag 1 and one with an explicit 0 decode to
   * equal objects.
   */
  class ZPMediaPicker(
    @WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig${'$'}MediaType#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val mediaType: MediaType = MediaType.all,
    @WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val selectionLimit: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPMediaPicker, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPMediaPicker) return false
      if (unknownFields != other.unknownFields) return false
      if (mediaType != other.mediaType) return false
      if (selectionLimit != other.selectionLimit) return false
      return true
    }

    /**
     * mediaType is never null, so its hash is added directly, with no fallback to 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + mediaType.hashCode()
        result = result * 37 + (selectionLimit?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * mediaType is printed even at its default, so the shortest output is
     * ZPMediaPicker{mediaType=all}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """mediaType=$mediaType"""
      if (selectionLimit != null) result += """selectionLimit=$selectionLimit"""
      return result.joinToString(prefix = "ZPMediaPicker{", separator = ", ", postfix = "}")
    }

    fun copy(
      mediaType: MediaType = this.mediaType,
      selectionLimit: ZPInputParam? = this.selectionLimit,
      unknownFields: ByteString = this.unknownFields,
    ): ZPMediaPicker = ZPMediaPicker(mediaType, selectionLimit, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ZPMediaPicker> = object : ProtoAdapter<ZPMediaPicker>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPMediaPicker::class, 
        "type.googleapis.com/com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig.ZPMediaPicker", 
        PROTO_3, 
        null, 
        "zpSysPic.proto"
      ) {
        // Covers tags 1 and 3 only, and must stay in step with both encode methods below.
        override fun encodedSize(`value`: ZPMediaPicker): Int {
          var size = value.unknownFields.size
          size += MediaType.ADAPTER.encodedSizeWithTag(1, value.mediaType)
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.selectionLimit)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ZPMediaPicker) {
          MediaType.ADAPTER.encodeWithTag(writer, 1, value.mediaType)
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.selectionLimit)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ZPMediaPicker) {
          writer.writeBytes(value.unknownFields)
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.selectionLimit)
          MediaType.ADAPTER.encodeWithTag(writer, 1, value.mediaType)
        }

        override fun decode(reader: ProtoReader): ZPMediaPicker {
          // Starting from all gives the result for input that has no tag 1.
          var mediaType: MediaType = MediaType.all
          var selectionLimit: ZPInputParam? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A number outside 0 to 2 makes the enum adapter throw. Instead of failing, the raw
              // number is stored as an unknown varint under tag 1, and mediaType keeps its current
              // value. Example: a value of 7 decodes to mediaType = all with tag 1 = 7 in
              // unknownFields, so a later encode carries the 7 along.
              1 -> try {
                mediaType = MediaType.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // Tag 3 replaces any earlier selectionLimit, in the same way as the fields of
              // ZPFilePicker.
              3 -> selectionLimit = ZPInputParam.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPMediaPicker(
            mediaType = mediaType,
            selectionLimit = selectionLimit,
            unknownFields = unknownFields
          )
        }

        // mediaType is kept as it is. Only selectionLimit is redacted, and the unknown bytes are
        // dropped.
        override fun redact(`value`: ZPMediaPicker): ZPMediaPicker = value.copy(
          selectionLimit = value.selectionLimit?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Picker variant with a MediaType at tag 1 and a fileName ZPInputParam at tag 2. Its adapter
   * follows the same pattern as the one for ZPMediaPicker.
   */
  class ZPCameraPicker(
    @WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig${'$'}MediaType#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val mediaType: MediaType = MediaType.all,
    @WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      schemaIndex = 1,
    )
    val fileName: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPCameraPicker, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPCameraPicker) return false
      if (unknownFields != other.unknownFields) return false
      if (mediaType != other.mediaType) return false
      if (fileName != other.fileName) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + mediaType.hashCode()
        result = result * 37 + (fileName?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * As in ZPMediaPicker, mediaType is always printed and fileName only when it is set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """mediaType=$mediaType"""
      if (fileName != null) result += """fileName=$fileName"""
      return result.joinToString(prefix = "ZPCameraPicker{", separator = ", ", postfix = "}")
    }

    fun copy(
      mediaType: MediaType = this.mediaType,
      fileName: ZPInputParam? = this.fileName,
      unknownFields: ByteString = this.unknownFields,
    ): ZPCameraPicker = ZPCameraPicker(mediaType, fileName, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ZPCameraPicker> = object : ProtoAdapter<ZPCameraPicker>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPCameraPicker::class, 
        "type.googleapis.com/com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig.ZPCameraPicker", 
        PROTO_3, 
        null, 
        "zpSysPic.proto"
      ) {
        override fun encodedSize(`value`: ZPCameraPicker): Int {
          var size = value.unknownFields.size
          size += MediaType.ADAPTER.encodedSizeWithTag(1, value.mediaType)
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.fileName)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ZPCameraPicker) {
          MediaType.ADAPTER.encodeWithTag(writer, 1, value.mediaType)
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fileName)
          writer.writeBytes(value.unknownFields)
        }

        // Written in reverse order for the same back-to-front reason as the ZPFilePicker encoder.
        override fun encode(writer: ReverseProtoWriter, `value`: ZPCameraPicker) {
          writer.writeBytes(value.unknownFields)
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fileName)
          MediaType.ADAPTER.encodeWithTag(writer, 1, value.mediaType)
        }

        override fun decode(reader: ProtoReader): ZPCameraPicker {
          var mediaType: MediaType = MediaType.all
          var fileName: ZPInputParam? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Same fallback as ZPMediaPicker: an unrecognised MediaType number is kept as an
              // unknown varint under tag 1, and mediaType stays as it was.
              1 -> try {
                mediaType = MediaType.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> fileName = ZPInputParam.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPCameraPicker(
            mediaType = mediaType,
            fileName = fileName,
            unknownFields = unknownFields
          )
        }

        // Keeps mediaType, redacts fileName through ZPInputParam.ADAPTER and drops the unknown
        // bytes.
        override fun redact(`value`: ZPCameraPicker): ZPCameraPicker = value.copy(
          fileName = value.fileName?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the outer message. For each tag it delegates to the nested adapter or to
     * ZPAction.ADAPTER, and it adds nothing of its own beyond the tag numbers.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ZPSystemPickerConfig> = object : ProtoAdapter<ZPSystemPickerConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPSystemPickerConfig::class, 
      "type.googleapis.com/com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig", 
      PROTO_3, 
      null, 
      "zpSysPic.proto"
    ) {
      // The init check means at most one of the three picker terms is non-zero. The actions at
      // tags 5 and 6 add their sizes independently.
      override fun encodedSize(`value`: ZPSystemPickerConfig): Int {
        var size = value.unknownFields.size
        size += ZPFilePicker.ADAPTER.encodedSizeWithTag(1, value.filePicker)
        size += ZPMediaPicker.ADAPTER.encodedSizeWithTag(2, value.mediaPicker)
        size += ZPCameraPicker.ADAPTER.encodedSizeWithTag(3, value.cameraPicker)
        size += ZPAction.ADAPTER.encodedSizeWithTag(5, value.onSuccess)
        size += ZPAction.ADAPTER.encodedSizeWithTag(6, value.onFailure)
        return size
      }

      // Writes in ascending tag order 1, 2, 3, 5, 6, where only the picker that is set produces
      // bytes. The unknown bytes follow at the end.
      override fun encode(writer: ProtoWriter, `value`: ZPSystemPickerConfig) {
        ZPFilePicker.ADAPTER.encodeWithTag(writer, 1, value.filePicker)
        ZPMediaPicker.ADAPTER.encodeWithTag(writer, 2, value.mediaPicker)
        ZPCameraPicker.ADAPTER.encodeWithTag(writer, 3, value.cameraPicker)
        ZPAction.ADAPTER.encodeWithTag(writer, 5, value.onSuccess)
        ZPAction.ADAPTER.encodeWithTag(writer, 6, value.onFailure)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encoder: the unknown bytes come first, then tags 6, 5, 3, 2 and 1,
      // so the finished buffer reads in the same order.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPSystemPickerConfig) {
        writer.writeBytes(value.unknownFields)
        ZPAction.ADAPTER.encodeWithTag(writer, 6, value.onFailure)
        ZPAction.ADAPTER.encodeWithTag(writer, 5, value.onSuccess)
        ZPCameraPicker.ADAPTER.encodeWithTag(writer, 3, value.cameraPicker)
        ZPMediaPicker.ADAPTER.encodeWithTag(writer, 2, value.mediaPicker)
        ZPFilePicker.ADAPTER.encodeWithTag(writer, 1, value.filePicker)
      }

      // Each tag overwrites its local. Reading a second picker tag does not clear the first, so
      // both remain set when the constructor below is reached.
      override fun decode(reader: ProtoReader): ZPSystemPickerConfig {
        var filePicker: ZPFilePicker? = null
        var mediaPicker: ZPMediaPicker? = null
        var cameraPicker: ZPCameraPicker? = null
        var onSuccess: ZPAction? = null
        var onFailure: ZPAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> filePicker = ZPFilePicker.ADAPTER.decode(reader)
            2 -> mediaPicker = ZPMediaPicker.ADAPTER.decode(reader)
            3 -> cameraPicker = ZPCameraPicker.ADAPTER.decode(reader)
            5 -> onSuccess = ZPAction.ADAPTER.decode(reader)
            6 -> onFailure = ZPAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building the result through the constructor is what applies the oneof check to decoded
        // input.
        return ZPSystemPickerConfig(
          filePicker = filePicker,
          mediaPicker = mediaPicker,
          cameraPicker = cameraPicker,
          onSuccess = onSuccess,
          onFailure = onFailure,
          unknownFields = unknownFields
        )
      }

      // Each nested message that is present is redacted by its own adapter, and the unknown bytes
      // are dropped. At most one picker can be set on the input, so the copy passes the oneof
      // check too.
      override fun redact(`value`: ZPSystemPickerConfig): ZPSystemPickerConfig = value.copy(
        filePicker = value.filePicker?.let(ZPFilePicker.ADAPTER::redact),
        mediaPicker = value.mediaPicker?.let(ZPMediaPicker.ADAPTER::redact),
        cameraPicker = value.cameraPicker?.let(ZPCameraPicker.ADAPTER::redact),
        onSuccess = value.onSuccess?.let(ZPAction.ADAPTER::redact),
        onFailure = value.onFailure?.let(ZPAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id used when the Serializable Message base is serialized with Java
     * serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
