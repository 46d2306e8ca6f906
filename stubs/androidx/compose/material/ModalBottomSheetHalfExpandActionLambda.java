// Material stand-in: the sheet suspend lambda launched by the collapse action: halfExpand (to HalfExpanded)
package androidx.compose.material;
public final class ModalBottomSheetHalfExpandActionLambda extends ModalBottomSheetState.Move { public ModalBottomSheetHalfExpandActionLambda(ModalBottomSheetState s, Object c) { super(s, ModalBottomSheetValue.HalfExpanded); } }
