// Part of the backend stand-in (see BackendServer): company profile, FAQs, contact us, grievance and franchisees (issue 4),
// from the data file info.json.
package backend;

import static backend.BackendServer.reply;
import static backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

class InfoEndpoints {

    static void register(BackendServer backend) {
        backend.member("Profile.php", request -> {
            JsonObject answer = reply(1, "Company profile");
            answer.add("ProfileData", backend.data("info").get("profile"));
            return answer;
        });

        // The FAQs whose question or answer holds FQuery, case aside; all of them for an empty FQuery
        backend.member("FAQs.php", request -> {
            String query = text(request, "FQuery").toLowerCase(Locale.ROOT);
            JsonArray faqs = new JsonArray();
            for (JsonElement element : backend.data("info").getAsJsonArray("faqs")) {
                JsonObject faq = element.getAsJsonObject();
                if ((faq.get("QData").getAsString() + "\n" + faq.get("AData").getAsString()).toLowerCase(Locale.ROOT).contains(query)) {
                    JsonObject item = faq.deepCopy();
                    item.addProperty("SrNo", faqs.size() + 1);
                    faqs.add(item);
                }
            }
            JsonObject answer = reply(1, faqs.size() + " FAQs");
            answer.add("FQueryData", faqs);
            return answer;
        });

        backend.member("Contact_Us.php", request -> {
            JsonArray contacts = new JsonArray();
            contacts.add(backend.data("info").get("contact"));
            JsonObject answer = reply(1, "Contact details");
            answer.add("Contact_Arr", contacts);
            return answer;
        });

        // A grievance: the app spells the category key "Catagory"
        backend.member("NewQueryInsert.php", request -> {
            String query = text(request, "NewQuery").trim();
            String category = text(request, "Catagory");
            if (query.isEmpty()) {
                return reply(0, "Please write your grievance");
            }
            if (!backend.data("info").getAsJsonArray("categories").contains(new JsonPrimitive(category))) {
                return reply(0, "Unknown category: " + category);
            }
            JsonArray grievances = backend.data("info").getAsJsonArray("grievances");
            JsonObject grievance = new JsonObject();
            grievance.addProperty("LoginName", backend.login(request));
            grievance.addProperty("Category", category);
            grievance.addProperty("Query", query);
            grievance.addProperty("Time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.ROOT)));
            grievances.add(grievance);
            return reply(1, "Your grievance no. " + grievances.size() + " has been registered");
        });

        // The shops in the request's Country and States, numbered from 1
        backend.member("Shops.php", request -> {
            JsonArray shops = new JsonArray();
            for (JsonElement element : backend.data("info").getAsJsonArray("shops")) {
                JsonObject shop = element.getAsJsonObject();
                if (shop.get("Country").getAsString().equals(text(request, "Country"))
                        && shop.get("States").getAsString().equals(text(request, "States"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("SrNo", shops.size() + 1);
                    for (String key : new String[]{"ShopName", "Address", "City", "MobNo"}) {
                        item.add(key, shop.get(key));
                    }
                    shops.add(item);
                }
            }
            JsonObject answer = shops.isEmpty() ? reply(0, "No franchisees in " + text(request, "States")) : reply(1, shops.size() + " franchisees");
            answer.add("ShopData", shops);
            return answer;
        });
    }
}
