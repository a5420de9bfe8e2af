/*
 * This test starts a registered app in MainActivity under Robolectric. It checks three things: the
 * stored theme mode and locale are read from the app's DataStore, the app-start method's theme and
 * font choices reach the AppViewModel, and the chosen font is stored back. The test seeds the
 * DataStore, loads an encoded ZPApp, marks the download a success and sets the activity's content.
 * It then polls the view model and the locale manager until all four values appear.
 */
package app.bridge2

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import app.sdk.AppFileNames
import app.sdk.AppManager
import app.sdk.AppRegistry
import app.viewaction.PlatformFontGroup
import com.google.android.gms.internal.mlkit_vision_barcode.n7_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.appStart.ZPAppStart
import com.zoho.desk.platform.proto.businessLogic.ZPFontRender
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.businessLogic.ZPMethodAction
import com.zoho.desk.platform.proto.businessLogic.ZPThemeRender
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeMode
import com.zoho.gc.MainActivity
import com.zoho.platform.base.manager.DownloadStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppSettingsTest {

    /**
     * The rule launches MainActivity, which both the manager and the view model lookup use.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * This builds a Static parameter holding a literal string, used here for the theme and font
     * ids.
     */
    private fun text(s: String) = ZPInputParam(scope = ZPScope.Static, value_ = TypedValue(stringValue = s))

    @Test
    fun themeFontThemeModeAndLocaleAreKeptInTheAppsDataStoreAndAppliedAtStart() {
        val appId = "settings_app"
        val manager = AppManager(appId)
        manager.activity = rule.activity
        AppRegistry.apps[appId] = manager
        // Kept from an earlier run: the theme mode and the locale.
        runBlocking {
            // The writes run inside runBlocking, so both values are stored before the app is
            // loaded.
            manager.config.putJson(AppFileNames.getThemeModeKey(appId), ZPThemeMode.Dark.name)
            manager.config.putJson(AppFileNames.getLocaleKey(appId), "fr_FR")
        }
        // This run's app-start method chooses a theme and a font.
        val start = ZPMethod(
            name = "start",
            firstAction = "theme",
            action = mapOf(
                "theme" to ZPMethodAction(nextAction = "font", themeRender = ZPThemeRender(themeId = text("night"))),
                "font" to ZPMethodAction(fontRender = ZPFontRender(fontId = text("serif"))),
            ),
        )
        // onStartMethodId names the entry of onStartMethod that runs at start, so both must use
        // the name start.
        val app = ZPApp(appId = appId, appStart = ZPAppStart(onStartMethodId = "start", onStartMethod = mapOf("start" to start)))
        // The ZPApp is encoded to bytes and read back through loadFromStream.
        manager.loadFromStream(rule.activity, app.encode().inputStream())
        manager.stateFlowInternal.update(DownloadStatus.SUCCESS)
        rule.runOnUiThread { rule.activity.setContent { n7_2.b(appId) } }
        rule.waitForIdle()

        // ViewModelProvider keys the view model by appId on this activity, so it returns the
        // instance already stored under that key, or makes a new one.
        val viewModel = ViewModelProvider(rule.activity)[appId, AppViewModel::class.java]
        // This polls for up to 10 seconds. The font and theme id come from the start method, and
        // the theme mode and locale come from the values stored above.
        rule.waitUntil(10_000) {
            viewModel.platformFontGroup.value.fontGroup == "serif" && viewModel.user.value.themeId == "night" &&
                viewModel.themeMode.value == ZPThemeMode.Dark && manager.localeManager.locale.value == "fr_FR"
        }
        // The choices are in the DataStore for the next start.
        runBlocking {
            // first() takes the value currently stored under the font key, and the !! fails the
            // test if none was written.
            assertEquals("serif", manager.config.observeAs<PlatformFontGroup>(AppFileNames.getFontKey(appId)).first()!!.fontGroup)
        }
    }
}
