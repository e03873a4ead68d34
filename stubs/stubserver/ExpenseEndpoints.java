package stubserver;

/** Expense endpoints: daily allowance list and add. */
final class ExpenseEndpoints {
    private ExpenseEndpoints() {
    }

    static void register(ApiStubServer server) {
    }
}
