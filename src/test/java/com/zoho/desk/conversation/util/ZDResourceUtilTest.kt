/*
 * Loads labels from an in-memory chat database into the resource utility and checks how they
 * render for the chat locale. The labels list and the locale are process-wide, so reset clears
 * both after each test.
 */
package com.zoho.desk.conversation.util

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.database.ZDLabelEntity
import com.zoho.gc.gc_base.ZDUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Locale

@RunWith(AndroidJUnit4::class)
class ZDResourceUtilTest {
    private fun label(key: String, value: String, locale: String) = ZDLabelEntity().apply {
        this.key = key; this.value = value; appId = "bot"; this.locale = locale
    }

    /**
     * ZDUtil here is the imported gc_base class, whose locale decides which row of a label is
     * rendered.
     */
    @After
    fun reset() {
        ZDUtil.locale = null
        ZDResourceUtil.setLablesList(emptyList<ZDLabelEntity>())
    }

    @Test
    fun labelsFromTheTableRenderInTheChatLocaleWithArguments() = runBlocking {
        // allowMainThreadQueries lets the DAO be called from runBlocking's test thread.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ZDChatDb::class.java)
            .allowMainThreadQueries().build()
        val dao = db.chatDao()
        dao.updateResource(arrayListOf(
            label("submit", "Submit", "en"), label("submit", "Senden", "de"),
            label("sizeValidation", "File larger than %s MB", "en")
        ))
        ZDUtil.locale = Locale.GERMAN

        // first takes the Flow's first emission, which holds the three rows just written.
        ZDResourceUtil.setLablesList(dao.getResources().first())

        // With the locale German, submit has a de row and renders as Senden.
        assertEquals("Senden", ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT))
        // sizeValidation has only an en row, yet it still renders under the German locale, with %s
        // replaced by the argument 5.
        assertEquals("File larger than 5 MB",
            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SIZE_VALIDATION, arrayOf("5")))
        // A label the server has not sent yet shows its name.
        assertEquals("Submit ticket", ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT_TICKET))
        db.close()
    }
}
