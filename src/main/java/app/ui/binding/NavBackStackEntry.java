/*
 * Four actions on a single input param: clear it, hide it, enable it or make it visible.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.type.ZPInputParam;

public interface NavBackStackEntry {
    void clearInputParam(ZPInputParam zPInputParam);

    void hideInputParam(ZPInputParam zPInputParam);

    void setInputParamEnabled(ZPInputParam zPInputParam);

    void setInputParamVisible(ZPInputParam zPInputParam);
}
