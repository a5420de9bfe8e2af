package app.fab2

/**
 * Normalizes a language tag to the definition's locale form: "en-US" and "en_us" give "en_US";
 * a null or blank tag gives null.
 */
fun String?.toWarpLocale(): String? {
    val tag = this?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val parts = tag.split('-', '_').filter { it.isNotEmpty() }
    if (parts.isEmpty()) return null
    return parts.mapIndexed { i, part ->
        when (i) {
            0 -> part.lowercase()
            1 -> if (part.length == 2) part.uppercase() else part
            else -> part
        }
    }.joinToString("_")
}
