/*
 * Nested variable scopes for a term evaluator. Each environment owns its own variable and constant
 * maps and points to an optional parent; reads and plain assignments walk up that chain.
 * Evaluation is handed to the shared Evaluator with this environment as context, and createChild
 * makes a nested scope that uses the same evaluator.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class ScopeEnvironment {
   public final ScopeEnvironment parent;
   public final Evaluator evaluator;
   public final HashMap variables = new HashMap<>();
   public final HashMap constants = new HashMap<>();

   public ScopeEnvironment(ScopeEnvironment parent, Evaluator evaluator) {
      this.parent = parent;
      this.evaluator = evaluator;
   }

   public final Term evaluate(Term term) {
      return this.evaluator.evaluate(this, term);
   }

   public final Term evaluateAll(TermList terms) {
      // An empty list returns Term.EMPTY. Otherwise the last result is returned, or the first
      // BreakSignal, which stops the loop so the caller sees it.
      Term result = Term.EMPTY;
      Iterator iterator = terms.indices();
      while (iterator.hasNext()) {
         int index = (Integer) iterator.next();
         result = this.evaluator.evaluate(this, terms.termAt(index));
         if (result instanceof BreakSignal) {
            break;
         }
      }
      return result;
   }

   public final ScopeEnvironment createChild() {
      return new ScopeEnvironment(this, this.evaluator);
   }

   public final boolean isDefined(String name) {
      if (this.variables.containsKey(name)) {
         return true;
      }
      ScopeEnvironment parent = this.parent;
      if (parent != null) {
         return parent.isDefined(name);
      }
      return false;
   }

   public final void assign(String name, Term value) {
      HashMap variables = this.variables;
      // When this scope does not define the name, the nearest ancestor that does is updated; only
      // a name undefined everywhere creates a local. For example, assigning x in a child whose
      // parent holds x changes the parent's x.
      if (!variables.containsKey(name)) {
         ScopeEnvironment parent = this.parent;
         if (parent != null && parent.isDefined(name)) {
            parent.assign(name, value);
            return;
         }
      }
      if (this.constants.containsKey(name)) {
         return;
      }
      if (value == null) {
         variables.remove(name);
         return;
      }
      variables.put(name, value);
   }

   /**
    * Unlike assign, declare always works on this scope, so it can shadow a parent's variable.
    */
   public final void declare(String name, Term value) {
      if (this.constants.containsKey(name)) {
         return;
      }
      HashMap variables = this.variables;
      if (value == null) {
         variables.remove(name);
         return;
      }
      variables.put(name, value);
   }

   public final Term lookup(String name) {
      HashMap variables = this.variables;
      if (variables.containsKey(name)) {
         return (Term) variables.get(name);
      }
      ScopeEnvironment parent = this.parent;
      if (parent != null) {
         return parent.lookup(name);
      }
      // Null values are removed rather than stored, so a found key never maps to null. An unknown
      // name is reported through Checks.error, and null is returned only if that call comes back.
      Checks.error(HashCombiner.format(name, " is not defined"));
      return null;
   }
}
