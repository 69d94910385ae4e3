package unnamed;

// The API facade MetadataRequestSender calls for (a GoogleApi with the signed-in account name); the name
// ApiClient is another class in this package, so the copy imports this one.
public final class MetadataShims {
    private MetadataShims() {
    }

    public static class ApiClient {
        public final String accountName;

        public ApiClient(String accountName) {
            this.accountName = accountName;
        }
    }
}
