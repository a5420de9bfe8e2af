package app.action

/** What a method asks of a bottom sheet: show it (app.sheet.ShowBottomSheet), toggle or hide it. */
interface BottomSheetAction
