/*
 * Base chat fragment that reads org, domain and bot or flow identifiers from its arguments and
 * then takes one of two setups. With no custom flow loaded it builds the data stores, and once one
 * is loaded it hosts a ChatFragment child. Attachments start in openUploadSource or
 * openFilePicker, which record pendingMessage and launch a picker, the in-app gallery or the
 * camera under a request code. onActivityResult routes by that code: 56 uploads straight through
 * the presenter, while 1001 and 1003 open a preview whose result comes back as 1000 and ends in
 * sendFile. currentPhotoPath and pendingMessage are saved and restored so a result that arrives
 * after recreation still finds them.
 */
package com.zoho.gc.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ProgressBar
import android.widget.Toast

import android.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.core.app.ActivityCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras

import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.view.ChatFragment
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.filechooser.ZDFileChooserActivity
import com.zoho.desk.filechooser.ZDFileChooserDetailedPreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserUtil
import com.zoho.gc.GcChatViewModel
import com.zoho.gc.chat.database.SessionCleaner
import com.zoho.gc.chat.database.ZDGCDatabase
import com.zoho.gc.chat.util.AcceptedTypesUtil
import com.zoho.gc.chat.util.ChatFileUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZFlowDetails

import java.io.File
import java.util.Locale

/**
 * Subclasses supply the data-store binding, the file send and the storage-permission follow-up.
 * onCreate, onRequestPermissionsResult, onSaveInstanceState and onActivityResult are final, so the
 * routing below cannot be overridden.
 */
abstract class AbstractChatFragment : Fragment(), ZDChatActionsInterface {
    /**
     * Every use goes through a safe call, so uploads and error messages are silently skipped while
     * it is null; onActivityCreated also requires it to be a GcChatViewModel.
     */
    var presenter: BaseChatViewModel? = null
    /**
     * The message an attachment answers. Both pickers and the camera choice set it, only a code 56
     * result clears it, and it survives recreation through the saved-state bundle.
     */
    var pendingMessage: Message? = null
    /**
     * Assigned by launchCamera before the camera starts and read by the 1001 result, which is why
     * it is saved and restored across recreation.
     */
    lateinit var currentPhotoPath: String
    internal var chatFragment: ChatFragment? = null
    /**
     * Hidden in onViewCreated once a custom flow is loaded.
     */
    var progressBar: ProgressBar? = null

    /**
     * These identifiers stay empty unless the arguments carry the matching key.
     */
    var orgId = ""
    var domain = ""
    var botId = ""
    var flowId = ""
    /**
     * Picks botId or flowId as the app id for photo file names and for the child ChatFragment.
     */
    var isBotFlow = true

    /**
     * A limit of 14,000,000 bytes applied to 1003 and 1000 results; code 56 uses a per-message
     * limit instead.
     */
    val maxFileSize = 14000000L

    /**
     * Called only from setupDataStore, with newly built stores.
     */
    abstract fun bindDataStore(
        store: NewChatDataStoreInterface,
        localDataStore: ZDChatLocalDataStore,
        sessionCleaner: SessionCleaner
    )
    /**
     * Receives a file path and the result's displayMessage extra, or an empty string when that
     * extra is absent.
     */
    abstract fun sendFile(filePath: String, message: String)
    /**
     * Called when request 55 returns a grant.
     */
    abstract fun onStoragePermissionGranted()

    /**
     * Returns a lowercase language_country code, falling back to en_us for any locale not in the
     * table.
     */
    fun getLocaleCode(): String {
        // A configured ZConfigUtil.locale takes precedence; otherwise the first locale of the
        // device configuration is used.
        val locale = ZConfigUtil.locale
            ?: ConfigurationCompat.getLocales(resources.configuration).get(0)
        // Locale.toString joins language and country with an underscore, so German (Germany) gives
        // "de_DE", which is lowercased to "de_de".
        val languageCode = locale.toString().lowercase(Locale.ROOT)

        // The keys are lowercase bare languages, hyphenated pairs and underscored pairs; each
        // value is a canonical language_COUNTRY code.
        val localeMap = mapOf(
            // Short forms
            "af" to "af_ZA", "ar" to "ar_EG", "bg" to "bg_BG", "bn" to "bn_IN",
            "ca" to "ca_ES", "cs" to "cs_CZ", "da" to "da_DK", "de" to "de_DE",
            "el" to "el_GR", "en" to "en_US", "en-gb" to "en_GB", "es" to "es_ES",
            "fa" to "fa_IR", "fi" to "fi_FI", "fr" to "fr_FR", "fr-ca" to "fr_CA",
            "gu" to "gu_IN", "he" to "he_IL", "hi" to "hi_IN", "hr" to "hr_HR",
            "hu" to "hu_HU", "id" to "id_ID", "it" to "it_IT", "ja" to "ja_JP",
            "ka" to "ka_GE", "kk" to "kk_KZ", "kn" to "kn_IN", "ko" to "ko_KR",
            "ml" to "ml_IN", "mr" to "mr_IN", "ms" to "ms_MY", "nb" to "nb_NO",
            "nl" to "nl_NL", "pl" to "pl_PL", "pt" to "pt_PT", "ro" to "ro_RO",
            "ru" to "ru_RU", "sk" to "sk_SK", "sl" to "sl_SI", "sv" to "sv_SE",
            "ta" to "ta_IN", "te" to "te_IN", "th" to "th_TH", "tr" to "tr_TR",
            "uk" to "uk_UA", "ur" to "ur_PK", "vi" to "vi_VN", "zh" to "zh_CN",
            "zh-tw" to "zh_TW",
            // Kebab-case variants
            "af-za" to "af_ZA", "ar-eg" to "ar_EG", "bg-bg" to "bg_BG", "bn-in" to "bn_IN",
            "ca-es" to "ca_ES", "cs-cz" to "cs_CZ", "da-dk" to "da_DK", "de-de" to "de_DE",
            "el-gr" to "el_GR", "en-us" to "en_US", "es-es" to "es_ES", "fa-ir" to "fa_IR",
            "fi-fi" to "fi_FI", "fr-fr" to "fr_FR", "gu-in" to "gu_IN", "he-il" to "he_IL",
            "hi-in" to "hi_IN", "hr-hr" to "hr_HR", "hu-hu" to "hu_HU", "id-id" to "id_ID",
            "it-it" to "it_IT", "ja-jp" to "ja_JP", "ka-ge" to "ka_GE", "kk-kz" to "kk_KZ",
            "kn-in" to "kn_IN", "ko-kr" to "ko_KR", "ml-in" to "ml_IN", "mr-in" to "mr_IN",
            "ms-my" to "ms_MY", "nb-no" to "nb_NO", "nl-nl" to "nl_NL", "pl-pl" to "pl_PL",
            "pt-pt" to "pt_PT", "ro-ro" to "ro_RO", "ru-ru" to "ru_RU", "sk-sk" to "sk_SK",
            "sl-si" to "sl_SI", "sv-se" to "sv_SE", "ta-in" to "ta_IN", "te-in" to "te_IN",
            "th-th" to "th_TH", "tr-tr" to "tr_TR", "uk-ua" to "uk_UA", "ur-pk" to "ur_PK",
            "vi-vn" to "vi_VN", "zh-cn" to "zh_CN",
            // Snake-case variants
            "af_za" to "af_ZA", "ar_eg" to "ar_EG", "bg_bg" to "bg_BG", "bn_in" to "bn_IN",
            "ca_es" to "ca_ES", "cs_cz" to "cs_CZ", "da_dk" to "da_DK", "de_de" to "de_DE",
            "el_gr" to "el_GR", "en_us" to "en_US", "es_es" to "es_ES", "fa_ir" to "fa_IR",
            "fi_fi" to "fi_FI", "fr_fr" to "fr_FR", "gu_in" to "gu_IN", "he_il" to "he_IL",
            "hi_in" to "hi_IN", "hr_hr" to "hr_HR", "hu_hu" to "hu_HU", "id_id" to "id_ID",
            "it_it" to "it_IT", "ja_jp" to "ja_JP", "ka_ge" to "ka_GE", "kk_kz" to "kk_KZ",
            "kn_in" to "kn_IN", "ko_kr" to "ko_KR", "ml_in" to "ml_IN", "mr_in" to "mr_IN",
            "ms_my" to "ms_MY", "nb_no" to "nb_NO", "nl_nl" to "nl_NL", "pl_pl" to "pl_PL",
            "pt_pt" to "pt_PT", "ro_ro" to "ro_RO", "ru_ru" to "ru_RU", "sk_sk" to "sk_SK",
            "sl_si" to "sl_SI", "sv_se" to "sv_SE", "ta_in" to "ta_IN", "te_in" to "te_IN",
            "th_th" to "th_TH", "tr_tr" to "tr_TR", "uk_ua" to "uk_UA", "ur_pk" to "ur_PK",
            "vi_vn" to "vi_VN", "zh_cn" to "zh_CN",
            "en_gb" to "en_GB", "fr_ca" to "fr_CA", "zh_tw" to "zh_TW"
        )
        // Worked examples: "de_de" maps to "de_DE" and returns "de_de"; "pt_br" has no key, so it
        // returns "en_us".
        return localeMap.getOrElse(languageCode) { "en_us" }.lowercase()
    }

    /**
     * Needs an attached context, because requireContext throws otherwise. It builds a session
     * cleaner from the session DAO, a local store from the chat DAO and a new store from the
     * factory, then hands all three to bindDataStore.
     */
    fun setupDataStore() {
        val sessionCleaner = SessionCleaner(
            ZDGCDatabase.getInstance(requireContext()).sessionDao()
        )
        val localDataStore = ZDChatLocalDataStore(
            ZDChatDb.getInstance(requireContext())!!.chatDao()
        )
        bindDataStore(NewChatDataStoreFactory.create(requireContext()), localDataStore, sessionCleaner)
    }

    /**
     * Returning Empty means view models made by this fragment's default factory get no extras,
     * such as the arguments bundle.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so ChatVisibilityListener stops receiving
        // session updates when the view is destroyed.
        presenter?.let { viewModel ->
            (viewModel as GcChatViewModel).useCases.sessionManager.sessionLiveData.observe(viewLifecycleOwner, Observer(ChatVisibilityListener(this)))
        }
    }

    /**
     * The steps run in a fixed order: restore saved state, read the arguments, then build the
     * stores.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the photo path lets a camera result delivered after recreation still locate
        // the file.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        savedInstanceState?.getParcelable<Message>("pendingMessage")?.let { pendingMessage = it }
        val requestId = arguments
        requestId?.let {
            if (it.containsKey("orgId")) orgId = it.getString("orgId", "")
            if (it.containsKey("domain")) domain = it.getString("domain", "")
            if (it.containsKey("botId")) {
                botId = it.getString("botId", "")
                isBotFlow = true
            }
            // flowId is checked after botId, so when both keys are present the fragment runs as a
            // flow with isBotFlow set to false.
            if (it.containsKey("flowId")) {
                flowId = it.getString("flowId", "")
                isBotFlow = false
            }
        }
        // This is the reverse of onViewCreated's check, so a given fragment either builds stores
        // here or hosts ChatFragment there, never both.
        if (!ZFlowDetails.isCustomFlowLoaded()) setupDataStore()
    }

    /**
     * The camera writes directly into the file at photoUri, and the result arrives as 1001.
     */
    fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = ChatFileUtil.createImageFile(requireContext(), if (isBotFlow) botId else flowId)
        // The path is stored before the camera starts because the result is handled from this
        // field rather than from the returned intent.
        currentPhotoPath = photoFile.absolutePath
        // The authority is the package name plus ".chatprovider", and it must match a FileProvider
        // declared for the app.
        val photoUri = FileProvider.getUriForFile(
            requireContext(), requireContext().packageName + ".chatprovider", photoFile
        )
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(takePictureIntent, 1001)
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Storage permission result: a grant runs onStoragePermissionGranted, and an empty
            // result does nothing.
            55 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onStoragePermissionGranted()
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // On denial, the app's details settings screen opens when the system would not
                    // show a rationale.
                    if (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireContext().packageName, null)
                            )
                        )
                    }
                }
            }
            // Camera permission requested by openUploadSource: a grant launches the camera, while
            // a denial or an empty result shows a toast.
            1002 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera()
                } else {
                    Toast.makeText(requireContext(), "Camera permission is required to use the camera.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("orientationChanged", true)
        // Reading a lateinit before launchCamera has set it would throw, so the path is written
        // only when initialized.
        if (::currentPhotoPath.isInitialized) outState.putString("currentPhotoPath", currentPhotoPath)
        outState.putParcelable("pendingMessage", pendingMessage)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are dropped here, and pendingMessage keeps its value.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // A system picker result from openFilePicker; the picked URI is resolved to a File
            // through ZDFileChooserUtil.
            56 -> {
                data?.let { intent ->
                    try {
                        val uri = intent.data
                        val sel = ZDFileChooserUtil.getDataColumn(context, uri)
                        val selectedFile = ZDFileChooserUtil.getInputStream(context, uri, sel)
                        // With no pending message, this throws and lands in the catch below, so
                        // nothing is uploaded.
                        val attachMessage = pendingMessage!!
                        val machSize = ChatFileUtil.getInputSize(attachMessage)
                        // For example, with a limit of 5,000,000 bytes a 6,000,000-byte file posts
                        // a size-validation error against the message and is not uploaded.
                        if (selectedFile.length() > machSize) {
                            val formatSizeInMb = ChatFileUtil.formatSizeInMb(machSize)
                            val errorMessage = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SIZE_VALIDATION, arrayOf(formatSizeInMb))
                            presenter?.sendMessageToChat(attachMessage, errorMessage)
                        } else {
                            // A message that previously failed is requeued and resent before its
                            // attachment is uploaded.
                            if (attachMessage.chat.status == "ERROR") {
                                presenter?.apply {
                                    attachMessage.chat.status = "QUEUED"
                                    sendMessage(attachMessage)
                                }
                            }
                            presenter?.uploadAttachment(selectedFile, attachMessage, AttachmentNoOpAction)
                        }
                    } catch (e: Exception) {
                        // Any failure in this branch is only logged.
                        Logger.checkAndLogMessage("GALLERY REQUEST ${e.message}")
                    } finally {
                        // Runs on success and on failure alike, so each code 56 result consumes
                        // the pending message.
                        pendingMessage = null
                    }
                }
            }
            // A picked file over 14,000,000 bytes shows a toast; a smaller one goes to a preview
            // or straight to sendFile, depending on its MIME type.
            1003 -> {
                val uri = data?.data
                val selectedFile = ZDFileChooserUtil.getInputStream(context, uri, ZDFileChooserUtil.getDataColumn(context, uri))
                val name = selectedFile.name
                val path = selectedFile.absolutePath
                if (selectedFile.length() <= maxFileSize) {
                    // The extension comes from the file path, and an unknown extension gives a
                    // null MIME type, which falls into the direct-send branch.
                    val extension = MimeTypeMap.getFileExtensionFromUrl(path)
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    // Images and media get a preview screen, other files are sent directly
                    val previewIntent = when {
                        mimeType != null && mimeType.startsWith("image/") ->
                            Intent(requireContext(), ZDFileChooserImagePreviewActivity::class.java)
                        mimeType != null && (mimeType.startsWith("video/") || mimeType.startsWith("audio/")) ->
                            Intent(requireContext(), ZDFileChooserDetailedPreviewActivity::class.java)
                        else -> {
                            data?.let { intent ->
                                val displayMessage = intent.getStringExtra("displayMessage")
                                sendFile(path, displayMessage ?: "")
                            }
                            // Returning here keeps a preview from being started for files that
                            // were sent directly.
                            return
                        }
                    }
                    previewIntent.putExtra("path", path)
                    previewIntent.putExtra("fileName", name)
                    previewIntent.putExtra("isChooser", true)
                    // The preview reports its outcome as request 1000.
                    startActivityForResult(previewIntent, 1000)
                } else {
                    val formatSizeInMb = ChatFileUtil.formatSizeInMb(maxFileSize)
                    val errorMessage = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SIZE_VALIDATION, arrayOf(formatSizeInMb))
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
            // Results from either preview and from the in-app gallery arrive here; the "uri" extra
            // is used as a file path.
            1000 -> {
                data?.let { intent ->
                    val uri = intent.getStringExtra("uri")
                    // A missing extra produces a File named "null" with length 0, which passes the
                    // size check, but sendFile is then skipped by uri?.let.
                    val file = File("$uri")
                    if (file.length() <= maxFileSize) {
                        // This holds the displayMessage extra, and it is passed as sendFile's
                        // message argument.
                        val filePath = intent.getStringExtra("displayMessage") ?: ""
                        uri?.let { sendFile(it, filePath) }
                    } else {
                        val formatSizeInMb = ChatFileUtil.formatSizeInMb(maxFileSize)
                        val errorMessage = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SIZE_VALIDATION, arrayOf(formatSizeInMb))
                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Camera result: the file's orientation is corrected in place before the preview is
            // opened as request 1000.
            1001 -> {
                ChatFileUtil.fixImageOrientation(File(currentPhotoPath))
                val intent = Intent(requireContext(), ZDFileChooserImagePreviewActivity::class.java)
                intent.putExtra("path", currentPhotoPath)
                intent.putExtra("fileName", File(currentPhotoPath).name)
                intent.putExtra("isChooser", true)
                startActivityForResult(intent, 1000)
            }
        }
    }

    /**
     * Does nothing unless a custom flow is loaded, matching the store setup that onCreate skips in
     * that case.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (ZFlowDetails.isCustomFlowLoaded()) {
            progressBar?.visibility = View.GONE
            val fragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val appId = if (isBotFlow) botId else flowId
            // After recreation the child manager already holds the tagged fragment, so it is shown
            // again instead of being added twice.
            if (childFragmentManager.findFragmentByTag("chatTag") == null) {
                // The "chat" result carrying the app id is set in both branches before the
                // transaction is committed.
                childFragmentManager.setFragmentResult("chat", bundleOf(Pair("appId", appId)))
                chatFragment = ChatFragment.newInstance("sessionId", appId)
                transaction.add(R.id.chat_area, chatFragment!!, "chatTag")
            } else {
                childFragmentManager.setFragmentResult("chat", bundleOf(Pair("appId", appId)))
                chatFragment = childFragmentManager.findFragmentByTag("chatTag") as ChatFragment
                transaction.show(chatFragment!!)
            }
            transaction.commit()
        }
    }

    /**
     * An upload that takes images may come from the camera as well: the user chooses the camera
     * (its permission asked through 1002, the photo back through 1001) or the file picker.
     */
    fun openUploadSource(message: Message, acceptedType: String) {
        // Types without "image" skip the chooser dialog and go straight to the file picker.
        if (!acceptedType.contains("image")) return openFilePicker(message, acceptedType)
        // Index 0 takes a photo and index 1 uploads from the picker, which is the order the click
        // handler below relies on.
        val sources = arrayOf(getString(R.string.take_photo), ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_IMAGE))
        // The message is looked up on an IO thread; the dialog shows on the main one.
        requireActivity().runOnUiThread {
            AlertDialog.Builder(requireContext()).setItems(sources) { _, which ->
                if (which == 1) return@setItems openFilePicker(message, acceptedType)
                // The photo is sent through the preview (1000) for this message.
                pendingMessage = message
                // With the camera permission already granted, the camera opens at once; otherwise
                // the 1002 result decides.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) launchCamera()
                else requestPermissions(arrayOf(Manifest.permission.CAMERA), 1002)
            }.show()
        }
    }

    /**
     * pendingMessage is set first, so a code 56 result can attach the file to this message.
     */
    fun openFilePicker(message: Message, acceptedType: String) {
        pendingMessage = message
        try {
            if (acceptedType.contains("image") || acceptedType.contains("video") || acceptedType.contains("audio")) {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    type = when {
                        acceptedType.contains("image") -> "image/*"
                        acceptedType.contains("video") -> "video/*"
                        acceptedType.contains("audio") -> "audio/*"
                        else -> "*/*"
                    }
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // The raw list is split on commas without trimming, so "image/png,image/jpeg"
                    // becomes two entries.
                    putExtra(Intent.EXTRA_MIME_TYPES, acceptedType.split(",").toTypedArray())
                }
                // An app that declares the media read permission for the type gets the in-app
                // gallery, which reads MediaStore itself; its pick returns through the preview (1000).
                if (ZDUtil.isPermissionDeclared(requireContext(), ZDUtil.getPermissionString(intent.type!!))) {
                    startActivityForResult(Intent(requireContext(), ZDFileChooserActivity::class.java).setType(intent.type)
                        .putExtra(ZDFileChooserActivity.MIME_TYPES, ArrayList(acceptedType.split(",")))
                        .putExtra(ZDFileChooserActivity.INTENT_TITLE, ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.valueOf("UPLOAD_" + intent.type!!.substringBefore('/').uppercase())))
                        .putExtra(ZDFileChooserActivity.GC_ENABLED, true), 1000)
                    return
                }
                // Without the declared permission, the system document picker is used and its
                // result is handled as code 56.
                startActivityForResult(intent, 56)
            } else {
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, AcceptedTypesUtil.getMimeTypesForAccept(acceptedType))
                }
                startActivityForResult(intent, 56)
            }
        } catch (e: Exception) {
            // A failure to start any picker is only logged, and pendingMessage stays set.
            Logger.checkAndLogMessage("ActivityNotFoundException : ${e.message}")
        }
    }
}
