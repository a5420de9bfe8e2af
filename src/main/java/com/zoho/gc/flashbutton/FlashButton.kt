package com.zoho.gc.flashbutton

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.google.relay.compose.CrossAxisAlignment
import com.google.relay.compose.MainAxisAlignment
import com.google.relay.compose.RelayContainerArrangement

import com.zoho.gc.R

import ha.a_2

import ra.j0_2

import s1.n_2
import s1.q_2

import v0.x0_2

import yc.r_2

/**
 * Stateless: the caller owns the state and must switch it in onFlashButtonTapped, because nothing
 * here changes it.
 */
@Composable
fun FlashButton(
  modifier: q_2 = n_2.b,
  state: State = State.Flash0n,
  buttonContent: String = "",
  onFlashButtonTapped: () -> Unit = {},
) {
  // Both branches build the same three-level tree and differ only in top-level fill, icon drawable
  // and label color, so any layout change must be made in both.
  when (state) {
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

/**
 * There is one preview per State value, so add one here when a state is added.
 */
@Preview
@Composable
private fun FlashButtonStateFlash0nPreview() {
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
fun FlashOffStateFlashOff(buttonContent: String, modifier: q_2 = n_2.b) {
  w3.n_2.c(
    modifier,
    buttonContent,
    r_2.l(15.0),
    r_2.j(1.171875),
    -r_2.l(0.15),
  )
}

@Composable
fun FlashOnIconStateFlash0n(modifier: q_2 = n_2.b) {
  // Both icon variants take the same two sizes, so the button keeps its footprint when the state
  // switches.
  w3.n_2.d(
    a_2.q(R.drawable.flash_button_flash_on_icon),
    c_2.f(c_2.h(modifier, 8.444607734680176.toFloat()), 14.50675106048584.toFloat()),
  )
}

@Composable
fun FlashOnIconStateFlashOff(modifier: q_2 = n_2.b) {
  // This uses a different drawable from the Flash0n icon, sized identically.
  w3.n_2.d(
    a_2.q(R.drawable.flash_button_flash_on_icon1),
    c_2.f(c_2.h(modifier, 8.444607734680176.toFloat()), 14.50675106048584.toFloat()),
  )
}

@Composable
fun FlashOnStateFlash0n(
  buttonContent: String,
  modifier: q_2 = n_2.b,
) {
  w3.n_2.c(
    modifier,
    buttonContent,
    r_2.l(15.0),
    r_2.j(1.171875),
    -r_2.l(0.15),
    color = Color(255, 255, 255, 255),
  )
}

@Composable
fun FlashStateFlash0n(
  modifier: q_2 = n_2.b,
  content: @Composable (j0_2.() -> Unit),
) {
  // Sets a gap of 4 between the icon frame and the label.
  w3.n_2.b(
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
  modifier: q_2 = n_2.b,
  content: @Composable (j0_2.() -> Unit),
) {
  w3.n_2.b(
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
  modifier: q_2 = n_2.b,
  content: @Composable (j0_2.() -> Unit),
) {
  // The padding is 5 on every side of the icon. itemSpacing 10 matters only with more than one
  // child, and here the frame holds just the icon.
  w3.n_2.b(
    modifier = modifier,
    padding = x0_2(5.0f, 5.0f, 5.0f, 5.0f),
    clipToParent = false,
    arrangement = RelayContainerArrangement.Row,
    itemSpacing = 10.0,
    mainAxisAlignment = MainAxisAlignment.End,
    content = content,
  )
}

@Composable
fun Frame63StateFlashOff(
  modifier: q_2 = n_2.b,
  content: @Composable (j0_2.() -> Unit),
) {
  w3.n_2.b(
    modifier = modifier,
    padding = x0_2(5.0f, 5.0f, 5.0f, 5.0f),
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
  modifier: q_2 = n_2.b,
  content: @Composable (j0_2.() -> Unit),
) {
  // The fill is black at alpha 165 of 255, about 65% opaque, which is why the Flash0n label sets
  // its text to white.
  w3.n_2.b(
    modifier = w3.n_2.w(modifier, onFlashButtonTapped),
    color = Color(0, 0, 0, 165),
    padding = x0_2(12.0f, 12.0f, 12.0f, 12.0f),
    itemSpacing = 4.0,
    mainAxisAlignment = MainAxisAlignment.Start,
    crossAxisAlignment = CrossAxisAlignment.Start,
    cornerRadius = 50.0,
    content = content,
  )
}

@Composable
fun TopLevelStateFlashOff(
  onFlashButtonTapped: () -> Unit,
  modifier: q_2 = n_2.b,
  content: @Composable (j0_2.() -> Unit),
) {
  // The fill is opaque white, and FlashOffStateFlashOff passes no text color, unlike the Flash0n
  // label.
  w3.n_2.b(
    modifier = w3.n_2.w(modifier, onFlashButtonTapped),
    color = Color(255, 255, 255, 255),
    padding = x0_2(12.0f, 12.0f, 12.0f, 12.0f),
    itemSpacing = 4.0,
    mainAxisAlignment = MainAxisAlignment.Start,
    crossAxisAlignment = CrossAxisAlignment.Start,
    cornerRadius = 50.0,
    content = content,
  )
}
