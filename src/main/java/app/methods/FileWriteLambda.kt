/*
 * Writes each chunk of length bytes from offset to the wrapped stream. It never closes the stream.
 */
package app.methods

import java.io.FileOutputStream

class FileWriteLambda(private val stream: FileOutputStream) : suspend (ByteArray, Int, Int) -> Unit {

    override suspend operator fun invoke(buffer: ByteArray, offset: Int, length: Int) {
        stream.write(buffer, offset, length)
    }

}
