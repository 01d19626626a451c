// Part of the backend stand-in (see BackendServer): news, notifications, training and the QR code (issue 9).
package backend;

class NoticeEndpoints {

    static void register(BackendServer backend) {
    }
}
