package app.media2

import android.os.Environment

/**
 * The WhatsApp and WhatsApp Business media folders that the service watches. The folders under
 * Android/media are watched above Android 10, the legacy ones up to Android 10. Each ends with a
 * separator, so a file name can be appended directly.
 */
object DirectoryPaths {

    /**
     * Read once, when the object is first used. Every path below is fixed from then on.
     */
    private val root: String = Environment.getExternalStorageDirectory().absolutePath

    /**
     * The media type is appended after a space. For example, imagesPath is ".../Media/WhatsApp
     * Images/".
     */
    private val wa = "$root/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp"
    private val wb = "$root/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business"

    @JvmField val imagesPath = "$wa Images/"
    @JvmField val videosPath = "$wa Video/"
    @JvmField val documentsPath = "$wa Documents/"
    @JvmField val audioPath = "$wa Audio/"
    @JvmField val businessImagesPath = "$wb Images/"
    @JvmField val businessVideosPath = "$wb Video/"
    @JvmField val businessDocumentsPath = "$wb Documents/"
    @JvmField val businessAudioPath = "$wb Audio/"

    // The same folders under the names WhatsAppFileObserver reads.
    @JvmField val imagesDir = imagesPath
    @JvmField val videoDir = videosPath
    @JvmField val documentsDir = documentsPath
    @JvmField val audioDir = audioPath
    @JvmField val businessImagesDir = businessImagesPath
    @JvmField val businessVideoDir = businessVideosPath
    @JvmField val businessDocumentsDir = businessDocumentsPath
    @JvmField val businessAudioDir = businessAudioPath

    // The legacy folders, one per app.backup watcher.
    @JvmField val deletedMessagesDir = "$root/WhatsApp/Media/WhatsApp Audio/"
    @JvmField val cacheDir = "$root/WhatsApp/Media/WhatsApp Video/"
    @JvmField val mediaDir = "$root/WhatsApp/Media/WhatsApp Images/"
    @JvmField val draftsDir = "$root/WhatsApp/Media/WhatsApp Documents/"
    @JvmField val sentMessagesDir = "$root/WhatsApp Business/Media/WhatsApp Business Audio/"
    @JvmField val tempDir = "$root/WhatsApp Business/Media/WhatsApp Business Video/"
    @JvmField val backupDir = "$root/WhatsApp Business/Media/WhatsApp Business Images/"
    @JvmField val contactsDir = "$root/WhatsApp Business/Media/WhatsApp Business Documents/"
}
