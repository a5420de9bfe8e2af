package com.bumptech.glide.load.engine;

/**
 * Stand-in for Glide (image loading library; not served by the registries here): only the members this
 * project calls. Loading is handed on to Coil, which is served.
 * Why a load failed.
 */
public final class GlideException extends Exception {
    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
