/*
 * Supplies a user-attribute log entry lazily: each invoke picks one of seven outputs by kind,
 * built from the held Attribute. Kinds 0 to 5 select fixed templates, and any other kind falls to
 * the default portfolio-identifier message. Kind 4 differs from the rest: it returns a one-item
 * list holding a LogField rather than a string.
 */
package unnamed;

import com.moengage.core.internal.model.Attribute;

import kotlin.jvm.functions.Function0;

public final class AttributeLogSupplier implements Function0 {

    public final Attribute attribute;
    public final int kind;

    @Override
    public final Object invoke() {
        // kind is never range-checked, so a value such as 9 gives the default message rather than
        // an error.
        int i = kind;
        Attribute attribute2 = attribute;
        
        switch (i) {
            case 0:
                
                AnalyticsTracker4 analytics2 = AnalyticsTracker4.INSTANCE;
                return "Core_Notifier onUserAttributeTracked() : " + attribute2;
            case 1:
                // attribute2.j() supplies the name placed in the text; kinds 1, 3 and the default
                // use it, while kinds 0, 2 and 5 print the whole attribute through its toString.
                return "Core_UserAttributeHandler trackUserAttribute(): user attribute with name " + attribute2.j() + " is not trackable";

            case 2:
                return "Core_UserAttributeHandler getEventForAttribute() : " + attribute2;
            case 3:
                return "Core_UserAttributeHandler Not supported data-type for attribute name: " + attribute2.j()
                        + ". Supported data types: String, Int, Long, Double, Float, Boolean, Date, IntArray, FloatArray, DoubleArray, ShortArray , LongArray, Array<Int>, Array<String>, Array<Short>, Array<Float>, Array<Double>, Array<Long>GeoLocation, Location, JSONObject and JSONArray";
            case 4:
                // Encodes the attribute through its serializer with the default Json instance, so
                // the log field carries structured JSON rather than the toString text.
                return kotlin.collections.CollectionsKt.listOf(new LogField("Attribute", kotlinx.serialization.json.Json.Default.encodeToJsonElement(Attribute.Companion.serializer(), attribute2)));
            case 5:
                return "Core_UserIdentityHandler onUserAttributeTracked(): " + attribute2;
            default:
                return "Core_UserIdentityHandler onUserAttributeTracked(): " + attribute2.j() + " can't be tracked as " +
                        "identifier at portfolio level";
        }
    }

    public AttributeLogSupplier(Attribute attribute , int kind) {
        
        this.kind = kind;
        this.attribute = attribute;
    }

    public AttributeLogSupplier(Object owner, Attribute attribute , int kind) {
        
        this.kind = kind;
        this.attribute = attribute;
    }

    
}
