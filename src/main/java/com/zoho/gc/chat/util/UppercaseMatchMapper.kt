/*
 * Regex replacement mapper that keeps only the last character of a match, uppercased, so "_b"
 * becomes "B"; an empty match throws.
 */
package com.zoho.gc.chat.util

import kotlin.text.MatchResult

private object UppercaseMatchMapper : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence =
        match.value.last().uppercase()
}
