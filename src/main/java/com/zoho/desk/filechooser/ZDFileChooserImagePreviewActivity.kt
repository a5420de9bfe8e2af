/*
 * Shows one image full screen from a path on the intent; in chooser mode the user can also crop
 * it, add a caption and send it back. onCreate reads the extras, applies window insets and theme
 * colours, and loads the image with Glide, keeping a Bitmap copy in bitmap. It wires two clicks:
 * the preview panel launches the crop contract, and the footer returns filePath with the caption,
 * display name, payload and GC flag. cropLauncher takes the cropped file and has saveCroppedImage
 * write it into the app's cropped_folder. filePath and the shown image then point to the saved
 * copy, so a later send returns the cropped version.
 */
package com.zoho.desk.filechooser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil

import java.io.File
import java.io.FileOutputStream

class ZDFileChooserImagePreviewActivity: BaseActivity() {

    /**
     * Current image path: it starts from the "path" extra, is replaced after each crop, and is the
     * path the footer sends.
     */
    var filePath:String? = null
    private var imageView : ImageView? = null
    private var previewPanel: ConstraintLayout? = null
    private var rightIcon: ImageView? = null
    private var leftIcon: ImageView? = null
    private var footerPanel:ConstraintLayout? = null
    private var fileNameView:TextView? = null
    internal var captionInput:EditText? = null
    var progressBar:ProgressBar? = null

    /**
     * From the "isChooser" extra; the caption, preview panel and footer are shown only when it is
     * true.
     */
    var chooserMode = false

    /**
     * The last image Glide delivered; cropLauncher uses it for the pixels when the cropped file
     * cannot be decoded, and it stays null until the first load completes.
     */
    internal var bitmap : Bitmap? = null

    private var gcEnabled = false

    /**
     * A null result means nothing changes. Otherwise the result file's name and extension choose
     * the saved name and format, and the pixels come from the cropped file (from bitmap if it
     * cannot be read). The saved copy then becomes filePath.
     */
    internal val cropLauncher =
        registerForActivityResult(ZDImageCropActivity.CropContract()) { result: File? ->
            if (result != null) {
                val cropped = result
                val croppedFileName = saveCroppedImage(this@ZDFileChooserImagePreviewActivity,cropped, BitmapFactory.decodeFile(cropped.absolutePath) ?: bitmap!!)
                filePath = croppedFileName
                // loadImage refreshes the view and, for a non-empty file, bitmap.
                val obj = File(croppedFileName)
                loadImage(obj)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, so the window draws behind the system
        // bars; the two listeners below push the close button below the top bar and pad the bottom
        // container above the bottom bar.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_preview)
        ZDUtil.applyStatusBarTheme(window, window.decorView)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.closeButton)) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = insets.top
            view.layoutParams = params
            // The insets are returned unchanged, so they still reach other views.
            windowInsets
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.bottomContainer)) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
            windowInsets
        }

        findViewById<View>(R.id.main_layout).setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))

        imageView = findViewById(R.id.imageView)
        previewPanel = findViewById(R.id.previewPanel)
        rightIcon = findViewById(R.id.rightIcon)
        leftIcon = findViewById(R.id.crop_image)
        progressBar = findViewById(R.id.progress_bar)
        captionInput = findViewById(R.id.caption_input)
        footerPanel = findViewById(R.id.footer_panel)
        fileNameView = findViewById(R.id.file_name_view)
        captionInput?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        progressBar?.let { DrawableCompat.setTint(it.indeterminateDrawable, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)) }
        captionInput?.setHintTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        rightIcon?.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        leftIcon?.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))

        // Stays "" unless the "fileName" extra is present; it is shown in fileNameView, passed to
        // the action bar and returned in the result.
        var displayName: String? = ""

        intent?.run {
            if(hasExtra("path")){
                filePath = extras!!.getString("path")
            }
            if(hasExtra("isChooser")){
                chooserMode = extras!!.getBoolean("isChooser")
            }
            if(hasExtra("fileName")){
                displayName = extras!!.getString("fileName")
            }
            gcEnabled = if (hasExtra(ZDFileChooserActivity.GC_ENABLED)) {
                extras!!.getBoolean(ZDFileChooserActivity.GC_ENABLED)
            }else{
                false
            }
        }
        try {
            val path = filePath


            if (path != null) {
                val file = File(path)
                if (file.exists()) {
                    val extensions = arrayOf("png", "jpg", "jpeg");
                    // The match is case-sensitive: "photo.JPG" has the extension "JPG" and does
                    // not show the footer here.
                    if (extensions.contains(file.extension)) {
                        footerPanel?.visibility = View.VISIBLE
                    }
                }
            }
        } catch (ex: Exception) {
            Logger.checkAndLogMessage("File error while processing image")
        }

        fileNameView?.text = displayName
        fileNameView?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))

        val toolBar: Toolbar = findViewById(R.id.preview_toolbar)
        if(supportActionBar != null){
            ZDFileChooserUtil.setActionBarIcon(R.drawable.ic_back, supportActionBar,displayName)
            toolBar.visibility = View.GONE
        } else {
            var drawable = AppCompatResources.getDrawable(this,R.drawable.ic_back)
            // change the icon color
            drawable?.setTint(ZInternalUtil.getCurrentThemeBuilder()!!.navBarTextColor)
            setSupportActionBar(toolBar)
            supportActionBar?.setHomeAsUpIndicator(drawable)
        }


        toolBar.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.title = ""

        try {
            val path = filePath
            if (path != null) {

                // onResourceReady keeps a Bitmap copy for cropping; returning false in both
                // callbacks lets Glide still set the drawable or the error into the view.
                Glide.with(imageView!!)
                    .load(path)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            bitmap = ZDFileChooserUtil.drawableToBitmap(resource)
                            return false
                        }

                    })
                    .into(imageView!!)
            }
        }catch (ex:Exception){
            Logger.checkAndLogMessage("File error while processing image")
        }

        previewPanel?.setOnClickListener {
            // Crops the current filePath, which after an earlier crop is the saved copy, so
            // repeated crops build on each other.
            val imagePath = filePath ?: return@setOnClickListener
            val file = File(imagePath)
            cropLauncher.launch(file)
        }

        footerPanel?.setOnClickListener {
            val img = File(filePath!!)
            val returnIntent = Intent()
            Logger.checkAndLogMessage("send path is " + img.absolutePath)
            // The caption is read at click time, so the text typed last is sent.
            returnIntent.putExtra(ZDFileChooserActivity.IMAGE_PATH_URI, img.absolutePath)
            returnIntent.putExtra(ZDFileChooserActivity.DISPLAY_MESSAGE, captionInput?.text.toString())
            returnIntent.putExtra("fileName", displayName)
            // The payload is copied only if the caller sent one, and the GC flag is added only
            // when true, so a caller that reads it with a default of false sees the same value.
            if (intent.hasExtra(ZDFileChooserActivity.REQ_CODE_PAYLOAD)) {
                returnIntent.putExtra(ZDFileChooserActivity.REQ_CODE_PAYLOAD, intent.getParcelableExtra<Parcelable>(
                    ZDFileChooserActivity.REQ_CODE_PAYLOAD))
            }
            if (gcEnabled) {
                returnIntent.putExtra(ZDFileChooserActivity.GC_ENABLED, true)
            }
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

        // Runs after the extension check above and sets all three panels, the footer included,
        // from chooserMode alone.
        if(chooserMode){
            captionInput?.visibility = View.VISIBLE
            previewPanel?.visibility = View.VISIBLE
            footerPanel?.visibility = View.VISIBLE
        }else{
            captionInput?.visibility = View.GONE
            previewPanel?.visibility = View.GONE
            footerPanel?.visibility = View.GONE
        }

        // field to enter image caption needs to be hidden
        if (gcEnabled) {
            captionInput?.visibility = View.GONE
        }
    }

    /**
     * Writes to filesDir/cropped_folder/<original name> and deletes any file already there, so
     * crops of the same name replace each other. The format comes from the text after the last
     * dot: "jpg" or "jpeg" gives JPEG, "png" gives PNG, and anything else, including a name with
     * no dot such as "scan", gives JPEG at quality 100. If writing fails, the stack trace is
     * printed and the path is still returned.
     */
    fun saveCroppedImage(context:Context,originalFile:File, croppedBitmap:Bitmap):String {

        // mkdir creates a single level, which is enough because filesDir already exists.
        val popupFolder = File(context.filesDir.absolutePath, "cropped_folder")
        if (!popupFolder.exists()) {
            popupFolder.mkdir()
        }

        val tmp  = File(popupFolder,originalFile.name)
        if(tmp.exists()){
            tmp.delete()
        }

        try {
            val fos = FileOutputStream(tmp)
            val format = when (originalFile.name.substringAfterLast(".")) {
                "jpeg" ->  Bitmap.CompressFormat.JPEG
                "jpg" ->  Bitmap.CompressFormat.JPEG
                "png" ->  Bitmap.CompressFormat.PNG
                else ->  Bitmap.CompressFormat.JPEG
            }
            croppedBitmap.compress(format, 100, fos)
            fos.flush()
            fos.close()
        } catch (e:Exception) {
            e.printStackTrace()
        }
        return tmp.absolutePath
    }

    /**
     * Works like the load in onCreate, except that bitmap is replaced only when the file is
     * non-empty, so an empty saved file keeps the previous bitmap.
     */
    private fun loadImage(file:File) {
        Glide.with(imageView!!)
            .load(file)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    if (file.length() > 0) {
                        bitmap = ZDFileChooserUtil.drawableToBitmap(resource)
                    }
                    return false
                }

            })
            .into(imageView!!)

    }

    /**
     * Up navigation finishes without a result, so the caller receives RESULT_CANCELED.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


}
