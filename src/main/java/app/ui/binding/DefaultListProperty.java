/*
 * Shared ZPListProperty with horizontal direction and one Static-scope param built from
 * Boolean.FALSE. The other fields are null, and an empty ByteString is the last argument.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.type.ZPScope;
import com.zoho.desk.platform.proto.ui.item.ZPDirection;
import com.zoho.desk.platform.proto.ui.item.ZPListProperty;

public abstract class DefaultListProperty {
    public static final ZPListProperty DEFAULT = new ZPListProperty(ZPDirection.horizontal, null, null, null, null,
            com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(ZPScope.Static, Boolean.FALSE), null, null,
            null, okio.ByteString.EMPTY);
}
