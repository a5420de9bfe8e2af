/*
 * Defines the protocol-buffer messages for a text-to-speech command, and the adapters that turn
 * them into bytes and back. The outer message holds a one-of choice among speak, stop, resume,
 * pause and configuration. Its constructor rejects more than one set branch, and every path that
 * builds an instance (direct construction, copy, decode, redact) runs that check. ZPSpeak and
 * ZPConfiguration are nested messages whose fields are all optional input parameters or follow-up
 * actions, while stop, resume and pause each carry one input parameter. Each type's companion
 * ADAPTER computes encoded size, writes forward or in reverse, reads tag by tag while keeping
 * unrecognized fields, and redacts by rebuilding with redacted children. equals, hashCode and
 * toString all treat null as absent, and the hash is cached after its first computation.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPAction
import okio.ByteString

/**
 * Action that controls the TTS (Text To Speech) engine.
 *
 * At most one of the properties may be set.
 *
 * @constructor
 * @property speak Speaks the text.
 * @property stop Stops the TTS engine.
 * @property resume Resume the TTS engine.
 * @property pause Pauses the TTS engine.
 * @property configuration Configures the TTS engine with specified properties.
 * @param unknownFields The unknown fields, if any.
 */
class ZPTextToSpeechAction(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPTextToSpeechAction${'$'}ZPSpeak#ADAPTER",
        oneofName = "TTSAction",
        schemaIndex = 0,
    )
    val speak: ZPSpeak? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        oneofName = "TTSAction",
        schemaIndex = 1,
    )
    val stop: ZPInputParam? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        oneofName = "TTSAction",
        schemaIndex = 2,
    )
    val resume: ZPInputParam? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        oneofName = "TTSAction",
        schemaIndex = 3,
    )
    val pause: ZPInputParam? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPTextToSpeechAction${'$'}ZPConfiguration#ADAPTER",
        oneofName = "TTSAction",
        schemaIndex = 4,
    )
    val configuration: ZPConfiguration? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPTextToSpeechAction, Nothing>(ADAPTER, unknownFields) {
    /**
     * The one-of rule is enforced at runtime in init rather than by the types, so every way of
     * creating an instance passes through it and no instance can hold two branches at once.
     */
    init {
        // listOfNotNull drops the absent branches, so size counts only the set ones. All null
        // gives 0 and passes, and speak plus pause gives 2, so require throws
        // IllegalArgumentException with the message below. An action with nothing set is allowed
        // and encodes to just its unknown fields.
        require(listOfNotNull(speak, stop, resume, pause, configuration).size <= 1) {
            "At most one of speak, stop, resume, pause, configuration may be non-null"
        }
    }

    /**
     * Builders are unavailable for this type: newBuilder always throws AssertionError, and its
     * Nothing return type tells callers it never returns normally. Use the constructor or copy,
     * which also goes through init, so calling copy(stop = x) on an action that already has speak
     * set throws.
     */
    @Deprecated("Builders are not available")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Creates and returns a copy of this with the specified parameters.
     */
    public fun copy(
        speak: ZPSpeak? = this.speak,
        stop: ZPInputParam? = this.stop,
        resume: ZPInputParam? = this.resume,
        pause: ZPInputParam? = this.pause,
        configuration: ZPConfiguration? = this.configuration,
        unknownFields: ByteString = this.unknownFields,
    ): ZPTextToSpeechAction = ZPTextToSpeechAction(speak, stop, resume, pause, configuration, unknownFields)

    /**
     * Checks for equality.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut, which returns before any nested field is compared.
        if (other === this) return true
        if (other !is ZPTextToSpeechAction) return false
        // Unknown fields are compared first, so two actions with identical known branches are
        // still unequal if one kept extra unrecognized bytes from decoding.
        if (unknownFields != other.unknownFields) return false
        // Nested messages and input parameters compare through their own equals, and two nulls
        // count as equal, so two empty actions without unknown bytes are equal.
        if (speak != other.speak) return false
        if (stop != other.stop) return false
        if (resume != other.resume) return false
        if (pause != other.pause) return false
        if (configuration != other.configuration) return false
        return true
    }

    /**
     * Calculates the hash code of this.
     */
    override fun hashCode(): Int {
        // hashCode here is the cached value kept by the Message base class, which starts at 0. All
        // properties are vals, so once a hash is computed it stays valid for the instance.
        var result = hashCode
        // Zero doubles as "not yet computed", so a message whose hash comes out as exactly 0 is
        // recomputed on every call, always with the same result.
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. Example: unknown-fields hash 5 and only speak set with hash 2
            // gives 5*37+2 = 187, then 6919, 256003, 9472111 and 350468107 after the four empty
            // branches.
            result = unknownFields.hashCode() * 37 + (speak?.hashCode() ?: 0)
            result = result * 37 + (stop?.hashCode() ?: 0)
            result = result * 37 + (resume?.hashCode() ?: 0)
            result = result * 37 + (pause?.hashCode() ?: 0)
            result = result * 37 + (configuration?.hashCode() ?: 0)
            // The hash uses exactly the fields that equals compares, so equal messages get equal
            // hashes. Storing it lets later calls skip the loop.
            hashCode = result
        }
        return result
    }

    /**
     * Returns a string representation of this.
     */
    override fun toString(): String {
        // Only set branches are listed, and unknown fields are never printed. An empty action
        // prints ZPTextToSpeechAction{}, and a stop-only action prints
        // ZPTextToSpeechAction{stop=…} using ZPInputParam's own toString.
        val result = mutableListOf<String>()
        if (speak != null) result += """speak=$speak"""
        if (stop != null) result += """stop=$stop"""
        if (resume != null) result += """resume=$resume"""
        if (pause != null) result += """pause=$pause"""
        if (configuration != null) result += """configuration=$configuration"""
        return result.joinToString(prefix = "ZPTextToSpeechAction{", separator = ", ", postfix = "}")
    }

    /**
     * Configures the TTS engine with specified properties.
     *
     * @constructor
     * @property textToSpeechId Text to speech id.
     * @property speedRate Speech's speed rate.
     * @property pitch Speech's pitch.
     * @param unknownFields The unknown fields, if any.
     */
    class ZPConfiguration(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val textToSpeechId: ZPInputParam? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val speedRate: ZPInputParam? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val pitch: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ZPConfiguration, Nothing>(ADAPTER, unknownFields) {
        /**
         * ZPConfiguration holds three optional input parameters with no init check, so any
         * combination is valid, including all null. As with the outer type, newBuilder always
         * throws AssertionError.
         */
        @Deprecated("Builders are not available")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Creates and returns a copy of this with the specified parameters.
         */
        public fun copy(
            textToSpeechId: ZPInputParam? = this.textToSpeechId,
            speedRate: ZPInputParam? = this.speedRate,
            pitch: ZPInputParam? = this.pitch,
            unknownFields: ByteString = this.unknownFields,
        ): ZPConfiguration = ZPConfiguration(textToSpeechId, speedRate, pitch, unknownFields)

        /**
         * Checks for equality.
         */
        override fun equals(other: Any?): Boolean {
            // Same identity shortcut as the outer equals.
            if (other === this) return true
            if (other !is ZPConfiguration) return false
            // Unknown bytes are compared first, then each field in tag order, with null equal only
            // to null.
            if (unknownFields != other.unknownFields) return false
            if (textToSpeechId != other.textToSpeechId) return false
            if (speedRate != other.speedRate) return false
            if (pitch != other.pitch) return false
            return true
        }

        /**
         * Calculates the hash code of this.
         */
        override fun hashCode(): Int {
            // Cached hash, as in the outer type. With unknown-fields hash 0 and only pitch set at
            // hash 4, the steps give 0, then 0, then 0*37+4 = 4, which is stored. If every part
            // hashed to 0, the result 0 would be recomputed on each call.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode() * 37 + (textToSpeechId?.hashCode() ?: 0)
                result = result * 37 + (speedRate?.hashCode() ?: 0)
                result = result * 37 + (pitch?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Returns a string representation of this.
         */
        override fun toString(): String {
            // Lists the non-null fields in tag order. With all fields null the output is
            // ZPConfiguration{}.
            val result = mutableListOf<String>()
            if (textToSpeechId != null) result += """textToSpeechId=$textToSpeechId"""
            if (speedRate != null) result += """speedRate=$speedRate"""
            if (pitch != null) result += """pitch=$pitch"""
            return result.joinToString(prefix = "ZPConfiguration{", separator = ", ", postfix = "}")
        }

        /**
         * ADAPTER is the codec passed to the Message base class in the class header, so size,
         * encode, decode and redact for this type all run through it.
         */
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<ZPConfiguration> = object : ProtoAdapter<ZPConfiguration>(
                FieldEncoding.LENGTH_DELIMITED,
                ZPConfiguration::class,
                null,
                Syntax.PROTO_3,
            ) {
                /**
                 * Returns the encoded size of [value].
                 */
                override fun encodedSize(`value`: ZPConfiguration): Int {
                    // Starts from the raw byte count of the preserved unknown fields, because
                    // encode writes them back verbatim. Each present field adds its tag, length
                    // prefix and body through encodedSizeWithTag, and absent fields add nothing.
                    // The total must match what both encode methods write, because an enclosing
                    // message writes it as the length prefix.
                    var size = value.unknownFields.size
                    if (value.textToSpeechId != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.textToSpeechId)
                    if (value.speedRate != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.speedRate)
                    if (value.pitch != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.pitch)
                    return size
                }

                /**
                 * Encodes [value] into the given [writer].
                 */
                override fun encode(writer: ProtoWriter, `value`: ZPConfiguration) {
                    // Forward writer: known fields go out in ascending tag order, nulls are
                    // skipped, and unknown bytes follow at the end.
                    if (value.textToSpeechId != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.textToSpeechId)
                    if (value.speedRate != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.speedRate)
                    if (value.pitch != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.pitch)
                    // Writing the unknown bytes back unchanged lets a decoded message carrying
                    // fields this class does not know re-encode without losing them.
                    writer.writeBytes(value.unknownFields)
                }

                /**
                 * Encodes [value] into the given [writer].
                 */
                override fun encode(writer: ReverseProtoWriter, `value`: ZPConfiguration) {
                    // The reverse writer fills its output back to front, so the steps run in the
                    // opposite order: unknown bytes first, then tags 3, 2 and 1. The finished
                    // bytes read tag 1, 2, 3, then unknown, the same as the forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.pitch != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.pitch)
                    if (value.speedRate != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.speedRate)
                    if (value.textToSpeechId != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.textToSpeechId)
                }

                /**
                 * Decodes a message of type [ZPConfiguration] from the given [reader].
                 */
                override fun decode(reader: ProtoReader): ZPConfiguration {
                    // Every field starts as null, so a tag absent from the input leaves its
                    // property null rather than a default instance.
                    var textToSpeechId: ZPInputParam? = null
                    var speedRate: ZPInputParam? = null
                    var pitch: ZPInputParam? = null
                    // forEachTag reads field headers until this message's bytes end and returns
                    // the bytes collected by readUnknownField, which become unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // A tag that appears twice is decoded both times, and the later value
                            // replaces the earlier because each branch is a plain assignment.
                            1 -> textToSpeechId = ZPInputParam.ADAPTER.decode(reader)
                            2 -> speedRate = ZPInputParam.ADAPTER.decode(reader)
                            // Tags other than 1, 2 and 3 go to readUnknownField, which keeps their
                            // bytes instead of failing, so input with extra fields still decodes.
                            3 -> pitch = ZPInputParam.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // ZPConfiguration has no cross-field check, so this construction accepts
                    // whatever combination was read.
                    return ZPConfiguration(
                        textToSpeechId = textToSpeechId,
                        speedRate = speedRate,
                        pitch = pitch,
                        unknownFields = unknownFields,
                    )
                }

                /**
                 * Returns a deep copy of [value].
                 */
                override fun redact(`value`: ZPConfiguration): ZPConfiguration = value.copy(
                    textToSpeechId = value.textToSpeechId?.let(ZPInputParam.ADAPTER::redact),
                    speedRate = value.speedRate?.let(ZPInputParam.ADAPTER::redact),
                    pitch = value.pitch?.let(ZPInputParam.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed serialization id for Java serialization of this message class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Speaks the text.
     *
     * @constructor
     * @property textToSpeechId Unique ID of the text to speech (optional).
     * @property text The text to speak.
     * @property onSpeak Action to be performed when the text is spoken.
     * @property onComplete Action to be performed when the text speaking is
     * completed.
     * @property onPause Action to be performed when the speaking of the text is
     * paused.
     * @property onResume Action to be performed when the speaking of the text is
     * paused and now resumed
     * @property onStop Action to be performed when the speaking of the text has
     * been canceled or stopped.
     * @property onError Action to be performed when an error occurs in the speaking
     * of the text.
     * @property getCurrentState Gives the current TTS's state.
     * @param unknownFields The unknown fields, if any.
     */
    class ZPSpeak(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val textToSpeechId: ZPInputParam? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val text: ZPInputParam? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val onSpeak: ZPAction? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val onComplete: ZPAction? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val onPause: ZPAction? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val onResume: ZPAction? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val onStop: ZPAction? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val onError: ZPAction? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8,
        )
        val getCurrentState: ZPAction? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ZPSpeak, Nothing>(ADAPTER, unknownFields) {
        // ZPSpeak bundles two input parameters (an id and the text) with seven optional follow-up
        // actions. Nothing constrains them against each other, so all nine may be set together or
        // all left null. newBuilder always throws AssertionError here too.
        @Deprecated("Builders are not available")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Creates and returns a copy of this with the specified parameters.
         */
        public fun copy(
            textToSpeechId: ZPInputParam? = this.textToSpeechId,
            text: ZPInputParam? = this.text,
            onSpeak: ZPAction? = this.onSpeak,
            onComplete: ZPAction? = this.onComplete,
            onPause: ZPAction? = this.onPause,
            onResume: ZPAction? = this.onResume,
            onStop: ZPAction? = this.onStop,
            onError: ZPAction? = this.onError,
            getCurrentState: ZPAction? = this.getCurrentState,
            unknownFields: ByteString = this.unknownFields,
        ): ZPSpeak = ZPSpeak(
            textToSpeechId,
            text,
            onSpeak,
            onComplete,
            onPause,
            onResume,
            onStop,
            onError,
            getCurrentState,
            unknownFields
        )

        /**
         * Checks for equality.
         */
        override fun equals(other: Any?): Boolean {
            // Identity shortcut before any field comparison.
            if (other === this) return true
            if (other !is ZPSpeak) return false
            // Unknown bytes are compared first, so a decoded ZPSpeak that kept unrecognized fields
            // differs from a constructed one with the same known values.
            if (unknownFields != other.unknownFields) return false
            // The remaining nine checks cover every property in tag order. Nested ZPAction values
            // compare through their own equals, and null equals only null.
            if (textToSpeechId != other.textToSpeechId) return false
            if (text != other.text) return false
            if (onSpeak != other.onSpeak) return false
            if (onComplete != other.onComplete) return false
            if (onPause != other.onPause) return false
            if (onResume != other.onResume) return false
            if (onStop != other.onStop) return false
            if (onError != other.onError) return false
            if (getCurrentState != other.getCurrentState) return false
            return true
        }

        /**
         * Calculates the hash code of this.
         */
        override fun hashCode(): Int {
            // Cached hash as in the other types. With nine steps the value can pass the Int range
            // and wrap: with unknown hash 1 and only text at hash 3, the running value goes 37,
            // 1372, 50764, 1878268, 69495916, then 2571348892, which wraps to -1723618404 before
            // the last three steps.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode() * 37 + (textToSpeechId?.hashCode() ?: 0)
                result = result * 37 + (text?.hashCode() ?: 0)
                result = result * 37 + (onSpeak?.hashCode() ?: 0)
                result = result * 37 + (onComplete?.hashCode() ?: 0)
                result = result * 37 + (onPause?.hashCode() ?: 0)
                result = result * 37 + (onResume?.hashCode() ?: 0)
                result = result * 37 + (onStop?.hashCode() ?: 0)
                result = result * 37 + (onError?.hashCode() ?: 0)
                result = result * 37 + (getCurrentState?.hashCode() ?: 0)
                // Stored so later calls return at once. It covers the same fields equals compares,
                // so equal messages hash alike.
                hashCode = result
            }
            return result
        }

        /**
         * Returns a string representation of this.
         */
        override fun toString(): String {
            // Set fields are listed in tag order, and nested ZPAction values print through their
            // own toString. An empty ZPSpeak prints ZPSpeak{}.
            val result = mutableListOf<String>()
            if (textToSpeechId != null) result += """textToSpeechId=$textToSpeechId"""
            if (text != null) result += """text=$text"""
            if (onSpeak != null) result += """onSpeak=$onSpeak"""
            if (onComplete != null) result += """onComplete=$onComplete"""
            if (onPause != null) result += """onPause=$onPause"""
            if (onResume != null) result += """onResume=$onResume"""
            if (onStop != null) result += """onStop=$onStop"""
            if (onError != null) result += """onError=$onError"""
            if (getCurrentState != null) result += """getCurrentState=$getCurrentState"""
            return result.joinToString(prefix = "ZPSpeak{", separator = ", ", postfix = "}")
        }

        // ZPSpeak's codec, handed to the Message base class in the class header and named by the
        // "ZPSpeak#ADAPTER" string in the outer type's speak annotation.
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<ZPSpeak> = object : ProtoAdapter<ZPSpeak>(
                FieldEncoding.LENGTH_DELIMITED,
                ZPSpeak::class,
                null,
                Syntax.PROTO_3,
            ) {
                /**
                 * Returns the encoded size of [value].
                 */
                override fun encodedSize(`value`: ZPSpeak): Int {
                    // Same scheme as ZPConfiguration across nine fields: unknown byte count plus
                    // each present field's tagged size. Every line here must match a write in both
                    // encode methods, or the length prefix an enclosing message writes will be
                    // wrong.
                    var size = value.unknownFields.size
                    if (value.textToSpeechId != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.textToSpeechId)
                    if (value.text != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.text)
                    if (value.onSpeak != null) size += ZPAction.ADAPTER.encodedSizeWithTag(3, value.onSpeak)
                    if (value.onComplete != null) size += ZPAction.ADAPTER.encodedSizeWithTag(4, value.onComplete)
                    if (value.onPause != null) size += ZPAction.ADAPTER.encodedSizeWithTag(5, value.onPause)
                    if (value.onResume != null) size += ZPAction.ADAPTER.encodedSizeWithTag(6, value.onResume)
                    if (value.onStop != null) size += ZPAction.ADAPTER.encodedSizeWithTag(7, value.onStop)
                    if (value.onError != null) size += ZPAction.ADAPTER.encodedSizeWithTag(8, value.onError)
                    if (value.getCurrentState != null) size += ZPAction.ADAPTER.encodedSizeWithTag(9, value.getCurrentState)
                    return size
                }

                /**
                 * Encodes [value] into the given [writer].
                 */
                override fun encode(writer: ProtoWriter, `value`: ZPSpeak) {
                    // Forward order: tags 1 to 9 ascending, skipping nulls, then the unknown
                    // bytes.
                    if (value.textToSpeechId != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.textToSpeechId)
                    if (value.text != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.text)
                    if (value.onSpeak != null) ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onSpeak)
                    if (value.onComplete != null) ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onComplete)
                    if (value.onPause != null) ZPAction.ADAPTER.encodeWithTag(writer, 5, value.onPause)
                    if (value.onResume != null) ZPAction.ADAPTER.encodeWithTag(writer, 6, value.onResume)
                    if (value.onStop != null) ZPAction.ADAPTER.encodeWithTag(writer, 7, value.onStop)
                    if (value.onError != null) ZPAction.ADAPTER.encodeWithTag(writer, 8, value.onError)
                    if (value.getCurrentState != null) ZPAction.ADAPTER.encodeWithTag(writer, 9, value.getCurrentState)
                    // Unknown bytes go last, matching their position in the reverse encode below.
                    writer.writeBytes(value.unknownFields)
                }

                /**
                 * Encodes [value] into the given [writer].
                 */
                override fun encode(writer: ReverseProtoWriter, `value`: ZPSpeak) {
                    // Reverse writer: the same fields in the opposite order, starting with the
                    // unknown bytes and ending with tag 1, so the resulting byte sequence equals
                    // the forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.getCurrentState != null) ZPAction.ADAPTER.encodeWithTag(writer, 9, value.getCurrentState)
                    if (value.onError != null) ZPAction.ADAPTER.encodeWithTag(writer, 8, value.onError)
                    if (value.onStop != null) ZPAction.ADAPTER.encodeWithTag(writer, 7, value.onStop)
                    if (value.onResume != null) ZPAction.ADAPTER.encodeWithTag(writer, 6, value.onResume)
                    if (value.onPause != null) ZPAction.ADAPTER.encodeWithTag(writer, 5, value.onPause)
                    if (value.onComplete != null) ZPAction.ADAPTER.encodeWithTag(writer, 4, value.onComplete)
                    if (value.onSpeak != null) ZPAction.ADAPTER.encodeWithTag(writer, 3, value.onSpeak)
                    if (value.text != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.text)
                    if (value.textToSpeechId != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.textToSpeechId)
                }

                /**
                 * Decodes a message of type [ZPSpeak] from the given [reader].
                 */
                override fun decode(reader: ProtoReader): ZPSpeak {
                    // All nine locals start null, so any field missing from the input stays null
                    // on the result.
                    var textToSpeechId: ZPInputParam? = null
                    var text: ZPInputParam? = null
                    var onSpeak: ZPAction? = null
                    var onComplete: ZPAction? = null
                    var onPause: ZPAction? = null
                    var onResume: ZPAction? = null
                    var onStop: ZPAction? = null
                    var onError: ZPAction? = null
                    var getCurrentState: ZPAction? = null
                    // forEachTag loops until the end of this message and returns the collected
                    // unknown-field bytes.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // These tag numbers must match the WireField annotations and both
                            // encode methods. If a tag changed in only one place, that field would
                            // decode into unknownFields instead of its property.
                            1 -> textToSpeechId = ZPInputParam.ADAPTER.decode(reader)
                            2 -> text = ZPInputParam.ADAPTER.decode(reader)
                            3 -> onSpeak = ZPAction.ADAPTER.decode(reader)
                            4 -> onComplete = ZPAction.ADAPTER.decode(reader)
                            5 -> onPause = ZPAction.ADAPTER.decode(reader)
                            6 -> onResume = ZPAction.ADAPTER.decode(reader)
                            7 -> onStop = ZPAction.ADAPTER.decode(reader)
                            8 -> onError = ZPAction.ADAPTER.decode(reader)
                            // A repeated tag keeps only the last decoded value, since each branch
                            // overwrites its local.
                            9 -> getCurrentState = ZPAction.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // ZPSpeak has no init check, so every decoded combination is accepted.
                    return ZPSpeak(
                        textToSpeechId = textToSpeechId,
                        text = text,
                        onSpeak = onSpeak,
                        onComplete = onComplete,
                        onPause = onPause,
                        onResume = onResume,
                        onStop = onStop,
                        onError = onError,
                        getCurrentState = getCurrentState,
                        unknownFields = unknownFields,
                    )
                }

                /**
                 * Returns a deep copy of [value].
                 */
                override fun redact(`value`: ZPSpeak): ZPSpeak = value.copy(
                    textToSpeechId = value.textToSpeechId?.let(ZPInputParam.ADAPTER::redact),
                    text = value.text?.let(ZPInputParam.ADAPTER::redact),
                    onSpeak = value.onSpeak?.let(ZPAction.ADAPTER::redact),
                    onComplete = value.onComplete?.let(ZPAction.ADAPTER::redact),
                    onPause = value.onPause?.let(ZPAction.ADAPTER::redact),
                    onResume = value.onResume?.let(ZPAction.ADAPTER::redact),
                    onStop = value.onStop?.let(ZPAction.ADAPTER::redact),
                    onError = value.onError?.let(ZPAction.ADAPTER::redact),
                    getCurrentState = value.getCurrentState?.let(ZPAction.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed serialization id for Java serialization of ZPSpeak.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * The outer codec. It delegates each branch to ZPSpeak.ADAPTER, ZPConfiguration.ADAPTER or
     * ZPInputParam.ADAPTER, so a change to a nested type's encoding is picked up here
     * automatically.
     */
    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPTextToSpeechAction> = object : ProtoAdapter<ZPTextToSpeechAction>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPTextToSpeechAction::class,
            null,
            Syntax.PROTO_3,
        ) {
            /**
             * Returns the encoded size of [value].
             */
            override fun encodedSize(`value`: ZPTextToSpeechAction): Int {
                // Because init allows at most one branch, the total is the unknown byte count plus
                // at most one tagged field size, or just the unknown byte count for an empty
                // action.
                var size = value.unknownFields.size
                if (value.speak != null) size += ZPTextToSpeechAction.ZPSpeak.ADAPTER.encodedSizeWithTag(1, value.speak)
                if (value.stop != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.stop)
                if (value.resume != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.resume)
                if (value.pause != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.pause)
                // The nested adapter's encodedSizeWithTag includes the configuration's own length
                // prefix, so this sum matches the bytes encode writes for tag 5.
                if (value.configuration != null) size += ZPTextToSpeechAction.ZPConfiguration.ADAPTER.encodedSizeWithTag(5,
                        value.configuration)
                return size
            }

            /**
             * Encodes [value] into the given [writer].
             */
            override fun encode(writer: ProtoWriter, `value`: ZPTextToSpeechAction) {
                // Forward writer. With the one-of rule, at most one of these five writes fires,
                // followed by the unknown bytes.
                if (value.speak != null) ZPTextToSpeechAction.ZPSpeak.ADAPTER.encodeWithTag(writer, 1, value.speak)
                if (value.stop != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.stop)
                if (value.resume != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.resume)
                if (value.pause != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.pause)
                if (value.configuration != null) ZPTextToSpeechAction.ZPConfiguration.ADAPTER.encodeWithTag(writer, 5,
                        value.configuration)
                // Unknown bytes kept from decoding are appended unchanged, so re-encoding
                // preserves them.
                writer.writeBytes(value.unknownFields)
            }

            /**
             * Encodes [value] into the given [writer].
             */
            override fun encode(writer: ReverseProtoWriter, `value`: ZPTextToSpeechAction) {
                // Reverse writer: unknown bytes first, then tags 5 down to 1, giving the same
                // final byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.configuration != null) ZPTextToSpeechAction.ZPConfiguration.ADAPTER.encodeWithTag(writer, 5,
                        value.configuration)
                if (value.pause != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.pause)
                if (value.resume != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.resume)
                if (value.stop != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.stop)
                if (value.speak != null) ZPTextToSpeechAction.ZPSpeak.ADAPTER.encodeWithTag(writer, 1, value.speak)
            }

            /**
             * Decodes a message of type [ZPTextToSpeechAction] from the given [reader].
             */
            override fun decode(reader: ProtoReader): ZPTextToSpeechAction {
                // Each branch gets its own local, so the loop below can fill more than one of them
                // if the input carries several branch tags.
                var speak: ZPTextToSpeechAction.ZPSpeak? = null
                var stop: ZPInputParam? = null
                var resume: ZPInputParam? = null
                var pause: ZPInputParam? = null
                var configuration: ZPTextToSpeechAction.ZPConfiguration? = null
                // forEachTag returns the unknown bytes gathered by readUnknownField for tags other
                // than 1 to 5.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If input holds two different branch tags, such as 1 then 2, both locals
                        // are filled, and the constructor call below then throws
                        // IllegalArgumentException from init. A repeated same tag simply replaces
                        // the earlier value.
                        1 -> speak = ZPTextToSpeechAction.ZPSpeak.ADAPTER.decode(reader)
                        2 -> stop = ZPInputParam.ADAPTER.decode(reader)
                        3 -> resume = ZPInputParam.ADAPTER.decode(reader)
                        4 -> pause = ZPInputParam.ADAPTER.decode(reader)
                        5 -> configuration = ZPTextToSpeechAction.ZPConfiguration.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Construction here runs the one-of check in init, so decoding fails rather than
                // returning an action with two branches.
                return ZPTextToSpeechAction(
                    speak = speak,
                    stop = stop,
                    resume = resume,
                    pause = pause,
                    configuration = configuration,
                    unknownFields = unknownFields,
                )
            }

            /**
             * Returns a deep copy of [value].
             */
            override fun redact(`value`: ZPTextToSpeechAction): ZPTextToSpeechAction = value.copy(
                speak = value.speak?.let(ZPTextToSpeechAction.ZPSpeak.ADAPTER::redact),
                stop = value.stop?.let(ZPInputParam.ADAPTER::redact),
                resume = value.resume?.let(ZPInputParam.ADAPTER::redact),
                pause = value.pause?.let(ZPInputParam.ADAPTER::redact),
                configuration = value.configuration?.let(ZPTextToSpeechAction.ZPConfiguration.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Fixed serialization id for Java serialization of ZPTextToSpeechAction.
         */
        private const val serialVersionUID: Long = 0L
    }
}
