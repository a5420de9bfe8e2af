/*
 * Describes an icon that a fab draws as a tree of nested read-only interfaces whose leaves are
 * ValueSource values, so every drawn attribute can be bound. The style groups visibility,
 * enablement, background colour or gradient, four corner radii and two shadow layers. The icon
 * part holds the rendering mode and tint, and the item part holds the size dimension.
 */
package com.zoho.platform.data.state.property

import app.binding.ValueSource

/** State of an icon view as a fab draws it: icon name, icon and item properties, and style. */
interface IconViewInterface {
    val key: String
    val icon: ValueSource
    val iconProperties: IconProperties
    val itemProperties: ItemProperties
    val style: Style

    interface IconProperties {
        val renderingMode: ValueSource
        val tintColor: ValueSource
    }

    interface ItemProperties {
        val size: Size
    }

    interface Size {
        val dimension: ValueSource
    }

    interface Style {
        val isVisible: ValueSource
        val isEnabled: ValueSource
        val backgroundColor: ValueSource
        val background: Background
        val cornerRadius: CornerRadius
        val shadow: Shadow
    }

    interface Background {
        /** A [LinearGradientInterface], a [RadialGradientInterface] or null. */
        val gradient: Any?
    }

    interface CornerRadius {
        val topStart: ValueSource
        val topEnd: ValueSource
        val bottomStart: ValueSource
        val bottomEnd: ValueSource
    }

    /**
     * There are two independent layers, each with its own colour, offsets and radius.
     */
    interface Shadow {
        val primary: ShadowLayer
        val secondary: ShadowLayer
    }

    interface ShadowLayer {
        val color: ValueSource
        val offsetX: ValueSource
        val offsetY: ValueSource
        val radius: ValueSource
    }
}
