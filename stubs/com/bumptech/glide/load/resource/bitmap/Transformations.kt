package com.bumptech.glide.load.resource.bitmap

import coil.size.Scale
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

/**
 * Stand-in for Glide (image loading library; not served by the registries here): only the members this
 * project calls. Loading is handed on to Coil, which is served.
 * A change made to a loaded bitmap: a Coil transformation and/or how the image is scaled to its view.
 */
abstract class BitmapTransformation internal constructor(
    internal val coilTransformation: Transformation?,
    internal val scale: Scale?
)

class CircleCrop : BitmapTransformation(CircleCropTransformation(), Scale.FILL)

class CenterCrop : BitmapTransformation(null, Scale.FILL)

class CenterInside : BitmapTransformation(null, Scale.FIT)

class FitCenter : BitmapTransformation(null, Scale.FIT)

class RoundedCorners(roundingRadius: Int) : BitmapTransformation(RoundedCornersTransformation(roundingRadius.toFloat()), null)
