// Part of the backend stand-in (see BackendServer): company profile, FAQs, contact us, grievance and franchisees (issue 4).
package backend;

class InfoEndpoints {

    static void register(BackendServer backend) {
    }
}
