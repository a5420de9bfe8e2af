/*
 * In onCreate the fragment reads its layout, chat layout, message and clickable flag from its
 * arguments. onViewCreated then binds the video item's views and attaches listener objects, each
 * built with this fragment and a mode number; the views and playback counters are public fields.
 * The store, the factory and the activity-shared view model are all created lazily. onPause clicks
 * the play button programmatically while the video plays, reusing its handler instead of acting on
 * the video view directly.
 */
package com.zoho.desk.conversation.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.view.ChatViewModelFactory
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZDThemeUtil
import java.io.File

/**
 * Carousel page of a VIDEO option: plays the downloaded video (filesDir/appId/layoutId) with
 * play/pause, elapsed and total time and a seek bar; the select control picks the option.
 */
class CarouselFragment : Fragment() {
    var message: Message? = null
    var layout: Layout? = null
    var chatLayout: ChatLayout? = null
    /**
     * Enables the select control; it stays false when the fragment has no arguments or they omit
     * the flag.
     */
    private var clickable = false

    var videoView: VideoView? = null
    var playButton: ImageView? = null
    var chronometer: Chronometer? = null
    /**
     * A read-only alias of chronometer; both return the same view.
     */
    val timer: Chronometer? get() = chronometer
    var progressBar: SeekBar? = null
    var elapsedText: TextView? = null
    var durationText: TextView? = null
    var controlsView: View? = null
    var tickCount = 0
    var videoProgress = 0

    /**
     * Both are lazy, so the store and the factory are created on first use, not when the fragment
     * is constructed.
     */
    internal val dataStore: Lazy<Any> = lazy(VideoDataStoreProvider(this))
    internal val viewModelFactory: Lazy<Any?> = lazy(CarouselViewModelInitializer(this, 1))

    /** The activity's carousel view model, so a selection here updates its Submit button. */
    val viewModel: Lazy<CarouselChatViewModel> = lazy {
        // It is scoped to requireActivity(), so reading it before the fragment is attached throws;
        // the cast needs the factory to yield a ChatViewModelFactory.
        ViewModelProvider(requireActivity(), viewModelFactory.value as ChatViewModelFactory)[CarouselChatViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            layout = it.getParcelable("layout")
            chatLayout = it.getParcelable("chatLayout")
            message = it.getParcelable("message")
            clickable = it.getBoolean("isClickable")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.zd_carousel_video_item, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        videoView = view.findViewById(R.id.cai_video)
        playButton = view.findViewById(R.id.play_icon)
        chronometer = view.findViewById(R.id.cai_video_timer)
        progressBar = view.findViewById(R.id.cai_video_seekbar)
        elapsedText = view.findViewById(R.id.cai_progress_text)
        durationText = view.findViewById(R.id.cai_duration)
        controlsView = view.findViewById(R.id.cai_controls)
        val select = view.findViewById<View>(R.id.selection_component)
        view.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))

        val chat = message?.chat
        // The path is filesDir/appId/layoutId; for example, app "a1" and layout "L7" give
        // filesDir/a1/L7.
        val file = if (chat != null && layout != null) File(File(requireContext().filesDir, chat.appId), layout!!.id) else null
        // A missing file leaves the video view without a source, but the listeners below are still
        // attached.
        if (file != null && file.exists()) videoView?.setVideoPath(file.absolutePath)
        videoView?.setOnCompletionListener(CarouselMediaCompletionListener(this, 0))
        progressBar?.setOnSeekBarChangeListener(SeekBarChangeHandler(this, 0))
        playButton?.setOnClickListener(CarouselControlClickListener(this, 1))
        videoView?.setOnClickListener(CarouselControlClickListener(this, 2))
        select?.isEnabled = clickable
        // A null chat layout counts as unselected.
        select?.isSelected = chatLayout?.isSelected == true
        select?.setOnClickListener(CarouselControlClickListener(this, 0))
    }

    /** Shows the play button and the playback controls. */
    fun showControls(view: View) {
        controlsView?.visibility = View.VISIBLE
        playButton?.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        if (videoView?.isPlaying == true) playButton?.performClick()
    }
}
