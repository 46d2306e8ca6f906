// Compose runtime stand-in: a recompose scope under a readable name; updateBlock is its restart block
package runtime;
public class RestartScope extends c1.t0_2 { public functions.Function2 updateBlock; }
