/*
 * Five callbacks, each taking a ZPInputParam, to apply, flag, update, remove or reset an input
 * param.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.type.ZPInputParam;

public interface ParamListener {
    void applyInputParam(ZPInputParam param);

    void setInputParamFlag(ZPInputParam param);

    void updateInputParam(ZPInputParam param);

    void removeInputParam(ZPInputParam param);

    void resetInputParam(ZPInputParam param);
}
