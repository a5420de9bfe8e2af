/*
 * Describes an alert dialog as an immutable Wire protobuf message: an optional ZPItem for the
 * dialog's content, and an optional nested ZPAlertProperty that holds a corner radius and two
 * dismissal settings as ZPInputParam values. Each class passes its companion ADAPTER and any
 * unrecognised tags to the Message base. The base keeps those tags so they can be written out
 * again. Values are changed only by building a new instance with copy, because newBuilder always
 * throws. unknownFields takes part in equals and hashCode but is never printed by toString.
 */
package com.zoho.desk.platform.proto.ui

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPItem
import proto.adapter.ToStringHelpers
/**
 * Tag numbers fix each field's identity in the encoded bytes, so renumbering one stops older bytes
 * from decoding into it. Tag 2 is named "property" in the schema through declaredName, while the
 * Kotlin name is property_.
 */
class ZPAlertDialog(
    @WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val item: ZPItem? = null,
    @WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.ZPAlertDialog${'$'}ZPAlertProperty#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "property",
        schemaIndex = 1,
    )
    val property_: ZPAlertProperty? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPAlertDialog, Nothing>(ADAPTER, unknownFields) {

    /**
     * Both fields and the nested ones are OMIT_IDENTITY, so a null value is simply left out of the
     * encoding.
     */
    class ZPAlertProperty(
        @WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val cornerRadius: ZPInputParam? = null,
        @WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val dismissOnClickOutside: ZPInputParam? = null,
        @WireField(
            tag = 3,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val dismissOnBackPress: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ZPAlertProperty, Nothing>(ADAPTER, unknownFields) {

        /**
         * DeprecationLevel.ERROR turns any Kotlin call into a compile error, and the body throws
         * AssertionError if it is reached anyway, for example from Java; use copy instead.
         */
        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        /**
         * unknownFields is compared before the declared fields, so two properties with equal known
         * values but different unrecognised tags are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ZPAlertProperty) return false
            if (unknownFields != other.unknownFields) return false
            if (cornerRadius != other.cornerRadius) return false
            if (dismissOnClickOutside != other.dismissOnClickOutside) return false
            if (dismissOnBackPress != other.dismissOnBackPress) return false
            return true
        }

        override fun hashCode(): Int {
            // hashCode is the cache field inherited from Message, where 0 means not yet computed;
            // a hash that really comes out as 0 is therefore recomputed on every call.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Worked example: with u as the hash of unknownFields and all three fields null,
                // the result is ((u*37)*37)*37 = u*50653. A null field adds 0, and Int overflow
                // wraps silently.
                result = result * 37 + (cornerRadius?.hashCode() ?: 0)
                result = result * 37 + (dismissOnClickOutside?.hashCode() ?: 0)
                result = result * 37 + (dismissOnBackPress?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Only non-null fields are listed and unknownFields never is, so an instance with nothing
         * set prints ZPAlertProperty{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (cornerRadius != null) ToStringHelpers.addField("cornerRadius=", cornerRadius, result)
            if (dismissOnClickOutside != null) ToStringHelpers.addField("dismissOnClickOutside=", dismissOnClickOutside, result)
            if (dismissOnBackPress != null) ToStringHelpers.addField("dismissOnBackPress=", dismissOnBackPress, result)
            return result.joinToString(prefix = "ZPAlertProperty{", separator = ", ", postfix = "}")
        }

        /**
         * Each argument defaults to the current value, unknownFields included. Pass
         * ByteString.EMPTY to drop unrecognised tags from the copy.
         */
        fun copy(
            cornerRadius: ZPInputParam? = this.cornerRadius,
            dismissOnClickOutside: ZPInputParam? = this.dismissOnClickOutside,
            dismissOnBackPress: ZPInputParam? = this.dismissOnBackPress,
            unknownFields: ByteString = this.unknownFields,
        ): ZPAlertProperty = ZPAlertProperty(cornerRadius, dismissOnClickOutside, dismissOnBackPress, unknownFields)

        companion object {
            // @JvmField lets Java read ADAPTER as a plain static field instead of through the
            // Companion object.
            @JvmField
            val ADAPTER: ProtoAdapter<ZPAlertProperty> = ZPAlertPropertyAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                ZPAlertProperty::class,
                Syntax.PROTO_3
            )

            // Fixes the Java serialization id, so serialized forms stay readable only while the
            // fields keep the same meaning.
            private const val serialVersionUID: Long = 0L
        }
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    /**
     * property_ is compared with ZPAlertProperty.equals, so differing unrecognised tags inside the
     * nested property also make two dialogs unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPAlertDialog) return false
        if (unknownFields != other.unknownFields) return false
        if (item != other.item) return false
        if (property_ != other.property_) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Uses the same multiply-by-37 scheme as ZPAlertProperty. With both fields null the
            // cached value is u*1369.
            result = result * 37 + (item?.hashCode() ?: 0)
            result = result * 37 + (property_?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Fields are added through string templates, so the nested property_ prints its own toString;
     * for example, ZPAlertDialog{property_=ZPAlertProperty{}}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (item != null) result += """item=$item"""
        if (property_ != null) result += """property_=$property_"""
        return result.joinToString(prefix = "ZPAlertDialog{", separator = ", ", postfix = "}")
    }

    /**
     * Neither class can be changed in place, so changing one nested value takes two copies, such
     * as copy(property_ = property_?.copy(cornerRadius = r)).
     */
    fun copy(
        item: ZPItem? = this.item,
        property_: ZPAlertProperty? = this.property_,
        unknownFields: ByteString = this.unknownFields,
    ): ZPAlertDialog = ZPAlertDialog(item, property_, unknownFields)

    companion object {
        // This single adapter uses length-delimited encoding and proto3 syntax, and every
        // ZPAlertDialog instance shares it.
        @JvmField
        val ADAPTER: ProtoAdapter<ZPAlertDialog> = ZPAlertDialogAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ZPAlertDialog::class,
            Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}
