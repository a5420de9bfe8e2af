/*
 * Renders a link-entry screen in which the caller owns the URL text, while this code keeps two
 * pieces of remembered state: whether submit is enabled and which info state (None, Paste,
 * Success, Warning, Error) drives the border colour, trailing icon and supporting text. UseLink
 * creates that state and hands setter lambdas to OutLineTextView, which validates each edit, and
 * to submitView, which validates again on submit. On submit, a GC URL is parsed into GCData,
 * passed to storeEnteredUrl and then to GCUtil.clearData. If parsing fails, the part before the
 * query string is tried before an error is shown. In the trailing icon, a Paste state pastes the
 * clipboard and a Warning state opens the URL in another app.
 */
package com.zoho.gc.main.screen

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.gc.R
import com.zoho.gc.addurlinfo.AddUrlInfo
import com.zoho.gc.addurlinfo.State
import com.zoho.gc.pojo.GCData
import com.zoho.gc.submit.Enabled
import com.zoho.gc.submit.Submit
import com.zoho.gc.ui.theme.getUrlError
import com.zoho.gc.ui.theme.getUrlPaste
import com.zoho.gc.ui.theme.getUrlWarning
import com.zoho.gc.uselink.UseLink
import com.zoho.gc.util.GCUtil
import com.zoho.gc.util.UrlUtil
import kotlin.math.abs

/********************************************************
 * Renders the UI for adding the Generic Login workflow link and embed link.
 *
 * As part of clean-architecture, each element of the layout has been customized as a lambda.
 * The URL entered or pasted will be validated and shown to the user with an update to the icon.
 * If the URL is a valid generic URL then it'll be parsed and the parameters are stored.
 *
 */
@Composable
fun UseLink(urlString: String, storeEnteredUrl: (gcData : GCData, url: String) -> Unit, updateUrlString: (String) -> Unit) {
    val clipboardManager = LocalClipboardManager.current
    // Because remember has no key, this starting value is computed only on the first composition
    // from the urlString passed in then; after that, only the setter lambdas handed to the
    // children change it.
    var submitButtonState  by remember {
        mutableStateOf( if (UrlUtil.isValidUrl(urlString)) Enabled.True else Enabled.False )
    }

    /**
     * holds the state display for the message below the textfield and also
     * the trailing icon state change
     */
    var urlInfoState by remember {
        // Paste is the starting state only when the clipboard holds non-empty text; an empty or
        // missing clip falls back to None, so no paste icon is offered.
        mutableStateOf(
            if (clipboardManager.hasText()) {
                val clipText = clipboardManager.getText()?.text ?: ""
                if (clipText.isNotEmpty()) State.Paste else State.None
            } else State.None
        )
    }

    /**
     * The submit view is separated from the use link page via lambda functions.
     */
    Box(modifier = Modifier.imePadding()) {
        // The layout overload of UseLink from the uselink package receives the resolved strings
        // and two slot lambdas; both slots write into the same two remembered states declared
        // above.
        UseLink(
            addLinkTitle = stringResource(id = R.string.add_url_title),
            hintTitle = stringResource(id = R.string.add_link),
            hintInfo = stringResource(id = R.string.add_link_hint),
            submitLayoutChildren = {
                submitView(
                    submitButtonState, {
                        submitButtonState = it
                    }, urlString, storeEnteredUrl, {urlInfoState = it}
                )
            },
            urlLayoutChildren = {
                OutLineTextView(
                    urlString, {
                        updateUrlString(it)
                    }, urlInfoState, {
                        urlInfoState = it
                    }, {
                        submitButtonState = it
                    }
                )
            },
        )
    }
}

/**
 * Handles the submit button: it hides the keyboard, then does nothing unless submitState is
 * Enabled.True, so a disabled button press still dismisses the keyboard. The outcome is reported
 * only through the two state lambdas and storeEnteredUrl.
 */
@Composable
fun submitView(submitState: Enabled, updateSubmitButtonState : (state : Enabled) -> Unit,
               urlString: String, storeEnteredUrl: (gcData : GCData, url: String) -> Unit, urlInfoState: (state : State) -> Unit) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    Submit(
        enabled = submitState,
        onSubmit = {
            keyboardController?.hide()
            if (submitState == Enabled.True) {
                // A GC URL is stored and cleared only after parsing succeeds. A URL that is merely
                // valid gets Warning and keeps submit enabled, and anything else gets Error and
                // disables submit.
                if (UrlUtil.isValidGCUrl(urlString)) {
                    try {
                        val gcData = GCUtil.parseDataFromUrl(urlString)
                        storeEnteredUrl(gcData, urlString)
                        // clearData runs after storeEnteredUrl, using the widgetId read from the
                        // parsed segment parameters of the same GCData.
                        GCUtil.clearData(context, widgetId = gcData.segmentParams.widgetId , gcData= gcData)
                        urlInfoState(State.Success)
                    } catch (ex: Exception) {
                        val urls = urlString.split("?")

                        try {
                            val gcData = GCUtil.parseDataFromUrl(urls[0])
                            storeEnteredUrl(gcData, urls[0])
                            GCUtil.clearData(
                                context,
                                widgetId = gcData.segmentParams.widgetId,
                                gcData = gcData
                            )
                            urlInfoState(State.Success)
                        } catch (ex: Exception) {
                            // Reached only when both the full URL and its query-less prefix fail
                            // to parse, so the user must edit the text before submitting again.
                            updateSubmitButtonState(Enabled.False)
                            urlInfoState(State.Error)
                        }
                    }
                } else if (UrlUtil.isValidUrl(urlString))
                    urlInfoState(State.Warning)
                else {
                    updateSubmitButtonState(Enabled.False)
                    urlInfoState(State.Error)
                }
            }
        }
    )
}

/**
 * Text field whose onValueChange compares the new trimmed text with the previous urlString to tell
 * single-character typing from larger changes such as a paste.
 */
@Composable
fun OutLineTextView(
    urlString: String,
    updateUrlString: (String) -> Unit,
    urlInfoState: State,
    updateUrlInfoState: (State) -> Unit,
    updateSubmitButtonState: (Enabled) -> Unit
) {
    val clipboardManager = LocalClipboardManager.current

    // Border color follows the validation state of the entered URL
    val borderColor = when (urlInfoState) {
        State.Warning -> getUrlWarning()
        State.Error -> getUrlError()
        else -> getUrlPaste()
    }

    OutlinedTextField(
        value = urlString,
        onValueChange = { gcUrlString ->
            /**
             * The trimmed URL is checked as a GC URL and the info and submit states are updated.
             * Non GC URL's show a warning to the user.
             */
            val url = gcUrlString.trim()
            updateUrlString(url)

            if (url.isEmpty()) {
                // Clearing the field by editing behaves like the cancel button: Paste is offered
                // if the clipboard has text, and submit is disabled.
                val text = clipboardManager.getText()?.text ?: ""
                updateUrlInfoState(if(text.isEmpty()) State.None else State.Paste)
                updateSubmitButtonState(Enabled.False)
            }else if (abs(urlString.length - url.length) == 1) {
                if (UrlUtil.isValidGCUrl(url)){
                    updateSubmitButtonState(Enabled.True)
                    updateUrlInfoState(State.None)
                }else {
                    updateUrlInfoState(State.None)
                    updateSubmitButtonState(Enabled.False)
                }
            } else if (UrlUtil.isValidGCUrl(url)){
                updateUrlInfoState(State.Success)
                updateSubmitButtonState(Enabled.True)
            }
            else if (UrlUtil.isValidUrl(url)) {
                updateUrlInfoState(State.Warning)
            }
        },
        modifier = Modifier
            .fillMaxWidth(),
        label = {
            Text(text = stringResource(id = R.string.add_link_hint))
        },
        placeholder = useLinkLambda1,
        //Logic to perform paste or cancel action on click of the trailing icon
        trailingIcon = {
            Row {
                // The status icon appears only for a non-None state. The cancel box after it is
                // independent, so both can appear side by side.
                if (urlInfoState != State.None) {
                    trailingIcon(
                        urlInfoState, {
                            updateUrlInfoState(it)
                        }, urlString, {
                            updateUrlString(it)
                        }, {
                            updateSubmitButtonState(it)
                        }
                    )
                }
                //Trailing Icon only when there is data entered
                if (urlString.isNotEmpty()) {
                    // The cancel control appears only while text exists. It empties the field
                    // through updateUrlString and resets the info state from the current clipboard
                    // contents.
                    Box(modifier = Modifier
                        .size(40.dp)
                        .padding(2.dp)
                        .clickable {
                            /**
                             * Clears the textField and shows the paste option
                             * when the clipBoard holds text.
                             */
                            val text = clipboardManager.getText()?.text ?: ""
                            updateUrlString("")
                            updateUrlInfoState(if(text.isEmpty()) State.None else State.Paste)

                            //Disable submit on click of cancel
                            updateSubmitButtonState(Enabled.False)
                        }) {
                        Icon(
                            painter = painterResource(
                                id =  R.drawable.zd_gc_cancel
                            ),
                            contentDescription = ""
                        )
                    }
                }
            }
        }, supportingText = {
            supportingText(urlInfoState = urlInfoState)
        },
        singleLine = true,
        maxLines = 1,
        shape = RoundedCornerShape(50),
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = MaterialTheme.colorScheme.onBackground,
            focusedTextColor = MaterialTheme.colorScheme.onBackground,
            focusedBorderColor = borderColor
        )
    )
}

/**
 * Maps the info state to the line under the field: only Warning and Error carry a message. Paste,
 * Success and None show empty text in the paste colour.
 */
@Composable
fun supportingText(urlInfoState: State) {
    val text = when (urlInfoState) {
        State.Paste -> ""
        State.Warning -> {
            stringResource(R.string.url_warning)
        }
        State.Error ->
            stringResource(R.string.invalid_url)
        else -> ""
    }
    val color = when (urlInfoState) {
        State.Paste -> getUrlPaste()
        State.Warning -> getUrlWarning()
        State.Error -> getUrlError()
        else -> getUrlPaste()
    }
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color =  color,
        fontSize = 10.sp,
        style = MaterialTheme.typography.headlineLarge
    )
}

/**
 * Click handling for the status icon. The same urlInfoState both selects the action here and is
 * passed on to AddUrlInfo. Error, Success and None clicks do nothing.
 */
@Composable
fun trailingIcon(
    urlInfoState: State,
    updateUrlInfoState: (State) -> Unit,
    urlString: String,
    updateUrlString: (String) -> Unit,
    updateSubmitButtonState: (Enabled) -> Unit
) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    AddUrlInfo(
        modifier = Modifier
            .size(40.dp)
            .clickable {
                when (urlInfoState) {
                    State.Paste -> {
                        // The pasted clip replaces the current text rather than being inserted at
                        // the cursor. An empty clipboard pastes "", which disables submit and sets
                        // None.
                        val clipBoard = clipboardManager.getText()?.text ?: ""
                        updateUrlString(clipBoard)
                        // Submit is enabled only for a GC URL. A plain valid URL gets Warning but
                        // stays unsubmittable until it is edited.
                        updateSubmitButtonState(if (UrlUtil.isValidGCUrl(clipBoard)) Enabled.True else Enabled.False)

                        if (UrlUtil.isValidGCUrl(clipBoard)){
                            updateUrlInfoState(State.Success)
                        }
                        else if (UrlUtil.isValidUrl(clipBoard))
                            updateUrlInfoState(State.Warning)
                        else
                            updateUrlInfoState(State.None)
                    }
                    State.Error -> {
                    }
                    State.Warning -> {
                        // The URL is checked again before launching, so Warning text that has
                        // since been edited into an invalid URL opens nothing.
                        if (UrlUtil.isValidUrl(urlString)) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(urlString)
                            // ACTION_VIEW with the parsed Uri lets the system pick an app that can
                            // view the link, such as a browser.
                            context.startActivity(intent)
                        }
                    }
                    else -> {}
                }
            }, urlInfoState
    )
}
