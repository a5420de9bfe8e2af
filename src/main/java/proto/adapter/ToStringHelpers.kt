/*
 * Builds the text parts of a message's toString() and combines field hashes for a hashCode().
 * Every function works only on its arguments and the list the caller passes in. Each public
 * function forwards to one of two private steps, and only its parameter order and types decide
 * which step runs, so the list ends up in the same order as the calls. For hashStep, a hash of 17,
 * a value hashing to 5 and a multiplier of 37 give (17 + 5) * 37 = 814; a null value counts as 0,
 * and overflow wraps as in any Int product.
 */
package proto.adapter

import com.squareup.wire.internal.sanitize

/**
 * The field steps of the generated toString() and hashCode() bodies, shared by the hand-mended message classes:
 * a label-first call adds "label=value", a value-first call adds a string field as "label=sanitized value".
 */
object ToStringHelpers {
  /**
   * Joins label and value with nothing in between, so the label must carry its own separator: "a="
   * with a null value gives "a=null". Null values are kept here, unlike in the string step.
   */
  private fun add(label: String, value: Any?, result: MutableList<String>) {
    result += "$label$value"
  }

  /**
   * A null string adds nothing, so an absent string field leaves no entry in the list. A present
   * string is passed through Wire's sanitize before it is appended after the label.
   */
  private fun addSanitized(value: String?, label: String, result: MutableList<String>) {
    if (value != null) result += "$label${sanitize(value)}"
  }

  /**
   * When both of the first two arguments are typed String, Kotlin picks the more specific (value,
   * label) overload, so the first argument is read as the value and sanitized. The same applies to
   * appendField and appendValue.
   */
  fun addField(label: String, value: Any?, result: MutableList<String>) = add(label, value, result)
  fun addField(value: String, label: String, result: MutableList<String>) = addSanitized(value, label, result)
  fun appendField(label: String, value: Any?, result: MutableList<String>) = add(label, value, result)
  fun appendField(value: String, label: String, result: MutableList<String>) = addSanitized(value, label, result)
  fun appendValue(label: String, value: Any?, result: MutableList<String>) = add(label, value, result)
  fun appendValue(value: String, label: String, result: MutableList<String>) = addSanitized(value, label, result)
  /**
   * Maps, lists and other objects are added by the unsanitized step, using the text that string
   * interpolation gives them.
   */
  fun addValue(label: String, value: Any?, result: MutableList<String>) = add(label, value, result)
  fun addMap(label: String, value: Map<*, *>, result: MutableList<String>) = add(label, value, result)
  fun appendMap(label: String, value: Map<*, *>, result: MutableList<String>) = add(label, value, result)
  fun addList(label: String, value: List<*>, result: MutableList<String>) = add(label, value, result)
  fun addListField(label: String, value: List<*>, result: MutableList<String>) = add(label, value, result)
  fun appendList(label: String, value: List<*>, result: MutableList<String>) = add(label, value, result)
  fun appendFieldList(label: String, value: List<*>, result: MutableList<String>) = add(label, value, result)
  fun appendObject(label: String, value: Any?, result: MutableList<String>) = add(label, value, result)
  /**
   * Unlike the non-null String overloads above, these three accept a null string, and in that case
   * add nothing.
   */
  fun addString(value: String?, label: String, result: MutableList<String>) = addSanitized(value, label, result)
  fun addStringField(value: String?, label: String, result: MutableList<String>) = addSanitized(value, label, result)
  fun appendString(value: String?, label: String, result: MutableList<String>) = addSanitized(value, label, result)

  /** One step of the generated hash: (hash + hash of value) * multiplier. */
  fun hashStep(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
