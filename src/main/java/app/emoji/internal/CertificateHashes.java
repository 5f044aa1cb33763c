package app.emoji.internal;

import android.os.Build;
import android.text.EmojiConsistency;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * Supplies the certificate hash set used with the font config, each entry an int array.
 */
public abstract class CertificateHashes {
    @NonNull
    public static Set<int[]> getCertificateHashes() {
        // EmojiExclusions' reflection is package-private; the framework set it reads is public on API 34.
        return Build.VERSION.SDK_INT >= 34 ? EmojiConsistency.getEmojiConsistencySet() : Collections.emptySet();
    }
}
