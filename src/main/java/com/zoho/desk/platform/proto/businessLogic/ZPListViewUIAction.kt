/*
 * Defines ZPListViewUIAction, a proto3 message whose four fields form the ListViewAction oneof,
 * and three nested messages. ZPScrollToItem and ZPScrollBy each hold three ZPInputParam fields,
 * and ZPNestedViewAction adds a string key and a ZPMethodAction. The outer message checks in its
 * init block that at most one oneof member is set, and takes its ADAPTER from
 * ZPListViewUIActionAdapter, while each nested class carries its own anonymous adapter. Every
 * class is immutable, with field-by-field equality, a cached hashCode and a copy that re-runs the
 * constructor. The nested adapters write only fields that differ from their defaults (null, or the
 * empty string) and keep unrecognized tags.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.businessLogic

import com.zoho.desk.platform.proto.type.ZPInputParam
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.countNonNull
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
import okio.ByteString

/**
 * The four nullable fields share the ListViewAction oneof under tags 1 to 4. refreshView uses the
 * top-level ZPRefreshView type rather than a nested class.
 */
public class ZPListViewUIAction(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPListViewUIAction${'$'}ZPScrollToItem#ADAPTER",
    oneofName = "ListViewAction",
    schemaIndex = 0,
  )
  public val scrollToItem: ZPScrollToItem? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPListViewUIAction${'$'}ZPScrollBy#ADAPTER",
    oneofName = "ListViewAction",
    schemaIndex = 1,
  )
  public val scrollBy: ZPScrollBy? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPRefreshView#ADAPTER",
    oneofName = "ListViewAction",
    schemaIndex = 2,
  )
  public val refreshView: ZPRefreshView? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPListViewUIAction${'$'}ZPNestedViewAction#ADAPTER",
    oneofName = "ListViewAction",
    schemaIndex = 3,
  )
  public val listViewItemAction: ZPNestedViewAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPListViewUIAction, Nothing>(ADAPTER, unknownFields) {
  /**
   * Runs for every construction, including copy, so no instance can hold two oneof members.
   */
  init {
    // countNonNull counts the arguments that are not null. Two or more set members make require
    // throw IllegalArgumentException, for example passing both scrollToItem and scrollBy, while
    // all four null is allowed.
    require(countNonNull(scrollToItem, scrollBy, refreshView, listViewItemAction) <= 1) {
      "At most one of scrollToItem, scrollBy, refreshView, listViewItemAction may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; build instances with the constructor
   * or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPListViewUIAction) return false
    // Equality covers the unknown bytes as well as all four members, so a decoded value with extra
    // unknown tags differs from one built by hand.
    if (unknownFields != other.unknownFields) return false
    if (scrollToItem != other.scrollToItem) return false
    if (scrollBy != other.scrollBy) return false
    if (refreshView != other.refreshView) return false
    if (listViewItemAction != other.listViewItemAction) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches in the inherited hashCode field, with 0 meaning not computed yet. For example, with
    // an unknownFields hash of 1 and only scrollBy set with hash 5, the steps give 37, 1374, 50838
    // and finally 1881006.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (scrollToItem?.hashCode() ?: 0)
      result = result * 37 + (scrollBy?.hashCode() ?: 0)
      result = result * 37 + (refreshView?.hashCode() ?: 0)
      result = result * 37 + (listViewItemAction?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (scrollToItem != null) result += """scrollToItem=$scrollToItem"""
    if (scrollBy != null) result += """scrollBy=$scrollBy"""
    if (refreshView != null) result += """refreshView=$refreshView"""
    if (listViewItemAction != null) result += """listViewItemAction=$listViewItemAction"""
    // Only set members are listed, so the init check allows at most one inside the braces.
    return result.joinToString(prefix = "ZPListViewUIAction{", separator = ", ", postfix = "}")
  }

  /**
   * copy goes through the constructor, so the oneof check runs again. Setting scrollBy on a value
   * that already holds scrollToItem throws unless scrollToItem is also passed as null.
   */
  public fun copy(
    scrollToItem: ZPScrollToItem? = this.scrollToItem,
    scrollBy: ZPScrollBy? = this.scrollBy,
    refreshView: ZPRefreshView? = this.refreshView,
    listViewItemAction: ZPNestedViewAction? = this.listViewItemAction,
    unknownFields: ByteString = this.unknownFields,
  ): ZPListViewUIAction = ZPListViewUIAction(scrollToItem, scrollBy, refreshView, listViewItemAction, unknownFields)

  public companion object {
    // The outer message's adapter is a ZPListViewUIActionAdapter built with length-delimited
    // encoding, this class and PROTO_3.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPListViewUIAction> =
        ZPListViewUIActionAdapter(FieldEncoding.LENGTH_DELIMITED, ZPListViewUIAction::class, PROTO_3)

    // Fixed id for Java serialization.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Nested message with three optional ZPInputParam fields at tags 1 to 3; null means not set and
   * is never written.
   */
  public class ZPScrollToItem(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val index: ZPInputParam? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val animated: ZPInputParam? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val listViewKey: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPScrollToItem, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Throws AssertionError on every call, since builders are unavailable here; use the
     * constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPScrollToItem) return false
      // Unknown bytes count toward equality together with index, animated and listViewKey.
      if (unknownFields != other.unknownFields) return false
      if (index != other.index) return false
      if (animated != other.animated) return false
      if (listViewKey != other.listViewKey) return false
      return true
    }

    override fun hashCode(): Int {
      // Same caching as the outer class: the stored hash is reused unless it is 0, so a real hash
      // of 0 is recomputed each time.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (index?.hashCode() ?: 0)
        result = result * 37 + (animated?.hashCode() ?: 0)
        result = result * 37 + (listViewKey?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Null fields are skipped, so an empty message prints ZPScrollToItem{}.
      if (index != null) result += """index=$index"""
      if (animated != null) result += """animated=$animated"""
      if (listViewKey != null) result += """listViewKey=$listViewKey"""
      return result.joinToString(prefix = "ZPScrollToItem{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep their current values, and unknownFields travel with the copy unless
     * replaced.
     */
    public fun copy(
      index: ZPInputParam? = this.index,
      animated: ZPInputParam? = this.animated,
      listViewKey: ZPInputParam? = this.listViewKey,
      unknownFields: ByteString = this.unknownFields,
    ): ZPScrollToItem = ZPScrollToItem(index, animated, listViewKey, unknownFields)

    /**
     * Each nested class carries its own anonymous adapter, with a type URL qualified by the outer
     * message name.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPScrollToItem> = object : ProtoAdapter<ZPScrollToItem>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPScrollToItem::class, 
        "type.googleapis.com/ZPListViewUIAction.ZPScrollToItem", 
        PROTO_3, 
        null, 
        "BusinessLogic.proto"
      ) {
        // Counts the unknown bytes plus each non-null field with its tag and length. It must match
        // what encode writes, because it becomes the length prefix when this message is nested.
        override fun encodedSize(`value`: ZPScrollToItem): Int {
          var size = value.unknownFields.size
          if (value.index != null) {
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.index)
          }
          if (value.animated != null) {
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.animated)
          }
          if (value.listViewKey != null) {
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.listViewKey)
          }
          return size
        }

        // Fields are written in ascending tag order, each only when non-null.
        override fun encode(writer: ProtoWriter, `value`: ZPScrollToItem) {
          if (value.index != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.index)
          }
          if (value.animated != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.animated)
          }
          if (value.listViewKey != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.listViewKey)
          }
          // Unknown bytes follow the known tags, so re-encoding a decoded value keeps them.
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ZPScrollToItem) {
          // The reverse writer fills from the end, so unknown bytes come first and then tags 3, 2
          // and 1, giving the same layout as the forward encode.
          writer.writeBytes(value.unknownFields)
          if (value.listViewKey != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.listViewKey)
          }
          if (value.animated != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.animated)
          }
          if (value.index != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.index)
          }
        }

        // Local copies start null and are filled as tags arrive, in any order.
        override fun decode(reader: ProtoReader): ZPScrollToItem {
          var index: ZPInputParam? = null
          var animated: ZPInputParam? = null
          var listViewKey: ZPInputParam? = null
          // Each tag replaces any earlier value with the same number, absent tags stay null, and
          // others go to unknownFields through readUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> index = ZPInputParam.ADAPTER.decode(reader)
              2 -> animated = ZPInputParam.ADAPTER.decode(reader)
              3 -> listViewKey = ZPInputParam.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPScrollToItem(
            index = index,
            animated = animated,
            listViewKey = listViewKey,
            unknownFields = unknownFields
          )
        }

        // Redacts each present ZPInputParam through its adapter and clears the unknown bytes.
        override fun redact(`value`: ZPScrollToItem): ZPScrollToItem = value.copy(
          index = value.index?.let(ZPInputParam.ADAPTER::redact),
          animated = value.animated?.let(ZPInputParam.ADAPTER::redact),
          listViewKey = value.listViewKey?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed id for Java serialization.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Nested message shaped like ZPScrollToItem, except that tag 1 holds offset instead of index;
   * the other two tags and all coding rules are the same.
   */
  public class ZPScrollBy(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val offset: ZPInputParam? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val animated: ZPInputParam? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val listViewKey: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPScrollBy, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError; use the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPScrollBy) return false
      // Compares the unknown bytes, then offset, animated and listViewKey in turn, stopping at the
      // first difference.
      if (unknownFields != other.unknownFields) return false
      if (offset != other.offset) return false
      if (animated != other.animated) return false
      if (listViewKey != other.listViewKey) return false
      return true
    }

    override fun hashCode(): Int {
      // Cached like the other messages. For example, with an unknownFields hash of 1, an offset
      // hash of 2 and the rest null, the steps give 39, 1443 and finally 53391.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (offset?.hashCode() ?: 0)
        result = result * 37 + (animated?.hashCode() ?: 0)
        result = result * 37 + (listViewKey?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Lists only non-null fields, so ZPScrollBy{} stands for an empty message.
      if (offset != null) result += """offset=$offset"""
      if (animated != null) result += """animated=$animated"""
      if (listViewKey != null) result += """listViewKey=$listViewKey"""
      return result.joinToString(prefix = "ZPScrollBy{", separator = ", ", postfix = "}")
    }

    /**
     * Named defaults copy the current fields; pass null explicitly to clear one.
     */
    public fun copy(
      offset: ZPInputParam? = this.offset,
      animated: ZPInputParam? = this.animated,
      listViewKey: ZPInputParam? = this.listViewKey,
      unknownFields: ByteString = this.unknownFields,
    ): ZPScrollBy = ZPScrollBy(offset, animated, listViewKey, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPScrollBy> = object : ProtoAdapter<ZPScrollBy>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPScrollBy::class, 
        "type.googleapis.com/ZPListViewUIAction.ZPScrollBy", 
        PROTO_3, 
        null, 
        "BusinessLogic.proto"
      ) {
        override fun encodedSize(`value`: ZPScrollBy): Int {
          // Mirrors encode: a field adds bytes only when non-null, and the unknown bytes always
          // count.
          var size = value.unknownFields.size
          if (value.offset != null) {
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.offset)
          }
          if (value.animated != null) {
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.animated)
          }
          if (value.listViewKey != null) {
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.listViewKey)
          }
          return size
        }

        // Writes offset, animated and listViewKey in tag order, skipping nulls, then the preserved
        // unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: ZPScrollBy) {
          if (value.offset != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.offset)
          }
          if (value.animated != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.animated)
          }
          if (value.listViewKey != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.listViewKey)
          }
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ZPScrollBy) {
          // Unknown bytes come first and tags run in descending order, because the reverse writer
          // prepends each write.
          writer.writeBytes(value.unknownFields)
          if (value.listViewKey != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.listViewKey)
          }
          if (value.animated != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.animated)
          }
          if (value.offset != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.offset)
          }
        }

        override fun decode(reader: ProtoReader): ZPScrollBy {
          var offset: ZPInputParam? = null
          var animated: ZPInputParam? = null
          var listViewKey: ZPInputParam? = null
          // Missing tags leave fields null, and a repeated tag keeps only its last value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> offset = ZPInputParam.ADAPTER.decode(reader)
              2 -> animated = ZPInputParam.ADAPTER.decode(reader)
              3 -> listViewKey = ZPInputParam.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPScrollBy(
            offset = offset,
            animated = animated,
            listViewKey = listViewKey,
            unknownFields = unknownFields
          )
        }

        // Returns a copy with every present field redacted and the unknown bytes emptied.
        override fun redact(`value`: ZPScrollBy): ZPScrollBy = value.copy(
          offset = value.offset?.let(ZPInputParam.ADAPTER::redact),
          animated = value.animated?.let(ZPInputParam.ADAPTER::redact),
          listViewKey = value.listViewKey?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed id for Java serialization.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Nested message mixing three optional message fields with a non-null string. itemKey defaults
   * to empty, so it never needs a null check.
   */
  public class ZPNestedViewAction(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val index: ZPInputParam? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val itemKey: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMethodAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val action: ZPMethodAction? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val listViewKey: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPNestedViewAction, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Throws AssertionError on every call; construct directly or via copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPNestedViewAction) return false
      if (unknownFields != other.unknownFields) return false
      if (index != other.index) return false
      // itemKey is compared as a plain string, so an empty key and an unset one are equal.
      if (itemKey != other.itemKey) return false
      if (action != other.action) return false
      if (listViewKey != other.listViewKey) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (index?.hashCode() ?: 0)
        // itemKey is non-null, so its hash is added directly, while the three message fields
        // contribute 0 when null.
        result = result * 37 + itemKey.hashCode()
        result = result * 37 + (action?.hashCode() ?: 0)
        result = result * 37 + (listViewKey?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (index != null) result += """index=$index"""
      // itemKey is always printed, passed through sanitize, even when empty, while the other
      // fields appear only when set.
      result += """itemKey=${sanitize(itemKey)}"""
      if (action != null) result += """action=$action"""
      if (listViewKey != null) result += """listViewKey=$listViewKey"""
      return result.joinToString(prefix = "ZPNestedViewAction{", separator = ", ", postfix = "}")
    }

    /**
     * copy keeps current values by default, and itemKey cannot be set to null.
     */
    public fun copy(
      index: ZPInputParam? = this.index,
      itemKey: String = this.itemKey,
      action: ZPMethodAction? = this.action,
      listViewKey: ZPInputParam? = this.listViewKey,
      unknownFields: ByteString = this.unknownFields,
    ): ZPNestedViewAction = ZPNestedViewAction(index, itemKey, action, listViewKey, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPNestedViewAction> =
          object : ProtoAdapter<ZPNestedViewAction>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPNestedViewAction::class, 
        "type.googleapis.com/ZPListViewUIAction.ZPNestedViewAction", 
        PROTO_3, 
        null, 
        "BusinessLogic.proto"
      ) {
        // Sums only the fields that encode will write, so a value with every field unset and no
        // unknown bytes has size 0.
        override fun encodedSize(`value`: ZPNestedViewAction): Int {
          var size = value.unknownFields.size
          if (value.index != null) {
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.index)
          }
          // A string is counted only when non-empty. For example, a one-character ASCII itemKey
          // adds 3 bytes: one tag byte (field 2, length-delimited, value 18), one length byte and
          // one data byte.
          if (value.itemKey != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.itemKey)
          }
          if (value.action != null) {
            size += ZPMethodAction.ADAPTER.encodedSizeWithTag(3, value.action)
          }
          if (value.listViewKey != null) {
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.listViewKey)
          }
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ZPNestedViewAction) {
          if (value.index != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.index)
          }
          // Uses the same non-empty check as encodedSize, so the predicted size and the written
          // bytes agree.
          if (value.itemKey != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.itemKey)
          }
          if (value.action != null) {
            ZPMethodAction.ADAPTER.encodeWithTag(writer, 3, value.action)
          }
          if (value.listViewKey != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.listViewKey)
          }
          // Unknown bytes are appended after tag 4.
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ZPNestedViewAction) {
          // The reverse writer prepends, so writing the unknown bytes and then tags 4 down to 1
          // reproduces the forward layout.
          writer.writeBytes(value.unknownFields)
          if (value.listViewKey != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.listViewKey)
          }
          if (value.action != null) {
            ZPMethodAction.ADAPTER.encodeWithTag(writer, 3, value.action)
          }
          if (value.itemKey != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.itemKey)
          }
          if (value.index != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.index)
          }
        }

        override fun decode(reader: ProtoReader): ZPNestedViewAction {
          var index: ZPInputParam? = null
          // Starts empty, so a message without tag 2 decodes to the same itemKey as one that sent
          // an empty string.
          var itemKey: String = ""
          var action: ZPMethodAction? = null
          var listViewKey: ZPInputParam? = null
          // Repeated tags overwrite earlier values, and unrecognized ones are kept in
          // unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> index = ZPInputParam.ADAPTER.decode(reader)
              2 -> itemKey = ProtoAdapter.STRING.decode(reader)
              3 -> action = ZPMethodAction.ADAPTER.decode(reader)
              4 -> listViewKey = ZPInputParam.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // This class has no init check, so any combination of decoded fields is accepted.
          return ZPNestedViewAction(
            index = index,
            itemKey = itemKey,
            action = action,
            listViewKey = listViewKey,
            unknownFields = unknownFields
          )
        }

        // itemKey is not listed, so the copy keeps it unchanged while the three message fields are
        // redacted and the unknown bytes removed.
        override fun redact(`value`: ZPNestedViewAction): ZPNestedViewAction = value.copy(
          index = value.index?.let(ZPInputParam.ADAPTER::redact),
          action = value.action?.let(ZPMethodAction.ADAPTER::redact),
          listViewKey = value.listViewKey?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed id for Java serialization.
      private const val serialVersionUID: Long = 0L
    }
  }
}
