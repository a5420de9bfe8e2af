package com.zoho.gc.uselink

import u2.t_2

/**
 * Exposes t_2.a under the name roboto within this package.
 */
val roboto: t_2 = t_2.a
