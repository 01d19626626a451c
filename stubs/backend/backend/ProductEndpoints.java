// Part of the backend stand-in (see BackendServer): product categories, products, product detail and showcase (issue 5).
package backend;

class ProductEndpoints {

    static void register(BackendServer backend) {
    }
}
