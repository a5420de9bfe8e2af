/*
 * Adapts a Kotlin function into a LiveData Observer. Every value the observer receives is passed
 * to that function. Equality and the hash code both come from the function, so two wrappers around
 * the same function compare equal.
 */
package com.zoho.desk.conversation.carousel

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class CarouselLiveDataObserver(private val kind: Int, private val function: Function1<in Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter, so a plain Observer
        // never equals this one.
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
