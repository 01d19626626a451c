// Part of the backend stand-in (see BackendServer): franchisee choice, product list, checkout and payment (issue 10).
package backend;

class PurchaseEndpoints {

    static void register(BackendServer backend) {
    }
}
