// Part of the backend stand-in (see BackendServer): log-in, sessions, agreement, log-out and the member's photo.
package backend;

import static backend.BackendServer.reply;
import static backend.BackendServer.text;

import com.google.gson.JsonObject;

class MemberEndpoints {

    static void register(BackendServer backend) {
        backend.open("LoggedInCheck.php", request -> {
            String login = backend.login(request);
            if (login == null) {
                return reply(0, "Session expired, please log in again");
            }
            JsonObject answer = reply(1, "Session is live");
            answer.addProperty("Agreement", backend.memberRecord(login).get("Agreement").getAsString());
            return answer;
        });

        backend.open("Login.php", request -> {
            JsonObject member = backend.memberRecord(text(request, "LoginName"));
            if (member == null || !member.get("Pwd").getAsString().equals(text(request, "Pwd"))) {
                return reply(0, "Invalid login name or password");
            }
            String login = member.get("LoginName").getAsString();
            JsonObject answer = reply(1, "Welcome " + member.get("MemName").getAsString());
            answer.addProperty("SesId", backend.openSession(login, text(request, "DeviceId"), text(request, "GcmId")));
            for (String key : new String[]{"LoginName", "MemName", "CodeNo", "Agreement", "CellNo", "EmailId", "SelfPhoto"}) {
                answer.addProperty(key, member.get(key).getAsString());
            }
            return answer;
        });

        backend.open("ForgetPass.php", request -> {
            JsonObject member = backend.memberRecord(text(request, "LoginName3"));
            if (member == null || !member.get("CellNo").getAsString().equals(text(request, "Pwd3"))) {
                return reply(0, "Login name and registered mobile number do not match");
            }
            return reply(1, "Your password has been sent to your registered mobile number");
        });

        // The app counts ReasonCode 2 as success here, and anything else as a failure that logs it out
        backend.open("Agreement.php", request -> {
            String login = backend.login(request);
            String agreement = text(request, "Agreement");
            if (login == null || !(agreement.equals("A") || agreement.equals("D"))) {
                return reply(0, "Agreement not recorded");
            }
            backend.memberRecord(login).addProperty("Agreement", agreement);
            return reply(2, agreement.equals("A") ? "Agreement accepted" : "Agreement declined");
        });

        backend.open("Logout.php", request -> backend.endSession(request)
                ? reply(1, "You have been logged out") : reply(2, "Session expired, please log in again"));

        backend.member("Self_PhotoDisplay.php", request -> {
            JsonObject answer = reply(1, "Photo");
            answer.addProperty("ProfilePhoto", backend.memberRecord(backend.login(request)).get("SelfPhoto").getAsString());
            return answer;
        });
    }
}
