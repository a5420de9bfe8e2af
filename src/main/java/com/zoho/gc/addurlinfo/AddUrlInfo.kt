/*
 * Draws the state icon of the use-link field with Relay. AddUrlInfo picks one of four 24 dp
 * drawables by State and centres it in a container that does not clip its content. Each icon is
 * its own composable, so callers can also draw one on its own.
 */
package com.zoho.gc.addurlinfo

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerArrangement
import com.google.relay.compose.RelayImage
import com.zoho.gc.R

/**
 * The state icon at the end of the use-link field: Paste, Success, Warning or Error; None shows
 * nothing.
 */
@Composable
fun AddUrlInfo(modifier: Modifier = Modifier, state: State = State.Paste) {
    RelayContainer(arrangement = RelayContainerArrangement.None, clipToParent = false, modifier = modifier) {
        // One centred modifier is built inside the container's scope and shared by every branch,
        // so whichever icon is drawn sits at the container's centre.
        val centered = Modifier.boxAlign(Alignment.Center)
        when (state) {
            State.Paste -> ContentPasteStatePaste(centered)
            State.Success -> TaskAltStateSuccess(centered)
            State.Warning -> ReportStateWarning(centered)
            State.Error -> DangerousStateError(centered)
            // None draws nothing, which leaves the container empty.
            State.None -> {}
        }
    }
}

@Composable
fun ContentPasteStatePaste(modifier: Modifier = Modifier) {
    // A size already in the caller's modifier comes earlier in the chain and takes precedence over
    // this 24 dp.
    RelayImage(image = painterResource(R.drawable.add_url_info_content_paste), modifier = modifier.size(24.dp))
}

@Composable
fun TaskAltStateSuccess(modifier: Modifier = Modifier) {
    RelayImage(image = painterResource(R.drawable.add_url_info_task_alt), modifier = modifier.size(24.dp))
}

@Composable
fun ReportStateWarning(modifier: Modifier = Modifier) {
    RelayImage(image = painterResource(R.drawable.add_url_info_report), modifier = modifier.size(24.dp))
}

@Composable
fun DangerousStateError(modifier: Modifier = Modifier) {
    RelayImage(image = painterResource(R.drawable.add_url_info_dangerous), modifier = modifier.size(24.dp))
}
