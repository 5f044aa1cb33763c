/*
 * Handles clicks on the settings screen, with one listener instance per control: the type given at
 * construction picks the action, and each click runs only that action against the fragment passed
 * in. Types 1 to 5 run only while the fragment is visible and added and the navigation controller
 * still sits on the settings destination, so they act only from that screen. Types 6 and above
 * skip those checks and use the fragment's activity field instead. Every branch except type 0
 * catches and prints any exception, so a failed action leaves the user where they were, with no
 * message.
 */
package app.setting.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.setting.SettingFragment;

import navigation.NavigationFacade;

import k8.t0_2;

import androidx.navigation.NavDestination;

import util.NavigationHelper;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 10 each have their own case, and any other value,
     * negative ones included, falls to the default, which opens this app's store page.
     */
    public final int type;
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment settingFragment, int type) {
        this.type = type;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        NavDestination navDestination;
        NavDestination navDestination2;
        NavDestination navDestination3;
        NavDestination navDestination4;
        NavDestination navDestination5;
        int type = this.type;
        SettingFragment settingFragment = this.fragment;
        // Each case returns on its own, so exactly one action runs per click.
        switch (type) {
            case 0:
                // Type 0 has no guard and no try block, so anything openAd throws reaches the
                // caller of onClick rather than being printed.
                settingFragment.openAd();
                return;
            case 1:
                // If the fragment is hidden or detached, the controller lookup is skipped and the
                // click does nothing.
                if (settingFragment.isVisible() && settingFragment.isAdded()) {
                    navDestination = NavigationFacade.findNavController(settingFragment).getCurrentDestination();
                    // The action runs only while the current destination is the settings screen. A
                    // second quick tap that arrives after the first has already navigated finds
                    // another destination and does nothing. A null destination also does nothing.
                    if (navDestination != null && navDestination.getId() == R.id.settingFragment) {
                        try {
                            // Types 1 and 5 run the same action to the premium screen, under the
                            // same guards.
                            NavigationFacade.findNavController(settingFragment).navigate(R.id.action_settingFragment_to_premiumFragment, null);
                        } catch (IllegalStateException e) {
                            // Both catch blocks only print, so any failure in navigation leaves
                            // the screen unchanged.
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case 2:
                // Type 2 uses the same visibility and destination guards as the navigation types,
                // but shows the rate dialog over the activity instead of navigating.
                if (settingFragment.isVisible() && settingFragment.isAdded()) {
                    navDestination2 = NavigationFacade.findNavController(settingFragment).getCurrentDestination();
                    if (navDestination2 != null && navDestination2.getId() == R.id.settingFragment) {
                        try {
                            // The fragment's activity field is read directly. When it is null, the
                            // else branch runs instead of the dialog.
                            Activity requireActivity = settingFragment.activity;
                            if (requireActivity != null) {
                                NavigationHelper.showRateDialog(requireActivity);
                            } else {
                                // If this call returns, throw null raises a NullPointerException,
                                // which the generic catch below prints, so a missing activity ends
                                // the click quietly.
                                t0_2.w0("activity");
                                throw null;
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case 3:
                if (settingFragment.isVisible() && settingFragment.isAdded()) {
                    navDestination3 = NavigationFacade.findNavController(settingFragment).getCurrentDestination();
                    if (navDestination3 != null && navDestination3.getId() == R.id.settingFragment) {
                        try {
                            // Type 3 navigates to the how-to-use screen under the same guards as
                            // type 1.
                            NavigationFacade.findNavController(settingFragment).navigate(R.id.action_settingFragment_to_howToUseFragment, null);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case 4:
                if (settingFragment.isVisible() && settingFragment.isAdded()) {
                    navDestination4 = NavigationFacade.findNavController(settingFragment).getCurrentDestination();
                    if (navDestination4 != null && navDestination4.getId() == R.id.settingFragment) {
                        try {
                            // Type 4 navigates to the language screen under the same guards.
                            NavigationFacade.findNavController(settingFragment).navigate(R.id.action_settingFragment_to_languageFragment, null);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case 5:
                if (settingFragment.isVisible() && settingFragment.isAdded()) {
                    navDestination5 = NavigationFacade.findNavController(settingFragment).getCurrentDestination();
                    if (navDestination5 != null && navDestination5.getId() == R.id.settingFragment) {
                        try {
                            NavigationFacade.findNavController(settingFragment).navigate(R.id.action_settingFragment_to_premiumFragment, null);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case 6:
                // Types 6 to 10 and the default have no visibility or destination check. They run
                // from whatever state the fragment is in, as long as its activity field is
                // non-null.
                try {
                    Activity activity = settingFragment.activity;
                    if (activity != null) {
                        // The activity itself is passed along with the argument 1.
                        NavigationFacade.navigateWithArg(1, activity);
                    } else {
                        t0_2.w0("activity");
                        throw null;
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 7:
                try {
                    Activity requireContext = settingFragment.activity;
                    if (requireContext != null) {
                        // The feedback action receives the activity as its context.
                        NavigationHelper.sendFeedback(requireContext);
                    } else {
                        t0_2.w0("activity");
                        throw null;
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 8:
                try {
                    // The shared text is a fixed prefix and a newline, followed by the store URL
                    // ending in this app's package name. For a package x.y, the text ends in
                    // id=x.y.
                    StringBuilder sb = new StringBuilder();
                    sb.append("App link is here:\n");
                    sb.append("https://play.google.com/store/apps/details?id=");
                    Context context = settingFragment.activity;
                    if (context != null) {
                        sb.append(context.getPackageName());
                        String sb2 = sb.toString();
                        // The activity field is read a second time and null-checked again before
                        // sharing. Each read has its own else branch.
                        Activity requireActivity2 = settingFragment.activity;
                        if (requireActivity2 != null) {
                            NavigationHelper.shareText(requireActivity2, sb2);
                        } else {
                            t0_2.w0("activity");
                            throw null;
                        }
                    } else {
                        t0_2.w0("activity");
                        throw null;
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 9:
                try {
                    Context requireContext2 = settingFragment.activity;
                    if (requireContext2 != null) {
                        Uri uri = Uri.parse("https://privacy-policy.example/home");
                        // If no installed app handles the VIEW intent, startActivity throws
                        // ActivityNotFoundException, a RuntimeException that the Exception catch
                        // below prints.
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        requireContext2.startActivity(intent);
                    } else {
                        t0_2.w0("activity");
                        throw null;
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 10:
                try {
                    Context requireContext3 = settingFragment.activity;
                    if (requireContext3 != null) {
                        // Type 10 opens the developer's page on the store rather than this app's
                        // own page.
                        Uri uri2 = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
                        Intent intent2 = new Intent("android.intent.action.VIEW", uri2);
                        requireContext3.startActivity(intent2);
                    } else {
                        t0_2.w0("activity");
                        throw null;
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    // Builds the same store URL as type 8, but opens it with a VIEW intent instead
                    // of sharing it as text.
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("https://play.google.com/store/apps/details?id=");
                    Context requireContext4 = settingFragment.activity;
                    String str = "activity";
                    if (requireContext4 != null) {
                        sb3.append(requireContext4.getPackageName());
                        Uri uri3 = Uri.parse(sb3.toString());
                        intent3.setData(uri3);
                        // The field is read again before starting the activity. Either null read
                        // throws through the else branches and is printed by the catch.
                        Context requireContext5 = settingFragment.activity;
                        if (requireContext5 != null) {
                            requireContext5.startActivity(intent3);
                        } else {
                            t0_2.w0(str);
                            throw null;
                        }
                    } else {
                        t0_2.w0(str);
                        throw null;
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
