package descriptor

/**
 * Builder callback that does nothing with the ChatInitObserver it receives.
 */
object ContextNoOp : (ChatInitObserver) -> Unit {
    override fun invoke(builder: ChatInitObserver) = Unit
}
