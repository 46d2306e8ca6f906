/*
 * Checks the Dagger-generated factory for the module's network client. Every get() takes a new
 * logger and work context from the providers and passes them to the module, and a null from the
 * module makes get() throw with the standard non-nullable message.
 */
package com.stripe.android.core.injection

import com.stripe.android.core.Logger
import com.stripe.android.core.networking.StripeNetworkClient
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class StripeNetworkClientModule_ProvideStripeNetworkClientFactoryTest {
    /**
     * Each provider call appends the value it creates, so index 1 holds what the second get()
     * received.
     */
    private val loggers = ArrayList<Logger>()
    private val contexts = ArrayList<CoroutineContext>()
    private val loggerProvider = Provider<Any> { object : Logger {}.also { loggers.add(it) } }
    private val contextProvider = Provider<Any> { Job().also { contexts.add(it) } }

    @Test
    fun eachGetAsksTheModuleWithFreshDependencies() {
        val factory = StripeNetworkClientModule_ProvideStripeNetworkClientFactory.create(
            StripeNetworkClientModule(), loggerProvider, contextProvider
        )
        val first = factory.get()
        val second = factory.get()
        // Distinct clients show that the module is called again on each get() and that no result
        // is cached.
        assertNotSame(first, second)
        assertSame(loggers[1], second!!.logger)
        assertSame(contexts[1], second!!.workContext)
    }

    @Test
    fun aNullClientFailsTheCheck() {
        val module = object : StripeNetworkClientModule() {
            // Overriding the module to return null exercises the factory's null check on a method
            // not marked nullable.
            override fun provideStripeNetworkClient(logger: Logger, workContext: CoroutineContext): StripeNetworkClient? = null
        }
        val factory = StripeNetworkClientModule_ProvideStripeNetworkClientFactory.create(module, loggerProvider, contextProvider)
        val error = assertThrows(NullPointerException::class.java) { factory.get() }
        assertEquals("Cannot return null from a non-@Nullable @Provides method", error.message)
    }
}
