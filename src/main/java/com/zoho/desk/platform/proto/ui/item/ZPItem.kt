/*
 * ZPItem is an immutable proto3 message made of a string key, four optional nested settings (size,
 * style, accessibility and visibility animation) and a "view" oneof, in which at most one of 24
 * nested messages may be set. The companion ADAPTER is a Wire ProtoAdapter that does all of the
 * wire-format work. encodedSize and the two encode methods walk the fields by tag and skip default
 * values. decode gathers tags into locals and then calls the constructor, so the init check on the
 * oneof runs for decoded messages as well as for hand-built ones. equals, hashCode and toString
 * compare, hash and print every field, with hashCode cached in the Message base class.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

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
 * ---- UIItem.proto
 */
public class ZPItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val key: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPItemSize#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val size: ZPItemSize? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPStyle#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val style: ZPStyle? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAccessibilityProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val accessibility: ZPAccessibilityProperty? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.item.VisibilityAnimation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val visibilityAnimation: VisibilityAnimation? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPPatternItem#ADAPTER",
    oneofName = "view",
    schemaIndex = 5,
  )
  public val pattern: ZPPatternItem? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPLabel#ADAPTER",
    oneofName = "view",
    schemaIndex = 6,
  )
  public val label: ZPLabel? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPLoader#ADAPTER",
    oneofName = "view",
    schemaIndex = 7,
  )
  public val loader: ZPLoader? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSeparatorView#ADAPTER",
    oneofName = "view",
    schemaIndex = 8,
  )
  public val separatorView: ZPSeparatorView? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPButton#ADAPTER",
    oneofName = "view",
    schemaIndex = 9,
  )
  public val button: ZPButton? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPHStack#ADAPTER",
    oneofName = "view",
    schemaIndex = 10,
  )
  public val hStack: ZPHStack? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPVStack#ADAPTER",
    oneofName = "view",
    schemaIndex = 11,
  )
  public val vStack: ZPVStack? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPZStack#ADAPTER",
    oneofName = "view",
    schemaIndex = 12,
  )
  public val zStack: ZPZStack? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPScrollView#ADAPTER",
    oneofName = "view",
    schemaIndex = 13,
  )
  public val scrollView: ZPScrollView? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSlider#ADAPTER",
    oneofName = "view",
    schemaIndex = 14,
  )
  public val slider: ZPSlider? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCheckboxView#ADAPTER",
    oneofName = "view",
    schemaIndex = 15,
  )
  public val checkbox: ZPCheckboxView? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTextInputView#ADAPTER",
    oneofName = "view",
    schemaIndex = 16,
  )
  public val textArea: ZPTextInputView? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTextInputView#ADAPTER",
    oneofName = "view",
    schemaIndex = 17,
  )
  public val textInputView: ZPTextInputView? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPIconView#ADAPTER",
    oneofName = "view",
    schemaIndex = 18,
  )
  public val iconView: ZPIconView? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPProgressView#ADAPTER",
    oneofName = "view",
    schemaIndex = 19,
  )
  public val progressView: ZPProgressView? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListView#ADAPTER",
    oneofName = "view",
    schemaIndex = 20,
  )
  public val listView: ZPListView? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPImageView#ADAPTER",
    oneofName = "view",
    schemaIndex = 21,
  )
  public val imageView: ZPImageView? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPWebView#ADAPTER",
    oneofName = "view",
    schemaIndex = 22,
  )
  public val webView: ZPWebView? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPPickerView#ADAPTER",
    oneofName = "view",
    schemaIndex = 23,
  )
  public val pickerView: ZPPickerView? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPTabView#ADAPTER",
    oneofName = "view",
    schemaIndex = 24,
  )
  public val tabView: ZPTabView? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPPager#ADAPTER",
    oneofName = "view",
    schemaIndex = 25,
  )
  public val pager: ZPPager? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCustomView#ADAPTER",
    oneofName = "view",
    schemaIndex = 26,
  )
  public val customView: ZPCustomView? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPMapView#ADAPTER",
    oneofName = "view",
    schemaIndex = 27,
  )
  public val mapView: ZPMapView? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer#ADAPTER",
    oneofName = "view",
    schemaIndex = 28,
  )
  public val mediaPlayer: ZPMediaPlayer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPItem, Nothing>(ADAPTER, unknownFields) {
  // The oneof rule is checked here rather than by the type system, so it covers every way an
  // instance is made: direct construction, copy, decode and redact.
  init {
    // countNonNull counts the view fields that are set, and require throws
    // IllegalArgumentException with the message below when the count is over 1. For example, an
    // item with both label and button set fails, while an item with no view set (count 0) is
    // allowed. Because decode builds its result through this constructor, an encoded payload that
    // carries two different view tags, such as 11 and 14, fails to decode instead of giving a
    // result.
    require(countNonNull(pattern, label, loader, separatorView, button, hStack, vStack, zStack, scrollView, slider, checkbox, textArea, textInputView, iconView, progressView, listView, imageView, webView, pickerView, tabView, pager, customView, mapView, mediaPlayer) <= 1) {
      "At most one of pattern, label, loader, separatorView, button, hStack, vStack, zStack, scrollView, slider, checkbox, textArea, textInputView, iconView, progressView, listView, imageView, webView, pickerView, tabView, pager, customView, mapView, mediaPlayer may be non-null"
    }
  }

  // The HIDDEN level removes newBuilder from Kotlin callers altogether. Kotlin code makes changed
  // instances through copy instead.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // This always throws AssertionError, so no builder exists in this build. The return type Nothing
  // tells the compiler that the call never returns normally.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Equality is field by field and uses each nested message's own equals. Fields that are both
  // null count as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPItem) return false
    // Unknown fields are compared as raw bytes. Two items with the same known fields but different
    // unrecognised tags from decoding are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (size != other.size) return false
    if (style != other.style) return false
    if (accessibility != other.accessibility) return false
    if (visibilityAnimation != other.visibilityAnimation) return false
    if (pattern != other.pattern) return false
    if (label != other.label) return false
    if (loader != other.loader) return false
    if (separatorView != other.separatorView) return false
    if (button != other.button) return false
    if (hStack != other.hStack) return false
    if (vStack != other.vStack) return false
    if (zStack != other.zStack) return false
    if (scrollView != other.scrollView) return false
    if (slider != other.slider) return false
    if (checkbox != other.checkbox) return false
    // textArea and textInputView share the type ZPTextInputView but are separate fields with tags
    // 21 and 22. Equal contents under different tags do not make two items equal.
    if (textArea != other.textArea) return false
    if (textInputView != other.textInputView) return false
    if (iconView != other.iconView) return false
    if (progressView != other.progressView) return false
    if (listView != other.listView) return false
    if (imageView != other.imageView) return false
    if (webView != other.webView) return false
    if (pickerView != other.pickerView) return false
    if (tabView != other.tabView) return false
    if (pager != other.pager) return false
    if (customView != other.customView) return false
    if (mapView != other.mapView) return false
    if (mediaPlayer != other.mediaPlayer) return false
    return true
  }

  // The result is the usual polynomial hash with multiplier 37 over every field in constructor
  // order, seeded with the hash of the unknown-field bytes. Changing the field order changes the
  // hash.
  override fun hashCode(): Int {
    // super.hashCode is a cache field in the Message base class, where 0 means "not yet computed".
    // Since all fields are vals, caching is sound. A message whose real hash happens to be 0 is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked example: if the unknown-field hash were 2 and key hashed to 5, the result here is 2
      // * 37 + 5 = 79. A null size on the next line makes it 79 * 37 + 0 = 2923. Int overflow on
      // large items wraps around silently, which is harmless for hashing.
      result = result * 37 + key.hashCode()
      result = result * 37 + (size?.hashCode() ?: 0)
      result = result * 37 + (style?.hashCode() ?: 0)
      result = result * 37 + (accessibility?.hashCode() ?: 0)
      result = result * 37 + (visibilityAnimation?.hashCode() ?: 0)
      result = result * 37 + (pattern?.hashCode() ?: 0)
      result = result * 37 + (label?.hashCode() ?: 0)
      result = result * 37 + (loader?.hashCode() ?: 0)
      result = result * 37 + (separatorView?.hashCode() ?: 0)
      result = result * 37 + (button?.hashCode() ?: 0)
      result = result * 37 + (hStack?.hashCode() ?: 0)
      result = result * 37 + (vStack?.hashCode() ?: 0)
      result = result * 37 + (zStack?.hashCode() ?: 0)
      result = result * 37 + (scrollView?.hashCode() ?: 0)
      result = result * 37 + (slider?.hashCode() ?: 0)
      result = result * 37 + (checkbox?.hashCode() ?: 0)
      result = result * 37 + (textArea?.hashCode() ?: 0)
      result = result * 37 + (textInputView?.hashCode() ?: 0)
      result = result * 37 + (iconView?.hashCode() ?: 0)
      result = result * 37 + (progressView?.hashCode() ?: 0)
      result = result * 37 + (listView?.hashCode() ?: 0)
      result = result * 37 + (imageView?.hashCode() ?: 0)
      result = result * 37 + (webView?.hashCode() ?: 0)
      result = result * 37 + (pickerView?.hashCode() ?: 0)
      result = result * 37 + (tabView?.hashCode() ?: 0)
      result = result * 37 + (pager?.hashCode() ?: 0)
      result = result * 37 + (customView?.hashCode() ?: 0)
      result = result * 37 + (mapView?.hashCode() ?: 0)
      result = result * 37 + (mediaPlayer?.hashCode() ?: 0)
      // The hash is stored only after the whole sum is done, so another thread reading the cache
      // sees either 0 or the finished value.
      super.hashCode = result
    }
    return result
  }

  // The output lists key first and then only the fields that are set, in constructor order, joined
  // as "ZPItem{key=…, style=…}". Nested values print through their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // key is always printed, even when empty, and it passes through Wire's sanitize so that
    // characters in the key cannot break up the bracketed output. The nested messages are not
    // sanitized here.
    result += """key=${sanitize(key)}"""
    if (size != null) result += """size=$size"""
    if (style != null) result += """style=$style"""
    if (accessibility != null) result += """accessibility=$accessibility"""
    if (visibilityAnimation != null) result += """visibilityAnimation=$visibilityAnimation"""
    if (pattern != null) result += """pattern=$pattern"""
    if (label != null) result += """label=$label"""
    if (loader != null) result += """loader=$loader"""
    if (separatorView != null) result += """separatorView=$separatorView"""
    if (button != null) result += """button=$button"""
    if (hStack != null) result += """hStack=$hStack"""
    if (vStack != null) result += """vStack=$vStack"""
    if (zStack != null) result += """zStack=$zStack"""
    if (scrollView != null) result += """scrollView=$scrollView"""
    if (slider != null) result += """slider=$slider"""
    if (checkbox != null) result += """checkbox=$checkbox"""
    if (textArea != null) result += """textArea=$textArea"""
    if (textInputView != null) result += """textInputView=$textInputView"""
    if (iconView != null) result += """iconView=$iconView"""
    if (progressView != null) result += """progressView=$progressView"""
    if (listView != null) result += """listView=$listView"""
    if (imageView != null) result += """imageView=$imageView"""
    if (webView != null) result += """webView=$webView"""
    if (pickerView != null) result += """pickerView=$pickerView"""
    if (tabView != null) result += """tabView=$tabView"""
    if (pager != null) result += """pager=$pager"""
    if (customView != null) result += """customView=$customView"""
    if (mapView != null) result += """mapView=$mapView"""
    if (mediaPlayer != null) result += """mediaPlayer=$mediaPlayer"""
    return result.joinToString(prefix = "ZPItem{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so only the named fields change. The result
  // goes through the constructor, so the oneof check applies. Calling item.copy(button = b) on an
  // item whose label is set throws. To switch the view, clear the old one in the same call, as in
  // copy(label = null, button = b).
  public fun copy(
    key: String = this.key,
    size: ZPItemSize? = this.size,
    style: ZPStyle? = this.style,
    accessibility: ZPAccessibilityProperty? = this.accessibility,
    visibilityAnimation: VisibilityAnimation? = this.visibilityAnimation,
    pattern: ZPPatternItem? = this.pattern,
    label: ZPLabel? = this.label,
    loader: ZPLoader? = this.loader,
    separatorView: ZPSeparatorView? = this.separatorView,
    button: ZPButton? = this.button,
    hStack: ZPHStack? = this.hStack,
    vStack: ZPVStack? = this.vStack,
    zStack: ZPZStack? = this.zStack,
    scrollView: ZPScrollView? = this.scrollView,
    slider: ZPSlider? = this.slider,
    checkbox: ZPCheckboxView? = this.checkbox,
    textArea: ZPTextInputView? = this.textArea,
    textInputView: ZPTextInputView? = this.textInputView,
    iconView: ZPIconView? = this.iconView,
    progressView: ZPProgressView? = this.progressView,
    listView: ZPListView? = this.listView,
    imageView: ZPImageView? = this.imageView,
    webView: ZPWebView? = this.webView,
    pickerView: ZPPickerView? = this.pickerView,
    tabView: ZPTabView? = this.tabView,
    pager: ZPPager? = this.pager,
    customView: ZPCustomView? = this.customView,
    mapView: ZPMapView? = this.mapView,
    mediaPlayer: ZPMediaPlayer? = this.mediaPlayer,
    unknownFields: ByteString = this.unknownFields,
  ): ZPItem = ZPItem(key, size, style, accessibility, visibilityAnimation, pattern, label, loader, separatorView, button, hStack, vStack, zStack, scrollView, slider, checkbox, textArea, textInputView, iconView, progressView, listView, imageView, webView, pickerView, tabView, pager, customView, mapView, mediaPlayer, unknownFields)

  // Holds the shared adapter and the serialization constant. ADAPTER is the object that Message's
  // encode and decode helpers delegate to, because it is passed to the superclass constructor.
  public companion object {
    // Exposes ADAPTER as a static field to Java callers instead of a getter on the companion.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPItem> = object : ProtoAdapter<ZPItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPItem::class, 
      "type.googleapis.com/ZPItem", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must return exactly the byte count that the forward encode writes, because callers use it
      // to size length prefixes and buffers. Any change to the field rules in encode has to be
      // mirrored here.
      override fun encodedSize(`value`: ZPItem): Int {
        // Unknown fields are counted first because both encoders re-emit them byte for byte.
        var size_ = value.unknownFields.size
        // Under proto3 OMIT_IDENTITY rules, an empty key is not written, so it adds nothing to the
        // size. The same applies to each null singular message below.
        if (value.key != "") {
          size_ += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        }
        if (value.size != null) {
          size_ += ZPItemSize.ADAPTER.encodedSizeWithTag(2, value.size)
        }
        if (value.style != null) {
          size_ += ZPStyle.ADAPTER.encodedSizeWithTag(3, value.style)
        }
        if (value.accessibility != null) {
          size_ += ZPAccessibilityProperty.ADAPTER.encodedSizeWithTag(4, value.accessibility)
        }
        if (value.visibilityAnimation != null) {
          size_ += VisibilityAnimation.ADAPTER.encodedSizeWithTag(5, value.visibilityAnimation)
        }
        // The oneof fields need no null check, because Wire's encodedSizeWithTag returns 0 for a
        // null value. Together they add the size of at most one view, the one that is set.
        size_ += ZPPatternItem.ADAPTER.encodedSizeWithTag(10, value.pattern)
        size_ += ZPLabel.ADAPTER.encodedSizeWithTag(11, value.label)
        size_ += ZPLoader.ADAPTER.encodedSizeWithTag(12, value.loader)
        size_ += ZPSeparatorView.ADAPTER.encodedSizeWithTag(13, value.separatorView)
        size_ += ZPButton.ADAPTER.encodedSizeWithTag(14, value.button)
        size_ += ZPHStack.ADAPTER.encodedSizeWithTag(15, value.hStack)
        size_ += ZPVStack.ADAPTER.encodedSizeWithTag(16, value.vStack)
        size_ += ZPZStack.ADAPTER.encodedSizeWithTag(17, value.zStack)
        size_ += ZPScrollView.ADAPTER.encodedSizeWithTag(18, value.scrollView)
        size_ += ZPSlider.ADAPTER.encodedSizeWithTag(19, value.slider)
        size_ += ZPCheckboxView.ADAPTER.encodedSizeWithTag(20, value.checkbox)
        size_ += ZPTextInputView.ADAPTER.encodedSizeWithTag(21, value.textArea)
        size_ += ZPTextInputView.ADAPTER.encodedSizeWithTag(22, value.textInputView)
        size_ += ZPIconView.ADAPTER.encodedSizeWithTag(23, value.iconView)
        size_ += ZPProgressView.ADAPTER.encodedSizeWithTag(24, value.progressView)
        size_ += ZPListView.ADAPTER.encodedSizeWithTag(25, value.listView)
        size_ += ZPImageView.ADAPTER.encodedSizeWithTag(26, value.imageView)
        size_ += ZPWebView.ADAPTER.encodedSizeWithTag(27, value.webView)
        size_ += ZPPickerView.ADAPTER.encodedSizeWithTag(28, value.pickerView)
        size_ += ZPTabView.ADAPTER.encodedSizeWithTag(29, value.tabView)
        size_ += ZPPager.ADAPTER.encodedSizeWithTag(30, value.pager)
        size_ += ZPCustomView.ADAPTER.encodedSizeWithTag(31, value.customView)
        size_ += ZPMapView.ADAPTER.encodedSizeWithTag(32, value.mapView)
        size_ += ZPMediaPlayer.ADAPTER.encodedSizeWithTag(33, value.mediaPlayer)
        return size_
      }

      // Writes fields in ascending tag order (1–5, then 10–33) and then appends the unknown-field
      // bytes. A field is written only when it differs from its proto3 default.
      override fun encode(writer: ProtoWriter, `value`: ZPItem) {
        if (value.key != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        }
        if (value.size != null) {
          ZPItemSize.ADAPTER.encodeWithTag(writer, 2, value.size)
        }
        if (value.style != null) {
          ZPStyle.ADAPTER.encodeWithTag(writer, 3, value.style)
        }
        if (value.accessibility != null) {
          ZPAccessibilityProperty.ADAPTER.encodeWithTag(writer, 4, value.accessibility)
        }
        if (value.visibilityAnimation != null) {
          VisibilityAnimation.ADAPTER.encodeWithTag(writer, 5, value.visibilityAnimation)
        }
        // encodeWithTag writes nothing for a null value, so at most one of these 24 calls produces
        // output, given the constructor's oneof check.
        ZPPatternItem.ADAPTER.encodeWithTag(writer, 10, value.pattern)
        ZPLabel.ADAPTER.encodeWithTag(writer, 11, value.label)
        ZPLoader.ADAPTER.encodeWithTag(writer, 12, value.loader)
        ZPSeparatorView.ADAPTER.encodeWithTag(writer, 13, value.separatorView)
        ZPButton.ADAPTER.encodeWithTag(writer, 14, value.button)
        ZPHStack.ADAPTER.encodeWithTag(writer, 15, value.hStack)
        ZPVStack.ADAPTER.encodeWithTag(writer, 16, value.vStack)
        ZPZStack.ADAPTER.encodeWithTag(writer, 17, value.zStack)
        ZPScrollView.ADAPTER.encodeWithTag(writer, 18, value.scrollView)
        ZPSlider.ADAPTER.encodeWithTag(writer, 19, value.slider)
        ZPCheckboxView.ADAPTER.encodeWithTag(writer, 20, value.checkbox)
        ZPTextInputView.ADAPTER.encodeWithTag(writer, 21, value.textArea)
        ZPTextInputView.ADAPTER.encodeWithTag(writer, 22, value.textInputView)
        ZPIconView.ADAPTER.encodeWithTag(writer, 23, value.iconView)
        ZPProgressView.ADAPTER.encodeWithTag(writer, 24, value.progressView)
        ZPListView.ADAPTER.encodeWithTag(writer, 25, value.listView)
        ZPImageView.ADAPTER.encodeWithTag(writer, 26, value.imageView)
        ZPWebView.ADAPTER.encodeWithTag(writer, 27, value.webView)
        ZPPickerView.ADAPTER.encodeWithTag(writer, 28, value.pickerView)
        ZPTabView.ADAPTER.encodeWithTag(writer, 29, value.tabView)
        ZPPager.ADAPTER.encodeWithTag(writer, 30, value.pager)
        ZPCustomView.ADAPTER.encodeWithTag(writer, 31, value.customView)
        ZPMapView.ADAPTER.encodeWithTag(writer, 32, value.mapView)
        ZPMediaPlayer.ADAPTER.encodeWithTag(writer, 33, value.mediaPlayer)
        // Unknown fields go last, so tags that this class does not know are kept when the message
        // is re-encoded.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so each field is written in the opposite
      // order of the forward encoder. This lets a nested message's length prefix be written after
      // its content, without a separate sizing pass. The finished bytes match the forward
      // encoder's output, with unknown fields at the end and tag 1 at the front.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPItem) {
        // Written first here because, in reverse order, it lands last in the output, just as in
        // the forward encode.
        writer.writeBytes(value.unknownFields)
        ZPMediaPlayer.ADAPTER.encodeWithTag(writer, 33, value.mediaPlayer)
        ZPMapView.ADAPTER.encodeWithTag(writer, 32, value.mapView)
        ZPCustomView.ADAPTER.encodeWithTag(writer, 31, value.customView)
        ZPPager.ADAPTER.encodeWithTag(writer, 30, value.pager)
        ZPTabView.ADAPTER.encodeWithTag(writer, 29, value.tabView)
        ZPPickerView.ADAPTER.encodeWithTag(writer, 28, value.pickerView)
        ZPWebView.ADAPTER.encodeWithTag(writer, 27, value.webView)
        ZPImageView.ADAPTER.encodeWithTag(writer, 26, value.imageView)
        ZPListView.ADAPTER.encodeWithTag(writer, 25, value.listView)
        ZPProgressView.ADAPTER.encodeWithTag(writer, 24, value.progressView)
        ZPIconView.ADAPTER.encodeWithTag(writer, 23, value.iconView)
        ZPTextInputView.ADAPTER.encodeWithTag(writer, 22, value.textInputView)
        ZPTextInputView.ADAPTER.encodeWithTag(writer, 21, value.textArea)
        ZPCheckboxView.ADAPTER.encodeWithTag(writer, 20, value.checkbox)
        ZPSlider.ADAPTER.encodeWithTag(writer, 19, value.slider)
        ZPScrollView.ADAPTER.encodeWithTag(writer, 18, value.scrollView)
        ZPZStack.ADAPTER.encodeWithTag(writer, 17, value.zStack)
        ZPVStack.ADAPTER.encodeWithTag(writer, 16, value.vStack)
        ZPHStack.ADAPTER.encodeWithTag(writer, 15, value.hStack)
        ZPButton.ADAPTER.encodeWithTag(writer, 14, value.button)
        ZPSeparatorView.ADAPTER.encodeWithTag(writer, 13, value.separatorView)
        ZPLoader.ADAPTER.encodeWithTag(writer, 12, value.loader)
        ZPLabel.ADAPTER.encodeWithTag(writer, 11, value.label)
        // The view fields come before tags 5 down to 1 in this method, so that they end up after
        // those tags in the final bytes.
        ZPPatternItem.ADAPTER.encodeWithTag(writer, 10, value.pattern)
        if (value.visibilityAnimation != null) {
          VisibilityAnimation.ADAPTER.encodeWithTag(writer, 5, value.visibilityAnimation)
        }
        if (value.accessibility != null) {
          ZPAccessibilityProperty.ADAPTER.encodeWithTag(writer, 4, value.accessibility)
        }
        if (value.style != null) {
          ZPStyle.ADAPTER.encodeWithTag(writer, 3, value.style)
        }
        if (value.size != null) {
          ZPItemSize.ADAPTER.encodeWithTag(writer, 2, value.size)
        }
        // Written last so that it lands first in the output. The empty-key skip matches the
        // forward encoder and encodedSize.
        if (value.key != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        }
      }

      // Locals start at the proto3 defaults: an empty key and null messages. A field that is
      // missing from the input keeps its default.
      override fun decode(reader: ProtoReader): ZPItem {
        var key: String = ""
        var size: ZPItemSize? = null
        var style: ZPStyle? = null
        var accessibility: ZPAccessibilityProperty? = null
        var visibilityAnimation: VisibilityAnimation? = null
        var pattern: ZPPatternItem? = null
        var label: ZPLabel? = null
        var loader: ZPLoader? = null
        var separatorView: ZPSeparatorView? = null
        var button: ZPButton? = null
        var hStack: ZPHStack? = null
        var vStack: ZPVStack? = null
        var zStack: ZPZStack? = null
        var scrollView: ZPScrollView? = null
        var slider: ZPSlider? = null
        var checkbox: ZPCheckboxView? = null
        var textArea: ZPTextInputView? = null
        var textInputView: ZPTextInputView? = null
        var iconView: ZPIconView? = null
        var progressView: ZPProgressView? = null
        var listView: ZPListView? = null
        var imageView: ZPImageView? = null
        var webView: ZPWebView? = null
        var pickerView: ZPPickerView? = null
        var tabView: ZPTabView? = null
        var pager: ZPPager? = null
        var customView: ZPCustomView? = null
        var mapView: ZPMapView? = null
        var mediaPlayer: ZPMediaPlayer? = null
        // forEachTag reads one tag at a time until the message ends, and it returns the bytes that
        // readUnknownField gathered for tags with no branch. If a tag occurs twice, the later
        // value replaces the earlier one for these fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tags 6 to 9, and any tag above 33, fall to the else branch. Their bytes are kept in
            // unknownFields rather than dropped.
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> size = ZPItemSize.ADAPTER.decode(reader)
            3 -> style = ZPStyle.ADAPTER.decode(reader)
            4 -> accessibility = ZPAccessibilityProperty.ADAPTER.decode(reader)
            5 -> visibilityAnimation = VisibilityAnimation.ADAPTER.decode(reader)
            10 -> pattern = ZPPatternItem.ADAPTER.decode(reader)
            11 -> label = ZPLabel.ADAPTER.decode(reader)
            12 -> loader = ZPLoader.ADAPTER.decode(reader)
            13 -> separatorView = ZPSeparatorView.ADAPTER.decode(reader)
            14 -> button = ZPButton.ADAPTER.decode(reader)
            15 -> hStack = ZPHStack.ADAPTER.decode(reader)
            16 -> vStack = ZPVStack.ADAPTER.decode(reader)
            17 -> zStack = ZPZStack.ADAPTER.decode(reader)
            18 -> scrollView = ZPScrollView.ADAPTER.decode(reader)
            19 -> slider = ZPSlider.ADAPTER.decode(reader)
            20 -> checkbox = ZPCheckboxView.ADAPTER.decode(reader)
            // Tags 21 and 22 decode with the same adapter but fill different fields, so which tag
            // was read decides whether the value becomes textArea or textInputView.
            21 -> textArea = ZPTextInputView.ADAPTER.decode(reader)
            22 -> textInputView = ZPTextInputView.ADAPTER.decode(reader)
            23 -> iconView = ZPIconView.ADAPTER.decode(reader)
            24 -> progressView = ZPProgressView.ADAPTER.decode(reader)
            25 -> listView = ZPListView.ADAPTER.decode(reader)
            26 -> imageView = ZPImageView.ADAPTER.decode(reader)
            27 -> webView = ZPWebView.ADAPTER.decode(reader)
            28 -> pickerView = ZPPickerView.ADAPTER.decode(reader)
            29 -> tabView = ZPTabView.ADAPTER.decode(reader)
            30 -> pager = ZPPager.ADAPTER.decode(reader)
            31 -> customView = ZPCustomView.ADAPTER.decode(reader)
            32 -> mapView = ZPMapView.ADAPTER.decode(reader)
            33 -> mediaPlayer = ZPMediaPlayer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building through the constructor applies the oneof check. Input that sets two different
        // view tags throws here rather than returning an item.
        return ZPItem(
          key = key,
          size = size,
          style = style,
          accessibility = accessibility,
          visibilityAnimation = visibilityAnimation,
          pattern = pattern,
          label = label,
          loader = loader,
          separatorView = separatorView,
          button = button,
          hStack = hStack,
          vStack = vStack,
          zStack = zStack,
          scrollView = scrollView,
          slider = slider,
          checkbox = checkbox,
          textArea = textArea,
          textInputView = textInputView,
          iconView = iconView,
          progressView = progressView,
          listView = listView,
          imageView = imageView,
          webView = webView,
          pickerView = pickerView,
          tabView = tabView,
          pager = pager,
          customView = customView,
          mapView = mapView,
          mediaPlayer = mediaPlayer,
          unknownFields = unknownFields
        )
      }

      // The result is a copy in which each nested message that is set is replaced by its own
      // adapter's redacted form, and the unknown fields are cleared. The key is left unchanged.
      // The copy keeps the same single view field as the input, so the oneof check still passes.
      override fun redact(`value`: ZPItem): ZPItem = value.copy(
        size = value.size?.let(ZPItemSize.ADAPTER::redact),
        style = value.style?.let(ZPStyle.ADAPTER::redact),
        accessibility = value.accessibility?.let(ZPAccessibilityProperty.ADAPTER::redact),
        visibilityAnimation = value.visibilityAnimation?.let(VisibilityAnimation.ADAPTER::redact),
        pattern = value.pattern?.let(ZPPatternItem.ADAPTER::redact),
        label = value.label?.let(ZPLabel.ADAPTER::redact),
        loader = value.loader?.let(ZPLoader.ADAPTER::redact),
        separatorView = value.separatorView?.let(ZPSeparatorView.ADAPTER::redact),
        button = value.button?.let(ZPButton.ADAPTER::redact),
        hStack = value.hStack?.let(ZPHStack.ADAPTER::redact),
        vStack = value.vStack?.let(ZPVStack.ADAPTER::redact),
        zStack = value.zStack?.let(ZPZStack.ADAPTER::redact),
        scrollView = value.scrollView?.let(ZPScrollView.ADAPTER::redact),
        slider = value.slider?.let(ZPSlider.ADAPTER::redact),
        checkbox = value.checkbox?.let(ZPCheckboxView.ADAPTER::redact),
        textArea = value.textArea?.let(ZPTextInputView.ADAPTER::redact),
        textInputView = value.textInputView?.let(ZPTextInputView.ADAPTER::redact),
        iconView = value.iconView?.let(ZPIconView.ADAPTER::redact),
        progressView = value.progressView?.let(ZPProgressView.ADAPTER::redact),
        listView = value.listView?.let(ZPListView.ADAPTER::redact),
        imageView = value.imageView?.let(ZPImageView.ADAPTER::redact),
        webView = value.webView?.let(ZPWebView.ADAPTER::redact),
        pickerView = value.pickerView?.let(ZPPickerView.ADAPTER::redact),
        tabView = value.tabView?.let(ZPTabView.ADAPTER::redact),
        pager = value.pager?.let(ZPPager.ADAPTER::redact),
        customView = value.customView?.let(ZPCustomView.ADAPTER::redact),
        mapView = value.mapView?.let(ZPMapView.ADAPTER::redact),
        mediaPlayer = value.mediaPlayer?.let(ZPMediaPlayer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version marker for Java serialization of this class. Changing it makes instances
    // serialized earlier fail to deserialize.
    private const val serialVersionUID: Long = 0L
  }
}
