/*
 * Builds an app logo from five drawable resources layered inside Relay containers. AppLogo nests a
 * square of about 53.36 dp in a TopLevel container that fills its available space, then calls the
 * five images in that square in a fixed order. Both containers are unstructured, so the images
 * overlap rather than line up in a row or column. Except for Ellipse7, each image fills the square
 * and gets its size and place only from its own padding.
 */
package com.zoho.gc.applogo

import androidx.compose.ui.draw.alpha

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.MaterialTheme
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope
import com.google.relay.compose.RelayImage

import androidx.compose.runtime.Composable
import com.google.relay.compose.RelayContainerArrangement
import com.zoho.gc.R

@Composable fun AppLogo(
 modifier: Modifier = Modifier) {
    TopLevel(modifier) {
        GcLogo03Copy2 {
            Ellipse7()
            Ellipse5()
            Ellipse6()
            Vector()
            Vector1()
        }

    }
}

@Composable private fun AppLogoPreview() {
    MaterialTheme {
        AppLogo()
    }
}

@Composable fun Ellipse5(
 modifier: Modifier = Modifier) {
    RelayImage(
        painterResource(R.drawable.app_logo_ellipse_5),
        modifier.padding(PaddingValues((37.9285888671875.toFloat()).dp, (37.9285888671875.toFloat()).dp, (37.928550720214844.toFloat()).dp, (37.928550720214844.toFloat()).dp)).fillMaxWidth(1.0f).fillMaxHeight(1.0f)
    )
}

@Composable fun Ellipse6(
 modifier: Modifier = Modifier) {
    // About 19.93 dp of padding on every side of the 53.357 dp square leaves a 13.5 dp by 13.5 dp
    // image, centred by the equal insets.
    RelayImage(
        painterResource(R.drawable.app_logo_ellipse_6),
        modifier.padding(PaddingValues((19.9285888671875.toFloat()).dp, (19.9285888671875.toFloat()).dp, (19.928550720214844.toFloat()).dp, (19.928550720214844.toFloat()).dp)).fillMaxWidth(1.0f).fillMaxHeight(1.0f)
    )
}

@Composable fun Ellipse7(
 modifier: Modifier = Modifier) {
    RelayImage(
        painterResource(R.drawable.app_logo_ellipse_7),
        modifier.requiredWidth(162.0.dp).requiredHeight(162.0.dp)
    )
}

@Composable fun GcLogo03Copy2(
 modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) {
    RelayContainer(
        modifier.requiredWidth((53.357147216796875.toFloat()).dp).requiredHeight((53.357147216796875.toFloat()).dp),
        isStructured = false,
        content = content
    )
}

@Composable fun TopLevel(
 modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) {
    RelayContainer(
        modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f),
        clipToParent = false,
        isStructured = false,
        content = content
    )
}

@Composable fun TopLevelSynth(
 modifier: Modifier = Modifier, content: @Composable RelayContainerScope.() -> Unit) {
    RelayContainer(
        modifier.fillMaxWidth(1.0f).alpha(100.0f),
        clipToParent = false,
        arrangement = RelayContainerArrangement.Row,
        itemSpacing = 10.0,
        content = content
    )
}

@Composable fun Vector(
 modifier: Modifier = Modifier) {
    RelayImage(
        painterResource(R.drawable.app_logo_vector),
        modifier.padding(PaddingValues((9.2464599609375.toFloat()).dp, (3.76904296875.toFloat()).dp, (9.081714630126953.toFloat()).dp, (4.659694671630859.toFloat()).dp)).fillMaxWidth(1.0f).fillMaxHeight(1.0f)
    )
}

@Composable fun Vector1(
 modifier: Modifier = Modifier) {
    RelayImage(
        painterResource(R.drawable.app_logo_vector1),
        modifier.padding(PaddingValues((19.0352783203125.toFloat()).dp, (29.146484375.toFloat()).dp, (18.8616361618042.toFloat()).dp, (20.18215274810791.toFloat()).dp)).fillMaxWidth(1.0f).fillMaxHeight(1.0f)
    )
}
