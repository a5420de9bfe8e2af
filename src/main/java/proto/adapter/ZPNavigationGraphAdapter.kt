/*
 * Serializes a navigation graph that consists only of an ordered, repeated list of navigation
 * paths under tag 1. Each path is written as its own length-prefixed record, and decode appends
 * the paths in arrival order. Unrecognised tags are kept as unknown bytes. The reverse encoder
 * writes the unknown bytes before the paths because its buffer fills from the end.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.navigation.ZPNavigationGraph
import kotlin.reflect.KClass
import okio.ByteString

class ZPNavigationGraphAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ZPNavigationGraph?,
  sourceFile: String?,
) : ProtoAdapter<ZPNavigationGraph>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax) :
      this(fieldEncoding, type, "type.googleapis.com/ZPNavigationGraph", syntax, null, "SystemMethods.proto")

  override fun encodedSize(`value`: ZPNavigationGraph): Int {
    var size = value.unknownFields.size
    // An empty path list adds 0 bytes, so an empty graph's size is just its unknown bytes.
    size += NavigationPath.ADAPTER.asRepeated().encodedSizeWithTag(1, value.paths)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ZPNavigationGraph) {
    NavigationPath.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.paths)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: ZPNavigationGraph) {
    writer.writeBytes(value.unknownFields)
    NavigationPath.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.paths)
  }

  override fun decode(reader: ProtoReader): ZPNavigationGraph {
    val paths = mutableListOf<NavigationPath>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> paths.add(NavigationPath.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ZPNavigationGraph(
      paths = paths,
      unknownFields = unknownFields
    )
  }

  /**
   * Paths are redacted one by one and unknown bytes are dropped.
   */
  override fun redact(`value`: ZPNavigationGraph): ZPNavigationGraph = value.copy(
    paths = value.paths.redactElements(NavigationPath.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
