package app.method

import app.engine.Resumable

/**
 * What a flowing database read hands the screen: the work the store runs again after each later
 * write (app.database.DatabaseStore.read).
 */
typealias TransactionCallback = Resumable
