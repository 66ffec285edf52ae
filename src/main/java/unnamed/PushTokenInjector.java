/*
 * Writes the upload use case directly into the push token service's uploadPushTokenUseCase field
 * instead of through a constructor.
 */
package unnamed;

import co.quavazo.bundesapp.notifications.PushTokenUploadJobIntentService;

public final class PushTokenInjector {
  public static void injectUseCase(PushTokenUploadJobIntentService instance, UploadPushTokenToBackendUseCase uploadPushTokenUseCase) {
    instance.uploadPushTokenUseCase = uploadPushTokenUseCase;
  }
}
