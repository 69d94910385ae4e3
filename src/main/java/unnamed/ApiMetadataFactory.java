/*
 * Builds a Google Play services ApiMetadata whose only setting is a ComplianceOptions made with
 * all of its builder defaults.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public abstract class ApiMetadataFactory {
    public static ApiMetadata createApiMetadata() {
        int i = ClientLibraryInfo.VERSION;
        Parcelable.Creator<ComplianceOptions> creator = ComplianceOptions.CREATOR;
        // Default compliance options are built first because the ApiMetadata builder must receive
        // them before build() is called.
        ComplianceOptions options = new ComplianceOptions.Builder().build();
        Parcelable.Creator<ApiMetadata> creator1 = ApiMetadata.CREATOR;
        ApiMetadata.Builder builder = new ApiMetadata.Builder();
        builder.setComplianceOptions(options);
        return builder.build();
    }
}
