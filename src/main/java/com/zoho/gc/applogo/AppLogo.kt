package com.zoho.gc.applogo

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.k2_2
import androidx.compose.runtime.Composable
import com.google.relay.compose.RelayContainerArrangement
import com.zoho.gc.R
import ha.a_2
import ra.j0_2
import s1.n_2
import s1.q_2
import v0.x0_2

/**
 * Builds the logo from five drawable layers; the caller's modifier is applied only to the outer
 * container.
 */
@Composable fun AppLogo(
 modifier: q_2 = n_2.b) {
    // In this unstructured container, call order sets stacking: later children draw over earlier
    // ones, so both vectors sit on top of the ellipses.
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
    k2_2.a {
        AppLogo()
    }
}

@Composable fun Ellipse5(
 modifier: q_2 = n_2.b) {
    w3.n_2.d(
        a_2.q(R.drawable.app_logo_ellipse_5),
        c_2.c(
            c_2.d(
                androidx.compose.foundation.layout.a_2.e(
                    modifier,
                    x0_2(
                        37.9285888671875.toFloat(),
                        37.9285888671875.toFloat(),
                        37.928550720214844.toFloat(),
                        37.928550720214844.toFloat()
                    )
                ),
                1.0f
            ),
            1.0f
        )
    )
}

@Composable fun Ellipse6(
 modifier: q_2 = n_2.b) {
    w3.n_2.d(
        a_2.q(R.drawable.app_logo_ellipse_6),
        c_2.c(
            c_2.d(
                androidx.compose.foundation.layout.a_2.e(
                    modifier,
                    x0_2(
                        19.9285888671875.toFloat(),
                        19.9285888671875.toFloat(),
                        19.928550720214844.toFloat(),
                        19.928550720214844.toFloat()
                    )
                ),
                1.0f
            ),
            1.0f
        )
    )
}

@Composable fun Ellipse7(
 modifier: q_2 = n_2.b) {
    w3.n_2.d(
        a_2.q(R.drawable.app_logo_ellipse_7),
        c_2.f(c_2.h(modifier, 162.0f), 162.0f)
    )
}

/**
 * With isStructured false, children are placed by their own modifiers rather than arranged in a
 * row or column.
 */
@Composable fun GcLogo03Copy2(
 modifier: q_2 = n_2.b, content: @Composable j0_2.() -> Unit) {
    w3.n_2.b(
        c_2.f(c_2.h(modifier, 53.357147216796875.toFloat()), 53.357147216796875.toFloat()),
        isStructured = false,
        content = content
    )
}

/**
 * clipToParent is false, so layers that reach past this box still draw instead of being cut off.
 */
@Composable fun TopLevel(
 modifier: q_2 = n_2.b, content: @Composable j0_2.() -> Unit) {
    w3.n_2.b(
        c_2.c(c_2.d(modifier, 1.0f), 1.0f),
        clipToParent = false,
        isStructured = false,
        content = content
    )
}

/**
 * Unlike TopLevel, this arranges its children in a row with 10 units between them.
 */
@Composable fun TopLevelSynth(
 modifier: q_2 = n_2.b, content: @Composable j0_2.() -> Unit) {
    w3.n_2.b(
        androidx.compose.ui.draw.a_2.a(c_2.d(modifier, 1.0f), 100.0f),
        clipToParent = false,
        arrangement = RelayContainerArrangement.Row,
        itemSpacing = 10.0,
        content = content
    )
}

@Composable fun Vector(
 modifier: q_2 = n_2.b) {
    w3.n_2.d(
        a_2.q(R.drawable.app_logo_vector),
        c_2.c(
            c_2.d(
                androidx.compose.foundation.layout.a_2.e(
                    modifier,
                    x0_2(
                        9.2464599609375.toFloat(),
                        3.76904296875.toFloat(),
                        9.081714630126953.toFloat(),
                        4.659694671630859.toFloat()
                    )
                ),
                1.0f
            ),
            1.0f
        )
    )
}

@Composable fun Vector1(
 modifier: q_2 = n_2.b) {
    w3.n_2.d(
        a_2.q(R.drawable.app_logo_vector1),
        c_2.c(
            c_2.d(
                androidx.compose.foundation.layout.a_2.e(
                    modifier,
                    x0_2(
                        19.0352783203125.toFloat(),
                        29.146484375.toFloat(),
                        18.8616361618042.toFloat(),
                        20.18215274810791.toFloat()
                    )
                ),
                1.0f
            ),
            1.0f
        )
    )
}
