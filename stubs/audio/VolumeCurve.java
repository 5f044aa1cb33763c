// Stand-in for the IAB Open Measurement SDK's device-volume converter (obfuscated inside ad SDKs, not
// served), under the name volume.VolumeObserver gives it: the one call it makes.
package audio;

public interface VolumeCurve {
    float normalize(int volume, int maxVolume);
}
