package app.items

/*
 * The item states the item dispatcher casts to, by view type: each is the binding class of that
 * view in app.ui.binding (the one the renderers in app.ui.compose.ItemRenderers draw).
 */

typealias LabelItemState = app.ui.binding.LabelItem2

typealias LoaderItemState = app.ui.binding.LoaderItem

typealias ProgressItemState = app.ui.binding.ProgressItemState

typealias ZStackItemState = app.ui.binding.ZStackItem

typealias ScrollItemState = app.ui.binding.ScrollViewItem

typealias CheckboxItemState = app.ui.binding.CheckBoxStateHolder

internal typealias SliderItemState = app.ui.binding.SliderItemState

typealias ImageItemState = app.ui.binding.ImageViewItem

typealias IconItemState = app.ui.binding.IconViewState

typealias TextInputItemState = app.ui.binding.TextInputImpl

internal typealias PickerItemState = app.ui.binding.PickerState

typealias SeparatorItemState = app.ui.binding.SeparatorItem

typealias MediaPlayerItemState = app.ui.binding.MediaPlayerState

typealias CustomItemState = app.ui.binding.CustomViewWidget

typealias ButtonItemState = app.ui.binding.ButtonItem

typealias WebItemState = app.ui.binding.WebViewBinding

typealias TabItemState = app.ui.binding.TabViewBinding2

internal typealias PagerItemState = app.ui.binding.PagerItemState

typealias MapItemState = app.ui.binding.MapState
