/*
 * Rejects hostnames for any configured pin and compares instances by value. check returns normally
 * only when pins is empty. Otherwise it throws whatever C_2.e builds from the pin iterator.
 * DEFAULT has no pins and no verifier.
 */
package app.security.pinning

import androidx.camera.camera2.internal.C_2
import com.google.android.gms.internal.mlkit_vision_barcode.W5_2
import java.security.cert.X509Certificate

public class CertPinner(
    @JvmField public val pins: Set<*>,
    @JvmField public val verifier: W5_2?
) {

    /**
     * peerCertificates is never called, and hostname is never read; the outcome depends only on
     * whether pins is empty.
     */
    public fun check(hostname: String, peerCertificates: () -> List<X509Certificate>) {
        val iterator = pins.iterator()
        if (iterator.hasNext()) {
            throw C_2.e(iterator)
        }
    }

    override fun equals(other: Any?): Boolean =
        other is CertPinner && other.pins == pins && other.verifier == verifier

    /**
     * Mixes the pins hash and the verifier hash (0 for null) with multiplier 41, so instances that
     * are equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = 37
        result = 41 * result + pins.hashCode()
        result = 41 * result + (verifier?.hashCode() ?: 0)
        return result
    }

    public companion object {
        @JvmField
        public val DEFAULT: CertPinner = CertPinner(ArrayList<Any?>().toSet(), null)
    }
}
