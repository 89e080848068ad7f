/*
 * Foreground service that keeps a running extraction visible as an ongoing notification. onCreate
 * makes sure the notification channel exists on Android O and later. onStartCommand checks the
 * application's extraction controller and either stops at once or goes to the foreground with the
 * intent's "msg" text. onTimeout cancels the job. The static wake lock methods are guarded by the
 * class monitor and work apart from any service instance.
 */
package media.rostam.extractor;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import unnamed.ExtractionController;
import unnamed.ExtractionState;
import unnamed.NotificationBuilder;
import unnamed.NotificationChannels;
import unnamed.Telemetry;

public final class ExtractionService extends Service {
   /**
    * Created lazily on the first acquire and never cleared, so later acquires and releases all act
    * on the same lock object.
    */
   public static volatile PowerManager.WakeLock wakeLock;

   /**
    * The extraction's wake lock, held from the Start action until the job ends, so the CPU keeps
    * running with the screen off. Not reference counted: a second acquire keeps the one lock.
    */
   public static void acquireWakeLock(Context context) {
      synchronized (ExtractionService.class) {
         PowerManager.WakeLock lock = wakeLock;
         if (lock == null) {
            // Partial wake lock: the CPU stays on while the screen may turn off.
            PowerManager power = (PowerManager) context.getSystemService("power");
            lock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Rostam:extraction");
            lock.setReferenceCounted(false);
            wakeLock = lock;
         }
         // Acquired with no timeout, so it stays held until releaseWakeLock runs.
         lock.acquire();
      }
   }

   /** Releases the extraction's wake lock if it is held. */
   public static void releaseWakeLock() {
      synchronized (ExtractionService.class) {
         PowerManager.WakeLock lock = wakeLock;
         // The isHeld check makes a release with no prior acquire, or a second release, do
         // nothing.
         if (lock != null && lock.isHeld()) {
            lock.release();
         }
      }
   }

   public final Notification buildNotification(String message, int icon, PendingIntent contentIntent) {
      // Posts on the "rostam_extraction" channel and carries the app name as title and the given
      // message as text.
      NotificationBuilder builder = new NotificationBuilder(this, "rostam_extraction");
      builder.notification.icon = icon;
      builder.contentTitle = NotificationBuilder.limitLength(this.getString(R.string.app_name));
      builder.contentText = NotificationBuilder.limitLength(message);
      builder.contentIntent = contentIntent;
      builder.setFlag(2);
      builder.setFlag(8);
      builder.silent = true;
      return builder.build();
   }

   @Override
   public final IBinder onBind(Intent intent) {
      // Returning null means the service can be started but not bound.
      return null;
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         Object systemService = this.getSystemService("notification");
         NotificationManager manager = (NotificationManager) systemService;
         // The channel is created only when the manager does not already have it, so repeated
         // service creations reuse it.
         if (NotificationChannels.getChannel(manager) == null) {
            NotificationChannels.prepare();
            NotificationChannel channel = NotificationChannels.createChannel(getString(R.string.notif_channel_name));
            channel.setDescription(getString(R.string.notif_channel_desc));
            NotificationChannels.configure(channel);
            manager.createNotificationChannel(channel);
         }
      }

   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      Application application = this.getApplication();
      // If no extraction is running, there is nothing to keep in the foreground. START_NOT_STICKY
      // keeps the system from restarting the service.
      if (!((ExtractionState) ((ExtractionController) ((RostamApplication) application).extractionState$delegate.getValue()).state.getValue()).running) {
         stopSelf();
         return START_NOT_STICKY;
      }

      String message;
      // A null intent or a missing "msg" extra falls back to the generic running status text.
      if (intent == null || (message = intent.getStringExtra("msg")) == null) {
         message = getString(R.string.status_running);
      }

      Intent activityIntent = new Intent(this, MainActivity.class);
      activityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      // FLAG_IMMUTABLE is required for pending intents from API 31; FLAG_UPDATE_CURRENT refreshes
      // the existing intent for request code 0 instead of making a new one.
      PendingIntent contentIntent = PendingIntent.getActivity(this, 0, activityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

      try {
         // ID 1001 is reused on each start, so a new message replaces the same notification.
         startForeground(1001, buildNotification(message, R.drawable.ic_notification, contentIntent));
      } catch (Exception e) {
         // Fall back to a system icon if the app icon cannot be used.
         try {
            startForeground(1001, buildNotification(message, android.R.drawable.stat_sys_download, contentIntent));
         } catch (Exception e1) {
            // When neither icon works the service stops without ever entering the foreground.
            stopSelf();
         }
      }

      return START_NOT_STICKY;
   }

   @Override
   public final void onTimeout(int startId, int fgsType) {
      Application application = this.getApplication();
      ((ExtractionController) ((RostamApplication) application).extractionState$delegate.getValue()).cancel();
      Telemetry.flush();
      stopSelf();
   }
}
