/*
 * One-argument callback with two behaviours chosen by kind. Kind 0 copies a ScheduleSpec, putting
 * in valuePairs and the first pre-selected LanguageItem taken from lazyPairs. Any other kind
 * treats both lists as pairs of a q18 child and its position and places every child into the given
 * placement scope.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import unnamed.ui2s11.Ui2S11Shims;

public final class ResultMapper2 implements Function1 {
    public final List valuePairs;
    public final List lazyPairs;
    public final int kind;

    public ResultMapper2(final int kind, final List valuePairs, final List lazyPairs) {
        this.kind = kind;
        this.valuePairs = valuePairs;
        this.lazyPairs = lazyPairs;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final List lazyPairs = this.lazyPairs;
        switch (kind) {
            default: {
                // Children from valuePairs are placed at the fixed v15 offsets stored with them; a
                // null list places nothing.
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
                final List valuePairs = this.valuePairs;
                if (valuePairs != null) {
                    for (int size = valuePairs.size(), i = 0; i < size; ++i) {
                        final Pair pair = (Pair)valuePairs.get(i);
                        Ui2S11Shims.place(placementScope, (Placeable)pair.getFirst(), Ui2S11Shims.intOffsetBits(pair.getSecond()));
                    }
                }
                if (lazyPairs != null) {
                    for (int size2 = lazyPairs.size(), j = 0; j < size2; ++j) {
                        final Pair pair2 = (Pair)lazyPairs.get(j);
                        final Placeable child = (Placeable)pair2.getFirst();
                        final Function0 function0 = (Function0)pair2.getSecond();
                        long offset;
                        // The function runs at placement time, so the offset reflects state at
                        // that moment; a null function places the child at offset 0.
                        if (function0 != null) {
                            offset = Ui2S11Shims.intOffsetBits(function0.invoke());
                        }
                        else {
                            IntOffset.Companion.getClass();
                            offset = 0L;
                        }
                        Ui2S11Shims.place(placementScope, child, offset);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final ProfileState scheduleSpec = (ProfileState)o;
                // lazyPairs must be non-null for kind 0, because iterator is called on it without
                // a check.
                final Iterator iterator = lazyPairs.iterator();
                Object next;
                // next is reset to null on every pass, so an exhausted list leaves it null:
                // [A(false), B(true), C(true)] yields B, and an empty list or one with no
                // pre-selected item yields null.
                do {
                    next = null;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    next = iterator.next();
                }
                while (!((LanguageItem)next).isPreSelected());
                // The found item, which may be null, goes into the copy together with valuePairs.
                return Ui2S11Shims.withLanguages(scheduleSpec, this.valuePairs, (LanguageItem)next);
            }
        }
    }
}
