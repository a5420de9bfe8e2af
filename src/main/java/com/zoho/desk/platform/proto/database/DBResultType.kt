/*
 * Describes the shape of one value from a database result: a scalar BaseType, an array whose
 * element shape is another DBResultType, or an object given by DBResultStructType. The three
 * options share the oneof named kind, and the init block rejects any instance that sets more than
 * one; setting none is allowed. Because jsonArray and jsonObject refer back to these types, shapes
 * can nest to any depth, and equals, hashCode and toString recurse through them.
 * DBResultTypeAdapter does the encoding through the companion ADAPTER.
 */
package com.zoho.desk.platform.proto.database

import com.squareup.wire.internal.countNonNull
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class DBResultType(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.database.DBResultType${'$'}BaseType#ADAPTER",
        oneofName = "kind",
        schemaIndex = 0,
    )
    val type: BaseType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.database.DBResultType#ADAPTER",
        oneofName = "kind",
        schemaIndex = 1,
    )
    val jsonArray: DBResultType? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.database.DBResultStructType#ADAPTER",
        oneofName = "kind",
        schemaIndex = 2,
    )
    val jsonObject: DBResultStructType? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DBResultType, Nothing>(ADAPTER, unknownFields) {
    /**
     * For example, DBResultType(type = BaseType.intType, jsonObject = s) fails require with an
     * IllegalArgumentException, while DBResultType() with all three members null passes.
     */
    init {
        // The oneof "kind" allows at most one set member.
        require(countNonNull(type, jsonArray, jsonObject) <= 1) {
            "At most one of type, jsonArray, jsonObject may be non-null"
        }
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DBResultType) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (jsonArray != other.jsonArray) return false
        if (jsonObject != other.jsonObject) return false
        return true
    }

    /**
     * Each kind member adds 0 when it is null, so for a pure scalar only type changes the result.
     * The value is cached in super.hashCode and is computed again only while that field reads 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (jsonArray?.hashCode() ?: 0)
            result = result * 37 + (jsonObject?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (type != null) result += """type=$type"""
        if (jsonArray != null) result += """jsonArray=$jsonArray"""
        if (jsonObject != null) result += """jsonObject=$jsonObject"""
        return result.joinToString(prefix = "DBResultType{", separator = ", ", postfix = "}")
    }

    fun copy(
        type: BaseType? = this.type,
        jsonArray: DBResultType? = this.jsonArray,
        jsonObject: DBResultStructType? = this.jsonObject,
        unknownFields: ByteString = this.unknownFields,
    ): DBResultType = DBResultType(type, jsonArray, jsonObject, unknownFields)

    /**
     * Wire numbers 0 through 6 map to the seven scalar kinds, and stringType holds 0, the proto3
     * default.
     */
    enum class BaseType(
        override val value: Int,
    ) : WireEnum {
        stringType(0),
        intType(1),
        booleanType(2),
        floatType(3),
        doubleType(4),
        longType(5),
        bytesType(6),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BaseType> = BaseTypeAdapter(BaseType::class, Syntax.PROTO_3, stringType)

            @JvmStatic
            fun fromValue(value: Int): BaseType? = when (value) {
                0 -> stringType
                1 -> intType
                2 -> booleanType
                3 -> floatType
                4 -> doubleType
                5 -> longType
                6 -> bytesType
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DBResultType> = DBResultTypeAdapter(FieldEncoding.LENGTH_DELIMITED, DBResultType::class, Syntax.PROTO_3)

        private const val serialVersionUID: Long = 0L
    }
}
