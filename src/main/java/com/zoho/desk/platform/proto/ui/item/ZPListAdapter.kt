/*
 * Defines immutable proto3 messages, built on the Wire runtime, that describe a list: an input
 * source, a string-keyed map of item patterns with swipe buttons and bindings, load-more settings
 * and a key string. Every class keeps its fields as vals and has equals, hashCode, toString and
 * copy, plus a companion ADAPTER that sizes, encodes, decodes and redacts it. The outer
 * ZPListAdapter adapter hands each nested field to the nested type's ADAPTER, and ZPListPattern
 * hands its fields on to the ZPItem, ZPArgument and binding adapters. Decoding gathers tags it
 * does not know into unknownFields, and encoding writes those bytes back out, so unknown data
 * survives a decode followed by an encode. hashCode caches its result in the hashCode slot that
 * Message provides.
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
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * Root message. Fields labelled OMIT_IDENTITY are left out of the output when they hold their
 * default (null, or "" for keyProvider), so after decoding an absent field and a default field
 * look the same. The patterns parameter is a plain constructor argument; the property of the same
 * name is built from it in the class body.
 */
class ZPListAdapter(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListAdapter${'$'}ZPInputViewType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val inputViewType: ZPInputViewType? = null,
  patterns: Map<String, ZPListPattern> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListAdapter${'$'}ZPListLoadMoreConfiguration#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val loadMoreConfiguration: ZPListLoadMoreConfiguration? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val keyProvider: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPListAdapter, Nothing>(ADAPTER, unknownFields) {
  /**
   * Map field on tag 2 with string keys; each entry goes on the wire as its own tag-2 record.
   */
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListAdapter${'$'}ZPListPattern#ADAPTER",
    schemaIndex = 1
  )
  /**
   * The map passed in goes through immutableCopyOf instead of being stored directly, so decode can
   * hand over its mutable map; the "patterns" string labels the field for that helper.
   */
  val patterns: Map<String, ZPListPattern> = immutableCopyOf("patterns", patterns)

  /**
   * Builders are not supported here; use copy to derive a changed instance.
   */
  @Deprecated(message = "Builders are not available for this message")
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared along with the known fields, so two messages with equal fields but
   * different unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPListAdapter) return false
    if (unknownFields != other.unknownFields) return false
    if (inputViewType != other.inputViewType) return false
    if (patterns != other.patterns) return false
    if (loadMoreConfiguration != other.loadMoreConfiguration) return false
    if (keyProvider != other.keyProvider) return false
    return true
  }

  /**
   * A cached value of 0 means "not yet computed". Worked case for a default instance: the empty
   * ByteString hash is 1, then 1*37+0=37, then 37*37+0 (empty map)=1369, then 1369*37+0=50653,
   * then 50653*37+0 ("" hash)=1874161, which is stored. A message whose real hash is 0 is
   * recomputed on every call but stays correct.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (inputViewType?.hashCode() ?: 0)
      result = result * 37 + patterns.hashCode()
      result = result * 37 + (loadMoreConfiguration?.hashCode() ?: 0)
      result = result * 37 + keyProvider.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null and empty fields are left out, but keyProvider is printed even when it is empty, so a
   * default instance shows only the keyProvider entry; string values pass through sanitize first.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (inputViewType != null) result += """inputViewType=$inputViewType"""
    if (patterns.isNotEmpty()) result += """patterns=$patterns"""
    if (loadMoreConfiguration != null) result += """loadMoreConfiguration=$loadMoreConfiguration"""
    result += """keyProvider=${sanitize(keyProvider)}"""
    return result.joinToString(prefix = "ZPListAdapter{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance, so the patterns map goes through immutableCopyOf again; the arguments
   * not given keep the current values.
   */
  public fun copy(
    inputViewType: ZPInputViewType? = this.inputViewType,
    patterns: Map<String, ZPListPattern> = this.patterns,
    loadMoreConfiguration: ZPListLoadMoreConfiguration? = this.loadMoreConfiguration,
    keyProvider: String = this.keyProvider,
    unknownFields: ByteString = this.unknownFields
  ): ZPListAdapter = ZPListAdapter(inputViewType, patterns, loadMoreConfiguration, keyProvider, unknownFields)

  public companion object {
    // Shared adapter used by Message for serialization; it is also referenced by name from the
    // WireField annotations of enclosing types.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPListAdapter> = object : ProtoAdapter<ZPListAdapter>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPListAdapter::class, 
      "type.googleapis.com/ZPListAdapter", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Map entries for the patterns field are encoded through a string-keyed map adapter.
      private val patternsAdapter: ProtoAdapter<Map<String, ZPListPattern>> by lazy {
        // Because of by lazy, the map adapter is created on the first size, encode or decode call,
        // and ZPListPattern.ADAPTER is not read until then.
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPListPattern.ADAPTER)
      }

      // Must stay in step with both encode methods: the same fields under the same conditions, or
      // the precomputed length-delimited size will not match the bytes actually written. An empty
      // patterns map adds nothing, because the map adapter sizes entry by entry.
      public override fun encodedSize(`value`: ZPListAdapter): Int {
        var size = value.unknownFields.size
        if (value.inputViewType != null) size += ZPInputViewType.ADAPTER.encodedSizeWithTag(1, value.inputViewType)
        size += patternsAdapter.encodedSizeWithTag(2, value.patterns)
        if (value.loadMoreConfiguration != null) size += ZPListLoadMoreConfiguration.ADAPTER.encodedSizeWithTag(3, value.loadMoreConfiguration)
        // An empty keyProvider is not written; decode starts from "" when tag 4 is absent, so the
        // value still round-trips.
        if (value.keyProvider != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.keyProvider)
        return size
      }

      // Writes tags 1 to 4 in ascending order and appends the preserved unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: ZPListAdapter) {
        if (value.inputViewType != null) ZPInputViewType.ADAPTER.encodeWithTag(writer, 1, value.inputViewType)
        patternsAdapter.encodeWithTag(writer, 2, value.patterns)
        if (value.loadMoreConfiguration != null) ZPListLoadMoreConfiguration.ADAPTER.encodeWithTag(writer, 3, value.loadMoreConfiguration)
        if (value.keyProvider != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.keyProvider)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so the steps run in the opposite
      // order (unknown bytes first, tag 1 last) to give the same layout as the forward encode.
      // Reordering one method without the other makes the two writers produce different bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: ZPListAdapter) {
        writer.writeBytes(value.unknownFields)
        if (value.keyProvider != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.keyProvider)
        if (value.loadMoreConfiguration != null) ZPListLoadMoreConfiguration.ADAPTER.encodeWithTag(writer, 3, value.loadMoreConfiguration)
        patternsAdapter.encodeWithTag(writer, 2, value.patterns)
        if (value.inputViewType != null) ZPInputViewType.ADAPTER.encodeWithTag(writer, 1, value.inputViewType)
      }

      // Locals start at the proto3 defaults. forEachTag calls the lambda once per tag and returns
      // the bytes gathered by readUnknownField. For tags 1, 3 and 4, plain assignment keeps only
      // the last occurrence when a tag repeats.
      public override fun decode(reader: ProtoReader): ZPListAdapter {
        var inputViewType: ZPInputViewType? = null
        val patterns = mutableMapOf<String, ZPListPattern>()
        var loadMoreConfiguration: ZPListLoadMoreConfiguration? = null
        var keyProvider: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> inputViewType = ZPInputViewType.ADAPTER.decode(reader)
            // Each tag-2 record decodes to a one-entry map, and putAll merges it in, so a repeated
            // key keeps its latest value. Example: records a→p1, b→p2, a→p3 give {a=p3, b=p2},
            // with key order from first insertion.
            2 -> patterns.putAll(patternsAdapter.decode(reader))
            3 -> loadMoreConfiguration = ZPListLoadMoreConfiguration.ADAPTER.decode(reader)
            4 -> keyProvider = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable map and the collected unknown bytes go into the constructor, which rebuilds
        // patterns through immutableCopyOf.
        return ZPListAdapter(
          inputViewType = inputViewType,
          patterns = patterns,
          loadMoreConfiguration = loadMoreConfiguration,
          keyProvider = keyProvider,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and ?.let keeps absent ones null.
      // The map is redacted entry by entry and unknown bytes are dropped. keyProvider is copied
      // unchanged.
      public override fun redact(`value`: ZPListAdapter): ZPListAdapter = value.copy(
        inputViewType = value.inputViewType?.let(ZPInputViewType.ADAPTER::redact),
        patterns = value.patterns.redactElements(ZPListPattern.ADAPTER),
        loadMoreConfiguration = value.loadMoreConfiguration?.let(ZPListLoadMoreConfiguration.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Oneof "Input": methodId or inputType, with at most one of them set. These fields carry no
   * OMIT_IDENTITY label, so null means unset, and a methodId of "" counts as set.
   */
  public class ZPInputViewType(
    @field:WireField(
      tag = 1,
      oneofName = "Input",
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
    )
    val methodId: String? = null,
    @field:WireField(
      tag = 2,
      oneofName = "Input",
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      schemaIndex = 1
    )
    val inputType: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ZPInputViewType, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available for this message")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Throws IllegalArgumentException when both fields are non-null; both null is allowed. This
     * also runs on decode, so a payload that carries both tag 1 and tag 2 makes decode throw
     * instead of returning a message.
     */
    init {
      require(countNonNull(methodId, inputType) <= 1) { "At most one of methodId, inputType may be non-null" }
    }

    /**
     * Equality covers unknown bytes and both oneof members.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPInputViewType) return false
      if (unknownFields != other.unknownFields) return false
      if (methodId != other.methodId) return false
      if (inputType != other.inputType) return false
      return true
    }

    /**
     * Same cached scheme as the outer message; both members null gives 1*37*37 = 1369 with empty
     * unknown bytes.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (methodId?.hashCode() ?: 0)
        result = result * 37 + (inputType?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only the member that is set appears, so an instance with neither member prints as
     * ZPInputViewType{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (methodId != null) result += """methodId=${sanitize(methodId)}"""
      if (inputType != null) result += """inputType=$inputType"""
      return result.joinToString(prefix = "ZPInputViewType{", separator = ", ", postfix = "}")
    }

    /**
     * Passing only one member keeps the other, so copy(methodId = "x") on an instance that has
     * inputType set fails the init check; pass inputType = null as well to switch members.
     */
    public fun copy(
      methodId: String? = this.methodId,
      inputType: ZPInputParam? = this.inputType,
      unknownFields: ByteString = this.unknownFields
    ): ZPInputViewType = ZPInputViewType(methodId, inputType, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPInputViewType> = object : ProtoAdapter<ZPInputViewType>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPInputViewType::class, 
        "type.googleapis.com/ZPListAdapter.ZPInputViewType", 
        PROTO_3, 
        null, 
        "UIItem.proto"
      ) {
        // There is no null guard here, unlike the OMIT_IDENTITY fields: ProtoAdapter counts a null
        // value as zero bytes, and an empty methodId string is still counted and written.
        public override fun encodedSize(`value`: ZPInputViewType): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.methodId)
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.inputType)
          return size
        }

        // Relies on the same null handling as encodedSize; only the member that is set produces
        // output.
        public override fun encode(writer: ProtoWriter, `value`: ZPInputViewType) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.methodId)
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.inputType)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode, in reverse order for the reverse writer.
        public override fun encode(writer: ReverseProtoWriter, `value`: ZPInputViewType) {
          writer.writeBytes(value.unknownFields)
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.inputType)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.methodId)
        }

        // Both tags can be read from the same input; if both are present, the constructor below
        // rejects the message.
        public override fun decode(reader: ProtoReader): ZPInputViewType {
          var methodId: String? = null
          var inputType: ZPInputParam? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> methodId = ProtoAdapter.STRING.decode(reader)
              2 -> inputType = ZPInputParam.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPInputViewType(
            methodId = methodId,
            inputType = inputType,
            unknownFields = unknownFields
          )
        }

        // inputType is redacted and unknown bytes are dropped; methodId is copied unchanged.
        public override fun redact(`value`: ZPInputViewType): ZPInputViewType = value.copy(
          inputType = value.inputType?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Load-more settings: an optional threshold message and a method id string, both omitted from
   * output when at their defaults.
   */
  public class ZPListLoadMoreConfiguration(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val threshold: ZPInputParam? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val methodId: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ZPListLoadMoreConfiguration, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are not available for this message")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality covers unknown bytes, threshold and methodId.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPListLoadMoreConfiguration) return false
      if (unknownFields != other.unknownFields) return false
      if (threshold != other.threshold) return false
      if (methodId != other.methodId) return false
      return true
    }

    /**
     * Cached hash over unknown bytes, threshold (0 when null) and methodId.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (threshold?.hashCode() ?: 0)
        result = result * 37 + methodId.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * methodId is printed even when it is empty; threshold only when set.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (threshold != null) result += """threshold=$threshold"""
      result += """methodId=${sanitize(methodId)}"""
      return result.joinToString(prefix = "ZPListLoadMoreConfiguration{", separator = ", ", postfix = "}")
    }

    /**
     * Creates a new instance with any given fields replaced.
     */
    public fun copy(
      threshold: ZPInputParam? = this.threshold,
      methodId: String = this.methodId,
      unknownFields: ByteString = this.unknownFields
    ): ZPListLoadMoreConfiguration = ZPListLoadMoreConfiguration(threshold, methodId, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPListLoadMoreConfiguration> =
          object : ProtoAdapter<ZPListLoadMoreConfiguration>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPListLoadMoreConfiguration::class, 
        "type.googleapis.com/ZPListAdapter.ZPListLoadMoreConfiguration", 
        PROTO_3, 
        null, 
        "UIItem.proto"
      ) {
        // Stays in step with both encode methods: threshold only when non-null, methodId only when
        // not "".
        public override fun encodedSize(`value`: ZPListLoadMoreConfiguration): Int {
          var size = value.unknownFields.size
          if (value.threshold != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.threshold)
          if (value.methodId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.methodId)
          return size
        }

        // Writes tag 1, then tag 2, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: ZPListLoadMoreConfiguration) {
          if (value.threshold != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.threshold)
          if (value.methodId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.methodId)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for the reverse writer.
        public override fun encode(writer: ReverseProtoWriter, `value`: ZPListLoadMoreConfiguration) {
          writer.writeBytes(value.unknownFields)
          if (value.methodId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.methodId)
          if (value.threshold != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.threshold)
        }

        // A repeated tag replaces the earlier value; a missing tag leaves null or "".
        public override fun decode(reader: ProtoReader): ZPListLoadMoreConfiguration {
          var threshold: ZPInputParam? = null
          var methodId: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> threshold = ZPInputParam.ADAPTER.decode(reader)
              2 -> methodId = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPListLoadMoreConfiguration(
            threshold = threshold,
            methodId = methodId,
            unknownFields = unknownFields
          )
        }

        // threshold is redacted through its adapter; methodId is kept; unknown bytes are dropped.
        public override fun redact(`value`: ZPListLoadMoreConfiguration): ZPListLoadMoreConfiguration =
            value.copy(
          threshold = value.threshold?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One entry in the patterns map: an optional item, an optional binding, two ordered lists of
   * swipe-button items and a list of arguments.
   */
  public class ZPListPattern(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val view: ZPItem? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPListAdapter${'$'}ZPListPatternBinding#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val binding: ZPListPatternBinding? = null,
    rightSwipeButtons: List<ZPItem> = emptyList(),
    leftSwipeButtons: List<ZPItem> = emptyList(),
    arguments: List<ZPArgument> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ZPListPattern, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2
    )
    /**
     * Each list parameter is stored through immutableCopyOf, named after its field, rather than as
     * the caller's list.
     */
    val rightSwipeButtons: List<ZPItem> = immutableCopyOf("rightSwipeButtons", rightSwipeButtons)

    @field:WireField(
      tag = 4,
      adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 3
    )
    val leftSwipeButtons: List<ZPItem> = immutableCopyOf("leftSwipeButtons", leftSwipeButtons)

    @field:WireField(
      tag = 5,
      adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 4
    )
    val arguments: List<ZPArgument> = immutableCopyOf("arguments", arguments)

    @Deprecated(message = "Builders are not available for this message")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * List equality depends on order, so the same buttons in a different order make the patterns
     * unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPListPattern) return false
      if (unknownFields != other.unknownFields) return false
      if (view != other.view) return false
      if (binding != other.binding) return false
      if (rightSwipeButtons != other.rightSwipeButtons) return false
      if (leftSwipeButtons != other.leftSwipeButtons) return false
      if (arguments != other.arguments) return false
      return true
    }

    /**
     * Cached hash over every field; an empty list adds 1 here, following the List hashCode
     * contract.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (view?.hashCode() ?: 0)
        result = result * 37 + (binding?.hashCode() ?: 0)
        result = result * 37 + rightSwipeButtons.hashCode()
        result = result * 37 + leftSwipeButtons.hashCode()
        result = result * 37 + arguments.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Empty lists and null fields are left out; an instance with nothing set prints
     * ZPListPattern{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (view != null) result += """view=$view"""
      if (binding != null) result += """binding=$binding"""
      if (rightSwipeButtons.isNotEmpty()) result += """rightSwipeButtons=$rightSwipeButtons"""
      if (leftSwipeButtons.isNotEmpty()) result += """leftSwipeButtons=$leftSwipeButtons"""
      if (arguments.isNotEmpty()) result += """arguments=$arguments"""
      return result.joinToString(prefix = "ZPListPattern{", separator = ", ", postfix = "}")
    }

    /**
     * Lists passed in are copied again by the constructor.
     */
    public fun copy(
      view: ZPItem? = this.view,
      binding: ZPListPatternBinding? = this.binding,
      rightSwipeButtons: List<ZPItem> = this.rightSwipeButtons,
      leftSwipeButtons: List<ZPItem> = this.leftSwipeButtons,
      arguments: List<ZPArgument> = this.arguments,
      unknownFields: ByteString = this.unknownFields
    ): ZPListPattern = ZPListPattern(view, binding, rightSwipeButtons, leftSwipeButtons, arguments,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPListPattern> = object : ProtoAdapter<ZPListPattern>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPListPattern::class, 
        "type.googleapis.com/ZPListAdapter.ZPListPattern", 
        PROTO_3, 
        null, 
        "UIItem.proto"
      ) {
        // The repeated adapters give each element its own tagged record, so an empty list adds
        // nothing; this must match both encode methods.
        public override fun encodedSize(`value`: ZPListPattern): Int {
          var size = value.unknownFields.size
          if (value.view != null) size += ZPItem.ADAPTER.encodedSizeWithTag(1, value.view)
          if (value.binding != null) size += ZPListPatternBinding.ADAPTER.encodedSizeWithTag(2, value.binding)
          size += ZPItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rightSwipeButtons)
          size += ZPItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.leftSwipeButtons)
          size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(5, value.arguments)
          return size
        }

        // Order on the wire: tag 1, tag 2, all tag-3 elements, all tag-4 elements, all tag-5
        // elements, then unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: ZPListPattern) {
          if (value.view != null) ZPItem.ADAPTER.encodeWithTag(writer, 1, value.view)
          if (value.binding != null) ZPListPatternBinding.ADAPTER.encodeWithTag(writer, 2, value.binding)
          ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rightSwipeButtons)
          ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.leftSwipeButtons)
          ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.arguments)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode; the repeated adapter handles list element order for
        // the reverse writer.
        public override fun encode(writer: ReverseProtoWriter, `value`: ZPListPattern) {
          writer.writeBytes(value.unknownFields)
          ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.arguments)
          ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.leftSwipeButtons)
          ZPItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rightSwipeButtons)
          if (value.binding != null) ZPListPatternBinding.ADAPTER.encodeWithTag(writer, 2, value.binding)
          if (value.view != null) ZPItem.ADAPTER.encodeWithTag(writer, 1, value.view)
        }

        // Repeated tags append in the order read, and interleaved tags still sort into their own
        // lists: records 3(a), 4(b), 3(c) give right=[a, c], left=[b]. For tags 1 and 2 the last
        // record wins.
        public override fun decode(reader: ProtoReader): ZPListPattern {
          var view: ZPItem? = null
          var binding: ZPListPatternBinding? = null
          val rightSwipeButtons = mutableListOf<ZPItem>()
          val leftSwipeButtons = mutableListOf<ZPItem>()
          val arguments = mutableListOf<ZPArgument>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> view = ZPItem.ADAPTER.decode(reader)
              2 -> binding = ZPListPatternBinding.ADAPTER.decode(reader)
              3 -> rightSwipeButtons.add(ZPItem.ADAPTER.decode(reader))
              4 -> leftSwipeButtons.add(ZPItem.ADAPTER.decode(reader))
              5 -> arguments.add(ZPArgument.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPListPattern(
            view = view,
            binding = binding,
            rightSwipeButtons = rightSwipeButtons,
            leftSwipeButtons = leftSwipeButtons,
            arguments = arguments,
            unknownFields = unknownFields
          )
        }

        // Every nested message and every list element is redacted through its adapter; unknown
        // bytes are dropped.
        public override fun redact(`value`: ZPListPattern): ZPListPattern = value.copy(
          view = value.view?.let(ZPItem.ADAPTER::redact),
          binding = value.binding?.let(ZPListPatternBinding.ADAPTER::redact),
          rightSwipeButtons = value.rightSwipeButtons.redactElements(ZPItem.ADAPTER),
          leftSwipeButtons = value.leftSwipeButtons.redactElements(ZPItem.ADAPTER),
          arguments = value.arguments.redactElements(ZPArgument.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Binding for a pattern: a method id string plus ordered arguments. Tag 1 is omitted when empty,
   * and tag 2 repeats once per argument.
   */
  public class ZPListPatternBinding(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val methodId: String = "",
    arguments: List<ZPArgument> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ZPListPatternBinding, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
    )
    /**
     * The argument list is stored through immutableCopyOf rather than as the caller's list.
     */
    val arguments: List<ZPArgument> = immutableCopyOf("arguments", arguments)

    @Deprecated(message = "Builders are not available for this message")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Order-sensitive comparison of arguments, plus unknown bytes and methodId.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPListPatternBinding) return false
      if (unknownFields != other.unknownFields) return false
      if (methodId != other.methodId) return false
      if (arguments != other.arguments) return false
      return true
    }

    /**
     * For a default instance: 1 (empty bytes), then 1*37+0 ("" hash) = 37, then 37*37+1 (empty
     * list) = 1370, which is cached.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + methodId.hashCode()
        result = result * 37 + arguments.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * methodId is printed even when empty; arguments only when there is at least one.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """methodId=${sanitize(methodId)}"""
      if (arguments.isNotEmpty()) result += """arguments=$arguments"""
      return result.joinToString(prefix = "ZPListPatternBinding{", separator = ", ", postfix = "}")
    }

    /**
     * Creates a new instance; the argument list is copied again by the constructor.
     */
    public fun copy(
      methodId: String = this.methodId,
      arguments: List<ZPArgument> = this.arguments,
      unknownFields: ByteString = this.unknownFields
    ): ZPListPatternBinding = ZPListPatternBinding(methodId, arguments, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPListPatternBinding> = object : ProtoAdapter<ZPListPatternBinding>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPListPatternBinding::class, 
        "type.googleapis.com/ZPListAdapter.ZPListPatternBinding", 
        PROTO_3, 
        null, 
        "UIItem.proto"
      ) {
        // An empty methodId adds nothing, and each argument adds one tagged record.
        public override fun encodedSize(`value`: ZPListPatternBinding): Int {
          var size = value.unknownFields.size
          if (value.methodId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.methodId)
          size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(2, value.arguments)
          return size
        }

        // Writes methodId, then the arguments in list order, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: ZPListPatternBinding) {
          if (value.methodId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.methodId)
          ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.arguments)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse of the forward encode for the reverse writer.
        public override fun encode(writer: ReverseProtoWriter, `value`: ZPListPatternBinding) {
          writer.writeBytes(value.unknownFields)
          ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.arguments)
          if (value.methodId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.methodId)
        }

        // Arguments keep the order of their tag-2 records; a repeated tag 1 keeps the last string.
        public override fun decode(reader: ProtoReader): ZPListPatternBinding {
          var methodId: String = ""
          val arguments = mutableListOf<ZPArgument>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> methodId = ProtoAdapter.STRING.decode(reader)
              2 -> arguments.add(ZPArgument.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPListPatternBinding(
            methodId = methodId,
            arguments = arguments,
            unknownFields = unknownFields
          )
        }

        // Arguments are redacted element by element; methodId is kept and unknown bytes are
        // dropped.
        public override fun redact(`value`: ZPListPatternBinding): ZPListPatternBinding = value.copy(
          arguments = value.arguments.redactElements(ZPArgument.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
