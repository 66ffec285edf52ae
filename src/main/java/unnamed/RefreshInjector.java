/*
 * Assigns the current-event use case directly to the refresh service's getCurrentEventUseCase
 * field, outside any constructor.
 */
package unnamed;

import co.quavazo.bundesapp.notifications.RefreshCurrentEventJobIntentService;

public final class RefreshInjector {
  public static void injectUseCase(RefreshCurrentEventJobIntentService instance, GetCurrentEventUseCase getCurrentEventUseCase) {
    instance.getCurrentEventUseCase = getCurrentEventUseCase;
  }
}
