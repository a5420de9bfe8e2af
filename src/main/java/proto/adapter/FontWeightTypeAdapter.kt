/*
 * Lets Wire's enum adapter turn wire integers into ZPFontWeightType constants and back.
 */
package proto.adapter

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.ui.constant.ZPFontWeightType
import kotlin.reflect.KClass

class FontWeightTypeAdapter(
  type: KClass<ZPFontWeightType>,
  syntax: Syntax,
  identity: ZPFontWeightType?,
) : EnumAdapter<ZPFontWeightType>(type, syntax, identity) {
  /**
   * Null here means the number has no constant.
   */
  override fun fromValue(`value`: Int): ZPFontWeightType? = ZPFontWeightType.fromValue(`value`)
}
