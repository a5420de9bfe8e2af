package com.bumptech.glide.request.target;

/**
 * Stand-in for Glide (image loading library; not served by the registries here): only the members this
 * project calls. Loading is handed on to Coil, which is served.
 * Where a loaded resource goes.
 */
public interface Target<R> {
    void onResourceReady(R resource);
}
