// Material stand-in: the sheet suspend lambda launched by the expand action: expand (to Expanded)
package androidx.compose.material;
public final class ModalBottomSheetExpandActionLambda extends ModalBottomSheetState.Move { public ModalBottomSheetExpandActionLambda(ModalBottomSheetState s, Object c) { super(s, ModalBottomSheetValue.Expanded); } }
