/*
 * Reads the pool limit from a system property, falling back to 2,097,152 when that fails.
 */
package app.json.internal

object JsonPoolConfig
{
  val POOL_SIZE: Int = runCatching {
    val property: String = System.getProperty("kotlinx.serialization.json.pool.size")
    h8.m_2.q(property)
  }.getOrNull() ?: (1 shl 21)
}
