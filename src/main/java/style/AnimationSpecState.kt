package style

import app.binding.StateValue

/**
 * The bound styles of a bottom sheet (app.screen.BottomSheetState): corner radius, background
 * colour and the two dismiss flags, each a state of the definition's value.
 */
class AnimationSpecState {
    var cornerRadiusValue: StateValue? = null
    var bgColorValue: StateValue? = null
    var dismissOnClickOutsideValue: StateValue? = null
    var dismissOnBackPressValue: StateValue? = null
}
