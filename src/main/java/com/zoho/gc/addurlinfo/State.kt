/*
 * Defines five named states, from Paste through None, carrying no further data.
 */
package com.zoho.gc.addurlinfo

enum class State{
    Paste,Success,Warning,Error,None
}
