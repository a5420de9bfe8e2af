/*
 * Reacts to each slider change by writing the value into the owner's head view and sending it
 * through the owner's action listener as a UserInput action. The value is sent as a float string
 * or as a rounded whole number, depending on useFloat.
 */
package com.zoho.desk.conversation.chat.holder.columnholder


import com.google.android.material.slider.Slider
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Layout

class SliderValueListener(
    val owner: SliderColumnHolder,
    val useFloat: Boolean,
    val layout: Layout
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // With useFloat false, 2.5 rounds half-even to "2" and 3.5 to "4". With useFloat true, the
        // raw float string, such as "2.5", is used.
        val v = if (useFloat) value.toString() else RoundedIntegerFormatter(value)
        owner.headView.text = if (useFloat) v.toFloat().toString() else RoundedIntegerFormatter(
            v.toFloat()
        )
        // Throws if the owner's messageModel has not been set.
        val chatModel = owner.messageModel!!
        mapOf(Pair("layoutId", layout.id), Pair("value", v))
        owner.actionListener.onAction(
            ZDChatAction.UserInput(
                chatModel.message.chat.sessionId,
                chatModel.message.chat.messageId,
                layout.id,
                v
            )
        )
    }
}
