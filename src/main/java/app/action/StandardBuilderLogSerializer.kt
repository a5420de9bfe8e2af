/*
 * Encodes and decodes StandardBuilderLog as a fifteen-element structure whose element indices fix
 * both the write order and the bit positions in the decode mask. Seven elements are declared with
 * false and are written unconditionally. The eight declared with true are written only when
 * composite.x(descriptor) returns true or the value differs from a fixed comparison value.
 * Decoding reads indices in whatever order composite.A yields them until -1, then builds the log
 * from the collected values plus the mask.
 */
package app.action

object StandardBuilderLogSerializer : y8.F_2<StandardBuilderLog> {
    @JvmField
    val descriptor: y8.f0_2 =
        y8.f0_2("com.zoho.platform.logger.StandardBuilderLog", this, 15).apply {
            // The order of elements here sets the index used by a, b and c. The second argument is
            // true for exactly the eight elements that a writes conditionally.
            m("qthread_id", false)
            m("_zl_timestamp", true)
            m("entity_name", false)
            m("module", false)
            m("has_applog", true)
            m("access_id", false)
            m("type", true)
            m("parent_access_id", false)
            m("time_taken", true)
            m("status", true)
            m("action", false)
            m("app_id", false)
            m("zuid", true)
            m("data", true)
            m("os_type", true)
        }

    override fun a(encoder: x8.d_2, value: StandardBuilderLog) {
        val composite = encoder.b(descriptor)
        composite.E(descriptor, 0, value.qthreadId)
        // Unless composite.x(descriptor) is true, the timestamp is compared with the clock at
        // encode time, so it is skipped only when it equals the current millisecond. For example,
        // a stored 1000 encoded at 1005 is written.
        if (composite.x(descriptor) || value.timestamp != (System.currentTimeMillis())) {
            composite.C(descriptor, 1, value.timestamp)
        }
        composite.E(descriptor, 2, value.entityName)
        composite.E(descriptor, 3, value.module)
        // With x false, hasApplog is written when true and skipped when false.
        if (composite.x(descriptor) || value.hasApplog) {
            composite.D(descriptor, 4, value.hasApplog)
        }
        composite.E(descriptor, 5, value.accessId)
        if (composite.x(descriptor) || value.type != "mobile") {
            composite.E(descriptor, 6, value.type)
        }
        composite.E(descriptor, 7, value.parentAccessId)
        // With x false, only a timeTaken of exactly 16111L is skipped; any other value, including
        // 0, is written.
        if (composite.x(descriptor) || value.timeTaken != (16111L)) {
            composite.C(descriptor, 8, value.timeTaken)
        }
        if (composite.x(descriptor) || value.status != "success") {
            composite.E(descriptor, 9, value.status)
        }
        composite.E(descriptor, 10, value.action)
        composite.E(descriptor, 11, value.appId)
        if (composite.x(descriptor) || value.zuid != "") {
            composite.E(descriptor, 12, value.zuid)
        }
        // Map equality compares contents, so with x false any empty data map is skipped, whatever
        // its implementation.
        if (composite.x(descriptor) || value.data != emptyMap<Any, Any>()) {
            composite.r(descriptor, 13, StandardBuilderLog.childSerializers[13], value.data)
        }
        if (composite.x(descriptor) || value.osType != "android") {
            composite.E(descriptor, 14, value.osType)
        }
        composite.c(descriptor)
    }

    override fun b(): Array<u8.b_2<*>> {
        // Entries line up with element indices: positions 1 and 8 use y8.S_2.a, position 4 uses
        // y8.g_2.a, position 13 uses childSerializers[13], and the other eleven reuse y8.r0_2.a.
        y8.r0_2.a.let { return arrayOf<u8.b_2<*>>(it, y8.S_2.a, it, it, y8.g_2.a, it, it, it, y8.S_2.a, it, it, it, it, StandardBuilderLog.childSerializers[13], it) }
    }

    override fun c(decoder: x8.c_2): StandardBuilderLog {
        var loop = true
        // Each element sets bit 1 shl index; for example, index 13 sets 0x2000. A log with all
        // fifteen elements read ends with mask 0x7FFF.
        var field1BitMask = 0
        var qthreadId: String? = null
        // Primitive fields start at 0L or false and references at null, and they keep those values
        // unless their element is read.
        var timestamp = 0L
        var entityName: String? = null
        var module: String? = null
        var hasApplog = false
        var accessId: String? = null
        var type: String? = null
        var parentAccessId: String? = null
        var timeTaken = 0L
        var status: String? = null
        var action: String? = null
        var appId: String? = null
        var zuid: String? = null
        var data: Any? = null
        var osType: String? = null
        val composite = decoder.b(descriptor)
        val childrenSerializers = StandardBuilderLog.childSerializers
        while (loop) {
            // An index seen twice overwrites the earlier value and leaves its bit set. An index
            // outside 0 to 14 throws.
            val index = composite.A(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    qthreadId = composite.u(descriptor, 0)
                    field1BitMask = field1BitMask or 0x1
                }
                1 -> {
                    timestamp = composite.s(descriptor, 1)
                    field1BitMask = field1BitMask or 0x2
                }
                2 -> {
                    entityName = composite.u(descriptor, 2)
                    field1BitMask = field1BitMask or 0x4
                }
                3 -> {
                    module = composite.u(descriptor, 3)
                    field1BitMask = field1BitMask or 0x8
                }
                4 -> {
                    hasApplog = composite.y(descriptor, 4)
                    field1BitMask = field1BitMask or 0x10
                }
                5 -> {
                    accessId = composite.u(descriptor, 5)
                    field1BitMask = field1BitMask or 0x20
                }
                6 -> {
                    type = composite.u(descriptor, 6)
                    field1BitMask = field1BitMask or 0x40
                }
                7 -> {
                    parentAccessId = composite.u(descriptor, 7)
                    field1BitMask = field1BitMask or 0x80
                }
                8 -> {
                    timeTaken = composite.s(descriptor, 8)
                    field1BitMask = field1BitMask or 0x100
                }
                9 -> {
                    status = composite.u(descriptor, 9)
                    field1BitMask = field1BitMask or 0x200
                }
                10 -> {
                    action = composite.u(descriptor, 10)
                    field1BitMask = field1BitMask or 0x400
                }
                11 -> {
                    appId = composite.u(descriptor, 11)
                    field1BitMask = field1BitMask or 0x800
                }
                12 -> {
                    zuid = composite.u(descriptor, 12)
                    field1BitMask = field1BitMask or 0x1000
                }
                13 -> {
                    // The current data is passed back in, so a repeated index 13 hands the earlier
                    // map to the read.
                    data = composite.p(
                        descriptor,
                        13,
                        childrenSerializers[13],
                        data
                    )
                    field1BitMask = field1BitMask or 0x2000
                }
                14 -> {
                    osType = composite.u(descriptor, 14)
                    field1BitMask = field1BitMask or 0x4000
                }
                else -> throw A8.q_2(index)
            }
        }
        composite.c(descriptor)
        // The cast to Map<String, Any?>? is unchecked, so key and value types are not verified
        // here; only a non-null value that is not a Map fails at this point.
        @Suppress("UNCHECKED_CAST")
        return StandardBuilderLog(
            field1BitMask,
            qthreadId,
            timestamp,
            entityName,
            module,
            hasApplog,
            accessId,
            type,
            parentAccessId,
            timeTaken,
            status,
            action,
            appId,
            zuid,
            data as Map<String, Any?>?,
            osType,
        )
    }

    override fun d(): w8.g_2 = descriptor
}
