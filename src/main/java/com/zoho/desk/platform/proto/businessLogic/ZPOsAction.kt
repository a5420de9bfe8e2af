/*
 * Holds a protobuf message that describes one device-level request and the value types it carries,
 * built on Wire's Message and ProtoAdapter. The outer ZPOsAction keeps thirteen nullable slots in
 * the ActionType oneof, and its init block rejects any instance with more than one of them set.
 * Each nested message holds ZPInputParam values as inputs or ZPOutput values as result targets,
 * and SystemSettingsScreen maps wire integers to screens. Every type passes its companion ADAPTER
 * to the Message base class, which uses it to encode and decode. copy rebuilds through the
 * constructor, so every check runs again, and hashCode caches its result in the Message base
 * class.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.internal.countNonNull
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPOutput

/**
 * Every slot defaults to null, so ZPOsAction() with no arguments is a valid message with no action
 * selected. Each WireField binds a property to its tag, 1 through 13, and to the ActionType oneof.
 * The adapter strings use ${'$'} to put a literal dollar sign into the text, which gives JVM
 * nested-class names such as ZPOsAction$OpenCaller#ADAPTER. unknownFields keeps the raw bytes of
 * any tags this class does not declare, so they can be carried along unchanged.
 */
class ZPOsAction(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPTextToSpeechAction#ADAPTER",
        oneofName = "ActionType",
        schemaIndex = 0,
    )
    val textToSpeechAction: ZPTextToSpeechAction? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPOsAction${'$'}CopyToClipBoard#ADAPTER",
        oneofName = "ActionType",
        schemaIndex = 1,
    )
    val copyToClipboard: CopyToClipBoard? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPShareSheet#ADAPTER",
        oneofName = "ActionType",
        schemaIndex = 2,
    )
    val openShareSheet: ZPShareSheet? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPOsAction${'$'}OpenCaller#ADAPTER",
        oneofName = "ActionType",
        schemaIndex = 3,
    )
    val openCaller: OpenCaller? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPOsAction${'$'}OpenMessager#ADAPTER",
        oneofName = "ActionType",
        schemaIndex = 4,
    )
    val openMessager: OpenMessager? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPOsAction${'$'}OpenMailer#ADAPTER",
        oneofName = "ActionType",
        schemaIndex = 5,
    )
    val openMailer: OpenMailer? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPOsAction${'$'}GetLocation#ADAPTER",
        oneofName = "ActionType",
        schemaIndex = 6,
    )
    val getCurrentLocation: GetLocation? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPOsAction${'$'}IsAndroid#ADAPTER",
        oneofName = "ActionType",
        schemaIndex = 7,
    )
    val checkIsAndroid: IsAndroid? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPOsAction${'$'}IsIOS#ADAPTER",
        oneofName = "ActionType",
        schemaIndex = 8,
    )
    val checkIsIOS: IsIOS? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPOsAction${'$'}OpenFileWithDefaultApp#ADAPTER",
        oneofName = "ActionType",
        schemaIndex = 9,
    )
    val openFileWithDefaultApp: OpenFileWithDefaultApp? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPOsAction${'$'}OpenSystemSettings#ADAPTER",
        oneofName = "ActionType",
        schemaIndex = 10,
    )
    val openSystemSettings: OpenSystemSettings? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPOsAction${'$'}EnableNotification#ADAPTER",
        oneofName = "ActionType",
        schemaIndex = 11,
    )
    val enableNotification: EnableNotification? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPOsAction${'$'}DisableNotification#ADAPTER",
        oneofName = "ActionType",
        schemaIndex = 12,
    )
    val disableNotification: DisableNotification? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPOsAction, Nothing>(ADAPTER, unknownFields) {
    // countNonNull counts how many of the thirteen arguments are non-null. A count of 0 or 1
    // passes. Setting, for example, both openCaller and openMailer gives a count of 2, and require
    // then throws IllegalArgumentException with the message below. The check runs on every
    // construction, including through copy.
    init {
        // only one member of the ActionType oneof may be set
        require(countNonNull(textToSpeechAction, copyToClipboard, openShareSheet, openCaller, openMessager,
            openMailer, getCurrentLocation, checkIsAndroid, checkIsIOS, openFileWithDefaultApp,
            openSystemSettings, enableNotification, disableNotification) <= 1) {
            "At most one of textToSpeechAction, copyToClipboard, openShareSheet, openCaller, openMessager, openMailer, getCurrentLocation, checkIsAndroid, checkIsIOS, openFileWithDefaultApp, openSystemSettings, enableNotification, disableNotification may be non-null"
        }
    }

    // With DeprecationLevel.ERROR, any Kotlin call to newBuilder fails at compile time rather than
    // at run time.
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    // The return type Nothing records that this method never returns normally: every call throws
    // AssertionError. Use the constructor or copy to build instances instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so callers name only the fields they change.
    // The result goes through the constructor, so the one-of check runs again. For example, on an
    // action whose openCaller is set, copy(openMailer = m) leaves two slots set and throws. You
    // must also pass openCaller = null to switch to a different action.
    fun copy(
        textToSpeechAction: ZPTextToSpeechAction? = this.textToSpeechAction,
        copyToClipboard: CopyToClipBoard? = this.copyToClipboard,
        openShareSheet: ZPShareSheet? = this.openShareSheet,
        openCaller: OpenCaller? = this.openCaller,
        openMessager: OpenMessager? = this.openMessager,
        openMailer: OpenMailer? = this.openMailer,
        getCurrentLocation: GetLocation? = this.getCurrentLocation,
        checkIsAndroid: IsAndroid? = this.checkIsAndroid,
        checkIsIOS: IsIOS? = this.checkIsIOS,
        openFileWithDefaultApp: OpenFileWithDefaultApp? = this.openFileWithDefaultApp,
        openSystemSettings: OpenSystemSettings? = this.openSystemSettings,
        enableNotification: EnableNotification? = this.enableNotification,
        disableNotification: DisableNotification? = this.disableNotification,
        unknownFields: ByteString = this.unknownFields
    ): ZPOsAction = ZPOsAction(textToSpeechAction,
        copyToClipboard,
        openShareSheet, openCaller, openMessager, openMailer, getCurrentLocation, checkIsAndroid,
        checkIsIOS, openFileWithDefaultApp, openSystemSettings, enableNotification,
        disableNotification,
        unknownFields)

    // The checks run cheapest first: reference identity, then the type, then unknownFields, then
    // each slot in tag order. Two actions with the same selected action but different unknown
    // bytes therefore compare unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPOsAction) return false
        if (unknownFields != other.unknownFields) return false
        // Each slot comparison uses the nested type's own equals, so equality reaches down through
        // the whole message tree.
        if (textToSpeechAction != other.textToSpeechAction) return false
        if (copyToClipboard != other.copyToClipboard) return false
        if (openShareSheet != other.openShareSheet) return false
        if (openCaller != other.openCaller) return false
        if (openMessager != other.openMessager) return false
        if (openMailer != other.openMailer) return false
        if (getCurrentLocation != other.getCurrentLocation) return false
        if (checkIsAndroid != other.checkIsAndroid) return false
        if (checkIsIOS != other.checkIsIOS) return false
        if (openFileWithDefaultApp != other.openFileWithDefaultApp) return false
        if (openSystemSettings != other.openSystemSettings) return false
        if (enableNotification != other.enableNotification) return false
        if (disableNotification != other.disableNotification) return false
        return true
    }

    // Starts from the unknownFields hash and folds in each slot in tag order as result * 37 +
    // slotHash, with 0 standing for null. For example, if only openCaller is set, with hash c, and
    // the unknownFields hash is u, the result is u*37^13 + c*37^9, wrapping on Int overflow.
    override fun hashCode(): Int {
        var result = super.hashCode
        // A value of 0 in the base-class field means no hash has been stored yet. A message whose
        // real hash works out to 0 is therefore recomputed on every call, although the answer is
        // the same each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (textToSpeechAction?.hashCode() ?: 0)
            result = result * 37 + (copyToClipboard?.hashCode() ?: 0)
            result = result * 37 + (openShareSheet?.hashCode() ?: 0)
            result = result * 37 + (openCaller?.hashCode() ?: 0)
            result = result * 37 + (openMessager?.hashCode() ?: 0)
            result = result * 37 + (openMailer?.hashCode() ?: 0)
            result = result * 37 + (getCurrentLocation?.hashCode() ?: 0)
            result = result * 37 + (checkIsAndroid?.hashCode() ?: 0)
            result = result * 37 + (checkIsIOS?.hashCode() ?: 0)
            result = result * 37 + (openFileWithDefaultApp?.hashCode() ?: 0)
            result = result * 37 + (openSystemSettings?.hashCode() ?: 0)
            result = result * 37 + (enableNotification?.hashCode() ?: 0)
            result = result * 37 + (disableNotification?.hashCode() ?: 0)
            // Stores the hash in the Message base class so later calls return straight from the
            // read above. This is valid because every property here is a val.
            super.hashCode = result
        }
        return result
    }

    // Only non-null slots are listed, so with one action set the output looks like
    // ZPOsAction{openCaller=OpenCaller{...}}. Unknown fields never appear.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (textToSpeechAction != null) result += """textToSpeechAction=$textToSpeechAction"""
        if (copyToClipboard != null) result += """copyToClipboard=$copyToClipboard"""
        if (openShareSheet != null) result += """openShareSheet=$openShareSheet"""
        if (openCaller != null) result += """openCaller=$openCaller"""
        if (openMessager != null) result += """openMessager=$openMessager"""
        if (openMailer != null) result += """openMailer=$openMailer"""
        if (getCurrentLocation != null) result += """getCurrentLocation=$getCurrentLocation"""
        if (checkIsAndroid != null) result += """checkIsAndroid=$checkIsAndroid"""
        if (checkIsIOS != null) result += """checkIsIOS=$checkIsIOS"""
        if (openFileWithDefaultApp != null) result +=
            """openFileWithDefaultApp=$openFileWithDefaultApp"""
        if (openSystemSettings != null) result += """openSystemSettings=$openSystemSettings"""
        if (enableNotification != null) result += """enableNotification=$enableNotification"""
        if (disableNotification != null) result += """disableNotification=$disableNotification"""
        // With no slot set, the list is empty and joinToString yields just ZPOsAction{}.
        return result.joinToString(prefix = "ZPOsAction{", separator = ", ", postfix = "}")
    }

    // Wraps a single ZPInputParam, content, under tag 1. OMIT_IDENTITY means a null content is
    // simply not written, so a null value and an absent field look the same on the wire.
    class CopyToClipBoard(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val content: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<CopyToClipBoard, Nothing>(ADAPTER, unknownFields) {
        /**
         * Same compile-time block on builders as on the outer message.
         */
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        /**
         * Always throws, exactly like the outer newBuilder.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Returns a new instance. Passing no arguments gives an equal but separate object.
         */
        fun copy(content: ZPInputParam? = this.content, unknownFields: ByteString =
            this.unknownFields): CopyToClipBoard = CopyToClipBoard(content, unknownFields)

        /**
         * Two instances are equal only when both their unknown bytes and their content match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is CopyToClipBoard) return false
            if (unknownFields != other.unknownFields) return false
            if (content != other.content) return false
            return true
        }

        /**
         * Hash is u*37 + contentHash, where u is the unknownFields hash and a null content counts
         * as 0. For example, u = 5 and contentHash = 2 give 187. The result is cached just as in
         * the outer class.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (content?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * A null content gives CopyToClipBoard{}, because only non-null fields are listed.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (content != null) result += """content=$content"""
            return result.joinToString(prefix = "CopyToClipBoard{", separator = ", ", postfix = "}")
        }

        /**
         * The companion builds the adapter that the constructor hands to Message.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<CopyToClipBoard> = CopyToClipBoardAdapter(
                 FieldEncoding.LENGTH_DELIMITED,
                CopyToClipBoard::class,
                Syntax.PROTO_3,
            )

            /**
             * Fixes the serialization version of this Serializable message at 0.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Holds the number to dial as a single ZPInputParam under tag 1. Its shape matches
    // CopyToClipBoard, but because it is a different class, equals never matches across the two.
    class OpenCaller(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val phoneNumber: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<OpenCaller, Nothing>(ADAPTER, unknownFields) {
        /**
         * Builders are blocked at compile time here as well.
         */
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        /**
         * Always throws AssertionError.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Rebuilds with the given phoneNumber and unknown bytes, each defaulting to the current
         * value.
         */
        fun copy(phoneNumber: ZPInputParam? = this.phoneNumber, unknownFields: ByteString =
            this.unknownFields): OpenCaller = OpenCaller(phoneNumber, unknownFields)

        /**
         * Compares the unknown bytes first, then phoneNumber.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OpenCaller) return false
            if (unknownFields != other.unknownFields) return false
            if (phoneNumber != other.phoneNumber) return false
            return true
        }

        /**
         * Computes u*37 + phoneHash once and then serves the stored value from the base class.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (phoneNumber?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints OpenCaller{} when phoneNumber is null.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (phoneNumber != null) result += """phoneNumber=$phoneNumber"""
            return result.joinToString(prefix = "OpenCaller{", separator = ", ", postfix = "}")
        }

        /**
         * The adapter is created with LENGTH_DELIMITED encoding and proto3 syntax for OpenCaller.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OpenCaller> = OpenCallerAdapter(
                 FieldEncoding.LENGTH_DELIMITED,
                OpenCaller::class,
                Syntax.PROTO_3,
            )

            /**
             * Serialization version for OpenCaller.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Pairs a phoneNumber under tag 1 with message content under tag 2. Only phoneNumber carries
    // OMIT_IDENTITY; content keeps the default label. Both are nullable and independent, so either
    // may be set alone.
    class OpenMessager(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val phoneNumber: ZPInputParam? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            schemaIndex = 1,
        )
        val content: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<OpenMessager, Nothing>(ADAPTER, unknownFields) {
        /**
         * Compile-time block on builders.
         */
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        /**
         * Always throws AssertionError.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Parameters follow tag order, phoneNumber then content, matching the constructor's
         * positional order used in the call.
         */
        fun copy(
            phoneNumber: ZPInputParam? = this.phoneNumber,
            content: ZPInputParam? = this.content,
            unknownFields: ByteString = this.unknownFields
        ): OpenMessager = OpenMessager(phoneNumber, content, unknownFields)

        /**
         * Equal only when the unknown bytes, phoneNumber and content all match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OpenMessager) return false
            if (unknownFields != other.unknownFields) return false
            if (phoneNumber != other.phoneNumber) return false
            if (content != other.content) return false
            return true
        }

        /**
         * Folds in two fields: u*37^2 + phoneHash*37 + contentHash. For example, with u = 1, phone
         * 2 and content 3, that is 1369 + 74 + 3 = 1446.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (phoneNumber?.hashCode() ?: 0)
                result = result * 37 + (content?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Fields appear in tag order and null ones are skipped, so OpenMessager{content=...} is
         * possible without a phone number.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (phoneNumber != null) result += """phoneNumber=$phoneNumber"""
            if (content != null) result += """content=$content"""
            return result.joinToString(prefix = "OpenMessager{", separator = ", ", postfix = "}")
        }

        /**
         * Adapter for OpenMessager, length-delimited and proto3.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OpenMessager> = OpenMessagerAdapter(
                 FieldEncoding.LENGTH_DELIMITED,
                OpenMessager::class,
                Syntax.PROTO_3,
            )

            /**
             * Serialization version for OpenMessager.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Gathers the six mail inputs under tags 1 to 6. Only toMailId is marked OMIT_IDENTITY; the
    // other five use the default label. Every field is a nullable ZPInputParam, and none is
    // required by this class.
    class OpenMailer(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val toMailId: ZPInputParam? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            schemaIndex = 1,
        )
        val ccMailId: ZPInputParam? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            schemaIndex = 2,
        )
        val bccMailId: ZPInputParam? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            schemaIndex = 3,
        )
        val subject: ZPInputParam? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            schemaIndex = 4,
        )
        val body: ZPInputParam? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            schemaIndex = 5,
        )
        val attachment: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<OpenMailer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Compile-time block on builders.
         */
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        /**
         * Always throws AssertionError.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Positional order in the constructor call must match the declared order (to, cc, bcc,
         * subject, body, attachment), because every parameter has the same type and a swap would
         * still compile.
         */
        fun copy(
            toMailId: ZPInputParam? = this.toMailId,
            ccMailId: ZPInputParam? = this.ccMailId,
            bccMailId: ZPInputParam? = this.bccMailId,
            subject: ZPInputParam? = this.subject,
            body: ZPInputParam? = this.body,
            attachment: ZPInputParam? = this.attachment,
            unknownFields: ByteString = this.unknownFields
        ): OpenMailer = OpenMailer(toMailId, ccMailId, bccMailId, subject, body,
            attachment,
            unknownFields)

        /**
         * Walks all six fields after the unknown bytes. The first mismatch returns false.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OpenMailer) return false
            if (unknownFields != other.unknownFields) return false
            if (toMailId != other.toMailId) return false
            if (ccMailId != other.ccMailId) return false
            if (bccMailId != other.bccMailId) return false
            if (subject != other.subject) return false
            if (body != other.body) return false
            if (attachment != other.attachment) return false
            return true
        }

        /**
         * Six folds give u*37^6 plus each field hash times a power of 37 that falls with tag
         * order. Only attachment, the last field, enters with a factor of 1.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (toMailId?.hashCode() ?: 0)
                result = result * 37 + (ccMailId?.hashCode() ?: 0)
                result = result * 37 + (bccMailId?.hashCode() ?: 0)
                result = result * 37 + (subject?.hashCode() ?: 0)
                result = result * 37 + (body?.hashCode() ?: 0)
                result = result * 37 + (attachment?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Lists only the mail parts that are set, in tag order.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (toMailId != null) result += """toMailId=$toMailId"""
            if (ccMailId != null) result += """ccMailId=$ccMailId"""
            if (bccMailId != null) result += """bccMailId=$bccMailId"""
            if (subject != null) result += """subject=$subject"""
            if (body != null) result += """body=$body"""
            if (attachment != null) result += """attachment=$attachment"""
            return result.joinToString(prefix = "OpenMailer{", separator = ", ", postfix = "}")
        }

        /**
         * Adapter for OpenMailer, length-delimited and proto3.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OpenMailer> = OpenMailerAdapter(
                 FieldEncoding.LENGTH_DELIMITED,
                OpenMailer::class,
                Syntax.PROTO_3,
            )

            /**
             * Serialization version for OpenMailer.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Unlike the input-carrying messages, both fields are ZPOutput, for latitude under tag 1 and
    // longitude under tag 2. Both are OMIT_IDENTITY, so null values are left off the wire.
    class GetLocation(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val latitude: ZPOutput? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val longitude: ZPOutput? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<GetLocation, Nothing>(ADAPTER, unknownFields) {
        /**
         * Compile-time block on builders.
         */
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        /**
         * Always throws AssertionError.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Replaces either coordinate target while keeping the other.
         */
        fun copy(
            latitude: ZPOutput? = this.latitude,
            longitude: ZPOutput? = this.longitude,
            unknownFields: ByteString = this.unknownFields
        ): GetLocation = GetLocation(latitude, longitude, unknownFields)

        /**
         * Latitude is compared before longitude, after the unknown bytes.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is GetLocation) return false
            if (unknownFields != other.unknownFields) return false
            if (latitude != other.latitude) return false
            if (longitude != other.longitude) return false
            return true
        }

        /**
         * The hash is u*37^2 + latHash*37 + lonHash, so swapping the two targets usually changes
         * the hash.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (latitude?.hashCode() ?: 0)
                result = result * 37 + (longitude?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints GetLocation{} when neither target is set.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (latitude != null) result += """latitude=$latitude"""
            if (longitude != null) result += """longitude=$longitude"""
            return result.joinToString(prefix = "GetLocation{", separator = ", ", postfix = "}")
        }

        /**
         * Adapter for GetLocation, length-delimited and proto3.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<GetLocation> = GetLocationAdapter(
                 FieldEncoding.LENGTH_DELIMITED,
                GetLocation::class,
                Syntax.PROTO_3,
            )

            /**
             * Serialization version for GetLocation.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Holds one ZPOutput. The schema name is value (see declaredName), while the Kotlin property
    // is value_, and toString prints the Kotlin name.
    class IsAndroid(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
            declaredName = "value",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val value_: ZPOutput? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<IsAndroid, Nothing>(ADAPTER, unknownFields) {
        /**
         * Compile-time block on builders.
         */
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        /**
         * Always throws AssertionError.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Rebuilds with a new value_ or new unknown bytes.
         */
        fun copy(value_: ZPOutput? = this.value_, unknownFields: ByteString = this.unknownFields):
            IsAndroid = IsAndroid(value_, unknownFields)

        /**
         * Compares unknown bytes, then value_.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is IsAndroid) return false
            if (unknownFields != other.unknownFields) return false
            if (value_ != other.value_) return false
            return true
        }

        /**
         * Caches u*37 + valueHash in the base class.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (value_?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints value_=..., the Kotlin property name, not the schema name value.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (value_ != null) result += """value_=$value_"""
            return result.joinToString(prefix = "IsAndroid{", separator = ", ", postfix = "}")
        }

        /**
         * Adapter for IsAndroid, length-delimited and proto3.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<IsAndroid> = IsAndroidAdapter(
                 FieldEncoding.LENGTH_DELIMITED,
                IsAndroid::class,
                Syntax.PROTO_3,
            )

            /**
             * Serialization version for IsAndroid.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Same shape as IsAndroid, with one ZPOutput stored under the schema name value. Because the
    // class differs, an IsIOS never equals an IsAndroid, even with the same value_.
    class IsIOS(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
            declaredName = "value",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val value_: ZPOutput? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<IsIOS, Nothing>(ADAPTER, unknownFields) {
        /**
         * Compile-time block on builders.
         */
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        /**
         * Always throws AssertionError.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Rebuilds with a new value_ or new unknown bytes.
         */
        fun copy(value_: ZPOutput? = this.value_, unknownFields: ByteString = this.unknownFields):
            IsIOS = IsIOS(value_, unknownFields)

        /**
         * The type check rejects IsAndroid and every other class before any field is read.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is IsIOS) return false
            if (unknownFields != other.unknownFields) return false
            if (value_ != other.value_) return false
            return true
        }

        /**
         * Caches u*37 + valueHash, the same formula as IsAndroid, so the two can produce equal
         * hashes while still being unequal.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (value_?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints IsIOS{} when value_ is null.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (value_ != null) result += """value_=$value_"""
            return result.joinToString(prefix = "IsIOS{", separator = ", ", postfix = "}")
        }

        /**
         * Adapter for IsIOS, length-delimited and proto3.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<IsIOS> = IsIOSAdapter(
                 FieldEncoding.LENGTH_DELIMITED,
                IsIOS::class,
                Syntax.PROTO_3,
            )

            /**
             * Serialization version for IsIOS.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Takes the file under tag 1, with schema name file and Kotlin property file_, and an optional
    // mimeType under tag 2. Only file_ is OMIT_IDENTITY.
    class OpenFileWithDefaultApp(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            declaredName = "file",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val file_: ZPInputParam? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            schemaIndex = 1,
        )
        val mimeType: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<OpenFileWithDefaultApp, Nothing>(ADAPTER, unknownFields) {
        /**
         * Compile-time block on builders.
         */
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        /**
         * Always throws AssertionError.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Replaces file_ and/or mimeType, keeping whatever is not passed.
         */
        fun copy(
            file_: ZPInputParam? = this.file_,
            mimeType: ZPInputParam? = this.mimeType,
            unknownFields: ByteString = this.unknownFields
        ): OpenFileWithDefaultApp = OpenFileWithDefaultApp(file_, mimeType, unknownFields)

        /**
         * Both file_ and mimeType must match, after the unknown bytes.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OpenFileWithDefaultApp) return false
            if (unknownFields != other.unknownFields) return false
            if (file_ != other.file_) return false
            if (mimeType != other.mimeType) return false
            return true
        }

        /**
         * Caches u*37^2 + fileHash*37 + mimeHash.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (file_?.hashCode() ?: 0)
                result = result * 37 + (mimeType?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints file_=..., the Kotlin name, before mimeType.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (file_ != null) result += """file_=$file_"""
            if (mimeType != null) result += """mimeType=$mimeType"""
            return result.joinToString(prefix = "OpenFileWithDefaultApp{", separator = ", ", postfix =
                    "}")
        }

        /**
         * Adapter for OpenFileWithDefaultApp, length-delimited and proto3.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OpenFileWithDefaultApp> = OpenFileWithDefaultAppAdapter(
                 FieldEncoding.LENGTH_DELIMITED,
                OpenFileWithDefaultApp::class,
                Syntax.PROTO_3,
            )

            /**
             * Serialization version for OpenFileWithDefaultApp.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Has no declared fields. Selecting it in the outer message is all the information it carries,
    // apart from any unknown bytes.
    class EnableNotification(
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<EnableNotification, Nothing>(ADAPTER, unknownFields) {
        /**
         * Compile-time block on builders.
         */
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        /**
         * Always throws AssertionError.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * The only thing that can change is the unknown bytes.
         */
        fun copy(unknownFields: ByteString = this.unknownFields): EnableNotification =
            EnableNotification(unknownFields)

        /**
         * Any two instances with the same unknown bytes are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is EnableNotification) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        /**
         * Returns the unknownFields hash directly and does not store it in the base-class field,
         * so every call rehashes the bytes.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        /**
         * The output is the same for every instance, even when unknown bytes differ.
         */
        override fun toString(): String = "EnableNotification{}"

        /**
         * Adapter for EnableNotification, length-delimited and proto3.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<EnableNotification> = EnableNotificationAdapter(
                 FieldEncoding.LENGTH_DELIMITED,
                EnableNotification::class,
                Syntax.PROTO_3,
            )

            /**
             * Serialization version for EnableNotification.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Field-less like EnableNotification, but a separate class, so the two never compare equal.
    class DisableNotification(
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<DisableNotification, Nothing>(ADAPTER, unknownFields) {
        /**
         * Compile-time block on builders.
         */
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        /**
         * Always throws AssertionError.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Rebuilds with new unknown bytes only.
         */
        fun copy(unknownFields: ByteString = this.unknownFields): DisableNotification =
            DisableNotification(unknownFields)

        /**
         * Only the type and the unknown bytes decide equality.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DisableNotification) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        /**
         * Uncached, like EnableNotification, and equal to the unknownFields hash.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        /**
         * A fixed string for every instance.
         */
        override fun toString(): String = "DisableNotification{}"

        /**
         * Adapter for DisableNotification, length-delimited and proto3.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DisableNotification> = DisableNotificationAdapter(
                 FieldEncoding.LENGTH_DELIMITED,
                DisableNotification::class,
                Syntax.PROTO_3,
            )

            /**
             * Serialization version for DisableNotification.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // screen is non-null and defaults to APP_DETAILS, whose wire value is 0. With OMIT_IDENTITY
    // that value is not written, so APP_DETAILS and a missing screen look the same on the wire.
    class OpenSystemSettings(
        @field:WireField(
            tag = 1,
            adapter =
            "com.zoho.desk.platform.proto.businessLogic.ZPOsAction${'$'}SystemSettingsScreen#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val screen: SystemSettingsScreen = SystemSettingsScreen.APP_DETAILS,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<OpenSystemSettings, Nothing>(ADAPTER, unknownFields) {
        /**
         * Compile-time block on builders.
         */
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        /**
         * Always throws AssertionError.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * The screen default keeps the current value, and a null cannot be passed.
         */
        fun copy(screen: SystemSettingsScreen = this.screen, unknownFields: ByteString =
            this.unknownFields): OpenSystemSettings = OpenSystemSettings(screen, unknownFields)

        /**
         * Compares unknown bytes, then the screen enum by identity.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OpenSystemSettings) return false
            if (unknownFields != other.unknownFields) return false
            if (screen != other.screen) return false
            return true
        }

        /**
         * The screen is never null, so no null branch is needed here.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // On the JVM, an enum's hashCode is identity-based, so this hash can differ
                // between process runs even for equal messages. Do not persist it.
                result = result * 37 + screen.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Always listed, because screen can never be null. For example, the default gives
            // OpenSystemSettings{screen=APP_DETAILS}.
            result += """screen=$screen"""
            return result.joinToString(prefix = "OpenSystemSettings{", separator = ", ", postfix =
                    "}")
        }

        /**
         * Adapter for OpenSystemSettings, length-delimited and proto3.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OpenSystemSettings> = OpenSystemSettingsAdapter(
                 FieldEncoding.LENGTH_DELIMITED,
                OpenSystemSettings::class,
                Syntax.PROTO_3,
            )

            /**
             * Serialization version for OpenSystemSettings.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Each constant carries its wire number in value, which WireEnum exposes. These numbers, not
    // the ordinal positions, are what the adapter uses, so renumbering a constant changes the
    // encoding.
    enum class SystemSettingsScreen(
        override val value: Int,
    ) : WireEnum {
        /**
         * Value 0 is the default for OpenSystemSettings.screen.
         */
        APP_DETAILS(0),
        APP_NOTIFICATIONS(1),
        WIFI(2),
        BLUETOOTH(3),
        MOBILE_DATA(4),
        LOCATION(5);

        companion object {
            /**
             * The enum adapter receives APP_DETAILS as its identity value, which matches the
             * constructor default in OpenSystemSettings.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<SystemSettingsScreen> = SystemSettingsScreenAdapter(
                
                SystemSettingsScreen::class,
                Syntax.PROTO_3,
                APP_DETAILS, )

            /**
             * Maps a wire number back to its constant. Anything outside 0..5 returns null, so
             * fromValue(6) and fromValue(-1) both yield null, and callers must handle that case.
             */
            @JvmStatic
            fun fromValue(value: Int): SystemSettingsScreen? = when (value) {
                0 -> APP_DETAILS
                1 -> APP_NOTIFICATIONS
                2 -> WIFI
                3 -> BLUETOOTH
                4 -> MOBILE_DATA
                5 -> LOCATION
                else -> null
            }
        }
    }

    // The outer adapter uses length-delimited encoding and proto3 syntax, and the ZPOsAction
    // constructor passes it to Message.
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPOsAction> = ZPOsActionAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ZPOsAction::class,
            Syntax.PROTO_3,
        )

        /**
         * Serialization version for ZPOsAction.
         */
        private const val serialVersionUID: Long = 0L
    }
}
