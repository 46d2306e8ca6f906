package app.pipeline2

/** Runs prepare before a guarded step and cleanup after it; either may be absent. */
class GuardedOwner(@JvmField val prepare: (() -> Unit)?, @JvmField val cleanup: (() -> Unit)?)

/** Runs preStep, when set, before each pipeline step. */
class PipelineHost(@JvmField val preStep: (() -> Unit)?)

/** The input a pipeline step is run for. */
class StepInput
