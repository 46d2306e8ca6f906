// Compose UI stand-in: Measurable
package androidx.compose.ui.layout;
public interface Measurable { Placeable measure_BRTryo0(long constraints); }
