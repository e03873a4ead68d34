package stubserver;

/** Profile endpoints: edit user, month-wise turnover. */
final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    static void register(ApiStubServer server) {
    }
}
