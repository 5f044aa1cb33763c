// Stand-in for the Vungle ads SDK's PathProvider, which no registry here serves: the type
// app.settings.PreferenceCache passes on. Nothing in the app calls a member of it.
package com.vungle.ads.internal.util;

public final class PathProvider {
}
