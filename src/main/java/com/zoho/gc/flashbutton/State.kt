/*
 * Two values that FlashButton takes to pick its flash-on or flash-off look.
 */
package com.zoho.gc.flashbutton

enum class State {
Flash0n,
FlashOff
}
