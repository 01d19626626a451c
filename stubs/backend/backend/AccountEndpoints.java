// Part of the backend stand-in (see BackendServer): sales team, purchase history, invoices, payment summary and statement (issue 8).
package backend;

class AccountEndpoints {

    static void register(BackendServer backend) {
    }
}
