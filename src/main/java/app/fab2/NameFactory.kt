package app.fab2

object NameFactory {
    /**
     * The name is passed to NamedKey as given.
     */
    fun fromName(name: String) = NamedKey(name)
}
