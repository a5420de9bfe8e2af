package com.zoho.gc.dategroup

import u2.t_2

/**
 * Top-level in this package, so it does not clash with the other package's roboto.
 */
val roboto = t_2.a
