/*
 * Foreground service that keeps an ongoing notification while a Wi-Fi share runs. onStartCommand
 * reads the "url" extra and compares it, under the share state's monitor, with the url of the
 * current SharingActive state. On a match it runs an ExtractionTask built from this service and
 * the url; otherwise the service stops itself. buildNotification turns the url into expandable
 * notification text that reopens MainActivity.
 */
package media.rostam.extractor;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import unnamed.ExtractionConfig;
import unnamed.ExtractionTask;
import unnamed.NotificationBuilder;
import unnamed.NotificationChannels;
import unnamed.NotificationStyle;
import unnamed.ObjectUtils;
import unnamed.SharingActive;

public final class WifiShareService extends Service {
   public static final int $stable;
   /**
    * Different from ExtractionService's 1001, so the two notifications can be shown together.
    */
   public static final int NOTIFICATION_ID = 1002;

   static {
      $stable = 0;
   }

   public final Notification buildNotification(String url) {
      Intent intent = new Intent(this, MainActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      String text;
      // An empty url gives the generic share text; any other url is formatted into the url string
      // resource.
      if (url.length() > 0) {
         text = this.getString(R.string.notif_wifi_share_url, url);
      } else {
         text = this.getString(R.string.notif_wifi_share_text);
      }

      NotificationBuilder builder = new NotificationBuilder(this, "rostam_wifi_share");
      builder.notification.icon = R.drawable.ic_notification;
      builder.contentTitle = NotificationBuilder.limitLength(this.getString(R.string.notif_wifi_channel_name));
      builder.contentText = NotificationBuilder.limitLength(text);
      NotificationStyle style = new NotificationStyle(13, false);
      // The big text repeats the content text, so a long url can be read in full when the
      // notification is expanded.
      style.bigText = NotificationBuilder.limitLength(text);
      builder.setStyle(style);
      builder.contentIntent = contentIntent;
      builder.setFlag(2);
      builder.setFlag(8);
      builder.silent = true;
      return builder.build();
   }

   @Override
   public final IBinder onBind(Intent intent) {
      return null;
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         Object systemService = this.getSystemService("notification");
         NotificationManager manager = (NotificationManager) systemService;
         if (NotificationChannels.getWifiChannel(manager) == null) {
            NotificationChannels.prepare();
            NotificationChannel channel = NotificationChannels.createWifiChannel(getString(R.string.notif_wifi_channel_name));
            channel.setDescription(getString(R.string.notif_wifi_channel_desc));
            NotificationChannels.configure(channel);
            manager.createNotificationChannel(channel);
         }
      }

   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      String url;
      // A null intent or a missing extra becomes the empty string, which is never null for the
      // comparison below.
      if (intent == null || (url = intent.getStringExtra("url")) == null) {
         url = "";
      }

      Application application = this.getApplication();
      ExtractionConfig shareState = (ExtractionConfig) ((RostamApplication) application).wifiShareState$delegate.getValue();
      ExtractionTask showNotification = new ExtractionTask(10, this, url);
      // Only stay in the foreground while sharing is active for this url.
      synchronized (shareState) {
         Object current = shareState.state.getValue();
         boolean isActive = current instanceof SharingActive;
         String noUrl = null;
         SharingActive active;
         if (isActive) {
            active = (SharingActive) current;
         } else {
            active = null;
         }

         // When sharing is not active, null is compared with a non-null url and never matches;
         // e.g. active url "a" with extra "a" runs the task, while a missing extra gives ""
         // against "a" and the service stops.
         if (ObjectUtils.areEqual(active != null ? active.url : noUrl, url)) {
            showNotification.run();
            // START_NOT_STICKY is returned on every path, so the system does not restart the
            // service with a null intent.
            return START_NOT_STICKY;
         }
      }

      // Reached when sharing is not active or is active for a different url.
      stopSelf();
      return START_NOT_STICKY;
   }

   @Override
   public final void onTimeout(int startId, int fgsType) {
      // Unlike ExtractionService, a timeout here only stops the service and cancels nothing.
      stopSelf();
   }
}
