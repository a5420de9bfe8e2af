/*
 * Supplies one of three serializer values, chosen by an integer kind fixed at construction: kind 0
 * builds the one for ChipDataState alone, kind 1 the one rooted at UIActionDetails with nine
 * subclasses, and every other kind the one rooted at MethodActionDetails with twenty-four
 * subclasses. Each variant is built through calls on u8, given a serial name, a base class, a
 * class array, a serializer array in the same order, and a single SerializerAnnotation. The three
 * companion instances are the shared entry points. Because invoke stores nothing, each call
 * re-evaluates the selected branch.
 */
package app.action

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

// Builds the serializer selected by [kind].
class ActionDescriptorFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {
    /**
     * Takes no argument, and every companion instance has arity 0. The built value comes back as
     * Any?, so callers must cast it to the type they expect.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 hands u8.a_2 the ChipDataState value itself, not its class. The else branch
            // repeats this exact call as its last serializer, so changing one without the other
            // makes the two paths diverge.
            0 -> u8.a_2(
                    ChipDataState,
                    arrayOf<Annotation>(SerializerAnnotation()),
            )

            // The class and serializer arrays are written in the same order and must stay the same
            // length, nine entries each here; for example, SetThemeMode is sixth in both and is
            // paired with SetThemeModeSerializer. A new UI action must be inserted at the same
            // position in both arrays.
            1 -> u8.g_2(
                    "com.zoho.platform.logger.MethodActionDetailsV2.UIActionDetails",
                    UIActionDetails::class,
                    arrayOf<KClass<*>>(GetFont::class,
                            GetTheme::class,
                            GetThemeMode::class,
                            SetFont::class,
                            SetThemeAction::class,
                            SetThemeMode::class,
                            SetUIState::class,
                            ToggleAlertDialog::class,
                            ToggleBottomSheet::class),
                    arrayOf<u8.b_2<*>>(GetFontSerializer,
                            GetThemeSerializer,
                            GetThemeModeSerializer,
                            SetFontSerializer,
                            SetThemeSerializer,
                            SetThemeModeSerializer,
                            SetUIStateSerializer,
                            ToggleAlertDialogSerializer,
                            ToggleBottomSheetSerializer),
                    arrayOf<Annotation>(SerializerAnnotation()),
            )

            else -> u8.g_2(
                    "com.zoho.platform.logger.MethodActionDetailsV2",
                    MethodActionDetails::class,
                    arrayOf<KClass<*>>(APIActionDetails::class,
                            ConditionAction::class,
                            CustomActionDetails::class,
                            DatabaseActionDetails::class,
                            InvokeMethodAction::class,
                            NativeActionDetails::class,
                            NavigationActionDetails::class,
                            ParallelAction::class,
                            PersistentStorageAction::class,
                            BackToHostCustomElementAction::class,
                            SetResultAction::class,
                            SubscribeAction::class,
                            SwitchAction::class,
                            SystemActionDetails::class,
                            GetFont::class,
                            GetTheme::class,
                            GetThemeMode::class,
                            SetFont::class,
                            SetThemeAction::class,
                            SetThemeMode::class,
                            SetUIState::class,
                            ToggleAlertDialog::class,
                            ToggleBottomSheet::class,
                            ChipDataState::class),
                    arrayOf<u8.b_2<*>>(APIActionSerializer,
                            ConditionActionSerializer,
                            CustomActionSerializer,
                            DataBaseActionSerializer,
                            InvokeMethodActionSerializer,
                            NativeActionSerializer,
                            NavigationActionSerializer,
                            ParallelActionSerializer,
                            PersistentStorageActionSerializer,
                            BackToHostCustomElementActionSerializer,
                            SetResultActionSerializer,
                            SubscribeActionSerializer,
                            SwitchActionSerializer,
                            SystemActionSerializer,
                            GetFontSerializer,
                            GetThemeSerializer,
                            GetThemeModeSerializer,
                            SetFontSerializer,
                            SetThemeSerializer,
                            SetThemeModeSerializer,
                            SetUIStateSerializer,
                            ToggleAlertDialogSerializer,
                            ToggleBottomSheetSerializer,
                            u8.a_2(ChipDataState, arrayOf<Annotation>(SerializerAnnotation()))),
                    arrayOf<Annotation>(SerializerAnnotation()),
            )
        }
    }

    /**
     * UI_DESCRIPTOR_LAZY holds kind 0, which builds the ChipDataState variant; the UIActionDetails
     * variant is UI_DETAILS_DESCRIPTOR. Kind 2 reaches the else branch, as would any kind other
     * than 0 or 1.
     */
    companion object {
        @JvmField
        val UI_DESCRIPTOR_LAZY: ActionDescriptorFactory = ActionDescriptorFactory(0, 0)
        @JvmField
        val UI_DETAILS_DESCRIPTOR: ActionDescriptorFactory = ActionDescriptorFactory(0, 1)
        @JvmField
        val METHOD_DESCRIPTOR_LAZY: ActionDescriptorFactory = ActionDescriptorFactory(0, 2)
    }
}
