// Part of the backend stand-in (see BackendServer): news, notifications, training and the QR code (issue 9).
// The news, notifications and trainings come from the data file notices.json; the QR text from the member's record.
package backend;

import static backend.BackendServer.reply;
import static backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

class NoticeEndpoints {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    static void register(BackendServer backend) {
        backend.member("NewsEvents.php", request -> newestFirst(backend, "news", "News"));

        backend.member("Notifications.php", request -> newestFirst(backend, "notifications", "Notifications"));

        // The states that have trainings, for the screen's spinner
        backend.member("TrainingState.php", request -> {
            TreeSet<String> names = new TreeSet<>();
            for (JsonElement training : backend.data("notices").getAsJsonArray("trainings")) {
                names.add(training.getAsJsonObject().get("VenueState").getAsString());
            }
            JsonArray states = new JsonArray();
            for (String name : names) {
                JsonObject state = new JsonObject();
                state.addProperty("State_Name", name);
                states.add(state);
            }
            JsonObject answer = states.isEmpty() ? reply(0, "No trainings are planned") : reply(1, "States");
            answer.add("State1", states);
            return answer;
        });

        // A state's trainings, soonest first and numbered from 1
        backend.member("Training.php", request -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement training : backend.data("notices").getAsJsonArray("trainings")) {
                JsonObject item = training.getAsJsonObject();
                if (item.get("VenueCountry").getAsString().equals(text(request, "Country"))
                        && item.get("VenueState").getAsString().equals(text(request, "States"))) {
                    found.add(item.deepCopy());
                }
            }
            found.sort(Comparator.comparing(item -> date(item, "TrainingDate")));
            JsonArray trainings = new JsonArray();
            for (JsonObject item : found) {
                item.addProperty("SrNo", trainings.size() + 1);
                trainings.add(item);
            }
            JsonObject answer = trainings.isEmpty()
                    ? reply(0, "No trainings are planned in " + text(request, "States")) : reply(1, "Trainings");
            answer.add("JData", trainings);
            return answer;
        });

        // The text that the member's QR code carries, in Reason
        backend.member("QRCode.php", request -> {
            JsonObject member = backend.memberRecord(backend.login(request));
            return reply(1, "Login: " + member.get("LoginName").getAsString()
                    + "\nName: " + member.get("MemName").getAsString()
                    + "\nCode No: " + member.get("CodeNo").getAsString()
                    + "\nMobile: " + member.get("CellNo").getAsString());
        });
    }

    /** The list under KEY in notices.json, newest PostDate first, as JData. */
    private static JsonObject newestFirst(BackendServer backend, String key, String what) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : backend.data("notices").getAsJsonArray(key)) {
            items.add(item.getAsJsonObject());
        }
        items.sort(Comparator.comparing((JsonObject item) -> date(item, "PostDate")).reversed());
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        JsonObject answer = list.isEmpty() ? reply(0, "No " + what.toLowerCase() + " yet") : reply(1, what);
        answer.add("JData", list);
        return answer;
    }

    private static LocalDate date(JsonObject item, String key) {
        return LocalDate.parse(item.get(key).getAsString(), DATE);
    }
}
