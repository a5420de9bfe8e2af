/*
 * Lists media from the MediaStore, filtered by the MIME type on the launching intent, and passes a
 * child result back to its own caller. onCreate reads the intent extras, gets the
 * FileChooserViewModel and sets up the toolbar and list. It then checks the media or storage read
 * permission; once that is granted, either at once or later in onRequestPermissionsResult, it
 * picks a layout manager and runs loadMedia. loadMedia queries the content resolver and hands the
 * cursor to the view model on an IO coroutine, and the view model's media LiveData reaches the
 * adapter through MediaObserver. A RESULT_OK with request code 100 is relayed with the caller's
 * payload and the GC flag, and the activity finishes.
 */
package com.zoho.desk.filechooser

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.core.app.ActivityCompat
import com.zoho.desk.filechooser.adapter.FileChooserAdapter
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZDFileChooserActivity: BaseActivity() {

    lateinit var recyclerView: RecyclerView
    lateinit var titleView: TextView
    lateinit var adapter: FileChooserAdapter
    lateinit var viewModel: FileChooserViewModel


    /**
     * Title shown in titleView and passed to the action bar helper; it comes from the INTENT_TITLE
     * extra but is replaced by the zd_recent string whenever GC_ENABLED is absent.
     */
    private var title: String? = null
    /**
     * Optional list from the MIME_TYPES extra; ZDFileChooserUtil turns it into the query's
     * selection and selection arguments, and it stays null when the extra is missing.
     */
    private var mimeTypes: ArrayList<*>? = null
    private var mimeType:String? = "*/*"
    private val viewModelFactory = ViewModelProvider.NewInstanceFactory()

    /**
     * Copied into the view model and echoed back in the result intent.
     */
    private var gcEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        setContentView(R.layout.activity_file_chooser)

        findViewById<View>(R.id.parent_layout).setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))

        intent?.run {
            mimeType = if(type != null){
                type
            }else{
                "*/*"
            }
            mimeTypes = if(hasExtra(MIME_TYPES)){
                // The !! holds because hasExtra returned true; if the extra is not an ArrayList,
                // the cast throws and onCreate fails.
                extras!!.get(MIME_TYPES) as ArrayList<*>
            }else{
                null
            }
            if(hasExtra(INTENT_TITLE)){
                title = extras!!.getString(INTENT_TITLE)
            }
            // without the GC flag the default title replaces any given one
            if (hasExtra(GC_ENABLED)) {
                gcEnabled = extras!!.getBoolean(GC_ENABLED)
            }else{
                title = getString(R.string.zd_recent)
            }
        }

        // A local or anonymous class has no canonical name, so that case throws instead of
        // producing a key.
        val vmClass = FileChooserViewModel::class
        val viewModelProviderKey = vmClass.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")


        // The key follows the provider's default-key form, so this activity's viewModelStore
        // returns the same instance as a plain get(Class) call would, and it survives
        // configuration changes.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$viewModelProviderKey", vmClass.java)
        // Set before any loading starts, so populate already sees the flag.
        viewModel.gcEnabled  = gcEnabled

        recyclerView = findViewById(R.id.recyclerView)
        titleView = findViewById(R.id.titleView)

        adapter = FileChooserAdapter()

        // The adapter starts empty; MediaObserver fills it once the view model publishes media.
        adapter.items = ArrayList()
        recyclerView.adapter = adapter

        titleView.text = title
        titleView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))

        val toolBar : Toolbar = findViewById(R.id.toolBar)
        // If the theme already supplies an action bar, the layout's toolbar is hidden; otherwise
        // the toolbar becomes the support action bar with a tinted back arrow.
        if(supportActionBar != null){
            ZDFileChooserUtil.setActionBarIcon(R.drawable.ic_back, supportActionBar,title)
            toolBar.visibility = View.GONE
        } else {

            val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_back)
            if (drawable != null) {
                drawable.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))
                setSupportActionBar(toolBar)
                supportActionBar!!.setHomeAsUpIndicator(drawable)
            }

        }
        toolBar.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // Left blank because titleView shows the title.
        supportActionBar!!.title = ""

        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.media.observe(this, MediaObserver(this))

        val mime = mimeType!!

        val permission = if (Build.VERSION.SDK_INT >= 33) {
            when {
                mime.contains("image") -> Manifest.permission.READ_MEDIA_IMAGES
                mime.contains("video") -> Manifest.permission.READ_MEDIA_VIDEO
                mime.contains("audio") -> Manifest.permission.READ_MEDIA_AUDIO
                else -> Manifest.permission.READ_MEDIA_IMAGES
            }
        }else{
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        if (checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            updateLayoutManager()
            loadMedia()
        } else {
            // onRequestPermissionsResult matches request code 55 to pick up the answer.
            requestPermissions(arrayOf(permission), 55)
        }
    }

    //function is used to update the layout of recycler view
    private fun updateLayoutManager(){
        val mime = mimeType ?: return

        // Images and video get a grid of 5 columns in landscape and 3 in portrait, and everything
        // else a vertical list; orientation is read only at the moment of the call.
        recyclerView.layoutManager = if((mime.contains("image")||mime.contains("video"))){
            val orientation  = this.resources.configuration.orientation
            if(orientation == Configuration.ORIENTATION_LANDSCAPE){
                GridLayoutManager(this, 5)
            }else{
                GridLayoutManager(this, 3)
            }
        }else{
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 55) {

            // Only one permission was requested, so only the first grant result is checked.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                updateLayoutManager()
                loadMedia()

            } else if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {

                // Recomputes the same permission that onCreate requested.
                val mime= mimeType!!
                val permission = if (Build.VERSION.SDK_INT >= 33) {
                    when {
                        mime.contains("image") -> Manifest.permission.READ_MEDIA_IMAGES
                        mime.contains("video") -> Manifest.permission.READ_MEDIA_VIDEO
                        mime.contains("audio") -> Manifest.permission.READ_MEDIA_AUDIO
                        else -> Manifest.permission.READ_MEDIA_IMAGES
                    }
                }else{
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
                // When no rationale should be shown after a denial, the system will not prompt
                // again, so the app's settings page is opened; in both cases the chooser closes.
                if(!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }
                finish()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes, and codes other than 100, are ignored and the activity stays open.
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == 100) {
                try {
                    // If data is null the !! throws; the catch only logs it, so no result is set
                    // and the activity stays open.
                    val contentUri = data!!.getStringExtra(IMAGE_PATH_URI)

                    val returnIntent = Intent()
                    returnIntent.putExtra(IMAGE_PATH_URI, contentUri)
                    returnIntent.putExtra(DISPLAY_MESSAGE, data.getStringExtra(DISPLAY_MESSAGE))
                    // The payload comes from the intent that started this activity, so the caller
                    // gets back what it sent.
                    returnIntent.putExtra(REQ_CODE_PAYLOAD, intent.getParcelableExtra<Parcelable>(REQ_CODE_PAYLOAD))
                    returnIntent.putExtra(GC_ENABLED, gcEnabled)
                    setResult(RESULT_OK, returnIntent)
                    finish()

                } catch (ex: Exception) {
                    Logger.checkAndLogMessage("File choosing exception " + ex.message)
                }
            }
        }
    }



    private fun loadMedia(){
        val mime = mimeType ?: return
        val mim = mimeTypes
        try {

            val selection = ZDFileChooserUtil.createSelection(mim)
            // The URI follows the same substring order as the permission; anything else queries
            // the external Files collection, sorted newest first by DATE_ADDED.
            val cursor = contentResolver.query(
                if(mime.contains("image")) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }else if(mime.contains("video")) {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }else if(mime.contains("audio")){
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }else {
                    MediaStore.Files.getContentUri("external")
                },null, selection,ZDFileChooserUtil.selectionArgs(mim), MediaStore.MediaColumns.DATE_ADDED+" DESC")
            cursor?.run {
                // An empty cursor never reaches the view model, so the list stays empty.
                if(count > 0)
                    CoroutineScope(Dispatchers.IO).launch {
                        viewModel.populate(this@run)
                    }
            }
        } catch (ignored: Exception) {
        }

    }



    /**
     * Extra keys shared with the preview activity for both its input and its result.
     */
    companion object {
        const val IMAGE_PATH_URI = "uri"
        const val DISPLAY_MESSAGE = "displayMessage"
        const val MIME_TYPES = "MIME_TYPES"
        const val INTENT_TITLE = "title"
        const val GC_ENABLED = "isGCEnabled"
        const val REQ_CODE_PAYLOAD = "payLoad"
    }

    /**
     * Up navigation finishes without calling setResult, so the caller receives RESULT_CANCELED.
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
