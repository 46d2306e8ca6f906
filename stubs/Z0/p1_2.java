// Material stand-in: ModalBottomSheetValue
package Z0;
public enum p1_2 { Hidden, Expanded, HalfExpanded }
