package com.zoho.gc.historyserachvariant

import u2.t_2

/**
 * Read once from t_2.a when this file's class initializes.
 */
val roboto: t_2 = t_2.a
