/*
 * Provides one-argument callbacks whose behaviour depends on an integer kind fixed at
 * construction. Kinds 0 and 1 mutate the builder they are given and return Unit. Kinds 2 through
 * 27, and any other value through else, cast the argument to KeyedEntry and return its key.
 * Twenty-eight shared instances in the companion cover kinds 0 to 27 for callers to reuse.
 */
package app.action

import kotlin.jvm.internal.Lambda

/**
 * Arity is passed to Lambda unchanged, and every companion instance uses 1, which matches the
 * single invoke parameter.
 */
class ActionSerialConfigLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    // Kinds 0 and 1 configure a builder; every other kind reads the entry's key.
    override fun invoke(value: Any?): Any? {
        // The when is used as a statement: only the key branches return early, so kinds 0 and 1
        // fall through to the Unit return below.
        when (kind) {
            0 -> {
                // The cast throws if the argument is null or not a w8.a_2, so kind 0 must only be
                // handed that builder type.
                val builder = value as w8.a_2
                // Registers an element named type with y8.r0_2.b, an empty annotation list and
                // false as the last argument.
                builder.a("type", y8.r0_2.b, emptyList<Annotation>(), false)
            }

            1 -> {
                val builder = value as z8.g_2
                // Mutates the given builder in place rather than returning a new one: a becomes
                // true and m takes ActionMappers.adapters, so the caller sees both changes on its
                // own builder object.
                builder.a = true
                builder.m = ActionMappers.adapters
            }

            // Kinds 2 to 26 and the else branch run identical code, so the only difference between
            // those instances is identity. KIND_27, for example, has no case of its own and
            // returns the key through else. An argument that is not a KeyedEntry makes the cast
            // throw.
            2 -> return (value as KeyedEntry).key
            3 -> return (value as KeyedEntry).key
            4 -> return (value as KeyedEntry).key
            5 -> return (value as KeyedEntry).key
            6 -> return (value as KeyedEntry).key
            7 -> return (value as KeyedEntry).key
            8 -> return (value as KeyedEntry).key
            9 -> return (value as KeyedEntry).key
            10 -> return (value as KeyedEntry).key
            11 -> return (value as KeyedEntry).key
            12 -> return (value as KeyedEntry).key
            13 -> return (value as KeyedEntry).key
            14 -> return (value as KeyedEntry).key
            15 -> return (value as KeyedEntry).key
            16 -> return (value as KeyedEntry).key
            17 -> return (value as KeyedEntry).key
            18 -> return (value as KeyedEntry).key
            19 -> return (value as KeyedEntry).key
            20 -> return (value as KeyedEntry).key
            21 -> return (value as KeyedEntry).key
            22 -> return (value as KeyedEntry).key
            23 -> return (value as KeyedEntry).key
            24 -> return (value as KeyedEntry).key
            25 -> return (value as KeyedEntry).key
            26 -> return (value as KeyedEntry).key
            else -> return (value as KeyedEntry).key
        }
        // Reached only by kinds 0 and 1.
        return Unit
    }

    /**
     * The number in each field name equals the kind the instance was built with, and every
     * instance has arity 1.
     */
    companion object {
        @JvmField
        val KIND_0: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 0)
        @JvmField
        val KIND_1: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 1)
        @JvmField
        val KIND_2: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 2)
        @JvmField
        val KIND_3: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 3)
        @JvmField
        val KIND_4: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 4)
        @JvmField
        val KIND_5: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 5)
        @JvmField
        val KIND_6: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 6)
        @JvmField
        val KIND_7: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 7)
        @JvmField
        val KIND_8: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 8)
        @JvmField
        val KIND_9: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 9)
        @JvmField
        val KIND_10: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 10)
        @JvmField
        val KIND_11: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 11)
        @JvmField
        val KIND_12: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 12)
        @JvmField
        val KIND_13: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 13)
        @JvmField
        val KIND_14: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 14)
        @JvmField
        val KIND_15: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 15)
        @JvmField
        val KIND_16: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 16)
        @JvmField
        val KIND_17: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 17)
        @JvmField
        val KIND_18: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 18)
        @JvmField
        val KIND_19: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 19)
        @JvmField
        val KIND_20: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 20)
        @JvmField
        val KIND_21: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 21)
        @JvmField
        val KIND_22: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 22)
        @JvmField
        val KIND_23: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 23)
        @JvmField
        val KIND_24: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 24)
        @JvmField
        val KIND_25: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 25)
        @JvmField
        val KIND_26: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 26)
        @JvmField
        val KIND_27: ActionSerialConfigLambda = ActionSerialConfigLambda(1, 27)
    }
}
