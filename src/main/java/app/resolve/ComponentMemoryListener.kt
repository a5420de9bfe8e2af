package app.resolve

import android.content.ComponentCallbacks
import android.content.res.Configuration
import app.memory.MemoryOwner

/** Relays onLowMemory to the owner's memory handler; configuration changes are ignored. */
class ComponentMemoryListener(@JvmField val owner: MemoryOwner) : ComponentCallbacks {
    override fun onConfigurationChanged(config: Configuration) {}

    override fun onLowMemory() {
        // Nothing happens if the owner has no memory handler at the time of the call.
        owner.state.memoryHandler?.onLowMemory()
    }
}
