/*
 * Acts as a callback that handles each incoming value according to its type. For type 0 the value
 * is a Boolean, which goes into the view model's ad-loading flag. For any other type it is a
 * UiState that switches the fragment between its list, empty and placeholder views. For a
 * successful list it keeps only JPG media for the selected app and may splice in an ad entry when
 * the device has a network. It then passes the items to the adapter, and every branch that does
 * not throw returns Unit.
 */
package app.ui.media

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.View
import kotlin.NoWhenBranchMatchedException
import app.background.EmptyState
import app.background.IdleState
import app.background.IdleUiState
import app.background.ListSuccessState
import app.dialogs.AppPreferences as AppPrefs
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.UiState
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media.MediaFragment

internal class UiStateObserver(

    private val fragment: ImagesFragment,
    private val type: Int
) : (Any) -> Any {
    override fun invoke(value: Any) : Any{
        return when(type) {
            0 -> {
                // Type 0 expects only Booleans; any other value throws ClassCastException here.
                val booleanValue = value as Boolean
                (fragment.viewModel.value as AppViewModel).mutableShowAdLoading.setValue(booleanValue)
                Unit
            }
            else -> {

                val state = value as UiState<*>
                if (state is EmptyState) {
                    // The empty state shows only the placeholder and hides both the list and the
                    // empty view.
                    fragment.binding?.listView?.visibility = View.GONE
                    fragment.binding?.emptyView?.visibility = View.GONE
                    fragment.binding?.placeholderView?.visibility = View.VISIBLE
                }
                else if (state is ListSuccessState) {
                    fragment.binding?.placeholderView?.visibility = View.GONE

                    // A null list becomes empty. Only entries whose app matches the selected app's
                    // name and whose path ends in .jpg remain.
                    @Suppress("UNCHECKED_CAST")
                    val data = (state.data as List<MediaModel>?)?.filter { it.app == MediaFragment.selectedApp.name && it.path.endsWith(".jpg") } ?: emptyList()

                    if (data.isNotEmpty()) {
                        fragment.binding?.listView?.visibility = View.VISIBLE
                        fragment.binding?.emptyView?.visibility = View.GONE
                        // A mutable copy lets an ad entry be inserted while the filtered data
                        // stays unchanged.
                        val items = data.toMutableList()
                        val context = fragment.requireActivity()
                        val connectivityManager = context.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager
                        var isOnline = false

                        // On API 29 and up, the active network counts as online through a
                        // cellular, Wi-Fi or Ethernet transport; older versions use the
                        // NetworkInfo connected flag.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val networkCapabilities: NetworkCapabilities? =
                                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            // Without an active network there are no capabilities, so isOnline
                            // stays false.
                            if (networkCapabilities != null) {
                                isOnline =
                                    networkCapabilities.run {
                                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                    }
                            }
                        } else {
                            val activeNetwork = connectivityManager.activeNetworkInfo
                            if (activeNetwork != null && activeNetwork.isConnected) {
                                isOnline = true
                            }
                        }

                        // Reserve position 2 for a native ad when online, not purchased and an ad unit is configured.
                        if (isOnline && !(AppPrefs.get().isAppPurchased) && data.size >= 2) {
                            // The empty default makes a missing key behave like an unset ad unit,
                            // so no entry is added.
                            val mediaNative: String = AppPrefs.get().prefs.getString("setMediaNative", "")!!
                            if (mediaNative.isNotEmpty()) {
                                // The size check keeps add(2, …) in bounds. For example, with 5
                                // images the ad entry takes index 2, the old third image moves to
                                // index 3, and the list grows to 6 entries.
                                items.add(2, MediaModel(0, "ads", ""))
                            }
                        }

                        // The adapter gets the filtered images, plus the ad entry when one was
                        // inserted.
                        fragment.adapter?.b(items)
                    }
                    else {
                        // Filtering can empty a non-empty list, so this branch also covers data
                        // with no JPGs for the selected app.
                        fragment.binding?.emptyView?.visibility = View.VISIBLE
                        fragment.binding?.listView?.visibility = View.GONE
                    }
                }
                else if (state is IdleState) {
                    // The idle state shows the empty view instead of the placeholder.
                    fragment.binding?.placeholderView?.visibility = View.GONE
                    fragment.binding?.listView?.visibility = View.GONE
                    fragment.binding?.emptyView?.visibility = View.VISIBLE
                }
                else if (state !is IdleUiState) {
                    // IdleUiState changes no views, and any other unmatched state throws here.
                    throw NoWhenBranchMatchedException()
                }
                // Every state that did not throw is logged.
                Log.d("callFrom", "readMediaNotification $state")
                Unit
            }
        }

    }
}
