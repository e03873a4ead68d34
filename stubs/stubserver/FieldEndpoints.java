package stubserver;

/** Field endpoints: specialities, doctors. */
final class FieldEndpoints {
    private FieldEndpoints() {
    }

    static void register(ApiStubServer server) {
    }
}
