package app.engine

/** Work that is kept and run again later, such as a database read that follows its tables. */
interface Resumable {
    suspend fun run()
}
