/*
 * Coroutine body that lists the WhatsApp or WhatsApp Business status files under a storage tree
 * Uri and returns their Uri strings as an array. g binds a fresh instance to the continuation
 * through h and runs k. k walks the tree by folder name from the parsed root and logs how many
 * entries it found. Two AppPreferences flags decide which app is searched, and the plain WhatsApp
 * flag takes priority.
 */
package app.dialogs;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import c1.a_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import k8.t0_2;

import kotlin.coroutines.Continuation;

import mc.h_2;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class StatusFileLoader extends h_2 implements Function2<Object, Object, Object> {
    public final Context context;
    public final String uriString;

    public StatusFileLoader(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uriString = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((StatusFileLoader) h((CoroutineScope) obj,
                (Continuation) obj2)).k(Unit.INSTANCE);
    }

    @Override
    public final Continuation h(Object obj, Continuation continuation) {
        return new StatusFileLoader(this.context, this.uriString, continuation);
    }

    @Override
    public final Object k(Object obj) {
        t0_2.u0(obj);
        Uri uri = Uri.parse(this.uriString);
        Context context = this.context;
        a_2 treeRoot = a_2.c(context, uri);
        AppPreferences sharedPreferenceUtil = AppPreferences.getInstance(context);
        Integer num = null;
        a_2 appDir;
        // When both flags are set, com.whatsapp wins; when neither is set, appDir stays null and
        // the method returns null rather than an empty array.
        if (sharedPreferenceUtil.getStatusSelection()) {
            appDir = treeRoot.b("com.whatsapp");
        } else if (AppPreferences.getInstance(context).getStatusBusinessSelection()) {
            appDir = treeRoot.b("com.whatsapp.w4b");
        } else {
            appDir = null;
        }
        a_2 appRoot = null;
        if (appDir != null) {
            // The flags are read again, so the inner folder matches the choice above: com.whatsapp
            // pairs with WhatsApp and com.whatsapp.w4b with WhatsApp Business.
            if (AppPreferences.getInstance(context).getStatusSelection()) {
                appRoot = appDir.b("WhatsApp");
            } else if (AppPreferences.getInstance(context).getStatusBusinessSelection()) {
                appRoot = appDir.b("WhatsApp Business");
            }
        }
        String[] strArr = null;
        if (appRoot != null) {
            a_2 mediaDir = appRoot.b("Media");
            if (mediaDir != null) {
                a_2 statusesDir = mediaDir.b(".Statuses");
                if (statusesDir != null) {
                    // An empty .Statuses folder yields an empty array, while a missing folder at
                    // any level yields null.
                    a_2[] statusFiles = statusesDir.d();
                    ArrayList arrayList = new ArrayList();
                    for (a_2 statusFile : statusFiles) {
                        String string = statusFile.b.toString();
                        if (string != null) {
                            arrayList.add(string);
                        }
                    }
                    strArr = (String[]) arrayList.toArray(new String[0]);
                }
            }
        }
        if (strArr != null) {
            num = new Integer(strArr.length);
        }
        // Logs null when nothing was found and the entry count otherwise, e.g. 12 for twelve
        // status files.
        Log.d("TAG", "getFromStorage: " + num);
        return strArr;
    }
}
