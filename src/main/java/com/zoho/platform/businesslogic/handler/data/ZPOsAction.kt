package com.zoho.platform.businesslogic.handler.data

/**
 * An OS action resolved from the definition's ZPOsAction, handed to the screen's OS-action
 * handler. The opening actions (caller, mailer, files ...) are the subclasses in app.actions.
 */
abstract class ZPOsAction {
    /** Sets up the notification channels, asks for the permission and registers for push. */
    object EnableNotification : ZPOsAction()

    /** Removes this device's push registration. */
    object DisableNotification : ZPOsAction()
}
