/*
 * Declares each view event as a subtype of BottomSheetEvent. Events without data are singleton
 * objects, so they are compared by identity. Events that carry values are data classes, so two
 * events with equal fields are equal.
 */
package com.zoho.platform.data.action

import app.events.BottomSheetEvent
import com.zoho.desk.platform.proto.type.TypedValue

// The events a screen's views raise, carried in ZPActionHandler.type and mapped to an interaction
// by ScreenViewModel.performAction. Map, speech, web-content, native-call and sheet events are the
// app.events On* classes.

object TapEvent : BottomSheetEvent()
object DoubleTapEvent : BottomSheetEvent()
object LongPressEvent : BottomSheetEvent()
object LeftSwipeEvent : BottomSheetEvent()
object RightSwipeEvent : BottomSheetEvent()
object PickerCancelEvent : BottomSheetEvent()
object WebContentLoadedEvent : BottomSheetEvent()
object WebPageFinishedEvent : BottomSheetEvent()

/**
 * isProgrammaticallyChanged marks a change that was set by code rather than by the user; the same
 * flag appears on the date and time events.
 */
data class CheckChangeEvent(val checked: Boolean, val isProgrammaticallyChanged: Boolean) : BottomSheetEvent()
data class TextChangeEvent(val text: String?, val isProgrammaticallyChanged: Boolean) : BottomSheetEvent()
/**
 * Focus changes carry the field's text as well, so a handler gets the content at the moment focus
 * was gained or lost.
 */
data class FocusChangeEvent(val text: String?, val isFocused: Boolean) : BottomSheetEvent()

data class SliderChangeEvent(val value: Float) : BottomSheetEvent()
data class SliderChangeEndEvent(val value: Float) : BottomSheetEvent()
/**
 * A range change carries both bounds, while each of the two end events carries only one bound.
 */
data class RangeChangeEvent(val from: Float, val to: Float) : BottomSheetEvent()
data class RangeStartEndEvent(val from: Float) : BottomSheetEvent()
data class RangeEndEvent(val to: Float) : BottomSheetEvent()

data class DateChangeEvent(val date: Long, val isProgrammaticallyChanged: Boolean) : BottomSheetEvent()
/**
 * Time arrives as separate hour and minute fields, unlike the single Long of the date events.
 */
data class TimeChangeEvent(val hour: Int, val minute: Int, val isProgrammaticallyChanged: Boolean) : BottomSheetEvent()
data class DateTimeChangeEvent(val dateTime: Long, val isProgrammaticallyChanged: Boolean) : BottomSheetEvent()

object PullToRefreshEvent : BottomSheetEvent()
data class PageScrollEndEvent(val selectedIndex: Int) : BottomSheetEvent()
data class ScrollEvent(val scroll: Float) : BottomSheetEvent()
object ScrollEndEvent : BottomSheetEvent()

/**
 * The values are keyed by name, and any key may map to a null TypedValue.
 */
data class CustomEvent(val values: Map<String, TypedValue?>) : BottomSheetEvent()
object SpeechDoneEvent : BottomSheetEvent()

object MyLocationButtonClickEvent : BottomSheetEvent()
object MapLoadedEvent : BottomSheetEvent()
/**
 * Map element events identify the element only by an Int index.
 */
data class InfoWindowClickEvent(val index: Int) : BottomSheetEvent()
data class InfoWindowLongPressEvent(val index: Int) : BottomSheetEvent()
data class InfoWindowCloseEvent(val index: Int) : BottomSheetEvent()
data class PolylineClickEvent(val index: Int) : BottomSheetEvent()

data class MediaDurationEvent(val durationMillis: Long) : BottomSheetEvent()
/**
 * Progress repeats the duration next to the current position, so a fraction can be computed
 * without keeping an earlier MediaDurationEvent.
 */
data class MediaProgressEvent(val currentMillis: Long, val durationMillis: Long) : BottomSheetEvent()
object MediaFailedEvent : BottomSheetEvent()
object MediaBufferingEvent : BottomSheetEvent()
object MediaBufferingEndEvent : BottomSheetEvent()

object ImageLoadSuccessEvent : BottomSheetEvent()
object ImageLoadFailureEvent : BottomSheetEvent()
