package app.compose.screens;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public abstract class ItemListContent {
   public static final Pair DEFAULT_CONTENT;

   static {
      List slot = CollectionsKt.emptyList();
      DEFAULT_CONTENT = new Pair(slot, slot);
   }

   public static final void renderItems(b2.g_2 source, List list, Composer $composer, int $changed) {
      c1.r_2 $composer$iv = (c1.r_2) $composer;
      $composer$iv.Y(-1794596951);
      int $dirty;
      // When the caller's bits for source (mask 6) are clear, the composer decides: 4 means source
      // changed and 2 means it is the same.
      if (($changed & 6) == 0) {
         $dirty = ($composer$iv.f(source) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // The same applies to list under mask 48: 32 means changed and 16 means the same.
      if (($changed & 48) == 0) {
         $dirty |= $composer$iv.h(list) ? 32 : 16;
      }

      // 18 equals "source same" (2) plus "list same" (16). Only that combination, with bit 0
      // clear, lets composition skip to R().
      if ($composer$iv.O($dirty & 1, ($dirty & 19) != 18)) {
         // one layout node per range, each showing its slice of the source
         int size = list.size();
         for (int i = 0; i < size; i++) {
            b2.e_2 slotsRef = (b2.e_2) list.get(i);
            Function3 serializedOnce = (Function3) slotsRef.a;
            int slot = slotsRef.b;
            int end = slotsRef.c;
            // The measure policy is stored on the first composition and reused from the slot
            // afterwards.
            Object remembered = $composer$iv.L();
            if (remembered == c1.l_2.a) {
               remembered = MeasurePolicies.MEASURE_CHILDREN;
               $composer$iv.h0(remembered);
            }

            O1.c0_2 it = (O1.c0_2) remembered;
            int hashCode = Long.hashCode($composer$iv.T);
            c1.o0_2 node = $composer$iv.l();
            q1.q_2 modifier = q1.a_2.c($composer$iv, q1.n.a);
            Q1.f_2 factory = Q1.g_2.b;
            $composer$iv.a0();
            // S selects between creating a new node through the factory and reusing the existing
            // one.
            if ($composer$iv.S) {
               $composer$iv.k(factory);
            } else {
               $composer$iv.k0();
            }

            c1.s_2.C(Q1.g_2.f, $composer$iv, it);
            c1.s_2.C(Q1.g_2.e, $composer$iv, node);
            c1.s_2.t($composer$iv, hashCode, Q1.g_2.g);
            c1.s_2.y($composer$iv, Q1.g_2.h);
            c1.s_2.C(Q1.g_2.d, $composer$iv, modifier);
            serializedOnce.invoke(source.subSequence(slot, end).K, $composer$iv, 0);
            $composer$iv.p(true);
         }
      } else {
         $composer$iv.R();
      }

      // Registers a restart with the original $changed rather than $dirty, using id 0, which
      // routes to case 0 in ScreenContentLambda.
      c1.t0_2 scope = $composer$iv.r();
      if (scope != null) {
         scope.d = new ScreenContentLambda($changed, 0, source, list);
      }
   }
}
