package com.zoho.gc.main.screen

import androidx.compose.material3.MaterialTheme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoho.gc.R

// Placeholder text of the URL input field.
internal val useLinkLambda1: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.url_hint),
        color = MaterialTheme.colorScheme.onSecondaryContainer
    )
}
