/*
 * Dagger factory that asks the network module for its OkHttp certificate pinner on each get() and
 * rejects a null result with NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.CertificatePinner;

/**
 * Supplies NetworkModule.provideCertificatePinner(). Every get call asks the module again.
 */
public final class CertificateModule implements Factory<CertificatePinner> {
  private final NetworkModule module;

  public CertificateModule(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    return Preconditions.checkNotNull(
        module.provideCertificatePinner(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it holds only the module reference.
   */
  public static CertificateModule create(NetworkModule module) {
    return new CertificateModule(module);
  }
}
