/*
 * Shows a message's layouts as a swipeable preview with Cancel and Submit buttons. onCreate themes
 * the screen and reads the intent extras. It then starts an IO load of the message, and setupPager
 * observes the view model's LiveData. When the message or the stored selections arrive, they are
 * applied to the pager and the submit button. Submit is allowed only when a media layout is
 * selected, and then ZDCarouselClickListener returns the message as the result.
 */
package com.zoho.desk.conversation.carousel

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.view.ChatViewModelFactory
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDColorUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil

import java.util.Hashtable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.fab2.LayoutCounter

class ZDCarouselActivity : BaseActivity() {
    var pager: ViewPager? = null
    var adapter: CarouselPagerAdapter? = null
    var message: Message? = null
    /**
     * This is the page to open once the message has loaded. It is taken from the "position" extra
     * and defaults to 0.
     */
    var position = DEFAULT_FLAG
    var type: String? = null
    var messageId: String? = null
    var tintedImage: ImageView? = null
    var cancelButton: Button? = null
    var submitButton: Button? = null
    /**
     * Taken from the "isClickable" extra. It is passed to the pager adapter, and submit can be
     * enabled only when it is true.
     */
    var clickable = false
    /**
     * The factory is lazy, so the data store is not created until the view model is first needed.
     */
    internal val viewModelFactory: Lazy<ChatViewModelFactory> = lazy { ChatViewModelFactory(NewChatDataStoreFactory.create(this)) }
    /**
     * Because the ViewModelProvider is scoped to this activity, the same view model is returned on
     * later reads of this lazy.
     */
    val viewModelLazy: Lazy<CarouselChatViewModel> = lazy { ViewModelProvider(this, viewModelFactory.value)[CarouselChatViewModel::class.java] }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The night-mode bits are recorded before super.onCreate, so they are already set during
        // the base activity's creation.
        ZInternalUtil.setNightModeFlags(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        super.onCreate(savedInstanceState)
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        setContentView(R.layout.activity_carousel)
        try {
            tintedImage = findViewById(R.id.tinted_image)
            // A single state (enabled) with a single colour, so the image is tinted with the
            // navigation bar text colour.
            val colorStates = arrayOf(intArrayOf(android.R.attr.state_enabled))
            val colors = intArrayOf(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))
            val colorStateList = ColorStateList(colorStates, colors)
            tintedImage!!.imageTintList = colorStateList
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            val title = findViewById<TextView>(R.id.title)
            // If the theme already provides an action bar, the back icon and label go on it and
            // the layout's toolbar is hidden. Otherwise the toolbar becomes the action bar with a
            // tinted back arrow.
            if(supportActionBar != null){
                com.zoho.desk.conversation.util.ZDUtil.setActionBarIcon(R.drawable.zd_ic_toolbar_back, supportActionBar, ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PREVIEW))
                toolbar.visibility = View.GONE
            }else {
                val upArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this@ZDCarouselActivity, R.drawable.zd_ic_toolbar_back)
                upArrow!!.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))
                setSupportActionBar(toolbar)
                val actionBar = supportActionBar
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(upArrow)
                }
            }
            // An action bar exists after either branch. Its own title is turned off because the
            // layout's title TextView shows the label.
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            title.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))
            toolbar.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY))
            cancelButton = findViewById(R.id.cancelButton)
            cancelButton?.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CANCEL)
            title.setText(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PREVIEW))
            submitButton = findViewById(R.id.submitButton)
            submitButton?.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT)
            // Cancel and Submit get the same colour selectors, so both buttons look alike.
            ZDColorUtil.createSkipBgSelector(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY), ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT), cancelButton!!)
            ZDColorUtil.createSkipTextSelector(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT), ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY), cancelButton!!)
            ZDColorUtil.createSkipBgSelector(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY), ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT), submitButton!!)
            ZDColorUtil.createSkipTextSelector(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT), ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY), submitButton!!);
            pager = findViewById(R.id.pager)
            val intent = intent
            if (intent != null) {
                if (intent.hasExtra("messageId")) {
                    messageId = intent.getStringExtra("messageId")
                    val viewModel = viewModelLazy.value
                    val id = messageId!!
                    // The load runs on the IO dispatcher, and its result reaches the screen only
                    // through messageLiveData. Launching before setupPager attaches the observer
                    // is fine, because LiveData delivers its latest value to a newly active
                    // observer.
                    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getMessageWithId(id) }
                }
                if (intent.hasExtra("type")) type = intent.getStringExtra("type")
                // A missing extra gives 0, the first page.
                position = intent.getIntExtra("position", 0);
                clickable = intent.getBooleanExtra("isClickable", false)
                // The pager and button listeners are set up only when there is an intent.
                setupPager()
            }
        } catch (e: Exception) {
            // Setup failures are ignored and the screen stays as far as it got
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home  -> {
                // Finishing without calling setResult gives the caller RESULT_CANCELED.
                finish()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    fun setupPager() {
        adapter = CarouselPagerAdapter(supportFragmentManager, clickable)
        pager!!.adapter = adapter
        // Action 0 is submit and action 1 is cancel, as handled by ZDCarouselClickListener.
        submitButton!!.setOnClickListener(ZDCarouselClickListener(this, 0))
        cancelButton!!.setOnClickListener(ZDCarouselClickListener(this, 1))
        viewModelLazy.value.messageLiveData.observe(this, CarouselLiveDataObserver(0) { response: Any? ->
            message = response as Message?
            adapter?.message = message
            // The page jumps to the requested position only once a message exists, because the
            // adapter has no pages to move to before that.
            if (message != null) pager!!.currentItem = position
            updateSubmitButton()
        })
        // The stored selection, a pick made in the thread too, goes onto the options shown (the
        // same objects the pages toggle).
        viewModelLazy.value.chatLayoutsLiveData.observe(this, CarouselLiveDataObserver(0) { response: Any? ->
            (response as List<ChatLayout>).forEach { stored -> message?.chatLayouts?.find { it.id == stored.id }?.isSelected = stored.isSelected }
            // Stored selections are matched to the message's options by id. Stored entries with no
            // matching option are ignored, and nothing is applied while the message is still null.
            updateSubmitButton()
        })
    }

    /**
     * Called after each LiveData update. It returns early before the message has loaded, since
     * selectedValue needs a message.
     */
    fun updateSubmitButton() {
        if (message == null) return
        val hasSelection = selectedValue()
        // Submit is enabled only when the screen is clickable and at least one selected media
        // layout has contributed to the value.
        submitButton!!.isClickable = clickable && hasSelection.isNotEmpty()
        submitButton!!.isEnabled = clickable && hasSelection.isNotEmpty()
        val layouts = message!!.layouts
        val selectedCount = LayoutCounter.countSelectedLayouts(layouts, message!!.chatLayouts)
        if (selectedCount > 0) {
            // For example, a count of 2 from LayoutCounter appends " (2)" to the submit label.
            submitButton!!.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT) + " (" + selectedCount + ")"
        } else {
            submitButton!!.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT)
        }
    }

    /**
     * Walks layouts and chatLayouts together by index, so chatLayouts must have at least as many
     * entries as layouts. For each selected IMAGE, VIDEO or AUDIO layout, it parses the content
     * JSON into a map and collects its "value" field. The values are joined with commas, so two
     * selected images with values a and b give "a,b".
     */
    fun selectedValue(): String {
        val gson = Gson()
        var selectedValue: StringBuilder = StringBuilder()
        val layouts = message!!.layouts
        val chatLayouts = message!!.chatLayouts
        var count = 0
        for (layout in layouts) {
            // The counter advances for every layout, including the types it skips, which keeps the
            // two lists aligned.
            if (chatLayouts!![count++].isSelected && (layout!!.type == "IMAGE" || layout.type == "VIDEO" || layout.type == "AUDIO")) {
                val row = gson.fromJson(layout.content, Hashtable::class.java) as Hashtable<String, Any>
                val value = row["value"] as String?
                if (selectedValue.toString().isNotEmpty()) selectedValue.append(",")
                selectedValue.append(value)
            }
        }
        return selectedValue.toString()
    }


    companion object {
        /**
         * This is the initial page index, before the intent's "position" extra is read.
         */
        const val DEFAULT_FLAG = 0

    }
}
