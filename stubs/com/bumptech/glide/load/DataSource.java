package com.bumptech.glide.load;

/**
 * Stand-in for Glide (image loading library; not served by the registries here): only the members this
 * project calls. Loading is handed on to Coil, which is served.
 * Where a loaded resource came from.
 */
public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
