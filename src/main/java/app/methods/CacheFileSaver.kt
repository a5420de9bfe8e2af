/*
 * Streams a response body into a file under the app's files directory at <appId>/api_temp. The
 * block writes chunks through FileWriteLambda, the use block closes the stream, and a File
 * TypedValue holding the name and parent directory is returned.
 */
package app.methods

import com.zoho.desk.platform.proto.type.TypedValue
import java.io.File

class CacheFileSaver(private val owner: MethodExecutor, private val cacheName: String?) : suspend (String, suspend (suspend (ByteArray, Int, Int) -> Unit) -> Unit) -> TypedValue {

    override suspend operator fun invoke(name: String, block: suspend (suspend (ByteArray, Int, Int) -> Unit) -> Unit): TypedValue {
        // A constructor-level cacheName overrides the name given on each call.
        val resolvedName = cacheName ?: name

        val cacheFile = File(File(owner.appConfig.context.filesDir, "${owner.appId}/api_temp"), resolvedName).also { it.parentFile?.mkdirs() }

        cacheFile.outputStream().use { fos ->

            block(FileWriteLambda(fos))
        }
        return TypedValue(fileValue = com.zoho.desk.platform.proto.type.File(fileName = resolvedName, filePath = cacheFile.parent))
    }
}
