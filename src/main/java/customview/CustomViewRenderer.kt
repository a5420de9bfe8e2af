package customview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zoho.platform.ui.components.core.action.ZPActionResolver
import com.zoho.platform.ui.components.core.resolver.ZPPropertyResolver
import kotlinx.coroutines.flow.StateFlow
import property.PropertyValue

/**
 * A custom view of the app that a definition's customView item names by class. A renderer draws
 * either through resolvers ([isResolverBased]) or through its property states and an action
 * callback ([renderLegacy]).
 */
interface CustomViewRenderer {
    val isResolverBased: Boolean

    @Composable
    fun renderLegacy(
        modifier: Modifier,
        property: Map<String, StateFlow<PropertyValue?>>,
        onAction: (String, Map<String, Any?>) -> Unit,
    )

    @Composable
    fun render(modifier: Modifier, propertyResolver: ZPPropertyResolver, actionResolver: ZPActionResolver)
}
