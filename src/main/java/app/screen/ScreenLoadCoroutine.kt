/*
 * Holds everything a screen load needs and, when run is called, bundles it into one
 * ScreenEventHandler that is passed to the processor's m call.
 */
package app.screen

import android.content.Context
import app.dispatch.MultiLambda

class ScreenLoadCoroutine(
    private val processor: n8.b0_2,
    private val context: Context,
    private val state: ResultLauncher,
    private val source: u0.a0_2,
    private val cache: ResultLauncher,
    private val store: ResultLauncher,
    private val mode: Int,
    private val loader: ResultLauncher,
    private val saver: ResultLauncher,
    private val fetcher: u0.a0_2,
    private val publisher: u0.a0_2,
    private val output: ResultLauncher,
    private val errors: ResultLauncher,
    private val scope: MultiLambda,
    private val keys: u0.f0_2
) {
    suspend fun run() {
        // Each run builds a new handler from the same captured references; the argument order must
        // match the handler's constructor, since several arguments share the types ResultLauncher
        // and u0.a0_2.
        processor.m(
            ScreenEventHandler(
                context,
                state,
                source,
                cache,
                store,
                mode,
                loader,
                saver,
                fetcher,
                publisher,
                output,
                errors,
                scope,
                keys
            )
        )
    }
}
