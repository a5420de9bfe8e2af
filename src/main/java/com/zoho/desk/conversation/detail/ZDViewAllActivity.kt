/*
 * Shows the layouts of one chat message in a searchable full-screen list. onCreate first sets up
 * the window and theme, then colours the toolbar, search bar and empty-state views and adds inset
 * listeners. It then reads the message id and clickability flag from the intent, asks the view
 * model to load that message, and observes two LiveData streams. messageData fills the list and
 * switches between the result and not-found views. messageListData fills the list only while the
 * search text is empty and drives the multi-selection label, and both streams refresh the header
 * title. Every change in the search field calls viewModel.search.
 */
package com.zoho.desk.conversation.detail

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.adapter.ZDNewColumnAdapter
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDResourceUtil.ZDResourceName
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.ZDTheme
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum
import com.zoho.gc.gc_base.ZInternalUtil

class ZDViewAllActivity : BaseActivity(), SearchView.OnQueryTextListener {
    /**
     * Copied onto every OutMessage built below. It is read from the intent before the observers
     * are registered, so the first emissions already carry it.
     */
    var isClickable: Boolean = false
    /**
     * Default theme that onCreate replaces with the current one from ZInternalUtil. Only
     * colorPrimary is read from it afterwards.
     */
    private var theme: ZDTheme = ZDTheme.Builder(false).build()

    /**
     * Lazy, so the data store is created with this activity as its context only when the view
     * model is first requested.
     */
    private val dataStore: ChatViewModelFactory by lazy {
        val store = NewChatDataStoreFactory.create(this)
        ChatViewModelFactory(store)
    }
    /**
     * Scoped to this activity through ViewModelProvider, so the instance survives configuration
     * changes and is the same one ViewAllActionListener reaches.
     */
    val viewModel: ChatViewModel by lazy {
        ViewModelProvider(this, dataStore)[ChatViewModel::class.java]
    }
    /**
     * Created during construction, before onCreate. The listener only touches viewModel when an
     * action arrives, so the lazy view model is not forced early.
     */
    private val columnAdapter = ZDNewColumnAdapter(ViewAllActionListener(this), true)

    /**
     * For an outgoing message the title is the count of displayable layouts, the first one's type,
     * and the selected count in parentheses. For example, three CARD layouts with two selected
     * under a SELECT layout give "3 CARD (2)". Otherwise the title is the joined CARD text.
     */
    private fun updateSelectionTitle(message: NewChatModel.OutMessage) {
        val titleView = findViewById<TextView>(R.id.helpcenter_title)
        // A layout whose content JSON has action SELECT marks the message as multi-select. A null
        // parse result counts as no action.
        val hasSelectedOption = message.message.layouts.filter { layout -> ZDUtil.safeParseJson(layout.content)?.optString("action") == "SELECT" }.firstOrNull()
        val layouts = message.message.layouts.filter { layout ->
            val json = ZDUtil.safeParseJson(layout.content)
            // BUTTON layouts with action SKIP are left out. URL and URL_LAST count here, though
            // the messageData observer's filter does not include them.
            layout.type == "CARD" || (layout.type == "BUTTON" && json?.optString("action") != "SKIP") ||
                    layout.type == "EMOJI" || layout.type == "URL_BUTTON" ||
                    layout.type == "VIDEO" || layout.type == "AUDIO" ||
                    layout.type == "IMAGE" || layout.type == "URL" ||
                    layout.type == "URL_LAST"
        }
        val count = layouts.size
        // Selected items are counted in chatLayouts, not layouts. The count stays 0 when no SELECT
        // layout exists.
        val selectedCount = if (hasSelectedOption != null) message.message.chatLayouts.count { it.isSelected } else 0
        // Non-CARD layouts add empty strings to the join with the default ", " separator. For
        // example, CARD "A", BUTTON, CARD "B" yields "A, , B".
        val selectedValue = if (message.message.chat.type == "LAYOUT") message.message.layouts.joinToString {
            if (it.type == "CARD") ZDUtil.safeParseJson(it.content)?.optString("text") ?: "" else ""
        } else ""
        titleView.text = if (message.message.chat.direction == "out") "$count ${layouts.firstOrNull()?.type} ${if (selectedCount > 0) "($selectedCount)" else ""}" else selectedValue
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        val uiMode = resources.configuration.uiMode
        // Only the night bits of uiMode are handed to ZInternalUtil, and this happens before the
        // theme is read from it on the next line.
        ZInternalUtil.setNightModeFlags(uiMode and Configuration.UI_MODE_NIGHT_MASK)
        theme = ZInternalUtil.getCurrentThemeBuilder()
        com.zoho.gc.gc_base.ZDUtil.applyStatusBarTheme(
            window,
            window.decorView
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_all_layout)

        val toolbar = findViewById<MaterialToolbar>(R.id.desk_toolbar)
        toolbar.setBackgroundColor(ZDThemeUtil.getColor(ZDColorEnum.COLOR_PRIMARY))
        val search = findViewById<View>(R.id.search_layout)
        // Keeps the search bar above the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(search) { view, windowInsets ->
            val imeInsets = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            } else {
                // Below API 30 there is no separate IME inset type, so the full system-window
                // inset is used in its place.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    windowInsets.systemWindowInsets
                } else {
                    Insets.NONE
                }
            }
            // Padding is added only when the keyboard rises past the system-gesture area. For
            // example, an IME bottom of 800 against 48 pads 800, and an IME bottom of 0 resets the
            // padding to 0.
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures())
            val realImeInsets = imeInsets
            if (realImeInsets.bottom > systemBarsInsets.bottom) {
                view.setPadding(0, 0, 0, realImeInsets.bottom)
            } else {
                view.setPadding(0, 0, 0, 0)
            }
            // Returned unconsumed so that child views still receive the same insets.
            windowInsets
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.view_all_content)) { _, windowInsets ->
            val imeInsets = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    windowInsets.systemWindowInsets
                } else {
                    Insets.NONE
                }
            }
            // Replaces the system-window insets seen by the content view's children: the top is
            // the IME top minus 250, so a top of 0 becomes -250, and the other sides are the IME
            // values.
            return@setOnApplyWindowInsetsListener windowInsets.replaceSystemWindowInsets(
                imeInsets.left, imeInsets.top - 250, imeInsets.right, imeInsets.bottom
            )
        }

        // If the theme already supplies an action bar, it gets the back label and the layout
        // toolbar is hidden. Otherwise the toolbar becomes the action bar with a tinted back
        // arrow.
        if (supportActionBar != null) {
            var backString = ZDResourceUtil.renderLabel(ZDResourceName.CHAT_WITH_US)
            // Labels longer than 16 characters are cut to 16 and get "..." added, so a
            // 20-character label becomes 19 characters.
            if (backString.length > 16) {
                backString = backString.take(16) + "..."
            }
            ZDUtil.setActionBarIcon(R.drawable.ic_back_arrow2011, supportActionBar, backString)

            toolbar.visibility = View.GONE
        } else {
            val backImage =
                ContextCompat.getDrawable(this, R.drawable.ic_back_arrow2011)
            setSupportActionBar(toolbar)

            backImage?.setTint(
                ZDThemeUtil.getColor(ZDColorEnum.NAV_BAR_TEXT_COLOR)
            )
            supportActionBar?.setHomeAsUpIndicator(backImage)
        }

        supportActionBar?.setDisplayShowTitleEnabled(false)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        supportActionBar?.setDisplayShowHomeEnabled(true)

        findViewById<TextView>(R.id.helpcenter_title).setTextColor(
            ZDThemeUtil.getColor(
                ZDColorEnum.NAV_BAR_TEXT_COLOR
            )
        )
        findViewById<LinearLayout>(R.id.cdataStoreill).setBackgroundColor(
            ZDThemeUtil.getColor(
                ZDColorEnum.WINDOW_BACKGROUND
            )
        )

        val searchResult = findViewById<ConstraintLayout>(R.id.search_result_root)
        val emptyStateLayout = findViewById<ConstraintLayout>(R.id.empty_state_layout)

        val noResultFound = findViewById<TextView>(R.id.no_result_found_heading)
        val searchResultHeading = findViewById<TextView>(R.id.search_result_heading)
        val searchResultImage = findViewById<ImageView>(R.id.empty_state_image)
        noResultFound.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_PRIMARY))
        searchResultHeading.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_SECONDARY))
        searchResultHeading.text = ZDResourceUtil.renderLabel(ZDResourceName.SEARCH_RESULT)
        searchResultImage.imageTintList = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(ZDColorEnum.NAV_BAR_TEXT_COLOR)
        )


        // The block only recolours the toolbar with theme.colorPrimary, replacing the
        // COLOR_PRIMARY colour set earlier.
        emptyStateLayout.apply {
            toolbar.setBackgroundColor(theme.colorPrimary)
        }
        val intent = intent

        val searchBar = findViewById<SearchView>(R.id.search)
        val searchMag =
            searchBar.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
        searchBar.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
            .imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDColorEnum.NAV_BAR_TEXT_COLOR))

        val searchIconColor = ZDThemeUtil.getColor(ZDColorEnum.NAV_BAR_TEXT_COLOR)
        // mutate gives this icon its own drawable state, so the tint does not spread to other
        // users of search_icon.
        AppCompatResources.getDrawable(searchMag.context, R.drawable.search_icon)?.mutate()?.let {
            DrawableCompat.setTint(it, searchIconColor)
            searchMag.setImageDrawable(it)
        }
        searchMag.invalidate()

        val searchKeyWord = searchBar.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)

        searchKeyWord.hint = ""
        searchKeyWord.setTextColor(
            ZDThemeUtil.getColor(
                ZDColorEnum.NAV_BAR_TEXT_COLOR
            )
        )
        // Set before the query listener is attached below, so restoring the saved search text does
        // not call onQueryTextChange and start a new search.
        searchKeyWord.setText(viewModel.searchText.value.orEmpty())
        searchKeyWord.setHintTextColor(
            ZDThemeUtil.getColorWithAlpha(
                ZDColorEnum.NAV_BAR_TEXT_COLOR, 0.8f
            )
        )
        searchBar.setOnQueryTextListener(this)
        if (intent != null) {
            // Without a messageId extra, loadMessage is not called from here.
            if (intent.hasExtra("messageId")) {
                val messageId = intent.getStringExtra("messageId")!!
                viewModel.loadMessage(messageId)
            }
            // isClickable stays false unless the intent carries this extra.
            if (intent.hasExtra("isClickable")) {
                isClickable = intent.getBooleanExtra("isClickable", false)
            }
        }


        val selectionTitle = findViewById<TextView>(R.id.chat_option_selection_title_view)
        selectionTitle.text = ZDResourceUtil.renderLabel(ZDResourceName.MULTI_SELECTION)
        selectionTitle.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_SECONDARY))
        selectionTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_baseline_check_24, 0, 0, 0)
        ZDUIUtil.setTextViewDrawableColor(selectionTitle, ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_SECONDARY))
        val recycler: RecyclerView = findViewById(R.id.column_list)
        recycler.adapter = columnAdapter
        // With no item animator, resubmitted data redraws in place without change animations.
        recycler.itemAnimator = null
        recycler.layoutManager = LinearLayoutManager(this)

        // A non-null emission replaces the adapter's content. A null emission skips that and only
        // rebuilds the title.
        viewModel.messageData.observe(this) { message ->
            message?.let {
                val outMessage = NewChatModel.OutMessage(it)
                outMessage.isClickable = isClickable
                columnAdapter.submitData(outMessage)

                val layouts = outMessage.message.layouts.filter { layout ->
                    val json = ZDUtil.safeParseJson(layout.content)
                    layout.type == "CARD" || (layout.type == "BUTTON" && json?.optString("action") != "SKIP") ||
                            layout.type == "EMOJI" || layout.type == "URL_BUTTON" ||
                            layout.type == "VIDEO" || layout.type == "AUDIO" ||
                            layout.type == "IMAGE"
                }

                val layoutSize = layouts.size
                // With one or more matching layouts, search_result_root is hidden and
                // empty_state_layout is shown. With none it is the reverse, and the not-found
                // heading quotes the current search text.
                if (layoutSize > 0) {
                    searchResult.visibility = View.GONE
                    emptyStateLayout.visibility = View.VISIBLE
                } else {
                    searchResult.visibility = View.VISIBLE
                    emptyStateLayout.visibility = View.GONE
                    noResultFound.text = ZDResourceUtil.renderLabel(ZDResourceName.RESULT_NOT_FOUND)+" \"${viewModel.searchText.value}\""
                }


            }
            // The title is always rebuilt from messageListData, not from the message just shown,
            // so it follows that stream even while the list shows messageData.
            val messageListData = viewModel.messageListData.value
            messageListData?.let { message ->
                val messageOutModel = message?.let { NewChatModel.OutMessage(it) }
                messageOutModel?.isClickable = isClickable
                messageOutModel?.let { updateSelectionTitle(it) }
            }
        }
        // Runs only while the search text is non-null and empty, so updates during a search leave
        // the list as messageData set it.
        viewModel.messageListData.observe(this) { message ->
            if (viewModel.searchText.value?.isEmpty() == true && message != null) {
                val outMessage = NewChatModel.OutMessage(message)
                outMessage.isClickable = isClickable
                columnAdapter.submitData(outMessage)
                // Each non-SKIP layout overwrites the label's visibility, so only the last one
                // counts. For example, SELECT followed by BUTTON leaves it GONE.
                outMessage.message.layouts.forEach { layout ->
                    val json = ZDUtil.safeParseJson(layout.content)
                    if (json?.optString("action") != "SKIP") {
                        selectionTitle.visibility = if (json?.optString("action").equals("SELECT")
                        ) View.VISIBLE else View.GONE

                    }
                }
                updateSelectionTitle(outMessage)
            }
        }
    }

    /**
     * Returning false leaves submit to SearchView's default handling. Searching already happens on
     * each text change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null text is sent as an empty query. Returning true marks the change as handled.
        viewModel.search(newText.orEmpty())
        return true
    }

    /**
     * Each icon is mutated and wrapped before tinting, so the shared drawable keeps its colour.
     * Returning true makes the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.desk_chat_menu, menu)
        if (menu != null) {
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                val icon = item.icon
                if (icon != null) {
                    val drawable = DrawableCompat.wrap(icon.mutate())
                    DrawableCompat.setTint(
                        drawable,
                        ZDThemeUtil.getColor(ZDColorEnum.NAV_BAR_TEXT_COLOR)
                    )
                    item.icon = drawable
                }
            }
        }
        return true
    }

    /**
     * Close finishes the activity and then falls through to super. Home goes back and returns true
     * directly. Both hide the keyboard using the content view.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val view = findViewById<View>(android.R.id.content)
        when (item.itemId) {
            R.id.desk_menu_close -> {
                finish()
                ZDUIUtil.closeKeyBoard(view)
            }

            android.R.id.home -> {
                onBackPressed()
                ZDUIUtil.closeKeyBoard(view)
                return true
            }

            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
