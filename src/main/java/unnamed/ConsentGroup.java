/*
 * Groups consent types: STORAGE covers ad storage and analytics storage, and DMA covers ad user
 * data.
 */
package unnamed;

public enum ConsentGroup {
    STORAGE(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE),
    DMA(ConsentType.AD_USER_DATA);

    public final ConsentType[] consentTypes;

    /**
     * The varargs array is stored in the field as it arrives.
     */
    ConsentGroup(ConsentType... consentTypes) {
        this.consentTypes = consentTypes;
    }
}
