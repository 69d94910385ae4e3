package unnamed;

import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.List;

public final class BatchedLogRequest extends BatchRequestBase {
    public final List<LogRequest> logRequests;

    public BatchedLogRequest(List<LogRequest> list) {
        if (list == null) {
            Errors.reportNull("Null logRequests");
            throw null;
        }
        this.logRequests = list;
    }

    @Override
    public final List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BatchRequestBase)) {
            return false;
        }
        BatchRequestBase batchRequestBase = (BatchRequestBase) obj;
        return this.logRequests.equals(batchRequestBase.getLogRequests());
    }

    @Override
    public final int hashCode() {
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndClose(new StringBuilder("BatchedLogRequest{logRequests="), this.logRequests, "}");
    }
}
