// Part of the backend stand-in (see BackendServer): profile, bank lookup and registration (issue 6).
// The profile is the member's record in members.json, its choice lists are profilechoices.json and the
// bank branches bankbranches.json; registration adds a member there and a code to the tree.
package backend;

import static backend.BackendServer.reply;
import static backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

class ProfileEndpoints {

    /** The profile's fields: the key in EditPro.php's answer, then in the member's record. */
    private static final String[][] PROFILE = {
            {"FullName", "MemName"}, {"Dob", "Dob"}, {"Email", "EmailId"}, {"MobNo", "CellNo"}, {"Passwd", "Pwd"},
            {"Address", "Address"}, {"City", "City"}, {"Dist", "Dist"}, {"Country", "Country"}, {"Pin1", "Pin1"},
            {"PhRes", "PhRes"}, {"AadharCard", "AadharCard"}, {"NomName", "NomName"}, {"KYCDone", "KYCDone"},
            {"PAN", "PAN"}, {"AcNo", "AcNo"}, {"IFSC", "IFSC"}, {"AcBank", "AcBank"}, {"AcBr", "AcBr"},
            {"Existing_SelfPhoto", "SelfPhoto"}, {"Existing_AadharPhoto", "AadharPhoto"},
            {"Existing_PancardPhoto", "PancardPhoto"}, {"Existing_AddressPhoto", "AddressPhoto"},
            {"Existing_ChequePhoto", "ChequePhoto"}};

    /** The choice lists: the list's name, its items' key, and the record's key for the member's choice. */
    private static final String[][] CHOICES = {
            {"Title", "Title", "Title"}, {"BloodGp", "BloodGp", "BloodGp"}, {"AcType", "Ac_Type", "AcType"},
            {"NomRel", "Nom_Relation", "NomRel"}, {"State1", "State_Name", "State"}};

    /** What Edited.php stores: the key in its request, then in the member's record. */
    private static final String[][] EDITED = {
            {"FullName", "MemName"}, {"DOB", "Dob"}, {"Email", "EmailId"}, {"MobNo", "CellNo"}, {"Passwd", "Pwd"},
            {"Title", "Title"}, {"BloodGp", "BloodGp"}, {"Address", "Address"}, {"City", "City"}, {"Dist", "Dist"},
            {"State1", "State"}, {"Country", "Country"}, {"Pin1", "Pin1"}, {"PhRes", "PhRes"},
            {"AadharCard", "AadharCard"}, {"NomName", "NomName"}, {"NomRel", "NomRel"}, {"PAN", "PAN"},
            {"AcNo", "AcNo"}, {"AcType", "AcType"}, {"IFSC", "IFSC"}, {"AcBank", "AcBank"}, {"AcBr", "AcBr"},
            {"Self_Photo", "SelfPhoto"}, {"Aadhar_Photo", "AadharPhoto"}, {"Pancard_Photo", "PancardPhoto"},
            {"Address_Photo", "AddressPhoto"}, {"Cheque_Photo", "ChequePhoto"}};

    static final String SELECT_STATE = "Please Select a State";

    static void register(BackendServer backend) {
        // The member's record; each choice list puts the member's choice first, as the screen selects the first item
        backend.member("EditPro.php", request -> {
            JsonObject member = backend.memberRecord(backend.login(request));
            JsonObject answer = reply(1, "Profile");
            for (String[] field : PROFILE) {
                answer.addProperty(field[0], text(member, field[1]));
            }
            JsonObject choices = backend.data("profilechoices");
            for (String[] list : CHOICES) {
                JsonArray items = new JsonArray();
                String chosen = text(member, list[2]);
                for (JsonElement choice : choices.getAsJsonArray(list[0])) {
                    JsonObject item = new JsonObject();
                    item.add(list[1], choice);
                    if (choice.getAsString().equals(chosen)) {
                        items.asList().add(0, item);
                    } else {
                        items.add(item);
                    }
                }
                answer.add(list[0], items);
            }
            return answer;
        });

        backend.member("AllBankDetails1.php", request -> {
            for (JsonElement branch : backend.data("bankbranches").getAsJsonArray("branches")) {
                if (text(branch.getAsJsonObject(), "IFSC").equalsIgnoreCase(text(request, "IFSC_Code"))) {
                    JsonObject answer = reply(1, "Bank branch");
                    answer.add("Bank_Name", branch.getAsJsonObject().get("Bank_Name"));
                    answer.add("Bank_Branch", branch.getAsJsonObject().get("Bank_Branch"));
                    return answer;
                }
            }
            return reply(0, "No bank branch has the IFSC code " + text(request, "IFSC_Code"));
        });

        // Stores the sent fields; a field left out (a photo not picked) keeps its stored value
        backend.member("Edited.php", request -> {
            if (text(request, "FullName").isEmpty()) {
                return reply(0, "Please enter your full name");
            }
            if (!isDate(text(request, "DOB"))) {
                return reply(0, "Please enter your date of birth");
            }
            if (!text(request, "MobNo").matches("\\d{10}")) {
                return reply(0, "Please enter a 10-digit mobile number");
            }
            if (text(request, "Passwd").isEmpty()) {
                return reply(0, "Please enter a password");
            }
            JsonObject member = backend.memberRecord(backend.login(request));
            for (String[] field : EDITED) {
                if (request.has(field[0])) {
                    member.addProperty(field[1], text(request, field[0]));
                }
            }
            return reply(1, "Your profile has been updated");
        });

        // The referrer (ASponId) and the place (SponId, side LRPos; "N.A.": the last free place down that side)
        backend.member("JoinNowInsertSponId.php", request -> {
            String login = backend.login(request);
            JsonObject referrer = referrer(backend, login, text(request, "ASponId"));
            if (referrer == null) {
                return reply(0, "Reference ID " + text(request, "ASponId") + " is not in your team");
            }
            String side = text(request, "LRPos");
            JsonObject parent = referrer;
            if (text(request, "SponId").equals("N.A.")) {
                while (TreeEndpoints.child(backend, parent, side) != null) {
                    parent = TreeEndpoints.child(backend, parent, side);
                }
            } else {
                parent = TreeEndpoints.visibleCode(backend, request, "SponId");
            }
            String refused = refusedPlace(backend, parent, side);
            if (refused != null) {
                return reply(0, refused);
            }
            JsonObject answer = reply(1, "Place found");
            answer.add("SponId", parent.get("MemId"));
            answer.add("SponName", parent.get("MemName"));
            answer.add("SponcodeNo", parent.get("CodeNo"));
            answer.add("RefId", referrer.get("MemId"));
            answer.add("RefName", referrer.get("MemName"));
            answer.add("RefcodeNo", referrer.get("CodeNo"));
            JsonArray states = new JsonArray();
            states.add(SELECT_STATE);
            states.addAll(backend.data("profilechoices").getAsJsonArray("State1"));
            JsonArray state1 = new JsonArray();
            for (JsonElement state : states) {
                JsonObject item = new JsonObject();
                item.add("State_Name", state);
                state1.add(item);
            }
            answer.add("State1", state1);
            return answer;
        });

        // A new member with a new code under the parent (SponId) on the side, sponsored by the referrer (ASponId)
        backend.member("JoinNowInsertRegistration.php", request -> {
            String[][] required = {{"Title", "the title"}, {"FullName", "the full name"}, {"CellNo", "the mobile number"},
                    {"Address", "the address"}, {"City", "the city"}, {"District", "the district"},
                    {"State", "the state"}, {"Country", "the country"}};
            for (String[] field : required) {
                if (text(request, field[0]).trim().isEmpty() || text(request, field[0]).equals(SELECT_STATE)) {
                    return reply(0, "Please enter " + field[1]);
                }
            }
            if (!isDate(text(request, "DOB"))) {
                return reply(0, "Please enter the date of birth");
            }
            if (!text(request, "CellNo").matches("\\d{10}")) {
                return reply(0, "Please enter a 10-digit mobile number");
            }
            String login = backend.login(request);
            JsonObject referrer = referrer(backend, login, text(request, "ASponId"));
            if (referrer == null) {
                return reply(0, "Reference ID " + text(request, "ASponId") + " is not in your team");
            }
            String side = text(request, "LRPos");
            JsonObject parent = TreeEndpoints.visibleCode(backend, request, "SponId");
            String refused = refusedPlace(backend, parent, side);
            if (refused != null) {
                return reply(0, refused);
            }
            long codeNo = 0;
            for (JsonElement code : backend.codes()) {
                codeNo = Math.max(codeNo, code.getAsJsonObject().get("CodeNo").getAsLong() + 1);
            }
            String name = text(request, "FullName").trim();
            String newLogin = "ELN" + codeNo;
            String password = name.split("\\s+")[0].toLowerCase() + "@" + text(request, "CellNo").substring(7);

            JsonObject code = new JsonObject();
            code.addProperty("CodeNo", codeNo);
            code.addProperty("MemId", "EL" + codeNo);
            code.addProperty("MemName", name);
            code.addProperty("Login", newLogin);
            code.add("Parent", parent.get("CodeNo"));
            code.addProperty("Side", side);
            code.add("Sponsor", referrer.get("CodeNo"));
            code.addProperty("JoinDate", LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
            code.addProperty("Paid", "N");
            code.addProperty("Points", 0);
            code.addProperty("RepBV", 0);
            code.addProperty("MonthBV", 0);
            code.add("Rank", backend.data("tree").getAsJsonArray("ranks").get(0));
            backend.codes().add(code);

            JsonObject member = new JsonObject();
            for (String[] field : PROFILE) {
                member.addProperty(field[1], field[1].endsWith("Photo") ? "0" : "");
            }
            for (String[] list : CHOICES) {
                member.addProperty(list[2], "");
            }
            member.addProperty("LoginName", newLogin);
            member.addProperty("Pwd", password);
            member.addProperty("MemName", name);
            member.addProperty("CodeNo", String.valueOf(codeNo));
            member.addProperty("CellNo", text(request, "CellNo"));
            member.addProperty("Agreement", "N");
            member.addProperty("KYCDone", "N");
            member.addProperty("Title", text(request, "Title"));
            member.addProperty("Dob", text(request, "DOB"));
            member.addProperty("Address", text(request, "Address"));
            member.addProperty("City", text(request, "City"));
            member.addProperty("Dist", text(request, "District"));
            member.addProperty("State", text(request, "State"));
            member.addProperty("Country", text(request, "Country"));
            backend.data("members").getAsJsonArray("members").add(member);

            JsonObject answer = reply(1, "Registration done: please note the login ID and password");
            answer.addProperty("NewName", name);
            answer.addProperty("NewLoginId", newLogin);
            answer.addProperty("NewPassword", password);
            return answer;
        });
    }

    /** The referrer's code: a member's login (its main code) or a code number, when it is in the login's team; else null. */
    private static JsonObject referrer(BackendServer backend, String login, String id) {
        JsonObject member = backend.memberRecord(id);
        JsonObject code;
        try {
            code = backend.code(Long.parseLong(member != null ? text(member, "CodeNo") : id));
        } catch (NumberFormatException e) {
            return null;
        }
        return code != null && TreeEndpoints.visible(backend, login, code) ? code : null;
    }

    /** Why a new code can't go under the parent on the side, or null when it can. */
    private static String refusedPlace(BackendServer backend, JsonObject parent, String side) {
        if (parent == null) {
            return TreeEndpoints.NOT_IN_DOWNLINE;
        }
        if (!side.equals("L") && !side.equals("R")) {
            return "Please choose a side";
        }
        if (TreeEndpoints.child(backend, parent, side) != null) {
            return "The " + (side.equals("L") ? "left" : "right") + " place under " + parent.get("CodeNo").getAsString() + " is taken";
        }
        return null;
    }

    private static boolean isDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        format.setLenient(false);
        try {
            format.parse(date);
            return date.length() == 10;
        } catch (ParseException e) {
            return false;
        }
    }
}
