/*
 * Exercises three coroutine helpers against a shared log. setValueCoroutine publishes an
 * ActionPlan in a StateHolder while the plan runs and clears it afterwards, GuardedOwner runs a
 * StepAction between prepare and cleanup callbacks, and PipelineHost runs an optional pre-step
 * before a step on a StepInput. Each test runs in runBlocking so every suspend call finishes
 * before its assertions.
 */
package app.pipeline2

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import payments.ui.ActionPlan
import payments.ui.StateHolder
import payments.ui.StepAction
import payments.ui.setValueCoroutine

class CoroutineStepsTest {
    private val log = ArrayList<Any>()
    private val failure = IllegalStateException("step failed")

    /**
     * Builds a StepAction that logs the owner it runs for and, when asked, throws the shared
     * failure so that error paths can be checked by identity.
     */
    private fun step(fail: Boolean = false) = object : StepAction {
        override suspend fun execute(owner: Any) {
            log.add(owner)
            if (fail) throw failure
        }
    }

    @Test
    fun setValueShowsTheActionWhileItRuns() = runBlocking {
        val holder = StateHolder()
        lateinit var plan: ActionPlan
        // The plan records the holder's value from inside its own run, so the log shows what was
        // visible while it executed.
        plan = ActionPlan { log.add(holder.state.value!!) }
        setValueCoroutine(holder, plan)
        assertSame(plan, log.single())
        assertNull(holder.state.value)
        val failing = ActionPlan { throw failure }
        // A throwing plan must let the same exception escape and still leave the holder cleared.
        assertSame(failure, runCatching { setValueCoroutine(holder, failing) }.exceptionOrNull())
        assertNull(holder.state.value)
    }

    @Test
    fun guardedStepCleansUpOnSuccessAndFailure() = runBlocking {
        val owner = GuardedOwner({ log.add("prepare") }, { log.add("cleanup") })
        owner.runGuardedStep(step())
        assertEquals(listOf("prepare", owner, "cleanup"), log)
        log.clear()
        // On failure the cleanup callback still runs after the step, and the original exception
        // escapes unchanged.
        assertSame(failure, runCatching { owner.runGuardedStep(step(fail = true)) }.exceptionOrNull())
        assertEquals(listOf("prepare", owner, "cleanup"), log)
    }

    @Test
    fun pipelineStepRunsPreStepWhenSet() = runBlocking {
        val input = StepInput()
        PipelineHost { log.add("pre") }.runPipelineStep(step(), input)
        PipelineHost(null).runPipelineStep(step(), input)
        // Only the host built with a pre-step logs "pre"; both hosts pass the same input object to
        // their step.
        assertEquals(listOf("pre", input, input), log)
    }
}
