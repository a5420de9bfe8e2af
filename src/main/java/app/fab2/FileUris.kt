package app.fab2

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.zoho.desk.platform.proto.type.File
import okio.ByteString

// child가 비어 있지 않으면 parent 앞에 붙이고, parent가 '/'로 시작하지 않으면 구분자를 넣는다.
internal fun joinPath(parent: String?, child: String?): String = when {
    // An empty or null parent yields an empty string whatever the child is. A blank child leaves
    // the parent unchanged.
    parent == null || parent.isEmpty() -> parent ?: ""
    child == null || child.isBlank() -> parent
    parent.startsWith("/") -> "$child$parent"
    else -> "$child/$parent"
}

// 값이 비어 있지 않으면 그 값을 URI로 쓰고, 아니면 파일 경로로 FileProvider URI를 만든다.
internal fun File.getFileUri(context: Context): Uri =
    if(this.value_ != ByteString.EMPTY) this.value_.utf8().toUri()
    else FileProvider.getUriForFile(
        context,
        "${context.packageName}.platform.fileprovider",
        java.io.File(this.filePath ?: "", this.fileName)
    )
