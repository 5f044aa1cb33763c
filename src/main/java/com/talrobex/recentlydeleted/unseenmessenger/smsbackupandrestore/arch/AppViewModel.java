/*
 * Holds the app's screen state as LiveData and starts the background work that serves it. The
 * constructor opens the database through DatabaseHelper, takes the message and sender DAOs from
 * it, gives the media and status holders the shared IdleUiState, and launches the sender and
 * message loads in the view-model scope. Later calls such as getGalleryImages, getStatuses or
 * deleteSenderById launch loaders on the IO dispatcher, each handed this view model, whose public
 * DAO fields and LiveData getters are open to them. Navigation flags are boolean LiveData set by
 * the on*Navigation methods and read through matching getters. Status files are saved
 * synchronously through the PermissionClass instance.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.DatabaseHelper;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.MessageDao;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.database.SenderDao;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.PermissionClass;

import app.dialogs.AppPreferences;
import app.dialogs.MessengerApp;

import app.background.DeleteNotificationJobKt;
import app.background.GalleryImagesLoader;
import app.background.GalleryVideosLoader;
import app.background.IdleUiState;
import app.background.LastMessageUpdater;
import app.background.LoadMediaJobKt;
import app.background.LoadMessagesJobKt;
import app.background.LoadSendersJobKt;
import app.background.LoadStatusFilesJobKt;
import app.background.MessageListLoader;
import app.background.RepeatTextJobKt;
import app.background.RepeaterIdleState;
import app.background.SavedStatusLoader;
import app.background.SenderDeleter;

import coroutines.CoroutineDispatchers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import support.KotlinHelpers;
import kotlin.Lazy;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class AppViewModel extends AndroidViewModel {

   /**
    * Public and non-final; both DAOs come from the same DatabaseHelper in the constructor and are
    * reachable by every job that receives this view model.
    */
   public MessageDao messageDao;
   public SenderDao senderDao;
   private DatabaseHelper databaseHelper;

   /**
    * Exposed only as LiveData through getActionType, so that getter gives observers no way to
    * write to it.
    */
   private MutableLiveData actionType;

   /**
    * One sender-list holder per messaging app, created with no initial value, unlike the
    * notification, gallery and status holders, which start at IdleUiState.
    */
   private final MutableLiveData messageSenderListForWhatsApp;
   private final MutableLiveData messageSenderListForBusiness;
   private final MutableLiveData messageSenderListForInstagram;
   private final MutableLiveData messageSenderListForMessenger;

   private final MutableLiveData messageList;

   private final MutableLiveData readMediaNotification;

   private final MutableLiveData galleryVideosListLiveData;
   private final MutableLiveData galleryImagesListLiveData;
   private final MutableLiveData statusListLiveData;
   private final MutableLiveData savedStatusListLiveData;

   /**
    * Both onSaveView and saveStatus delegate straight to this object on the caller's thread.
    */
   public final PermissionClass allDataClass;

   private final MutableLiveData repeatTextInBackgroundLiveData;

   private final MutableLiveData emojiIconLiveData;

   /**
    * Created here with no value and handed out as MutableLiveData, so screens set and observe
    * these flags themselves.
    */
   private final MutableLiveData isAdNavigation = new MutableLiveData();
   private final MutableLiveData isAdNavigationIns = new MutableLiveData();
   private final MutableLiveData isAdNavigationWa = new MutableLiveData();
   private final MutableLiveData isAdNavigationWb = new MutableLiveData();
   private final MutableLiveData isAdNavigationMsg = new MutableLiveData();

   /**
    * The read-only field starts as the same object as its mutable partner, so onLangNavigation
    * reaches observers of isLangNavigation() only until setLangNavigation swaps in another
    * LiveData; the disclaimer, permission, premium and splash flags below are paired the same way.
    */
   private MutableLiveData _isLangNavigation = new MutableLiveData();
   private LiveData isLangNavigation = _isLangNavigation;

   private MutableLiveData _isdisclaimerNavigation = new MutableLiveData();
   private LiveData isdisclaimerNavigation = _isdisclaimerNavigation;

   private MutableLiveData _premissionNavigation = new MutableLiveData();
   private LiveData premissionNavigation = _premissionNavigation;

   private MutableLiveData _isPremNavigation = new MutableLiveData();
   private LiveData isPremNavigation = _isPremNavigation;

   private MutableLiveData _isSplashNavigation = new MutableLiveData();
   private LiveData isSplashNavigation = _isSplashNavigation;

   /**
    * These holders have no separate read-only field; their getters return the mutable object typed
    * as LiveData, so nothing can replace what observers see.
    */
   private MutableLiveData _navigate = new MutableLiveData();

   private MutableLiveData _newDashNavigate = new MutableLiveData();

   private MutableLiveData _textRepeaterNavigate = new MutableLiveData();

   private MutableLiveData _statusNavigate = new MutableLiveData();

   private MutableLiveData _settingNavigate = new MutableLiveData();

   private MutableLiveData _recoverChatNavigate = new MutableLiveData();

   private MutableLiveData _mediaNavigate = new MutableLiveData();

   private MutableLiveData _galleryNavigate = new MutableLiveData();


   /**
    * Paired like the language flag: setChatBack changes what isChatBack() returns, while
    * onChatBack keeps writing to the private holder.
    */
   private MutableLiveData _isChatBack = new MutableLiveData();
   private LiveData isChatBack = _isChatBack;

   /**
    * A separate object from messageList: the getMessageList() method returns messageList, not this
    * field, so values set on one never reach observers of the other.
    */
   public LiveData getMessageList;

   /**
    * Resolved on the first getPrefHelper call through prefHelperFromApplication, then cached by
    * the Lazy for later calls.
    */
   private final Lazy prefHelperLazy;

   /**
    * Non-final: after setShowAdLoading replaces it, all three ad-loading getters return the new
    * object, while observers added earlier stay on the old one.
    */
   private MutableLiveData showAdLoading;

   /**
    * Lower-cases with the default locale, then accepts only the .mp4 or .3gp suffix: CLIP.MP4
    * becomes clip.mp4 and passes, movie.mkv fails. A null fileName throws NullPointerException at
    * the first toLowerCase.
    */
   public final boolean isVideoFile(String fileName) {
      Locale locale = Locale.getDefault();
      String lowerName = fileName.toLowerCase(locale);
      return !StringsKt.endsWith(lowerName, ".mp4", false) ? (StringsKt.endsWith(fileName.toLowerCase(Locale.getDefault()), ".3gp", false) ? true : false) : true;
   }

   /**
    * Casts the lazily built value; the first call creates the AppPreferences instance for the
    * application.
    */
   public final AppPreferences getPrefHelper() {
      Object value = this.prefHelperLazy.getValue();
      return (AppPreferences)value;
   }

   /**
    * Same test for images with only .jpg or .png: SHOT.PNG passes, but photo.jpeg fails because
    * only those exact suffixes are checked.
    */
   public final boolean isImageFile(String fileName) {
      Locale locale = Locale.getDefault();
      String lowerName = fileName.toLowerCase(locale);
      return !StringsKt.endsWith(lowerName, ".jpg", false) ? (StringsKt.endsWith(fileName.toLowerCase(Locale.getDefault()), ".png", false) ? true : false) : true;
   }

   public AppViewModel(Application app) {
      super(app);
      this.prefHelperLazy = KotlinHelpers.lazy(() -> prefHelperFromApplication(app));
      // The DAO fields are assigned here, before either launch below hands this to a job.
      this.databaseHelper = DatabaseHelper.Companion.getDatabase(app);
      this.messageDao = this.databaseHelper.messageDao();
      this.senderDao = this.databaseHelper.senderDao();
      this.actionType = new MutableLiveData();
      this.messageSenderListForWhatsApp = new MutableLiveData();
      this.messageSenderListForBusiness = new MutableLiveData();
      this.messageSenderListForInstagram = new MutableLiveData();
      this.messageSenderListForMessenger = new MutableLiveData();
      this.messageList = new MutableLiveData();
      // One shared idle instance becomes the starting value of the notification, gallery and
      // status holders.
      IdleUiState idleState = IdleUiState.INSTANCE;
      this.readMediaNotification = new MutableLiveData(idleState);
      // Initial loads started when the view model is created
      KotlinHelpers.launch$default(ViewModelKt.getViewModelScope(this), null, null, (s, c) -> LoadSendersJobKt.loadSendersJob(this, (Continuation) c), 3);
      // Like the launch above, this names no dispatcher, unlike the later loaders that pass
      // CoroutineDispatchers.IO; both jobs are tied to the view-model scope and end when it is
      // cleared.
      KotlinHelpers.launch$default(ViewModelKt.getViewModelScope(this), null, null, (s, c) -> LoadMessagesJobKt.loadMessagesJob(this, (Continuation) c), 3);
      this.galleryVideosListLiveData = new MutableLiveData(idleState);
      this.galleryImagesListLiveData = new MutableLiveData(idleState);
      this.statusListLiveData = new MutableLiveData(idleState);
      this.savedStatusListLiveData = new MutableLiveData(idleState);
      this.allDataClass = new PermissionClass();
      // The text-repeater holder starts at its own idle object, RepeaterIdleState, not
      // IdleUiState.
      this.repeatTextInBackgroundLiveData = new MutableLiveData(RepeaterIdleState.INSTANCE);
      // Starts with an empty string, so the first observer gets a String rather than no value.
      this.emojiIconLiveData = new MutableLiveData("");
      this.getMessageList = new MutableLiveData();
      this.showAdLoading = new MutableLiveData();
   }

   /**
    * Static, so the lazy lambda in the constructor captures only the Application.
    */
   private static final AppPreferences prefHelperFromApplication(Application app) {
      AppPreferences preferences = AppPreferences.getInstance(app);
      return preferences;
   }

   /**
    * Runs the delete on the IO dispatcher in the view-model scope and returns the Job, so a caller
    * can wait for it or cancel it; the scope also cancels it when the view model is cleared.
    */
   public final Job deleteNotificationMessage(NotificationMessage notificationMessage) {
      Job launch = KotlinHelpers.launch$default(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.IO, null, (s, c) -> DeleteNotificationJobKt.deleteNotificationJob(this, notificationMessage, (Continuation) c), 2);
      return launch;
   }


   /**
    * Same pattern with a SenderDeleter given the sender and app type; the returned Job lets a
    * caller join it before starting other work.
    */
   public final Job deleteSenderById(String sender, MessengerApp whatsAppType) {
      Job launch = KotlinHelpers.launch$default(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.IO, null, new SenderDeleter(this, sender, whatsAppType, null), 2);
      return launch;
   }

   /**
    * Returns nothing and keeps no Job, so only the end of the view-model scope stops the load;
    * calling it twice starts two loaders.
    */
   public final void getGalleryImages() {
      KotlinHelpers.launch$default(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.IO, null, new GalleryImagesLoader(this, null), 2);
   }

   public final void getGalleryVideos() {
      KotlinHelpers.launch$default(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.IO, null, new GalleryVideosLoader(this, null), 2);
   }

   /**
    * Passes the launched coroutine's own scope s to the job along with this view model.
    */
   public final void getMedia() {
      KotlinHelpers.launch$default(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.IO, null, (s, c) -> LoadMediaJobKt.loadMediaJob((CoroutineScope) s, this, (Continuation) c), 2);
   }


   /**
    * Each call starts a new MessageListLoader for the given sender and app; nothing here cancels
    * earlier loads.
    */
   public final void getMessageListBySenderId(String senderId, MessengerApp whatsAppType) {
      KotlinHelpers.launch$default(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.IO, null, new MessageListLoader(this, senderId, whatsAppType, null), 2);
   }

   public final void getSavedStatuses() {
      KotlinHelpers.launch$default(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.IO, null, new SavedStatusLoader(this, null), 2);
   }


   public final LiveData getShowAdLoading() {
      return this.showAdLoading;
   }

   public final void getStatuses() {
      // Passes the coroutine's scope s like getMedia.
      KotlinHelpers.launch$default(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.IO, null, (s, c) -> LoadStatusFilesJobKt.loadStatusFilesJob((CoroutineScope) s, this, (Continuation) c), 2);
   }

   /**
    * Every on* flag setter uses setValue, which LiveData allows only on the main thread; a call
    * from a worker thread throws.
    */
   public final void onChatBack(boolean isChatBack) {
      this._isChatBack.setValue(isChatBack);
   }

   public final void onGalleryNavigation(boolean navigate) {
      this._galleryNavigate.setValue(navigate);
   }

   public final void onLangNavigation(boolean navigate) {
      this._isLangNavigation.setValue(navigate);
   }

   public final void onMediaNavigation(boolean navigate) {
      this._mediaNavigate.setValue(navigate);
   }


   public final void onNavigation(boolean navigate) {
      this._navigate.setValue(navigate);
   }

   public final void onNewDashNavigation(boolean navigate) {
      this._newDashNavigate.setValue(navigate);
   }

   public final void onPremNavigation(boolean navigate) {
      this._isPremNavigation.setValue(navigate);
   }

   public final void onPremissionNavigation(boolean navigate) {
      this._premissionNavigation.setValue(navigate);
   }

   public final void onRecoveryChatNavigation(boolean navigate) {
      this._recoverChatNavigate.setValue(navigate);
   }

   /**
    * Passes the tree URI as a String, whereas saveStatus takes it as a Uri.
    */
   public final void onSaveView(Context context, String treeUri) {
      this.allDataClass.onSaveView(context, treeUri);
   }

   public final void onSettingNavigation(boolean navigate) {
      this._settingNavigate.setValue(navigate);
   }


   public final void onSplashNavigation(boolean navigate) {
      this._isSplashNavigation.setValue(navigate);
   }

   public final void onStatusNavigation(boolean navigate) {
      this._statusNavigate.setValue(navigate);
   }

    public final void onTextRepeaterNavigation(boolean navigate) {
        this._textRepeaterNavigate.setValue(navigate);
    }

   public final void ondisclaimerNavigation(boolean navigate) {
      this._isdisclaimerNavigation.setValue(navigate);
   }

   public final void repeatTextInBackground(String inputText, int repeatCount, String separator) {
      // The argument order changes: the job takes repeatCount before inputText, then separator.
      KotlinHelpers.launch$default(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.IO, null, (s, c) -> RepeatTextJobKt.repeatTextJob((CoroutineScope) s, this, repeatCount, inputText, separator, (Continuation) c), 2);
   }

   /**
    * Copies are written through PermissionClass using the granted tree URI; appName and mediaType
    * are passed through unchanged.
    * Returns the copy's uri, or null when nothing was written (that name is already there, or it failed).
    */
   public final Uri saveStatus(Context context, Uri treeUri, Uri fileUri, String appName, String mediaType, String fileName) {
      // Runs synchronously with no launch, so a call from the main thread does the copy there.
      return this.allDataClass.saveStatus(context, treeUri, fileUri, appName, mediaType, fileName);
   }

   /**
    * Returns the Job like the delete methods; group and message go to the LastMessageUpdater
    * unchanged.
    */
   public final Job updateLastMessageAfterDelete(String senderId, String group, String message, MessengerApp whatsAppType) {
      Job launch = KotlinHelpers.launch$default(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.IO, null, new LastMessageUpdater(this, senderId, group, message, whatsAppType, null), 2);
      return launch;
   }

   /**
    * Same object as getShowAdLoading, but typed as MutableLiveData so callers can set values.
    */
   public final MutableLiveData getMutableShowAdLoading() {
      return this.showAdLoading;
   }

   /**
    * The same mutable object again, under the name the screens' ad-loading callbacks call.
    */
   public final MutableLiveData getShowAdLoading_2() {
      return this.showAdLoading;
   }

   public final LiveData getActionType() {
      return this.actionType;
   }

   public final MutableLiveData getEmojiIconLiveData() {
      return this.emojiIconLiveData;
   }

   public final MutableLiveData getGalleryImagesListLiveData() {
      return this.galleryImagesListLiveData;
   }

   public final LiveData getGalleryNavigate() {
      return this._galleryNavigate;
   }

   public final MutableLiveData getGalleryVideosListLiveData() {
      return this.galleryVideosListLiveData;
   }

   public final LiveData getIsdisclaimerNavigation() {
      return this.isdisclaimerNavigation;
   }

   public final LiveData getMediaNavigate() {
      return this._mediaNavigate;
   }

   /**
    * Returns the messageList holder, not the public getMessageList field of the same name.
    */
   public final MutableLiveData getMessageList() {
      return this.messageList;
   }

   public final MutableLiveData getMessageSenderListForBusiness() {
      return this.messageSenderListForBusiness;
   }

   public final MutableLiveData getMessageSenderListForInstagram() {
      return this.messageSenderListForInstagram;
   }

   public final MutableLiveData getMessageSenderListForMessenger() {
      return this.messageSenderListForMessenger;
   }

   public final MutableLiveData getMessageSenderListForWhatsApp() {
      return this.messageSenderListForWhatsApp;
   }

   public final LiveData getNavigate() {
      return this._navigate;
   }

   public final LiveData getNewDashNavigate() {
      return this._newDashNavigate;
   }

   public final LiveData getPremissionNavigation() {
      return this.premissionNavigation;
   }

   public final MutableLiveData getReadMediaNotification() {
      return this.readMediaNotification;
   }

   public final LiveData getRecoverChatNavigate() {
      return this._recoverChatNavigate;
   }

   public final MutableLiveData getRepeatTextInBackgroundLiveData() {
      return this.repeatTextInBackgroundLiveData;
   }

   public final MutableLiveData getSavedStatusListLiveData() {
      return this.savedStatusListLiveData;
   }

   public final LiveData getSettingNavigate() {
      return this._settingNavigate;
   }

   public final MutableLiveData getStatusListLiveData() {
      return this.statusListLiveData;
   }

   public final LiveData getStatusNavigate() {
      return this._statusNavigate;
   }

   public final LiveData getTextRepeaterNavigate() {
      return this._textRepeaterNavigate;
   }

   /**
    * Returns the mutable flag itself, so any caller can both set and observe it.
    */
   public final MutableLiveData isAdNavigation() {
      return this.isAdNavigation;
   }

   public final MutableLiveData isAdNavigationIns() {
      return this.isAdNavigationIns;
   }

   public final MutableLiveData isAdNavigationMsg() {
      return this.isAdNavigationMsg;
   }

   public final MutableLiveData isAdNavigationWa() {
      return this.isAdNavigationWa;
   }

   public final MutableLiveData isAdNavigationWb() {
      return this.isAdNavigationWb;
   }

   public final LiveData isChatBack() {
      return this.isChatBack;
   }

   public final LiveData isLangNavigation() {
      return this.isLangNavigation;
   }

   public final LiveData isPremNavigation() {
      return this.isPremNavigation;
   }

   public final LiveData isSplashNavigation() {
      return this.isSplashNavigation;
   }

   public final void setChatBack(LiveData isChatBack) {
      // Replaces only the exposed field; the private _isChatBack that onChatBack writes is
      // unchanged, so the new LiveData gets no values from onChatBack unless it is that same
      // object.
      this.isChatBack = isChatBack;
   }

   public final void setIsdisclaimerNavigation(LiveData isdisclaimerNavigation) {
      this.isdisclaimerNavigation = isdisclaimerNavigation;
   }

   public final void setLangNavigation(LiveData isLangNavigation) {
      // Same effect for the language flag; the other set*Navigation methods below behave alike.
      this.isLangNavigation = isLangNavigation;
   }

   public final void setPremNavigation(LiveData isPremNavigation) {
      this.isPremNavigation = isPremNavigation;
   }

   public final void setPremissionNavigation(LiveData premissionNavigation) {
      this.premissionNavigation = premissionNavigation;
   }

   public final void setShowAdLoading(MutableLiveData showAdLoading) {
      // Replaces the object all three ad-loading getters return.
      this.showAdLoading = showAdLoading;
   }

   public final void setSplashNavigation(LiveData isSplashNavigation) {
      this.isSplashNavigation = isSplashNavigation;
   }
}
