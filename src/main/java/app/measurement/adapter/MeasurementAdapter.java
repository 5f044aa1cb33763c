/*
 * Implements zzil by holding one zzef and forwarding each method it overrides to a single delegate
 * method, passing the arguments through unchanged and returning the delegate's result as is.
 * Method names differ between the two sides, so the pairing written in each body is the only
 * mapping. No state beyond the delegate is kept, and no call order is enforced here.
 */
package app.measurement.adapter;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.zzil;

import java.util.List;
import java.util.Map;

public final class MeasurementAdapter implements zzil {
    public final zzef delegate;

    /**
     * There is no null check, so a null delegate only fails with a NullPointerException at the
     * first forwarded call.
     */
    public MeasurementAdapter(zzef delegate) {
        this.delegate = delegate;
    }
    @Override
    public final int zza(String key) {
        return delegate.zza(key);
    }
    @Override
    public final long zzb() {
        return delegate.zzb();
    }
    @Override
    public final Object zzg(int index) {
        // The index is passed on without a range check, so any bounds rule belongs to the
        // delegate.
        return delegate.zzi(index);
    }
    @Override
    public final String zzh() {
        return delegate.zzm();
    }
    @Override
    public final String zzi() {
        return delegate.zzn();
    }
    @Override
    public final String zzj() {
        return delegate.zzo();
    }
    @Override
    public final String zzk() {
        return delegate.zzp();
    }
    @Override
    public final List zzm(String origin, String appId) {
        return delegate.zzq(origin, appId);
    }
    @Override
    public final Map zzo(String origin, String appId, boolean flag) {
        return delegate.zzr(origin, appId, flag);
    }
    @Override
    public final void zzp(String packageName) {
        delegate.zzv(packageName);
    }
    @Override
    public final void zzq(String origin, String name, Bundle bundle) {
        delegate.zzw(origin, name, bundle);
    }
    @Override
    public final void zzr(String sessionId) {
        delegate.zzx(sessionId);
    }
    @Override
    public final void zzs(String namespace, String event, Bundle parameters) {
        delegate.zzz(namespace, event, parameters);
    }
    @Override
    public final void zzt(String namespace, String event, Bundle parameters, long timestamp) {
        delegate.zzA(namespace, event, parameters, timestamp);
    }
    @Override
    public final void zzu(zzhg listener) {
        delegate.zzC(listener);
    }
    @Override
    public final void zzv(Bundle bundle) {
        delegate.zzE(bundle);
    }
    @Override
    public final void zzw(zzhf callback) {
        delegate.zzK(callback);
    }
    /**
     * Takes the same listener type as zzu but forwards it to a different delegate method, so the
     * two calls are not interchangeable.
     */
    @Override
    public final void zzx(zzhg listener) {
        delegate.zzP(listener);
    }
}
