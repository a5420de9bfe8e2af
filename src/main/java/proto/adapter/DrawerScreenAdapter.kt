/*
 * Converts ZPDrawerScreen, a message with ten known fields under tags 1 to 10, to and from
 * protobuf wire bytes with Wire. Decoding walks the tags once, filling local defaults that become
 * the constructor arguments. Encode, the reverse encode and encodedSize must skip the same things:
 * null messages and empty strings. Empty lists and maps write nothing on their own. Three lazily
 * built map adapters are shared by all of these methods, and redact rebuilds nested messages
 * through their own adapters.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.screen.ZPDrawerProperty
import com.zoho.desk.platform.proto.screen.ZPDrawerScreen
import com.zoho.desk.platform.proto.screen.ZPScreenAction
import com.zoho.desk.platform.proto.screen.ZPScreenConfig
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPResourceData
import com.zoho.desk.platform.proto.ui.ZPLayout
import kotlin.reflect.KClass
import okio.ByteString

/**
 * The type URL and source file are fixed here and the identity is null, so only the encoding,
 * class reference and syntax come from the caller.
 */
class DrawerScreenAdapter(encoding: FieldEncoding, reference: KClass<ZPDrawerScreen>, syntax: Syntax) : ProtoAdapter<ZPDrawerScreen>(encoding, reference, "type.googleapis.com/ZPDrawerScreen", syntax, null, "Screen.proto") {
    /**
     * Each map adapter is created on first use and then reused, and it writes one tagged entry per
     * map pair, with a STRING key.
     */
    private val methodAdapter: ProtoAdapter<Map<String, ZPMethod>> by lazy { ProtoAdapter.newMapAdapter(STRING, ZPMethod.ADAPTER) }
    private val screenVariableAdapter: ProtoAdapter<Map<String, ZPResourceData>> by lazy { ProtoAdapter.newMapAdapter(STRING, ZPResourceData.ADAPTER) }
    private val defaultScreenVariableAdapter: ProtoAdapter<Map<String, ZPInputParam>> by lazy { ProtoAdapter.newMapAdapter(STRING, ZPInputParam.ADAPTER) }

    override fun decode(reader: ProtoReader): ZPDrawerScreen {
        // Every field starts at its default, so a field absent from the bytes stays null, an empty
        // string or an empty collection in the result.
        var layout: ZPLayout? = null
        var initialMethodId = ""
        val actions = mutableListOf<ZPScreenAction>()
        val method = mutableMapOf<String, ZPMethod>()
        val screenVariable = mutableMapOf<String, ZPResourceData>()
        var property: ZPDrawerProperty? = null
        var startDestination = ""
        val paths = mutableListOf<NavigationPath>()
        val defaultScreenVariable = mutableMapOf<String, ZPInputParam>()
        var screenConfiguration: ZPScreenConfig? = null
        val token = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                // A singular field seen twice keeps only the last value read; the earlier one is
                // replaced, not merged.
                1 -> layout = ZPLayout.ADAPTER.decode(reader)
                2 -> initialMethodId = STRING.decode(reader)
                3 -> actions.add(ZPScreenAction.ADAPTER.decode(reader))
                // Each tag-4 occurrence brings map entries that putAll adds, so a key met again
                // overwrites its earlier value.
                4 -> method.putAll(methodAdapter.decode(reader))
                5 -> screenVariable.putAll(screenVariableAdapter.decode(reader))
                6 -> property = ZPDrawerProperty.ADAPTER.decode(reader)
                7 -> startDestination = STRING.decode(reader)
                8 -> paths.add(NavigationPath.ADAPTER.decode(reader))
                9 -> defaultScreenVariable.putAll(defaultScreenVariableAdapter.decode(reader))
                10 -> screenConfiguration = ZPScreenConfig.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // endMessageAndGetUnknownFields runs only after nextTag returns -1, closing the message
        // opened with token and returning the bytes kept by readUnknownField.
        return ZPDrawerScreen(
            layout, initialMethodId, actions, method, screenVariable, property, startDestination, paths, defaultScreenVariable, screenConfiguration, reader.endMessageAndGetUnknownFields(token)
        )
    }

    /**
     * Fields are written in tag order 1 to 10, then the unknown bytes, so the reverse encoder
     * below must use the exact opposite order.
     */
    override fun encode(writer: ProtoWriter, screen: ZPDrawerScreen) {
        (screen.layout?.let { ZPLayout.ADAPTER.encodeWithTag(writer, 1, it) })
        (if (screen.initialMethodId != "") STRING.encodeWithTag(writer, 2, screen.initialMethodId) else Unit)
        ZPScreenAction.ADAPTER.asRepeated().encodeWithTag(writer, 3, screen.actions)
        methodAdapter.encodeWithTag(writer, 4, screen.method)
        screenVariableAdapter.encodeWithTag(writer, 5, screen.screenVariable)
        (screen.property_?.let { ZPDrawerProperty.ADAPTER.encodeWithTag(writer, 6, it) })
        (if (screen.startDestination != "") STRING.encodeWithTag(writer, 7, screen.startDestination) else Unit)
        NavigationPath.ADAPTER.asRepeated().encodeWithTag(writer, 8, screen.paths)
        defaultScreenVariableAdapter.encodeWithTag(writer, 9, screen.defaultScreenVariable)
        (screen.screenConfiguration?.let { ZPScreenConfig.ADAPTER.encodeWithTag(writer, 10, it) })
        writer.writeBytes(screen.unknownFields)
    }

    /**
     * Must count exactly the bytes encode writes, with the same skips. For example, a screen whose
     * only set field is initialMethodId "init", with no unknown bytes, starts at 0 and stays 0
     * past the null layout. Tag 2 then adds 6: one key byte, one length byte and four characters.
     * Every empty list, empty map and null message adds 0, giving 6.
     */
    override fun encodedSize(screen: ZPDrawerScreen): Int {
        val size = screen.unknownFields.size
        // The chained lets carry the running total (s, then a) through the fields in tag order,
        // and a null or empty field passes it on unchanged.
        return (screen.layout?.let { size + ZPLayout.ADAPTER.encodedSizeWithTag(1, it) } ?: size).let { s ->
            (if (screen.initialMethodId != "") s + STRING.encodedSizeWithTag(2, screen.initialMethodId) else s).let { a ->
                a + ZPScreenAction.ADAPTER.asRepeated().encodedSizeWithTag(3, screen.actions) + methodAdapter.encodedSizeWithTag(4, screen.method) +
                        screenVariableAdapter.encodedSizeWithTag(5, screen.screenVariable) + (screen.property_?.let { p -> ZPDrawerProperty.ADAPTER.encodedSizeWithTag(6, p) } ?: 0)
            }

        }.let { s -> (if (screen.startDestination != "") s + STRING.encodedSizeWithTag(7, screen.startDestination) else s) }.let { s ->
            s + NavigationPath.ADAPTER.asRepeated().encodedSizeWithTag(8, screen.paths) + defaultScreenVariableAdapter.encodedSizeWithTag(9, screen.defaultScreenVariable) +
                    (screen.screenConfiguration?.let { c -> ZPScreenConfig.ADAPTER.encodedSizeWithTag(10, c) } ?: 0)
        }
    }

    /**
     * The strings initialMethodId and startDestination are kept as they are, while unknown bytes
     * are cleared.
     */
    override fun redact(screen: ZPDrawerScreen): ZPDrawerScreen {
        return screen.copy(
            layout = screen.layout?.let { ZPLayout.ADAPTER.redact(it) },
            actions = screen.actions.redactElements(ZPScreenAction.ADAPTER),
            method = screen.method.redactElements(ZPMethod.ADAPTER),
            screenVariable = screen.screenVariable.redactElements(ZPResourceData.ADAPTER),
            property_ = screen.property_?.let { ZPDrawerProperty.ADAPTER.redact(it) },
            paths = screen.paths.redactElements(NavigationPath.ADAPTER),
            defaultScreenVariable = screen.defaultScreenVariable.redactElements(ZPInputParam.ADAPTER),
            screenConfiguration = screen.screenConfiguration?.let { ZPScreenConfig.ADAPTER.redact(it) },
            unknownFields = ByteString.EMPTY
        )
    }

    // The reverse writer takes the fields from the last tag to the first.
    override fun encode(writer: ReverseProtoWriter, screen: ZPDrawerScreen) {
        // Unknown bytes are written first here so that they end up after tag 10 once the output is
        // read front to back.
        writer.writeBytes(screen.unknownFields)
        (screen.screenConfiguration?.let { ZPScreenConfig.ADAPTER.encodeWithTag(writer, 10, it) })
        defaultScreenVariableAdapter.encodeWithTag(writer, 9, screen.defaultScreenVariable)
        NavigationPath.ADAPTER.asRepeated().encodeWithTag(writer, 8, screen.paths)
        (if (screen.startDestination != "") STRING.encodeWithTag(writer, 7, screen.startDestination) else Unit)
        (screen.property_?.let { ZPDrawerProperty.ADAPTER.encodeWithTag(writer, 6, it) })
        screenVariableAdapter.encodeWithTag(writer, 5, screen.screenVariable)
        methodAdapter.encodeWithTag(writer, 4, screen.method)
        ZPScreenAction.ADAPTER.asRepeated().encodeWithTag(writer, 3, screen.actions)
        (if (screen.initialMethodId != "") STRING.encodeWithTag(writer, 2, screen.initialMethodId) else Unit)
        (screen.layout?.let { ZPLayout.ADAPTER.encodeWithTag(writer, 1, it) })
    }
}
