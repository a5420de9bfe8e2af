/*
 * Single callback that receives a ZPInputParam.
 */
package app.ui.binding;

import com.zoho.desk.platform.proto.type.ZPInputParam;

public interface ParamSetter {
    void setParam(ZPInputParam param);
}
