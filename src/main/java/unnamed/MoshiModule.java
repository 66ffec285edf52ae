/*
 * Exposes the network module's Moshi instance through the factory interface and fails fast on
 * null.
 */
package unnamed;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies NetworkModule.provideMoshi(). Every get call asks the module again.
 */
public final class MoshiModule implements Factory<Moshi> {
  private final NetworkModule module;

  public MoshiModule(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideMoshi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoshiModule create(NetworkModule module) {
    return new MoshiModule(module);
  }
}
