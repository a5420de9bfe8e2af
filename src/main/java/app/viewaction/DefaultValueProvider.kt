/*
 * Supplies defaults when invoked: kind 0 yields the default font group, and any other kind yields
 * the default screen configuration.
 */
package app.viewaction

class DefaultValueProvider(private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> PlatformFontGroup.DEFAULT
        else -> ScreenConfigData.DEFAULT
    }

    companion object {

        val fontsSupplier = DefaultValueProvider(0)
        val screenConfigSupplier = DefaultValueProvider(1)
    }
}
