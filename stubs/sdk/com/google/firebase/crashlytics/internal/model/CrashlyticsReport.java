package com.google.firebase.crashlytics.internal.model;

/**
 * Stand-in for Firebase Crashlytics' report model (Crashlytics is not served here): only the custom
 * attribute's key, which the app's merged comparator (unnamed/SortComparator.kt) sorts by.
 */
public abstract class CrashlyticsReport {
    public abstract static class CustomAttribute {
        public abstract String getKey();
    }
}
