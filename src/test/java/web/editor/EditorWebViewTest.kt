/*
 * Checks EditorWebView's order of work. Settings made before load are held back, while the content
 * is wrapped in an HTML page that references the editor script. After onPageFinished, the held
 * settings are sent to the page, and later settings run as JavaScript straight away. Edits
 * reported by the page come back to the EditorListener after the main looper runs.
 */
package web.editor

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import web.listener.EditorListener

@RunWith(AndroidJUnit4::class)
class EditorWebViewTest {

    @Test
    fun settingsWaitForThePageThenGoStraightToIt() {
        val editor = EditorWebView(ApplicationProvider.getApplicationContext())
        val events = ArrayList<String>()
        editor.setWebViewListener(object : EditorListener {
            override fun onPageFinished(view: EditorWebView) { events.add("finished") }
            override fun onContentChanged(view: EditorWebView, html: String) { events.add(html) }
        })
        editor.setHint("Type here")
        // The two nulls fill the first two parameters; only the content is checked.
        editor.loadHtml(null, null, "<b>hi</b>")
        shadowOf(Looper.getMainLooper()).idle()
        val shadow = shadowOf(editor)
        assertTrue(shadow.lastLoadDataWithBaseURL.data.contains("<b>hi</b>"))
        assertTrue(shadow.lastLoadDataWithBaseURL.data.contains("file:///android_asset/js/ZDCWebEditor.js"))
        // Nothing reaches the page before it has loaded.
        assertEquals(null, shadow.lastEvaluatedJavascript)

        // Robolectric does not load the page, so the client's onPageFinished is called by hand to
        // trigger the queued work.
        shadow.webViewClient.onPageFinished(editor, "file:///android_asset")
        assertEquals(listOf("finished"), events)
        // The hint held since before the load is sent now, written as a quoted JavaScript string.
        assertTrue(shadow.lastEvaluatedJavascript.contains("ZDCWebView.setHint(\"Type here\");"))

        editor.setTextSize(14)
        // Once the page has loaded, a setting becomes one JavaScript call, evaluated immediately.
        assertEquals("ZDCWebView.setFontSize(14);", shadow.lastEvaluatedJavascript)

        // The page reports an edit through its native handler.
        AdapterProvider(editor).onContentChanged("<p>new</p>")
        // The edit reaches the listener only after the main looper runs the posted work.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("finished", "<p>new</p>"), events)
    }
}
