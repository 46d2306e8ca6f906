/*
 * Supplies a StripeNetworkClient to the dependency graph. Each get() call pulls a Logger and a
 * CoroutineContext from the two stored providers, then hands them with the stored module to the
 * static provideStripeNetworkClient. That method delegates to the module's own
 * provideStripeNetworkClient and passes the result through Preconditions.checkNotNullFromProvides
 * before returning it.
 */
package com.stripe.android.core.injection;

import com.stripe.android.core.Logger;
import com.stripe.android.core.networking.StripeNetworkClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlin.coroutines.CoroutineContext;

public final class StripeNetworkClientModule_ProvideStripeNetworkClientFactory implements Provider {
  private final StripeNetworkClientModule module;

  private final Provider loggerProvider;

  private final Provider workContextProvider;

  /**
   * Private, so create is the only way to obtain an instance.
   */
  private StripeNetworkClientModule_ProvideStripeNetworkClientFactory(StripeNetworkClientModule module,
      Provider loggerProvider, Provider workContextProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.workContextProvider = workContextProvider;
  }

  @Override
  public StripeNetworkClient get() {
    // The providers are raw, so their results are cast here; a provider yielding another type
    // fails with ClassCastException on this call.
    return provideStripeNetworkClient(module, (Logger) loggerProvider.get(), (CoroutineContext) workContextProvider.get());
  }

  public static StripeNetworkClientModule_ProvideStripeNetworkClientFactory create(
      StripeNetworkClientModule module, Provider loggerProvider,
      Provider workContextProvider) {
    return new StripeNetworkClientModule_ProvideStripeNetworkClientFactory(module, loggerProvider, workContextProvider);
  }

  /**
   * Static so callers holding the three values can get a checked client without building a
   * factory.
   */
  public static StripeNetworkClient provideStripeNetworkClient(
      StripeNetworkClientModule instance, Logger logger, CoroutineContext workContext) {
    StripeNetworkClient client = instance.provideStripeNetworkClient(logger, workContext);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
