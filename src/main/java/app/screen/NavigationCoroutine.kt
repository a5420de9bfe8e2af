/*
 * Runs one of several suspend bodies, picked by kind. Kinds 0 and 1 hand a StateValue read from
 * holder to captured. Kind 2 runs the context and, on failure, walks the registered handlers
 * before rethrowing. Kind 3 rebuilds the call so that reads of the response are observed. Kind 4
 * replaces the context's value with a transformed one, and any other kind switches from the
 * previous entry to the next. Holder is read only by kinds 0 and 1, and captured only by kinds 0,
 * 1, 2 and 4.
 */
package app.screen

/**
 * Suspend body shared by several pipeline and state callbacks; [kind] selects which one runs.
 */
class NavigationCoroutine(
    @JvmField val kind: Int,
    @JvmField val holder: Any?,
    @JvmField val captured: Any?,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Holder and captured must match the kind; a wrong pairing fails here with
                // ClassCastException, not at construction.
                val value = (holder as n0.t_2).b as StateValue
                (captured as a0.A0_2).invoke(value)
                return Unit
            }

            1 -> {
                val value = (holder as a6.h_2).b as StateValue
                (captured as a0.A0_2).invoke(value)
                return Unit
            }

            2 -> {
                val context = first as y7.e_2
                try {
                    context.c()
                } catch (e: Throwable) {
                    // This is reached only when context.c() throws, and the same throwable is
                    // rethrown after the walk, so callers still see the failure.
                    val monitor = (captured as d7.d_2).j
                    val definition = q7.b_2.d
                    (context.a as e7.c_2).f()
                    // walk the handlers registered for the failure event before rethrowing
                    val head: p8.l? = monitor.a.a(definition) as p8.k?
                    if (head != null) {
                        // The walk starts after head and stops only when node equals head again,
                        // so the chain must lead back to head or this loop never ends.
                        var node = head.m() as p8.l
                        while (node != head) {
                            node = node.o()
                        }
                    }
                    throw e
                }
                return Unit
            }

            3 -> {
                val context = first as y7.e_2
                val response = second as p7.b_2
                // When no listener is stored under j7.d_2.b, this kind ends early with Unit and
                // context.f is never called.
                @Suppress("UNCHECKED_CAST")
                val listener = response.b().c().v0().d(j7.d_2.b) as Function3<Any?, Any?, Any?, Any?>?
                    ?: return Unit
                val content = response.c()
                val responseContext = response.d()
                val headers = response.a()
                s7.u_2.a
                // A header of "1024" becomes 1024L and a missing header gives null, but a
                // non-numeric value makes toLong throw NumberFormatException.
                val contentLength = headers.i("Content-Length")
                // wrap the response content so that reads are reported to the listener
                val observed = q7.b_2.a(content, responseContext, contentLength?.toLong(), listener)
                val call = response.b()
                val client = call.a
                // A fresh call on the same client takes the original request and a response built
                // from the observed content and the original response, and the result of its f()
                // goes to context.f.
                val replayCall = l7.a_2(client)
                val request = call.c()
                replayCall.b = e7.h_2(replayCall, request)
                val originalResponse = call.f()
                replayCall.c = l7.b_2(replayCall, observed, originalResponse)
                val replayed = replayCall.f()
                context.f(replayed)
                return Unit
            }

            4 -> {
                val context = first as y7.e_2
                val builder = context.a as n7.d_2
                val subject = context.b()
                // A null result leaves the context untouched; otherwise the transformed value is
                // passed to context.f.
                val transformed = (captured as k7.d_2).a(builder, subject) ?: return Unit
                context.f(transformed)
                return Unit
            }

            else -> {
                // Returns next itself, so the new entry becomes the result once i(null) has run on
                // the previous entry's c.e.
                val previous = first as w2.N_2
                val next = second as w2.N_2
                // cancel the previous entry's job and continue with the new one
                (previous.c.e as k8.M0_2).i(null)
                return next
            }
        }
    }
}
