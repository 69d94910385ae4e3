/*
 * Provides a script builtin named "internal.eventLogger" that records an event into an EventLog.
 * The call evaluates its three argument terms in order: name, timestamp and parameters. It
 * converts each parameter value with the definition the log's config holds for that key, appends
 * the resulting LoggedEvent to the log's event list, and returns Term.UNDEFINED to the script.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventLoggerFunction extends BuiltinFunction {
    public final EventLog eventLogger;

    public EventLoggerFunction(EventLog eventLog) {
        super("internal.eventLogger");
        this.eventLogger = eventLog;
    }

    @Override
    public final Term call(ScopeEnvironment scopeEnvironment, List list) {
        OperatorLookup.checkArgCount(this.name, 3, list);
        Term term = (Term) list.get(0);
        String eventName = scopeEnvironment.evaluator.evaluate(scopeEnvironment, term).getString();
        Term timestampTerm = (Term) list.get(1);
        Evaluator evaluator = scopeEnvironment.evaluator;
        long asNumber = (long) OperatorLookup.asNumber(evaluator.evaluate(scopeEnvironment, timestampTerm).getNumber());
        Term paramsTerm = evaluator.evaluate(scopeEnvironment, (Term) list.get(2));
        // A parameters term that is not a MapTerm is treated as an empty map, so the event is
        // still logged with no parameters.
        Map asMap = paramsTerm instanceof MapTerm ? OperatorLookup.asMap((MapTerm) paramsTerm) : new HashMap();
        EventLog eventLog = this.eventLogger;
        eventLog.getClass();
        HashMap hashMap = new HashMap();
        for (String str : (Set<String>) asMap.keySet()) {
            HashMap parameters = eventLog.config.parameters;
            // Keys missing from the config's parameter table are still kept, converted with a null
            // definition.
            hashMap.put(str, LoggedEvent.convertValue(parameters.containsKey(str) ? parameters.get(str) : null, asMap.get(str), str));
        }
        eventLog.events.add(new LoggedEvent(eventName, asNumber, hashMap));
        return Term.UNDEFINED;
    }
}
