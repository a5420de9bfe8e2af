/*
 * Decodes FileSizeUnit enum numbers through FileSizeUnit.fromValue; a null result lets Wire report
 * an unrecognized number as EnumConstantNotFoundException.
 */
package proto.adapter

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.FileSizeUnit
import kotlin.reflect.KClass

class FileSizeUnitAdapter(
  type: KClass<FileSizeUnit>,
  syntax: Syntax,
  identity: FileSizeUnit?,
) : EnumAdapter<FileSizeUnit>(type, syntax, identity) {
  override fun fromValue(`value`: Int): FileSizeUnit? = FileSizeUnit.fromValue(`value`)
}
