package com.zoho.gc.historyitem

import u2.t_2

/**
 * As a top-level val, roboto is initialized once and shared by every reference.
 */
val roboto: t_2 = t_2.a
