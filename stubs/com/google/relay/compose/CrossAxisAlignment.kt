// Stand-in for the Relay runtime (not served by any registry): only the members the app calls.
package com.google.relay.compose

/** Where a [RelayContainer] puts its children across its arrangement. */
enum class CrossAxisAlignment { Start, Center, End }
