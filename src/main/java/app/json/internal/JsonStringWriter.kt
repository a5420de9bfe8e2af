/*
 * Writes one keyed value into a parent w_2 by wrapping it in z8.t_2 and passing it to parent.N
 * under the stored key. The two-argument constructor sets kind 1, so the Byte, Short, Int and Long
 * overrides emit unsigned decimal text as strings. The descriptor constructor sets kind 0, so
 * strings passed to F carry that descriptor. Other calls go to g6_2.
 */
package app.json.internal

import com.google.android.gms.internal.mlkit_vision_barcode.g6_2

// Formats a long as an unsigned decimal number
private fun writeBigInt(v: Long): String
{
  if(v == 0L) return "0"
  if(v > 0L) return java.lang.Long.toString(v, 10)

  val buffer = CharArray(64)
  var k = buffer.size
  // Shifting right without sign makes the value non-negative, so dividing by 5 gives the unsigned
  // value over 10: -1 (2^64-1) gives 1844674407370955161 with last digit 5.
  var v2 = (v ushr 1) / 5
  var r = (v - v2 * 10).toInt()
  buffer[--k] = Character.forDigit(r, 10)
  while(v2 > 0)
  {
    r = (v2 % 10).toInt()
    buffer[--k] = Character.forDigit(r, 10)
    v2 /= 10
  }
  return String(buffer, k, buffer.size - k)
}

class JsonStringWriter : g6_2
{
  val kind: Int
  val parent: w_2
  val key: String
  val context: Any?

  constructor(owner: w_2, key: String) : super()
  {
    kind = 1
    parent = owner
    this.key = key
    context = owner.b.b
  }

  constructor(owner: w_2, key: String, descriptor: w8.g_2) : super()
  {
    kind = 0
    parent = owner
    this.key = key
    context = descriptor
  }

  override fun A(v: Long)
  {
    when(kind)
    {
      1 -> encodeStringValue(writeBigInt(v))
      else -> super.A(v)
    }
  }

  override fun F(v: String)
  {
    when(kind)
    {
      0 -> parent.N(key, z8.t_2(v, false, context as w8.g_2))
      else -> super.F(v)
    }
  }

  fun encodeStringValue(value: String)
  {
    parent.N(key, z8.t_2(value, false, null))
  }

  override fun a(): B8.d_2 = when(kind)
  {
    0 -> parent.b.b
    else -> context as B8.d_2
  }

  override fun l(v: Short)
  {
    when(kind)
    {
      // Masking drops the sign, so (-1).toShort() is written as "65535".
      1 -> encodeStringValue((v.toInt() and 0xFFFF).toString())
      else -> super.l(v)
    }
  }

  override fun m(v: Byte)
  {
    when(kind)
    {
      1 -> encodeStringValue((v.toInt() and 0xFF).toString())
      else -> super.m(v)
    }
  }

  override fun s(v: Int)
  {
    when(kind)
    {
      // Widening with the mask turns -1 into "4294967295".
      1 -> encodeStringValue(java.lang.Long.toString(v.toLong() and 0xFFFFFFFFL))
      else -> super.s(v)
    }
  }
}
