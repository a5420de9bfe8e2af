package com.zoho.platform.ui.components.core.action

import com.zoho.platform.ui.components.core.builder.ZPArgumentBuilder
import com.zoho.platform.ui.components.core.resolver.ZPValueResolver

/**
 * perform fills named arguments through the builder lambda and returns the result, if any.
 */
interface ZPActionResolver {
    fun perform(action: String, args: ZPArgumentBuilder.() -> Unit): ZPValueResolver?
}
