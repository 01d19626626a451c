// Part of the backend stand-in (see BackendServer): the member tree (data file tree.json).
package backend;

import static backend.BackendServer.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class TreeEndpoints {

    static void register(BackendServer backend) {
        // The member's own codes, for the genealogy, direct genealogy and purchase screens
        backend.member("AllCode.php", request -> {
            JsonArray codes = new JsonArray();
            for (JsonObject code : backend.codesOf(backend.login(request))) {
                JsonObject item = new JsonObject();
                item.add("CodeNo", code.get("CodeNo"));
                item.add("MemId", code.get("MemId"));
                codes.add(item);
            }
            JsonObject answer = codes.isEmpty() ? reply(0, "No codes found") : reply(1, "Codes");
            answer.add("AllCodes", codes);
            return answer;
        });
    }
}
