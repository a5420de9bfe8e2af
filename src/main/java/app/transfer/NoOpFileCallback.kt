/*
 * Provides NO_OP, a shared two-argument callback that accepts a file and a function and returns
 * without using either.
 */
package app.transfer

import com.zoho.desk.platform.proto.type.File
import kotlin.jvm.internal.Lambda

/** A file callback that does nothing. */
class NoOpFileCallback(arity: Int) : Lambda<Unit>(arity), Function2<File, Function1<*, *>, Unit> {
    override fun invoke(file: File, progress: Function1<*, *>) {}

    companion object {
        @JvmField val NO_OP = NoOpFileCallback(2)
    }
}
