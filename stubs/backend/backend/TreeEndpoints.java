// Part of the backend stand-in (see BackendServer): the member tree (data file tree.json): genealogy,
// direct genealogy, my directs and club IDs. A code's binary parent and side are Parent and Side, its
// sponsor is Sponsor; a member sees its own codes and the codes under them.
package backend;

import static backend.BackendServer.reply;
import static backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class TreeEndpoints {

    static final String NOT_IN_DOWNLINE = "This code is not in your downline";

    static void register(BackendServer backend) {
        // The member's own codes, for the genealogy, direct genealogy and purchase screens
        backend.member("AllCode.php", request -> ownCodes(backend, backend.login(request)));

        // A node with its two legs; per side the paid codes and their points, the points matched
        // between the sides and the balance, then the same (_B2) over repurchase BV
        backend.member("ChainA.php", request -> {
            JsonObject node = visibleCode(backend, request, "SponId");
            if (node == null) {
                return reply(0, NOT_IN_DOWNLINE);
            }
            JsonObject answer = reply(1, "Genealogy");
            answer.add("CodeNo", node.get("CodeNo"));
            answer.add("MemId", node.get("MemId"));
            answer.add("Name1", node.get("MemName"));
            answer.add("Points", node.get("Points"));
            answer.add("SelfPoints_B2", node.get("RepBV"));
            answer.addProperty("Color_CodeNo", colour(node));
            String[] sides = {"L", "R"};
            long[] points = new long[2], bv = new long[2];
            for (int i = 0; i < 2; i++) {
                String s = sides[i];
                JsonObject leg = child(backend, node, s);
                answer.addProperty(s + "_CodeNo", leg == null ? 0 : leg.get("CodeNo").getAsLong());
                answer.addProperty(s + "_Memid", leg == null ? "N.A." : leg.get("MemId").getAsString());
                answer.addProperty(s + "_Name", leg == null ? "N.A." : leg.get("MemName").getAsString());
                answer.addProperty("Color_" + s + "_CodeNo", colour(leg));
                int paid = 0, withBV = 0;
                for (JsonObject code : team(backend, leg)) {
                    if (code.get("Paid").getAsString().equals("Y")) {
                        paid++;
                        points[i] += code.get("Points").getAsLong();
                    }
                    if (code.get("RepBV").getAsLong() > 0) {
                        withBV++;
                        bv[i] += code.get("RepBV").getAsLong();
                    }
                }
                answer.addProperty("Paid" + s, paid);
                answer.addProperty("Paid" + s + "Pt", points[i]);
                answer.addProperty("Paid" + s + "_B2", withBV);
                answer.addProperty("Paid" + s + "Pt_B2", bv[i]);
            }
            for (int i = 0; i < 2; i++) {
                String s = sides[i];
                answer.addProperty("RatioPaid" + s + "Pt", Math.min(points[0], points[1]));
                answer.addProperty("BalPaid" + s + "Pt", points[i] - Math.min(points[0], points[1]));
                answer.addProperty("RatioPaid" + s + "Pt_B2", Math.min(bv[0], bv[1]));
                answer.addProperty("BalPaid" + s + "Pt_B2", bv[i] - Math.min(bv[0], bv[1]));
            }
            return answer;
        });

        // A node and the members it sponsored
        backend.member("RepChainA.php", request -> {
            JsonObject node = visibleCode(backend, request, "SponId");
            if (node == null) {
                return reply(0, NOT_IN_DOWNLINE);
            }
            JsonObject answer = reply(1, "Direct genealogy");
            answer.add("CodeNo", node.get("CodeNo"));
            answer.add("MemId", node.get("MemId"));
            answer.add("Name1", node.get("MemName"));
            JsonArray directs = directs(backend, List.of(node));
            for (JsonElement direct : directs) {
                JsonObject code = backend.code(direct.getAsJsonObject().get("DirCodeNo").getAsLong());
                direct.getAsJsonObject().addProperty("AttString", "Joined " + code.get("JoinDate").getAsString()
                        + (code.get("Paid").getAsString().equals("Y") ? ", paid" : ", unpaid"));
            }
            answer.add("directData", directs);
            return answer;
        });

        // The members that any of the member's codes sponsored
        backend.member("MyDirects.php", request -> {
            JsonObject answer = reply(1, "My directs");
            answer.add("directData", directs(backend, backend.codesOf(backend.login(request))));
            return answer;
        });

        // The member's codes with the repurchase BV of each code's team (the code and all under it)
        backend.member("AllCodeRank.php", request -> {
            JsonArray codes = new JsonArray();
            for (JsonObject code : backend.codesOf(backend.login(request))) {
                long total = 0, month = 0;
                for (JsonObject member : team(backend, code)) {
                    total += member.get("RepBV").getAsLong();
                    month += member.get("MonthBV").getAsLong();
                }
                JsonObject item = new JsonObject();
                item.add("MemId", code.get("MemId"));
                item.add("CodeNo", code.get("CodeNo"));
                item.addProperty("TotRepBV1", total);
                item.addProperty("MonRepBV1", month);
                item.add("Rank1", code.get("Rank"));
                codes.add(item);
            }
            JsonObject answer = codes.isEmpty() ? reply(0, "No codes found") : reply(1, "Club IDs");
            answer.add("allCodeRank", codes);
            return answer;
        });

        // The rank titles, and the codes under CodeNo that hold the asked rank (RankReq counts from 1)
        backend.member("AllCodeRank2.php", request -> {
            JsonObject node = visibleCode(backend, request, "CodeNo");
            if (node == null) {
                return reply(0, NOT_IN_DOWNLINE);
            }
            JsonArray ranks = backend.data("tree").getAsJsonArray("ranks");
            int rank;
            try {
                rank = Integer.parseInt(text(request, "RankReq"));
            } catch (NumberFormatException e) {
                rank = 0;
            }
            if (rank < 1 || rank > ranks.size()) {
                return reply(0, "No such rank");
            }
            JsonArray titles = new JsonArray();
            for (JsonElement title : ranks) {
                JsonObject item = new JsonObject();
                item.add("titleHeading", title);
                titles.add(item);
            }
            JsonArray holders = new JsonArray();
            for (JsonObject code : team(backend, node)) {
                if (code != node && code.get("Rank").equals(ranks.get(rank - 1))) {
                    JsonObject leg = code;
                    while (leg.get("Parent").getAsLong() != node.get("CodeNo").getAsLong()) {
                        leg = backend.code(leg.get("Parent").getAsLong());
                    }
                    JsonObject item = new JsonObject();
                    item.add("CodeNo1", code.get("CodeNo"));
                    item.add("MemId1", code.get("MemId"));
                    item.add("FullName1", code.get("MemName"));
                    item.addProperty("FromDirectLeg1", leg.get("Side").getAsString().equals("L") ? "Left leg" : "Right leg");
                    item.add("DOA1", code.get("JoinDate"));
                    holders.add(item);
                }
            }
            JsonObject answer = reply(1, "Club members");
            answer.add("titleName", titles);
            answer.add("titleData1", holders);
            return answer;
        });
    }

    /** The code named by the request's key, when it is the member's own or under one of its codes; else null. */
    static JsonObject visibleCode(BackendServer backend, JsonObject request, String key) {
        JsonObject code;
        try {
            code = backend.code(Long.parseLong(text(request, key)));
        } catch (NumberFormatException e) {
            return null;
        }
        return visible(backend, backend.login(request), code) ? code : null;
    }

    /** Whether the code is one of the login's own codes or under one of them. */
    static boolean visible(BackendServer backend, String login, JsonObject code) {
        for (JsonObject up = code; up != null; up = backend.code(up.get("Parent").getAsLong())) {
            if (up.get("Login").getAsString().equalsIgnoreCase(login)) {
                return true;
            }
        }
        return false;
    }

    /** The code placed under the parent on the side ("L" or "R"), or null when that place is free. */
    static JsonObject child(BackendServer backend, JsonObject parent, String side) {
        for (JsonElement code : backend.codes()) {
            JsonObject c = code.getAsJsonObject();
            if (c.get("Parent").getAsLong() == parent.get("CodeNo").getAsLong() && c.get("Side").getAsString().equals(side)) {
                return c;
            }
        }
        return null;
    }

    /** The code and every code under it; none for null. */
    static List<JsonObject> team(BackendServer backend, JsonObject top) {
        List<JsonObject> team = new ArrayList<>();
        if (top != null) {
            team.add(top);
            for (int i = 0; i < team.size(); i++) {
                for (String side : new String[]{"L", "R"}) {
                    JsonObject below = child(backend, team.get(i), side);
                    if (below != null) {
                        team.add(below);
                    }
                }
            }
        }
        return team;
    }

    /** The codes sponsored by any of the sponsors, numbered from 1 (SrNo). */
    static JsonArray directs(BackendServer backend, List<JsonObject> sponsors) {
        JsonArray directs = new JsonArray();
        for (JsonElement code : backend.codes()) {
            JsonObject c = code.getAsJsonObject();
            for (JsonObject sponsor : sponsors) {
                if (c.get("Sponsor").getAsLong() == sponsor.get("CodeNo").getAsLong()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("SrNo", directs.size() + 1);
                    item.add("DirCodeNo", c.get("CodeNo"));
                    item.add("DirMemId", c.get("MemId"));
                    item.add("DirName", c.get("MemName"));
                    directs.add(item);
                }
            }
        }
        return directs;
    }

    /** Paid codes show green, unpaid red, an empty place grey. */
    static String colour(JsonObject code) {
        return code == null ? "#9E9E9E" : code.get("Paid").getAsString().equals("Y") ? "#2E7D32" : "#C62828";
    }

    /** The login's own codes (CodeNo, MemId) as AllCodes. */
    static JsonObject ownCodes(BackendServer backend, String login) {
        JsonArray codes = new JsonArray();
        for (JsonObject code : backend.codesOf(login)) {
            JsonObject item = new JsonObject();
            item.add("CodeNo", code.get("CodeNo"));
            item.add("MemId", code.get("MemId"));
            codes.add(item);
        }
        JsonObject answer = codes.isEmpty() ? reply(0, "No codes found") : reply(1, "Codes");
        answer.add("AllCodes", codes);
        return answer;
    }
}
