/*
 * Media player action giving a keyed player its protobuf play mode.
 */
package app.viewaction

import com.zoho.desk.platform.proto.businessLogic.ZPMediaPlayerUIAction

data class PlayOrPause(
    val mediaPlayerViewKey: String,
    val playMode: ZPMediaPlayerUIAction.ZPPlayMedia.ZPPlayMode
) : MediaPlayerAction()
