/*
 * Represents one system-method call as a protobuf message: an optional returnValue of type
 * ZPOutput beside a oneof named method that holds at most one of 124 member messages, each with
 * its own class and ADAPTER. The init block rejects more than one set member, and every instance
 * passes through it, whether built by the constructor, copy, decode or redact. equals and hashCode
 * visit the unknown bytes and every field in declaration order, and hashCode caches its result in
 * the Message base. toString prints only the set fields. The companion ADAPTER sizes, encodes
 * forward and in reverse, decodes and redacts, delegating each member to its type's adapter.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.businessLogic

import com.zoho.desk.platform.proto.systemMethod.AbsoluteValue
import com.zoho.desk.platform.proto.systemMethod.Add
import com.zoho.desk.platform.proto.systemMethod.AddDays
import com.zoho.desk.platform.proto.systemMethod.AddToJsonObject
import com.zoho.desk.platform.proto.systemMethod.AssignVariable
import com.zoho.desk.platform.proto.systemMethod.Between
import com.zoho.desk.platform.proto.systemMethod.Ceiling
import com.zoho.desk.platform.proto.systemMethod.CheckIfAFileExists
import com.zoho.desk.platform.proto.systemMethod.ClearFileStorage
import com.zoho.desk.platform.proto.systemMethod.ClearJsonObject
import com.zoho.desk.platform.proto.systemMethod.ClearList
import com.zoho.desk.platform.proto.systemMethod.Concat
import com.zoho.desk.platform.proto.systemMethod.Contains
import com.zoho.desk.platform.proto.systemMethod.ContainsInList
import com.zoho.desk.platform.proto.systemMethod.ContainsKey
import com.zoho.desk.platform.proto.systemMethod.ContainsValue
import com.zoho.desk.platform.proto.systemMethod.ConvertIsoDateTimeStringToMilliseconds
import com.zoho.desk.platform.proto.systemMethod.Cosine
import com.zoho.desk.platform.proto.systemMethod.DecodeBase64
import com.zoho.desk.platform.proto.systemMethod.DeleteFile
import com.zoho.desk.platform.proto.systemMethod.Divide
import com.zoho.desk.platform.proto.systemMethod.EndsWith
import com.zoho.desk.platform.proto.systemMethod.FindRegExMatches
import com.zoho.desk.platform.proto.systemMethod.FlattenList
import com.zoho.desk.platform.proto.systemMethod.Floor
import com.zoho.desk.platform.proto.systemMethod.FormatDate
import com.zoho.desk.platform.proto.systemMethod.GenerateUUID
import com.zoho.desk.platform.proto.systemMethod.GetCurrentTimestamp
import com.zoho.desk.platform.proto.systemMethod.GetDate
import com.zoho.desk.platform.proto.systemMethod.GetDayOfWeek
import com.zoho.desk.platform.proto.systemMethod.GetFileSize
import com.zoho.desk.platform.proto.systemMethod.GetFileValue
import com.zoho.desk.platform.proto.systemMethod.GetFirstDateOfMonth
import com.zoho.desk.platform.proto.systemMethod.GetFirstDateOfWeek
import com.zoho.desk.platform.proto.systemMethod.GetFromJsonObject
import com.zoho.desk.platform.proto.systemMethod.GetFromList
import com.zoho.desk.platform.proto.systemMethod.GetKeysFromObject
import com.zoho.desk.platform.proto.systemMethod.GetLastDateOfMonth
import com.zoho.desk.platform.proto.systemMethod.GetLastDateOfWeek
import com.zoho.desk.platform.proto.systemMethod.GetLocale
import com.zoho.desk.platform.proto.systemMethod.GetMimeTypeFromExtension
import com.zoho.desk.platform.proto.systemMethod.GetMimeTypeFromFile
import com.zoho.desk.platform.proto.systemMethod.GetMonth
import com.zoho.desk.platform.proto.systemMethod.GetNestedValue
import com.zoho.desk.platform.proto.systemMethod.GetValuesFromObject
import com.zoho.desk.platform.proto.systemMethod.GetYear
import com.zoho.desk.platform.proto.systemMethod.InterpolateString
import com.zoho.desk.platform.proto.systemMethod.IsConnectedToNetwork
import com.zoho.desk.platform.proto.systemMethod.IsEmpty
import com.zoho.desk.platform.proto.systemMethod.IsEqual
import com.zoho.desk.platform.proto.systemMethod.IsGreater
import com.zoho.desk.platform.proto.systemMethod.IsGreaterOrEqual
import com.zoho.desk.platform.proto.systemMethod.IsLess
import com.zoho.desk.platform.proto.systemMethod.IsLessOrEqual
import com.zoho.desk.platform.proto.systemMethod.IsNotEmpty
import com.zoho.desk.platform.proto.systemMethod.IsNotEqual
import com.zoho.desk.platform.proto.systemMethod.IsNotNull
import com.zoho.desk.platform.proto.systemMethod.IsNull
import com.zoho.desk.platform.proto.systemMethod.IsPalindrome
import com.zoho.desk.platform.proto.systemMethod.IsTrue
import com.zoho.desk.platform.proto.systemMethod.JoinToString
import com.zoho.desk.platform.proto.systemMethod.JsonObjectSize
import com.zoho.desk.platform.proto.systemMethod.Length
import com.zoho.desk.platform.proto.systemMethod.ListSize
import com.zoho.desk.platform.proto.systemMethod.LogBase10
import com.zoho.desk.platform.proto.systemMethod.Logarithm
import com.zoho.desk.platform.proto.systemMethod.Loop
import com.zoho.desk.platform.proto.systemMethod.MapList
import com.zoho.desk.platform.proto.systemMethod.Max
import com.zoho.desk.platform.proto.systemMethod.MergeJsonObjects
import com.zoho.desk.platform.proto.systemMethod.MergeLists
import com.zoho.desk.platform.proto.systemMethod.Min
import com.zoho.desk.platform.proto.systemMethod.Modulo
import com.zoho.desk.platform.proto.systemMethod.Multiply
import com.zoho.desk.platform.proto.systemMethod.Not
import com.zoho.desk.platform.proto.systemMethod.NotContainsInList
import com.zoho.desk.platform.proto.systemMethod.Or
import com.zoho.desk.platform.proto.systemMethod.PadEnd
import com.zoho.desk.platform.proto.systemMethod.PadStart
import com.zoho.desk.platform.proto.systemMethod.ParseStringToJsonArray
import com.zoho.desk.platform.proto.systemMethod.ParseStringToJsonObject
import com.zoho.desk.platform.proto.systemMethod.Power
import com.zoho.desk.platform.proto.systemMethod.PrintDebugMessage
import com.zoho.desk.platform.proto.systemMethod.RandomNumber
import com.zoho.desk.platform.proto.systemMethod.ReadDocumentAsText
import com.zoho.desk.platform.proto.systemMethod.ReadFile
import com.zoho.desk.platform.proto.systemMethod.RemoveFromJsonObject
import com.zoho.desk.platform.proto.systemMethod.RemoveFromList
import com.zoho.desk.platform.proto.systemMethod.RemoveFromListByIndex
import com.zoho.desk.platform.proto.systemMethod.Replace
import com.zoho.desk.platform.proto.systemMethod.ReverseList
import com.zoho.desk.platform.proto.systemMethod.ReverseString
import com.zoho.desk.platform.proto.systemMethod.Round
import com.zoho.desk.platform.proto.systemMethod.SetLocale
import com.zoho.desk.platform.proto.systemMethod.ShuffleList
import com.zoho.desk.platform.proto.systemMethod.Sine
import com.zoho.desk.platform.proto.systemMethod.Sleep
import com.zoho.desk.platform.proto.systemMethod.Split
import com.zoho.desk.platform.proto.systemMethod.SplitList
import com.zoho.desk.platform.proto.systemMethod.SquareRoot
import com.zoho.desk.platform.proto.systemMethod.StartsWith
import com.zoho.desk.platform.proto.systemMethod.SubList
import com.zoho.desk.platform.proto.systemMethod.Substring
import com.zoho.desk.platform.proto.systemMethod.Subtract
import com.zoho.desk.platform.proto.systemMethod.ThemeColorToHexString
import com.zoho.desk.platform.proto.systemMethod.ToBoolean
import com.zoho.desk.platform.proto.systemMethod.ToDouble
import com.zoho.desk.platform.proto.systemMethod.ToFloat
import com.zoho.desk.platform.proto.systemMethod.ToInt
import com.zoho.desk.platform.proto.systemMethod.ToLong
import com.zoho.desk.platform.proto.systemMethod.ToLowerCase
import com.zoho.desk.platform.proto.systemMethod.ToString
import com.zoho.desk.platform.proto.systemMethod.ToThemeColor
import com.zoho.desk.platform.proto.systemMethod.ToUpperCase
import com.zoho.desk.platform.proto.systemMethod.ToggleBoolean
import com.zoho.desk.platform.proto.systemMethod.Trim
import com.zoho.desk.platform.proto.systemMethod.TrimLeft
import com.zoho.desk.platform.proto.systemMethod.TrimRight
import com.zoho.desk.platform.proto.systemMethod.UpdateNestedValue
import com.zoho.desk.platform.proto.systemMethod.ValidateEmail
import com.zoho.desk.platform.proto.systemMethod.WriteToFile
import com.zoho.desk.platform.proto.systemMethod.Xor
import com.zoho.desk.platform.proto.type.ZPOutput
import proto.adapter.Median
import proto.adapter.ReduceList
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
 * Each property maps to one protobuf field through its WireField annotation. returnValue has tag 1
 * and label OMIT_IDENTITY; a message field's identity is null, so it is omitted from the encoding
 * only when null. Every other property carries oneofName method, a tag from 2 to 125, and a
 * schemaIndex of tag minus one. Tag numbers, not declaration order, fix the wire format, so bytes
 * already written stay readable only while no tag is renumbered. The Message base receives ADAPTER
 * and unknownFields, and its Nothing builder type means the message has no builder.
 */
public class ZPSystemMethod(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val returnValue: ZPOutput? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.systemMethod.AbsoluteValue#ADAPTER",
    oneofName = "method",
    schemaIndex = 1,
  )
  public val absoluteValue: AbsoluteValue? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Add#ADAPTER",
    oneofName = "method",
    schemaIndex = 2,
  )
  public val add: Add? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.systemMethod.AddDays#ADAPTER",
    oneofName = "method",
    schemaIndex = 3,
  )
  public val addDays: AddDays? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Between#ADAPTER",
    oneofName = "method",
    schemaIndex = 4,
  )
  public val between: Between? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Ceiling#ADAPTER",
    oneofName = "method",
    schemaIndex = 5,
  )
  public val ceiling: Ceiling? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.systemMethod.CheckIfAFileExists#ADAPTER",
    oneofName = "method",
    schemaIndex = 6,
  )
  public val checkIfAFileExists: CheckIfAFileExists? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ClearFileStorage#ADAPTER",
    oneofName = "method",
    schemaIndex = 7,
  )
  public val clearFileStorage: ClearFileStorage? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ClearJsonObject#ADAPTER",
    oneofName = "method",
    schemaIndex = 8,
  )
  public val clearJsonObject: ClearJsonObject? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ClearList#ADAPTER",
    oneofName = "method",
    schemaIndex = 9,
  )
  public val clearList: ClearList? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Concat#ADAPTER",
    oneofName = "method",
    schemaIndex = 10,
  )
  public val concat: Concat? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Contains#ADAPTER",
    oneofName = "method",
    schemaIndex = 11,
  )
  public val contains: Contains? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ContainsInList#ADAPTER",
    oneofName = "method",
    schemaIndex = 12,
  )
  public val containsInList: ContainsInList? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ContainsKey#ADAPTER",
    oneofName = "method",
    schemaIndex = 13,
  )
  public val containsKey: ContainsKey? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ContainsValue#ADAPTER",
    oneofName = "method",
    schemaIndex = 14,
  )
  public val containsValue: ContainsValue? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ConvertIsoDateTimeStringToMilliseconds#ADAPTER",
    oneofName = "method",
    schemaIndex = 15,
  )
  public val convertIsoDateTimeStringToMilliseconds: ConvertIsoDateTimeStringToMilliseconds? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Cosine#ADAPTER",
    oneofName = "method",
    schemaIndex = 16,
  )
  public val cosine: Cosine? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.zoho.desk.platform.proto.systemMethod.DecodeBase64#ADAPTER",
    oneofName = "method",
    schemaIndex = 17,
  )
  public val decodeBase64: DecodeBase64? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.zoho.desk.platform.proto.systemMethod.DeleteFile#ADAPTER",
    oneofName = "method",
    schemaIndex = 18,
  )
  public val deleteFile: DeleteFile? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Divide#ADAPTER",
    oneofName = "method",
    schemaIndex = 19,
  )
  public val divide: Divide? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.zoho.desk.platform.proto.systemMethod.EndsWith#ADAPTER",
    oneofName = "method",
    schemaIndex = 20,
  )
  public val endsWith: EndsWith? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.zoho.desk.platform.proto.systemMethod.FindRegExMatches#ADAPTER",
    oneofName = "method",
    schemaIndex = 21,
  )
  public val findRegExMatches: FindRegExMatches? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.zoho.desk.platform.proto.systemMethod.FlattenList#ADAPTER",
    oneofName = "method",
    schemaIndex = 22,
  )
  public val flattenList: FlattenList? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Floor#ADAPTER",
    oneofName = "method",
    schemaIndex = 23,
  )
  public val floor: Floor? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.zoho.desk.platform.proto.systemMethod.FormatDate#ADAPTER",
    oneofName = "method",
    schemaIndex = 24,
  )
  public val formatDate: FormatDate? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GenerateUUID#ADAPTER",
    oneofName = "method",
    schemaIndex = 25,
  )
  public val generateUUID: GenerateUUID? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetCurrentTimestamp#ADAPTER",
    oneofName = "method",
    schemaIndex = 26,
  )
  public val getCurrentTimestamp: GetCurrentTimestamp? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetDate#ADAPTER",
    oneofName = "method",
    schemaIndex = 27,
  )
  public val getDate: GetDate? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetDayOfWeek#ADAPTER",
    oneofName = "method",
    schemaIndex = 28,
  )
  public val getDayOfWeek: GetDayOfWeek? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetFileSize#ADAPTER",
    oneofName = "method",
    schemaIndex = 29,
  )
  public val getFileSize: GetFileSize? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetFileValue#ADAPTER",
    oneofName = "method",
    schemaIndex = 30,
  )
  public val getFileValue: GetFileValue? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetFirstDateOfMonth#ADAPTER",
    oneofName = "method",
    schemaIndex = 31,
  )
  public val getFirstDateOfMonth: GetFirstDateOfMonth? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetFirstDateOfWeek#ADAPTER",
    oneofName = "method",
    schemaIndex = 32,
  )
  public val getFirstDateOfWeek: GetFirstDateOfWeek? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetFromJsonObject#ADAPTER",
    oneofName = "method",
    schemaIndex = 33,
  )
  public val getFromJsonObject: GetFromJsonObject? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetFromList#ADAPTER",
    oneofName = "method",
    schemaIndex = 34,
  )
  public val getFromList: GetFromList? = null,
  @field:WireField(
    tag = 36,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetKeysFromObject#ADAPTER",
    oneofName = "method",
    schemaIndex = 35,
  )
  public val getKeysFromObject: GetKeysFromObject? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetLastDateOfMonth#ADAPTER",
    oneofName = "method",
    schemaIndex = 36,
  )
  public val getLastDateOfMonth: GetLastDateOfMonth? = null,
  @field:WireField(
    tag = 38,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetLastDateOfWeek#ADAPTER",
    oneofName = "method",
    schemaIndex = 37,
  )
  public val getLastDateOfWeek: GetLastDateOfWeek? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetLocale#ADAPTER",
    oneofName = "method",
    schemaIndex = 38,
  )
  public val getLocale: GetLocale? = null,
  @field:WireField(
    tag = 40,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetMimeTypeFromExtension#ADAPTER",
    oneofName = "method",
    schemaIndex = 39,
  )
  public val getMimeTypeFromExtension: GetMimeTypeFromExtension? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetMimeTypeFromFile#ADAPTER",
    oneofName = "method",
    schemaIndex = 40,
  )
  public val getMimeTypeFromFile: GetMimeTypeFromFile? = null,
  @field:WireField(
    tag = 42,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetMonth#ADAPTER",
    oneofName = "method",
    schemaIndex = 41,
  )
  public val getMonth: GetMonth? = null,
  @field:WireField(
    tag = 43,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetNestedValue#ADAPTER",
    oneofName = "method",
    schemaIndex = 42,
  )
  public val getNestedValue: GetNestedValue? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetValuesFromObject#ADAPTER",
    oneofName = "method",
    schemaIndex = 43,
  )
  public val getValuesFromObject: GetValuesFromObject? = null,
  @field:WireField(
    tag = 45,
    adapter = "com.zoho.desk.platform.proto.systemMethod.GetYear#ADAPTER",
    oneofName = "method",
    schemaIndex = 44,
  )
  public val getYear: GetYear? = null,
  @field:WireField(
    tag = 46,
    adapter = "com.zoho.desk.platform.proto.systemMethod.InterpolateString#ADAPTER",
    oneofName = "method",
    schemaIndex = 45,
  )
  public val interpolateString: InterpolateString? = null,
  @field:WireField(
    tag = 47,
    adapter = "com.zoho.desk.platform.proto.systemMethod.IsConnectedToNetwork#ADAPTER",
    oneofName = "method",
    schemaIndex = 46,
  )
  public val isConnectedToNetwork: IsConnectedToNetwork? = null,
  @field:WireField(
    tag = 48,
    adapter = "com.zoho.desk.platform.proto.systemMethod.IsEmpty#ADAPTER",
    oneofName = "method",
    schemaIndex = 47,
  )
  public val isEmpty: IsEmpty? = null,
  @field:WireField(
    tag = 49,
    adapter = "com.zoho.desk.platform.proto.systemMethod.IsEqual#ADAPTER",
    oneofName = "method",
    schemaIndex = 48,
  )
  public val isEqual: IsEqual? = null,
  @field:WireField(
    tag = 50,
    adapter = "com.zoho.desk.platform.proto.systemMethod.IsGreater#ADAPTER",
    oneofName = "method",
    schemaIndex = 49,
  )
  public val isGreater: IsGreater? = null,
  @field:WireField(
    tag = 51,
    adapter = "com.zoho.desk.platform.proto.systemMethod.IsGreaterOrEqual#ADAPTER",
    oneofName = "method",
    schemaIndex = 50,
  )
  public val isGreaterOrEqual: IsGreaterOrEqual? = null,
  @field:WireField(
    tag = 52,
    adapter = "com.zoho.desk.platform.proto.systemMethod.IsLess#ADAPTER",
    oneofName = "method",
    schemaIndex = 51,
  )
  public val isLess: IsLess? = null,
  @field:WireField(
    tag = 53,
    adapter = "com.zoho.desk.platform.proto.systemMethod.IsLessOrEqual#ADAPTER",
    oneofName = "method",
    schemaIndex = 52,
  )
  public val isLessOrEqual: IsLessOrEqual? = null,
  @field:WireField(
    tag = 54,
    adapter = "com.zoho.desk.platform.proto.systemMethod.IsNotEmpty#ADAPTER",
    oneofName = "method",
    schemaIndex = 53,
  )
  public val isNotEmpty: IsNotEmpty? = null,
  @field:WireField(
    tag = 55,
    adapter = "com.zoho.desk.platform.proto.systemMethod.IsNotEqual#ADAPTER",
    oneofName = "method",
    schemaIndex = 54,
  )
  public val isNotEqual: IsNotEqual? = null,
  @field:WireField(
    tag = 56,
    adapter = "com.zoho.desk.platform.proto.systemMethod.IsNotNull#ADAPTER",
    oneofName = "method",
    schemaIndex = 55,
  )
  public val isNotNull: IsNotNull? = null,
  @field:WireField(
    tag = 57,
    adapter = "com.zoho.desk.platform.proto.systemMethod.IsNull#ADAPTER",
    oneofName = "method",
    schemaIndex = 56,
  )
  public val isNull: IsNull? = null,
  @field:WireField(
    tag = 58,
    adapter = "com.zoho.desk.platform.proto.systemMethod.IsPalindrome#ADAPTER",
    oneofName = "method",
    schemaIndex = 57,
  )
  public val isPalindrome: IsPalindrome? = null,
  @field:WireField(
    tag = 59,
    adapter = "com.zoho.desk.platform.proto.systemMethod.IsTrue#ADAPTER",
    oneofName = "method",
    schemaIndex = 58,
  )
  public val isTrue: IsTrue? = null,
  @field:WireField(
    tag = 60,
    adapter = "com.zoho.desk.platform.proto.systemMethod.JoinToString#ADAPTER",
    oneofName = "method",
    schemaIndex = 59,
  )
  public val joinToString: JoinToString? = null,
  @field:WireField(
    tag = 61,
    adapter = "com.zoho.desk.platform.proto.systemMethod.JsonObjectSize#ADAPTER",
    oneofName = "method",
    schemaIndex = 60,
  )
  public val jsonObjectSize: JsonObjectSize? = null,
  @field:WireField(
    tag = 62,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Length#ADAPTER",
    oneofName = "method",
    schemaIndex = 61,
  )
  public val length: Length? = null,
  @field:WireField(
    tag = 63,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ListSize#ADAPTER",
    oneofName = "method",
    schemaIndex = 62,
  )
  public val listSize: ListSize? = null,
  @field:WireField(
    tag = 64,
    adapter = "com.zoho.desk.platform.proto.systemMethod.LogBase10#ADAPTER",
    oneofName = "method",
    schemaIndex = 63,
  )
  public val logBase10: LogBase10? = null,
  @field:WireField(
    tag = 65,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Logarithm#ADAPTER",
    oneofName = "method",
    schemaIndex = 64,
  )
  public val logarithm: Logarithm? = null,
  @field:WireField(
    tag = 66,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Loop#ADAPTER",
    oneofName = "method",
    schemaIndex = 65,
  )
  public val loop: Loop? = null,
  @field:WireField(
    tag = 67,
    adapter = "com.zoho.desk.platform.proto.systemMethod.MapList#ADAPTER",
    oneofName = "method",
    schemaIndex = 66,
  )
  public val mapList: MapList? = null,
  @field:WireField(
    tag = 68,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Max#ADAPTER",
    oneofName = "method",
    schemaIndex = 67,
  )
  public val max: Max? = null,
  @field:WireField(
    tag = 69,
    adapter = "com.zoho.desk.platform.proto.systemMethod.MergeJsonObjects#ADAPTER",
    oneofName = "method",
    schemaIndex = 68,
  )
  public val mergeJsonObjects: MergeJsonObjects? = null,
  @field:WireField(
    tag = 70,
    adapter = "com.zoho.desk.platform.proto.systemMethod.MergeLists#ADAPTER",
    oneofName = "method",
    schemaIndex = 69,
  )
  public val mergeLists: MergeLists? = null,
  @field:WireField(
    tag = 71,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Min#ADAPTER",
    oneofName = "method",
    schemaIndex = 70,
  )
  public val min: Min? = null,
  @field:WireField(
    tag = 72,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Modulo#ADAPTER",
    oneofName = "method",
    schemaIndex = 71,
  )
  public val modulo: Modulo? = null,
  @field:WireField(
    tag = 73,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Multiply#ADAPTER",
    oneofName = "method",
    schemaIndex = 72,
  )
  public val multiply: Multiply? = null,
  @field:WireField(
    tag = 74,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Not#ADAPTER",
    oneofName = "method",
    schemaIndex = 73,
  )
  public val not: Not? = null,
  @field:WireField(
    tag = 75,
    adapter = "com.zoho.desk.platform.proto.systemMethod.NotContainsInList#ADAPTER",
    oneofName = "method",
    schemaIndex = 74,
  )
  public val notContainsInList: NotContainsInList? = null,
  @field:WireField(
    tag = 76,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Or#ADAPTER",
    oneofName = "method",
    schemaIndex = 75,
  )
  public val or: Or? = null,
  @field:WireField(
    tag = 77,
    adapter = "com.zoho.desk.platform.proto.systemMethod.PadEnd#ADAPTER",
    oneofName = "method",
    schemaIndex = 76,
  )
  public val padEnd: PadEnd? = null,
  @field:WireField(
    tag = 78,
    adapter = "com.zoho.desk.platform.proto.systemMethod.PadStart#ADAPTER",
    oneofName = "method",
    schemaIndex = 77,
  )
  public val padStart: PadStart? = null,
  @field:WireField(
    tag = 79,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ParseStringToJsonArray#ADAPTER",
    oneofName = "method",
    schemaIndex = 78,
  )
  public val parseStringToJsonArray: ParseStringToJsonArray? = null,
  @field:WireField(
    tag = 80,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ParseStringToJsonObject#ADAPTER",
    oneofName = "method",
    schemaIndex = 79,
  )
  public val parseStringToJsonObject: ParseStringToJsonObject? = null,
  @field:WireField(
    tag = 81,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Power#ADAPTER",
    oneofName = "method",
    schemaIndex = 80,
  )
  public val power: Power? = null,
  @field:WireField(
    tag = 82,
    adapter = "com.zoho.desk.platform.proto.systemMethod.PrintDebugMessage#ADAPTER",
    oneofName = "method",
    schemaIndex = 81,
  )
  public val printDebugMessage: PrintDebugMessage? = null,
  @field:WireField(
    tag = 83,
    adapter = "com.zoho.desk.platform.proto.systemMethod.RandomNumber#ADAPTER",
    oneofName = "method",
    schemaIndex = 82,
  )
  public val randomNumber: RandomNumber? = null,
  @field:WireField(
    tag = 84,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ReadDocumentAsText#ADAPTER",
    oneofName = "method",
    schemaIndex = 83,
  )
  public val readDocumentAsText: ReadDocumentAsText? = null,
  @field:WireField(
    tag = 85,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ReadFile#ADAPTER",
    oneofName = "method",
    schemaIndex = 84,
  )
  public val readFile: ReadFile? = null,
  @field:WireField(
    tag = 86,
    adapter = "com.zoho.desk.platform.proto.systemMethod.RemoveFromJsonObject#ADAPTER",
    oneofName = "method",
    schemaIndex = 85,
  )
  public val removeFromJsonObject: RemoveFromJsonObject? = null,
  @field:WireField(
    tag = 87,
    adapter = "com.zoho.desk.platform.proto.systemMethod.RemoveFromList#ADAPTER",
    oneofName = "method",
    schemaIndex = 86,
  )
  public val removeFromList: RemoveFromList? = null,
  @field:WireField(
    tag = 88,
    adapter = "com.zoho.desk.platform.proto.systemMethod.RemoveFromListByIndex#ADAPTER",
    oneofName = "method",
    schemaIndex = 87,
  )
  public val removeFromListByIndex: RemoveFromListByIndex? = null,
  @field:WireField(
    tag = 89,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Replace#ADAPTER",
    oneofName = "method",
    schemaIndex = 88,
  )
  public val replace: Replace? = null,
  @field:WireField(
    tag = 90,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ReverseList#ADAPTER",
    oneofName = "method",
    schemaIndex = 89,
  )
  public val reverseList: ReverseList? = null,
  @field:WireField(
    tag = 91,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ReverseString#ADAPTER",
    oneofName = "method",
    schemaIndex = 90,
  )
  public val reverseString: ReverseString? = null,
  @field:WireField(
    tag = 92,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Round#ADAPTER",
    oneofName = "method",
    schemaIndex = 91,
  )
  public val round: Round? = null,
  @field:WireField(
    tag = 93,
    adapter = "com.zoho.desk.platform.proto.systemMethod.SetLocale#ADAPTER",
    oneofName = "method",
    schemaIndex = 92,
  )
  public val setLocale: SetLocale? = null,
  @field:WireField(
    tag = 94,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ShuffleList#ADAPTER",
    oneofName = "method",
    schemaIndex = 93,
  )
  public val shuffleList: ShuffleList? = null,
  @field:WireField(
    tag = 95,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Sine#ADAPTER",
    oneofName = "method",
    schemaIndex = 94,
  )
  public val sine: Sine? = null,
  @field:WireField(
    tag = 96,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Sleep#ADAPTER",
    oneofName = "method",
    schemaIndex = 95,
  )
  public val sleep: Sleep? = null,
  @field:WireField(
    tag = 97,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Split#ADAPTER",
    oneofName = "method",
    schemaIndex = 96,
  )
  public val split: Split? = null,
  @field:WireField(
    tag = 98,
    adapter = "com.zoho.desk.platform.proto.systemMethod.SplitList#ADAPTER",
    oneofName = "method",
    schemaIndex = 97,
  )
  public val splitList: SplitList? = null,
  @field:WireField(
    tag = 99,
    adapter = "com.zoho.desk.platform.proto.systemMethod.SquareRoot#ADAPTER",
    oneofName = "method",
    schemaIndex = 98,
  )
  public val squareRoot: SquareRoot? = null,
  @field:WireField(
    tag = 100,
    adapter = "com.zoho.desk.platform.proto.systemMethod.StartsWith#ADAPTER",
    oneofName = "method",
    schemaIndex = 99,
  )
  public val startsWith: StartsWith? = null,
  @field:WireField(
    tag = 101,
    adapter = "com.zoho.desk.platform.proto.systemMethod.SubList#ADAPTER",
    oneofName = "method",
    schemaIndex = 100,
  )
  public val subList: SubList? = null,
  @field:WireField(
    tag = 102,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Substring#ADAPTER",
    oneofName = "method",
    schemaIndex = 101,
  )
  public val substring: Substring? = null,
  @field:WireField(
    tag = 103,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Subtract#ADAPTER",
    oneofName = "method",
    schemaIndex = 102,
  )
  public val subtract: Subtract? = null,
  @field:WireField(
    tag = 104,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ThemeColorToHexString#ADAPTER",
    oneofName = "method",
    schemaIndex = 103,
  )
  public val themeColorToHexString: ThemeColorToHexString? = null,
  @field:WireField(
    tag = 105,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ToBoolean#ADAPTER",
    oneofName = "method",
    schemaIndex = 104,
  )
  public val toBoolean: ToBoolean? = null,
  @field:WireField(
    tag = 106,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ToDouble#ADAPTER",
    oneofName = "method",
    schemaIndex = 105,
  )
  public val toDouble: ToDouble? = null,
  @field:WireField(
    tag = 107,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ToFloat#ADAPTER",
    oneofName = "method",
    schemaIndex = 106,
  )
  public val toFloat: ToFloat? = null,
  @field:WireField(
    tag = 108,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ToInt#ADAPTER",
    oneofName = "method",
    schemaIndex = 107,
  )
  public val toInt: ToInt? = null,
  @field:WireField(
    tag = 109,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ToLong#ADAPTER",
    oneofName = "method",
    schemaIndex = 108,
  )
  public val toLong: ToLong? = null,
  @field:WireField(
    tag = 110,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ToLowerCase#ADAPTER",
    oneofName = "method",
    schemaIndex = 109,
  )
  public val toLowerCase: ToLowerCase? = null,
  @field:WireField(
    tag = 111,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ToString#ADAPTER",
    oneofName = "method",
    schemaIndex = 110,
  )
  public val toString: ToString? = null,
  @field:WireField(
    tag = 112,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ToThemeColor#ADAPTER",
    oneofName = "method",
    schemaIndex = 111,
  )
  public val toThemeColor: ToThemeColor? = null,
  @field:WireField(
    tag = 113,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ToUpperCase#ADAPTER",
    oneofName = "method",
    schemaIndex = 112,
  )
  public val toUpperCase: ToUpperCase? = null,
  @field:WireField(
    tag = 114,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ToggleBoolean#ADAPTER",
    oneofName = "method",
    schemaIndex = 113,
  )
  public val toggleBoolean: ToggleBoolean? = null,
  @field:WireField(
    tag = 115,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Trim#ADAPTER",
    oneofName = "method",
    schemaIndex = 114,
  )
  public val trim: Trim? = null,
  @field:WireField(
    tag = 116,
    adapter = "com.zoho.desk.platform.proto.systemMethod.TrimLeft#ADAPTER",
    oneofName = "method",
    schemaIndex = 115,
  )
  public val trimLeft: TrimLeft? = null,
  @field:WireField(
    tag = 117,
    adapter = "com.zoho.desk.platform.proto.systemMethod.TrimRight#ADAPTER",
    oneofName = "method",
    schemaIndex = 116,
  )
  public val trimRight: TrimRight? = null,
  @field:WireField(
    tag = 118,
    adapter = "com.zoho.desk.platform.proto.systemMethod.UpdateNestedValue#ADAPTER",
    oneofName = "method",
    schemaIndex = 117,
  )
  public val updateNestedValue: UpdateNestedValue? = null,
  @field:WireField(
    tag = 119,
    adapter = "com.zoho.desk.platform.proto.systemMethod.ValidateEmail#ADAPTER",
    oneofName = "method",
    schemaIndex = 118,
  )
  public val validateEmail: ValidateEmail? = null,
  @field:WireField(
    tag = 120,
    adapter = "com.zoho.desk.platform.proto.systemMethod.WriteToFile#ADAPTER",
    oneofName = "method",
    schemaIndex = 119,
  )
  public val writeToFile: WriteToFile? = null,
  @field:WireField(
    tag = 121,
    adapter = "com.zoho.desk.platform.proto.systemMethod.Xor#ADAPTER",
    oneofName = "method",
    schemaIndex = 120,
  )
  public val xor: Xor? = null,
  @field:WireField(
    tag = 122,
    adapter = "proto.adapter.Median#ADAPTER",
    oneofName = "method",
    schemaIndex = 121,
  )
  public val median: Median? = null,
  @field:WireField(
    tag = 123,
    adapter = "proto.adapter.ReduceList#ADAPTER",
    oneofName = "method",
    schemaIndex = 122,
  )
  public val reduceList: ReduceList? = null,
  @field:WireField(
    tag = 124,
    adapter = "com.zoho.desk.platform.proto.systemMethod.AddToJsonObject#ADAPTER",
    oneofName = "method",
    schemaIndex = 123,
  )
  public val addToJsonObject: AddToJsonObject? = null,
  @field:WireField(
    tag = 125,
    adapter = "com.zoho.desk.platform.proto.systemMethod.AssignVariable#ADAPTER",
    oneofName = "method",
    schemaIndex = 124,
  )
  public val assignVariable: AssignVariable? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPSystemMethod, Nothing>(ADAPTER, unknownFields) {
  // Runs for every instance, so the oneof rule holds for values built by the constructor, copy,
  // ADAPTER.decode and ADAPTER.redact alike, since each of them ends in this constructor. A
  // failure here surfaces as IllegalArgumentException from whichever of those calls created the
  // value.
  init {
    // countNonNull counts how many of its arguments are non-null, and require throws
    // IllegalArgumentException with the message below when that count exceeds 1. ZPSystemMethod()
    // passes with 0, ZPSystemMethod(add = a) passes with 1, and ZPSystemMethod(add = a, divide =
    // d) fails with 2. returnValue is not in the list, so it may accompany any single member. A
    // new oneof member must be added both to this argument list and to the message text; otherwise
    // two members could be set together without error.
    require(countNonNull(absoluteValue, add, addDays, between, ceiling, checkIfAFileExists, clearFileStorage, clearJsonObject, clearList, concat, contains, containsInList, containsKey, containsValue, convertIsoDateTimeStringToMilliseconds, cosine, decodeBase64, deleteFile, divide, endsWith, findRegExMatches, flattenList, floor, formatDate, generateUUID, getCurrentTimestamp, getDate, getDayOfWeek, getFileSize, getFileValue, getFirstDateOfMonth, getFirstDateOfWeek, getFromJsonObject, getFromList, getKeysFromObject, getLastDateOfMonth, getLastDateOfWeek, getLocale, getMimeTypeFromExtension, getMimeTypeFromFile, getMonth, getNestedValue, getValuesFromObject, getYear, interpolateString, isConnectedToNetwork, isEmpty, isEqual, isGreater, isGreaterOrEqual, isLess, isLessOrEqual, isNotEmpty, isNotEqual, isNotNull, isNull, isPalindrome, isTrue, joinToString, jsonObjectSize, length, listSize, logBase10, logarithm, loop, mapList, max, mergeJsonObjects, mergeLists, min, modulo, multiply, not, notContainsInList, or, padEnd, padStart, parseStringToJsonArray, parseStringToJsonObject, power, printDebugMessage, randomNumber, readDocumentAsText, readFile, removeFromJsonObject, removeFromList, removeFromListByIndex, replace, reverseList, reverseString, round, setLocale, shuffleList, sine, sleep, split, splitList, squareRoot, startsWith, subList, substring, subtract, themeColorToHexString, toBoolean, toDouble, toFloat, toInt, toLong, toLowerCase, toString, toThemeColor, toUpperCase, toggleBoolean, trim, trimLeft, trimRight, updateNestedValue, validateEmail, writeToFile, xor, median, reduceList, addToJsonObject, assignVariable) <= 1) {
      "At most one of absoluteValue, add, addDays, between, ceiling, checkIfAFileExists, clearFileStorage, clearJsonObject, clearList, concat, contains, containsInList, containsKey, containsValue, convertIsoDateTimeStringToMilliseconds, cosine, decodeBase64, deleteFile, divide, endsWith, findRegExMatches, flattenList, floor, formatDate, generateUUID, getCurrentTimestamp, getDate, getDayOfWeek, getFileSize, getFileValue, getFirstDateOfMonth, getFirstDateOfWeek, getFromJsonObject, getFromList, getKeysFromObject, getLastDateOfMonth, getLastDateOfWeek, getLocale, getMimeTypeFromExtension, getMimeTypeFromFile, getMonth, getNestedValue, getValuesFromObject, getYear, interpolateString, isConnectedToNetwork, isEmpty, isEqual, isGreater, isGreaterOrEqual, isLess, isLessOrEqual, isNotEmpty, isNotEqual, isNotNull, isNull, isPalindrome, isTrue, joinToString, jsonObjectSize, length, listSize, logBase10, logarithm, loop, mapList, max, mergeJsonObjects, mergeLists, min, modulo, multiply, not, notContainsInList, or, padEnd, padStart, parseStringToJsonArray, parseStringToJsonObject, power, printDebugMessage, randomNumber, readDocumentAsText, readFile, removeFromJsonObject, removeFromList, removeFromListByIndex, replace, reverseList, reverseString, round, setLocale, shuffleList, sine, sleep, split, splitList, squareRoot, startsWith, subList, substring, subtract, themeColorToHexString, toBoolean, toDouble, toFloat, toInt, toLong, toLowerCase, toString, toThemeColor, toUpperCase, toggleBoolean, trim, trimLeft, trimRight, updateNestedValue, validateEmail, writeToFile, xor, median, reduceList, addToJsonObject, assignVariable may be non-null"
    }
  }

  // DeprecationLevel.HIDDEN hides newBuilder from Kotlin sources entirely, so Kotlin code cannot
  // compile a call to it. The override is still required because the Message base declares the
  // method.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError, and the Nothing return type tells the compiler that no value
  // comes back. The class's builder type is Nothing, so there is no builder to return; create
  // changed values with copy or the constructor instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two instances are equal when their unknown bytes and all 125 known fields are equal, each
  // field compared with its own type's equals. The class is final and the test below uses is, so
  // an instance can equal only another ZPSystemMethod. The checks run in declaration order and
  // stop at the first mismatch, so their order affects only how soon false comes back.
  override fun equals(other: Any?): Boolean {
    // The same reference returns true at once, without touching any field.
    if (other === this) return true
    // After this test the compiler smart-casts other to ZPSystemMethod, which lets every following
    // line read other's properties without a cast.
    if (other !is ZPSystemMethod) return false
    // Unknown bytes count toward equality. Suppose two values have identical known fields, but one
    // was decoded from input carrying an extra unrecognized tag such as 126 and the other was not;
    // they are not equal.
    if (unknownFields != other.unknownFields) return false
    // returnValue lies outside the oneof and is compared on its own, so a value holding
    // returnValue r and add a differs from one holding only add a.
    if (returnValue != other.returnValue) return false
    // On nullable operands != is null-safe: two nulls compare equal and pass, and a null against a
    // non-null fails. Only when the left side is non-null is its equals called. Most members are
    // null on both sides, so most of these lines pass without calling any equals.
    if (absoluteValue != other.absoluteValue) return false
    // Each side has at most one member set, so a difference in the chosen method is caught at the
    // first member either side holds. If this value holds add and other holds divide, this line
    // returns false and the divide check is never reached.
    if (add != other.add) return false
    if (addDays != other.addDays) return false
    if (between != other.between) return false
    if (ceiling != other.ceiling) return false
    if (checkIfAFileExists != other.checkIfAFileExists) return false
    if (clearFileStorage != other.clearFileStorage) return false
    if (clearJsonObject != other.clearJsonObject) return false
    if (clearList != other.clearList) return false
    if (concat != other.concat) return false
    if (contains != other.contains) return false
    if (containsInList != other.containsInList) return false
    if (containsKey != other.containsKey) return false
    if (containsValue != other.containsValue) return false
    if (convertIsoDateTimeStringToMilliseconds != other.convertIsoDateTimeStringToMilliseconds) return false
    if (cosine != other.cosine) return false
    if (decodeBase64 != other.decodeBase64) return false
    if (deleteFile != other.deleteFile) return false
    if (divide != other.divide) return false
    if (endsWith != other.endsWith) return false
    if (findRegExMatches != other.findRegExMatches) return false
    if (flattenList != other.flattenList) return false
    if (floor != other.floor) return false
    if (formatDate != other.formatDate) return false
    if (generateUUID != other.generateUUID) return false
    if (getCurrentTimestamp != other.getCurrentTimestamp) return false
    if (getDate != other.getDate) return false
    if (getDayOfWeek != other.getDayOfWeek) return false
    if (getFileSize != other.getFileSize) return false
    if (getFileValue != other.getFileValue) return false
    if (getFirstDateOfMonth != other.getFirstDateOfMonth) return false
    if (getFirstDateOfWeek != other.getFirstDateOfWeek) return false
    if (getFromJsonObject != other.getFromJsonObject) return false
    if (getFromList != other.getFromList) return false
    if (getKeysFromObject != other.getKeysFromObject) return false
    if (getLastDateOfMonth != other.getLastDateOfMonth) return false
    if (getLastDateOfWeek != other.getLastDateOfWeek) return false
    if (getLocale != other.getLocale) return false
    if (getMimeTypeFromExtension != other.getMimeTypeFromExtension) return false
    if (getMimeTypeFromFile != other.getMimeTypeFromFile) return false
    if (getMonth != other.getMonth) return false
    if (getNestedValue != other.getNestedValue) return false
    if (getValuesFromObject != other.getValuesFromObject) return false
    if (getYear != other.getYear) return false
    if (interpolateString != other.interpolateString) return false
    if (isConnectedToNetwork != other.isConnectedToNetwork) return false
    // isEmpty here is the property holding an IsEmpty message, compared like any other member; it
    // does not test whether this instance is empty.
    if (isEmpty != other.isEmpty) return false
    if (isEqual != other.isEqual) return false
    if (isGreater != other.isGreater) return false
    if (isGreaterOrEqual != other.isGreaterOrEqual) return false
    if (isLess != other.isLess) return false
    if (isLessOrEqual != other.isLessOrEqual) return false
    if (isNotEmpty != other.isNotEmpty) return false
    if (isNotEqual != other.isNotEqual) return false
    if (isNotNull != other.isNotNull) return false
    if (isNull != other.isNull) return false
    if (isPalindrome != other.isPalindrome) return false
    if (isTrue != other.isTrue) return false
    if (joinToString != other.joinToString) return false
    if (jsonObjectSize != other.jsonObjectSize) return false
    if (length != other.length) return false
    if (listSize != other.listSize) return false
    if (logBase10 != other.logBase10) return false
    if (logarithm != other.logarithm) return false
    if (loop != other.loop) return false
    if (mapList != other.mapList) return false
    if (max != other.max) return false
    if (mergeJsonObjects != other.mergeJsonObjects) return false
    if (mergeLists != other.mergeLists) return false
    if (min != other.min) return false
    if (modulo != other.modulo) return false
    if (multiply != other.multiply) return false
    // not, or and xor are plain property names in this class. These lines compare Not, Or and Xor
    // messages and use no Boolean operators.
    if (not != other.not) return false
    if (notContainsInList != other.notContainsInList) return false
    if (or != other.or) return false
    if (padEnd != other.padEnd) return false
    if (padStart != other.padStart) return false
    if (parseStringToJsonArray != other.parseStringToJsonArray) return false
    if (parseStringToJsonObject != other.parseStringToJsonObject) return false
    if (power != other.power) return false
    if (printDebugMessage != other.printDebugMessage) return false
    if (randomNumber != other.randomNumber) return false
    if (readDocumentAsText != other.readDocumentAsText) return false
    if (readFile != other.readFile) return false
    if (removeFromJsonObject != other.removeFromJsonObject) return false
    if (removeFromList != other.removeFromList) return false
    if (removeFromListByIndex != other.removeFromListByIndex) return false
    if (replace != other.replace) return false
    if (reverseList != other.reverseList) return false
    if (reverseString != other.reverseString) return false
    if (round != other.round) return false
    if (setLocale != other.setLocale) return false
    if (shuffleList != other.shuffleList) return false
    if (sine != other.sine) return false
    if (sleep != other.sleep) return false
    if (split != other.split) return false
    if (splitList != other.splitList) return false
    if (squareRoot != other.squareRoot) return false
    if (startsWith != other.startsWith) return false
    if (subList != other.subList) return false
    if (substring != other.substring) return false
    if (subtract != other.subtract) return false
    if (themeColorToHexString != other.themeColorToHexString) return false
    if (toBoolean != other.toBoolean) return false
    if (toDouble != other.toDouble) return false
    if (toFloat != other.toFloat) return false
    if (toInt != other.toInt) return false
    if (toLong != other.toLong) return false
    if (toLowerCase != other.toLowerCase) return false
    // toString without parentheses names the property of type ToString, not this class's
    // toString() method, so this line compares two ToString messages.
    if (toString != other.toString) return false
    if (toThemeColor != other.toThemeColor) return false
    if (toUpperCase != other.toUpperCase) return false
    if (toggleBoolean != other.toggleBoolean) return false
    if (trim != other.trim) return false
    if (trimLeft != other.trimLeft) return false
    if (trimRight != other.trimRight) return false
    if (updateNestedValue != other.updateNestedValue) return false
    if (validateEmail != other.validateEmail) return false
    if (writeToFile != other.writeToFile) return false
    if (xor != other.xor) return false
    if (median != other.median) return false
    if (reduceList != other.reduceList) return false
    if (addToJsonObject != other.addToJsonObject) return false
    // This is the last member in declaration order. A field added to the class must also be
    // compared here, hashed in hashCode, printed in toString, accepted by copy and handled by
    // every ADAPTER method. Otherwise equality would ignore it or encoding would drop it.
    if (assignVariable != other.assignVariable) return false
    // Reached only when all 126 comparisons, the unknown bytes and the 125 fields, have matched.
    return true
  }

  // Hashes the same values that equals compares, in the same order, so equal instances produce
  // equal hashes. The result is stored in the Message base and reused, which holds because every
  // property of this class is a val and cannot change after construction.
  override fun hashCode(): Int {
    // super.hashCode is the cache field of the Message base, where 0 means not yet computed. A
    // message whose computed hash happens to be 0 is therefore recomputed on every call, and the
    // result is always the same 0.
    var result = super.hashCode
    if (result == 0) {
      // Starting from the hash of the unknown bytes mirrors equals, which compares those bytes
      // first.
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null. For example, a running value of 2 followed by a field hash of 5 gives 2 × 37 + 5 =
      // 79, and a null field after that gives 79 × 37 + 0 = 2923.
      result = result * 37 + (returnValue?.hashCode() ?: 0)
      // A null field still multiplies the running value by 37, so position matters. A set field at
      // tag t is scaled by 37 raised to 125 − t, one factor for each later field. absoluteValue at
      // tag 2 is scaled 123 times, and assignVariable at tag 125 not at all.
      result = result * 37 + (absoluteValue?.hashCode() ?: 0)
      // Take an instance whose only set field is add, with hash h, and whose unknown bytes hash to
      // u. The steps yield u × 37^125 + h × 37^122, reduced to an Int by wraparound.
      result = result * 37 + (add?.hashCode() ?: 0)
      result = result * 37 + (addDays?.hashCode() ?: 0)
      result = result * 37 + (between?.hashCode() ?: 0)
      result = result * 37 + (ceiling?.hashCode() ?: 0)
      result = result * 37 + (checkIfAFileExists?.hashCode() ?: 0)
      result = result * 37 + (clearFileStorage?.hashCode() ?: 0)
      result = result * 37 + (clearJsonObject?.hashCode() ?: 0)
      result = result * 37 + (clearList?.hashCode() ?: 0)
      result = result * 37 + (concat?.hashCode() ?: 0)
      result = result * 37 + (contains?.hashCode() ?: 0)
      result = result * 37 + (containsInList?.hashCode() ?: 0)
      result = result * 37 + (containsKey?.hashCode() ?: 0)
      result = result * 37 + (containsValue?.hashCode() ?: 0)
      // Int arithmetic wraps silently on overflow. 37^6 = 2,565,726,409 already exceeds
      // Int.MAX_VALUE, which is 2,147,483,647, so after a few steps the running value is a wrapped
      // number. That does not matter for a hash, because the same steps always give the same
      // result.
      result = result * 37 + (convertIsoDateTimeStringToMilliseconds?.hashCode() ?: 0)
      result = result * 37 + (cosine?.hashCode() ?: 0)
      result = result * 37 + (decodeBase64?.hashCode() ?: 0)
      result = result * 37 + (deleteFile?.hashCode() ?: 0)
      result = result * 37 + (divide?.hashCode() ?: 0)
      result = result * 37 + (endsWith?.hashCode() ?: 0)
      result = result * 37 + (findRegExMatches?.hashCode() ?: 0)
      result = result * 37 + (flattenList?.hashCode() ?: 0)
      result = result * 37 + (floor?.hashCode() ?: 0)
      result = result * 37 + (formatDate?.hashCode() ?: 0)
      result = result * 37 + (generateUUID?.hashCode() ?: 0)
      result = result * 37 + (getCurrentTimestamp?.hashCode() ?: 0)
      result = result * 37 + (getDate?.hashCode() ?: 0)
      result = result * 37 + (getDayOfWeek?.hashCode() ?: 0)
      result = result * 37 + (getFileSize?.hashCode() ?: 0)
      result = result * 37 + (getFileValue?.hashCode() ?: 0)
      result = result * 37 + (getFirstDateOfMonth?.hashCode() ?: 0)
      result = result * 37 + (getFirstDateOfWeek?.hashCode() ?: 0)
      result = result * 37 + (getFromJsonObject?.hashCode() ?: 0)
      result = result * 37 + (getFromList?.hashCode() ?: 0)
      result = result * 37 + (getKeysFromObject?.hashCode() ?: 0)
      result = result * 37 + (getLastDateOfMonth?.hashCode() ?: 0)
      result = result * 37 + (getLastDateOfWeek?.hashCode() ?: 0)
      result = result * 37 + (getLocale?.hashCode() ?: 0)
      result = result * 37 + (getMimeTypeFromExtension?.hashCode() ?: 0)
      result = result * 37 + (getMimeTypeFromFile?.hashCode() ?: 0)
      result = result * 37 + (getMonth?.hashCode() ?: 0)
      result = result * 37 + (getNestedValue?.hashCode() ?: 0)
      result = result * 37 + (getValuesFromObject?.hashCode() ?: 0)
      result = result * 37 + (getYear?.hashCode() ?: 0)
      result = result * 37 + (interpolateString?.hashCode() ?: 0)
      result = result * 37 + (isConnectedToNetwork?.hashCode() ?: 0)
      result = result * 37 + (isEmpty?.hashCode() ?: 0)
      result = result * 37 + (isEqual?.hashCode() ?: 0)
      result = result * 37 + (isGreater?.hashCode() ?: 0)
      result = result * 37 + (isGreaterOrEqual?.hashCode() ?: 0)
      result = result * 37 + (isLess?.hashCode() ?: 0)
      result = result * 37 + (isLessOrEqual?.hashCode() ?: 0)
      result = result * 37 + (isNotEmpty?.hashCode() ?: 0)
      result = result * 37 + (isNotEqual?.hashCode() ?: 0)
      result = result * 37 + (isNotNull?.hashCode() ?: 0)
      result = result * 37 + (isNull?.hashCode() ?: 0)
      result = result * 37 + (isPalindrome?.hashCode() ?: 0)
      result = result * 37 + (isTrue?.hashCode() ?: 0)
      result = result * 37 + (joinToString?.hashCode() ?: 0)
      result = result * 37 + (jsonObjectSize?.hashCode() ?: 0)
      result = result * 37 + (length?.hashCode() ?: 0)
      result = result * 37 + (listSize?.hashCode() ?: 0)
      result = result * 37 + (logBase10?.hashCode() ?: 0)
      result = result * 37 + (logarithm?.hashCode() ?: 0)
      result = result * 37 + (loop?.hashCode() ?: 0)
      result = result * 37 + (mapList?.hashCode() ?: 0)
      result = result * 37 + (max?.hashCode() ?: 0)
      result = result * 37 + (mergeJsonObjects?.hashCode() ?: 0)
      result = result * 37 + (mergeLists?.hashCode() ?: 0)
      result = result * 37 + (min?.hashCode() ?: 0)
      result = result * 37 + (modulo?.hashCode() ?: 0)
      result = result * 37 + (multiply?.hashCode() ?: 0)
      result = result * 37 + (not?.hashCode() ?: 0)
      result = result * 37 + (notContainsInList?.hashCode() ?: 0)
      result = result * 37 + (or?.hashCode() ?: 0)
      result = result * 37 + (padEnd?.hashCode() ?: 0)
      result = result * 37 + (padStart?.hashCode() ?: 0)
      result = result * 37 + (parseStringToJsonArray?.hashCode() ?: 0)
      result = result * 37 + (parseStringToJsonObject?.hashCode() ?: 0)
      result = result * 37 + (power?.hashCode() ?: 0)
      result = result * 37 + (printDebugMessage?.hashCode() ?: 0)
      result = result * 37 + (randomNumber?.hashCode() ?: 0)
      result = result * 37 + (readDocumentAsText?.hashCode() ?: 0)
      result = result * 37 + (readFile?.hashCode() ?: 0)
      result = result * 37 + (removeFromJsonObject?.hashCode() ?: 0)
      result = result * 37 + (removeFromList?.hashCode() ?: 0)
      result = result * 37 + (removeFromListByIndex?.hashCode() ?: 0)
      result = result * 37 + (replace?.hashCode() ?: 0)
      result = result * 37 + (reverseList?.hashCode() ?: 0)
      result = result * 37 + (reverseString?.hashCode() ?: 0)
      result = result * 37 + (round?.hashCode() ?: 0)
      result = result * 37 + (setLocale?.hashCode() ?: 0)
      result = result * 37 + (shuffleList?.hashCode() ?: 0)
      result = result * 37 + (sine?.hashCode() ?: 0)
      result = result * 37 + (sleep?.hashCode() ?: 0)
      result = result * 37 + (split?.hashCode() ?: 0)
      result = result * 37 + (splitList?.hashCode() ?: 0)
      result = result * 37 + (squareRoot?.hashCode() ?: 0)
      result = result * 37 + (startsWith?.hashCode() ?: 0)
      result = result * 37 + (subList?.hashCode() ?: 0)
      result = result * 37 + (substring?.hashCode() ?: 0)
      result = result * 37 + (subtract?.hashCode() ?: 0)
      result = result * 37 + (themeColorToHexString?.hashCode() ?: 0)
      result = result * 37 + (toBoolean?.hashCode() ?: 0)
      result = result * 37 + (toDouble?.hashCode() ?: 0)
      result = result * 37 + (toFloat?.hashCode() ?: 0)
      result = result * 37 + (toInt?.hashCode() ?: 0)
      result = result * 37 + (toLong?.hashCode() ?: 0)
      result = result * 37 + (toLowerCase?.hashCode() ?: 0)
      // Hashes the ToString message held by the property of that name. Calling the property's
      // hashCode does not recurse into this method.
      result = result * 37 + (toString?.hashCode() ?: 0)
      result = result * 37 + (toThemeColor?.hashCode() ?: 0)
      result = result * 37 + (toUpperCase?.hashCode() ?: 0)
      result = result * 37 + (toggleBoolean?.hashCode() ?: 0)
      result = result * 37 + (trim?.hashCode() ?: 0)
      result = result * 37 + (trimLeft?.hashCode() ?: 0)
      result = result * 37 + (trimRight?.hashCode() ?: 0)
      result = result * 37 + (updateNestedValue?.hashCode() ?: 0)
      result = result * 37 + (validateEmail?.hashCode() ?: 0)
      result = result * 37 + (writeToFile?.hashCode() ?: 0)
      result = result * 37 + (xor?.hashCode() ?: 0)
      result = result * 37 + (median?.hashCode() ?: 0)
      result = result * 37 + (reduceList?.hashCode() ?: 0)
      result = result * 37 + (addToJsonObject?.hashCode() ?: 0)
      // Final term: assignVariable's hash is the only one added without a later multiplication by
      // 37.
      result = result * 37 + (assignVariable?.hashCode() ?: 0)
      // Caches the result so later calls skip all 126 terms. Two threads computing at once would
      // both store the same number, since the computation depends only on this instance's val
      // properties.
      super.hashCode = result
    }
    // Returns the cached value found at the start, or the one just computed.
    return result
  }

  // Builds a readable form that lists only the set fields, as name=value pairs in declaration
  // order; unknown bytes are never shown. With no field set, the result is ZPSystemMethod{}.
  override fun toString(): String {
    // A local list collects the pairs, so the joining step at the end inserts separators only
    // between fields that are present.
    val result = mutableListOf<String>()
    // returnValue comes first, so a value with returnValue r and add a prints as
    // ZPSystemMethod{returnValue=r, add=a}, each rendered by its own toString. The triple-quoted
    // strings are raw strings, but $name still interpolates inside them.
    if (returnValue != null) result += """returnValue=$returnValue"""
    // From here each line tests one oneof member. Since at most one is set, the output never holds
    // more than two pairs.
    if (absoluteValue != null) result += """absoluteValue=$absoluteValue"""
    // += on this val list calls plusAssign, which appends in place; the list reference itself
    // never changes.
    if (add != null) result += """add=$add"""
    if (addDays != null) result += """addDays=$addDays"""
    if (between != null) result += """between=$between"""
    if (ceiling != null) result += """ceiling=$ceiling"""
    if (checkIfAFileExists != null) result += """checkIfAFileExists=$checkIfAFileExists"""
    if (clearFileStorage != null) result += """clearFileStorage=$clearFileStorage"""
    if (clearJsonObject != null) result += """clearJsonObject=$clearJsonObject"""
    if (clearList != null) result += """clearList=$clearList"""
    if (concat != null) result += """concat=$concat"""
    if (contains != null) result += """contains=$contains"""
    if (containsInList != null) result += """containsInList=$containsInList"""
    if (containsKey != null) result += """containsKey=$containsKey"""
    if (containsValue != null) result += """containsValue=$containsValue"""
    if (convertIsoDateTimeStringToMilliseconds != null) result += """convertIsoDateTimeStringToMilliseconds=$convertIsoDateTimeStringToMilliseconds"""
    if (cosine != null) result += """cosine=$cosine"""
    if (decodeBase64 != null) result += """decodeBase64=$decodeBase64"""
    if (deleteFile != null) result += """deleteFile=$deleteFile"""
    if (divide != null) result += """divide=$divide"""
    if (endsWith != null) result += """endsWith=$endsWith"""
    if (findRegExMatches != null) result += """findRegExMatches=$findRegExMatches"""
    if (flattenList != null) result += """flattenList=$flattenList"""
    if (floor != null) result += """floor=$floor"""
    if (formatDate != null) result += """formatDate=$formatDate"""
    if (generateUUID != null) result += """generateUUID=$generateUUID"""
    if (getCurrentTimestamp != null) result += """getCurrentTimestamp=$getCurrentTimestamp"""
    if (getDate != null) result += """getDate=$getDate"""
    if (getDayOfWeek != null) result += """getDayOfWeek=$getDayOfWeek"""
    if (getFileSize != null) result += """getFileSize=$getFileSize"""
    if (getFileValue != null) result += """getFileValue=$getFileValue"""
    if (getFirstDateOfMonth != null) result += """getFirstDateOfMonth=$getFirstDateOfMonth"""
    if (getFirstDateOfWeek != null) result += """getFirstDateOfWeek=$getFirstDateOfWeek"""
    if (getFromJsonObject != null) result += """getFromJsonObject=$getFromJsonObject"""
    if (getFromList != null) result += """getFromList=$getFromList"""
    if (getKeysFromObject != null) result += """getKeysFromObject=$getKeysFromObject"""
    if (getLastDateOfMonth != null) result += """getLastDateOfMonth=$getLastDateOfMonth"""
    if (getLastDateOfWeek != null) result += """getLastDateOfWeek=$getLastDateOfWeek"""
    if (getLocale != null) result += """getLocale=$getLocale"""
    if (getMimeTypeFromExtension != null) result += """getMimeTypeFromExtension=$getMimeTypeFromExtension"""
    if (getMimeTypeFromFile != null) result += """getMimeTypeFromFile=$getMimeTypeFromFile"""
    if (getMonth != null) result += """getMonth=$getMonth"""
    if (getNestedValue != null) result += """getNestedValue=$getNestedValue"""
    if (getValuesFromObject != null) result += """getValuesFromObject=$getValuesFromObject"""
    if (getYear != null) result += """getYear=$getYear"""
    if (interpolateString != null) result += """interpolateString=$interpolateString"""
    if (isConnectedToNetwork != null) result += """isConnectedToNetwork=$isConnectedToNetwork"""
    if (isEmpty != null) result += """isEmpty=$isEmpty"""
    if (isEqual != null) result += """isEqual=$isEqual"""
    if (isGreater != null) result += """isGreater=$isGreater"""
    if (isGreaterOrEqual != null) result += """isGreaterOrEqual=$isGreaterOrEqual"""
    if (isLess != null) result += """isLess=$isLess"""
    if (isLessOrEqual != null) result += """isLessOrEqual=$isLessOrEqual"""
    if (isNotEmpty != null) result += """isNotEmpty=$isNotEmpty"""
    if (isNotEqual != null) result += """isNotEqual=$isNotEqual"""
    if (isNotNull != null) result += """isNotNull=$isNotNull"""
    if (isNull != null) result += """isNull=$isNull"""
    if (isPalindrome != null) result += """isPalindrome=$isPalindrome"""
    if (isTrue != null) result += """isTrue=$isTrue"""
    if (joinToString != null) result += """joinToString=$joinToString"""
    if (jsonObjectSize != null) result += """jsonObjectSize=$jsonObjectSize"""
    if (length != null) result += """length=$length"""
    if (listSize != null) result += """listSize=$listSize"""
    if (logBase10 != null) result += """logBase10=$logBase10"""
    if (logarithm != null) result += """logarithm=$logarithm"""
    if (loop != null) result += """loop=$loop"""
    if (mapList != null) result += """mapList=$mapList"""
    if (max != null) result += """max=$max"""
    if (mergeJsonObjects != null) result += """mergeJsonObjects=$mergeJsonObjects"""
    if (mergeLists != null) result += """mergeLists=$mergeLists"""
    if (min != null) result += """min=$min"""
    if (modulo != null) result += """modulo=$modulo"""
    if (multiply != null) result += """multiply=$multiply"""
    if (not != null) result += """not=$not"""
    if (notContainsInList != null) result += """notContainsInList=$notContainsInList"""
    if (or != null) result += """or=$or"""
    if (padEnd != null) result += """padEnd=$padEnd"""
    if (padStart != null) result += """padStart=$padStart"""
    if (parseStringToJsonArray != null) result += """parseStringToJsonArray=$parseStringToJsonArray"""
    if (parseStringToJsonObject != null) result += """parseStringToJsonObject=$parseStringToJsonObject"""
    if (power != null) result += """power=$power"""
    if (printDebugMessage != null) result += """printDebugMessage=$printDebugMessage"""
    if (randomNumber != null) result += """randomNumber=$randomNumber"""
    if (readDocumentAsText != null) result += """readDocumentAsText=$readDocumentAsText"""
    if (readFile != null) result += """readFile=$readFile"""
    if (removeFromJsonObject != null) result += """removeFromJsonObject=$removeFromJsonObject"""
    if (removeFromList != null) result += """removeFromList=$removeFromList"""
    if (removeFromListByIndex != null) result += """removeFromListByIndex=$removeFromListByIndex"""
    if (replace != null) result += """replace=$replace"""
    if (reverseList != null) result += """reverseList=$reverseList"""
    if (reverseString != null) result += """reverseString=$reverseString"""
    if (round != null) result += """round=$round"""
    if (setLocale != null) result += """setLocale=$setLocale"""
    if (shuffleList != null) result += """shuffleList=$shuffleList"""
    if (sine != null) result += """sine=$sine"""
    if (sleep != null) result += """sleep=$sleep"""
    if (split != null) result += """split=$split"""
    if (splitList != null) result += """splitList=$splitList"""
    if (squareRoot != null) result += """squareRoot=$squareRoot"""
    if (startsWith != null) result += """startsWith=$startsWith"""
    if (subList != null) result += """subList=$subList"""
    if (substring != null) result += """substring=$substring"""
    if (subtract != null) result += """subtract=$subtract"""
    if (themeColorToHexString != null) result += """themeColorToHexString=$themeColorToHexString"""
    if (toBoolean != null) result += """toBoolean=$toBoolean"""
    if (toDouble != null) result += """toDouble=$toDouble"""
    if (toFloat != null) result += """toFloat=$toFloat"""
    if (toInt != null) result += """toInt=$toInt"""
    if (toLong != null) result += """toLong=$toLong"""
    if (toLowerCase != null) result += """toLowerCase=$toLowerCase"""
    // The $toString template reads the property holding a ToString message, and interpolation then
    // calls that message's own toString() to render it.
    if (toString != null) result += """toString=$toString"""
    if (toThemeColor != null) result += """toThemeColor=$toThemeColor"""
    if (toUpperCase != null) result += """toUpperCase=$toUpperCase"""
    if (toggleBoolean != null) result += """toggleBoolean=$toggleBoolean"""
    if (trim != null) result += """trim=$trim"""
    if (trimLeft != null) result += """trimLeft=$trimLeft"""
    if (trimRight != null) result += """trimRight=$trimRight"""
    if (updateNestedValue != null) result += """updateNestedValue=$updateNestedValue"""
    if (validateEmail != null) result += """validateEmail=$validateEmail"""
    if (writeToFile != null) result += """writeToFile=$writeToFile"""
    if (xor != null) result += """xor=$xor"""
    if (median != null) result += """median=$median"""
    if (reduceList != null) result += """reduceList=$reduceList"""
    if (addToJsonObject != null) result += """addToJsonObject=$addToJsonObject"""
    // This is the last member printed; a new field needs its own line here to appear in the
    // output.
    if (assignVariable != null) result += """assignVariable=$assignVariable"""
    // joinToString here is the standard library extension on the list: the call goes through
    // result, and this class's joinToString property is not a member of List. Pairs are joined
    // with a comma and a space inside ZPSystemMethod{ and }, for example ZPSystemMethod{add=a}.
    return result.joinToString(prefix = "ZPSystemMethod{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with the named fields replaced and all others, unknownFields included,
  // taken from this one. It calls the constructor, so the oneof rule still applies: copy(add = a)
  // on an instance with absoluteValue set throws, because two members would be non-null. To switch
  // methods, clear the old member in the same call, as in copy(absoluteValue = null, add = a).
  public fun copy(
    returnValue: ZPOutput? = this.returnValue,
    absoluteValue: AbsoluteValue? = this.absoluteValue,
    add: Add? = this.add,
    addDays: AddDays? = this.addDays,
    between: Between? = this.between,
    ceiling: Ceiling? = this.ceiling,
    checkIfAFileExists: CheckIfAFileExists? = this.checkIfAFileExists,
    clearFileStorage: ClearFileStorage? = this.clearFileStorage,
    clearJsonObject: ClearJsonObject? = this.clearJsonObject,
    clearList: ClearList? = this.clearList,
    concat: Concat? = this.concat,
    contains: Contains? = this.contains,
    containsInList: ContainsInList? = this.containsInList,
    containsKey: ContainsKey? = this.containsKey,
    containsValue: ContainsValue? = this.containsValue,
    convertIsoDateTimeStringToMilliseconds: ConvertIsoDateTimeStringToMilliseconds? = this.convertIsoDateTimeStringToMilliseconds,
    cosine: Cosine? = this.cosine,
    decodeBase64: DecodeBase64? = this.decodeBase64,
    deleteFile: DeleteFile? = this.deleteFile,
    divide: Divide? = this.divide,
    endsWith: EndsWith? = this.endsWith,
    findRegExMatches: FindRegExMatches? = this.findRegExMatches,
    flattenList: FlattenList? = this.flattenList,
    floor: Floor? = this.floor,
    formatDate: FormatDate? = this.formatDate,
    generateUUID: GenerateUUID? = this.generateUUID,
    getCurrentTimestamp: GetCurrentTimestamp? = this.getCurrentTimestamp,
    getDate: GetDate? = this.getDate,
    getDayOfWeek: GetDayOfWeek? = this.getDayOfWeek,
    getFileSize: GetFileSize? = this.getFileSize,
    getFileValue: GetFileValue? = this.getFileValue,
    getFirstDateOfMonth: GetFirstDateOfMonth? = this.getFirstDateOfMonth,
    getFirstDateOfWeek: GetFirstDateOfWeek? = this.getFirstDateOfWeek,
    getFromJsonObject: GetFromJsonObject? = this.getFromJsonObject,
    getFromList: GetFromList? = this.getFromList,
    getKeysFromObject: GetKeysFromObject? = this.getKeysFromObject,
    getLastDateOfMonth: GetLastDateOfMonth? = this.getLastDateOfMonth,
    getLastDateOfWeek: GetLastDateOfWeek? = this.getLastDateOfWeek,
    getLocale: GetLocale? = this.getLocale,
    getMimeTypeFromExtension: GetMimeTypeFromExtension? = this.getMimeTypeFromExtension,
    getMimeTypeFromFile: GetMimeTypeFromFile? = this.getMimeTypeFromFile,
    getMonth: GetMonth? = this.getMonth,
    getNestedValue: GetNestedValue? = this.getNestedValue,
    getValuesFromObject: GetValuesFromObject? = this.getValuesFromObject,
    getYear: GetYear? = this.getYear,
    interpolateString: InterpolateString? = this.interpolateString,
    isConnectedToNetwork: IsConnectedToNetwork? = this.isConnectedToNetwork,
    isEmpty: IsEmpty? = this.isEmpty,
    isEqual: IsEqual? = this.isEqual,
    isGreater: IsGreater? = this.isGreater,
    isGreaterOrEqual: IsGreaterOrEqual? = this.isGreaterOrEqual,
    isLess: IsLess? = this.isLess,
    isLessOrEqual: IsLessOrEqual? = this.isLessOrEqual,
    isNotEmpty: IsNotEmpty? = this.isNotEmpty,
    isNotEqual: IsNotEqual? = this.isNotEqual,
    isNotNull: IsNotNull? = this.isNotNull,
    isNull: IsNull? = this.isNull,
    isPalindrome: IsPalindrome? = this.isPalindrome,
    isTrue: IsTrue? = this.isTrue,
    joinToString: JoinToString? = this.joinToString,
    jsonObjectSize: JsonObjectSize? = this.jsonObjectSize,
    length: Length? = this.length,
    listSize: ListSize? = this.listSize,
    logBase10: LogBase10? = this.logBase10,
    logarithm: Logarithm? = this.logarithm,
    loop: Loop? = this.loop,
    mapList: MapList? = this.mapList,
    max: Max? = this.max,
    mergeJsonObjects: MergeJsonObjects? = this.mergeJsonObjects,
    mergeLists: MergeLists? = this.mergeLists,
    min: Min? = this.min,
    modulo: Modulo? = this.modulo,
    multiply: Multiply? = this.multiply,
    not: Not? = this.not,
    notContainsInList: NotContainsInList? = this.notContainsInList,
    or: Or? = this.or,
    padEnd: PadEnd? = this.padEnd,
    padStart: PadStart? = this.padStart,
    parseStringToJsonArray: ParseStringToJsonArray? = this.parseStringToJsonArray,
    parseStringToJsonObject: ParseStringToJsonObject? = this.parseStringToJsonObject,
    power: Power? = this.power,
    printDebugMessage: PrintDebugMessage? = this.printDebugMessage,
    randomNumber: RandomNumber? = this.randomNumber,
    readDocumentAsText: ReadDocumentAsText? = this.readDocumentAsText,
    readFile: ReadFile? = this.readFile,
    removeFromJsonObject: RemoveFromJsonObject? = this.removeFromJsonObject,
    removeFromList: RemoveFromList? = this.removeFromList,
    removeFromListByIndex: RemoveFromListByIndex? = this.removeFromListByIndex,
    replace: Replace? = this.replace,
    reverseList: ReverseList? = this.reverseList,
    reverseString: ReverseString? = this.reverseString,
    round: Round? = this.round,
    setLocale: SetLocale? = this.setLocale,
    shuffleList: ShuffleList? = this.shuffleList,
    sine: Sine? = this.sine,
    sleep: Sleep? = this.sleep,
    split: Split? = this.split,
    splitList: SplitList? = this.splitList,
    squareRoot: SquareRoot? = this.squareRoot,
    startsWith: StartsWith? = this.startsWith,
    subList: SubList? = this.subList,
    substring: Substring? = this.substring,
    subtract: Subtract? = this.subtract,
    themeColorToHexString: ThemeColorToHexString? = this.themeColorToHexString,
    toBoolean: ToBoolean? = this.toBoolean,
    toDouble: ToDouble? = this.toDouble,
    toFloat: ToFloat? = this.toFloat,
    toInt: ToInt? = this.toInt,
    toLong: ToLong? = this.toLong,
    toLowerCase: ToLowerCase? = this.toLowerCase,
    toString: ToString? = this.toString,
    toThemeColor: ToThemeColor? = this.toThemeColor,
    toUpperCase: ToUpperCase? = this.toUpperCase,
    toggleBoolean: ToggleBoolean? = this.toggleBoolean,
    trim: Trim? = this.trim,
    trimLeft: TrimLeft? = this.trimLeft,
    trimRight: TrimRight? = this.trimRight,
    updateNestedValue: UpdateNestedValue? = this.updateNestedValue,
    validateEmail: ValidateEmail? = this.validateEmail,
    writeToFile: WriteToFile? = this.writeToFile,
    xor: Xor? = this.xor,
    median: Median? = this.median,
    reduceList: ReduceList? = this.reduceList,
    addToJsonObject: AddToJsonObject? = this.addToJsonObject,
    assignVariable: AssignVariable? = this.assignVariable,
    unknownFields: ByteString = this.unknownFields,
  ): ZPSystemMethod = ZPSystemMethod(returnValue, absoluteValue, add, addDays, between, ceiling, checkIfAFileExists, clearFileStorage, clearJsonObject, clearList, concat, contains, containsInList, containsKey, containsValue, convertIsoDateTimeStringToMilliseconds, cosine, decodeBase64, deleteFile, divide, endsWith, findRegExMatches, flattenList, floor, formatDate, generateUUID, getCurrentTimestamp, getDate, getDayOfWeek, getFileSize, getFileValue, getFirstDateOfMonth, getFirstDateOfWeek, getFromJsonObject, getFromList, getKeysFromObject, getLastDateOfMonth, getLastDateOfWeek, getLocale, getMimeTypeFromExtension, getMimeTypeFromFile, getMonth, getNestedValue, getValuesFromObject, getYear, interpolateString, isConnectedToNetwork, isEmpty, isEqual, isGreater, isGreaterOrEqual, isLess, isLessOrEqual, isNotEmpty, isNotEqual, isNotNull, isNull, isPalindrome, isTrue, joinToString, jsonObjectSize, length, listSize, logBase10, logarithm, loop, mapList, max, mergeJsonObjects, mergeLists, min, modulo, multiply, not, notContainsInList, or, padEnd, padStart, parseStringToJsonArray, parseStringToJsonObject, power, printDebugMessage, randomNumber, readDocumentAsText, readFile, removeFromJsonObject, removeFromList, removeFromListByIndex, replace, reverseList, reverseString, round, setLocale, shuffleList, sine, sleep, split, splitList, squareRoot, startsWith, subList, substring, subtract, themeColorToHexString, toBoolean, toDouble, toFloat, toInt, toLong, toLowerCase, toString, toThemeColor, toUpperCase, toggleBoolean, trim, trimLeft, trimRight, updateNestedValue, validateEmail, writeToFile, xor, median, reduceList, addToJsonObject, assignVariable, unknownFields)

  // Holds ADAPTER, the protobuf adapter for this message, and serialVersionUID.
  public companion object {
    // @JvmField exposes ADAPTER to Java as a static field instead of a getter. The constructor
    // arguments mark the message as length-delimited and tie the adapter to this class. They also
    // record a fixed type URL for packing into Any, select proto3 syntax, give a null identity,
    // and name BusinessLogic.proto as the source file.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPSystemMethod> = object : ProtoAdapter<ZPSystemMethod>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPSystemMethod::class, 
      "type.googleapis.com/ZPSystemMethod", 
      PROTO_3, 
      null, 
      "BusinessLogic.proto"
    ) {
      // Returns the exact number of bytes the encoders write for value, not counting any outer key
      // or length. A parent message writes this number as the length prefix, so it must stay in
      // step with both encode overloads. A field counted here but not written, or written but not
      // counted, misaligns every later field in the parent.
      override fun encodedSize(`value`: ZPSystemMethod): Int {
        // Unknown bytes count at their raw size, because they were kept with their own keys and
        // lengths already in place.
        var size = value.unknownFields.size
        // returnValue is tested because its label is OMIT_IDENTITY, and for a message type the
        // identity is null, so the test reduces to a null check. Tag 1's key is 1 << 3 | 2 = 10, a
        // single byte.
        if (value.returnValue != null) {
          size += ZPOutput.ADAPTER.encodedSizeWithTag(1, value.returnValue)
        }
        // Oneof members need no test: encodedSizeWithTag returns 0 for null, so only the set
        // member, if any, adds bytes. Tag 2's key is 2 << 3 | 2 = 18, a single byte. A 3-byte body
        // here therefore costs 1 key byte + 1 length byte + 3 = 5 bytes.
        size += AbsoluteValue.ADAPTER.encodedSizeWithTag(2, value.absoluteValue)
        size += Add.ADAPTER.encodedSizeWithTag(3, value.add)
        size += AddDays.ADAPTER.encodedSizeWithTag(4, value.addDays)
        size += Between.ADAPTER.encodedSizeWithTag(5, value.between)
        size += Ceiling.ADAPTER.encodedSizeWithTag(6, value.ceiling)
        size += CheckIfAFileExists.ADAPTER.encodedSizeWithTag(7, value.checkIfAFileExists)
        size += ClearFileStorage.ADAPTER.encodedSizeWithTag(8, value.clearFileStorage)
        size += ClearJsonObject.ADAPTER.encodedSizeWithTag(9, value.clearJsonObject)
        size += ClearList.ADAPTER.encodedSizeWithTag(10, value.clearList)
        size += Concat.ADAPTER.encodedSizeWithTag(11, value.concat)
        size += Contains.ADAPTER.encodedSizeWithTag(12, value.contains)
        size += ContainsInList.ADAPTER.encodedSizeWithTag(13, value.containsInList)
        size += ContainsKey.ADAPTER.encodedSizeWithTag(14, value.containsKey)
        // Tag 15 is the last tag with a one-byte key: 15 << 3 | 2 = 122, still below 128.
        size += ContainsValue.ADAPTER.encodedSizeWithTag(15, value.containsValue)
        // From tag 16 on, keys take two varint bytes: 16 << 3 | 2 = 130, written as 0x82 0x01. A
        // 3-byte body under this tag costs 2 + 1 + 3 = 6 bytes, one more than under tag 2.
        size += ConvertIsoDateTimeStringToMilliseconds.ADAPTER.encodedSizeWithTag(16, value.convertIsoDateTimeStringToMilliseconds)
        size += Cosine.ADAPTER.encodedSizeWithTag(17, value.cosine)
        size += DecodeBase64.ADAPTER.encodedSizeWithTag(18, value.decodeBase64)
        size += DeleteFile.ADAPTER.encodedSizeWithTag(19, value.deleteFile)
        size += Divide.ADAPTER.encodedSizeWithTag(20, value.divide)
        size += EndsWith.ADAPTER.encodedSizeWithTag(21, value.endsWith)
        size += FindRegExMatches.ADAPTER.encodedSizeWithTag(22, value.findRegExMatches)
        size += FlattenList.ADAPTER.encodedSizeWithTag(23, value.flattenList)
        size += Floor.ADAPTER.encodedSizeWithTag(24, value.floor)
        size += FormatDate.ADAPTER.encodedSizeWithTag(25, value.formatDate)
        size += GenerateUUID.ADAPTER.encodedSizeWithTag(26, value.generateUUID)
        size += GetCurrentTimestamp.ADAPTER.encodedSizeWithTag(27, value.getCurrentTimestamp)
        size += GetDate.ADAPTER.encodedSizeWithTag(28, value.getDate)
        size += GetDayOfWeek.ADAPTER.encodedSizeWithTag(29, value.getDayOfWeek)
        size += GetFileSize.ADAPTER.encodedSizeWithTag(30, value.getFileSize)
        size += GetFileValue.ADAPTER.encodedSizeWithTag(31, value.getFileValue)
        size += GetFirstDateOfMonth.ADAPTER.encodedSizeWithTag(32, value.getFirstDateOfMonth)
        size += GetFirstDateOfWeek.ADAPTER.encodedSizeWithTag(33, value.getFirstDateOfWeek)
        size += GetFromJsonObject.ADAPTER.encodedSizeWithTag(34, value.getFromJsonObject)
        size += GetFromList.ADAPTER.encodedSizeWithTag(35, value.getFromList)
        size += GetKeysFromObject.ADAPTER.encodedSizeWithTag(36, value.getKeysFromObject)
        size += GetLastDateOfMonth.ADAPTER.encodedSizeWithTag(37, value.getLastDateOfMonth)
        size += GetLastDateOfWeek.ADAPTER.encodedSizeWithTag(38, value.getLastDateOfWeek)
        size += GetLocale.ADAPTER.encodedSizeWithTag(39, value.getLocale)
        size += GetMimeTypeFromExtension.ADAPTER.encodedSizeWithTag(40, value.getMimeTypeFromExtension)
        size += GetMimeTypeFromFile.ADAPTER.encodedSizeWithTag(41, value.getMimeTypeFromFile)
        size += GetMonth.ADAPTER.encodedSizeWithTag(42, value.getMonth)
        size += GetNestedValue.ADAPTER.encodedSizeWithTag(43, value.getNestedValue)
        size += GetValuesFromObject.ADAPTER.encodedSizeWithTag(44, value.getValuesFromObject)
        size += GetYear.ADAPTER.encodedSizeWithTag(45, value.getYear)
        size += InterpolateString.ADAPTER.encodedSizeWithTag(46, value.interpolateString)
        size += IsConnectedToNetwork.ADAPTER.encodedSizeWithTag(47, value.isConnectedToNetwork)
        size += IsEmpty.ADAPTER.encodedSizeWithTag(48, value.isEmpty)
        size += IsEqual.ADAPTER.encodedSizeWithTag(49, value.isEqual)
        // Tag 50's key is 402, written as 0x92 0x03. Every member from tag 16 to tag 125 likewise
        // has a two-byte key.
        size += IsGreater.ADAPTER.encodedSizeWithTag(50, value.isGreater)
        size += IsGreaterOrEqual.ADAPTER.encodedSizeWithTag(51, value.isGreaterOrEqual)
        size += IsLess.ADAPTER.encodedSizeWithTag(52, value.isLess)
        size += IsLessOrEqual.ADAPTER.encodedSizeWithTag(53, value.isLessOrEqual)
        size += IsNotEmpty.ADAPTER.encodedSizeWithTag(54, value.isNotEmpty)
        size += IsNotEqual.ADAPTER.encodedSizeWithTag(55, value.isNotEqual)
        size += IsNotNull.ADAPTER.encodedSizeWithTag(56, value.isNotNull)
        size += IsNull.ADAPTER.encodedSizeWithTag(57, value.isNull)
        size += IsPalindrome.ADAPTER.encodedSizeWithTag(58, value.isPalindrome)
        size += IsTrue.ADAPTER.encodedSizeWithTag(59, value.isTrue)
        size += JoinToString.ADAPTER.encodedSizeWithTag(60, value.joinToString)
        size += JsonObjectSize.ADAPTER.encodedSizeWithTag(61, value.jsonObjectSize)
        size += Length.ADAPTER.encodedSizeWithTag(62, value.length)
        size += ListSize.ADAPTER.encodedSizeWithTag(63, value.listSize)
        size += LogBase10.ADAPTER.encodedSizeWithTag(64, value.logBase10)
        size += Logarithm.ADAPTER.encodedSizeWithTag(65, value.logarithm)
        size += Loop.ADAPTER.encodedSizeWithTag(66, value.loop)
        size += MapList.ADAPTER.encodedSizeWithTag(67, value.mapList)
        // Body lengths are varints too: up to 127 bytes the length takes one byte, and from 128 to
        // 16,383 it takes two. A 130-byte body under tag 68, whose key is 546, costs 2 + 2 + 130 =
        // 134 bytes.
        size += Max.ADAPTER.encodedSizeWithTag(68, value.max)
        size += MergeJsonObjects.ADAPTER.encodedSizeWithTag(69, value.mergeJsonObjects)
        size += MergeLists.ADAPTER.encodedSizeWithTag(70, value.mergeLists)
        size += Min.ADAPTER.encodedSizeWithTag(71, value.min)
        size += Modulo.ADAPTER.encodedSizeWithTag(72, value.modulo)
        size += Multiply.ADAPTER.encodedSizeWithTag(73, value.multiply)
        size += Not.ADAPTER.encodedSizeWithTag(74, value.not)
        size += NotContainsInList.ADAPTER.encodedSizeWithTag(75, value.notContainsInList)
        size += Or.ADAPTER.encodedSizeWithTag(76, value.or)
        size += PadEnd.ADAPTER.encodedSizeWithTag(77, value.padEnd)
        size += PadStart.ADAPTER.encodedSizeWithTag(78, value.padStart)
        size += ParseStringToJsonArray.ADAPTER.encodedSizeWithTag(79, value.parseStringToJsonArray)
        size += ParseStringToJsonObject.ADAPTER.encodedSizeWithTag(80, value.parseStringToJsonObject)
        size += Power.ADAPTER.encodedSizeWithTag(81, value.power)
        size += PrintDebugMessage.ADAPTER.encodedSizeWithTag(82, value.printDebugMessage)
        size += RandomNumber.ADAPTER.encodedSizeWithTag(83, value.randomNumber)
        size += ReadDocumentAsText.ADAPTER.encodedSizeWithTag(84, value.readDocumentAsText)
        size += ReadFile.ADAPTER.encodedSizeWithTag(85, value.readFile)
        size += RemoveFromJsonObject.ADAPTER.encodedSizeWithTag(86, value.removeFromJsonObject)
        size += RemoveFromList.ADAPTER.encodedSizeWithTag(87, value.removeFromList)
        size += RemoveFromListByIndex.ADAPTER.encodedSizeWithTag(88, value.removeFromListByIndex)
        size += Replace.ADAPTER.encodedSizeWithTag(89, value.replace)
        size += ReverseList.ADAPTER.encodedSizeWithTag(90, value.reverseList)
        size += ReverseString.ADAPTER.encodedSizeWithTag(91, value.reverseString)
        size += Round.ADAPTER.encodedSizeWithTag(92, value.round)
        size += SetLocale.ADAPTER.encodedSizeWithTag(93, value.setLocale)
        size += ShuffleList.ADAPTER.encodedSizeWithTag(94, value.shuffleList)
        size += Sine.ADAPTER.encodedSizeWithTag(95, value.sine)
        size += Sleep.ADAPTER.encodedSizeWithTag(96, value.sleep)
        size += Split.ADAPTER.encodedSizeWithTag(97, value.split)
        size += SplitList.ADAPTER.encodedSizeWithTag(98, value.splitList)
        size += SquareRoot.ADAPTER.encodedSizeWithTag(99, value.squareRoot)
        size += StartsWith.ADAPTER.encodedSizeWithTag(100, value.startsWith)
        size += SubList.ADAPTER.encodedSizeWithTag(101, value.subList)
        size += Substring.ADAPTER.encodedSizeWithTag(102, value.substring)
        size += Subtract.ADAPTER.encodedSizeWithTag(103, value.subtract)
        size += ThemeColorToHexString.ADAPTER.encodedSizeWithTag(104, value.themeColorToHexString)
        size += ToBoolean.ADAPTER.encodedSizeWithTag(105, value.toBoolean)
        size += ToDouble.ADAPTER.encodedSizeWithTag(106, value.toDouble)
        size += ToFloat.ADAPTER.encodedSizeWithTag(107, value.toFloat)
        size += ToInt.ADAPTER.encodedSizeWithTag(108, value.toInt)
        size += ToLong.ADAPTER.encodedSizeWithTag(109, value.toLong)
        size += ToLowerCase.ADAPTER.encodedSizeWithTag(110, value.toLowerCase)
        // toString here is the property. The ToString member sits at tag 111, whose key 890 is
        // written as 0xFA 0x06.
        size += ToString.ADAPTER.encodedSizeWithTag(111, value.toString)
        size += ToThemeColor.ADAPTER.encodedSizeWithTag(112, value.toThemeColor)
        size += ToUpperCase.ADAPTER.encodedSizeWithTag(113, value.toUpperCase)
        size += ToggleBoolean.ADAPTER.encodedSizeWithTag(114, value.toggleBoolean)
        size += Trim.ADAPTER.encodedSizeWithTag(115, value.trim)
        size += TrimLeft.ADAPTER.encodedSizeWithTag(116, value.trimLeft)
        size += TrimRight.ADAPTER.encodedSizeWithTag(117, value.trimRight)
        size += UpdateNestedValue.ADAPTER.encodedSizeWithTag(118, value.updateNestedValue)
        size += ValidateEmail.ADAPTER.encodedSizeWithTag(119, value.validateEmail)
        size += WriteToFile.ADAPTER.encodedSizeWithTag(120, value.writeToFile)
        size += Xor.ADAPTER.encodedSizeWithTag(121, value.xor)
        size += Median.ADAPTER.encodedSizeWithTag(122, value.median)
        size += ReduceList.ADAPTER.encodedSizeWithTag(123, value.reduceList)
        size += AddToJsonObject.ADAPTER.encodedSizeWithTag(124, value.addToJsonObject)
        // The highest tag, 125, has key 125 << 3 | 2 = 1002, written as 0xEA 0x07. Every tag up to
        // 2047 fits a two-byte key, since 2047 << 3 | 2 = 16,378 stays below 16,384.
        size += AssignVariable.ADAPTER.encodedSizeWithTag(125, value.assignVariable)
        // The total is the raw unknown bytes plus at most two field encodings, returnValue and the
        // single set member, because the init block allows no more.
        return size
      }

      // Writes fields in ascending tag order, with the unknown bytes last. For each nested
      // message, ProtoWriter writes the key, then a length taken from that message's encodedSize,
      // then the body. Every nested level therefore calls encodedSize before writing, and each
      // member's size and encode must agree.
      override fun encode(writer: ProtoWriter, `value`: ZPSystemMethod) {
        if (value.returnValue != null) {
          // Tag 1 starts the output with key byte 0x0A, followed by the returnValue length and
          // body.
          ZPOutput.ADAPTER.encodeWithTag(writer, 1, value.returnValue)
        }
        // A null member writes nothing, so across the calls from tag 2 to tag 125 at most one
        // produces bytes. The order of these lines sets the field order in the output. decode
        // accepts any order, but changing this order would make these bytes differ from the
        // reverse encoder's.
        AbsoluteValue.ADAPTER.encodeWithTag(writer, 2, value.absoluteValue)
        // Tag 3's key is 3 << 3 | 2 = 26, the byte 0x1A, matching the single key byte counted for
        // it in encodedSize.
        Add.ADAPTER.encodeWithTag(writer, 3, value.add)
        AddDays.ADAPTER.encodeWithTag(writer, 4, value.addDays)
        Between.ADAPTER.encodeWithTag(writer, 5, value.between)
        Ceiling.ADAPTER.encodeWithTag(writer, 6, value.ceiling)
        CheckIfAFileExists.ADAPTER.encodeWithTag(writer, 7, value.checkIfAFileExists)
        ClearFileStorage.ADAPTER.encodeWithTag(writer, 8, value.clearFileStorage)
        ClearJsonObject.ADAPTER.encodeWithTag(writer, 9, value.clearJsonObject)
        ClearList.ADAPTER.encodeWithTag(writer, 10, value.clearList)
        Concat.ADAPTER.encodeWithTag(writer, 11, value.concat)
        Contains.ADAPTER.encodeWithTag(writer, 12, value.contains)
        ContainsInList.ADAPTER.encodeWithTag(writer, 13, value.containsInList)
        ContainsKey.ADAPTER.encodeWithTag(writer, 14, value.containsKey)
        ContainsValue.ADAPTER.encodeWithTag(writer, 15, value.containsValue)
        ConvertIsoDateTimeStringToMilliseconds.ADAPTER.encodeWithTag(writer, 16, value.convertIsoDateTimeStringToMilliseconds)
        Cosine.ADAPTER.encodeWithTag(writer, 17, value.cosine)
        DecodeBase64.ADAPTER.encodeWithTag(writer, 18, value.decodeBase64)
        DeleteFile.ADAPTER.encodeWithTag(writer, 19, value.deleteFile)
        Divide.ADAPTER.encodeWithTag(writer, 20, value.divide)
        EndsWith.ADAPTER.encodeWithTag(writer, 21, value.endsWith)
        FindRegExMatches.ADAPTER.encodeWithTag(writer, 22, value.findRegExMatches)
        FlattenList.ADAPTER.encodeWithTag(writer, 23, value.flattenList)
        Floor.ADAPTER.encodeWithTag(writer, 24, value.floor)
        FormatDate.ADAPTER.encodeWithTag(writer, 25, value.formatDate)
        GenerateUUID.ADAPTER.encodeWithTag(writer, 26, value.generateUUID)
        GetCurrentTimestamp.ADAPTER.encodeWithTag(writer, 27, value.getCurrentTimestamp)
        GetDate.ADAPTER.encodeWithTag(writer, 28, value.getDate)
        GetDayOfWeek.ADAPTER.encodeWithTag(writer, 29, value.getDayOfWeek)
        GetFileSize.ADAPTER.encodeWithTag(writer, 30, value.getFileSize)
        GetFileValue.ADAPTER.encodeWithTag(writer, 31, value.getFileValue)
        GetFirstDateOfMonth.ADAPTER.encodeWithTag(writer, 32, value.getFirstDateOfMonth)
        GetFirstDateOfWeek.ADAPTER.encodeWithTag(writer, 33, value.getFirstDateOfWeek)
        GetFromJsonObject.ADAPTER.encodeWithTag(writer, 34, value.getFromJsonObject)
        GetFromList.ADAPTER.encodeWithTag(writer, 35, value.getFromList)
        GetKeysFromObject.ADAPTER.encodeWithTag(writer, 36, value.getKeysFromObject)
        GetLastDateOfMonth.ADAPTER.encodeWithTag(writer, 37, value.getLastDateOfMonth)
        GetLastDateOfWeek.ADAPTER.encodeWithTag(writer, 38, value.getLastDateOfWeek)
        GetLocale.ADAPTER.encodeWithTag(writer, 39, value.getLocale)
        GetMimeTypeFromExtension.ADAPTER.encodeWithTag(writer, 40, value.getMimeTypeFromExtension)
        GetMimeTypeFromFile.ADAPTER.encodeWithTag(writer, 41, value.getMimeTypeFromFile)
        GetMonth.ADAPTER.encodeWithTag(writer, 42, value.getMonth)
        GetNestedValue.ADAPTER.encodeWithTag(writer, 43, value.getNestedValue)
        GetValuesFromObject.ADAPTER.encodeWithTag(writer, 44, value.getValuesFromObject)
        GetYear.ADAPTER.encodeWithTag(writer, 45, value.getYear)
        InterpolateString.ADAPTER.encodeWithTag(writer, 46, value.interpolateString)
        IsConnectedToNetwork.ADAPTER.encodeWithTag(writer, 47, value.isConnectedToNetwork)
        IsEmpty.ADAPTER.encodeWithTag(writer, 48, value.isEmpty)
        IsEqual.ADAPTER.encodeWithTag(writer, 49, value.isEqual)
        IsGreater.ADAPTER.encodeWithTag(writer, 50, value.isGreater)
        IsGreaterOrEqual.ADAPTER.encodeWithTag(writer, 51, value.isGreaterOrEqual)
        IsLess.ADAPTER.encodeWithTag(writer, 52, value.isLess)
        IsLessOrEqual.ADAPTER.encodeWithTag(writer, 53, value.isLessOrEqual)
        IsNotEmpty.ADAPTER.encodeWithTag(writer, 54, value.isNotEmpty)
        IsNotEqual.ADAPTER.encodeWithTag(writer, 55, value.isNotEqual)
        IsNotNull.ADAPTER.encodeWithTag(writer, 56, value.isNotNull)
        IsNull.ADAPTER.encodeWithTag(writer, 57, value.isNull)
        IsPalindrome.ADAPTER.encodeWithTag(writer, 58, value.isPalindrome)
        IsTrue.ADAPTER.encodeWithTag(writer, 59, value.isTrue)
        JoinToString.ADAPTER.encodeWithTag(writer, 60, value.joinToString)
        JsonObjectSize.ADAPTER.encodeWithTag(writer, 61, value.jsonObjectSize)
        Length.ADAPTER.encodeWithTag(writer, 62, value.length)
        ListSize.ADAPTER.encodeWithTag(writer, 63, value.listSize)
        LogBase10.ADAPTER.encodeWithTag(writer, 64, value.logBase10)
        Logarithm.ADAPTER.encodeWithTag(writer, 65, value.logarithm)
        Loop.ADAPTER.encodeWithTag(writer, 66, value.loop)
        MapList.ADAPTER.encodeWithTag(writer, 67, value.mapList)
        Max.ADAPTER.encodeWithTag(writer, 68, value.max)
        MergeJsonObjects.ADAPTER.encodeWithTag(writer, 69, value.mergeJsonObjects)
        MergeLists.ADAPTER.encodeWithTag(writer, 70, value.mergeLists)
        Min.ADAPTER.encodeWithTag(writer, 71, value.min)
        Modulo.ADAPTER.encodeWithTag(writer, 72, value.modulo)
        Multiply.ADAPTER.encodeWithTag(writer, 73, value.multiply)
        Not.ADAPTER.encodeWithTag(writer, 74, value.not)
        NotContainsInList.ADAPTER.encodeWithTag(writer, 75, value.notContainsInList)
        Or.ADAPTER.encodeWithTag(writer, 76, value.or)
        PadEnd.ADAPTER.encodeWithTag(writer, 77, value.padEnd)
        PadStart.ADAPTER.encodeWithTag(writer, 78, value.padStart)
        ParseStringToJsonArray.ADAPTER.encodeWithTag(writer, 79, value.parseStringToJsonArray)
        ParseStringToJsonObject.ADAPTER.encodeWithTag(writer, 80, value.parseStringToJsonObject)
        Power.ADAPTER.encodeWithTag(writer, 81, value.power)
        PrintDebugMessage.ADAPTER.encodeWithTag(writer, 82, value.printDebugMessage)
        RandomNumber.ADAPTER.encodeWithTag(writer, 83, value.randomNumber)
        ReadDocumentAsText.ADAPTER.encodeWithTag(writer, 84, value.readDocumentAsText)
        ReadFile.ADAPTER.encodeWithTag(writer, 85, value.readFile)
        RemoveFromJsonObject.ADAPTER.encodeWithTag(writer, 86, value.removeFromJsonObject)
        RemoveFromList.ADAPTER.encodeWithTag(writer, 87, value.removeFromList)
        RemoveFromListByIndex.ADAPTER.encodeWithTag(writer, 88, value.removeFromListByIndex)
        Replace.ADAPTER.encodeWithTag(writer, 89, value.replace)
        ReverseList.ADAPTER.encodeWithTag(writer, 90, value.reverseList)
        ReverseString.ADAPTER.encodeWithTag(writer, 91, value.reverseString)
        Round.ADAPTER.encodeWithTag(writer, 92, value.round)
        SetLocale.ADAPTER.encodeWithTag(writer, 93, value.setLocale)
        ShuffleList.ADAPTER.encodeWithTag(writer, 94, value.shuffleList)
        Sine.ADAPTER.encodeWithTag(writer, 95, value.sine)
        Sleep.ADAPTER.encodeWithTag(writer, 96, value.sleep)
        Split.ADAPTER.encodeWithTag(writer, 97, value.split)
        SplitList.ADAPTER.encodeWithTag(writer, 98, value.splitList)
        SquareRoot.ADAPTER.encodeWithTag(writer, 99, value.squareRoot)
        // Tag 100's key is 802, written as 0xA2 0x06.
        StartsWith.ADAPTER.encodeWithTag(writer, 100, value.startsWith)
        SubList.ADAPTER.encodeWithTag(writer, 101, value.subList)
        Substring.ADAPTER.encodeWithTag(writer, 102, value.substring)
        Subtract.ADAPTER.encodeWithTag(writer, 103, value.subtract)
        ThemeColorToHexString.ADAPTER.encodeWithTag(writer, 104, value.themeColorToHexString)
        ToBoolean.ADAPTER.encodeWithTag(writer, 105, value.toBoolean)
        ToDouble.ADAPTER.encodeWithTag(writer, 106, value.toDouble)
        ToFloat.ADAPTER.encodeWithTag(writer, 107, value.toFloat)
        ToInt.ADAPTER.encodeWithTag(writer, 108, value.toInt)
        ToLong.ADAPTER.encodeWithTag(writer, 109, value.toLong)
        ToLowerCase.ADAPTER.encodeWithTag(writer, 110, value.toLowerCase)
        ToString.ADAPTER.encodeWithTag(writer, 111, value.toString)
        ToThemeColor.ADAPTER.encodeWithTag(writer, 112, value.toThemeColor)
        ToUpperCase.ADAPTER.encodeWithTag(writer, 113, value.toUpperCase)
        ToggleBoolean.ADAPTER.encodeWithTag(writer, 114, value.toggleBoolean)
        Trim.ADAPTER.encodeWithTag(writer, 115, value.trim)
        TrimLeft.ADAPTER.encodeWithTag(writer, 116, value.trimLeft)
        TrimRight.ADAPTER.encodeWithTag(writer, 117, value.trimRight)
        UpdateNestedValue.ADAPTER.encodeWithTag(writer, 118, value.updateNestedValue)
        ValidateEmail.ADAPTER.encodeWithTag(writer, 119, value.validateEmail)
        WriteToFile.ADAPTER.encodeWithTag(writer, 120, value.writeToFile)
        Xor.ADAPTER.encodeWithTag(writer, 121, value.xor)
        // median at tag 122 uses the Median type from the proto.adapter package; its key, 978, is
        // written as 0xD2 0x07.
        Median.ADAPTER.encodeWithTag(writer, 122, value.median)
        ReduceList.ADAPTER.encodeWithTag(writer, 123, value.reduceList)
        AddToJsonObject.ADAPTER.encodeWithTag(writer, 124, value.addToJsonObject)
        AssignVariable.ADAPTER.encodeWithTag(writer, 125, value.assignVariable)
        // Unknown bytes follow all known fields. A value decoded from input where an unrecognized
        // tag 126 came before tag 3 re-encodes with tag 3 first and tag 126 at the end.
        writer.writeBytes(value.unknownFields)
      }

      // Produces the same bytes as the forward encoder through ReverseProtoWriter, which fills its
      // buffer from the end toward the start, so whatever is written first ends up last. A nested
      // body is written before its length, so the writer can take that length from the bytes it
      // just wrote. This avoids the encodedSize calls the forward path makes at every nesting
      // level.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPSystemMethod) {
        // Written first so that it ends up after every known field, as in the forward encoder.
        writer.writeBytes(value.unknownFields)
        // Tags follow from 125 down to 1, which leaves them in ascending order in the finished
        // buffer. This list must stay the exact reverse of the forward one. Swapping two lines
        // would still decode, but the two encoders would then emit different bytes.
        AssignVariable.ADAPTER.encodeWithTag(writer, 125, value.assignVariable)
        AddToJsonObject.ADAPTER.encodeWithTag(writer, 124, value.addToJsonObject)
        ReduceList.ADAPTER.encodeWithTag(writer, 123, value.reduceList)
        Median.ADAPTER.encodeWithTag(writer, 122, value.median)
        Xor.ADAPTER.encodeWithTag(writer, 121, value.xor)
        WriteToFile.ADAPTER.encodeWithTag(writer, 120, value.writeToFile)
        ValidateEmail.ADAPTER.encodeWithTag(writer, 119, value.validateEmail)
        UpdateNestedValue.ADAPTER.encodeWithTag(writer, 118, value.updateNestedValue)
        TrimRight.ADAPTER.encodeWithTag(writer, 117, value.trimRight)
        TrimLeft.ADAPTER.encodeWithTag(writer, 116, value.trimLeft)
        Trim.ADAPTER.encodeWithTag(writer, 115, value.trim)
        ToggleBoolean.ADAPTER.encodeWithTag(writer, 114, value.toggleBoolean)
        ToUpperCase.ADAPTER.encodeWithTag(writer, 113, value.toUpperCase)
        ToThemeColor.ADAPTER.encodeWithTag(writer, 112, value.toThemeColor)
        // Inside each call the body goes in first, then its length, then the key 890. Read
        // forward, the finished buffer gives key, length, body.
        ToString.ADAPTER.encodeWithTag(writer, 111, value.toString)
        ToLowerCase.ADAPTER.encodeWithTag(writer, 110, value.toLowerCase)
        ToLong.ADAPTER.encodeWithTag(writer, 109, value.toLong)
        ToInt.ADAPTER.encodeWithTag(writer, 108, value.toInt)
        ToFloat.ADAPTER.encodeWithTag(writer, 107, value.toFloat)
        ToDouble.ADAPTER.encodeWithTag(writer, 106, value.toDouble)
        ToBoolean.ADAPTER.encodeWithTag(writer, 105, value.toBoolean)
        ThemeColorToHexString.ADAPTER.encodeWithTag(writer, 104, value.themeColorToHexString)
        Subtract.ADAPTER.encodeWithTag(writer, 103, value.subtract)
        Substring.ADAPTER.encodeWithTag(writer, 102, value.substring)
        SubList.ADAPTER.encodeWithTag(writer, 101, value.subList)
        StartsWith.ADAPTER.encodeWithTag(writer, 100, value.startsWith)
        SquareRoot.ADAPTER.encodeWithTag(writer, 99, value.squareRoot)
        SplitList.ADAPTER.encodeWithTag(writer, 98, value.splitList)
        Split.ADAPTER.encodeWithTag(writer, 97, value.split)
        Sleep.ADAPTER.encodeWithTag(writer, 96, value.sleep)
        Sine.ADAPTER.encodeWithTag(writer, 95, value.sine)
        ShuffleList.ADAPTER.encodeWithTag(writer, 94, value.shuffleList)
        SetLocale.ADAPTER.encodeWithTag(writer, 93, value.setLocale)
        Round.ADAPTER.encodeWithTag(writer, 92, value.round)
        ReverseString.ADAPTER.encodeWithTag(writer, 91, value.reverseString)
        ReverseList.ADAPTER.encodeWithTag(writer, 90, value.reverseList)
        Replace.ADAPTER.encodeWithTag(writer, 89, value.replace)
        RemoveFromListByIndex.ADAPTER.encodeWithTag(writer, 88, value.removeFromListByIndex)
        RemoveFromList.ADAPTER.encodeWithTag(writer, 87, value.removeFromList)
        RemoveFromJsonObject.ADAPTER.encodeWithTag(writer, 86, value.removeFromJsonObject)
        ReadFile.ADAPTER.encodeWithTag(writer, 85, value.readFile)
        ReadDocumentAsText.ADAPTER.encodeWithTag(writer, 84, value.readDocumentAsText)
        RandomNumber.ADAPTER.encodeWithTag(writer, 83, value.randomNumber)
        PrintDebugMessage.ADAPTER.encodeWithTag(writer, 82, value.printDebugMessage)
        Power.ADAPTER.encodeWithTag(writer, 81, value.power)
        ParseStringToJsonObject.ADAPTER.encodeWithTag(writer, 80, value.parseStringToJsonObject)
        ParseStringToJsonArray.ADAPTER.encodeWithTag(writer, 79, value.parseStringToJsonArray)
        PadStart.ADAPTER.encodeWithTag(writer, 78, value.padStart)
        PadEnd.ADAPTER.encodeWithTag(writer, 77, value.padEnd)
        Or.ADAPTER.encodeWithTag(writer, 76, value.or)
        NotContainsInList.ADAPTER.encodeWithTag(writer, 75, value.notContainsInList)
        Not.ADAPTER.encodeWithTag(writer, 74, value.not)
        Multiply.ADAPTER.encodeWithTag(writer, 73, value.multiply)
        Modulo.ADAPTER.encodeWithTag(writer, 72, value.modulo)
        Min.ADAPTER.encodeWithTag(writer, 71, value.min)
        MergeLists.ADAPTER.encodeWithTag(writer, 70, value.mergeLists)
        MergeJsonObjects.ADAPTER.encodeWithTag(writer, 69, value.mergeJsonObjects)
        Max.ADAPTER.encodeWithTag(writer, 68, value.max)
        MapList.ADAPTER.encodeWithTag(writer, 67, value.mapList)
        Loop.ADAPTER.encodeWithTag(writer, 66, value.loop)
        Logarithm.ADAPTER.encodeWithTag(writer, 65, value.logarithm)
        LogBase10.ADAPTER.encodeWithTag(writer, 64, value.logBase10)
        ListSize.ADAPTER.encodeWithTag(writer, 63, value.listSize)
        Length.ADAPTER.encodeWithTag(writer, 62, value.length)
        JsonObjectSize.ADAPTER.encodeWithTag(writer, 61, value.jsonObjectSize)
        JoinToString.ADAPTER.encodeWithTag(writer, 60, value.joinToString)
        IsTrue.ADAPTER.encodeWithTag(writer, 59, value.isTrue)
        IsPalindrome.ADAPTER.encodeWithTag(writer, 58, value.isPalindrome)
        IsNull.ADAPTER.encodeWithTag(writer, 57, value.isNull)
        IsNotNull.ADAPTER.encodeWithTag(writer, 56, value.isNotNull)
        IsNotEqual.ADAPTER.encodeWithTag(writer, 55, value.isNotEqual)
        IsNotEmpty.ADAPTER.encodeWithTag(writer, 54, value.isNotEmpty)
        IsLessOrEqual.ADAPTER.encodeWithTag(writer, 53, value.isLessOrEqual)
        IsLess.ADAPTER.encodeWithTag(writer, 52, value.isLess)
        IsGreaterOrEqual.ADAPTER.encodeWithTag(writer, 51, value.isGreaterOrEqual)
        IsGreater.ADAPTER.encodeWithTag(writer, 50, value.isGreater)
        IsEqual.ADAPTER.encodeWithTag(writer, 49, value.isEqual)
        IsEmpty.ADAPTER.encodeWithTag(writer, 48, value.isEmpty)
        IsConnectedToNetwork.ADAPTER.encodeWithTag(writer, 47, value.isConnectedToNetwork)
        InterpolateString.ADAPTER.encodeWithTag(writer, 46, value.interpolateString)
        GetYear.ADAPTER.encodeWithTag(writer, 45, value.getYear)
        GetValuesFromObject.ADAPTER.encodeWithTag(writer, 44, value.getValuesFromObject)
        GetNestedValue.ADAPTER.encodeWithTag(writer, 43, value.getNestedValue)
        GetMonth.ADAPTER.encodeWithTag(writer, 42, value.getMonth)
        GetMimeTypeFromFile.ADAPTER.encodeWithTag(writer, 41, value.getMimeTypeFromFile)
        GetMimeTypeFromExtension.ADAPTER.encodeWithTag(writer, 40, value.getMimeTypeFromExtension)
        GetLocale.ADAPTER.encodeWithTag(writer, 39, value.getLocale)
        GetLastDateOfWeek.ADAPTER.encodeWithTag(writer, 38, value.getLastDateOfWeek)
        GetLastDateOfMonth.ADAPTER.encodeWithTag(writer, 37, value.getLastDateOfMonth)
        GetKeysFromObject.ADAPTER.encodeWithTag(writer, 36, value.getKeysFromObject)
        GetFromList.ADAPTER.encodeWithTag(writer, 35, value.getFromList)
        GetFromJsonObject.ADAPTER.encodeWithTag(writer, 34, value.getFromJsonObject)
        GetFirstDateOfWeek.ADAPTER.encodeWithTag(writer, 33, value.getFirstDateOfWeek)
        GetFirstDateOfMonth.ADAPTER.encodeWithTag(writer, 32, value.getFirstDateOfMonth)
        GetFileValue.ADAPTER.encodeWithTag(writer, 31, value.getFileValue)
        GetFileSize.ADAPTER.encodeWithTag(writer, 30, value.getFileSize)
        GetDayOfWeek.ADAPTER.encodeWithTag(writer, 29, value.getDayOfWeek)
        GetDate.ADAPTER.encodeWithTag(writer, 28, value.getDate)
        GetCurrentTimestamp.ADAPTER.encodeWithTag(writer, 27, value.getCurrentTimestamp)
        GenerateUUID.ADAPTER.encodeWithTag(writer, 26, value.generateUUID)
        FormatDate.ADAPTER.encodeWithTag(writer, 25, value.formatDate)
        Floor.ADAPTER.encodeWithTag(writer, 24, value.floor)
        FlattenList.ADAPTER.encodeWithTag(writer, 23, value.flattenList)
        FindRegExMatches.ADAPTER.encodeWithTag(writer, 22, value.findRegExMatches)
        EndsWith.ADAPTER.encodeWithTag(writer, 21, value.endsWith)
        Divide.ADAPTER.encodeWithTag(writer, 20, value.divide)
        DeleteFile.ADAPTER.encodeWithTag(writer, 19, value.deleteFile)
        DecodeBase64.ADAPTER.encodeWithTag(writer, 18, value.decodeBase64)
        Cosine.ADAPTER.encodeWithTag(writer, 17, value.cosine)
        ConvertIsoDateTimeStringToMilliseconds.ADAPTER.encodeWithTag(writer, 16, value.convertIsoDateTimeStringToMilliseconds)
        ContainsValue.ADAPTER.encodeWithTag(writer, 15, value.containsValue)
        ContainsKey.ADAPTER.encodeWithTag(writer, 14, value.containsKey)
        ContainsInList.ADAPTER.encodeWithTag(writer, 13, value.containsInList)
        Contains.ADAPTER.encodeWithTag(writer, 12, value.contains)
        Concat.ADAPTER.encodeWithTag(writer, 11, value.concat)
        ClearList.ADAPTER.encodeWithTag(writer, 10, value.clearList)
        ClearJsonObject.ADAPTER.encodeWithTag(writer, 9, value.clearJsonObject)
        ClearFileStorage.ADAPTER.encodeWithTag(writer, 8, value.clearFileStorage)
        CheckIfAFileExists.ADAPTER.encodeWithTag(writer, 7, value.checkIfAFileExists)
        Ceiling.ADAPTER.encodeWithTag(writer, 6, value.ceiling)
        Between.ADAPTER.encodeWithTag(writer, 5, value.between)
        AddDays.ADAPTER.encodeWithTag(writer, 4, value.addDays)
        Add.ADAPTER.encodeWithTag(writer, 3, value.add)
        // absoluteValue at tag 2 is the last member written, so its bytes sit directly after
        // returnValue's in the output.
        AbsoluteValue.ADAPTER.encodeWithTag(writer, 2, value.absoluteValue)
        // returnValue is written last, so its key byte 0x0A ends up at the very start of the
        // output, matching the forward encoder.
        if (value.returnValue != null) {
          ZPOutput.ADAPTER.encodeWithTag(writer, 1, value.returnValue)
        }
      }

      // Reads fields until the end of this message, in whatever order they arrive, then builds the
      // instance through the constructor. Fields missing from the input stay null, so input with
      // no fields yields an instance with every field null.
      override fun decode(reader: ProtoReader): ZPSystemMethod {
        // Each local starts as null and is set by the loop below when its tag is read. The lambda
        // passed to forEachTag may reassign them because Kotlin lets a lambda change local
        // variables of the enclosing function.
        var returnValue: ZPOutput? = null
        var absoluteValue: AbsoluteValue? = null
        var add: Add? = null
        var addDays: AddDays? = null
        var between: Between? = null
        var ceiling: Ceiling? = null
        var checkIfAFileExists: CheckIfAFileExists? = null
        var clearFileStorage: ClearFileStorage? = null
        var clearJsonObject: ClearJsonObject? = null
        var clearList: ClearList? = null
        var concat: Concat? = null
        var contains: Contains? = null
        var containsInList: ContainsInList? = null
        var containsKey: ContainsKey? = null
        var containsValue: ContainsValue? = null
        var convertIsoDateTimeStringToMilliseconds: ConvertIsoDateTimeStringToMilliseconds? = null
        var cosine: Cosine? = null
        var decodeBase64: DecodeBase64? = null
        var deleteFile: DeleteFile? = null
        var divide: Divide? = null
        var endsWith: EndsWith? = null
        var findRegExMatches: FindRegExMatches? = null
        var flattenList: FlattenList? = null
        var floor: Floor? = null
        var formatDate: FormatDate? = null
        var generateUUID: GenerateUUID? = null
        var getCurrentTimestamp: GetCurrentTimestamp? = null
        var getDate: GetDate? = null
        var getDayOfWeek: GetDayOfWeek? = null
        var getFileSize: GetFileSize? = null
        var getFileValue: GetFileValue? = null
        var getFirstDateOfMonth: GetFirstDateOfMonth? = null
        var getFirstDateOfWeek: GetFirstDateOfWeek? = null
        var getFromJsonObject: GetFromJsonObject? = null
        var getFromList: GetFromList? = null
        var getKeysFromObject: GetKeysFromObject? = null
        var getLastDateOfMonth: GetLastDateOfMonth? = null
        var getLastDateOfWeek: GetLastDateOfWeek? = null
        var getLocale: GetLocale? = null
        var getMimeTypeFromExtension: GetMimeTypeFromExtension? = null
        var getMimeTypeFromFile: GetMimeTypeFromFile? = null
        var getMonth: GetMonth? = null
        var getNestedValue: GetNestedValue? = null
        var getValuesFromObject: GetValuesFromObject? = null
        var getYear: GetYear? = null
        var interpolateString: InterpolateString? = null
        var isConnectedToNetwork: IsConnectedToNetwork? = null
        var isEmpty: IsEmpty? = null
        var isEqual: IsEqual? = null
        var isGreater: IsGreater? = null
        var isGreaterOrEqual: IsGreaterOrEqual? = null
        var isLess: IsLess? = null
        var isLessOrEqual: IsLessOrEqual? = null
        var isNotEmpty: IsNotEmpty? = null
        var isNotEqual: IsNotEqual? = null
        var isNotNull: IsNotNull? = null
        var isNull: IsNull? = null
        var isPalindrome: IsPalindrome? = null
        var isTrue: IsTrue? = null
        var joinToString: JoinToString? = null
        var jsonObjectSize: JsonObjectSize? = null
        var length: Length? = null
        var listSize: ListSize? = null
        var logBase10: LogBase10? = null
        var logarithm: Logarithm? = null
        var loop: Loop? = null
        var mapList: MapList? = null
        var max: Max? = null
        var mergeJsonObjects: MergeJsonObjects? = null
        var mergeLists: MergeLists? = null
        var min: Min? = null
        var modulo: Modulo? = null
        var multiply: Multiply? = null
        var not: Not? = null
        var notContainsInList: NotContainsInList? = null
        var or: Or? = null
        var padEnd: PadEnd? = null
        var padStart: PadStart? = null
        var parseStringToJsonArray: ParseStringToJsonArray? = null
        var parseStringToJsonObject: ParseStringToJsonObject? = null
        var power: Power? = null
        var printDebugMessage: PrintDebugMessage? = null
        var randomNumber: RandomNumber? = null
        var readDocumentAsText: ReadDocumentAsText? = null
        var readFile: ReadFile? = null
        var removeFromJsonObject: RemoveFromJsonObject? = null
        var removeFromList: RemoveFromList? = null
        var removeFromListByIndex: RemoveFromListByIndex? = null
        var replace: Replace? = null
        var reverseList: ReverseList? = null
        var reverseString: ReverseString? = null
        var round: Round? = null
        var setLocale: SetLocale? = null
        var shuffleList: ShuffleList? = null
        var sine: Sine? = null
        var sleep: Sleep? = null
        var split: Split? = null
        var splitList: SplitList? = null
        var squareRoot: SquareRoot? = null
        var startsWith: StartsWith? = null
        var subList: SubList? = null
        var substring: Substring? = null
        var subtract: Subtract? = null
        var themeColorToHexString: ThemeColorToHexString? = null
        var toBoolean: ToBoolean? = null
        var toDouble: ToDouble? = null
        var toFloat: ToFloat? = null
        var toInt: ToInt? = null
        var toLong: ToLong? = null
        var toLowerCase: ToLowerCase? = null
        var toString: ToString? = null
        var toThemeColor: ToThemeColor? = null
        var toUpperCase: ToUpperCase? = null
        var toggleBoolean: ToggleBoolean? = null
        var trim: Trim? = null
        var trimLeft: TrimLeft? = null
        var trimRight: TrimRight? = null
        var updateNestedValue: UpdateNestedValue? = null
        var validateEmail: ValidateEmail? = null
        var writeToFile: WriteToFile? = null
        var xor: Xor? = null
        var median: Median? = null
        var reduceList: ReduceList? = null
        var addToJsonObject: AddToJsonObject? = null
        var assignVariable: AssignVariable? = null
        // forEachTag calls the lambda once per field key. When the message ends, it returns the
        // bytes collected by readUnknownField as a ByteString, which becomes unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested decode reads the length prefix and consumes exactly that many bytes as
            // the field's type, leaving the reader at the next key.
            1 -> returnValue = ZPOutput.ADAPTER.decode(reader)
            // A tag seen twice keeps the later value and drops the earlier one without merging.
            // Two different member tags, such as 3 and 20, set both locals, and the constructor
            // call at the end then throws IllegalArgumentException.
            2 -> absoluteValue = AbsoluteValue.ADAPTER.decode(reader)
            3 -> add = Add.ADAPTER.decode(reader)
            4 -> addDays = AddDays.ADAPTER.decode(reader)
            5 -> between = Between.ADAPTER.decode(reader)
            6 -> ceiling = Ceiling.ADAPTER.decode(reader)
            7 -> checkIfAFileExists = CheckIfAFileExists.ADAPTER.decode(reader)
            8 -> clearFileStorage = ClearFileStorage.ADAPTER.decode(reader)
            9 -> clearJsonObject = ClearJsonObject.ADAPTER.decode(reader)
            10 -> clearList = ClearList.ADAPTER.decode(reader)
            11 -> concat = Concat.ADAPTER.decode(reader)
            12 -> contains = Contains.ADAPTER.decode(reader)
            13 -> containsInList = ContainsInList.ADAPTER.decode(reader)
            14 -> containsKey = ContainsKey.ADAPTER.decode(reader)
            15 -> containsValue = ContainsValue.ADAPTER.decode(reader)
            // Tag 16 arrives as the two key bytes 0x82 0x01, while tag 15 above arrives as the
            // single byte 122. forEachTag has already read the whole varint and split off the wire
            // type, so only the number reaches this branch.
            16 -> convertIsoDateTimeStringToMilliseconds = ConvertIsoDateTimeStringToMilliseconds.ADAPTER.decode(reader)
            17 -> cosine = Cosine.ADAPTER.decode(reader)
            18 -> decodeBase64 = DecodeBase64.ADAPTER.decode(reader)
            19 -> deleteFile = DeleteFile.ADAPTER.decode(reader)
            20 -> divide = Divide.ADAPTER.decode(reader)
            21 -> endsWith = EndsWith.ADAPTER.decode(reader)
            22 -> findRegExMatches = FindRegExMatches.ADAPTER.decode(reader)
            23 -> flattenList = FlattenList.ADAPTER.decode(reader)
            24 -> floor = Floor.ADAPTER.decode(reader)
            25 -> formatDate = FormatDate.ADAPTER.decode(reader)
            26 -> generateUUID = GenerateUUID.ADAPTER.decode(reader)
            27 -> getCurrentTimestamp = GetCurrentTimestamp.ADAPTER.decode(reader)
            28 -> getDate = GetDate.ADAPTER.decode(reader)
            29 -> getDayOfWeek = GetDayOfWeek.ADAPTER.decode(reader)
            30 -> getFileSize = GetFileSize.ADAPTER.decode(reader)
            31 -> getFileValue = GetFileValue.ADAPTER.decode(reader)
            32 -> getFirstDateOfMonth = GetFirstDateOfMonth.ADAPTER.decode(reader)
            33 -> getFirstDateOfWeek = GetFirstDateOfWeek.ADAPTER.decode(reader)
            34 -> getFromJsonObject = GetFromJsonObject.ADAPTER.decode(reader)
            35 -> getFromList = GetFromList.ADAPTER.decode(reader)
            36 -> getKeysFromObject = GetKeysFromObject.ADAPTER.decode(reader)
            37 -> getLastDateOfMonth = GetLastDateOfMonth.ADAPTER.decode(reader)
            38 -> getLastDateOfWeek = GetLastDateOfWeek.ADAPTER.decode(reader)
            39 -> getLocale = GetLocale.ADAPTER.decode(reader)
            40 -> getMimeTypeFromExtension = GetMimeTypeFromExtension.ADAPTER.decode(reader)
            41 -> getMimeTypeFromFile = GetMimeTypeFromFile.ADAPTER.decode(reader)
            42 -> getMonth = GetMonth.ADAPTER.decode(reader)
            43 -> getNestedValue = GetNestedValue.ADAPTER.decode(reader)
            44 -> getValuesFromObject = GetValuesFromObject.ADAPTER.decode(reader)
            45 -> getYear = GetYear.ADAPTER.decode(reader)
            46 -> interpolateString = InterpolateString.ADAPTER.decode(reader)
            47 -> isConnectedToNetwork = IsConnectedToNetwork.ADAPTER.decode(reader)
            48 -> isEmpty = IsEmpty.ADAPTER.decode(reader)
            49 -> isEqual = IsEqual.ADAPTER.decode(reader)
            50 -> isGreater = IsGreater.ADAPTER.decode(reader)
            51 -> isGreaterOrEqual = IsGreaterOrEqual.ADAPTER.decode(reader)
            52 -> isLess = IsLess.ADAPTER.decode(reader)
            53 -> isLessOrEqual = IsLessOrEqual.ADAPTER.decode(reader)
            54 -> isNotEmpty = IsNotEmpty.ADAPTER.decode(reader)
            55 -> isNotEqual = IsNotEqual.ADAPTER.decode(reader)
            56 -> isNotNull = IsNotNull.ADAPTER.decode(reader)
            57 -> isNull = IsNull.ADAPTER.decode(reader)
            58 -> isPalindrome = IsPalindrome.ADAPTER.decode(reader)
            59 -> isTrue = IsTrue.ADAPTER.decode(reader)
            60 -> joinToString = JoinToString.ADAPTER.decode(reader)
            61 -> jsonObjectSize = JsonObjectSize.ADAPTER.decode(reader)
            62 -> length = Length.ADAPTER.decode(reader)
            63 -> listSize = ListSize.ADAPTER.decode(reader)
            64 -> logBase10 = LogBase10.ADAPTER.decode(reader)
            65 -> logarithm = Logarithm.ADAPTER.decode(reader)
            66 -> loop = Loop.ADAPTER.decode(reader)
            67 -> mapList = MapList.ADAPTER.decode(reader)
            68 -> max = Max.ADAPTER.decode(reader)
            69 -> mergeJsonObjects = MergeJsonObjects.ADAPTER.decode(reader)
            70 -> mergeLists = MergeLists.ADAPTER.decode(reader)
            71 -> min = Min.ADAPTER.decode(reader)
            72 -> modulo = Modulo.ADAPTER.decode(reader)
            73 -> multiply = Multiply.ADAPTER.decode(reader)
            74 -> not = Not.ADAPTER.decode(reader)
            75 -> notContainsInList = NotContainsInList.ADAPTER.decode(reader)
            76 -> or = Or.ADAPTER.decode(reader)
            77 -> padEnd = PadEnd.ADAPTER.decode(reader)
            78 -> padStart = PadStart.ADAPTER.decode(reader)
            79 -> parseStringToJsonArray = ParseStringToJsonArray.ADAPTER.decode(reader)
            80 -> parseStringToJsonObject = ParseStringToJsonObject.ADAPTER.decode(reader)
            81 -> power = Power.ADAPTER.decode(reader)
            82 -> printDebugMessage = PrintDebugMessage.ADAPTER.decode(reader)
            83 -> randomNumber = RandomNumber.ADAPTER.decode(reader)
            84 -> readDocumentAsText = ReadDocumentAsText.ADAPTER.decode(reader)
            85 -> readFile = ReadFile.ADAPTER.decode(reader)
            86 -> removeFromJsonObject = RemoveFromJsonObject.ADAPTER.decode(reader)
            87 -> removeFromList = RemoveFromList.ADAPTER.decode(reader)
            88 -> removeFromListByIndex = RemoveFromListByIndex.ADAPTER.decode(reader)
            89 -> replace = Replace.ADAPTER.decode(reader)
            90 -> reverseList = ReverseList.ADAPTER.decode(reader)
            91 -> reverseString = ReverseString.ADAPTER.decode(reader)
            92 -> round = Round.ADAPTER.decode(reader)
            93 -> setLocale = SetLocale.ADAPTER.decode(reader)
            94 -> shuffleList = ShuffleList.ADAPTER.decode(reader)
            95 -> sine = Sine.ADAPTER.decode(reader)
            96 -> sleep = Sleep.ADAPTER.decode(reader)
            97 -> split = Split.ADAPTER.decode(reader)
            98 -> splitList = SplitList.ADAPTER.decode(reader)
            99 -> squareRoot = SquareRoot.ADAPTER.decode(reader)
            100 -> startsWith = StartsWith.ADAPTER.decode(reader)
            101 -> subList = SubList.ADAPTER.decode(reader)
            102 -> substring = Substring.ADAPTER.decode(reader)
            103 -> subtract = Subtract.ADAPTER.decode(reader)
            104 -> themeColorToHexString = ThemeColorToHexString.ADAPTER.decode(reader)
            105 -> toBoolean = ToBoolean.ADAPTER.decode(reader)
            106 -> toDouble = ToDouble.ADAPTER.decode(reader)
            107 -> toFloat = ToFloat.ADAPTER.decode(reader)
            108 -> toInt = ToInt.ADAPTER.decode(reader)
            109 -> toLong = ToLong.ADAPTER.decode(reader)
            110 -> toLowerCase = ToLowerCase.ADAPTER.decode(reader)
            // Inside this lambda, the local named toString shadows both the property and the
            // toString() method. The constructor call below passes it as the toString argument.
            111 -> toString = ToString.ADAPTER.decode(reader)
            112 -> toThemeColor = ToThemeColor.ADAPTER.decode(reader)
            113 -> toUpperCase = ToUpperCase.ADAPTER.decode(reader)
            114 -> toggleBoolean = ToggleBoolean.ADAPTER.decode(reader)
            115 -> trim = Trim.ADAPTER.decode(reader)
            116 -> trimLeft = TrimLeft.ADAPTER.decode(reader)
            117 -> trimRight = TrimRight.ADAPTER.decode(reader)
            118 -> updateNestedValue = UpdateNestedValue.ADAPTER.decode(reader)
            119 -> validateEmail = ValidateEmail.ADAPTER.decode(reader)
            120 -> writeToFile = WriteToFile.ADAPTER.decode(reader)
            121 -> xor = Xor.ADAPTER.decode(reader)
            // Tags 122 and 123 decode into types from the proto.adapter package, following the
            // same pattern as the other members.
            122 -> median = Median.ADAPTER.decode(reader)
            123 -> reduceList = ReduceList.ADAPTER.decode(reader)
            124 -> addToJsonObject = AddToJsonObject.ADAPTER.decode(reader)
            // Tag 125 is the highest known number. Any other tag reaching this when falls to the
            // else branch, which keeps the whole field as unknown bytes instead of failing.
            125 -> assignVariable = AssignVariable.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building the value here runs the init block, so input with two members set fails at this
        // point rather than inside the loop. Named arguments pair each local with its parameter,
        // so this list does not need to follow declaration order.
        return ZPSystemMethod(
          returnValue = returnValue,
          absoluteValue = absoluteValue,
          add = add,
          addDays = addDays,
          between = between,
          ceiling = ceiling,
          checkIfAFileExists = checkIfAFileExists,
          clearFileStorage = clearFileStorage,
          clearJsonObject = clearJsonObject,
          clearList = clearList,
          concat = concat,
          contains = contains,
          containsInList = containsInList,
          containsKey = containsKey,
          containsValue = containsValue,
          convertIsoDateTimeStringToMilliseconds = convertIsoDateTimeStringToMilliseconds,
          cosine = cosine,
          decodeBase64 = decodeBase64,
          deleteFile = deleteFile,
          divide = divide,
          endsWith = endsWith,
          findRegExMatches = findRegExMatches,
          flattenList = flattenList,
          floor = floor,
          formatDate = formatDate,
          generateUUID = generateUUID,
          getCurrentTimestamp = getCurrentTimestamp,
          getDate = getDate,
          getDayOfWeek = getDayOfWeek,
          getFileSize = getFileSize,
          getFileValue = getFileValue,
          getFirstDateOfMonth = getFirstDateOfMonth,
          getFirstDateOfWeek = getFirstDateOfWeek,
          getFromJsonObject = getFromJsonObject,
          getFromList = getFromList,
          getKeysFromObject = getKeysFromObject,
          getLastDateOfMonth = getLastDateOfMonth,
          getLastDateOfWeek = getLastDateOfWeek,
          getLocale = getLocale,
          getMimeTypeFromExtension = getMimeTypeFromExtension,
          getMimeTypeFromFile = getMimeTypeFromFile,
          getMonth = getMonth,
          getNestedValue = getNestedValue,
          getValuesFromObject = getValuesFromObject,
          getYear = getYear,
          interpolateString = interpolateString,
          isConnectedToNetwork = isConnectedToNetwork,
          isEmpty = isEmpty,
          isEqual = isEqual,
          isGreater = isGreater,
          isGreaterOrEqual = isGreaterOrEqual,
          isLess = isLess,
          isLessOrEqual = isLessOrEqual,
          isNotEmpty = isNotEmpty,
          isNotEqual = isNotEqual,
          isNotNull = isNotNull,
          isNull = isNull,
          isPalindrome = isPalindrome,
          isTrue = isTrue,
          joinToString = joinToString,
          jsonObjectSize = jsonObjectSize,
          length = length,
          listSize = listSize,
          logBase10 = logBase10,
          logarithm = logarithm,
          loop = loop,
          mapList = mapList,
          max = max,
          mergeJsonObjects = mergeJsonObjects,
          mergeLists = mergeLists,
          min = min,
          modulo = modulo,
          multiply = multiply,
          not = not,
          notContainsInList = notContainsInList,
          or = or,
          padEnd = padEnd,
          padStart = padStart,
          parseStringToJsonArray = parseStringToJsonArray,
          parseStringToJsonObject = parseStringToJsonObject,
          power = power,
          printDebugMessage = printDebugMessage,
          randomNumber = randomNumber,
          readDocumentAsText = readDocumentAsText,
          readFile = readFile,
          removeFromJsonObject = removeFromJsonObject,
          removeFromList = removeFromList,
          removeFromListByIndex = removeFromListByIndex,
          replace = replace,
          reverseList = reverseList,
          reverseString = reverseString,
          round = round,
          setLocale = setLocale,
          shuffleList = shuffleList,
          sine = sine,
          sleep = sleep,
          split = split,
          splitList = splitList,
          squareRoot = squareRoot,
          startsWith = startsWith,
          subList = subList,
          substring = substring,
          subtract = subtract,
          themeColorToHexString = themeColorToHexString,
          toBoolean = toBoolean,
          toDouble = toDouble,
          toFloat = toFloat,
          toInt = toInt,
          toLong = toLong,
          toLowerCase = toLowerCase,
          toString = toString,
          toThemeColor = toThemeColor,
          toUpperCase = toUpperCase,
          toggleBoolean = toggleBoolean,
          trim = trim,
          trimLeft = trimLeft,
          trimRight = trimRight,
          updateNestedValue = updateNestedValue,
          validateEmail = validateEmail,
          writeToFile = writeToFile,
          xor = xor,
          median = median,
          reduceList = reduceList,
          addToJsonObject = addToJsonObject,
          assignVariable = assignVariable,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which every set field has been passed through its own adapter's redact
      // and the unknown bytes are emptied. The fields are split between redact0 and redact1,
      // applied in that order, each through one copy call. For example, a value holding only add a
      // becomes one holding Add.ADAPTER.redact(a), with all other fields null and no unknown
      // bytes.
      override fun redact(`value`: ZPSystemMethod): ZPSystemMethod {
        // After redact0, the intermediate value still holds the original unknownFields, because
        // copy keeps them unless told otherwise.
        var result = redact0(`value`)
        // redact1 leaves the fields redact0 already handled as they are, since its copy call names
        // only later fields and unknownFields.
        result = redact1(result)
        // Both copy calls pass through the init block, but the count of set members cannot change:
        // ?.let keeps null fields null, and redact returns a non-null value for a set one.
        return result
      }

      // Covers returnValue and the members from tag 2 (absoluteValue) up to tag 100 (startsWith).
      // ?.let skips the call for a null field, and a bound reference such as Add.ADAPTER::redact
      // passes a set field to that adapter.
      private fun redact0(`value`: ZPSystemMethod): ZPSystemMethod = value.copy(
        returnValue = value.returnValue?.let(ZPOutput.ADAPTER::redact),
        absoluteValue = value.absoluteValue?.let(AbsoluteValue.ADAPTER::redact),
        add = value.add?.let(Add.ADAPTER::redact),
        addDays = value.addDays?.let(AddDays.ADAPTER::redact),
        between = value.between?.let(Between.ADAPTER::redact),
        ceiling = value.ceiling?.let(Ceiling.ADAPTER::redact),
        checkIfAFileExists = value.checkIfAFileExists?.let(CheckIfAFileExists.ADAPTER::redact),
        clearFileStorage = value.clearFileStorage?.let(ClearFileStorage.ADAPTER::redact),
        clearJsonObject = value.clearJsonObject?.let(ClearJsonObject.ADAPTER::redact),
        clearList = value.clearList?.let(ClearList.ADAPTER::redact),
        concat = value.concat?.let(Concat.ADAPTER::redact),
        contains = value.contains?.let(Contains.ADAPTER::redact),
        containsInList = value.containsInList?.let(ContainsInList.ADAPTER::redact),
        containsKey = value.containsKey?.let(ContainsKey.ADAPTER::redact),
        containsValue = value.containsValue?.let(ContainsValue.ADAPTER::redact),
        convertIsoDateTimeStringToMilliseconds = value.convertIsoDateTimeStringToMilliseconds?.let(ConvertIsoDateTimeStringToMilliseconds.ADAPTER::redact),
        cosine = value.cosine?.let(Cosine.ADAPTER::redact),
        decodeBase64 = value.decodeBase64?.let(DecodeBase64.ADAPTER::redact),
        deleteFile = value.deleteFile?.let(DeleteFile.ADAPTER::redact),
        divide = value.divide?.let(Divide.ADAPTER::redact),
        endsWith = value.endsWith?.let(EndsWith.ADAPTER::redact),
        findRegExMatches = value.findRegExMatches?.let(FindRegExMatches.ADAPTER::redact),
        flattenList = value.flattenList?.let(FlattenList.ADAPTER::redact),
        floor = value.floor?.let(Floor.ADAPTER::redact),
        formatDate = value.formatDate?.let(FormatDate.ADAPTER::redact),
        generateUUID = value.generateUUID?.let(GenerateUUID.ADAPTER::redact),
        getCurrentTimestamp = value.getCurrentTimestamp?.let(GetCurrentTimestamp.ADAPTER::redact),
        getDate = value.getDate?.let(GetDate.ADAPTER::redact),
        getDayOfWeek = value.getDayOfWeek?.let(GetDayOfWeek.ADAPTER::redact),
        getFileSize = value.getFileSize?.let(GetFileSize.ADAPTER::redact),
        getFileValue = value.getFileValue?.let(GetFileValue.ADAPTER::redact),
        getFirstDateOfMonth = value.getFirstDateOfMonth?.let(GetFirstDateOfMonth.ADAPTER::redact),
        getFirstDateOfWeek = value.getFirstDateOfWeek?.let(GetFirstDateOfWeek.ADAPTER::redact),
        getFromJsonObject = value.getFromJsonObject?.let(GetFromJsonObject.ADAPTER::redact),
        getFromList = value.getFromList?.let(GetFromList.ADAPTER::redact),
        getKeysFromObject = value.getKeysFromObject?.let(GetKeysFromObject.ADAPTER::redact),
        getLastDateOfMonth = value.getLastDateOfMonth?.let(GetLastDateOfMonth.ADAPTER::redact),
        getLastDateOfWeek = value.getLastDateOfWeek?.let(GetLastDateOfWeek.ADAPTER::redact),
        getLocale = value.getLocale?.let(GetLocale.ADAPTER::redact),
        getMimeTypeFromExtension = value.getMimeTypeFromExtension?.let(GetMimeTypeFromExtension.ADAPTER::redact),
        getMimeTypeFromFile = value.getMimeTypeFromFile?.let(GetMimeTypeFromFile.ADAPTER::redact),
        getMonth = value.getMonth?.let(GetMonth.ADAPTER::redact),
        getNestedValue = value.getNestedValue?.let(GetNestedValue.ADAPTER::redact),
        getValuesFromObject = value.getValuesFromObject?.let(GetValuesFromObject.ADAPTER::redact),
        getYear = value.getYear?.let(GetYear.ADAPTER::redact),
        interpolateString = value.interpolateString?.let(InterpolateString.ADAPTER::redact),
        isConnectedToNetwork = value.isConnectedToNetwork?.let(IsConnectedToNetwork.ADAPTER::redact),
        isEmpty = value.isEmpty?.let(IsEmpty.ADAPTER::redact),
        isEqual = value.isEqual?.let(IsEqual.ADAPTER::redact),
        isGreater = value.isGreater?.let(IsGreater.ADAPTER::redact),
        isGreaterOrEqual = value.isGreaterOrEqual?.let(IsGreaterOrEqual.ADAPTER::redact),
        isLess = value.isLess?.let(IsLess.ADAPTER::redact),
        isLessOrEqual = value.isLessOrEqual?.let(IsLessOrEqual.ADAPTER::redact),
        isNotEmpty = value.isNotEmpty?.let(IsNotEmpty.ADAPTER::redact),
        isNotEqual = value.isNotEqual?.let(IsNotEqual.ADAPTER::redact),
        isNotNull = value.isNotNull?.let(IsNotNull.ADAPTER::redact),
        isNull = value.isNull?.let(IsNull.ADAPTER::redact),
        isPalindrome = value.isPalindrome?.let(IsPalindrome.ADAPTER::redact),
        isTrue = value.isTrue?.let(IsTrue.ADAPTER::redact),
        joinToString = value.joinToString?.let(JoinToString.ADAPTER::redact),
        jsonObjectSize = value.jsonObjectSize?.let(JsonObjectSize.ADAPTER::redact),
        length = value.length?.let(Length.ADAPTER::redact),
        listSize = value.listSize?.let(ListSize.ADAPTER::redact),
        logBase10 = value.logBase10?.let(LogBase10.ADAPTER::redact),
        logarithm = value.logarithm?.let(Logarithm.ADAPTER::redact),
        loop = value.loop?.let(Loop.ADAPTER::redact),
        mapList = value.mapList?.let(MapList.ADAPTER::redact),
        max = value.max?.let(Max.ADAPTER::redact),
        mergeJsonObjects = value.mergeJsonObjects?.let(MergeJsonObjects.ADAPTER::redact),
        mergeLists = value.mergeLists?.let(MergeLists.ADAPTER::redact),
        min = value.min?.let(Min.ADAPTER::redact),
        modulo = value.modulo?.let(Modulo.ADAPTER::redact),
        multiply = value.multiply?.let(Multiply.ADAPTER::redact),
        not = value.not?.let(Not.ADAPTER::redact),
        notContainsInList = value.notContainsInList?.let(NotContainsInList.ADAPTER::redact),
        or = value.or?.let(Or.ADAPTER::redact),
        padEnd = value.padEnd?.let(PadEnd.ADAPTER::redact),
        padStart = value.padStart?.let(PadStart.ADAPTER::redact),
        parseStringToJsonArray = value.parseStringToJsonArray?.let(ParseStringToJsonArray.ADAPTER::redact),
        parseStringToJsonObject = value.parseStringToJsonObject?.let(ParseStringToJsonObject.ADAPTER::redact),
        power = value.power?.let(Power.ADAPTER::redact),
        printDebugMessage = value.printDebugMessage?.let(PrintDebugMessage.ADAPTER::redact),
        randomNumber = value.randomNumber?.let(RandomNumber.ADAPTER::redact),
        readDocumentAsText = value.readDocumentAsText?.let(ReadDocumentAsText.ADAPTER::redact),
        readFile = value.readFile?.let(ReadFile.ADAPTER::redact),
        removeFromJsonObject = value.removeFromJsonObject?.let(RemoveFromJsonObject.ADAPTER::redact),
        removeFromList = value.removeFromList?.let(RemoveFromList.ADAPTER::redact),
        removeFromListByIndex = value.removeFromListByIndex?.let(RemoveFromListByIndex.ADAPTER::redact),
        replace = value.replace?.let(Replace.ADAPTER::redact),
        reverseList = value.reverseList?.let(ReverseList.ADAPTER::redact),
        reverseString = value.reverseString?.let(ReverseString.ADAPTER::redact),
        round = value.round?.let(Round.ADAPTER::redact),
        setLocale = value.setLocale?.let(SetLocale.ADAPTER::redact),
        shuffleList = value.shuffleList?.let(ShuffleList.ADAPTER::redact),
        sine = value.sine?.let(Sine.ADAPTER::redact),
        sleep = value.sleep?.let(Sleep.ADAPTER::redact),
        split = value.split?.let(Split.ADAPTER::redact),
        splitList = value.splitList?.let(SplitList.ADAPTER::redact),
        squareRoot = value.squareRoot?.let(SquareRoot.ADAPTER::redact),
        startsWith = value.startsWith?.let(StartsWith.ADAPTER::redact)
      )

      // Covers tags 101 (subList) through 125 (assignVariable) and replaces unknownFields with
      // ByteString.EMPTY, so no unrecognized data survives redaction.
      private fun redact1(`value`: ZPSystemMethod): ZPSystemMethod = value.copy(
        subList = value.subList?.let(SubList.ADAPTER::redact),
        substring = value.substring?.let(Substring.ADAPTER::redact),
        subtract = value.subtract?.let(Subtract.ADAPTER::redact),
        themeColorToHexString = value.themeColorToHexString?.let(ThemeColorToHexString.ADAPTER::redact),
        toBoolean = value.toBoolean?.let(ToBoolean.ADAPTER::redact),
        toDouble = value.toDouble?.let(ToDouble.ADAPTER::redact),
        toFloat = value.toFloat?.let(ToFloat.ADAPTER::redact),
        toInt = value.toInt?.let(ToInt.ADAPTER::redact),
        toLong = value.toLong?.let(ToLong.ADAPTER::redact),
        toLowerCase = value.toLowerCase?.let(ToLowerCase.ADAPTER::redact),
        toString = value.toString?.let(ToString.ADAPTER::redact),
        toThemeColor = value.toThemeColor?.let(ToThemeColor.ADAPTER::redact),
        toUpperCase = value.toUpperCase?.let(ToUpperCase.ADAPTER::redact),
        toggleBoolean = value.toggleBoolean?.let(ToggleBoolean.ADAPTER::redact),
        trim = value.trim?.let(Trim.ADAPTER::redact),
        trimLeft = value.trimLeft?.let(TrimLeft.ADAPTER::redact),
        trimRight = value.trimRight?.let(TrimRight.ADAPTER::redact),
        updateNestedValue = value.updateNestedValue?.let(UpdateNestedValue.ADAPTER::redact),
        validateEmail = value.validateEmail?.let(ValidateEmail.ADAPTER::redact),
        writeToFile = value.writeToFile?.let(WriteToFile.ADAPTER::redact),
        xor = value.xor?.let(Xor.ADAPTER::redact),
        median = value.median?.let(Median.ADAPTER::redact),
        reduceList = value.reduceList?.let(ReduceList.ADAPTER::redact),
        addToJsonObject = value.addToJsonObject?.let(AddToJsonObject.ADAPTER::redact),
        assignVariable = value.assignVariable?.let(AssignVariable.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Java serialization compares this number when reading a serialized instance back; here it is
    // fixed at 0.
    private const val serialVersionUID: Long = 0L
  }
}
