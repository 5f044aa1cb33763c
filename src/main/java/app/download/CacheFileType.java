/*
 * Lists the two cache file types, each carrying the extension that toString returns, such as
 * ".zip".
 */
package app.download;

@SuppressWarnings("WeakerAccess")
public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }

    @Override public final String toString() {
        return extension;
    }
}
