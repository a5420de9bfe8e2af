/*
 * Pushes the current page, HTML, listener, options and locale into an EditorWebView each time it
 * is invoked.
 */
package app.webview

import app.sdk.LocaleManager
import app.screen2.ViewGenerationData
import app.text.nonEmptyOrNull
import app.ui.binding.WebViewActions
import u0.a0_2
import web.editor.EditorWebView

class WebViewSetupLambda(
    val pageUrl: String?,
    val htmlContent: String?,
    val htmlHeader: String?,
    val baseUrl: String?,
    val actions: WebViewActions,
    val generationData: ViewGenerationData,
    val firstOption: Boolean,
    val secondOption: Boolean,
    val thirdOption: Boolean,
    val fourthOption: Boolean,
    val fifthOption: Boolean,
    val sixthOption: Boolean,
    val seventhOption: Boolean,
    val languageState: a0_2<*>,
) : (EditorWebView) -> Unit {
    override fun invoke(editor: EditorWebView) {
        var url = pageUrl
        nonEmptyOrNull(url)?.let {
            // The reload is skipped when the editor already shows this URL. Otherwise itemWidth
            // and pageFinished are reset before loadUrl, so the new page starts from a cleared
            // state.
            if (editor.webUrl != it) {
                editor.getWebViewConfig().itemWidth = null

                editor.pageFinished = false
                editor.webUrl = it
                editor.loadUrl(it)
            }
        }
        url = baseUrl
        // Unlike the URL, the HTML and the listener are applied on every call, with baseUrl passed
        // as the base for the HTML.
        editor.loadHtml(htmlContent, htmlHeader, url)
        val value = generationData.screenState
        editor.setWebViewListener(WebViewListener(actions, value))
        editor.applyAllConfig(
            firstOption,
            secondOption,
            thirdOption,
            fourthOption,
            fifthOption,
            sixthOption,
            seventhOption
        )
        // The locale comes from the screen state's locale holder, given the language state's value
        // as a nullable string.
        editor.setLocale(
            (generationData.screenState.localeHolder.value as LocaleManager).toLocale(languageState.value as String?)
        )
    }
}
