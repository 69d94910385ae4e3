package unnamed;

import com.truecaller.android.sdk.oAuth.SdkOptionsDataBundle;

public class SdkConfig2 {

    public final int appId;

    public final SdkOptionsDataBundle sdkOptions;


    /**
     * Neither argument is checked, and both are fixed after construction.
     */
    public SdkConfig2(final int appId,
                      final SdkOptionsDataBundle sdkOptions)
    {
        this.appId = appId;
        this.sdkOptions = sdkOptions;
    }
}
