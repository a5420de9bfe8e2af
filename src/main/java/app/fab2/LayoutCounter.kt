/*
 * Counts the selected layouts of a message whose action is SELECT, parsing each layout's JSON
 * content with Gson to read that action.
 */
package app.fab2

import com.google.gson.Gson
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import java.util.Hashtable

object LayoutCounter {


    fun countSelectedLayouts(ldList: List<Layout>, chatLayoutList: List<ChatLayout>): Int {
        var count = 0
        // ldList and chatLayoutList are matched by index, so chatLayoutList must be at least as
        // long as ldList.
        for (i in ldList.indices) {
            val layout = ldList[i]
            //get layout type and content
            val action: String
            val map = Gson().fromJson(layout.content, Hashtable::class.java)
            // Content that parses to null, or that has no action key, gets an empty action and is
            // never counted.
            action = if (map != null && map.containsKey("action"))
                map["action"] as String
            else
                ""
            if (chatLayoutList[i].isSelected && action == "SELECT") {
                // Both branches add one, so a selected SELECT CARD plus a selected SELECT IMAGE
                // gives 2. Any type outside the seven listed is not counted.
                if (layout.type == "IMAGE" ||
                    layout.type == "VIDEO" ||
                    layout.type == "AUDIO"
                ) {
                    count++
                } else if (layout.type == "CARD" ||
                    layout.type == "BUTTON" ||
                    layout.type == "EMOJI" ||
                    layout.type == "URL_BUTTON"
                ) {
                    count++
                }
            }
        }
        return count
    }


}
