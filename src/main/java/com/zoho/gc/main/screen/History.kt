/*
 * Shows the scan history screen: a search bar above a list of saved scans grouped by calendar day,
 * or a centered empty-state message when there is nothing to list. History obtains a
 * HistoryViewModel through a factory built on ScannerDb and reads its searchString and history
 * entries. It passes down two callbacks: one deletes a record by url, and the other re-stamps a
 * record's updatedDate before saving it. HistoryList turns the day groups into sticky
 * relative-date headers, each followed by one row per record. Each row reopens its link on tap and
 * shows a share-or-delete popup on long press.
 */
package com.zoho.gc.main.screen

import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zoho.gc.GCViewModelFactory
import com.zoho.gc.R
import com.zoho.gc.database.ScannerDb
import com.zoho.gc.database.entity.ScanHistory
import com.zoho.gc.dategroup.DateGroup
import com.zoho.gc.emptyhistory.EmptyHistory
import com.zoho.gc.history.HistoryViewModel
import com.zoho.gc.historyitem.HistoryItem
import com.zoho.gc.historyserachvariant.Design
import com.zoho.gc.historyserachvariant.HistorySerachVariant
import com.zoho.gc.pojo.GCData
import com.zoho.gc.util.GCUtil
import java.util.Date

/**
 * Fills the whole area and applies imePadding, so the centered message stays above the soft
 * keyboard when it is open.
 */
@Composable
private fun EmptyHistoryView() {
    Box(
        Modifier
            .fillMaxSize()
            .imePadding()
    ) {
        EmptyHistory(
            Modifier.align(Alignment.Center),
            stringResource(R.string.flow_history_hint_title),
            stringResource(R.string.flow_history_hint),
            historyLambda3
        )
    }
}

@Composable
fun History() {
    val context = LocalContext.current
    // These lazy delegates are rebuilt on every recomposition and are forced when mFactory is
    // passed to viewModel. The factory only creates the view model the first time for this owner;
    // after that, the stored instance is returned.
    val database by lazy {
        ScannerDb.getInstance(context)
    }
    val mFactory by lazy {
        GCViewModelFactory(database)
    }
    val viewModel: HistoryViewModel = viewModel(factory = mFactory)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .background(color=MaterialTheme.colorScheme.background)
            ) {
            // The text shown in the field is whatever searchString holds, so an edit only appears
            // if searchHistory updates it and this screen recomposes.
            val s = viewModel.searchString
            SearchView(s) { query ->
                viewModel.searchHistory(query)
            }
        }
        // groupBy keeps keys in the order their first entry appears, so day sections follow the
        // order of historyLiveData. Two records stamped at different times on the same day share
        // one dd/MM/yyyy key and land in one section.
        val hm = viewModel.historyLiveData.groupBy {
            GCUtil.getDateString(it.updatedDate, "dd/MM/yyyy")
        }
        // An empty map means there are no entries to list, so the empty-state view replaces the
        // list entirely.
        if (hm.isNotEmpty()) {
            HistoryList(
                groupedHistory = hm,
                { url ->
                    viewModel.deleteRecord(url)
                },
                {
                    // Stamps the record with the current time in milliseconds as a decimal string,
                    // the same form the list later parses back with toLongOrNull, then saves it.
                    it.updatedDate = Date().time.toString()
                    viewModel.updateRecord(it)
                },
            )
        } else {
            EmptyHistoryView()
        }
    }
}

@Composable
private fun HistoryItem(
    history: ScanHistory,
    deleteRecord: (url: String) -> Unit,
    updateHistory: (ScanHistory) -> Unit,
) {
    // Holds this row's offset inside its parent and is refreshed on every layout pass by
    // onGloballyPositioned below.
    var dropDownPosition by remember {
        mutableStateOf(Offset(0f, 0f))
    }
    // Set by a long press and cleared only through the popup's dismiss request or its share
    // action.
    var showDropDown by remember {
        mutableStateOf(false)
    }
    val density = LocalDensity.current
    val context = LocalContext.current
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        Box(
            Modifier
                .pointerInput(Unit) {
                    // detectTapGestures tells long press and tap apart, so a long press opens the
                    // popup without also opening the link.
                    detectTapGestures(
                        onLongPress = {
                            showDropDown = true
                        },
                        onTap = {
                            val url = history.url
                            try {
                                // The record's time is updated only after the url is parsed and
                                // its data cleared. A link that cannot be opened is reported in a
                                // toast.
                                val data: GCData = GCUtil.parseDataFromUrl(url)
                                GCUtil.clearData(context, data.segmentParams.widgetId, data)
                                updateHistory(history)
                            } catch (exp: Exception) {
                                Toast.makeText(context, R.string.invalid_url, Toast.LENGTH_SHORT).show()
                            }
                        }
                    )
                }
                .onGloballyPositioned {
                    // parentLayoutCoordinates is null when there is no parent layout, and the
                    // position then falls back to zero.
                    dropDownPosition = it.parentLayoutCoordinates?.localPositionOf(it, Offset.Zero) ?: Offset.Zero
                }
        ) {
            val title = history.title
            // updatedDate is stored as a millisecond string. Text that does not parse as a Long
            // gives an empty date, so the label is just the last_opened text followed by a space.
            val date = if (history.updatedDate.toLongOrNull() != null) {
                GCUtil.getDateString(history.updatedDate, "dd MMM yyyy hh:mm aa")
            } else {
                ""
            }
            HistoryItem(
                modifier = Modifier.border(0.dp, Color.Transparent),
                flowNameTextContent = title,
                createdTimeTextContent = stringResource(R.string.last_opened) + " " + date,
                sourceChildren = {
                    Icon(
                        painter = painterResource(id = if (history.source == "QR_CODE") R.drawable.qr_code else R.drawable.link), contentDescription = stringResource(
                            R.string.source
                        ),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                },
            )
        }
        // The popup is composed only while showDropDown is true, so dismissing it removes it from
        // the tree rather than hiding it.
        if (showDropDown) {
            PopupView(
                history = history,
                showDropDown = {
                    showDropDown = it
                },
                deleteRecord = deleteRecord
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun HistoryList(
    groupedHistory: Map<String, List<ScanHistory>>,
    deleteRecord: (url: String) -> Unit,
    updateHistory: (ScanHistory) -> Unit,
) {
    // imePadding keeps the last rows reachable above the soft keyboard.
    LazyColumn(modifier = Modifier.imePadding()) {
        // Each day group adds one sticky header followed by its rows; currentTime is read once per
        // group while the list content is built.
        groupedHistory.forEach { (date, historyListForDate) ->
            val currentTime = System.currentTimeMillis()

            if (date != null) {
                stickyHeader {
                    // The header uses the first record's time, not the dd/MM/yyyy key. With
                    // DAY_IN_MILLIS resolution the text is day-based, so a record from two days
                    // earlier reads as 2 days ago. A time that does not parse becomes 0, the
                    // epoch, which reads as a date far in the past.
                    val relativeDateString = android.text.format.DateUtils.getRelativeTimeSpanString(
                        historyListForDate.first().updatedDate.toLongOrNull() ?: 0L,
                        currentTime,
                        DateUtils.DAY_IN_MILLIS
                    )
                    DateGroup(dateTextContent = relativeDateString.toString())
                }
            }
            // Keys are the record urls, and Compose requires lazy keys to be unique across the
            // whole list. So one url must not appear in two day groups or twice in one group.
            itemsIndexed(historyListForDate, key = { _, data ->
                data.url
            }) { _, history ->
                HistoryItem(history, deleteRecord, updateHistory)
            }
        }
    }
}

@Composable
private fun PopupView(
    history: ScanHistory,
    showDropDown: (Boolean) -> Unit,
    deleteRecord: (url: String) -> Unit,
) {
    val context = LocalContext.current
    // focusable = true lets the popup take focus, so a back press or an outside tap calls
    // onDismissRequest, which hides it through showDropDown(false).
    Popup(
        alignment = Alignment.Center,
        onDismissRequest = { showDropDown(false) },
        properties = PopupProperties(focusable = true)
    ) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp)
        ) {
            Column(modifier = Modifier) {
                Row(modifier = Modifier
                    .padding(8.dp)
                    .clickable {
                        // The popup is closed before the chooser starts, so it is already gone
                        // when the user returns.
                        showDropDown(false)
                        shareText(context, history.url)
                    }) {
                    Icon(
                        painter = painterResource(id = R.drawable.share), contentDescription = null,
                        modifier = Modifier.padding(end = 10.dp)
                    )
                    Text(
                        stringResource(id = R.string.share),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp
                    )
                }

                Row(modifier = Modifier
                    .padding(8.dp)
                    .clickable {
                        // Only the url is passed up; History's callback hands it to
                        // viewModel.deleteRecord.
                        deleteRecord(history.url)
                    }) {
                    Icon(
                        painter = painterResource(id = R.drawable.delete), contentDescription = null,
                        modifier = Modifier.padding(end = 10.dp)
                    )
                    Text(
                        stringResource(id = R.string.delete),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun SearchView(searchString: String, searchHistory: (String) -> Unit) {
    // Starts in the plain SearchType design. Tapping search switches to OnSearchType, and the back
    // arrow switches back and also sends an empty query.
    var searchType by remember {
        mutableStateOf(Design.SearchType)
    }
    val focusRequester = remember {
        FocusRequester()
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Tapping the clear icon sends an empty query, the same reset the back arrow performs.
    val trailingIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.zd_gc_cancel),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 10.dp)
                .clickable { searchHistory("") },
        )
    }
    HistorySerachVariant(
        modifier = Modifier.padding(16.dp),
        design = searchType,
        historyTitle = stringResource(id = R.string.history_title),
        onSearchTapped = {
            searchType = Design.OnSearchType
        },
        onArrowBackTapped = {
            searchType = Design.SearchType
            searchHistory("")
        },
        historyLambda1,
    ) {
        TextField(
            value = searchString,
            onValueChange = {
                searchHistory(it)
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth(),
            placeholder = historyLambda2,
            trailingIcon = if (searchString.isNotEmpty()) trailingIcon else null,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                keyboardController?.hide()
            }),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedTextColor = MaterialTheme.colorScheme.onSurface,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                cursorColor = MaterialTheme.colorScheme.onSurface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
        )
        // Keyed on Unit, the focus request runs once each time this content enters composition.
        // LaunchedEffect runs after composition, so the TextField above has already attached
        // focusRequester by then.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Wraps the text in an ACTION_SEND intent of type text/plain and shows the system chooser titled
 * with share_url, so the user picks the receiving app each time.
 */
fun shareText(context: Context, text: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, text)

    val chooserTitle = context.resources.getString(R.string.share_url)
    val chooser = Intent.createChooser(shareIntent, chooserTitle)

    context.startActivity(chooser)
}
