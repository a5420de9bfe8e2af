package app.sdk

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.storage.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.test.core.app.ApplicationProvider
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LocaleManagerTest {

    // In the app's files, which stay after the test: the manager writes the locale in the background.
    private fun store() = KeyValueStore(PreferenceDataStoreFactory.create {
        File(ApplicationProvider.getApplicationContext<android.content.Context>().filesDir, "app.preferences_pb")
    })

    @Test
    fun localeChangesAreNormalisedAndFallBackToTheDefault() {
        val manager = LocaleManager("en-US", "demo", store())

        assertEquals("fr_FR", manager.setLocale("fr-fr"))
        assertEquals("fr_FR", manager.locale.value)
        // A blank locale goes back to the default one.
        assertEquals("en_US", manager.setLocale(" "))
        assertEquals(Locale("de", "AT"), manager.toLocale("de_at"))
        assertEquals(Locale("en", "US"), manager.toLocale(null))
    }
}
