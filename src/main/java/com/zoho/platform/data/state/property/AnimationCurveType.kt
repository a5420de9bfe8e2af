package com.zoho.platform.data.state.property

/** The easing curve of an animation spec. */
enum class AnimationCurveType { Linear, EaseIn, EaseOut, EaseInOut, Spring, CubicBezier, KeyFrame }
