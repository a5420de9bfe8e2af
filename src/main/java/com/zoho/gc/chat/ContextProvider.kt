/*
 * Supplies a ContextComponent built from the host fragment's context, which must be attached when
 * invoked.
 */
package com.zoho.gc.chat

import common.ContextComponent

internal class ContextProvider(private val fragment: AbstractChatFragment) :
    () -> ContextComponent {
    override fun invoke(): ContextComponent {
        return ContextComponent.from(fragment.requireContext())
    }
}
