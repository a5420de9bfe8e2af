package com.zoho.gc.flashbutton

import u2.t_2

/**
 * This is the same t_2.a value that gallerybutton declares under the same name.
 */
val roboto: t_2 = t_2.a
