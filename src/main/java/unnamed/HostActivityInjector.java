/*
 * Writes an UploadPushTokenUseCase into HostActivity's ensurePushTokenSentUseCase field, without
 * any null check.
 */
package unnamed;

import co.quavazo.bundesapp.mvp.HostActivity;

public final class HostActivityInjector {
  public static void injectEnsurePushTokenSentUseCase(HostActivity instance,
      UploadPushTokenUseCase ensurePushTokenSentUseCase) {
    instance.ensurePushTokenSentUseCase = ensurePushTokenSentUseCase;
  }
}
