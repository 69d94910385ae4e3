/*
 * Three login error kinds, whose ordinals follow the declaration order.
 */
package unnamed;

public enum LoginErrorType {
    INTENT_IS_NOT_FROM_WHATSAPP,
    OTP_CODE_NOT_RECEIVED,
    GENERIC_EXCEPTION
}
