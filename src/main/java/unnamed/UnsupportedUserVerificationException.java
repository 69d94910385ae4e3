package unnamed;

public final class UnsupportedUserVerificationException extends Exception {
    public UnsupportedUserVerificationException(String requirement) {
        super(HashUtils.concat("User verification requirement ", requirement, " not supported"));
    }
}
