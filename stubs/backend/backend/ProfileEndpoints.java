// Part of the backend stand-in (see BackendServer): profile, bank lookup and registration (issue 6).
package backend;

class ProfileEndpoints {

    static void register(BackendServer backend) {
    }
}
