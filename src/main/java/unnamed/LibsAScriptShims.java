/*
 * Defines the values a small script interpreter passes around: strings, booleans, numbers and
 * maps, each with its own text, number and truth conversions, plus function values that can be
 * called. A call on a function value goes from apply to invokeRequire, and BuiltinFunction carries
 * it on through execute to call, so a subclass can override any one of these steps to supply the
 * result. A step left unoverridden yields Term.UNDEFINED. OperatorLookup and MessageFormatter
 * check operator argument counts and turn plain Java values, including nested maps, into terms.
 * The remaining holders keep remote-config values, loadable functions and logged events.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Names of the measurement script interpreter (ScopeEnvironment/Term) that the copies RemoteConfigProxy,
// GetValueFunction, ModuleRequireFunction, EventLoggerFunction and LogicalFunctions use and no file held.

/** A callable value; apply is the one entry, reached through the names the copies override. */
class NamedFunction implements Term {
    public final String name;
    /**
     * Raw map keyed by member name; no method here reads or writes it, so callers fill and query
     * it directly.
     */
    public final HashMap functions = new HashMap();

    NamedFunction(String name) {
        this.name = name;
    }

    /**
     * The only entry for a call: it hands straight to invokeRequire, so if neither step is
     * overridden the call yields Term.UNDEFINED.
     */
    public Term apply(ScopeEnvironment scope, List arguments) {
        return invokeRequire(scope, arguments);
    }

    public Term invokeRequire(ScopeEnvironment scope, List arguments) {
        return Term.UNDEFINED;
    }

    @Override
    public String getString() {
        // The text mimics a native JavaScript function. For example, the name "require" gives
        // "function require() { [native code] }".
        return "function " + name + "() { [native code] }";
    }

    @Override
    public boolean toBoolean() {
        // Every function value is truthy, whatever its name.
        return true;
    }
}

class BuiltinFunction extends NamedFunction {
    BuiltinFunction(String name) {
        super(name);
    }

    @Override
    public Term invokeRequire(ScopeEnvironment scope, List arguments) {
        // Continues the chain apply, invokeRequire, execute, call; a subclass overrides whichever
        // level it needs, and the base call returns Term.UNDEFINED.
        return execute(scope, arguments);
    }

    public Term execute(ScopeEnvironment scope, List arguments) {
        return call(scope, arguments);
    }

    public Term call(ScopeEnvironment scope, List arguments) {
        return Term.UNDEFINED;
    }
}

/** An object value whose members are the functions put into `functions`. */
class ScriptObject extends NamedFunction {
    ScriptObject(String name) {
        super(name);
    }
}

final class StringTerm implements Term {
    final String value;

    StringTerm(String value) {
        this.value = value;
    }

    @Override
    public String getString() {
        return value;
    }

    @Override
    public Double getNumber() {
        // Empty text converts to 0 rather than NaN; other text goes through Double.valueOf, so
        // "12.5" gives 12.5 and "abc" gives NaN instead of throwing.
        if (value.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public boolean toBoolean() {
        // Only the empty string is false, so "false" and "0" are both true.
        return !value.isEmpty();
    }
}

final class BooleanTerm implements Term {
    final boolean value;

    BooleanTerm(boolean value) {
        this.value = value;
    }

    @Override
    public String getString() {
        return Boolean.toString(value);
    }

    @Override
    public Double getNumber() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public boolean toBoolean() {
        return value;
    }
}

final class NumberTerm implements Term {
    final double value;

    NumberTerm(double value) {
        this.value = value;
    }

    @Override
    public String getString() {
        // Whole finite numbers within long range print without a decimal point: 3.0 gives "3", 3.5
        // gives "3.5", 1e20 gives "1.0E20", and NaN fails the rint equality and gives "NaN".
        return value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < Long.MAX_VALUE ? Long.toString((long) value) : Double.toString(value);
    }

    @Override
    public Double getNumber() {
        return value;
    }

    @Override
    public boolean toBoolean() {
        // NaN and both zeros are false; every other value, including the infinities, is true.
        return value != 0 && !Double.isNaN(value);
    }
}

final class MapTerm implements Term {
    final Map values = new HashMap();

    @Override
    public String getString() {
        // Every map gives the same fixed text, whatever its entries.
        return "[object Object]";
    }

    @Override
    public boolean toBoolean() {
        return true;
    }
}

enum Operator {
    AND, NOT, OR
}

final class OperatorLookup {
    static Operator lookup(String name) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any name other than
        // AND, NOT or OR.
        return Operator.valueOf(name);
    }

    static void checkArgCount(String name, int count, List arguments) {
        // For example, checkArgCount("AND", 2, [x]) throws "AND operation requires 2 parameters
        // found 1".
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, arguments.size()));
        }
    }

    /** ToInteger: NaN gives 0, infinities and 0 stay, others are truncated toward zero. */
    static double asNumber(Double value) {
        // Unboxing throws NullPointerException on a null value. Worked: 2.7 gives 2.0, -2.7 gives
        // -2.0 through ceil, and -0.0 equals 0.0, so it is returned unchanged.
        double d = value;
        if (Double.isNaN(d)) {
            return 0.0;
        }
        if (Double.isInfinite(d) || d == 0.0) {
            return d;
        }
        return d > 0 ? Math.floor(d) : Math.ceil(d);
    }

    /** A Java value as a Term: null undefined, strings, booleans, numbers and maps. */
    static Term toTerm(Object value) {
        // Nested maps recurse into nested MapTerms. Keys become text through String.valueOf, so
        // keys 1 and "1" collide and the later entry wins. Unlisted types fall back to their
        // toString text.
        if (value == null) {
            return Term.UNDEFINED;
        }
        if (value instanceof String) {
            return new StringTerm((String) value);
        }
        if (value instanceof Boolean) {
            return new BooleanTerm((Boolean) value);
        }
        // Covers Integer, Long, BigDecimal and the rest through doubleValue, so a long above 2^53
        // can lose precision.
        if (value instanceof Number) {
            return new NumberTerm(((Number) value).doubleValue());
        }
        if (value instanceof Map) {
            MapTerm term = new MapTerm();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                term.values.put(String.valueOf(e.getKey()), toTerm(e.getValue()));
            }
            return term;
        }
        return new StringTerm(value.toString());
    }

    static Map asMap(MapTerm term) {
        // Returns a shallow copy, so putting into the result leaves the term alone; the values
        // stay Terms and are not converted back.
        return new HashMap(term.values);
    }
}

final class MessageFormatter {
    static Object requireArgs(Operator operator, int count, List arguments, int index) {
        // The count is checked before get, so a wrong argument count fails with the operation's
        // message; index must be below count.
        OperatorLookup.checkArgCount(operator.name(), count, arguments);
        return arguments.get(index);
    }
}

/** Evaluates the operators it lists; evaluate is reached with their names. */
abstract class FunctionRegistry {
    public final List operators = new ArrayList();

    public abstract Term evaluate(String name, ScopeEnvironment scope, ArrayList arguments);

    final void unsupported(String name) {
        // For example, the name "XOR" gives "Command not supported: XOR". This always throws, so
        // an evaluate implementation can call it for a name it does not handle.
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}

interface RemoteConfigSource {
}

/** The remote-config values of one namespace: owner.valuesByName holds a map per name. */
final class ValueSourceRef implements RemoteConfigSource {
    /**
     * Keeps a reference to the owner and the name rather than the values, so lookups see later
     * changes to owner.valuesByName.
     */
    final RemoteConfigValues owner;
    final String name;

    ValueSourceRef(RemoteConfigValues owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}

final class RemoteConfigValues {
    final Map valuesByName = new HashMap();
}

/** The functions `require` can load, by name. */
final class ApiRegistry {
    final HashMap factories = new HashMap();
}

final class EventLogConfig {
    final HashMap parameters = new HashMap();
}

/** The events logged by a script run. */
final class EventLog {
    final EventLogConfig config = new EventLogConfig();
    final List events = new ArrayList();
}

final class LoggedEvent {
    final String name;
    final long timestamp;
    final Map parameters;

    LoggedEvent(String name, long timestamp, Map parameters) {
        this.name = name;
        this.timestamp = timestamp;
        this.parameters = parameters;
    }

    /** A configured parameter keeps its current value when the new value is null. */
    static Object convertValue(Object current, Object value, String key) {
        // Worked: convertValue(5, null, k) gives 5, and convertValue(5, 7, k) gives 7.
        return value == null ? current : value;
    }
}
