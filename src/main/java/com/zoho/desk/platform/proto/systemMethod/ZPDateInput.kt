/*
 * Describes a date input as a protobuf message that gives the moment either as millis or as a
 * nested FormattedDate, never both, plus an independent optional timezone. The init block enforces
 * that choice when an instance is constructed, and copy also goes through the constructor, so no
 * copy can break it. FormattedDate is its own message grouping dateTime, format and locale values.
 * WeekDay maps the integers 0 to 6 to day constants. Each message type serialises through its own
 * companion ADAPTER, and its equality, hashing and printing come from its fields plus
 * unknownFields.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.internal.countNonNull
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

class ZPDateInput(
    millis: ZPInputParam? = null,
    formattedDate: FormattedDate? = null,
    timezone: ZPInputParam? = null,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY
) : Message<ZPDateInput, Nothing>(ADAPTER, unknownFields) {
    /**
     * Belongs to the dateInput oneof together with formattedDate, so setting one means the other
     * must be null.
     */
    @WireField(tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            oneofName = "dateInput",
            schemaIndex = 0)
    val millis: ZPInputParam? = millis

    @WireField(tag = 2,
            adapter = "com.zoho.desk.platform.proto.systemMethod.ZPDateInput${'$'}FormattedDate#ADAPTER",
            oneofName = "dateInput",
            schemaIndex = 1)
    val formattedDate: FormattedDate? = formattedDate

    /**
     * timezone lies outside the oneof and may be set or null whatever dateInput holds.
     */
    @WireField(tag = 3,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            schemaIndex = 2)
    val timezone: ZPInputParam? = timezone

    init {
        // Throws IllegalArgumentException when millis and formattedDate are both non-null.
        // countNonNull(a, null) is 1 and passes, countNonNull(a, b) is 2 and fails, and both null
        // gives 0 and passes.
        require((countNonNull(millis, formattedDate) <= 1)) {
            "At most one of millis, formattedDate may be non-null"
        }
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message =
            "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPDateInput) return false
        if (unknownFields != other.unknownFields) return false
        return millis == other.millis
                && formattedDate == other.formattedDate
                && timezone == other.timezone
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (millis?.hashCode() ?: 0)
            result = result * 37 + (formattedDate?.hashCode() ?: 0)
            result = result * 37 + (timezone?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        millis?.let { result += """millis=$it""" }
        formattedDate?.let { result += """formattedDate=$it""" }
        timezone?.let { result += """timezone=$it""" }
        return result.joinToString(prefix = "ZPDateInput{", separator = ", ", postfix = "}")
    }

    /**
     * The result goes through the constructor, so switching the oneof needs both sides named. On
     * an instance with millis set, copy(formattedDate = f) throws, while copy(millis = null,
     * formattedDate = f) works.
     */
    fun copy(
        millis: ZPInputParam? = this.millis,
        formattedDate: FormattedDate? = this.formattedDate,
        timezone: ZPInputParam? = this.timezone,
        unknownFields: okio.ByteString = this.unknownFields
    ): ZPDateInput = ZPDateInput(millis, formattedDate, timezone, unknownFields)

    /**
     * A nested message carrying dateTime, format and locale values; it is the alternative to
     * millis inside dateInput.
     */
    class FormattedDate(
        dateTime: ZPInputParam? = null,
        format: ZPInputParam? = null,
        locale: ZPInputParam? = null,
        unknownFields: okio.ByteString = okio.ByteString.EMPTY
    ) : Message<FormattedDate, Nothing>(ADAPTER, unknownFields) {
        @WireField(tag = 1,
                adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0)
        val dateTime: ZPInputParam? = dateTime

        // Unlike dateTime, format and locale carry no OMIT_IDENTITY label.
        @WireField(tag = 2,
                adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
                schemaIndex = 1)
        val format: ZPInputParam? = format

        @WireField(tag = 3,
                adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
                schemaIndex = 2)
        val locale: ZPInputParam? = locale

        @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
        override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop " +
                "build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is FormattedDate) return false
            if (unknownFields != other.unknownFields) return false
            return dateTime == other.dateTime
                    && format == other.format
                    && locale == other.locale
        }

        // Uses the same lazy caching as the outer hash: a stored 0 means not computed yet. The
        // result folds in dateTime, format and locale in that order with factor 37.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (dateTime?.hashCode() ?: 0)
                result = result * 37 + (format?.hashCode() ?: 0)
                result = result * 37 + (locale?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            dateTime?.let { result += """dateTime=$it""" }
            format?.let { result += """format=$it""" }
            locale?.let { result += """locale=$it""" }
            return result.joinToString(prefix = "FormattedDate{", separator = ", ", postfix = "}")
        }

        fun copy(
            dateTime: ZPInputParam? = this.dateTime,
            format: ZPInputParam? = this.format,
            locale: ZPInputParam? = this.locale,
            unknownFields: okio.ByteString = this.unknownFields
        ): FormattedDate = FormattedDate(dateTime, format, locale, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<FormattedDate> = FormattedDateAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                FormattedDate::class,
                PROTO_3
            )
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Each constant's value is its wire number, SUNDAY 0 through SATURDAY 6, and SUNDAY is passed
     * to the adapter as the identity value.
     */
    enum class WeekDay(
        override val value: Int
    ) : WireEnum {
        SUNDAY(0),
        MONDAY(1),
        TUESDAY(2),
        WEDNESDAY(3),
        THURSDAY(4),
        FRIDAY(5),
        SATURDAY(6);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<WeekDay> = WeekDayAdapter(
                WeekDay::class,
                PROTO_3,
                SUNDAY
            )

            @JvmStatic
            fun fromValue(value: Int): WeekDay? = when (value) {
                0 -> SUNDAY
                1 -> MONDAY
                2 -> TUESDAY
                3 -> WEDNESDAY
                4 -> THURSDAY
                5 -> FRIDAY
                6 -> SATURDAY
                else -> null
            }
        }
    }

    companion object {
        /**
         * Built from only the encoding, the class and the syntax; unlike the adapters of
         * WriteToFile and Xor, no type URL or source file is passed.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ZPDateInput> = ZPDateInputAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ZPDateInput::class,
            PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}
