/*
 * Runs the optional preStep hook, then executes the action on input.
 */
package app.pipeline2

import payments.ui.StepAction

suspend fun PipelineHost.runPipelineStep(action: StepAction, input: StepInput) {
    preStep?.invoke()
    action.execute(input)
}
