package com.zoho.gc.branding

import u2.t_2

/**
 * Single shared font value that composables can reference instead of t_2.a.
 */
val roboto: t_2 = t_2.a
