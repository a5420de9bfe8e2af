package com.zoho.gc.emptyhistory

import u2.t_2

/**
 * Internal keeps this font value visible within this module only.
 */
internal val roboto = t_2.a
