/*
 * Stateless singleton onboarding action for a resend-OTP click; every instance compares equal and
 * shares one fixed hash code and name.
 */
package unnamed;

public final class ResendOtpClick implements OnBoardingUiAction {
    public static final ResendOtpClick instance = new ResendOtpClick();

    private ResendOtpClick() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ResendOtpClick);
    }

    @Override
    public int hashCode() {
        return -396590816;
    }

    @Override
    public String toString() {
        return "onResendOtpClick";
    }
}
