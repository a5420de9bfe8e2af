/*
 * Acts as a two-argument callback in one of two modes. Mode 0 runs a method by id through the
 * executor. Any other mode opens a described file and hands its stream to a callback. A file that
 * carries a content URI value is copied into the app cache first; otherwise it is opened from its
 * joined name and path.
 */
package app.bridge2

import android.net.Uri
import app.fab2.FileUris
import app.methods.MethodExecutor
import app.screen2.DispatchLambda
import app.triggers.MethodTrigger
import com.zoho.desk.platform.proto.type.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import java.io.FileOutputStream
import R8.n_2

class FileLoaderLambda(private val bridge: MethodExecutor, private val mode: Int): Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (mode == 0) {
            return bridge.executeMethod(p1 as String, p2 as HashMap<Any?, Any?>, MethodTrigger.METHOD_CALL)
        }
        val jsConfigFile = p1 as File
        val callback = p2 as Function1<DispatchLambda, Unit>
        val ctx = bridge.appConfig.getContext()

        // an empty value means the file is taken from its path instead of a content URI
        var value = jsConfigFile.getValue_()
        if (value == n_2.d) {
            value = null
        }
        val file: java.io.File
        if (value != null) {
            val cacheDir = ctx.cacheDir
            file = java.io.File(cacheDir, jsConfigFile.getFileName())
            // The canonical path must lie inside the cache directory, so a file name that resolves
            // anywhere else is rejected before anything is written.
            if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + java.io.File.separator)) {
                throw IllegalArgumentException("Invalid file name")
            }
            val uri = Uri.parse(value.s())
            val inputStream = ctx.contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("Unable to open URI")
            FileOutputStream(file).use { output ->
                inputStream.use { input ->
                    input.copyTo(output)
                }
            }
        } else {
            val fullPath = FileUris.joinPath(jsConfigFile.getFileName(), jsConfigFile.getFilePath())
            file = java.io.File(fullPath)
            // Only the parent directories are created, so opening the stream below still throws if
            // the file itself does not exist.
            file.parentFile?.mkdirs()
        }

        // The stream is closed once the callback returns.
        return file.inputStream().use { input -> callback.invoke(DispatchLambda(input, 16))}
    }
}
