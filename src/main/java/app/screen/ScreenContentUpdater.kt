/*
 * Captures the arguments for one deferred composable call and replays them when invoked with a
 * composer. Variants 0 and 1 come from the second constructor and pass app, screen name, config,
 * theme, fonts, arguments, status holder and label to F0_2.a. Variant 2 comes from the first
 * constructor and calls the stored ComposeContent directly with its saved key, Ints, list state
 * and stream.
 */
package app.screen

import android.os.Bundle
import app.compose.lambdas.ComposeContent
import com.google.android.gms.internal.mlkit_vision_barcode.F0_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.type.ZPThemeMode
import flow.DownloadStatusHolder
import flow.StateStream
import app.list.ListState
import runtime.ComposeContext
import runtime.ComposeRuntime
import app.viewaction.PlatformFontGroup
import app.viewaction.ScreenConfigData

class ScreenContentUpdater : (Any?, Any?) -> Any? {
    val variant: Int
    val app: Any?
    val screenName: Any?
    val label: Any?
    val screenConfig: Any?
    val themeMode: Any?
    val fontGroup: Any?
    val arguments: Any?
    val statusHolder: Any?
    val changed: Int

    constructor(
        content: ComposeContent?,
        key: Any?,
        first: Int?,
        second: Int?,
        listState: ListState?,
        stream: StateStream?,
        third: Int?,
        fourth: Int?,
        changed: Int,
    ) {
        // Variant 2 reuses the named fields as plain slots: app holds the content, screenName the
        // key, label and screenConfig the first two Ints, and so on. The else branch of invoke
        // casts them back in the same order.
        variant = 2
        app = content
        screenName = key
        label = first
        screenConfig = second
        themeMode = listState
        fontGroup = stream
        arguments = third
        statusHolder = fourth
        this.changed = changed
    }

    constructor(
        app: ZPApp?,
        screenName: String?,
        screenConfig: ScreenConfigData?,
        themeMode: ZPThemeMode?,
        fontGroup: PlatformFontGroup?,
        arguments: Bundle?,
        statusHolder: DownloadStatusHolder?,
        label: String?,
        changed: Int,
        variant: Int,
    ) {
        this.variant = variant
        this.app = app
        this.screenName = screenName
        this.screenConfig = screenConfig
        this.themeMode = themeMode
        this.fontGroup = fontGroup
        this.arguments = arguments
        this.statusHolder = statusHolder
        this.label = label
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext?
        (p2 as Number).toInt()
        when (variant) {
            // Variants 0 and 1 take the same path, so choosing between them changes nothing inside
            // invoke.
            0, 1 -> {
                val flags = ComposeRuntime.adjustChangedFlags(changed or 1)
                F0_2.a(
                    app as ZPApp?, screenName as String?, screenConfig as ScreenConfigData?,
                    themeMode as ZPThemeMode?, fontGroup as PlatformFontGroup?,
                    arguments as Bundle?, statusHolder as DownloadStatusHolder?, label as String?,
                    composer, flags,
                )
            }
            else -> {
                // In this branch the lowest bit is set after adjustment. The branch above sets it
                // on changed before adjusting.
                val flags = ComposeRuntime.adjustChangedFlags(changed) or 1
                (app as ComposeContent).invoke(
                    screenName, label as Int?, screenConfig as Int?,
                    themeMode as ListState?, fontGroup as StateStream?,
                    arguments as Int?, statusHolder as Int?, composer, flags,
                )
            }
        }
        // No result is passed back; every branch returns Unit.
        return Unit
    }
}
