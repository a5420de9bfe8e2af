/*
 * Describes a whole app as one proto3 message handled by the Wire runtime. It holds an id,
 * screens, a navigation graph, start settings, resources, a database, REST APIs by name, business
 * methods, notification and log settings, and UI patterns by name. ZPMethods, declared inside,
 * only wraps a name-to-ZPMethod map under tag 8. Each class keeps its values immutable and handles
 * equality, hashing, printing and copy, while its companion ADAPTER writes and reads the bytes.
 * Size, forward encode, reverse encode and decode must agree on tags and on which defaults are
 * skipped, and unknown tags are carried in unknownFields.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.app

import com.zoho.desk.platform.proto.api.ZPRestAPI
import com.zoho.desk.platform.proto.appStart.ZPAppStart
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.database.ZPDatabase
import com.zoho.desk.platform.proto.navigation.ZPNavigationGraph
import com.zoho.desk.platform.proto.notification.ZPNotification
import com.zoho.desk.platform.proto.screen.ZPScreen
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPResource
import com.zoho.desk.platform.proto.ui.item.ZPPatternItem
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
 * ======================= COMPLETION: types with no class in the first commit =======================
 * Names from the runtime's reads (app/...); numbers chosen here. ZPInputParam is the model's value type
 * (a literal or a variable by scope), so a value whose type the runtime does not show is a ZPInputParam.
 * ---- App.proto
 */
public class ZPApp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val appId: String = "",
  screens: List<ZPScreen> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.navigation.ZPNavigationGraph#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val navigationGraph: ZPNavigationGraph? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.appStart.ZPAppStart#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val appStart: ZPAppStart? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.type.ZPResource#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val resources: ZPResource? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.database.ZPDatabase#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val database: ZPDatabase? = null,
  apis: Map<String, ZPRestAPI> = emptyMap(),
  /**
   * runtime reads app.methods?.method
   */
  @field:WireField(
    tag = 8,
    adapter = "com.zoho.desk.platform.proto.app.ZPApp${'$'}ZPMethods#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val methods: ZPMethods? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.zoho.desk.platform.proto.notification.ZPNotification#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val notification: ZPNotification? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.zoho.desk.platform.proto.app.LogDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val logDetails: LogDetails? = null,
  uiPatterns: Map<String, UIPattern> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPApp, Nothing>(ADAPTER, unknownFields) {
  // Tag 2 holds each screen as a separate repeated entry, and decode appends them in the order
  // read.
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.screen.ZPScreen#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  // Stored through immutableCopyOf, so the caller's list can change afterwards without affecting
  // the message.
  public val screens: List<ZPScreen> = immutableCopyOf("screens", screens)

  // Named REST calls. Each entry is a nested key/value record whose value is encoded with
  // ZPRestAPI.ADAPTER.
  @field:WireField(
    tag = 7,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.zoho.desk.platform.proto.api.ZPRestAPI#ADAPTER",
    schemaIndex = 6,
  )
  // The same immutable-copy rule as for screens applies to this map.
  public val apis: Map<String, ZPRestAPI> = immutableCopyOf("apis", apis)

  /**
   * ZPPatternItem.patternKey names one
   */
  @field:WireField(
    tag = 11,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.zoho.desk.platform.proto.app.UIPattern#ADAPTER",
    schemaIndex = 10,
  )
  // Keys are pattern names; when decode meets a duplicate key, the last entry read is kept.
  public val uiPatterns: Map<String, UIPattern> = immutableCopyOf("uiPatterns", uiPatterns)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden from Kotlin and throws if reached; use copy to build changed values.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Unknown bytes are compared before the eleven fields, so messages that differ only there are
  // unequal. Nested messages are compared with their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPApp) return false
    if (unknownFields != other.unknownFields) return false
    if (appId != other.appId) return false
    if (screens != other.screens) return false
    if (navigationGraph != other.navigationGraph) return false
    if (appStart != other.appStart) return false
    if (resources != other.resources) return false
    if (database != other.database) return false
    if (apis != other.apis) return false
    if (methods != other.methods) return false
    if (notification != other.notification) return false
    if (logDetails != other.logDetails) return false
    if (uiPatterns != other.uiPatterns) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the Message base, with zero meaning not yet computed. A null nested message adds
    // 0, and each of the eleven fields is folded in with a factor of 37, in the same order as
    // equals.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + appId.hashCode()
      result = result * 37 + screens.hashCode()
      result = result * 37 + (navigationGraph?.hashCode() ?: 0)
      result = result * 37 + (appStart?.hashCode() ?: 0)
      result = result * 37 + (resources?.hashCode() ?: 0)
      result = result * 37 + (database?.hashCode() ?: 0)
      result = result * 37 + apis.hashCode()
      result = result * 37 + (methods?.hashCode() ?: 0)
      result = result * 37 + (notification?.hashCode() ?: 0)
      result = result * 37 + (logDetails?.hashCode() ?: 0)
      result = result * 37 + uiPatterns.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // appId is always printed; other fields appear only when non-null or non-empty, so an app with
    // only an id prints just its appId entry.
    result += """appId=${sanitize(appId)}"""
    if (screens.isNotEmpty()) result += """screens=$screens"""
    if (navigationGraph != null) result += """navigationGraph=$navigationGraph"""
    if (appStart != null) result += """appStart=$appStart"""
    if (resources != null) result += """resources=$resources"""
    if (database != null) result += """database=$database"""
    if (apis.isNotEmpty()) result += """apis=$apis"""
    if (methods != null) result += """methods=$methods"""
    if (notification != null) result += """notification=$notification"""
    if (logDetails != null) result += """logDetails=$logDetails"""
    if (uiPatterns.isNotEmpty()) result += """uiPatterns=$uiPatterns"""
    return result.joinToString(prefix = "ZPApp{", separator = ", ", postfix = "}")
  }

  // Defaults to the current values, so copy(appId = x) keeps everything else. The result goes
  // through the constructor, so its collections are copied again.
  public fun copy(
    appId: String = this.appId,
    screens: List<ZPScreen> = this.screens,
    navigationGraph: ZPNavigationGraph? = this.navigationGraph,
    appStart: ZPAppStart? = this.appStart,
    resources: ZPResource? = this.resources,
    database: ZPDatabase? = this.database,
    apis: Map<String, ZPRestAPI> = this.apis,
    methods: ZPMethods? = this.methods,
    notification: ZPNotification? = this.notification,
    logDetails: LogDetails? = this.logDetails,
    uiPatterns: Map<String, UIPattern> = this.uiPatterns,
    unknownFields: ByteString = this.unknownFields,
  ): ZPApp = ZPApp(appId, screens, navigationGraph, appStart, resources, database, apis, methods, notification, logDetails, uiPatterns, unknownFields)

  public companion object {
    // The type URL and proto3 syntax identify ZPApp to Wire; JvmField exposes ADAPTER to Java
    // callers as a static field.
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPApp> = object : ProtoAdapter<ZPApp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPApp::class, 
      "type.googleapis.com/ZPApp", 
      PROTO_3, 
      null, 
      "App.proto"
    ) {
      // Both map adapters are created lazily on the first size, encode or decode call.
      private val apisAdapter: ProtoAdapter<Map<String, ZPRestAPI>> by
          lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPRestAPI.ADAPTER) }

      private val uiPatternsAdapter: ProtoAdapter<Map<String, UIPattern>> by
          lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, UIPattern.ADAPTER) }

      // Adds each field's tagged size the way encode writes it: an empty appId and each null
      // message add nothing, and empty lists or maps add 0. It must match encode byte for byte,
      // because Wire uses it for the length prefix when this message is nested.
      override fun encodedSize(`value`: ZPApp): Int {
        var size = value.unknownFields.size
        if (value.appId != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.appId)
        }
        size += ZPScreen.ADAPTER.asRepeated().encodedSizeWithTag(2, value.screens)
        if (value.navigationGraph != null) {
          size += ZPNavigationGraph.ADAPTER.encodedSizeWithTag(3, value.navigationGraph)
        }
        if (value.appStart != null) {
          size += ZPAppStart.ADAPTER.encodedSizeWithTag(4, value.appStart)
        }
        if (value.resources != null) {
          size += ZPResource.ADAPTER.encodedSizeWithTag(5, value.resources)
        }
        if (value.database != null) {
          size += ZPDatabase.ADAPTER.encodedSizeWithTag(6, value.database)
        }
        size += apisAdapter.encodedSizeWithTag(7, value.apis)
        if (value.methods != null) {
          size += ZPMethods.ADAPTER.encodedSizeWithTag(8, value.methods)
        }
        if (value.notification != null) {
          size += ZPNotification.ADAPTER.encodedSizeWithTag(9, value.notification)
        }
        if (value.logDetails != null) {
          size += LogDetails.ADAPTER.encodedSizeWithTag(10, value.logDetails)
        }
        size += uiPatternsAdapter.encodedSizeWithTag(11, value.uiPatterns)
        return size
      }

      // Writes tags 1 to 11 in order, skipping the same defaults encodedSize skips, then appends
      // the kept unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ZPApp) {
        if (value.appId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appId)
        }
        ZPScreen.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.screens)
        if (value.navigationGraph != null) {
          ZPNavigationGraph.ADAPTER.encodeWithTag(writer, 3, value.navigationGraph)
        }
        if (value.appStart != null) {
          ZPAppStart.ADAPTER.encodeWithTag(writer, 4, value.appStart)
        }
        if (value.resources != null) {
          ZPResource.ADAPTER.encodeWithTag(writer, 5, value.resources)
        }
        if (value.database != null) {
          ZPDatabase.ADAPTER.encodeWithTag(writer, 6, value.database)
        }
        apisAdapter.encodeWithTag(writer, 7, value.apis)
        if (value.methods != null) {
          ZPMethods.ADAPTER.encodeWithTag(writer, 8, value.methods)
        }
        if (value.notification != null) {
          ZPNotification.ADAPTER.encodeWithTag(writer, 9, value.notification)
        }
        if (value.logDetails != null) {
          LogDetails.ADAPTER.encodeWithTag(writer, 10, value.logDetails)
        }
        uiPatternsAdapter.encodeWithTag(writer, 11, value.uiPatterns)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end, so the same steps run backwards, from
      // unknownFields down to tag 1, to produce the same byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPApp) {
        writer.writeBytes(value.unknownFields)
        uiPatternsAdapter.encodeWithTag(writer, 11, value.uiPatterns)
        if (value.logDetails != null) {
          LogDetails.ADAPTER.encodeWithTag(writer, 10, value.logDetails)
        }
        if (value.notification != null) {
          ZPNotification.ADAPTER.encodeWithTag(writer, 9, value.notification)
        }
        if (value.methods != null) {
          ZPMethods.ADAPTER.encodeWithTag(writer, 8, value.methods)
        }
        apisAdapter.encodeWithTag(writer, 7, value.apis)
        if (value.database != null) {
          ZPDatabase.ADAPTER.encodeWithTag(writer, 6, value.database)
        }
        if (value.resources != null) {
          ZPResource.ADAPTER.encodeWithTag(writer, 5, value.resources)
        }
        if (value.appStart != null) {
          ZPAppStart.ADAPTER.encodeWithTag(writer, 4, value.appStart)
        }
        if (value.navigationGraph != null) {
          ZPNavigationGraph.ADAPTER.encodeWithTag(writer, 3, value.navigationGraph)
        }
        ZPScreen.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.screens)
        if (value.appId != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appId)
        }
      }

      // Every local starts at its default, so absent fields stay empty, null or "". Unknown tags
      // are skipped by readUnknownField, and forEachTag returns their bytes as unknownFields.
      override fun decode(reader: ProtoReader): ZPApp {
        var appId: String = ""
        val screens = mutableListOf<ZPScreen>()
        var navigationGraph: ZPNavigationGraph? = null
        var appStart: ZPAppStart? = null
        var resources: ZPResource? = null
        var database: ZPDatabase? = null
        val apis = mutableMapOf<String, ZPRestAPI>()
        var methods: ZPMethods? = null
        var notification: ZPNotification? = null
        var logDetails: LogDetails? = null
        val uiPatterns = mutableMapOf<String, UIPattern>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> appId = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 record adds one screen.
            2 -> screens.add(ZPScreen.ADAPTER.decode(reader))
            // For singular message fields, the last occurrence wins if a tag repeats.
            3 -> navigationGraph = ZPNavigationGraph.ADAPTER.decode(reader)
            4 -> appStart = ZPAppStart.ADAPTER.decode(reader)
            5 -> resources = ZPResource.ADAPTER.decode(reader)
            6 -> database = ZPDatabase.ADAPTER.decode(reader)
            // Each tag-7 record is one map entry. putAll merges it in, and a repeated key replaces
            // the earlier value.
            7 -> apis.putAll(apisAdapter.decode(reader))
            8 -> methods = ZPMethods.ADAPTER.decode(reader)
            9 -> notification = ZPNotification.ADAPTER.decode(reader)
            10 -> logDetails = LogDetails.ADAPTER.decode(reader)
            11 -> uiPatterns.putAll(uiPatternsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPApp(
          appId = appId,
          screens = screens,
          navigationGraph = navigationGraph,
          appStart = appStart,
          resources = resources,
          database = database,
          apis = apis,
          methods = methods,
          notification = notification,
          logDetails = logDetails,
          uiPatterns = uiPatterns,
          unknownFields = unknownFields
        )
      }

      // Redacts every nested message and map value through its own adapter and drops unknown
      // bytes; appId is kept as it is.
      override fun redact(`value`: ZPApp): ZPApp = value.copy(
        screens = value.screens.redactElements(ZPScreen.ADAPTER),
        navigationGraph = value.navigationGraph?.let(ZPNavigationGraph.ADAPTER::redact),
        appStart = value.appStart?.let(ZPAppStart.ADAPTER::redact),
        resources = value.resources?.let(ZPResource.ADAPTER::redact),
        database = value.database?.let(ZPDatabase.ADAPTER::redact),
        apis = value.apis.redactElements(ZPRestAPI.ADAPTER),
        methods = value.methods?.let(ZPMethods.ADAPTER::redact),
        notification = value.notification?.let(ZPNotification.ADAPTER::redact),
        logDetails = value.logDetails?.let(LogDetails.ADAPTER::redact),
        uiPatterns = value.uiPatterns.redactElements(UIPattern.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Serial version for the Serializable Message base.
    private const val serialVersionUID: Long = 0L
  }

  // Wraps the named ZPMethod map so ZPApp can hold it as one optional message under tag 8. A null
  // methods field and an empty wrapper are unequal, and encode writes an empty tag-8 record for
  // the wrapper, so the difference survives a round trip.
  public class ZPMethods(
    method: Map<String, ZPMethod> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPMethods, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMethod#ADAPTER",
      schemaIndex = 0,
    )
    /**
     * Maps method names to ZPMethod values, held immutably; tag 1 is the only field.
     */
    public val method: Map<String, ZPMethod> = immutableCopyOf("method", method)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal when both the unknown bytes and the method map match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPMethods) return false
      if (unknownFields != other.unknownFields) return false
      if (method != other.method) return false
      return true
    }

    override fun hashCode(): Int {
      // Cached the same way as ZPApp's hash; zero means it is recomputed.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + method.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Prints ZPMethods{} when the map is empty.
      if (method.isNotEmpty()) result += """method=$method"""
      return result.joinToString(prefix = "ZPMethods{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps the current map and unknown bytes unless new ones are given.
     */
    public fun copy(method: Map<String, ZPMethod> = this.method, unknownFields: ByteString = this.unknownFields): ZPMethods = ZPMethods(method, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPMethods> = object : ProtoAdapter<ZPMethods>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPMethods::class, 
        "type.googleapis.com/ZPApp.ZPMethods", 
        PROTO_3, 
        null, 
        "App.proto"
      ) {
        // Lazy map adapter; each map entry is written as its own tag-1 record.
        private val methodAdapter: ProtoAdapter<Map<String, ZPMethod>> by
            lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPMethod.ADAPTER) }

        // An empty map with no unknown bytes gives size 0.
        override fun encodedSize(`value`: ZPMethods): Int {
          var size = value.unknownFields.size
          size += methodAdapter.encodedSizeWithTag(1, value.method)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ZPMethods) {
          methodAdapter.encodeWithTag(writer, 1, value.method)
          writer.writeBytes(value.unknownFields)
        }

        // Writes unknown bytes first, then the map, which yields the forward layout once the
        // buffer is read from the front.
        override fun encode(writer: ReverseProtoWriter, `value`: ZPMethods) {
          writer.writeBytes(value.unknownFields)
          methodAdapter.encodeWithTag(writer, 1, value.method)
        }

        // Entries from all tag-1 records are merged; a duplicate name keeps the last value.
        override fun decode(reader: ProtoReader): ZPMethods {
          val method = mutableMapOf<String, ZPMethod>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> method.putAll(methodAdapter.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPMethods(
            method = method,
            unknownFields = unknownFields
          )
        }

        // Each ZPMethod is redacted by its own adapter, and unknown bytes are dropped.
        override fun redact(`value`: ZPMethods): ZPMethods = value.copy(
          method = value.method.redactElements(ZPMethod.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      // Serial version for the Serializable Message base.
      private const val serialVersionUID: Long = 0L
    }
  }
}
