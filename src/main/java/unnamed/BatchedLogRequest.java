/*
 * Immutable holder for a list of log requests. It is exposed through the base-class getter and
 * compared by list contents, so it equals any base-class instance whose getter returns an equal
 * list.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.List;

public final class BatchedLogRequest extends com.google.android.datatransport.cct.internal.BatchedLogRequest {
    public final List<LogRequest> logRequests;

    public BatchedLogRequest(List<LogRequest> list) {
        // A null list is rejected here, so getLogRequests, equals and hashCode never see null.
        if (list == null) {
            throw new NullPointerException("Null logRequests");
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
        if (!(obj instanceof com.google.android.datatransport.cct.internal.BatchedLogRequest)) {
            return false;
        }
        com.google.android.datatransport.cct.internal.BatchedLogRequest batchRequestBase = (com.google.android.datatransport.cct.internal.BatchedLogRequest) obj;
        return this.logRequests.equals(batchRequestBase.getLogRequests());
    }

    @Override
    public final int hashCode() {
        // The list hash is XORed with a fixed constant, so equal lists always give equal hashes,
        // as equals requires.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BatchedLogRequest{logRequests=").append(this.logRequests).append("}").toString();
    }
}
