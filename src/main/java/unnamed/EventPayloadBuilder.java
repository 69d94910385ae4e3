/*
 * Collects event properties and turns them into the JSON body of a tracked event. putProperty
 * stores each non-null value under a non-blank name. buildPayload then sorts each value by type.
 * Date values become epoch-millisecond objects, GeoLocation and Location values become
 * "latitude,longitude" strings, and the other accepted types go into an AttributeStore, with JSON
 * values compacted first. These groups are written as text into EVENT_ATTRS and EVENT_ATTRS_CUST,
 * next to event times and the N_I_E and IS_PORTFOLIO flags taken from includeAll and type. A
 * failure on one value is logged and only that value is skipped.
 */
package unnamed;

import android.location.Location;

import com.moengage.core.model.GeoLocation;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventPayloadBuilder {
    /**
     * Keeps names in insertion order. A repeated name replaces its value but keeps the position it
     * first had.
     */
    public final LinkedHashMap properties = new LinkedHashMap<>();
    /**
     * buildPayload adds to this map and nothing in this class clears it, so a second build emits
     * the same entries again along with any new ones.
     */
    public final LinkedHashMap locations = new LinkedHashMap<>();
    /**
     * Works like locations, but holds Date values.
     */
    public final LinkedHashMap timestamps = new LinkedHashMap<>();
    /**
     * When false, buildPayload adds N_I_E with value 1 to the body.
     */
    public boolean includeAll = true;
    /**
     * PORTFOLIO adds IS_PORTFOLIO true to the body; the default PROJECT adds nothing.
     */
    public AccountScope type = AccountScope.PROJECT;

    public final void putProperty(Object value, String propertyName) {
        // A null name throws NullPointerException here, before the value check; a null value is
        // then dropped silently.
        propertyName.getClass();
        if (value == null) {
            return;
        }

        try {
            // Blank names such as "  " are ignored, and any other name is stored exactly as given.
            if (!StringsKt.isBlank(propertyName)) {
                properties.put(propertyName, value);
            }

        } catch (Throwable e) {
            // Any exception is logged through ErrorLogger and swallowed, so callers never see it.
            ErrorLogger.LoggerCompanion.log(ErrorLogger.Companion, 1, e, null, new LogMessage(this, 25), 4);
        }
    }

    public final JsonObject buildPayload() {

        // Each build gets a fresh store. Its attributes, pendingEvents and failedEvents feed the
        // body assembled at the end.
        AttributeStore attributeHolder = new AttributeStore();

        LinkedHashMap propertyMap = this.properties;
        Iterator propertyIterator = propertyMap.entrySet().iterator();

        while (propertyIterator.hasNext()) {
            Map.Entry propertyEntry = (Map.Entry) propertyIterator.next();
            String propertyKey = (String) propertyEntry.getKey();
            Object propertyValue = propertyEntry.getValue();

            try {
                ErrorLogger.LoggerCompanion logger = ErrorLogger.Companion;
                // Each property is logged with its key and value before the type check.
                ActionInvoker level_2 = new ActionInvoker(this, propertyKey, propertyValue);
                int throwable_temp = 2 | 0;
                ErrorLogger.LoggerCompanion.log(logger, 0, null, null, level_2, 7);

                propertyValue.getClass();
                // Only these eleven types are accepted; a Short, Byte or List, for example, is
                // rejected.
                boolean isNotSupportedType = !(propertyValue instanceof String) && !(propertyValue instanceof Integer) && !(propertyValue instanceof Long) && !(propertyValue instanceof Double) && !(propertyValue instanceof Float) && !(propertyValue instanceof Boolean) && !(propertyValue instanceof Date) && !(propertyValue instanceof GeoLocation) && !(propertyValue instanceof JSONArray) && !(propertyValue instanceof JSONObject) && !(propertyValue instanceof Location);

                if (isNotSupportedType) {
                    ErrorLogger.LoggerCompanion unsupportedLogger = ErrorLogger.Companion;
                    KeyedLogMessage unsupportedMessage = new KeyedLogMessage(this, 4, propertyKey);
                    ErrorLogger.LoggerCompanion.log(unsupportedLogger, 1, null, null, unsupportedMessage, 6);

                    // Unsupported values are logged and also passed to ExceptionReporter as an
                    // UnsupportedOperationException; the loop then moves on to the next key.
                    ExceptionReporter.report(new UnsupportedOperationException("Passed datatype for " + propertyKey
                            + " isn't supported as a property"));
                    continue;
                }

                // A Location keeps only its latitude and longitude as a GeoLocation, and both
                // kinds end up in locations under the same key.
                if (propertyValue instanceof GeoLocation) {
                    locations.put(propertyKey, propertyValue);

                } else if (propertyValue instanceof Location) {
                    Location location = (Location) propertyValue;
                    GeoLocation geoLocation = new GeoLocation(location.getLatitude(), location.getLongitude());
                    locations.put(propertyKey, geoLocation);

                } else {
                    // Dates wait in timestamps. JSON arrays and objects go through
                    // JsonCompactUtils before storing, and every other accepted value goes to
                    // attributeHolder unchanged.
                    if (propertyValue instanceof Date) {
                        timestamps.put(propertyKey, propertyValue);

                    } else if (propertyValue instanceof JSONArray) {
                        attributeHolder.setAttribute(JsonCompactUtils.INSTANCE.compactJsonArray((JSONArray) propertyValue), propertyKey);

                    } else if (propertyValue instanceof JSONObject) {
                        attributeHolder.setAttribute(JsonCompactUtils.INSTANCE.compactJsonObject((JSONObject) propertyValue), propertyKey);

                    } else {
                        attributeHolder.setAttribute(propertyValue, propertyKey);

                    }
                }
            } catch (Throwable propertyError) {
                ErrorLogger.LoggerCompanion errorLogger = ErrorLogger.Companion;
                LogMessage errorMessage = new LogMessage(this, 26);
                ErrorLogger.LoggerCompanion.log(errorLogger, 1, propertyError, null, errorMessage, 4);
            }
        }

        // Each Date becomes its own single-key object in attributeHolder.failedEvents, under the
        // trimmed key. Example: key " signup " with a Date 1000 ms after the epoch becomes
        // {"signup":1000}.
        Iterator timestampIterator = timestamps.entrySet().iterator();

        while (timestampIterator.hasNext()) {
            Map.Entry timestampEntry = (Map.Entry) timestampIterator.next();
            String timestampKey = (String) timestampEntry.getKey();
            Date date = (Date) timestampEntry.getValue();
            timestampKey.getClass();
            date.getClass();

            try {
                long time = date.getTime();
                // The inner catch logs builder errors through BuilderLogMessage and the outer one
                // logs any other error; in both cases only this date is dropped.
                try {
                    JsonObjectBuilder builder = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(builder, StringsKt.trim((CharSequence) timestampKey).toString(), Long.valueOf(time));
                    attributeHolder.failedEvents.add(builder.build());
                } catch (Throwable builderError) {
                    ErrorLogger.LoggerCompanion builderLogger = ErrorLogger.Companion;
                    BuilderLogMessage builderMessage = new BuilderLogMessage(attributeHolder, 0);
                    ErrorLogger.LoggerCompanion.log(builderLogger, 1, builderError, null, builderMessage, 4);
                }
            } catch (Throwable timestampError) {
                ErrorLogger.LoggerCompanion timestampLogger = ErrorLogger.Companion;
                LogMessage timestampMessage = new LogMessage(attributeHolder, 27);
                ErrorLogger.LoggerCompanion.log(timestampLogger, 1, timestampError, null, timestampMessage, 4);
            }
        }

        Iterator locationIterator = locations.entrySet().iterator();

        while (locationIterator.hasNext()) {
            Map.Entry locationEntry = (Map.Entry) locationIterator.next();
            String locationKey = (String) locationEntry.getKey();
            GeoLocation geoLocation = (GeoLocation) locationEntry.getValue();
            locationKey.getClass();
            geoLocation.getClass();

            try {
                JsonObjectBuilder builder = new JsonObjectBuilder();
                // Example: latitude 12.5 and longitude 77.25 under key "home" become
                // {"home":"12.5,77.25"}, made by plain double-to-string joining, and go into
                // attributeHolder.pendingEvents.
                JsonElementBuildersKt.put(builder, StringsKt.trim((CharSequence) locationKey).toString(),
                        geoLocation.getLatitude() + "," + geoLocation.getLongitude());
                attributeHolder.pendingEvents.add(builder.build());
            } catch (Throwable locationError) {
                ErrorLogger.LoggerCompanion locationLogger = ErrorLogger.Companion;
                LogMessage locationMessage = new LogMessage(attributeHolder, 28);
                ErrorLogger.LoggerCompanion.log(locationLogger, 1, locationError, null, locationMessage, 4);
            }
        }

        // When includeAll is false the store is marked not interactive, which later adds N_I_E.
        if (!includeAll) {
            attributeHolder.interactive = false;
        }

        AccountScope scope = type;
        scope.getClass();
        // type is copied to the store's mode; a null type throws at the getClass call.
        attributeHolder.mode = scope;

        // Plain attributes become one JSON object. A second, custom object gets pendingEvents
        // under "location" and failedEvents under "timestamp", each only when it is non-empty.
        JsonObject userAttrPayload = attributeHolder.attributes.build();
        JsonBuilder2 customAttrHolder = new JsonBuilder2(MapsKt.emptyMap());

        ArrayList pendingCollection = attributeHolder.pendingEvents;
        if (!pendingCollection.isEmpty()) {
            customAttrHolder.putNonBlank("location", new JsonArray(pendingCollection));
        }
        ArrayList failedCollection = attributeHolder.failedEvents;
        if (!failedCollection.isEmpty()) {
            customAttrHolder.putNonBlank("timestamp", new JsonArray(failedCollection));
        }

        JsonObject customAttr = customAttrHolder.build();

        JsonBuilder2 bodyBuilder = new JsonBuilder2(MapsKt.emptyMap());

        boolean emptyAttrBody = true;

        // Both objects are embedded as JSON text, not as nested objects, so EVENT_ATTRS holds a
        // string such as {"plan":"pro"}.
        if (!userAttrPayload.isEmpty()) {
            bodyBuilder.putString("EVENT_ATTRS", userAttrPayload.toString());
            emptyAttrBody = false;

        }

        if (!customAttr.isEmpty()) {
            bodyBuilder.putString("EVENT_ATTRS_CUST", customAttr.toString());
            emptyAttrBody = false;
        }

        // When both objects are empty, EVENT_ATTRS still appears, holding the string form of an
        // empty built object, so the body always carries an attributes field.
        if (emptyAttrBody) {
            JsonBuilder2 emptyBuilder = new JsonBuilder2(MapsKt.emptyMap());
            bodyBuilder.putString("EVENT_ATTRS", emptyBuilder.build().toString());
        }

        // EVENT_G_TIME is the device clock in epoch milliseconds, read at build time rather than
        // when putProperty ran; EVENT_L_TIME comes from JsonTransformer.localTime.
        bodyBuilder.putString("EVENT_G_TIME", String.valueOf(System.currentTimeMillis()));
        bodyBuilder.putString("EVENT_L_TIME", JsonTransformer.localTime());
        // Example: includeAll false with type PORTFOLIO adds N_I_E 1 and IS_PORTFOLIO true after
        // the time fields.
        if (!attributeHolder.interactive) {
            bodyBuilder.putNonBlank("N_I_E", JsonElementKt.JsonPrimitive((Number) 1));
        }

        if (attributeHolder.mode == AccountScope.PORTFOLIO) {
            bodyBuilder.putNonBlank("IS_PORTFOLIO", JsonElementKt.JsonPrimitive(Boolean.TRUE));
        }

        return bodyBuilder.build();
    }
}
