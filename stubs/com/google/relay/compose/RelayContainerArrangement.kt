// Stand-in for the Relay runtime (not served by any registry): only the members the app calls.
package com.google.relay.compose

/** How a [RelayContainer] places its children: in a row, in a column, or stacked. */
enum class RelayContainerArrangement { Row, Column, None }
