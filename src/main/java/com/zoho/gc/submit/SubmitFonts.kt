package com.zoho.gc.submit

import u2.t_2

/**
 * Top-level val, evaluated once on first use and shared by every caller.
 */
val roboto = t_2.a
