package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * The bound properties of an image item, in slots: [a] the coroutine scope, [b]/[c] the tint
 * colour param flow and its value, [d]/[e] the scale type, [f]/[g] the placeholder scale type,
 * [h]/[i] whether the image is cached, [j] and [k] the placeholder text property.
 */
class t7_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
}
