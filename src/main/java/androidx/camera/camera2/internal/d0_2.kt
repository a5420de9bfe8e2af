package androidx.camera.camera2.internal

/** The shrinker's name of [ComponentState], under which its callers know it. */
typealias d0_2 = ComponentState
