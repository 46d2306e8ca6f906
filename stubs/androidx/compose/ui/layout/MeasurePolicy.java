// Compose UI stand-in: MeasurePolicy
package androidx.compose.ui.layout;
public interface MeasurePolicy { MeasureResult measure_3p2s80s(MeasureScope scope, java.util.List measurables, long constraints); }
