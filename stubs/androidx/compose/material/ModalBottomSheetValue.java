// Material stand-in: ModalBottomSheetValue
package androidx.compose.material;
public enum ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }
