/*
 * Shows one carousel option as a cached image, a title, a value and either a radio button or a
 * checkbox, chosen by the layout's action. onCreate reads the layout, chat layout, position,
 * message and clickable flag from the arguments. onActivityCreated then binds the views, parses
 * the layout content JSON and loads the image file stored for this layout. It also wires taps to
 * toggleSelection and marks the message as viewed. Selection changes go through the
 * activity-scoped view model, which all item fragments in the same activity share.
 */
package com.zoho.desk.conversation.carousel

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.fab2.LayoutSelectionUtil
import com.zoho.desk.conversation.chat.view.ChatViewModelFactory
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZInternalUtil
import java.io.File
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class CarouselItemFragment : Fragment() {


    /**
     * Required by onActivityCreated: the `layout!!` there throws if the "layout" argument was
     * missing.
     */
    var layout: Layout? = null
    var chatLayout: ChatLayout? = null
    var position : String? = null
    var message: Message? = null
    var radioButton: RadioButton? = null
    var checkBox: CheckBox? = null
    var titleText: TextView? = null
    var valueText: TextView? = null
    /**
     * When false, the selection control is still shown but disabled and not clickable.
     */
    var clickable = false
    /**
     * The image views and progress bar are public so GlideRequestListener can hide thumbView and
     * progressBar once the load ends.
     */
    var imageView: ImageView? = null
    var thumbView : ImageView? = null
    var progressBar: ProgressBar? = null
    private val gson = Gson()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val dataStore by lazy { NewChatDataStoreFactory.create(requireContext()) }
    /**
     * Scoped to requireActivity, so every item fragment in the activity gets the same instance.
     */
    internal val viewModel: CarouselChatViewModel by lazy {
        ViewModelProvider(requireActivity(), ChatViewModelFactory(dataStore))[CarouselChatViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is not null here because onCreateView always returns the inflated layout.
        view?.findViewById<View>(R.id.linearback)?.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))

        imageView = view?.findViewById(R.id.carousel_image)
        thumbView = view?.findViewById(R.id.carousel_video_thumb)
        progressBar = view?.findViewById(R.id.progress_bar)
        valueText = view?.findViewById(R.id.value_text)
        radioButton = view?.findViewById(R.id.radio_button)
        checkBox = view?.findViewById(R.id.checkbox)
        titleText = view?.findViewById(R.id.title_text)
        titleText?.text =position
        titleText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        valueText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        // The content JSON is read as a map; "value" and "action" drive the rest of the binding.
        val data: Hashtable<*, *> = gson.fromJson<Hashtable<*, *>>(layout!!.content, Hashtable::class.java)
        val source = data["source"] as String?

        message?.let {
            // The image is looked up as filesDir/<appId>/<layout id>, and nothing is loaded if
            // that file does not exist.
            val appIdDir = File(requireContext().filesDir.absolutePath, it.chat.appId)
            val layoutId = layout?.id ?: ""
            val file = File(appIdDir.absolutePath, layoutId)
            if (file.exists()) {
                // Receiver 0 makes the listener hide this fragment's progress bar and video
                // thumbnail on success or failure.
                Glide.with(imageView!!)
                    .load(file.absolutePath)
                    .apply(RequestOptions().transforms(CircleCrop()))
                    .listener(
                        GlideRequestListener(this, 0)
                    )
                    .into(imageView!!)
            }
        }

        valueText?.text =  data["value"] as String?
        if((data["action"] as String?).equals("REPLY")){
            radioButton?.visibility = View.VISIBLE
            radioButton?.isEnabled =clickable
            radioButton?.isClickable =clickable
            // A null chatLayout shows the option as unchecked.
            radioButton?.isChecked = chatLayout?.isSelected ?: false
            checkBox?.visibility = View.GONE

        }else if((data["action"] as String?).equals("SELECT")){
            checkBox?.visibility = View.VISIBLE

            checkBox?.isChecked = chatLayout?.isSelected ?: false
            checkBox?.isEnabled = clickable
            checkBox?.isClickable = clickable
            radioButton?.visibility = View.GONE

        }

        // A tap flips this option's selection in the shared view model.
        radioButton?.setOnClickListener { toggleSelection() }

        // The listener is attached after isChecked is set above, so the initial binding does not
        // fire a toggle.
        checkBox?.setOnCheckedChangeListener { _, _ -> toggleSelection() }

        // Throws if the "message" argument was missing.
        val messageId = message!!.chat.messageId
        // Runs on the IO dispatcher in the view model's scope, so the work can continue after this
        // fragment's view is gone.
        viewModel.viewModelScope.launch(Dispatchers.IO)  {
            viewModel.markMessageAsViewedAndSendReceipt(messageId)
        }
        viewModel.screenReceipt.observe(viewLifecycleOwner){
            (data as Hashtable<String, String>)["receipt_event"] = it as String?
        }
    }


    /**
     * Asks for the opposite of chatLayout's current state; a null chatLayout or a null isSelected
     * counts as unselected, so the request is true. It does nothing when message or layout is
     * null.
     */
    private fun toggleSelection() {
        val message = message ?: return
        val layout = layout ?: return
        LayoutSelectionUtil.updateLayoutSelection(message, layout, viewModel, chatLayout?.isSelected != true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field stays null and clickable stays false, and
        // onActivityCreated then fails at `layout!!`.
        if (arguments != null) {
            layout = requireArguments().getParcelable<Layout>("layout")
            chatLayout = requireArguments().getParcelable<ChatLayout>("chatLayout")
            position = requireArguments().getString("position")
            message = requireArguments().getParcelable<Message>("message")
            clickable = requireArguments().getBoolean("isClickable")

        }
        // Only the night bits of uiMode are kept. They are recorded in onCreate, which runs before
        // onActivityCreated reads the theme colors.
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        ZInternalUtil.setNightModeFlags(nightModeFlags)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.carousel_item_img_text, container, false)
    }
}
