/*
 * Coordinates of a point plus optional address fields, carried by map and marker events.
 */
package app.events

data class GeoLocation(
    val latitude: Double,
    val longitude: Double,
    val address: String?,
    val countryCode: String?,
    val countryName: String?,
    val locality: String?,
    val postalCode: String?
)
