// Stand-in for the Relay runtime (not served by any registry): only the members the app calls.
package com.google.relay.compose

/** Where a [RelayContainer] puts its children along its arrangement. */
enum class MainAxisAlignment { Start, Center, End, SpaceBetween, SpaceAround, SpaceEvenly }
