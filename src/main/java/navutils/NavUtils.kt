package navutils

import androidx.navigation.NavController
import app.dialogs.AppPreferences
import navigation.NavigationHelper

/**
 * Goes on from currentId to the next onboarding screen that the stored settings choose.
 */
fun NavController.navigateWithAnim(currentId: Int?, prefs: AppPreferences) =
    NavigationHelper.navigateTo(this, currentId, prefs)
