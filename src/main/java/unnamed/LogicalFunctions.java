/*
 * Evaluates the logical operators AND, NOT and OR over unevaluated argument terms, evaluating each
 * one through the scope's evaluator. The constructor registers the three operators, and evaluate
 * dispatches on the operator looked up from the name.
 */
package unnamed;

import java.util.ArrayList;

public final class LogicalFunctions extends FunctionRegistry
{
	public LogicalFunctions ()
	{
		operators.add (Operator.AND);
		operators.add (Operator.NOT);
		operators.add (Operator.OR);
	}

	@Override
	public final Term evaluate (String f, ScopeEnvironment scope, ArrayList t)
	{
		switch (OperatorLookup.lookup (f))
		{
			case AND:
			{
				Term t0 = (Term) MessageFormatter.requireArgs (Operator.AND,
								     2, t, 0);

				Term t1 = scope.evaluator.evaluate (scope, t0);

				// Short-circuit: the second operand is only evaluated if the first is true
				if (t1.toBoolean ())
				{
					Term t2 = (Term) t.get (1);
					t1 = scope.evaluator.evaluate (scope, t2);
				}

				// If the first operand is false, its evaluated term comes back unchanged, so AND
				// yields an operand rather than a new BooleanTerm.
				return t1;
			}

			case NOT:
			{
				Term t0 = (Term) MessageFormatter.requireArgs (Operator.NOT,
								     1, t, 0);

				Term t1 = scope.evaluator.evaluate (scope, t0);

				// Only NOT builds a fresh BooleanTerm.
				return new BooleanTerm (!t1.toBoolean ());
			}

			case OR:
			{
				Term t0 = (Term) MessageFormatter.requireArgs (Operator.OR,
								     2, t, 0);

				Term t1 = scope.evaluator.evaluate (scope, t0);

				// Short-circuit: the second operand is only evaluated if the first is false
				if (!t1.toBoolean ())
				{
					Term t2 = (Term)
							  t.get (1);

					t1 = scope
					     .evaluator.evaluate (scope, t2);
				}

				return t1;
			}

			default:
			{
				unsupported (f);
				// throw null ends this path, so the compiler needs no return value; if reached, it
				// raises a NullPointerException.
				throw null;
			}
		}
	}
}
