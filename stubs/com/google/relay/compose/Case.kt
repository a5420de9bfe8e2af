// Stand-in for the Relay runtime (not served by any registry): only the members the app calls.
package com.google.relay.compose

/** Letter case a [RelayText] applies to its content. */
enum class Case { Original, Upper, Lower }
