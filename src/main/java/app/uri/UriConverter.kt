/*
 * Converts a value according to the kind chosen at construction. Kind 0 wraps bytes in a
 * ByteBuffer, 1 turns a local path URI into a File, 2 returns a PinningConfig's pins, 3 turns a
 * resource ID into an android.resource URI, 4 rewrites a named resource URI into an ID-based one,
 * and any other kind parses a string. Each input is cast to its expected type, so a wrong type
 * throws ClassCastException.
 */
package app.uri

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import conversion.ConversionContext
import java.io.File
import java.nio.ByteBuffer
import kotlin.collections.firstOrNull
import pinning.PinningConfig
import text.StringUtils
import util.UriValidator

public class UriConverter(public val kind: Int) {
    public fun convert(input: Any?, conversion: ConversionContext): Any? {
        return when (kind) {
            // The buffer is backed by the given array, not a copy of it.
            0 -> ByteBuffer.wrap(input as ByteArray)
            1 -> {
                val uri = input as Uri
                when {
                    // Only file-scheme or scheme-less URIs rejected by UriValidator.isValid, with
                    // a path starting with a slash and at least one segment, become a File.
                    UriValidator.isValid(uri) -> null
                    uri.scheme != null && uri.scheme != ContentResolver.SCHEME_FILE -> null
                    !uri.path.orEmpty().startsWith('/') -> null
                    uri.pathSegments.firstOrNull() == null -> null
                    else -> File(uri.path!!)
                }
            }
            2 -> (input as PinningConfig).pins
            3 -> {
                val context = conversion.context
                val resId = (input as Number).toInt()
                try {
                    // throws Resources.NotFoundException if the given ID does not exist.
                    context.resources.getResourceEntryName(resId) ?: return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId".toUri()
            }
            4 -> {
                val uri = input as Uri
                if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                    val authority = uri.authority
                    if (authority == null || StringUtils.isBlank(authority) || uri.pathSegments.size != 2) {
                        null
                    } else {
                        val uriAuthority = uri.authority.orEmpty()
                        // Not caught here, so an unknown package propagates the
                        // NameNotFoundException.
                        val resources = conversion.context.packageManager.getResourcesForApplication(uriAuthority)
                        val resId = resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], uriAuthority)
                        // getIdentifier returns 0 when no resource matches, and error then throws
                        // IllegalStateException.
                        if (resId == 0) {
                            error("Invalid ${ContentResolver.SCHEME_ANDROID_RESOURCE} URI: $uri")
                        }
                        "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$uriAuthority/$resId".toUri()
                    }
                } else {
                    // URIs with any other scheme are not converted.
                    null
                }
            }
            else -> (input as String).toUri()
        }
    }
}
