/*
 * Hosts the chat screen: it builds the toolbar and theme, reads the chat target from intent
 * extras, and passes it as arguments to a single GcChatFragment under the tag "chat" in
 * R.id.ll_chat_container. onCreate wires everything in order: edge-to-edge and theme setup, then
 * content view and inset listeners, then toolbar and visibility observers, then the fragment
 * transaction. The companion functions are the callbacks that the instance code installs for
 * insets, the reload row and hide requests. showPopupMenu builds a fresh options popup on each tap
 * of the more-options button.
 */
package com.zoho.gc.chat

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

import androidx.activity.enableEdgeToEdge

import com.zoho.gc.GcChatFragment
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.im.chat.util.ChatUtil
import com.zoho.im.chat.util.LiveDataUtil

class GCChatActivity : com.zoho.gc.gc_base.BaseActivity()
{
    /**
     * Replaced in onCreate by ZInternalUtil.getCurrentThemeBuilder() before any of its colors are
     * read; its colorPrimary and colorOnPrimary tint the toolbar, title and bubble icon.
     */
    private var zdTheme: com.zoho.gc.gc_base.ZDTheme = com.zoho.gc.gc_base.ZDTheme.Builder(false).build()

    /**
     * These fields are filled from intent extras in onCreate and copied into the fragment's
     * argument Bundle.
     */
    var orgId=""
    var botId=""
    var flowId=""
    var isBotChat=true
    var domain=""

    companion object
    {
        // Passed as the index of the export row's PopupItemClickListener; the end-chat row passes
        // 1.
        const val defaultIndex = 0

        /** Pads the root by the status and navigation bars; the insets go on unconsumed. */
        @JvmStatic
        fun a(host: GCChatActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                top = systemBars.top, bottom = systemBars.bottom

            )
            return insets
        }

        /** The web container's bottom margin goes back to 0 whenever insets arrive. */
        @JvmStatic
        fun a(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            (view.layoutParams as RelativeLayout.LayoutParams).bottomMargin=0
            // The cast needs web_container's parent to be a RelativeLayout. Setting the field
            // alone does not re-measure the view, so requestLayout makes the zero margin take
            // effect.
            view.requestLayout()
            return insets
        }

        /** Popup row "Reload chat": closes the popup and reloads the chat fragment's thread. */
        @JvmStatic
        fun onReloadChatClicked(activity: GCChatActivity, popupWindow: PopupWindow, v: View?) {
            // The cast assumes the chat container currently holds a GcChatFragment; any other
            // fragment there throws a ClassCastException.
            popupWindow.dismiss()
            (activity.supportFragmentManager.findFragmentById(R.id.ll_chat_container) as GcChatFragment).reloadChat(false)
        }

        /** A true value hides both the more-options button and the language picker. */
        @JvmStatic
        fun updateMoreOptionsEnabled(moreOptionLayout: LinearLayout, languagePopup: LinearLayout, activity: GCChatActivity, hidden: Boolean) {
            // A false value changes nothing, so hidden views stay hidden unless another path shows
            // them again, such as the LiveDataUtil observer in onCreate for the language picker.
            if (hidden) {
                moreOptionLayout.visibility = View.GONE
                languagePopup.visibility = View.GONE
            }
        }
    }

    /**
     * Show the more options popup menu.
     *
     * @param view - View on which the popup menu is shown.
     */
    fun showPopupMenu(view: View)
    {
        val inflater = layoutInflater
        val popupView = inflater.inflate(R.layout.d_popup_menu, null)

        val popupWindow = PopupWindow(
                popupView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true
        )

        val isRTL = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Measuring with unspecified specs (0, 0) gives the popup's natural width before it is
        // shown, which the RTL offset needs.
        popupView.measure(0, 0);
        // In RTL the popup shifts left so its right edge lines up with the anchor's right edge;
        // for example, popup width 300 and anchor width 100 give xOffset -200. In LTR, 0 keeps the
        // left edges aligned.
        val xOffset = if(isRTL){
            -popupView.measuredWidth + view.width
        } else 0
        // The popup sits 20 pixels below the anchor.
        val yOffset = 20

        popupWindow.showAsDropDown(view, xOffset, yOffset)
        // Show the PopupWindow
        popupWindow.showAsDropDown(view, 0, yOffset)

        val radius = resources.getDimension(R.dimen.zd_edit_text_round_corner)
        // RoundRect radii take an x and y value per corner, so eight equal values round all four
        // corners alike.
        val corners = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)

        // Create a rounded GradientDrawable
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        shape.cornerRadii = corners

        // Apply background border
        shape.setStroke(3, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
        // The 3 px border and the rounded fill form one drawable, which replaces the inflated
        // layout's background.
        popupView.background = shape

        // The !! operators throw if d_popup_menu lacks any of these ids.
        val tv_reloadChat: TextView = popupView.findViewById<TextView>(R.id.tv_reload_chat)!!
        val tv_exportChat: TextView = popupView.findViewById<TextView>(R.id.tv_export_chat)!!
        val tv_endChat: TextView = popupView.findViewById<TextView>(R.id.tv_end_chat)!!

        tv_reloadChat.text = com.zoho.desk.conversation.util.ZDResourceUtil.renderLabel(com.zoho.desk.conversation.util.ZDResourceUtil.ZDResourceName.RELOAD_CHAT)
        tv_reloadChat.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        tv_exportChat.text = com.zoho.desk.conversation.util.ZDResourceUtil.renderLabel(com.zoho.desk.conversation.util.ZDResourceUtil.ZDResourceName.EXPORT_CHAT)
        tv_exportChat.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        tv_endChat.text = com.zoho.desk.conversation.util.ZDResourceUtil.renderLabel(com.zoho.desk.conversation.util.ZDResourceUtil.ZDResourceName.END_CHAT)
        // End chat uses fixed red whatever the theme, while the other rows use the theme's primary
        // text color.
        tv_endChat.setTextColor(Color.RED)

        val iv_reloadChat: ImageView = popupView.findViewById<ImageView>(R.id.iv_reload_chat)!!
        val iv_exportChat: ImageView = popupView.findViewById<ImageView>(R.id.iv_export_chat)!!

        iv_reloadChat.imageTintList = com.zoho.desk.conversation.util.ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        iv_exportChat.imageTintList = com.zoho.desk.conversation.util.ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        val view_line1 : View = popupView.findViewById<View>(R.id.view_line1)!!
        val view_line2 : View = popupView.findViewById<View>(R.id.view_line2)!!

        view_line1.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
        view_line2.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))

        val ll_reloadChat: LinearLayout = popupView.findViewById<LinearLayout>(R.id.ll_reload_chat)!!
        val ll_exportChat: LinearLayout = popupView.findViewById<LinearLayout>(R.id.ll_export_chat)!!
        // The end-chat row is the layout with id ll_popup.
        val ll_endChat: LinearLayout = popupView.findViewById<LinearLayout>(R.id.ll_popup)!!

        // The listener gets all three rows but is registered only on the reload row's tree
        // observer, so it runs on that tree's layout passes.
        val functionObserver = FunctionObserver(ll_reloadChat,ll_exportChat,ll_endChat)

        ll_reloadChat.viewTreeObserver.addOnGlobalLayoutListener (functionObserver)
        // Reload is handled by the companion function, which needs this activity to reach the
        // fragment and the popup to dismiss it.
        ll_reloadChat.setOnClickListener{ onReloadChatClicked(this, popupWindow, it) }

        // Export and end chat share one listener class and differ only by index: 0 for export, 1
        // for end chat.
        ll_exportChat.setOnClickListener (PopupItemClickListener(popupWindow,defaultIndex))

        ll_endChat.setOnClickListener (PopupItemClickListener(popupWindow,1))
    }

    /**
     * Acts only when a fragment tagged "chat" already exists. It detaches that fragment and puts a
     * new GcChatFragment with the given arguments in its place under the same tag. Otherwise
     * nothing is committed.
     */
    fun replaceChatFragment(arguments: Bundle?)
    {
        val fragmentManageer = supportFragmentManager
        val fragmentTransaction = fragmentManageer.beginTransaction()
        val fragmentTag = "chat"
        if(!(fragmentManageer.findFragmentByTag(fragmentTag) == null))
        {
            val fragment = fragmentManageer.findFragmentByTag(fragmentTag) as Fragment
            fragmentTransaction.detach(fragment)
            val fragInstance = GcChatFragment::class.java
            val zdChatFragment = fragInstance.newInstance()
            zdChatFragment.arguments = arguments
            fragmentTransaction.replace(R.id.ll_chat_container, zdChatFragment, fragmentTag)
            fragmentTransaction.commit()
        }

    }

    /**
     * Edge-to-edge, the night-mode flags, the theme and the status bar theme are all set before
     * super.onCreate. The views are looked up only after setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        enableEdgeToEdge()

        val mode = resources.configuration.uiMode
        // The mask keeps only the night bits of uiMode, e.g. UI_MODE_NIGHT_YES or
        // UI_MODE_NIGHT_NO.
        ZInternalUtil.setNightModeFlags(mode and android.content.res.Configuration.UI_MODE_NIGHT_MASK)
        zdTheme = ZInternalUtil.getCurrentThemeBuilder()

        ZDUtil.applyStatusBarTheme(window, window.decorView)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.d_activity_gc_chat)
        // The root is padded by the system bars, and the web container's bottom margin is reset on
        // every inset dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.activity_root)!!) { v, insets -> a(this, v, insets) }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.web_container)!!) { v, insets -> a(v, insets) }

        val toolbar = findViewById<Toolbar>(R.id.desk_toolbar)!!

        val zd_ll_more_option_popup : LinearLayout = toolbar.findViewById<LinearLayout>(R.id.more_option_layout)!!
        val ll_language_popup : LinearLayout = toolbar.findViewById<LinearLayout>(R.id.ll_language_popup)!!

        // This is only the initial state. When the GC flow is displayed, the language picker keeps
        // its layout visibility; the observers below can change both views later.
        if(ZDUtil.isGCFlowDisplayed){
            zd_ll_more_option_popup.visibility = View.VISIBLE
        } else{
            zd_ll_more_option_popup.visibility = View.GONE
            ll_language_popup.visibility = View.GONE
        }

        // This observer can later show or hide the language picker either way, overriding the
        // choice made above.
        LiveDataUtil.observe(this) {
            ll_language_popup.visibility = if (it) View.VISIBLE else View.GONE
        }
        ll_language_popup.setOnClickListener { com.zoho.desk.conversation.util.ZDUtil.showLanguageSelectionDialog(this) }

        val actionBar = supportActionBar
        // An action bar from the window theme gets the bubble icon and the shortened title, and
        // the custom toolbar is hidden. Otherwise the toolbar becomes the support action bar, with
        // the tinted bubble as its up indicator.
        if(actionBar != null) {
            actionBar.apply {
                val titleName = com.zoho.desk.conversation.util.ZDResourceUtil.renderLabel(com.zoho.desk.conversation.util.ZDResourceUtil.ZDResourceName.CHAT_WITH_US)
                // Titles longer than 16 characters are cut: a 20-character title becomes its first
                // 16 characters plus "...", 19 in all. Titles of 16 characters or fewer are kept
                // whole.
                val bottomDesc = if(titleName.length > 16) titleName.substring(0, 16) + "..." else titleName
                com.zoho.desk.conversation.util.ZDUtil.setActionBarIcon(
                        R.drawable.zd_ic_bubble,
                        actionBar,
                        bottomDesc
                )
            }
            toolbar.visibility = View.GONE
        }else{
            val drawable = AppCompatResources.getDrawable(this, R.drawable.zd_ic_bubble)
            // If the drawable cannot be loaded, tinting is skipped and a null indicator is set.
            drawable?.setTint(zdTheme.colorOnPrimary)
            setSupportActionBar(toolbar)
            supportActionBar?.setHomeAsUpIndicator(drawable)
        }

        // Missing extras keep the defaults: empty strings and isBotChat true. A null extra value
        // becomes "". If both botId and flowId are sent, flowId is read last, so isBotChat ends up
        // false.
        intent?.let {
            with(it)
            {
                if (hasExtra("orgId")) {
                    orgId = getStringExtra("orgId") ?: ""
                }
                if (hasExtra("botId")) {
                    botId = getStringExtra("botId") ?: ""
                    isBotChat=true
                }
                if (hasExtra("flowId")) {
                    flowId = getStringExtra("flowId") ?: ""
                    isBotChat=false
                }
                if (hasExtra("domain")) {
                    domain = getStringExtra("domain") ?: ""
                }
            }
        }

        // A custom-flow chat (ZohoGC.showFlows) names no bot or flow: it shows the picker's thread.
        if (botId.isEmpty() && flowId.isEmpty() && com.zoho.gc.gc_base.ZFlowDetails.isCustomFlowLoaded()) botId = "GC_CUSTOM_FLOW"

        // These calls apply to whichever action bar was chosen above. The default title is turned
        // off because helpcenter_title shows the label.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // This uses the same 16-character cut as the action bar label.
        findViewById<TextView>(R.id.helpcenter_title)!!.let {
            with(it) {
                setTextColor(zdTheme.colorOnPrimary)
                val titleName = com.zoho.desk.conversation.util.ZDResourceUtil.renderLabel(com.zoho.desk.conversation.util.ZDResourceUtil.ZDResourceName.CHAT_WITH_US)
                text = if(titleName.length > 16) titleName.substring(0, 16) + "..." else titleName
            }
        }

        // The color is set even when the toolbar was hidden in the action-bar branch.
        findViewById<Toolbar>(R.id.desk_toolbar)!!.apply {
            setBackgroundColor(zdTheme.colorPrimary)
        }

        val arguments = Bundle()

        arguments.putString("orgId", orgId)
        // The fragment gets either botId or flowId, never both, depending on isBotChat.
        if(isBotChat){
            arguments.putString("botId",botId)
        } else {
            arguments.putString("flowId",flowId)
        }
        arguments.putString("domain",domain)

        val moreOptionLayout = findViewById<LinearLayout>(R.id.more_option_layout)!!
        moreOptionLayout.setOnClickListener {
            // The popup is anchored to the more-options button of the toolbar.
            showPopupMenu(it)
        }

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragmentTag = "chat"
        // On first creation a new fragment gets the freshly built arguments. After recreation the
        // fragment manager already holds the "chat" fragment, so it is only attached and these
        // arguments are not applied to it.
        if(fragmentManager.findFragmentByTag(fragmentTag) == null) {
            val fragInstances = GcChatFragment::class.java
            val zdChatFragment = fragInstances.newInstance()
            zdChatFragment.arguments = arguments
            fragmentTransaction.replace(R.id.ll_chat_container, zdChatFragment, fragmentTag)
        } else {
            val fragment = fragmentManager.findFragmentByTag(fragmentTag) as Fragment
            fragmentTransaction.attach(fragment)
        }
        fragmentTransaction.commit()

        // LiveData delivers the current value when the activity starts, so a pending hide request
        // applies straight away.
        com.zoho.desk.conversation.util.ZDUtil.isHideLanguagePickerAndMoreOption.observe(this) {
            updateMoreOptionsEnabled(moreOptionLayout, ll_language_popup, this, it)
        }

        // LiveData gives a new observer the latest value, so after recreation a value that is
        // already true calls showACS again.
        ZDUtil.isInitOperationCompletedForGC.observe(this) {
            if(it){
                ChatUtil.showACS(this)
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
