package stubserver;

/** Catalogue endpoints: categories, units, product list, product details, all products, add to cart. */
final class CatalogueEndpoints {
    private CatalogueEndpoints() {
    }

    static void register(ApiStubServer server) {
    }
}
