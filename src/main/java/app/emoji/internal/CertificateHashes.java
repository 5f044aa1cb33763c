package app.emoji.internal;

import androidx.annotation.NonNull;

import java.util.Set;

import support.SupportUtils;

/**
 * Supplies the certificate hash set used with the font config, each entry an int array.
 */
public abstract class CertificateHashes {
    @NonNull
    public static Set<int[]> getCertificateHashes() {
        return SupportUtils.certificateHashes();
    }
}
