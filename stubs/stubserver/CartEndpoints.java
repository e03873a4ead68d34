package stubserver;

/** Cart and order endpoints: cart list and remove, distributors, create order, order list, details and remove. */
final class CartEndpoints {
    private CartEndpoints() {
    }

    static void register(ApiStubServer server) {
    }
}
