/*
 * Reports the platform target as a fixed string: getCurrentTarget always returns "forge" and keeps
 * no state.
 */
package architectury_inject_vzling_common_4fef7184f75542dda0ebe72c67e14d0f_420f908a383dd4cea8df779c9e6d76bea209a2857748edccc14bcef1434eb25avzling081devjar;

public final class PlatformMethods {
    public static java.lang.String getCurrentTarget() {
        return "forge";
    }
}
