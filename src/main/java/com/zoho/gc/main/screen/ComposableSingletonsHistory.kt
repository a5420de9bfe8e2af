package com.zoho.gc.main.screen

import androidx.compose.material3.MaterialTheme

import com.google.relay.compose.RelayContainerScope

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zoho.gc.R

// Back arrow shown in the history search bar.
internal val historyLambda1: @Composable RelayContainerScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.arrow_back),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurfaceVariant
    )

}

// Placeholder text of the history search field.
internal val historyLambda2: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.search_history),
        fontSize = 14.sp,
        color = MaterialTheme.colorScheme.onSurface
    )
}

// Icon shown when there is no history yet.
internal val historyLambda3: @Composable RelayContainerScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.empty_history_icon),
        contentDescription = stringResource(R.string.history),
        tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
}
