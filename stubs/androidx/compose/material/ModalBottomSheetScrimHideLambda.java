// Material stand-in: the sheet suspend lambda launched by the scrim's dismiss: hide (to Hidden)
package androidx.compose.material;
public final class ModalBottomSheetScrimHideLambda extends ModalBottomSheetState.Move { public ModalBottomSheetScrimHideLambda(ModalBottomSheetState s, Object c) { super(s, ModalBottomSheetValue.Hidden); } }
