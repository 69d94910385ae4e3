/*
 * Abstract description of where a log call was made, whose toString prints class, method and line
 * and adds file and file path only when they are non-null.
 */
package unnamed;

public abstract class LogSite implements LogSiteMarker {
    public static final LogSiteFactory FACTORY = new LogSiteFactory();

    public abstract String getClassName();

    public abstract String getFileName();

    /**
     * Returns null unless overridden, so toString leaves out the path by default.
     */
    public String getFilePath() {
        return null;
    }

    public abstract int getLineNumber();

    public abstract String getMethodName();

    @Override
    public final String toString() {
        // Example output: LogSite{ class=A, method=run, line=12, file=A.java }.
        StringBuilder append =
                new StringBuilder("LogSite{ class=")
                        .append(getClassName())
                        .append(", method=")
                        .append(getMethodName())
                        .append(", line=")
                        .append(getLineNumber());
        if (getFileName() != null) {
            append.append(", file=").append(getFileName());
        }
        if (getFilePath() != null) {
            append.append(", filePath=").append(getFilePath());
        }
        return append.append(" }").toString();
    }
}
