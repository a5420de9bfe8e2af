/*
 * Two-value flag, False or True, that the shared lambdas pass to Submit.
 */
package com.zoho.gc.submit

enum class Enabled {
    False,
    True
}
