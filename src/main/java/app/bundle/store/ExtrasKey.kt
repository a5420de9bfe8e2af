/*
 * A parcelable key made of a string plus string-to-string extras. It is written to a parcel as the
 * key, then the pair count, then each name and value in turn.
 */
package app.bundle.store

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.n_2

data class ExtrasKey(
    val key: String,
    val extras: Map<String, String>,
) : Parcelable {

    /**
     * Builds a key with no extras.
     */
    constructor(key: String) : this(key, emptyMap())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        // The count goes before the pairs, so an empty map writes only 0 after the key.
        dest.writeInt(extras.size)
        for ((k, v) in extras) {
            dest.writeString(k)
            dest.writeString(v)
        }
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ExtrasKey> = n_2(8) as Parcelable.Creator<ExtrasKey>
    }
}
