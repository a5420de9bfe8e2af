/*
 * Converts NavigationPath to and from the protobuf wire format. encodedSize, both encode overloads
 * and decode follow one rule: a field is written, under its tag 1 to 7, only when it differs from
 * its default (an empty string, PUSH, FULL_SCREEN or null), and unrecognized bytes pass through
 * unchanged. decode rebuilds an instance by starting from those defaults and overwriting them as
 * tags arrive. redact returns a copy without unknown bytes and with the nested animation redacted
 * by that type's own adapter.
 */
package com.zoho.desk.platform.proto.navigation

import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.ui.item.NavigationAnimation
import kotlin.reflect.KClass

/**
 * Passes the type URL and the schema file name to ProtoAdapter, with null as the identity
 * argument.
 */
class NavigationPathAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
) : ProtoAdapter<NavigationPath>(
  encoding, 
  type, 
  "type.googleapis.com/NavigationPath", 
  syntax, 
  null, 
  "Navigation.proto"
) {
  /**
   * Must equal the byte count that encode produces. It starts from the raw unknownFields length,
   * then adds tag plus payload size for each non-default field. Example: with only navigationId =
   * "ab" set, the result is 1 tag byte + 1 length byte + 2 data bytes = 4.
   */
  override fun encodedSize(value: NavigationPath): Int {
    var size = value.unknownFields.size
    if (value.navigationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.navigationId)
    if (value.fromScreen != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.fromScreen)
    if (value.toScreen != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.toScreen)
    if (value.transitionType != NavigationPath.TransitionType.PUSH) size += NavigationPath.TransitionType.ADAPTER.encodedSizeWithTag(4, value.transitionType)
    if (value.presentationStyle != NavigationPath.PresentationStyle.FULL_SCREEN) size += NavigationPath.PresentationStyle.ADAPTER.encodedSizeWithTag(5, value.presentationStyle)
    if (value.deepLinkUriPattern != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.deepLinkUriPattern)
    if (value.animation != null) size += NavigationAnimation.ADAPTER.encodedSizeWithTag(7, value.animation)
    return size
  }

  /**
   * Writes the fields in ascending tag order and the unknown bytes last. A decode followed by an
   * encode therefore gives back the same fields, with any unknown ones moved to the end.
   */
  override fun encode(writer: ProtoWriter, `value`: NavigationPath) {
    if (value.navigationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.navigationId)
    if (value.fromScreen != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fromScreen)
    if (value.toScreen != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.toScreen)
    if (value.transitionType != NavigationPath.TransitionType.PUSH) NavigationPath.TransitionType.ADAPTER.encodeWithTag(writer, 4, value.transitionType)
    if (value.presentationStyle != NavigationPath.PresentationStyle.FULL_SCREEN) NavigationPath.PresentationStyle.ADAPTER.encodeWithTag(writer, 5, value.presentationStyle)
    if (value.deepLinkUriPattern != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.deepLinkUriPattern)
    if (value.animation != null) NavigationAnimation.ADAPTER.encodeWithTag(writer, 7, value.animation)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its output from the back, so the writes here run in the opposite
   * order to the forward encode; the finished bytes have the same layout, with unknown bytes last.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: NavigationPath) {
    writer.writeBytes(value.unknownFields)
    if (value.animation != null) NavigationAnimation.ADAPTER.encodeWithTag(writer, 7, value.animation)
    if (value.deepLinkUriPattern != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.deepLinkUriPattern)
    if (value.presentationStyle != NavigationPath.PresentationStyle.FULL_SCREEN) NavigationPath.PresentationStyle.ADAPTER.encodeWithTag(writer, 5, value.presentationStyle)
    if (value.transitionType != NavigationPath.TransitionType.PUSH) NavigationPath.TransitionType.ADAPTER.encodeWithTag(writer, 4, value.transitionType)
    if (value.toScreen != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.toScreen)
    if (value.fromScreen != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fromScreen)
    if (value.navigationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.navigationId)
  }

  /**
   * Each local starts at its field's default, so a tag that never appears leaves the default in
   * place; if a tag repeats, the last value read wins.
   */
  override fun decode(reader: ProtoReader): NavigationPath {
    var navigationId: String = ""
    var fromScreen: String = ""
    var toScreen: String = ""
    var transitionType: NavigationPath.TransitionType = NavigationPath.TransitionType.PUSH
    var presentationStyle: NavigationPath.PresentationStyle = NavigationPath.PresentationStyle.FULL_SCREEN
    var deepLinkUriPattern: String = ""
    var animation: NavigationAnimation? = null
    // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the loop,
    // to collect the bytes saved by readUnknownField and addUnknownField.
    val unknownFields = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      // -1 marks the end of this message's bytes.
      if (tag == -1) break
      when (tag) {
        1 -> navigationId = ProtoAdapter.STRING.decode(reader)
        2 -> fromScreen = ProtoAdapter.STRING.decode(reader)
        3 -> toScreen = ProtoAdapter.STRING.decode(reader)
        // An enum number this code does not know, such as 5, throws. The catch keeps
        // transitionType at its previous value (PUSH if none was read) and saves tag 4 with value
        // 5 as an unknown varint, so re-encoding still emits it.
        4 -> try {
          transitionType = NavigationPath.TransitionType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        5 -> try {
          presentationStyle = NavigationPath.PresentationStyle.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        6 -> deepLinkUriPattern = ProtoAdapter.STRING.decode(reader)
        7 -> animation = NavigationAnimation.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return NavigationPath(
      navigationId = navigationId,
      fromScreen = fromScreen,
      toScreen = toScreen,
      transitionType = transitionType,
      presentationStyle = presentationStyle,
      deepLinkUriPattern = deepLinkUriPattern,
      animation = animation,
      unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
    )
  }

  /**
   * Only animation is redacted, through its own adapter; string and enum fields are copied as they
   * are, and unknown bytes are dropped.
   */
  override fun redact(`value`: NavigationPath): NavigationPath = value.copy(
    animation = value.animation?.let(NavigationAnimation.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
