// Stand-in for the IAB Open Measurement SDK's device-volume listener (obfuscated inside ad SDKs, not
// served), under the name volume.VolumeObserver gives it: the one call it makes.
package helpers;

public interface VolumeListener {
    void onVolumeChanged(float volume);
}
