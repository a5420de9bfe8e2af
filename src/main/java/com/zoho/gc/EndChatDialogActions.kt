package com.zoho.gc

/*
 * The actions the chat dialogs (ChatHelper) run when a button is tapped; EndChatSelectionHandler
 * passes them as lambdas.
 */

/** "Proceed" of the delete-conversation dialog. */
typealias ShowEndChatDialogAction = () -> Unit

/** "Close" of the delete-conversation dialog: clears the data and closes the chat. */
typealias ShowEndChatDialogWithFinishAction = () -> Unit

/** "Start new" of the end-session dialog: clears the data and starts the flow again. */
typealias ShowEndChatDialogWithClearAction = () -> Unit

/** "Retain" of the end-session dialog: keeps the thread and marks the chat as ended. */
typealias SetChatFlagTrueAction = () -> Unit
