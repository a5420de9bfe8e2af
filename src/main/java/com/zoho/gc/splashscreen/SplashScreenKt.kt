/*
 * Builds the splash screen as nested Relay containers: SplashScreen passes its modifier to
 * TopLevel, which fills the available space, and places two children inside it. The first,
 * AppLogoParent, groups the fixed-size logo and app name with 24 of spacing between them. The
 * second is the branding, stretched to full width. SpaceBetween on the outer container puts the
 * logo group at the start of the main axis and the branding at the end, with any leftover space
 * between them. The small wrapper functions only add size modifiers before calling the imported
 * components.
 */
package com.zoho.gc.splashscreen

import androidx.compose.foundation.layout.padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope
import com.zoho.gc.applogo.AppLogo
import com.zoho.gc.appnamelayout.AppNameLayout
import com.zoho.gc.branding.Branding

@Composable
fun SplashScreen(
    modifier: Modifier = Modifier,
) {
    TopLevel(
        modifier = modifier,
    ) {

        // Row and column weights of 1.0 let this group expand into the space the outer container
        // gives it.
        AppLogoParent(
            modifier = Modifier
                .rowWeight(1.0f)
                .columnWeight(1.0f),
            ) {

            AppLogoInstance()

            AppNameLayoutInstance()

        }

        BrandingInstance(
            modifier = Modifier
                .rowWeight(1.0f),
        )

    }
}

@Preview
@Composable
private fun SplashScreenPreview() {
    // MaterialTheme supplies the color scheme whose surface color TopLevel reads for its
    // background.
    MaterialTheme {
        RelayContainer {
            SplashScreen(
                modifier = Modifier
                    .rowWeight(1.0f)
                    .columnWeight(1.0f),
            )
        }
    }
}

@Composable
fun TopLevel(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    RelayContainer(
        modifier = modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f),
        padding = PaddingValues(
            start = 0.0.dp,
            top = 10.0.dp,
            end = 0.0.dp,
            bottom = 10.0.dp
        ),
        backgroundColor = MaterialTheme.colorScheme.surface,
        mainAxisAlignment = MainAxisAlignment.SpaceBetween,
        content = content
    )
}

@Composable
fun AppLogoParent(
    modifier: Modifier = Modifier,
    content: @Composable RelayContainerScope.() -> Unit,
) {
    // With clipToParent set to false, the logo and name, which use required sizes, still draw
    // where they extend past this container's bounds.
    RelayContainer(
        modifier = modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f),
        clipToParent = false,
        itemSpacing = 24.0,
        content = content
    )
}

@Composable
fun BrandingInstance(modifier: Modifier = Modifier) {
    Branding(modifier = modifier.fillMaxWidth(1.0f))
}

@Composable
fun AppNameLayoutInstance(modifier: Modifier = Modifier) {
    AppNameLayout(modifier = modifier.requiredWidth(360.0.dp))
}

@Composable
fun AppLogoInstance(modifier: Modifier = Modifier) {
    AppLogo(modifier = modifier.requiredWidth(162.0.dp).requiredHeight(162.0.dp))
}
