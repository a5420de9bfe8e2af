/*
 * Function object that sets the uriPattern of a DeepLinkBuilder argument to the deep-link URI
 * pattern of the captured NavigationPath. Every maxZIndex branch does the same and returns Unit.
 */
package app.screen

import com.zoho.desk.platform.proto.navigation.NavigationPath
import navigation.DeepLinkBuilder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DeepLinkLambda(
    @JvmField val path: NavigationPath,
    @JvmField val maxZIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * An argument that is not a DeepLinkBuilder throws ClassCastException in every branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (maxZIndex) {
            0 -> {
                val builder: DeepLinkBuilder = p1 as DeepLinkBuilder
                builder.uriPattern = path.deepLinkUriPattern
                Unit
            }

            1 -> {
                val scope: DeepLinkBuilder = p1 as DeepLinkBuilder
                scope.uriPattern = path.deepLinkUriPattern
                Unit
            }

            else -> {
                val builder: DeepLinkBuilder = p1 as DeepLinkBuilder
                builder.uriPattern = path.deepLinkUriPattern
                Unit
            }
        }
}
