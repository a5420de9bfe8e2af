package com.zoho.gc.main.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoho.gc.R
import v0.g1_2

// Label of the button that opens a scanned link.
internal val scanQRLambda1: @Composable g1_2.() -> Unit = {
    Text(text = stringResource(R.string.open_link))
}

// Label of the button that copies the scanned content.
internal val scanQRLambda2: @Composable g1_2.() -> Unit = {
    Text(text = stringResource(R.string.copy))
}
