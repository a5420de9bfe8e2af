/*
 * Defines an immutable protocol-buffer message for one business-logic step: an optional nextAction
 * string plus at most one of 44 action payloads, all in the proto3 oneof named action. A value is
 * created by the constructor, by copy or by ADAPTER.decode, and each of these runs the init check,
 * so no instance can hold two actions at once. ADAPTER moves values to and from the wire format:
 * encodedSize, both encode overloads and decode each walk the same table of tags 1 to 45, so they
 * must stay in step with each other and with the WireField annotations. equals, hashCode and
 * toString read the same fields, and hashCode caches its result in the Message base class.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.businessLogic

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
 * Each constructor parameter is a field, and its WireField annotation ties it to a tag. nextAction
 * is tag 1 with OMIT_IDENTITY, so an empty string is never written, and a missing tag 1 decodes
 * back to "". Every other field is a nullable member of the oneof "action", with tag equal to
 * schemaIndex + 1 (for example apiAction has schemaIndex 2 and tag 3), and Wire resolves each
 * adapter string by name to that type's static ADAPTER. unknownFields keeps the raw bytes of tags
 * this class doesn't recognise, so they survive a decode and re-encode; it defaults to empty.
 */
public class ZPMethodAction(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val nextAction: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPSystemMethod#ADAPTER",
    oneofName = "action",
    schemaIndex = 1,
  )
  public val systemMethod: ZPSystemMethod? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ApiAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 2,
  )
  public val apiAction: ApiAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.businessLogic.DatabaseAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 3,
  )
  public val databaseAction: DatabaseAction? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPNavigation#ADAPTER",
    oneofName = "action",
    schemaIndex = 4,
  )
  public val navigation: ZPNavigation? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPBackAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 5,
  )
  public val backAction: ZPBackAction? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPOsAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 6,
  )
  public val osAction: ZPOsAction? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPCustomMethod#ADAPTER",
    oneofName = "action",
    schemaIndex = 7,
  )
  public val customMethod: ZPCustomMethod? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPNativeMethod#ADAPTER",
    oneofName = "action",
    schemaIndex = 8,
  )
  public val nativeMethod: ZPNativeMethod? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPConditionAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 9,
  )
  public val conditionAction: ZPConditionAction? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPSwitchAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 10,
  )
  public val switchAction: ZPSwitchAction? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPParallel#ADAPTER",
    oneofName = "action",
    schemaIndex = 11,
  )
  public val parallel: ZPParallel? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ShowToast#ADAPTER",
    oneofName = "action",
    schemaIndex = 12,
  )
  public val showToast: ShowToast? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ShowSnackBar#ADAPTER",
    oneofName = "action",
    schemaIndex = 13,
  )
  public val showSnackBar: ShowSnackBar? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.zoho.desk.platform.proto.businessLogic.DismissSnackBar#ADAPTER",
    oneofName = "action",
    schemaIndex = 14,
  )
  public val dismissSnackBar: DismissSnackBar? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ToggleUI#ADAPTER",
    oneofName = "action",
    schemaIndex = 15,
  )
  public val toggleUI: ToggleUI? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ToggleDrawer#ADAPTER",
    oneofName = "action",
    schemaIndex = 16,
  )
  public val toggleDrawer: ToggleDrawer? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 17,
  )
  public val bottomSheetAction: ZPBottomSheetUIAction? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.zoho.desk.platform.proto.businessLogic.RenderUIState#ADAPTER",
    oneofName = "action",
    schemaIndex = 18,
  )
  public val renderUIState: RenderUIState? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPResult#ADAPTER",
    oneofName = "action",
    schemaIndex = 19,
  )
  public val result: ZPResult? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPSubscriberAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 20,
  )
  public val subscriberAction: ZPSubscriberAction? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.zoho.desk.platform.proto.businessLogic.PersistentStorageAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 21,
  )
  public val persistentStorageAction: PersistentStorageAction? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.zoho.desk.platform.proto.businessLogic.SetOrientation#ADAPTER",
    oneofName = "action",
    schemaIndex = 22,
  )
  public val setOrientation: SetOrientation? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPInAppBrowser#ADAPTER",
    oneofName = "action",
    schemaIndex = 23,
  )
  public val inAppBrowser: ZPInAppBrowser? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPPreview#ADAPTER",
    oneofName = "action",
    schemaIndex = 24,
  )
  public val preview: ZPPreview? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerConfig#ADAPTER",
    oneofName = "action",
    schemaIndex = 25,
  )
  public val systemPicker: ZPSystemPickerConfig? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMapViewUIAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 26,
  )
  public val mapViewAction: ZPMapViewUIAction? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMediaPlayerUIAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 27,
  )
  public val mediaPlayerAction: ZPMediaPlayerUIAction? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPScrollViewUIAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 28,
  )
  public val scrollViewAction: ZPScrollViewUIAction? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPListViewUIAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 29,
  )
  public val listViewAction: ZPListViewUIAction? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPEditViewUIAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 30,
  )
  public val editViewAction: ZPEditViewUIAction? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPRefreshView#ADAPTER",
    oneofName = "action",
    schemaIndex = 31,
  )
  public val refreshView: ZPRefreshView? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPThemeRender#ADAPTER",
    oneofName = "action",
    schemaIndex = 32,
  )
  public val themeRender: ZPThemeRender? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPThemeGetter#ADAPTER",
    oneofName = "action",
    schemaIndex = 33,
  )
  public val themeGetter: ZPThemeGetter? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPFontRender#ADAPTER",
    oneofName = "action",
    schemaIndex = 34,
  )
  public val fontRender: ZPFontRender? = null,
  @field:WireField(
    tag = 36,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPFontGetter#ADAPTER",
    oneofName = "action",
    schemaIndex = 35,
  )
  public val fontGetter: ZPFontGetter? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPExecuteMethod#ADAPTER",
    oneofName = "action",
    schemaIndex = 36,
  )
  public val executeMethod: ZPExecuteMethod? = null,
  @field:WireField(
    tag = 38,
    adapter = "com.zoho.desk.platform.proto.businessLogic.FilterInList#ADAPTER",
    oneofName = "action",
    schemaIndex = 37,
  )
  public val filterInList: FilterInList? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.zoho.desk.platform.proto.businessLogic.FindInList#ADAPTER",
    oneofName = "action",
    schemaIndex = 38,
  )
  public val findInList: FindInList? = null,
  @field:WireField(
    tag = 40,
    adapter = "com.zoho.desk.platform.proto.businessLogic.SortListAscending#ADAPTER",
    oneofName = "action",
    schemaIndex = 39,
  )
  public val sortListAscending: SortListAscending? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.zoho.desk.platform.proto.businessLogic.SortListDescending#ADAPTER",
    oneofName = "action",
    schemaIndex = 40,
  )
  public val sortListDescending: SortListDescending? = null,
  @field:WireField(
    tag = 42,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPTextToSpeechAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 41,
  )
  public val textToSpeechAction: ZPTextToSpeechAction? = null,
  @field:WireField(
    tag = 43,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPSwitchConditionAction#ADAPTER",
    oneofName = "action",
    schemaIndex = 42,
  )
  public val switchConditionAction: ZPSwitchConditionAction? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPThemeModeRender#ADAPTER",
    oneofName = "action",
    schemaIndex = 43,
  )
  public val themeModeRender: ZPThemeModeRender? = null,
  @field:WireField(
    tag = 45,
    adapter = "com.zoho.desk.platform.proto.businessLogic.ZPThemeModeGetter#ADAPTER",
    oneofName = "action",
    schemaIndex = 44,
  )
  public val themeModeGetter: ZPThemeModeGetter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPMethodAction, Nothing>(ADAPTER, unknownFields) {
  // Runs on every construction, including the ones made inside copy, decode and redact, so the
  // oneof rule holds for every instance in memory.
  init {
    // countNonNull counts the set action members, and require throws IllegalArgumentException with
    // the message below when the count is 2 or more. A count of zero is allowed, so a message with
    // only nextAction, or with nothing set, is valid. For example, ZPMethodAction(apiAction = a,
    // navigation = n) counts 2 and throws. A new oneof member must be added to this list as well;
    // otherwise it could coexist with another action without any error.
    require(countNonNull(systemMethod, apiAction, databaseAction, navigation, backAction, osAction, customMethod, nativeMethod, conditionAction, switchAction, parallel, showToast, showSnackBar, dismissSnackBar, toggleUI, toggleDrawer, bottomSheetAction, renderUIState, result, subscriberAction, persistentStorageAction, setOrientation, inAppBrowser, preview, systemPicker, mapViewAction, mediaPlayerAction, scrollViewAction, listViewAction, editViewAction, refreshView, themeRender, themeGetter, fontRender, fontGetter, executeMethod, filterInList, findInList, sortListAscending, sortListDescending, textToSpeechAction, switchConditionAction, themeModeRender, themeModeGetter) <= 1) {
      "At most one of systemMethod, apiAction, databaseAction, navigation, backAction, osAction, customMethod, nativeMethod, conditionAction, switchAction, parallel, showToast, showSnackBar, dismissSnackBar, toggleUI, toggleDrawer, bottomSheetAction, renderUIState, result, subscriberAction, persistentStorageAction, setOrientation, inAppBrowser, preview, systemPicker, mapViewAction, mediaPlayerAction, scrollViewAction, listViewAction, editViewAction, refreshView, themeRender, themeGetter, fontRender, fontGetter, executeMethod, filterInList, findInList, sortListAscending, sortListDescending, textToSpeechAction, switchConditionAction, themeModeRender, themeModeGetter may be non-null"
    }
  }

  // Hidden from Kotlin source, so Kotlin callers can't see or call newBuilder; they use copy
  // instead.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Any call that still reaches this method, for example from Java, throws AssertionError instead
  // of returning a builder, because this class has no Builder type.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Value equality over unknownFields and all 45 declared fields. Because the class is final, a
  // plain type check is enough to keep equals symmetric.
  override fun equals(other: Any?): Boolean {
    // Shortcut for the same reference, which skips the 46 field comparisons.
    if (other === this) return true
    // Rejects null and every other type, including other messages that happen to hold the same
    // values.
    if (other !is ZPMethodAction) return false
    // Retained unknown bytes count toward equality, so two values with identical known fields but
    // different unrecognised tags compare unequal. redact clears these bytes, which is one way two
    // such values can become equal.
    if (unknownFields != other.unknownFields) return false
    if (nextAction != other.nextAction) return false
    if (systemMethod != other.systemMethod) return false
    if (apiAction != other.apiAction) return false
    if (databaseAction != other.databaseAction) return false
    if (navigation != other.navigation) return false
    if (backAction != other.backAction) return false
    if (osAction != other.osAction) return false
    if (customMethod != other.customMethod) return false
    if (nativeMethod != other.nativeMethod) return false
    if (conditionAction != other.conditionAction) return false
    if (switchAction != other.switchAction) return false
    if (parallel != other.parallel) return false
    if (showToast != other.showToast) return false
    if (showSnackBar != other.showSnackBar) return false
    if (dismissSnackBar != other.dismissSnackBar) return false
    if (toggleUI != other.toggleUI) return false
    if (toggleDrawer != other.toggleDrawer) return false
    if (bottomSheetAction != other.bottomSheetAction) return false
    if (renderUIState != other.renderUIState) return false
    if (result != other.result) return false
    if (subscriberAction != other.subscriberAction) return false
    if (persistentStorageAction != other.persistentStorageAction) return false
    if (setOrientation != other.setOrientation) return false
    if (inAppBrowser != other.inAppBrowser) return false
    if (preview != other.preview) return false
    if (systemPicker != other.systemPicker) return false
    if (mapViewAction != other.mapViewAction) return false
    if (mediaPlayerAction != other.mediaPlayerAction) return false
    if (scrollViewAction != other.scrollViewAction) return false
    if (listViewAction != other.listViewAction) return false
    if (editViewAction != other.editViewAction) return false
    if (refreshView != other.refreshView) return false
    if (themeRender != other.themeRender) return false
    if (themeGetter != other.themeGetter) return false
    if (fontRender != other.fontRender) return false
    if (fontGetter != other.fontGetter) return false
    if (executeMethod != other.executeMethod) return false
    if (filterInList != other.filterInList) return false
    if (findInList != other.findInList) return false
    if (sortListAscending != other.sortListAscending) return false
    if (sortListDescending != other.sortListDescending) return false
    if (textToSpeechAction != other.textToSpeechAction) return false
    if (switchConditionAction != other.switchConditionAction) return false
    if (themeModeRender != other.themeModeRender) return false
    if (themeModeGetter != other.themeModeGetter) return false
    return true
  }

  // Mixes unknownFields and every field, in declaration order, into one Int. The result matches
  // equals: equal values walk the same order and give the same hash.
  override fun hashCode(): Int {
    // super.hashCode is a cache slot in Message, where 0 means no hash has been computed yet. The
    // accumulator is named result_ so that it does not shadow the result field at tag 20.
    var result_ = super.hashCode
    // A hash that really works out to 0 is never seen as cached, so it is recomputed on every
    // call. The returned value is still correct.
    if (result_ == 0) {
      result_ = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, and Int
      // overflow wraps silently. For example, a running value of 2 followed by a field hash of 5
      // gives 2 * 37 + 5 = 79. An unset oneof member adds 0 but still shifts the value by the
      // multiply.
      result_ = result_ * 37 + nextAction.hashCode()
      result_ = result_ * 37 + (systemMethod?.hashCode() ?: 0)
      result_ = result_ * 37 + (apiAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (databaseAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (navigation?.hashCode() ?: 0)
      result_ = result_ * 37 + (backAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (osAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (customMethod?.hashCode() ?: 0)
      result_ = result_ * 37 + (nativeMethod?.hashCode() ?: 0)
      result_ = result_ * 37 + (conditionAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (switchAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (parallel?.hashCode() ?: 0)
      result_ = result_ * 37 + (showToast?.hashCode() ?: 0)
      result_ = result_ * 37 + (showSnackBar?.hashCode() ?: 0)
      result_ = result_ * 37 + (dismissSnackBar?.hashCode() ?: 0)
      result_ = result_ * 37 + (toggleUI?.hashCode() ?: 0)
      result_ = result_ * 37 + (toggleDrawer?.hashCode() ?: 0)
      result_ = result_ * 37 + (bottomSheetAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (renderUIState?.hashCode() ?: 0)
      // Here result is the tag-20 ZPResult field, not the accumulator result_.
      result_ = result_ * 37 + (result?.hashCode() ?: 0)
      result_ = result_ * 37 + (subscriberAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (persistentStorageAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (setOrientation?.hashCode() ?: 0)
      result_ = result_ * 37 + (inAppBrowser?.hashCode() ?: 0)
      result_ = result_ * 37 + (preview?.hashCode() ?: 0)
      result_ = result_ * 37 + (systemPicker?.hashCode() ?: 0)
      result_ = result_ * 37 + (mapViewAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (mediaPlayerAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (scrollViewAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (listViewAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (editViewAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (refreshView?.hashCode() ?: 0)
      result_ = result_ * 37 + (themeRender?.hashCode() ?: 0)
      result_ = result_ * 37 + (themeGetter?.hashCode() ?: 0)
      result_ = result_ * 37 + (fontRender?.hashCode() ?: 0)
      result_ = result_ * 37 + (fontGetter?.hashCode() ?: 0)
      result_ = result_ * 37 + (executeMethod?.hashCode() ?: 0)
      result_ = result_ * 37 + (filterInList?.hashCode() ?: 0)
      result_ = result_ * 37 + (findInList?.hashCode() ?: 0)
      result_ = result_ * 37 + (sortListAscending?.hashCode() ?: 0)
      result_ = result_ * 37 + (sortListDescending?.hashCode() ?: 0)
      result_ = result_ * 37 + (textToSpeechAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (switchConditionAction?.hashCode() ?: 0)
      result_ = result_ * 37 + (themeModeRender?.hashCode() ?: 0)
      result_ = result_ * 37 + (themeModeGetter?.hashCode() ?: 0)
      // Caching is sound because every field is a val and is set once in the constructor, so later
      // calls return this stored value without walking the fields again.
      super.hashCode = result_
    }
    // On the first call this returns the value just computed; on later calls it returns the cached
    // value read at the start.
    return result_
  }

  // Builds a ZPMethodAction{...} string from the fields that matter. unknownFields is never
  // printed, so two values that differ only in unknown bytes print the same.
  override fun toString(): String {
    val result_ = mutableListOf<String>()
    // nextAction is always listed, even when it is "", and it goes through sanitize before being
    // placed in the text.
    result_ += """nextAction=${sanitize(nextAction)}"""
    // Oneof members are listed only when set, so a valid value prints at most two entries. For
    // example, a value with nextAction "n" and a showToast payload prints as
    // ZPMethodAction{nextAction=n, showToast=...}.
    if (systemMethod != null) result_ += """systemMethod=$systemMethod"""
    if (apiAction != null) result_ += """apiAction=$apiAction"""
    if (databaseAction != null) result_ += """databaseAction=$databaseAction"""
    if (navigation != null) result_ += """navigation=$navigation"""
    if (backAction != null) result_ += """backAction=$backAction"""
    if (osAction != null) result_ += """osAction=$osAction"""
    if (customMethod != null) result_ += """customMethod=$customMethod"""
    if (nativeMethod != null) result_ += """nativeMethod=$nativeMethod"""
    if (conditionAction != null) result_ += """conditionAction=$conditionAction"""
    if (switchAction != null) result_ += """switchAction=$switchAction"""
    if (parallel != null) result_ += """parallel=$parallel"""
    if (showToast != null) result_ += """showToast=$showToast"""
    if (showSnackBar != null) result_ += """showSnackBar=$showSnackBar"""
    if (dismissSnackBar != null) result_ += """dismissSnackBar=$dismissSnackBar"""
    if (toggleUI != null) result_ += """toggleUI=$toggleUI"""
    if (toggleDrawer != null) result_ += """toggleDrawer=$toggleDrawer"""
    if (bottomSheetAction != null) result_ += """bottomSheetAction=$bottomSheetAction"""
    if (renderUIState != null) result_ += """renderUIState=$renderUIState"""
    // result here is the tag-20 field; the list being built is result_.
    if (result != null) result_ += """result=$result"""
    if (subscriberAction != null) result_ += """subscriberAction=$subscriberAction"""
    if (persistentStorageAction != null) result_ += """persistentStorageAction=$persistentStorageAction"""
    if (setOrientation != null) result_ += """setOrientation=$setOrientation"""
    if (inAppBrowser != null) result_ += """inAppBrowser=$inAppBrowser"""
    if (preview != null) result_ += """preview=$preview"""
    if (systemPicker != null) result_ += """systemPicker=$systemPicker"""
    if (mapViewAction != null) result_ += """mapViewAction=$mapViewAction"""
    if (mediaPlayerAction != null) result_ += """mediaPlayerAction=$mediaPlayerAction"""
    if (scrollViewAction != null) result_ += """scrollViewAction=$scrollViewAction"""
    if (listViewAction != null) result_ += """listViewAction=$listViewAction"""
    if (editViewAction != null) result_ += """editViewAction=$editViewAction"""
    if (refreshView != null) result_ += """refreshView=$refreshView"""
    if (themeRender != null) result_ += """themeRender=$themeRender"""
    if (themeGetter != null) result_ += """themeGetter=$themeGetter"""
    if (fontRender != null) result_ += """fontRender=$fontRender"""
    if (fontGetter != null) result_ += """fontGetter=$fontGetter"""
    if (executeMethod != null) result_ += """executeMethod=$executeMethod"""
    if (filterInList != null) result_ += """filterInList=$filterInList"""
    if (findInList != null) result_ += """findInList=$findInList"""
    if (sortListAscending != null) result_ += """sortListAscending=$sortListAscending"""
    if (sortListDescending != null) result_ += """sortListDescending=$sortListDescending"""
    if (textToSpeechAction != null) result_ += """textToSpeechAction=$textToSpeechAction"""
    if (switchConditionAction != null) result_ += """switchConditionAction=$switchConditionAction"""
    if (themeModeRender != null) result_ += """themeModeRender=$themeModeRender"""
    if (themeModeGetter != null) result_ += """themeModeGetter=$themeModeGetter"""
    // Joins the entries with ", " inside the class-name prefix and the closing brace.
    return result_.joinToString(prefix = "ZPMethodAction{", separator = ", ", postfix = "}")
  }

  // Returns a new value in which each argument not given keeps this instance's value, including
  // unknownFields. The copy goes through the constructor, so the oneof check runs again. Calling
  // copy(navigation = n) on a value that already holds apiAction throws IllegalArgumentException.
  // To switch the action, clear the old member as well, for example copy(apiAction = null,
  // navigation = n).
  public fun copy(
    nextAction: String = this.nextAction,
    systemMethod: ZPSystemMethod? = this.systemMethod,
    apiAction: ApiAction? = this.apiAction,
    databaseAction: DatabaseAction? = this.databaseAction,
    navigation: ZPNavigation? = this.navigation,
    backAction: ZPBackAction? = this.backAction,
    osAction: ZPOsAction? = this.osAction,
    customMethod: ZPCustomMethod? = this.customMethod,
    nativeMethod: ZPNativeMethod? = this.nativeMethod,
    conditionAction: ZPConditionAction? = this.conditionAction,
    switchAction: ZPSwitchAction? = this.switchAction,
    parallel: ZPParallel? = this.parallel,
    showToast: ShowToast? = this.showToast,
    showSnackBar: ShowSnackBar? = this.showSnackBar,
    dismissSnackBar: DismissSnackBar? = this.dismissSnackBar,
    toggleUI: ToggleUI? = this.toggleUI,
    toggleDrawer: ToggleDrawer? = this.toggleDrawer,
    bottomSheetAction: ZPBottomSheetUIAction? = this.bottomSheetAction,
    renderUIState: RenderUIState? = this.renderUIState,
    result: ZPResult? = this.result,
    subscriberAction: ZPSubscriberAction? = this.subscriberAction,
    persistentStorageAction: PersistentStorageAction? = this.persistentStorageAction,
    setOrientation: SetOrientation? = this.setOrientation,
    inAppBrowser: ZPInAppBrowser? = this.inAppBrowser,
    preview: ZPPreview? = this.preview,
    systemPicker: ZPSystemPickerConfig? = this.systemPicker,
    mapViewAction: ZPMapViewUIAction? = this.mapViewAction,
    mediaPlayerAction: ZPMediaPlayerUIAction? = this.mediaPlayerAction,
    scrollViewAction: ZPScrollViewUIAction? = this.scrollViewAction,
    listViewAction: ZPListViewUIAction? = this.listViewAction,
    editViewAction: ZPEditViewUIAction? = this.editViewAction,
    refreshView: ZPRefreshView? = this.refreshView,
    themeRender: ZPThemeRender? = this.themeRender,
    themeGetter: ZPThemeGetter? = this.themeGetter,
    fontRender: ZPFontRender? = this.fontRender,
    fontGetter: ZPFontGetter? = this.fontGetter,
    executeMethod: ZPExecuteMethod? = this.executeMethod,
    filterInList: FilterInList? = this.filterInList,
    findInList: FindInList? = this.findInList,
    sortListAscending: SortListAscending? = this.sortListAscending,
    sortListDescending: SortListDescending? = this.sortListDescending,
    textToSpeechAction: ZPTextToSpeechAction? = this.textToSpeechAction,
    switchConditionAction: ZPSwitchConditionAction? = this.switchConditionAction,
    themeModeRender: ZPThemeModeRender? = this.themeModeRender,
    themeModeGetter: ZPThemeModeGetter? = this.themeModeGetter,
    unknownFields: ByteString = this.unknownFields,
  ): ZPMethodAction = ZPMethodAction(nextAction, systemMethod, apiAction, databaseAction, navigation, backAction, osAction, customMethod, nativeMethod, conditionAction, switchAction, parallel, showToast, showSnackBar, dismissSnackBar, toggleUI, toggleDrawer, bottomSheetAction, renderUIState, result, subscriberAction, persistentStorageAction, setOrientation, inAppBrowser, preview, systemPicker, mapViewAction, mediaPlayerAction, scrollViewAction, listViewAction, editViewAction, refreshView, themeRender, themeGetter, fontRender, fontGetter, executeMethod, filterInList, findInList, sortListAscending, sortListDescending, textToSpeechAction, switchConditionAction, themeModeRender, themeModeGetter, unknownFields)

  // Holds the shared adapter. Its methods are all stateless and depend only on the value passed
  // in, so the one instance serves every caller.
  public companion object {
    // Exposes ADAPTER as a static field, so Java callers can read it directly and Wire can resolve
    // the "ZPMethodAction#ADAPTER"-style references that other messages' WireField annotations
    // use.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPMethodAction> = object : ProtoAdapter<ZPMethodAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPMethodAction::class, 
      "type.googleapis.com/ZPMethodAction", 
      PROTO_3, 
      null, 
      "BusinessLogic.proto"
    ) {
      // Returns the exact number of bytes encode will produce for value, without the outer tag or
      // length. It must match encode byte for byte, because an enclosing message uses this figure
      // to write the length prefix in front of the nested bytes.
      override fun encodedSize(`value`: ZPMethodAction): Int {
        // Starts from the length of the retained unknown bytes, because both encode overloads
        // write those bytes too.
        var size = value.unknownFields.size
        // Mirrors the OMIT_IDENTITY rule: an empty nextAction adds nothing, and a non-empty one
        // adds its tag, length and UTF-8 bytes. This condition must stay identical to the ones in
        // both encode overloads.
        if (value.nextAction != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.nextAction)
        }
        // encodedSizeWithTag returns 0 for a null value. Because init allows at most one set
        // member, at most one line in this run adds anything.
        size += ZPSystemMethod.ADAPTER.encodedSizeWithTag(2, value.systemMethod)
        size += ApiAction.ADAPTER.encodedSizeWithTag(3, value.apiAction)
        size += DatabaseAction.ADAPTER.encodedSizeWithTag(4, value.databaseAction)
        size += ZPNavigation.ADAPTER.encodedSizeWithTag(5, value.navigation)
        size += ZPBackAction.ADAPTER.encodedSizeWithTag(6, value.backAction)
        size += ZPOsAction.ADAPTER.encodedSizeWithTag(7, value.osAction)
        size += ZPCustomMethod.ADAPTER.encodedSizeWithTag(8, value.customMethod)
        size += ZPNativeMethod.ADAPTER.encodedSizeWithTag(9, value.nativeMethod)
        size += ZPConditionAction.ADAPTER.encodedSizeWithTag(10, value.conditionAction)
        size += ZPSwitchAction.ADAPTER.encodedSizeWithTag(11, value.switchAction)
        size += ZPParallel.ADAPTER.encodedSizeWithTag(12, value.parallel)
        size += ShowToast.ADAPTER.encodedSizeWithTag(13, value.showToast)
        size += ShowSnackBar.ADAPTER.encodedSizeWithTag(14, value.showSnackBar)
        size += DismissSnackBar.ADAPTER.encodedSizeWithTag(15, value.dismissSnackBar)
        size += ToggleUI.ADAPTER.encodedSizeWithTag(16, value.toggleUI)
        size += ToggleDrawer.ADAPTER.encodedSizeWithTag(17, value.toggleDrawer)
        size += ZPBottomSheetUIAction.ADAPTER.encodedSizeWithTag(18, value.bottomSheetAction)
        size += RenderUIState.ADAPTER.encodedSizeWithTag(19, value.renderUIState)
        // Sizes the tag-20 member, which is the result field.
        size += ZPResult.ADAPTER.encodedSizeWithTag(20, value.result)
        size += ZPSubscriberAction.ADAPTER.encodedSizeWithTag(21, value.subscriberAction)
        size += PersistentStorageAction.ADAPTER.encodedSizeWithTag(22, value.persistentStorageAction)
        size += SetOrientation.ADAPTER.encodedSizeWithTag(23, value.setOrientation)
        size += ZPInAppBrowser.ADAPTER.encodedSizeWithTag(24, value.inAppBrowser)
        size += ZPPreview.ADAPTER.encodedSizeWithTag(25, value.preview)
        size += ZPSystemPickerConfig.ADAPTER.encodedSizeWithTag(26, value.systemPicker)
        size += ZPMapViewUIAction.ADAPTER.encodedSizeWithTag(27, value.mapViewAction)
        size += ZPMediaPlayerUIAction.ADAPTER.encodedSizeWithTag(28, value.mediaPlayerAction)
        size += ZPScrollViewUIAction.ADAPTER.encodedSizeWithTag(29, value.scrollViewAction)
        size += ZPListViewUIAction.ADAPTER.encodedSizeWithTag(30, value.listViewAction)
        size += ZPEditViewUIAction.ADAPTER.encodedSizeWithTag(31, value.editViewAction)
        size += ZPRefreshView.ADAPTER.encodedSizeWithTag(32, value.refreshView)
        size += ZPThemeRender.ADAPTER.encodedSizeWithTag(33, value.themeRender)
        size += ZPThemeGetter.ADAPTER.encodedSizeWithTag(34, value.themeGetter)
        size += ZPFontRender.ADAPTER.encodedSizeWithTag(35, value.fontRender)
        size += ZPFontGetter.ADAPTER.encodedSizeWithTag(36, value.fontGetter)
        size += ZPExecuteMethod.ADAPTER.encodedSizeWithTag(37, value.executeMethod)
        size += FilterInList.ADAPTER.encodedSizeWithTag(38, value.filterInList)
        size += FindInList.ADAPTER.encodedSizeWithTag(39, value.findInList)
        size += SortListAscending.ADAPTER.encodedSizeWithTag(40, value.sortListAscending)
        size += SortListDescending.ADAPTER.encodedSizeWithTag(41, value.sortListDescending)
        size += ZPTextToSpeechAction.ADAPTER.encodedSizeWithTag(42, value.textToSpeechAction)
        size += ZPSwitchConditionAction.ADAPTER.encodedSizeWithTag(43, value.switchConditionAction)
        size += ZPThemeModeRender.ADAPTER.encodedSizeWithTag(44, value.themeModeRender)
        size += ZPThemeModeGetter.ADAPTER.encodedSizeWithTag(45, value.themeModeGetter)
        // The total of the unknown bytes, nextAction when non-empty, and the single set action if
        // there is one.
        return size
      }

      // Forward encoding: nextAction first, then the oneof members in ascending tag order, then
      // the unknown bytes. A null member writes nothing, so the output holds at most the tag-1
      // field, one action and the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ZPMethodAction) {
        // The same skip rule as in encodedSize. If the two conditions ever differed, the computed
        // size and the written bytes would disagree and corrupt any enclosing length prefix.
        if (value.nextAction != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nextAction)
        }
        // encodeWithTag writes the tag, the nested length and the nested bytes for a non-null
        // payload, and nothing for null. The nested length comes from that member adapter's own
        // encodedSize.
        ZPSystemMethod.ADAPTER.encodeWithTag(writer, 2, value.systemMethod)
        ApiAction.ADAPTER.encodeWithTag(writer, 3, value.apiAction)
        DatabaseAction.ADAPTER.encodeWithTag(writer, 4, value.databaseAction)
        ZPNavigation.ADAPTER.encodeWithTag(writer, 5, value.navigation)
        ZPBackAction.ADAPTER.encodeWithTag(writer, 6, value.backAction)
        ZPOsAction.ADAPTER.encodeWithTag(writer, 7, value.osAction)
        ZPCustomMethod.ADAPTER.encodeWithTag(writer, 8, value.customMethod)
        ZPNativeMethod.ADAPTER.encodeWithTag(writer, 9, value.nativeMethod)
        ZPConditionAction.ADAPTER.encodeWithTag(writer, 10, value.conditionAction)
        ZPSwitchAction.ADAPTER.encodeWithTag(writer, 11, value.switchAction)
        ZPParallel.ADAPTER.encodeWithTag(writer, 12, value.parallel)
        ShowToast.ADAPTER.encodeWithTag(writer, 13, value.showToast)
        ShowSnackBar.ADAPTER.encodeWithTag(writer, 14, value.showSnackBar)
        DismissSnackBar.ADAPTER.encodeWithTag(writer, 15, value.dismissSnackBar)
        ToggleUI.ADAPTER.encodeWithTag(writer, 16, value.toggleUI)
        ToggleDrawer.ADAPTER.encodeWithTag(writer, 17, value.toggleDrawer)
        ZPBottomSheetUIAction.ADAPTER.encodeWithTag(writer, 18, value.bottomSheetAction)
        RenderUIState.ADAPTER.encodeWithTag(writer, 19, value.renderUIState)
        ZPResult.ADAPTER.encodeWithTag(writer, 20, value.result)
        ZPSubscriberAction.ADAPTER.encodeWithTag(writer, 21, value.subscriberAction)
        PersistentStorageAction.ADAPTER.encodeWithTag(writer, 22, value.persistentStorageAction)
        SetOrientation.ADAPTER.encodeWithTag(writer, 23, value.setOrientation)
        ZPInAppBrowser.ADAPTER.encodeWithTag(writer, 24, value.inAppBrowser)
        ZPPreview.ADAPTER.encodeWithTag(writer, 25, value.preview)
        ZPSystemPickerConfig.ADAPTER.encodeWithTag(writer, 26, value.systemPicker)
        ZPMapViewUIAction.ADAPTER.encodeWithTag(writer, 27, value.mapViewAction)
        ZPMediaPlayerUIAction.ADAPTER.encodeWithTag(writer, 28, value.mediaPlayerAction)
        ZPScrollViewUIAction.ADAPTER.encodeWithTag(writer, 29, value.scrollViewAction)
        ZPListViewUIAction.ADAPTER.encodeWithTag(writer, 30, value.listViewAction)
        ZPEditViewUIAction.ADAPTER.encodeWithTag(writer, 31, value.editViewAction)
        ZPRefreshView.ADAPTER.encodeWithTag(writer, 32, value.refreshView)
        ZPThemeRender.ADAPTER.encodeWithTag(writer, 33, value.themeRender)
        ZPThemeGetter.ADAPTER.encodeWithTag(writer, 34, value.themeGetter)
        ZPFontRender.ADAPTER.encodeWithTag(writer, 35, value.fontRender)
        ZPFontGetter.ADAPTER.encodeWithTag(writer, 36, value.fontGetter)
        ZPExecuteMethod.ADAPTER.encodeWithTag(writer, 37, value.executeMethod)
        FilterInList.ADAPTER.encodeWithTag(writer, 38, value.filterInList)
        FindInList.ADAPTER.encodeWithTag(writer, 39, value.findInList)
        SortListAscending.ADAPTER.encodeWithTag(writer, 40, value.sortListAscending)
        SortListDescending.ADAPTER.encodeWithTag(writer, 41, value.sortListDescending)
        ZPTextToSpeechAction.ADAPTER.encodeWithTag(writer, 42, value.textToSpeechAction)
        ZPSwitchConditionAction.ADAPTER.encodeWithTag(writer, 43, value.switchConditionAction)
        ZPThemeModeRender.ADAPTER.encodeWithTag(writer, 44, value.themeModeRender)
        ZPThemeModeGetter.ADAPTER.encodeWithTag(writer, 45, value.themeModeGetter)
        // Unknown bytes are copied through unchanged after all known fields, so a decode and
        // re-encode keeps them, placed after the known ones.
        writer.writeBytes(value.unknownFields)
      }

      // The same layout written through ReverseProtoWriter, which fills its buffer from the back
      // toward the front. The calls therefore come in exactly the reverse order of the forward
      // overload, so both produce the same bytes. Any field added or moved has to be mirrored in
      // both overloads.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPMethodAction) {
        // Written first here so that the unknown bytes end up last, just as in the forward
        // overload.
        writer.writeBytes(value.unknownFields)
        // The highest tag is written before the lower ones, so that after the reversal the tags
        // appear in ascending order.
        ZPThemeModeGetter.ADAPTER.encodeWithTag(writer, 45, value.themeModeGetter)
        ZPThemeModeRender.ADAPTER.encodeWithTag(writer, 44, value.themeModeRender)
        ZPSwitchConditionAction.ADAPTER.encodeWithTag(writer, 43, value.switchConditionAction)
        ZPTextToSpeechAction.ADAPTER.encodeWithTag(writer, 42, value.textToSpeechAction)
        SortListDescending.ADAPTER.encodeWithTag(writer, 41, value.sortListDescending)
        SortListAscending.ADAPTER.encodeWithTag(writer, 40, value.sortListAscending)
        FindInList.ADAPTER.encodeWithTag(writer, 39, value.findInList)
        FilterInList.ADAPTER.encodeWithTag(writer, 38, value.filterInList)
        ZPExecuteMethod.ADAPTER.encodeWithTag(writer, 37, value.executeMethod)
        ZPFontGetter.ADAPTER.encodeWithTag(writer, 36, value.fontGetter)
        ZPFontRender.ADAPTER.encodeWithTag(writer, 35, value.fontRender)
        ZPThemeGetter.ADAPTER.encodeWithTag(writer, 34, value.themeGetter)
        ZPThemeRender.ADAPTER.encodeWithTag(writer, 33, value.themeRender)
        ZPRefreshView.ADAPTER.encodeWithTag(writer, 32, value.refreshView)
        ZPEditViewUIAction.ADAPTER.encodeWithTag(writer, 31, value.editViewAction)
        ZPListViewUIAction.ADAPTER.encodeWithTag(writer, 30, value.listViewAction)
        ZPScrollViewUIAction.ADAPTER.encodeWithTag(writer, 29, value.scrollViewAction)
        ZPMediaPlayerUIAction.ADAPTER.encodeWithTag(writer, 28, value.mediaPlayerAction)
        ZPMapViewUIAction.ADAPTER.encodeWithTag(writer, 27, value.mapViewAction)
        ZPSystemPickerConfig.ADAPTER.encodeWithTag(writer, 26, value.systemPicker)
        ZPPreview.ADAPTER.encodeWithTag(writer, 25, value.preview)
        ZPInAppBrowser.ADAPTER.encodeWithTag(writer, 24, value.inAppBrowser)
        SetOrientation.ADAPTER.encodeWithTag(writer, 23, value.setOrientation)
        PersistentStorageAction.ADAPTER.encodeWithTag(writer, 22, value.persistentStorageAction)
        ZPSubscriberAction.ADAPTER.encodeWithTag(writer, 21, value.subscriberAction)
        ZPResult.ADAPTER.encodeWithTag(writer, 20, value.result)
        RenderUIState.ADAPTER.encodeWithTag(writer, 19, value.renderUIState)
        ZPBottomSheetUIAction.ADAPTER.encodeWithTag(writer, 18, value.bottomSheetAction)
        ToggleDrawer.ADAPTER.encodeWithTag(writer, 17, value.toggleDrawer)
        ToggleUI.ADAPTER.encodeWithTag(writer, 16, value.toggleUI)
        DismissSnackBar.ADAPTER.encodeWithTag(writer, 15, value.dismissSnackBar)
        ShowSnackBar.ADAPTER.encodeWithTag(writer, 14, value.showSnackBar)
        ShowToast.ADAPTER.encodeWithTag(writer, 13, value.showToast)
        ZPParallel.ADAPTER.encodeWithTag(writer, 12, value.parallel)
        ZPSwitchAction.ADAPTER.encodeWithTag(writer, 11, value.switchAction)
        ZPConditionAction.ADAPTER.encodeWithTag(writer, 10, value.conditionAction)
        ZPNativeMethod.ADAPTER.encodeWithTag(writer, 9, value.nativeMethod)
        ZPCustomMethod.ADAPTER.encodeWithTag(writer, 8, value.customMethod)
        ZPOsAction.ADAPTER.encodeWithTag(writer, 7, value.osAction)
        ZPBackAction.ADAPTER.encodeWithTag(writer, 6, value.backAction)
        ZPNavigation.ADAPTER.encodeWithTag(writer, 5, value.navigation)
        DatabaseAction.ADAPTER.encodeWithTag(writer, 4, value.databaseAction)
        ApiAction.ADAPTER.encodeWithTag(writer, 3, value.apiAction)
        ZPSystemMethod.ADAPTER.encodeWithTag(writer, 2, value.systemMethod)
        // nextAction is written last here so that it ends up first, with the same empty-string
        // skip as the other two methods.
        if (value.nextAction != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nextAction)
        }
      }

      // Reads one message body. Each local starts at the value that a missing tag stands for: ""
      // for nextAction and null for each oneof member.
      override fun decode(reader: ProtoReader): ZPMethodAction {
        // Stays "" when tag 1 is absent or carries an empty string, so those two inputs decode to
        // equal values.
        var nextAction: String = ""
        var systemMethod: ZPSystemMethod? = null
        var apiAction: ApiAction? = null
        var databaseAction: DatabaseAction? = null
        var navigation: ZPNavigation? = null
        var backAction: ZPBackAction? = null
        var osAction: ZPOsAction? = null
        var customMethod: ZPCustomMethod? = null
        var nativeMethod: ZPNativeMethod? = null
        var conditionAction: ZPConditionAction? = null
        var switchAction: ZPSwitchAction? = null
        var parallel: ZPParallel? = null
        var showToast: ShowToast? = null
        var showSnackBar: ShowSnackBar? = null
        var dismissSnackBar: DismissSnackBar? = null
        var toggleUI: ToggleUI? = null
        var toggleDrawer: ToggleDrawer? = null
        var bottomSheetAction: ZPBottomSheetUIAction? = null
        var renderUIState: RenderUIState? = null
        var result: ZPResult? = null
        var subscriberAction: ZPSubscriberAction? = null
        var persistentStorageAction: PersistentStorageAction? = null
        var setOrientation: SetOrientation? = null
        var inAppBrowser: ZPInAppBrowser? = null
        var preview: ZPPreview? = null
        var systemPicker: ZPSystemPickerConfig? = null
        var mapViewAction: ZPMapViewUIAction? = null
        var mediaPlayerAction: ZPMediaPlayerUIAction? = null
        var scrollViewAction: ZPScrollViewUIAction? = null
        var listViewAction: ZPListViewUIAction? = null
        var editViewAction: ZPEditViewUIAction? = null
        var refreshView: ZPRefreshView? = null
        var themeRender: ZPThemeRender? = null
        var themeGetter: ZPThemeGetter? = null
        var fontRender: ZPFontRender? = null
        var fontGetter: ZPFontGetter? = null
        var executeMethod: ZPExecuteMethod? = null
        var filterInList: FilterInList? = null
        var findInList: FindInList? = null
        var sortListAscending: SortListAscending? = null
        var sortListDescending: SortListDescending? = null
        var textToSpeechAction: ZPTextToSpeechAction? = null
        var switchConditionAction: ZPSwitchConditionAction? = null
        var themeModeRender: ZPThemeModeRender? = null
        var themeModeGetter: ZPThemeModeGetter? = null
        // forEachTag reads tags until the end of this message's bytes and returns the bytes that
        // readUnknownField captured, which become the new value's unknownFields. The input may
        // list fields in any order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each read overwrites the local, so the last
            // occurrence wins.
            1 -> nextAction = ProtoAdapter.STRING.decode(reader)
            // Each member is decoded by its own adapter from the nested length-delimited bytes. If
            // the input carries two different action tags, both locals get set, and the
            // constructor call below throws IllegalArgumentException from the init check instead
            // of returning a value.
            2 -> systemMethod = ZPSystemMethod.ADAPTER.decode(reader)
            3 -> apiAction = ApiAction.ADAPTER.decode(reader)
            4 -> databaseAction = DatabaseAction.ADAPTER.decode(reader)
            5 -> navigation = ZPNavigation.ADAPTER.decode(reader)
            6 -> backAction = ZPBackAction.ADAPTER.decode(reader)
            7 -> osAction = ZPOsAction.ADAPTER.decode(reader)
            8 -> customMethod = ZPCustomMethod.ADAPTER.decode(reader)
            9 -> nativeMethod = ZPNativeMethod.ADAPTER.decode(reader)
            10 -> conditionAction = ZPConditionAction.ADAPTER.decode(reader)
            11 -> switchAction = ZPSwitchAction.ADAPTER.decode(reader)
            12 -> parallel = ZPParallel.ADAPTER.decode(reader)
            13 -> showToast = ShowToast.ADAPTER.decode(reader)
            14 -> showSnackBar = ShowSnackBar.ADAPTER.decode(reader)
            15 -> dismissSnackBar = DismissSnackBar.ADAPTER.decode(reader)
            16 -> toggleUI = ToggleUI.ADAPTER.decode(reader)
            17 -> toggleDrawer = ToggleDrawer.ADAPTER.decode(reader)
            18 -> bottomSheetAction = ZPBottomSheetUIAction.ADAPTER.decode(reader)
            19 -> renderUIState = RenderUIState.ADAPTER.decode(reader)
            // Fills the tag-20 member; this local result is passed on as result = result below.
            20 -> result = ZPResult.ADAPTER.decode(reader)
            21 -> subscriberAction = ZPSubscriberAction.ADAPTER.decode(reader)
            22 -> persistentStorageAction = PersistentStorageAction.ADAPTER.decode(reader)
            23 -> setOrientation = SetOrientation.ADAPTER.decode(reader)
            24 -> inAppBrowser = ZPInAppBrowser.ADAPTER.decode(reader)
            25 -> preview = ZPPreview.ADAPTER.decode(reader)
            26 -> systemPicker = ZPSystemPickerConfig.ADAPTER.decode(reader)
            27 -> mapViewAction = ZPMapViewUIAction.ADAPTER.decode(reader)
            28 -> mediaPlayerAction = ZPMediaPlayerUIAction.ADAPTER.decode(reader)
            29 -> scrollViewAction = ZPScrollViewUIAction.ADAPTER.decode(reader)
            30 -> listViewAction = ZPListViewUIAction.ADAPTER.decode(reader)
            31 -> editViewAction = ZPEditViewUIAction.ADAPTER.decode(reader)
            32 -> refreshView = ZPRefreshView.ADAPTER.decode(reader)
            33 -> themeRender = ZPThemeRender.ADAPTER.decode(reader)
            34 -> themeGetter = ZPThemeGetter.ADAPTER.decode(reader)
            35 -> fontRender = ZPFontRender.ADAPTER.decode(reader)
            36 -> fontGetter = ZPFontGetter.ADAPTER.decode(reader)
            37 -> executeMethod = ZPExecuteMethod.ADAPTER.decode(reader)
            38 -> filterInList = FilterInList.ADAPTER.decode(reader)
            39 -> findInList = FindInList.ADAPTER.decode(reader)
            40 -> sortListAscending = SortListAscending.ADAPTER.decode(reader)
            41 -> sortListDescending = SortListDescending.ADAPTER.decode(reader)
            42 -> textToSpeechAction = ZPTextToSpeechAction.ADAPTER.decode(reader)
            43 -> switchConditionAction = ZPSwitchConditionAction.ADAPTER.decode(reader)
            44 -> themeModeRender = ZPThemeModeRender.ADAPTER.decode(reader)
            // Tag 45 is the highest known tag; any higher tag, or any unused one, falls to the
            // else branch.
            45 -> themeModeGetter = ZPThemeModeGetter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the value from the locals by name, so the order of the arguments does not matter.
        // This is where the oneof check runs on decoded input.
        return ZPMethodAction(
          nextAction = nextAction,
          systemMethod = systemMethod,
          apiAction = apiAction,
          databaseAction = databaseAction,
          navigation = navigation,
          backAction = backAction,
          osAction = osAction,
          customMethod = customMethod,
          nativeMethod = nativeMethod,
          conditionAction = conditionAction,
          switchAction = switchAction,
          parallel = parallel,
          showToast = showToast,
          showSnackBar = showSnackBar,
          dismissSnackBar = dismissSnackBar,
          toggleUI = toggleUI,
          toggleDrawer = toggleDrawer,
          bottomSheetAction = bottomSheetAction,
          renderUIState = renderUIState,
          result = result,
          subscriberAction = subscriberAction,
          persistentStorageAction = persistentStorageAction,
          setOrientation = setOrientation,
          inAppBrowser = inAppBrowser,
          preview = preview,
          systemPicker = systemPicker,
          mapViewAction = mapViewAction,
          mediaPlayerAction = mediaPlayerAction,
          scrollViewAction = scrollViewAction,
          listViewAction = listViewAction,
          editViewAction = editViewAction,
          refreshView = refreshView,
          themeRender = themeRender,
          themeGetter = themeGetter,
          fontRender = fontRender,
          fontGetter = fontGetter,
          executeMethod = executeMethod,
          filterInList = filterInList,
          findInList = findInList,
          sortListAscending = sortListAscending,
          sortListDescending = sortListDescending,
          textToSpeechAction = textToSpeechAction,
          switchConditionAction = switchConditionAction,
          themeModeRender = themeModeRender,
          themeModeGetter = themeModeGetter,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with sensitive data removed: the action member that is set is replaced by
      // its own adapter's redact result, unset members stay null through ?.let, nextAction is kept
      // as it is, and unknownFields is emptied. A non-null member stays non-null, so the count of
      // set members does not change and the copy's init check passes whenever the input's did.
      override fun redact(`value`: ZPMethodAction): ZPMethodAction = value.copy(
        systemMethod = value.systemMethod?.let(ZPSystemMethod.ADAPTER::redact),
        apiAction = value.apiAction?.let(ApiAction.ADAPTER::redact),
        databaseAction = value.databaseAction?.let(DatabaseAction.ADAPTER::redact),
        navigation = value.navigation?.let(ZPNavigation.ADAPTER::redact),
        backAction = value.backAction?.let(ZPBackAction.ADAPTER::redact),
        osAction = value.osAction?.let(ZPOsAction.ADAPTER::redact),
        customMethod = value.customMethod?.let(ZPCustomMethod.ADAPTER::redact),
        nativeMethod = value.nativeMethod?.let(ZPNativeMethod.ADAPTER::redact),
        conditionAction = value.conditionAction?.let(ZPConditionAction.ADAPTER::redact),
        switchAction = value.switchAction?.let(ZPSwitchAction.ADAPTER::redact),
        parallel = value.parallel?.let(ZPParallel.ADAPTER::redact),
        showToast = value.showToast?.let(ShowToast.ADAPTER::redact),
        showSnackBar = value.showSnackBar?.let(ShowSnackBar.ADAPTER::redact),
        dismissSnackBar = value.dismissSnackBar?.let(DismissSnackBar.ADAPTER::redact),
        toggleUI = value.toggleUI?.let(ToggleUI.ADAPTER::redact),
        toggleDrawer = value.toggleDrawer?.let(ToggleDrawer.ADAPTER::redact),
        bottomSheetAction = value.bottomSheetAction?.let(ZPBottomSheetUIAction.ADAPTER::redact),
        renderUIState = value.renderUIState?.let(RenderUIState.ADAPTER::redact),
        result = value.result?.let(ZPResult.ADAPTER::redact),
        subscriberAction = value.subscriberAction?.let(ZPSubscriberAction.ADAPTER::redact),
        persistentStorageAction = value.persistentStorageAction?.let(PersistentStorageAction.ADAPTER::redact),
        setOrientation = value.setOrientation?.let(SetOrientation.ADAPTER::redact),
        inAppBrowser = value.inAppBrowser?.let(ZPInAppBrowser.ADAPTER::redact),
        preview = value.preview?.let(ZPPreview.ADAPTER::redact),
        systemPicker = value.systemPicker?.let(ZPSystemPickerConfig.ADAPTER::redact),
        mapViewAction = value.mapViewAction?.let(ZPMapViewUIAction.ADAPTER::redact),
        mediaPlayerAction = value.mediaPlayerAction?.let(ZPMediaPlayerUIAction.ADAPTER::redact),
        scrollViewAction = value.scrollViewAction?.let(ZPScrollViewUIAction.ADAPTER::redact),
        listViewAction = value.listViewAction?.let(ZPListViewUIAction.ADAPTER::redact),
        editViewAction = value.editViewAction?.let(ZPEditViewUIAction.ADAPTER::redact),
        refreshView = value.refreshView?.let(ZPRefreshView.ADAPTER::redact),
        themeRender = value.themeRender?.let(ZPThemeRender.ADAPTER::redact),
        themeGetter = value.themeGetter?.let(ZPThemeGetter.ADAPTER::redact),
        fontRender = value.fontRender?.let(ZPFontRender.ADAPTER::redact),
        fontGetter = value.fontGetter?.let(ZPFontGetter.ADAPTER::redact),
        executeMethod = value.executeMethod?.let(ZPExecuteMethod.ADAPTER::redact),
        filterInList = value.filterInList?.let(FilterInList.ADAPTER::redact),
        findInList = value.findInList?.let(FindInList.ADAPTER::redact),
        sortListAscending = value.sortListAscending?.let(SortListAscending.ADAPTER::redact),
        sortListDescending = value.sortListDescending?.let(SortListDescending.ADAPTER::redact),
        textToSpeechAction = value.textToSpeechAction?.let(ZPTextToSpeechAction.ADAPTER::redact),
        switchConditionAction = value.switchConditionAction?.let(ZPSwitchConditionAction.ADAPTER::redact),
        themeModeRender = value.themeModeRender?.let(ZPThemeModeRender.ADAPTER::redact),
        themeModeGetter = value.themeModeGetter?.let(ZPThemeModeGetter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version stamp for Java serialization of ZPMethodAction values.
    private const val serialVersionUID: Long = 0L
  }
}
