package stubserver;

/** Tour endpoints: tour schedule list and add/edit. */
final class TourEndpoints {
    private TourEndpoints() {
    }

    static void register(ApiStubServer server) {
    }
}
