package com.zoho.gc.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.zoho.desk.conversation.carousel.ZDCarouselActivity
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.view.MessageModelMapper
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.gc.GcChatFragment
import com.zoho.gc.chat.database.ZDGCDatabase
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZInternalUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.net.ServerSocket
import java.time.Duration

/**
 * Files and extras of the chat screen, run against the conversation-server stand-in (stubs/gc-server):
 * a picked picture's upload with its progress, the bot's media downloaded by WorkManager, the
 * carousel's Submit, the powered-by footer and the agent-transfer button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GcChatFilesTest {
    private lateinit var server: Process
    private lateinit var baseUrl: String
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val store get() = NewChatDataStoreFactory.create(context)

    @Before
    fun start() {
        deliverStuckPosts()
        val port = ServerSocket(0).use { it.localPort }
        server = ProcessBuilder("python3", "stubs/gc-server/gc_server.py", "--host", "127.0.0.1", "--port", "$port")
            .redirectErrorStream(true).start()
        server.inputStream.bufferedReader().readLine()
        baseUrl = "http://127.0.0.1:$port"
        // The manifest's start-up provider does not run here: a WorkManager of this test's
        // application stands in for the process-wide one, running its work on the calling thread.
        // The application info names no process here, so the current one is named the default
        // for work to run in it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().setExecutor { it.run() }
            .setDefaultProcessName(android.app.Application.getProcessName()).build()))
    }

    @After
    fun stop() {
        WorkManagerImpl.setDelegate(null)
        signal("CONT")
        server.destroy()
        server.waitFor()
    }

    /** Holds (STOP) or resumes (CONT) the server process (python3 is there already for the server). */
    private fun signal(name: String) =
        ProcessBuilder("python3", "-c", "import os, signal; os.kill(${server.pid()}, signal.SIG$name)").start().waitFor()

    /** Runs the main looper, its clock moving on, until [done] holds (the chat works on IO threads). */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** Room refuses the main thread. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private class Chat(val screen: ActivityController<GCChatActivity>, val fragment: GcChatFragment, val sessionId: String, val appId: String) {
        val activity: GCChatActivity get() = screen.get()
    }

    private fun openChat(flowId: String): Chat {
        val intent = Intent(context, GCChatActivity::class.java)
            .putExtra("orgId", "1").putExtra("flowId", flowId).putExtra("domain", baseUrl)
        val screen = Robolectric.buildActivity(GCChatActivity::class.java, intent).setup()
        val dao = ZDGCDatabase.getInstance(context).sessionDao()
        waitFor("the session") { io { dao.getSession(flowId) } != null }
        val fragment = screen.get().supportFragmentManager.findFragmentByTag("chat") as GcChatFragment
        return Chat(screen, fragment, io { dao.getSession(flowId)!!.sessionId }, flowId)
    }

    /** The stored bot message holding [text]. */
    private fun Chat.question(text: String): Message {
        fun find() = io { store.getMessageList(sessionId, appId) }.firstOrNull { m -> m.layouts.any { it.content.contains(text) } }
        waitFor("'$text'") { find() != null }
        return find()!!
    }

    private fun Chat.answerName() {
        val question = question("What is your name?")
        val input = question.combineLayout().first { it.first.type == "INPUT" }.second
        fragment.onAction(ZDChatAction.UserInput(sessionId, question.chat.messageId, input.id, "Ann"))
        waitFor("the typed name") { io { store.findMessage(question.chat.messageId) }!!.chatLayouts.any { it.value == "Ann" } }
        fragment.onAction(ZDChatAction.SubmitAction(sessionId, question.chat.messageId))
    }

    private fun Chat.pick(question: Message, buttonId: String) {
        fragment.onAction(ZDChatAction.ButtonSelection(sessionId, question.chat.messageId, buttonId, false))
        waitFor("the pick") { io { store.findMessage(question.chat.messageId) }!!.chatLayouts.any { it.id == buttonId && it.isSelected } }
    }

    @Test
    fun pickedPictureUploadsWithProgressAndTheBotsMediaDownloadsThroughWorkManager() {
        val chat = openChat("21")
        chat.answerName()
        val topic = chat.question("What can we help you with?")
        chat.pick(topic, "t2")
        chat.fragment.onAction(ZDChatAction.SubmitAction(chat.sessionId, topic.chat.messageId))
        val ask = chat.question("Please attach a picture or a document of it.")
        val (inputLayout, input) = ask.combineLayout().first { it.first.type == "INPUT" }

        // The upload button hands on the input's accepted types: the document picker opens.
        val accept = JSONObject(inputLayout.content).getString("accept")
        chat.fragment.onAction(ZDChatAction.UploadFile(chat.sessionId, ask.chat.messageId, accept))
        var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor("the picker") { picker = shadowOf(chat.activity).nextStartedActivityForResult; picker != null }
        assertEquals(Intent.ACTION_GET_CONTENT, picker!!.intent.action)

        // While the server is held, the input shows the upload's progress and no attachment yet.
        val picture = File(context.cacheDir, "pic.png").apply { writeBytes(ByteArray(300_000) { (it % 251).toByte() }) }
        fun value() = JSONObject(io { store.findMessage(ask.chat.messageId) }!!.chatLayouts.first { it.id == input.id }.value.ifEmpty { "{}" })
        signal("STOP")
        shadowOf(chat.activity).receiveResult(picker!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor("the upload's progress") { value().has("progress") }
        assertFalse(value().has("attachmentId"))
        signal("CONT")
        waitFor("the upload's end") { value().has("attachmentId") }
        assertEquals(100, value().getInt("progress"))

        // Submit sends the attachment; the bot shows the picture back as its own attachment (no
        // option to pick), and WorkManager downloads it into the app's files.
        chat.fragment.onAction(ZDChatAction.SubmitAction(chat.sessionId, ask.chat.messageId))
        fun thread() = io { store.getMessageList(chat.sessionId, chat.appId) }
        waitFor("the reply") { thread().any { it.chat.message == "We received pic.png" } }
        val thread = thread()
        val shown = thread.indexOfFirst { it.chat.message == "We received pic.png" }
        assertTrue(MessageModelMapper(thread[shown]).invoke() is NewChatModel.OutAttachmentMessage)
        // The user's file stands just before the bot's reply in the thread.
        assertEquals("ATTACHMENT", thread[shown - 1].chat.type)
        assertEquals("in", thread[shown - 1].chat.direction)
        val downloaded = File(File(context.filesDir, "21"), "${thread[shown].chat.messageId}_pic.png")
        waitFor("the download") { downloaded.length() == picture.length() }
        assertArrayEquals(picture.readBytes(), downloaded.readBytes())
    }

    @Test
    fun imageUploadOffersTheCameraWhosePhotoUploadsThroughThePreview() {
        val chat = openChat("25")
        chat.answerName()
        val topic = chat.question("What can we help you with?")
        chat.pick(topic, "t2")
        chat.fragment.onAction(ZDChatAction.SubmitAction(chat.sessionId, topic.chat.messageId))
        val ask = chat.question("Please attach a picture or a document of it.")
        val input = ask.combineLayout().first { it.first.type == "INPUT" }.second

        // An image upload asks for the picture's source; the camera opens once it may.
        chat.fragment.onAction(ZDChatAction.UploadFile(chat.sessionId, ask.chat.messageId, "image/jpeg"))
        waitFor("the source choice") { ShadowAlertDialog.getLatestAlertDialog() != null }
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val camera = shadowOf(chat.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)

        // The camera app writes the photo where it was asked; the preview's OK uploads it for the message.
        val photo = File(chat.fragment.currentPhotoPath)
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(chat.activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        val preview = shadowOf(chat.activity).nextStartedActivityForResult
        assertEquals(ZDFileChooserImagePreviewActivity::class.java.name, preview.intent.component!!.className)
        shadowOf(chat.activity).receiveResult(preview.intent, Activity.RESULT_OK, Intent().putExtra("uri", photo.path))
        waitFor("the photo's upload") {
            io { store.findMessage(ask.chat.messageId) }!!.chatLayouts.first { it.id == input.id }.value.contains("attachmentId")
        }
    }

    @Test
    fun aPhotoTakenWhileTheScreenIsMadeAnewStillUploadsForItsMessage() {
        val chat = openChat("65")
        val ask = chat.question("Send a picture")
        val input = ask.combineLayout().first { it.first.type == "INPUT" }.second
        // The camera was opened for the message (as in the test above, whose FileProvider keeps
        // its first test's folder) and has written the photo.
        val photo = File(context.filesDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        chat.fragment.pendingMessage = ask
        chat.fragment.currentPhotoPath = photo.path

        // The screen is made anew from its saved state while the camera app is open; the photo
        // comes back to the new one, and its preview's OK uploads it for the message.
        chat.screen.recreate()
        val fragment = chat.activity.supportFragmentManager.findFragmentByTag("chat") as GcChatFragment
        fragment.onActivityResult(1001, Activity.RESULT_OK, Intent())
        val preview = shadowOf(chat.activity).nextStartedActivityForResult
        shadowOf(chat.activity).receiveResult(preview.intent, Activity.RESULT_OK, Intent().putExtra("uri", photo.path))
        waitFor("the photo's upload") {
            io { store.findMessage(ask.chat.messageId) }!!.chatLayouts.first { it.id == input.id }.value.contains("attachmentId")
        }
    }

    /** A file question's size limit sent as a number, and a file name holding a quote, are taken as they are. */
    @Test
    fun aNumericSizeLimitAndAQuotedFileNameAreRead() {
        val ask = Message().apply { layouts = listOf(com.zoho.desk.conversation.pojo.Layout().apply { type = "INPUT"; content = """{"type":"FILE","size":5000000}""" }) }
        assertEquals(5_000_000L, com.zoho.gc.chat.util.ChatFileUtil.getInputSize(ask))
        val sender = com.zoho.gc.usecases.ChatMessageSender("21", "s1", null, store, hashMapOf(), context.filesDir.path, Dispatchers.IO)
        val sent = sender.createAttachmentMessage(File(context.cacheDir, "say \"hi\".png").path, "a1", "s1")
        assertEquals("say \"hi\".png", com.zoho.desk.conversation.chat.util.ZDAttachmentUtil.getAttachment(sent).name)
    }

    @Test
    fun carouselSubmitSendsTheMessagesPick() {
        val chat = openChat("22")
        chat.answerName()
        val topic = chat.question("What can we help you with?")
        chat.pick(topic, "t1")
        chat.fragment.onAction(ZDChatAction.OpenDetailView(chat.sessionId, topic.chat.messageId, "BUTTON", 1, true))
        val carousel = shadowOf(chat.activity).nextStartedActivityForResult
        assertEquals(ZDCarouselActivity::class.java.name, carousel.intent.component!!.className)

        // The carousel's Submit hands the message back, and its pick goes out.
        shadowOf(chat.activity).receiveResult(carousel.intent, Activity.RESULT_OK, Intent().putExtra("message", topic))
        chat.question("We noted: Billing.")
    }

    @Test
    fun poweredByFooterShowsUnderTheChatAndNoAgentTransferWithoutAHook() {
        val chat = openChat("23")
        val footer = chat.fragment.requireView().findViewById<TextView>(R.id.powered_by_asap)
        waitFor("the footer") { footer.visibility == View.VISIBLE && footer.text.isNotEmpty() }
        assertEquals("Powered by     GC", footer.text.toString())
        assertEquals(View.GONE, chat.fragment.requireView().findViewById<View>(R.id.transfer_to_agent).visibility)
    }

    @Test
    fun agentTransferButtonShowsBehindTheHookAndOpensTheLiveChat() {
        var opened: Activity? = null
        ZInternalUtil.asapHookMap["24"] = object : ZDChatCallback.ZDAsapHook {
            override fun isSaleIqEnabled() = true
            override fun showSaleIqChat(activity: Activity) { opened = activity }
            override fun showSubmitTicket(activity: Activity, subject: String, description: String, ticketSuccessCallback: ZDChatCallback.ZDAsapHook.ZDTicketSuccess) {}
            override fun showKbDetails(activity: Activity, permaLink: String) {}
            override fun getArticleDetails(articleLink: String, onSuccess: ZDChatCallback.ZDAsapHook.ZDArticleSuccess) {}
        }
        try {
            val chat = openChat("24")
            val button = chat.fragment.requireView().findViewById<ImageView>(R.id.transfer_to_agent)
            assertEquals(View.VISIBLE, button.visibility)
            button.performClick()
            assertSame(chat.activity, opened)
        } finally {
            ZInternalUtil.asapHookMap.remove("24")
        }
    }
}
