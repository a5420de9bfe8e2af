/*
 * Shows a crop screen for one image file and hands the path of the cropped file back to the
 * caller. Callers launch it through CropContract, which puts the file's absolute path and name
 * into the "path" and "fileName" extras. onCreate reads those extras back, builds a CropState view
 * over the file and adds it to the layout. Tapping the done view calls completeAction, then
 * returns the view's file path under FILE_ROOT with RESULT_OK, which parseResult turns back into a
 * File. Leaving through the close icon sets no result, so parseResult gives null.
 */
package com.zoho.desk.filechooser

import androidx.core.view.ViewCompat
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.Toolbar
import android.content.Context
import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.MultiDispatcher
import com.zoho.desk.filechooser.crop.CropState
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum as ZColor
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import androidx.activity.enableEdgeToEdge
import java.io.File

class ZDImageCropActivity : BaseActivity() {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The black decor background and edge-to-edge mode are both set before super.onCreate and
        // setContentView run.
        window.decorView.setBackgroundColor(Color.BLACK)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_crop)
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        val appBarLayout = findViewById<View>(R.id.appbar_layout)
        ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, MultiDispatcher(21))
        val layoutContent = findViewById<View>(R.id.main_content)
        ViewCompat.setOnApplyWindowInsetsListener(layoutContent, MultiDispatcher(22))
        // Both values stay empty when the intent or its extras are missing. An empty path means no
        // crop view is built.
        var fileRootDir = ""
        var name = ""
        if (intent != null) {
            if (intent.hasExtra("path")) {
                fileRootDir = intent.extras!!.getString("path", "")
            }
            if (intent.hasExtra("fileName")) {
                name = intent.extras!!.getString("fileName", "")
            }
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val toolBar = findViewById<View>(R.id.toolbar) as Toolbar
        val ivDone = findViewById<ConstraintLayout>(R.id.iv_done)
        val ivIcon = findViewById<ImageView>(R.id.fc_icon)
        val container = findViewById<ConstraintLayout>(R.id.constraint_layout)
        ivIcon.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZColor.COLOR_ACCENT))
        tvTitle?.setTextColor(ZDThemeUtil.getColor(ZColor.NAV_BAR_TEXT_COLOR))
        container.setBackgroundColor(ZDThemeUtil.getColor(ZColor.WINDOW_BACKGROUND))
        var cropTask: CropState? = null
        // A crop view is built only for a non-empty path. Otherwise cropTask stays null and the
        // done view does nothing.
        if (fileRootDir.isNotEmpty()) {
            cropTask = CropState(this, File(fileRootDir))
            val customContainer = findViewById<RelativeLayout>(R.id.customContainer)
            customContainer.addView(cropTask)
        }

        tvTitle?.text = name
        // If the theme already supplies an action bar, the layout's toolbar is hidden and the
        // helper sets the close icon and title. If not, the toolbar becomes the action bar, with a
        // close icon tinted to the nav bar text color.
        if (supportActionBar != null) {
            ZDFileChooserUtil.setActionBarIcon(R.drawable.zd_ic_close, supportActionBar, name)
            toolBar.visibility = View.GONE
        } else {
            val closeIcon = AppCompatResources.getDrawable(this, R.drawable.zd_ic_close)
            closeIcon?.setTint(ZInternalUtil.getCurrentThemeBuilder().navBarTextColor)
            setSupportActionBar(toolBar)
            supportActionBar?.setHomeAsUpIndicator(closeIcon)
        }

        toolBar.setBackgroundColor(ZDThemeUtil.getColor(ZColor.COLOR_PRIMARY))
        // Both branches above leave a support action bar in place, which these non-null assertions
        // rely on.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        ivDone.setOnClickListener(View.OnClickListener {
            if (cropTask != null) {
                val intent = Intent()
                // completeAction runs before cropTask.file is read, so the path returned is the
                // one the crop view holds after completing.
                cropTask.completeAction()
                intent.putExtra(FILE_ROOT, cropTask.file?.path!!)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button (the close icon) finishes without calling setResult. The caller
        // therefore gets RESULT_CANCELED, and CropContract yields null.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /** Opens this screen for an image file; the result is the cropped file, or null when cancelled. */
    class CropContract : ActivityResultContract<File, File?>() {
        /**
         * For example, an input of /sdcard/a/pic.jpg sends path "/sdcard/a/pic.jpg" and fileName
         * "pic.jpg". The name becomes the screen title.
         */
        override fun createIntent(context: Context, input: File): Intent =
            Intent(context, ZDImageCropActivity::class.java)
                .putExtra("path", input.absolutePath)
                .putExtra("fileName", input.name)

        /**
         * Any result code other than RESULT_OK gives null, and so does a missing FILE_ROOT extra.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): File? =
            if (resultCode == Activity.RESULT_OK) intent?.getStringExtra(FILE_ROOT)?.let { File(it) } else null
    }

    companion object {
        const val DEFAULT_OFFSET = 0

        /** Result extra: path of the cropped file. */
        const val FILE_ROOT = "fileRoot"
    }
}
