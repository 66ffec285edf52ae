/*
 * Sets two fields on an ApplicationFirebaseMessagingService created elsewhere: the notification
 * helper and the JsonAdapter for FcmMessage. Each method assigns one field and returns nothing.
 * Neither checks for null or for a value already set.
 */
package unnamed;

import co.quavazo.bundesapp.data.notifications.fcm.ApplicationFirebaseMessagingService;
import co.quavazo.bundesapp.data.notifications.fcm.entity.FcmMessage;
import com.squareup.moshi.JsonAdapter;

public final class FcmServiceInjector {
  public static void injectNotificationsController(
      ApplicationFirebaseMessagingService instance, NotificationHelper notificationsController) {
    instance.notificationsController = notificationsController;
  }

  public static void injectFcmMessageAdapter(
      ApplicationFirebaseMessagingService instance,
      JsonAdapter<FcmMessage> fcmMessageAdapter) {
    instance.fcmMessageAdapter = fcmMessageAdapter;
  }
}
