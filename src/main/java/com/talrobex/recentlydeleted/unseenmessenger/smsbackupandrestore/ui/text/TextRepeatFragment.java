/*
 * Drives a text-repeat screen whose results come from AppViewModel. onCreateView applies the saved
 * language and checks that each required child view exists before building a TextRepeatBinding.
 * onViewCreated observes the view model's repeat-result and navigation LiveData, sets up the
 * shared header and attaches click listeners to the share, copy, refresh and repeat buttons. The
 * activity field set in onAttach must be present before either view callback runs. On view
 * destruction the repeat LiveData is reset and the binding dropped. Ad callbacks either flag
 * navigation in the view model or leave for the dashboard through navigateToNewDash.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.text;

import utils.ActivityUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import backpress.ScreenBackCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import androidx.activity.OnBackPressedDispatcher;

import navigation.NavigationFacade;

import androidx.navigation.NavDestination;

import viewmodel.FragmentViewModelFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import app.dialogs.AppPreferences;


import app.ads.AdEventListener;

import app.background.StringSuccessState;

import repeatlisteners.LazyProvider;
import repeatlisteners.RepeaterListener;
import app.repeat.TextRepeatClickListener;

import kotlin.Lazy;

import java.util.Locale;

import runtime.KotlinRuntime;

import premium.ChatRowBinding;
import databinding.TextRepeatBinding;

import ads.FragmentViewModelProvider;

import kotlin.jvm.internal.Reflection;

import observers.LiveDataObserver;

import analytics.AdStatics;

/**
 * As an AdEventListener, this fragment turns an ad being shown into a view model flag and an ad
 * closing into dashboard navigation.
 */
public final class TextRepeatFragment extends Fragment implements AdEventListener {
   public static final int INITIAL_STATE = 0;
   /**
    * Valid only between onCreateView and onDestroyView; onViewCreated reads it without a null
    * check.
    */
   public TextRepeatBinding binding;
   /**
    * Set in onAttach; the view callbacks throw an uninitialized-property exception when it is
    * null.
    */
   public Activity activity;
   /**
    * Lazy holder for the AppViewModel, read through getViewModel; every LiveData access in this
    * class goes through it.
    */
   public final ViewModelLazy viewModelLazy = e_2.q(this, Reflection.getOrCreateKotlinClass(AppViewModel.class),
         new FragmentViewModelProvider(this, 19), new FragmentViewModelFactory(this, 22), new FragmentViewModelProvider(this, 20));
   
   /**
    * Its value is cast to AppPreferences in onViewCreated to read the purchase state, so the
    * provider must yield that type.
    */
   public final Lazy premiumSettingsLazy = KotlinRuntime.lazy(new LazyProvider(this, 0));
   public final Lazy lazyHelper = KotlinRuntime.lazy(new LazyProvider(this, 1));

   public final RepeaterListener repeaterListener = new RepeaterListener(this, 0);

   public final AppViewModel getViewModel() {
      return (AppViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final void onAdClosed() {
      navigateToNewDash();
   }

   @Override
   public final void onAdShow() {
      getViewModel().onTextRepeaterNavigation(true);
   }

   @Override
   public final void onAttach(Context context) {
      KotlinRuntime.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // The cast requires an Activity host; a different context type throws ClassCastException
      // here.
      this.activity = (Activity)context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      KotlinRuntime.checkNotNullParameter(inflater, "inflater");
      Activity currentActivity = this.activity;
      Locale locale = null;
      if (currentActivity == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("activity");
         throw null;
      }

      // Apply the saved app language before inflating the layout
      String languageName = AppPreferences.getInstance().preferences.getString("languageName", "en");
      if (languageName != null) {
         locale = new Locale(languageName);
      }

      if (locale != null) {
         // setDefault affects the whole process; the configuration is a copy of the resources'
         // current one with only the locale changed.
         Locale.setDefault(locale);
         Configuration configuration = new Configuration(currentActivity.getResources().getConfiguration());
         configuration.setLocale(locale);
         androidx.datastore.preferences.protobuf.i_2.w(currentActivity, currentActivity.getResources(), configuration);
      }

      View view = inflater.inflate(R.layout.fragment_text_repeat, container, false);
      int id = R.id.btnRepeat;
      Button btnRepeat = (Button) d_2.y(R.id.btnRepeat, view);
      if (btnRepeat != null) {
         id = R.id.copy_imageview;
         FloatingActionButton copyImageview = (FloatingActionButton) d_2.y(R.id.copy_imageview, view);
         if (copyImageview != null) {
            id = R.id.header;
            View header = d_2.y(R.id.header, view);
            if (header != null) {
               ChatRowBinding headerBinding = ChatRowBinding.bind(header);
               id = R.id.inputCard;
               // inputCard, linear1, linear2, outputTextViewCard, repeatCard and the scroll view
               // are only checked for presence; the binding keeps no reference to them.
               if ((RelativeLayout) d_2.y(R.id.inputCard, view) != null) {
                  id = R.id.inputEditText;
                  EditText inputEditText = (EditText) d_2.y(R.id.inputEditText, view);
                  if (inputEditText != null) {
                     id = R.id.linear1;
                     if ((LinearLayout) d_2.y(R.id.linear1, view) != null) {
                        id = R.id.linear2;
                        if ((LinearLayout) d_2.y(R.id.linear2, view) != null) {
                           id = R.id.outputTextView;
                           AppCompatTextView outputTextView = (AppCompatTextView) d_2.y(R.id.outputTextView, view);
                           if (outputTextView != null) {
                              id = R.id.outputTextViewCard;
                              if ((MaterialCardView) d_2.y(R.id.outputTextViewCard, view) != null) {
                                 id = R.id.refresh_imageview;
                                 FloatingActionButton refreshImageview = (FloatingActionButton) d_2.y(R.id.refresh_imageview, view);
                                 if (refreshImageview != null) {
                                    id = R.id.repeatCard;
                                    if ((RelativeLayout) d_2.y(R.id.repeatCard, view) != null) {
                                       id = R.id.repeatCountEditText;
                                       EditText repeatCountEditText = (EditText) d_2.y(R.id.repeatCountEditText, view);
                                       if (repeatCountEditText != null) {
                                          id = R.id.share_imageview;
                                          FloatingActionButton shareImageview = (FloatingActionButton) d_2.y(R.id.share_imageview, view);
                                          if (shareImageview != null) {
                                             id = R.id.switch2;
                                             SwitchMaterial toggleView = (SwitchMaterial) d_2.y(R.id.switch2, view);
                                             if (toggleView != null) {
                                                id = R.id.textRepeaterScrollView;
                                                if ((NestedScrollView) d_2.y(R.id.textRepeaterScrollView, view) != null) {
                                                   // The root cast requires the layout's top element to
                                                   // be a ConstraintLayout.
                                                   ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                                   // Arguments are positional, so their order must
                                                   // match the TextRepeatBinding constructor.
                                                   this.binding = new TextRepeatBinding(
                                                           constraintLayout, 
                                                           btnRepeat, 
                                                           copyImageview, 
                                                           headerBinding, 
                                                           inputEditText, 
                                                           outputTextView, 
                                                           refreshImageview, 
                                                           repeatCountEditText, 
                                                           shareImageview, 
                                                           toggleView
                                                   );

                                                   KotlinRuntime.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                   return constraintLayout;
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, with btnRepeat and copy_imageview present but no header, id is R.id.header
      // and the message carries that resource's name.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      NewDashFragment.firstClickDone = true;
      // postValue hands the value to the main thread later. Because LiveData gives its latest
      // value to each new active observer, the next view receives this StringSuccessState built
      // from an empty string rather than the previous repeat result.
      this.getViewModel().getRepeatTextInBackgroundLiveData().postValue(new StringSuccessState(""));
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      KotlinRuntime.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      if (savedInstanceState != null) {
         savedInstanceState.clear();
      }

      Activity currentActivity = this.activity;
      if (currentActivity == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("activity");
         throw null;
      }

      AdStatics.logScreen(currentActivity, "text_repeater_fragment");
      // Bound to the view lifecycle, so the observer goes away with the view; a recreated view
      // starts with whatever value onDestroyView last posted.
      this.getViewModel().getRepeatTextInBackgroundLiveData().observe(
              this.getViewLifecycleOwner(), 
              new LiveDataObserver(26, new RepeaterListener(this, 1))
      );
      RepeaterListener navigateListener = new RepeaterListener(this, 2);
      // A second observer on the navigation LiveData, also scoped to the view lifecycle so it is
      // not duplicated across recreations.
      this.getViewModel().getTextRepeaterNavigate().observe(
              this.getViewLifecycleOwner(), new LiveDataObserver(26, navigateListener));
      SwitchMaterial switchMain = (SwitchMaterial) this.binding.header.toggleView;
      KotlinRuntime.checkNotNullExpressionValue(switchMain, "switchMain");
      // The header switch is hidden (8 is View.GONE) on this screen; the premium animation is
      // VISIBLE (0) only when no purchase is recorded.
      switchMain.setVisibility(8);
      Object premiumSettings = this.premiumSettingsLazy.getValue();
      KotlinRuntime.checkNotNullExpressionValue(premiumSettings, "getValue(...)");
      if (!((AppPreferences) premiumSettings).getIsAppPurchased()) {
         LottieAnimationView premium = (LottieAnimationView) this.binding.header.premiumView;
         KotlinRuntime.checkNotNullExpressionValue(premium, "premium");
         premium.setVisibility(0);
      } else {
         LottieAnimationView premium = (LottieAnimationView) this.binding.header.premiumView;
         KotlinRuntime.checkNotNullExpressionValue(premium, "premium");
         premium.setVisibility(8);
      }

      LottieAnimationView icon = (LottieAnimationView) this.binding.header.mainView;
      KotlinRuntime.checkNotNullExpressionValue(icon, "icon");
      // The header icon is animated before its click listener is attached further down.
      ActivityUtils.animate(icon);
      TextView titleText = this.binding.header.titleText;
      Context titleContext = this.activity;
      if (titleContext == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("activity");
         throw null;
      }

      titleText.setText(titleContext.getString(R.string.text_repeater));
      FloatingActionButton shareButton = this.binding.shareButton;
      // Each click target gets its own TextRepeatClickListener built from this fragment and a
      // distinct index from 0 to 6.
      shareButton.setOnClickListener(new TextRepeatClickListener(this, 0));
      FloatingActionButton copyButton = this.binding.copyButton;
      copyButton.setOnClickListener(new TextRepeatClickListener(this, 1));
      FloatingActionButton refreshButton = this.binding.refreshButton;
      refreshButton.setOnClickListener(new TextRepeatClickListener(this, 2));
      Button repeatButton = this.binding.repeatButton;
      repeatButton.setOnClickListener(new TextRepeatClickListener(this, 3));
      this.binding.header.avatarImage.setOnClickListener(new TextRepeatClickListener(this, 4));
      ((LottieAnimationView) this.binding.header.premiumView).setOnClickListener(new TextRepeatClickListener(this, 5));
      ((LottieAnimationView) this.binding.header.mainView).setOnClickListener(new TextRepeatClickListener(this, 6));
      OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      KotlinRuntime.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
      // The callback is registered with the view lifecycle owner, so it is removed when the view
      // is destroyed and added again on the next onViewCreated.
      dispatcher.addCallback(viewLifecycleOwner, new ScreenBackCallback(this, 13));
   }

   /**
    * Navigates only while the fragment is added and visible and textRepeatFragment is still the
    * current destination. For example, an ad that closes after the back stack has already changed
    * leads to no action. Exceptions from navigate are printed and not rethrown.
    */
   public final void navigateToNewDash() {
      if (this.isVisible() && this.isAdded()) {
         NavDestination currentDestination = NavigationFacade.findNavController(this).getCurrentDestination();
         if (currentDestination != null && currentDestination.getId() == R.id.textRepeatFragment) {
            try {
               NavigationFacade.findNavController(this).navigate(R.id.action_textRepeatFragment_to_newDashFragment, (Bundle) null);
            } catch (IllegalStateException e) {
               e.printStackTrace();
            } catch (Exception exception) {
               exception.printStackTrace();
            }
         }
      }
   }
}
