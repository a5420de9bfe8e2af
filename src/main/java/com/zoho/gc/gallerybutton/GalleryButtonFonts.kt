package com.zoho.gc.gallerybutton

import u2.t_2

/**
 * This mirrors flashbutton's roboto, and both resolve to t_2.a.
 */
val roboto: t_2 = t_2.a
