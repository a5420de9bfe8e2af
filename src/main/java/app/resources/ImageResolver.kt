package app.resources

import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.coroutines.flow.StateFlow

/** The image resources of the app definition, each a flow of its current value, by name. */
class ImageResolver(val states: Map<String, StateFlow<TypedValue?>>)
