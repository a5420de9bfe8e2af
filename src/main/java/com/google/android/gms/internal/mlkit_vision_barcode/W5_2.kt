package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * Project class (shrinker name): how a list or pager picks the input of each row, by input type
 * (app.list.TypeInputSpec), by method (app.list.MethodInputSpec) or not at all (app.list.EmptyOptions).
 */
abstract class W5_2
