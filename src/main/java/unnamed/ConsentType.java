package unnamed;

/** The measurement consent types that ConsentGroup groups. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
