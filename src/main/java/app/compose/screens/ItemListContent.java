/*
 * Composes annotated text as a series of layout nodes, one per range in the list, where each range
 * carries a composable that is given the substring between its start and end. renderItems follows
 * the Compose restart-group protocol. It registers a ScreenContentLambda with id 0 so the runtime
 * can run it again with the same arguments.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ItemListContent {
   /**
    * Both halves of the pair are the same empty list instance.
    */
   public static final Pair DEFAULT_CONTENT;

   static {
      List slot = CollectionsKt.emptyList();
      DEFAULT_CONTENT = new Pair(slot, slot);
   }

   public static final void renderItems(AnnotatedString source, List list, Composer $composer, int $changed) {
      ComposerImpl $composer$iv = (ComposerImpl) $composer;
      $composer$iv.startRestartGroup(-1794596951);
      int $dirty;
      // Bits 1-2 of $changed (mask 6) describe source and bits 4-5 (mask 48) describe list. When a
      // pair is zero the composer is asked, and the answer is recorded as 4 or 32 for changed and
      // 2 or 16 for unchanged.
      if (($changed & 6) == 0) {
         $dirty = ($composer$iv.changed(source) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer$iv.changedInstance(list) ? 32 : 16;
      }

      // Mask 19 keeps bit 0 and the unchanged markers of both parameters, so the result equals 18
      // only when both are unchanged and bit 0 is clear. Example: $changed 0 with neither argument
      // changed gives $dirty 18, so the second argument is false.
      if ($composer$iv.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
         // one layout node per range, each showing its slice of the source
         int size = list.size();
         for (int i = 0; i < size; i++) {
            AnnotatedString.Range slotsRef = (AnnotatedString.Range) list.get(i);
            Function3 serializedOnce = (Function3) slotsRef.getItem();
            int slot = slotsRef.getStart();
            int end = slotsRef.getEnd();
            Object remembered = $composer$iv.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = MeasurePolicies.MEASURE_CHILDREN;
               $composer$iv.updateRememberedValue(remembered);
            }

            MeasurePolicy it = (MeasurePolicy) remembered;
            int hashCode = Long.hashCode($composer$iv.compoundKeyHash);
            PersistentCompositionLocalMap node = $composer$iv.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materialize($composer$iv, Modifier.Companion);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer$iv.startReusableNode();
            if ($composer$iv.inserting) {
               $composer$iv.createNode(factory);
            } else {
               $composer$iv.useNode();
            }

            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer$iv, it);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer$iv, node);
            Updater.setCompositeKeyHash($composer$iv, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.init($composer$iv, ComposeUiNode.Companion.getApplyOnAttachBlock());
            Updater.set(ComposeUiNode.Companion.getSetModifier(), $composer$iv, modifier);
            // Example: source "Hello world" with a range from 6 to 11 hands "world" to that
            // range's composable, inside the node just started.
            serializedOnce.invoke(source.subSequence(slot, end).getText(), $composer$iv, 0);
            $composer$iv.endNode();
         }
      } else {
         $composer$iv.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = $composer$iv.endRestartGroup();
      if (scope != null) {
         scope.block = new ScreenContentLambda($changed, 0, source, list);
      }
   }
}
