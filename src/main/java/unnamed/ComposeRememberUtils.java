/*
 * Helpers that keep effect objects in the Compose slot table, keyed on one or more values. Each
 * compares its keys with Composer.changed and reads the remembered slot. It builds a new
 * ActionEffect or CoroutineEffect only when a key changed or the slot still holds
 * ComposerDefaults.EMPTY; otherwise it returns with the stored one untouched. The coroutine
 * variants capture the composer's apply coroutine context at call time. Because changed and
 * rememberedValue read slots in sequence, callers must invoke these helpers in the same order on
 * every recomposition. The class also offers a shared DisposableEffectScope, a side-effect
 * recorder and a factory for a composition coroutine scope.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class ComposeRememberUtils {
  /**
   * One DisposableEffectScope created when the class loads and shared by every reader of this
   * field.
   */
  public static final DisposableEffectScope noOpHolder = new DisposableEffectScope();

  public static final void rememberActionEffect(Object obj, Object obj2,
                                                Function1 function1, Composer composer) {
      ComposableFlag flag = ComposableSingletons2.INSTANCE;
      Composer composerImpl = (Composer) composer;
      // The non-short-circuit | calls changed for both keys every time, so the sequence of slot
      // reads stays fixed even when the first key already differs.
      boolean changed = composerImpl.changed(obj) | composerImpl.changed(obj2);
      Object rememberedValue = composerImpl.rememberedValue();
      // reuse the remembered effect unless a key changed or nothing was stored yet
      if (!changed) {
          Composer2.Companion.getClass();
          if (rememberedValue != ComposerDefaults.EMPTY) {
              ActionEffect actionEffect = (ActionEffect) rememberedValue;
              return;
          }
      }
      // Replaces the slot value. For example, if obj goes from 1 to 2, changed is true and a new
      // effect wrapping function1 is stored.
      rememberedValue = new ActionEffect(function1);
      composerImpl.updateRememberedValue(rememberedValue);
      ActionEffect actionEffect = (ActionEffect) rememberedValue;
  }

  /**
   * Single-key form of rememberActionEffect, with the same reuse rule.
   */
  public static final void rememberActionEffectSingle(Object obj, Function1 function1, Composer composer) {
      ComposableFlag flag = ComposableSingletons2.INSTANCE;
      Composer composerImpl = (Composer) composer;
      boolean changed = composerImpl.changed(obj);
      Object rememberedValue = composerImpl.rememberedValue();
      if (!changed) {
          Composer2.Companion.getClass();
          if (rememberedValue != ComposerDefaults.EMPTY) {
              ActionEffect actionEffect = (ActionEffect) rememberedValue;
              return;
          }
      }
      rememberedValue = new ActionEffect(function1);
      composerImpl.updateRememberedValue(rememberedValue);
      ActionEffect actionEffect = (ActionEffect) rememberedValue;
  }

  public static final void rememberActionEffectArray(Object[] objArr, Function1 function1, Composer composer) {
      ComposableFlag flag = ComposableSingletons2.INSTANCE;
      // Every element of a copy of the array is compared. A null array throws on length, and an
      // empty array leaves changed false, so the effect is built only when the slot is still
      // EMPTY.
      Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
      boolean changed = false;
      for (Object obj : copyOf) {
          changed |= ((Composer) composer).changed(obj);
      }
      Composer composerImpl = (Composer) composer;
      Object rememberedValue = composerImpl.rememberedValue();
      if (!changed) {
          Composer2.Companion.getClass();
          if (rememberedValue != ComposerDefaults.EMPTY) {
              ComposableFlag endFlag = ComposableSingletons2.INSTANCE;
              return;
          }
      }
      // Unlike the fixed-arity forms, the new effect is stored without being kept in a local.
      composerImpl.updateRememberedValue(new ActionEffect(function1));
      ComposableFlag endFlag = ComposableSingletons2.INSTANCE;
  }

  public static final void rememberCoroutineEffect(Composer composer, Object obj, Function2 function2) {
      ComposableFlag flag = ComposableSingletons2.INSTANCE;
      // The context is read before the key checks, so a newly built CoroutineEffect is bound to
      // the apply context of this composition.
      CoroutineContext coroutineContext = ((Composer) composer).getApplyCoroutineContext();
      Composer composerImpl = (Composer) composer;
      boolean changed = composerImpl.changed(obj);
      Object rememberedValue = composerImpl.rememberedValue();
      if (!changed) {
          Composer2.Companion.getClass();
          if (rememberedValue != ComposerDefaults.EMPTY) {
              CoroutineEffect coroutineEffect = (CoroutineEffect) rememberedValue;
              return;
          }
      }
      rememberedValue = new CoroutineEffect(coroutineContext, function2);
      composerImpl.updateRememberedValue(rememberedValue);
      CoroutineEffect coroutineEffect = (CoroutineEffect) rememberedValue;
  }

  /**
   * Three-key form. All three changed calls run even when the first already reports a change.
   */
  public static final void rememberCoroutineEffectTriple(Object obj, Object obj2, Object obj3,
                                                         Function2 function2, Composer composer) {
      ComposableFlag flag = ComposableSingletons2.INSTANCE;
      CoroutineContext coroutineContext = ((Composer) composer).getApplyCoroutineContext();
      Composer composerImpl = (Composer) composer;
      boolean changed = composerImpl.changed(obj) | composerImpl.changed(obj2) | composerImpl.changed(obj3);
      Object rememberedValue = composerImpl.rememberedValue();
      if (!changed) {
          Composer2.Companion.getClass();
          if (rememberedValue != ComposerDefaults.EMPTY) {
              CoroutineEffect coroutineEffect = (CoroutineEffect) rememberedValue;
              return;
          }
      }
      rememberedValue = new CoroutineEffect(coroutineContext, function2);
      composerImpl.updateRememberedValue(rememberedValue);
      CoroutineEffect coroutineEffect = (CoroutineEffect) rememberedValue;
  }

  /**
   * Two-key form of the coroutine helper, with the same rule as the single and triple forms.
   */
  public static final void rememberCoroutineEffectPair(Object obj, Object obj2,
                                                       Function2 function2, Composer composer) {
      ComposableFlag flag = ComposableSingletons2.INSTANCE;
      CoroutineContext coroutineContext = ((Composer) composer).getApplyCoroutineContext();
      Composer composerImpl = (Composer) composer;
      boolean changed = composerImpl.changed(obj) | composerImpl.changed(obj2);
      Object rememberedValue = composerImpl.rememberedValue();
      if (!changed) {
          Composer2.Companion.getClass();
          if (rememberedValue != ComposerDefaults.EMPTY) {
              CoroutineEffect coroutineEffect = (CoroutineEffect) rememberedValue;
              return;
          }
      }
      rememberedValue = new CoroutineEffect(coroutineContext, function2);
      composerImpl.updateRememberedValue(rememberedValue);
      CoroutineEffect coroutineEffect = (CoroutineEffect) rememberedValue;
  }

  public static final void rememberCoroutineEffectArray(Object[] objArr, Function2 function2, Composer composer) {
      ComposableFlag flag = ComposableSingletons2.INSTANCE;
      CoroutineContext coroutineContext = ((Composer) composer).getApplyCoroutineContext();
      // Same array handling as the action array form: a null array throws, and an empty one
      // creates the effect only when the slot is EMPTY.
      Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
      boolean changed = false;
      for (Object obj : copyOf) {
          changed |= ((Composer) composer).changed(obj);
      }
      Composer composerImpl = (Composer) composer;
      Object rememberedValue = composerImpl.rememberedValue();
      if (!changed) {
          Composer2.Companion.getClass();
          if (rememberedValue != ComposerDefaults.EMPTY) {
              ComposableFlag endFlag = ComposableSingletons2.INSTANCE;
              return;
          }
      }
      composerImpl.updateRememberedValue(new CoroutineEffect(coroutineContext, function2));
      ComposableFlag endFlag = ComposableSingletons2.INSTANCE;
  }

  /**
   * Keeps no key or remembered slot. The function goes straight to recordSideEffect on each call.
   */
  public static final void rememberSideEffectOnce(Function0 function0, Composer composer) {
      ComposableFlag flag = ComposableSingletons2.INSTANCE;
      composer.recordSideEffect(function0);
  }

  public static final CoroutineScope rememberCoroutineScope(CoroutineContext parentContext, Composer composer) {
      Job.Key key = Job.Key;
      // Throws on a null parentContext before any scope is built. The scope itself comes from
      // EffectsKt.createCompositionCoroutineScope with that parent context.
      parentContext.getClass();
      key.getClass();
      CoroutineContext coroutineContext = ((Composer) composer).getApplyCoroutineContext();
      return EffectsKt.createCompositionCoroutineScope(parentContext, composer);
  }
}
