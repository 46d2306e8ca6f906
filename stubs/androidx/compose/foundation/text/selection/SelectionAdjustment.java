// Compose foundation stand-in: SelectionAdjustment (a selection adjustment mode)
package androidx.compose.foundation.text.selection;
public interface SelectionAdjustment {}
