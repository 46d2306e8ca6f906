// Compose runtime stand-in: a recompose scope under a readable name; updateBlock is its restart block
package runtime;

import kotlin.jvm.functions.Function2;
public class RestartScope extends c1.t0_2 { public Function2 updateBlock; }
