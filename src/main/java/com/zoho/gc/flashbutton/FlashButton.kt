/*
 * Draws a rounded, tappable flash toggle using Relay containers, and picks one of two parallel
 * visual variants from the given state. Each variant nests the same way: an outer padded container
 * holds a row, and that row holds a padded frame with the icon followed by a text label. The state
 * is owned by the caller. Tapping only invokes onFlashButtonTapped, so the button shows the other
 * variant only when the caller passes a new state. The per-state helpers repeat the same layout
 * constants, so any layout change has to be made in both sets.
 */
package com.zoho.gc.flashbutton

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.compose.ui.res.painterResource
import com.google.relay.compose.RelayContainer
import com.google.relay.compose.RelayContainerScope
import com.google.relay.compose.RelayText
import com.google.relay.compose.RelayImage
import com.google.relay.compose.tappable

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.google.relay.compose.CrossAxisAlignment
import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainerArrangement

import com.zoho.gc.R






@Composable
fun FlashButton(
  modifier: Modifier = Modifier,
  state: State = State.Flash0n,
  buttonContent: String = "",
  onFlashButtonTapped: () -> Unit = {},
) {
  when (state) {
    // The two branches differ only in the outer background, the icon drawable and the label color.
    // buttonContent is passed through unchanged, so with the empty default the button shows the
    // icon next to an empty label.
    State.Flash0n -> TopLevelStateFlash0n(onFlashButtonTapped = onFlashButtonTapped, modifier = modifier, content = {
      FlashStateFlash0n {
        Frame63StateFlash0n {
          FlashOnIconStateFlash0n()
        }
        FlashOnStateFlash0n(buttonContent = buttonContent)
      }
    })

    State.FlashOff -> TopLevelStateFlashOff(onFlashButtonTapped = onFlashButtonTapped, modifier = modifier, content = {
      FlashStateFlashOff {
        Frame63StateFlashOff {
          FlashOnIconStateFlashOff()
        }
        FlashOffStateFlashOff(buttonContent = buttonContent)
      }
    })
  }
}

@Preview
@Composable
private fun FlashButtonStateFlash0nPreview() {
  // Both previews wrap the button in MaterialTheme and supply sample label text. That text is not
  // used outside the previews.
  MaterialTheme(
    content = {
      FlashButton(
        state = State.Flash0n,
        buttonContent = "Flash 0n",
      )
    },
  )
}
@Preview
@Composable
private fun FlashButtonStateFlashOffPreview() {
  MaterialTheme(
    content = {
      FlashButton(
        state = State.FlashOff,
        buttonContent = "Flash off",
      )
    },
  )
}

@Composable
fun FlashOffStateFlashOff(buttonContent: String, modifier: Modifier = Modifier) {
  // The line height is relative to the font size: 15sp × 1.171875 = 17.578125sp. This label sets
  // no color, whereas the on-state label sets white explicitly.
  RelayText(
    modifier = modifier,
    content = buttonContent,
    fontSize = (15.0).sp,
    height = (1.171875).em,
    letterSpacing = -(0.15).sp,
  )
}

@Composable
fun FlashOnIconStateFlash0n(modifier: Modifier = Modifier) {
  // requiredWidth and requiredHeight fix the icon at about 8.44 × 14.51 dp even when the parent's
  // constraints differ. The off-state icon uses the same size with a different drawable.
  RelayImage(
    painterResource(R.drawable.flash_button_flash_on_icon),
    modifier.requiredWidth((8.444607734680176.toFloat()).dp).requiredHeight((14.50675106048584.toFloat()).dp),
  )
}

@Composable
fun FlashOnIconStateFlashOff(modifier: Modifier = Modifier) {
  RelayImage(
    painterResource(R.drawable.flash_button_flash_on_icon1),
    modifier.requiredWidth((8.444607734680176.toFloat()).dp).requiredHeight((14.50675106048584.toFloat()).dp),
  )
}

@Composable
fun FlashOnStateFlash0n(
  buttonContent: String,
  modifier: Modifier = Modifier,
) {
  // The label is opaque white so it reads against the translucent black background of
  // TopLevelStateFlash0n.
  RelayText(
    modifier = modifier,
    content = buttonContent,
    fontSize = (15.0).sp,
    height = (1.171875).em,
    letterSpacing = -(0.15).sp,
    color = Color(255, 255, 255, 255),
  )
}

@Composable
fun FlashStateFlash0n(
  modifier: Modifier = Modifier,
  content: @Composable (RelayContainerScope.() -> Unit),
) {
  // This row lays out the icon frame first and then the label, 4 apart, and aligns them to the end
  // of the main axis.
  RelayContainer(
    modifier = modifier,
    clipToParent = false,
    arrangement = RelayContainerArrangement.Row,
    itemSpacing = 4.0,
    mainAxisAlignment = MainAxisAlignment.End,
    content = content,
  )
}

@Composable
fun FlashStateFlashOff(
  modifier: Modifier = Modifier,
  content: @Composable (RelayContainerScope.() -> Unit),
) {
  RelayContainer(
    modifier = modifier,
    clipToParent = false,
    arrangement = RelayContainerArrangement.Row,
    itemSpacing = 4.0,
    mainAxisAlignment = MainAxisAlignment.End,
    content = content,
  )
}

@Composable
fun Frame63StateFlash0n(
  modifier: Modifier = Modifier,
  content: @Composable (RelayContainerScope.() -> Unit),
) {
  // The frame adds 5dp on every side of the icon. Its itemSpacing of 10 only takes effect between
  // two or more children, and FlashButton passes just one.
  RelayContainer(
    modifier = modifier,
    padding = PaddingValues(5.0.dp, 5.0.dp, 5.0.dp, 5.0.dp),
    clipToParent = false,
    arrangement = RelayContainerArrangement.Row,
    itemSpacing = 10.0,
    mainAxisAlignment = MainAxisAlignment.End,
    content = content,
  )
}

@Composable
fun Frame63StateFlashOff(
  modifier: Modifier = Modifier,
  content: @Composable (RelayContainerScope.() -> Unit),
) {
  RelayContainer(
    modifier = modifier,
    padding = PaddingValues(5.0.dp, 5.0.dp, 5.0.dp, 5.0.dp),
    clipToParent = false,
    arrangement = RelayContainerArrangement.Row,
    itemSpacing = 10.0,
    mainAxisAlignment = MainAxisAlignment.End,
    content = content,
  )
}

@Composable
fun TopLevelStateFlash0n(
  onFlashButtonTapped: () -> Unit,
  modifier: Modifier = Modifier,
  content: @Composable (RelayContainerScope.() -> Unit),
) {
  // tappable is applied to the outer modifier, so the whole padded area, not just the icon or
  // text, triggers the callback. The background is black with alpha 165 of 255, about 65% opaque.
  RelayContainer(
    modifier = modifier.tappable(onFlashButtonTapped),
    backgroundColor = Color(0, 0, 0, 165),
    padding = PaddingValues(12.0.dp, 12.0.dp, 12.0.dp, 12.0.dp),
    itemSpacing = 4.0,
    mainAxisAlignment = MainAxisAlignment.Start,
    crossAxisAlignment = CrossAxisAlignment.Start,
    radius = 50.0,
    content = content,
  )
}

@Composable
fun TopLevelStateFlashOff(
  onFlashButtonTapped: () -> Unit,
  modifier: Modifier = Modifier,
  content: @Composable (RelayContainerScope.() -> Unit),
) {
  // This is the same as the on-state container except for its opaque white background, so padding,
  // spacing or radius changes must be repeated there.
  RelayContainer(
    modifier = modifier.tappable(onFlashButtonTapped),
    backgroundColor = Color(255, 255, 255, 255),
    padding = PaddingValues(12.0.dp, 12.0.dp, 12.0.dp, 12.0.dp),
    itemSpacing = 4.0,
    mainAxisAlignment = MainAxisAlignment.Start,
    crossAxisAlignment = CrossAxisAlignment.Start,
    radius = 50.0,
    content = content,
  )
}
