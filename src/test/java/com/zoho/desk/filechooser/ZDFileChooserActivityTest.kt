/*
 * Runs the gallery flow end to end with a fake media store and a test chat fragment, then checks
 * what happens when permission is refused. The fragment's openFilePicker starts the gallery for a
 * result. The gallery queries the media store, lists the matches and opens the image preview when
 * a row is tapped. On the preview's OK it returns the file to the fragment's activity, which
 * passes it to sendFile. The test hands results between these activities through Robolectric
 * shadows, in the order the real screens would return them.
 */
package com.zoho.desk.filechooser

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.waitFor
import com.zoho.gc.chat.AbstractChatFragment
import com.zoho.gc.chat.database.SessionCleaner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The in-app gallery: an image upload opens it, it lists the device's matching media and hands the pick to the chat. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZDFileChooserActivityTest {

    /** The device's media store: one table answering each query with its selection and order. */
    class DeviceMedia : ContentProvider() {
        /**
         * An in-memory SQLite table holds three files with date_added 1, 3 and 2, so that ordering
         * by date is visible.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE files (_data TEXT, mime_type TEXT, _display_name TEXT, date_added INTEGER)")
            listOf(Triple("old.jpg", "image/jpeg", 1), Triple("new.png", "image/png", 3), Triple("anim.gif", "image/gif", 2)).forEach { (name, mime, date) ->
                insert("files", null, ContentValues().apply { put("_data", "/sdcard/DCIM/$name"); put("mime_type", mime); put("_display_name", name); put("date_added", date) })
            }
        }
        override fun onCreate() = true
        /**
         * query passes the gallery's projection, selection, arguments and order straight to the
         * table and ignores the URI.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            db.query("files", projection, selection, args, null, null, order)
        /**
         * Only query is used; the other provider methods answer null or zero.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** The chat host as the GC fragment is: the upload action calls openFilePicker, a chosen file reaches sendFile. */
    class Host : AbstractChatFragment() {
        /**
         * sent records each path that sendFile receives, in order.
         */
        val sent = mutableListOf<String>()
        override fun bindDataStore(store: NewChatDataStoreInterface, localDataStore: ZDChatLocalDataStore, sessionCleaner: SessionCleaner) {}
        override fun sendFile(filePath: String, message: String) { sent += filePath }
        override fun onStoragePermissionGranted() {}
        override fun getCustomHolder(parent: ViewGroup, viewType: Int, actionListener: ZDChatActionsInterface): RecyclerView.ViewHolder? = null
        override fun onAction(action: ZDChatAction) {}
        override fun onDataFetch(query: ZDChatQuery, onData: (ZDChatData) -> Unit) {}
    }

    @Test
    fun imageUploadPicksFromTheGalleryNewestFirstOfTheAcceptedTypes() {
        // Registered under the media store's authority, DeviceMedia answers the gallery's
        // MediaStore queries.
        Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        // The image permission is granted beforehand, so the gallery loads without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // commitNow attaches the fragment at once, so openFilePicker runs on a fragment that is
        // already added.
        activity.supportFragmentManager.beginTransaction().add(host, "chat").commitNow()

        // The accepted types are PNG and JPEG, which is why anim.gif must not appear.
        host.openFilePicker(Message(), "image/png,image/jpeg")
        val galleryRequest = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ZDFileChooserActivity::class.java.name, galleryRequest.intent.component!!.className)

        val gallery = Robolectric.buildActivity(ZDFileChooserActivity::class.java, galleryRequest.intent).setup().get()
        waitFor { gallery.adapter.items.isNotEmpty() }
        // The GIF is filtered out by type and the rest is sorted by date_added descending: new.png
        // at 3 comes before old.jpg at 1.
        assertEquals(listOf("new.png", "old.jpg"), gallery.adapter.items.map { it.displayName })

        // Measuring and laying out the list gives it a size so it creates view holders; without
        // this, findViewHolderForAdapterPosition returns null.
        gallery.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        gallery.recyclerView.layout(0, 0, 600, 800)
        gallery.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val previewRequest = shadowOf(gallery).nextStartedActivityForResult
        assertEquals(ZDFileChooserImagePreviewActivity::class.java.name, previewRequest.intent.component!!.className)
        // The preview receives the file's _data path, not its display name.
        assertEquals("/sdcard/DCIM/new.png", previewRequest.intent.getStringExtra("path"))

        // The preview's Send (tested on its own) returns the file; the gallery hands it on to the chat.
        shadowOf(gallery).receiveResult(previewRequest.intent, Activity.RESULT_OK,
            Intent().putExtra(ZDFileChooserActivity.IMAGE_PATH_URI, "/sdcard/DCIM/new.png").putExtra(ZDFileChooserActivity.DISPLAY_MESSAGE, ""))
        // The gallery answers its own caller with OK once the preview returns OK.
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).resultCode)
        // Passing the gallery's result intent to the host activity delivers it to the fragment,
        // which calls sendFile.
        shadowOf(activity).receiveResult(galleryRequest.intent, Activity.RESULT_OK, shadowOf(gallery).resultIntent)
        assertEquals(listOf("/sdcard/DCIM/new.png"), host.sent)
    }

    @Test
    fun refusedMediaPermissionClosesTheGalleryAndOpensTheAppSettings() {
        val context = RuntimeEnvironment.getApplication()
        val gallery = Robolectric.buildActivity(ZDFileChooserActivity::class.java,
            Intent(context, ZDFileChooserActivity::class.java).setType("video/*").putExtra(ZDFileChooserActivity.GC_ENABLED, true)).setup().get()
        val request = shadowOf(gallery).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO), request.requestedPermissions.toList())

        // Answering the request with a denial drives the refusal path.
        gallery.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        assertTrue(gallery.isFinishing)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(gallery).nextStartedActivity.action)
        // No DeviceMedia is registered in this test, and the list stays empty.
        assertTrue(gallery.adapter.items.isEmpty())
    }
}
