/*
 * Passes a label list unchanged to ZDResourceUtil.setLablesList.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.util.ZDResourceUtil

internal class SetLabelsLambda {
    operator fun invoke(p1: List<*>) {
        ZDResourceUtil.setLablesList(p1)
    }
}
