// Compose UI stand-in: MeasurePolicy
package O1;
public interface c0_2 { d0_2 measure_3p2s80s(e0_2 scope, java.util.List measurables, long constraints); }
