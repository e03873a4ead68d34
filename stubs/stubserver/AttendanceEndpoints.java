package stubserver;

/** Attendance endpoints: the punch with its location and address. */
final class AttendanceEndpoints {
    private AttendanceEndpoints() {
    }

    static void register(ApiStubServer server) {
    }
}
