// Material stand-in: the sheet suspend lambda launched by the dismiss action: hide (to Hidden)
package androidx.compose.material;
public final class ModalBottomSheetDismissActionLambda extends ModalBottomSheetState.Move { public ModalBottomSheetDismissActionLambda(ModalBottomSheetState s, Object c) { super(s, ModalBottomSheetValue.Hidden); } }
