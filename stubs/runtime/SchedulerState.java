// Compose runtime stand-in: Recomposer.State
package runtime;
public enum SchedulerState { ShutDown, ShuttingDown, Inactive, Idle, PendingWork }
