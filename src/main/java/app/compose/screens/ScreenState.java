/*
 * Gathers the state of a text-editing screen. It holds an EditProcessor seeded with empty text and
 * a zero selection, and a keyboard controller that it shares with an ActionQueue. It also holds
 * snapshot MutableState flags that Compose readers track, and plain fields such as input, layout,
 * text and listener that are not tracked. Three StateAction objects receive this instance during
 * construction. getStatus, isActive and getResult read snapshot values and cast them, and the two
 * range setters box packed longs into TextRange.
 */
package app.compose.screens;

import androidx.compose.foundation.text.NoOpValueChangeLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;

public final class ScreenState {
   /**
    * The constructor leaves input, layout and text null. They are plain fields, so writes to them
    * trigger no snapshot notification.
    */
   public TextInputSession input;
   public LayoutCoordinates layout;
   public AnnotatedString text;
   public ScreenNavigator navigator;
   public final RecomposeScopeImpl scope;
   public final SoftwareKeyboardController host;
   public final EditProcessor editor;
   public final MutableState activeState;
   public final MutableState sizeState;
   public final MutableState resultState;
   public final MutableState statusState;
   public final MutableState visibleState;
   public final MutableState pendingState;
   public final MutableState pressedState;
   public final MutableState expandedState;
   /**
    * Starts true and, like color, is a plain field outside snapshot state.
    */
   public boolean firstRun;
   public final MutableState enabledState;
   public final ActionQueue actionQueue;
   public final MutableState lockedState;
   public final MutableState highlightedState;
   /**
    * Starts as a NoOpValueChangeLambda, so it is non-null from construction on.
    */
   public Function1 listener;
   public final StateAction changeAction;
   public final StateAction submitAction;
   public final StateAction selectAction;
   public final Paint paint;
   /**
    * Held as a packed Color long, starting at Color.Unspecified.
    */
   public long color;
   public final MutableState rangeState;
   public final MutableState pendingRangeState;

   public ScreenState(ScreenNavigator navigator, RecomposeScopeImpl scope, SoftwareKeyboardController host) {
      super();
      this.navigator = navigator;
      this.scope = scope;
      this.host = host;
      // The editor value and the EditingBuffer are both built from initialText, so they start in
      // agreement.
      EditProcessor editor = new EditProcessor(16, false);
      AnnotatedString initialText = AnnotatedStringKt.emptyAnnotatedString();
      // The editor's selection and both range states start from this same TextRange.Zero, so the
      // three agree until one of them is written.
      long initialRange = TextRange.Zero;
      TextFieldValue value = new TextFieldValue(initialText, initialRange, null);
      editor.mBufferState = value;
      editor.mBuffer = new EditingBuffer(initialText, value.getSelection_d9O1mEE());
      this.editor = editor;
      this.activeState = SnapshotStateKt.mutableStateOf(false);
      this.sizeState = SnapshotStateKt.mutableStateOf(new Dp(0));
      // Starts null, so getResult returns null until a result is stored.
      this.resultState = SnapshotStateKt.mutableStateOf((Object)null);
      this.statusState = SnapshotStateKt.mutableStateOf(Status.None);
      this.visibleState = SnapshotStateKt.mutableStateOf(false);
      this.pendingState = SnapshotStateKt.mutableStateOf(false);
      this.pressedState = SnapshotStateKt.mutableStateOf(false);
      this.expandedState = SnapshotStateKt.mutableStateOf(false);
      this.firstRun = true;
      // The only boolean flag here that starts true.
      this.enabledState = SnapshotStateKt.mutableStateOf(true);
      // The queue gets the same keyboard controller that was passed in as host.
      this.actionQueue = new ActionQueue(host);
      this.lockedState = SnapshotStateKt.mutableStateOf(false);
      this.highlightedState = SnapshotStateKt.mutableStateOf(false);
      this.listener = new NoOpValueChangeLambda(2);
      // The three actions receive this before paint, color and the range states are assigned.
      this.changeAction = new StateAction(this, 2);
      this.submitAction = new StateAction(this, 3);
      this.selectAction = new StateAction(this, 4);
      this.paint = AndroidPaint_androidKt.Paint();
      this.color = Color.Unspecified;
      this.rangeState = SnapshotStateKt.mutableStateOf(new TextRange(initialRange));
      this.pendingRangeState = SnapshotStateKt.mutableStateOf(new TextRange(initialRange));
   }

   public final Status getStatus() {
      return (Status) this.statusState.getValue();
   }

   public final boolean isActive() {
      // The cast unboxes the stored Boolean, so a null stored in activeState would throw
      // NullPointerException here.
      return (Boolean) this.activeState.getValue();
   }

   // Returns the stored layout only while isAttached() reports it usable.
   public final LayoutCoordinates getLayout() {
      LayoutCoordinates layout = this.layout;
      if (layout != null && layout.isAttached()) {
         return layout;
      }
      return null;
   }

   public final LayoutResult getResult() {
      return (LayoutResult) this.resultState.getValue();
   }

   /**
    * Wraps the packed long in a new TextRange on every call before storing it.
    */
   public final void setPendingRange(long v) {
      TextRange range = new TextRange(v);
      this.pendingRangeState.setValue(range);
   }

   public final void setRange(long v) {
      // Same boxing as setPendingRange, but it writes rangeState.
      TextRange range = new TextRange(v);
      this.rangeState.setValue(range);
   }
}
