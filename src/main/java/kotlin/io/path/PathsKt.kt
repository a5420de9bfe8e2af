/*
 * Declares PathsKt, a subclass of a_2 with no members of its own.
 */
package kotlin.io.path

import vb.a_2

/**
 * The private constructor keeps code outside this class from creating instances.
 */
public class PathsKt private constructor() : a_2()
