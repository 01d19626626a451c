// Part of the backend stand-in (see BackendServer): sales team, purchase history, invoices, payment summary and statement (issue 8).
// Everything is computed from data file accounts.json for the member's own codes (tree.json); dates travel as MM/dd/yyyy.
package backend;

import static backend.BackendServer.reply;
import static backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class AccountEndpoints {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final String[] TAXES = {"CGST", "SGST", "UTGST", "IGST"};

    static void register(BackendServer backend) {
        // The member's codes and the start of the current period
        backend.member("DurCodeRatio.php", request -> {
            JsonObject answer = TreeEndpoints.ownCodes(backend, backend.login(request));
            answer.add("FDate", backend.data("accounts").get("PeriodStart"));
            return answer;
        });

        // One code's left and right points: paid and awaiting inside FDate..TDate, and up to TDate with the matched and balance points
        backend.member("GetDurRatio.php", request -> {
            JsonObject accounts = backend.data("accounts");
            String codeNo = text(request, "Id");
            if (!ownCodes(backend, request).contains(codeNo)) {
                return reply(0, "Code " + codeNo + " is not yours");
            }
            LocalDate from = date(text(request, "FDate")), to = date(text(request, "TDate"));
            int[] during = new int[4], upTo = new int[4]; // paid left, paid right, awaiting left, awaiting right
            for (JsonElement element : accounts.getAsJsonArray("points")) {
                JsonObject point = element.getAsJsonObject();
                LocalDate day = date(point.get("Date").getAsString());
                if (point.get("CodeNo").getAsString().equals(codeNo) && !day.isAfter(to)) {
                    int slot = (point.get("Paid").getAsString().equals("Y") ? 0 : 2) + (point.get("Side").getAsString().equals("L") ? 0 : 1);
                    upTo[slot] += point.get("Points").getAsInt();
                    if (!day.isBefore(from)) {
                        during[slot] += point.get("Points").getAsInt();
                    }
                }
            }
            int matched = matched(accounts, upTo[0], upTo[1]);
            JsonObject answer = reply(1, "Sales team");
            answer.addProperty("Head1", "Points from " + text(request, "FDate") + " to " + text(request, "TDate"));
            answer.addProperty("Head2", "Left");
            answer.addProperty("Head3", "Right");
            answer.addProperty("Dur_PaidLPt", during[0]);
            answer.addProperty("Dur_PaidRPt", during[1]);
            answer.addProperty("DurAwLPt", during[2]);
            answer.addProperty("DurAwRPt", during[3]);
            answer.addProperty("Head4", "Points up to " + text(request, "TDate"));
            answer.addProperty("PaidLPt", upTo[0]);
            answer.addProperty("PaidRPt", upTo[1]);
            answer.addProperty("RatioPaidLPt", matched);
            answer.addProperty("RatioPaidRPt", matched);
            answer.addProperty("BalPaidLPt", upTo[0] - matched);
            answer.addProperty("BalPaidRPt", upTo[1] - matched);
            answer.addProperty("AwLPt", upTo[2]);
            answer.addProperty("AwRPt", upTo[3]);
            return answer;
        });

        // The member's invoices dated inside FDate..TDate: processed ones in Invoices, pending ones in Invoices2
        backend.member("RepSaleDtls.php", request -> {
            Set<String> own = ownCodes(backend, request);
            LocalDate from = date(text(request, "FDate")), to = date(text(request, "TDate"));
            JsonArray processed = new JsonArray(), pending = new JsonArray();
            for (JsonElement element : backend.data("accounts").getAsJsonArray("invoices")) {
                JsonObject invoice = element.getAsJsonObject();
                if (own.contains(invoice.get("CodeNo").getAsString()) && within(invoice.get("SaleDt"), from, to)) {
                    JsonObject item = new JsonObject();
                    if (invoice.get("Processed").getAsString().equals("Y")) {
                        item.add("SaleDt", invoice.get("SaleDt"));
                        item.add("InvNo", invoice.get("InvNo"));
                        item.addProperty("TotSale", totSale(invoice));
                        processed.add(item);
                    } else {
                        item.add("FranId2", invoice.get("FranId"));
                        item.add("SaleDt2", invoice.get("SaleDt"));
                        item.add("InvNo2", invoice.get("InvNo"));
                        item.addProperty("TotSale2", totSale(invoice));
                        pending.add(item);
                    }
                }
            }
            JsonObject answer = processed.isEmpty() && pending.isEmpty() ? reply(0, "No purchases in this period") : reply(1, "Purchases");
            answer.add("Invoices", processed);
            answer.add("Invoices2", pending);
            return answer;
        });

        // One processed invoice of the member: its header and lines, each line's taxes from its price, quantity and rates
        backend.member("MemVatInv.php", request -> {
            JsonObject invoice = null;
            for (JsonElement element : backend.data("accounts").getAsJsonArray("invoices")) {
                JsonObject candidate = element.getAsJsonObject();
                if (candidate.get("InvNo").getAsString().equals(text(request, "InvNo")) && candidate.get("Processed").getAsString().equals("Y")
                        && ownCodes(backend, request).contains(candidate.get("CodeNo").getAsString())) {
                    invoice = candidate;
                }
            }
            if (invoice == null) {
                JsonObject answer = reply(0, "Invoice not found");
                answer.add("InvDtls", new JsonArray());
                return answer;
            }
            JsonObject code = backend.code(invoice.get("CodeNo").getAsLong());
            JsonArray lines = new JsonArray();
            for (JsonElement element : invoice.getAsJsonArray("Lines")) {
                JsonObject line = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("SrNo", lines.size() + 1);
                for (String key : new String[]{"ProductId", "ProdName", "HSN_Code", "Qty"}) {
                    item.add(key, line.get(key));
                }
                item.addProperty("MRP", money(line.get("MRP").getAsDouble()));
                item.addProperty("SalePrice", money(line.get("SalePrice").getAsDouble()));
                double rate = 0;
                for (String tax : TAXES) {
                    item.add(tax + "Per", line.get(tax + "Per"));
                    item.addProperty(tax + "Value", money(tax(line, tax)));
                    rate += line.get(tax + "Per").getAsDouble();
                }
                item.addProperty("VatPer", BigDecimal.valueOf(rate).stripTrailingZeros().toPlainString());
                item.addProperty("VatValue", money(taxes(line)));
                item.addProperty("VatAddedValue", money(taxable(line) + taxes(line)));
                lines.add(item);
            }
            JsonObject answer = reply(1, "Invoice");
            for (String key : new String[]{"InvNo", "SaleDt", "CodeNo", "FranId", "ShopName", "ShopCity", "PayDtls"}) {
                answer.add(key, invoice.get(key));
            }
            answer.add("FullName", code.get("MemName"));
            answer.add("MemId", code.get("MemId"));
            answer.addProperty("TotSale", String.valueOf(totSale(invoice)));
            answer.add("InvDtls", lines);
            return answer;
        });

        // Each incentive's due and paid totals over all the member's records, then their total (a row without a flag)
        backend.member("Summary.php", request -> {
            JsonObject accounts = backend.data("accounts");
            Set<String> own = ownCodes(backend, request);
            JsonArray rows = new JsonArray();
            double due = 0, paid = 0;
            for (JsonElement element : accounts.getAsJsonArray("plans")) {
                JsonObject plan = element.getAsJsonObject();
                double[] sums = incentiveSums(accounts, own, plan.get("PlanFlag").getAsString(), LocalDate.MIN, LocalDate.MAX);
                JsonObject row = summaryRow(plan.get("Name").getAsString(), sums[0], sums[1]);
                row.add("Summary_Inc_Flag", plan.get("PlanFlag"));
                rows.add(row);
                due += sums[0];
                paid += sums[1];
            }
            JsonObject total = summaryRow("Total", due, paid);
            total.addProperty("Summary_Inc_Flag", "");
            rows.add(total);
            JsonObject answer = reply(1, "Payment summary");
            answer.add("FDate", accounts.get("PeriodStart"));
            answer.add("Summary_Arr", rows);
            return answer;
        });

        // One incentive's records of the member dated inside FDate..TDate
        backend.member("SummaryDetails.php", request -> {
            JsonObject accounts = backend.data("accounts");
            Set<String> own = ownCodes(backend, request);
            LocalDate from = date(text(request, "FDate")), to = date(text(request, "TDate"));
            String name = null;
            for (JsonElement element : accounts.getAsJsonArray("plans")) {
                if (element.getAsJsonObject().get("PlanFlag").getAsString().equals(text(request, "PlanFlag"))) {
                    name = element.getAsJsonObject().get("Name").getAsString();
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonElement element : accounts.getAsJsonArray("incentives")) {
                JsonObject record = element.getAsJsonObject();
                if (own.contains(record.get("CodeNo").getAsString()) && record.get("PlanFlag").getAsString().equals(text(request, "PlanFlag"))
                        && within(record.get("Date"), from, to)) {
                    JsonObject row = new JsonObject();
                    row.add("CurDt", record.get("Date"));
                    row.addProperty("PlanDisp", "Code " + record.get("CodeNo").getAsString() + (record.get("Paid").getAsString().equals("Y") ? ", paid" : ", due"));
                    row.add("Amt", record.get("Amt"));
                    rows.add(row);
                }
            }
            JsonObject answer = name == null ? reply(0, "No such incentive")
                    : rows.isEmpty() ? reply(0, "No " + name + " in this period") : reply(1, name);
            answer.addProperty("Head1", "Date");
            answer.addProperty("Head2", name == null ? "" : name);
            answer.addProperty("Head3", "Amount");
            answer.add("Details1", rows);
            return answer;
        });

        // The statement for FDate..TDate: each incentive's due and paid, then the cheque payments (I) and binary calculations (B)
        backend.member("PlanDtls.php", request -> {
            JsonObject accounts = backend.data("accounts");
            Set<String> own = ownCodes(backend, request);
            LocalDate from = date(text(request, "FDate")), to = date(text(request, "TDate"));
            JsonArray rows = new JsonArray();
            double due = 0, paid = 0;
            for (JsonElement element : accounts.getAsJsonArray("plans")) {
                JsonObject plan = element.getAsJsonObject();
                double[] sums = incentiveSums(accounts, own, plan.get("PlanFlag").getAsString(), from, to);
                if (sums[2] > 0) {
                    JsonObject row = summaryRow(plan.get("Name").getAsString(), sums[0], sums[1]);
                    row.addProperty("View_Flag", "");
                    rows.add(row);
                    due += sums[0];
                    paid += sums[1];
                }
            }
            JsonArray cheques = new JsonArray();
            double net = 0;
            for (JsonElement element : accounts.getAsJsonArray("cheques")) {
                JsonObject cheque = element.getAsJsonObject();
                if (own.contains(cheque.get("CodeNo").getAsString()) && within(cheque.get("ChqDate"), from, to)) {
                    double amount = cheque.get("Amount").getAsDouble();
                    double tds = paise(amount * accounts.get("TdsPer").getAsDouble() / 100);
                    double sc = paise(amount * accounts.get("ScPer").getAsDouble() / 100);
                    double chequeAmount = amount - tds - sc - cheque.get("ProdDed").getAsDouble();
                    JsonObject card = new JsonObject();
                    card.addProperty("View_Flag", "I");
                    card.addProperty("SrNo1", cheques.size() + 1);
                    card.add("chkno", cheque.get("ChqNo"));
                    card.add("bank", cheque.get("Bank"));
                    card.add("chkDate", cheque.get("ChqDate"));
                    card.addProperty("Amount", money(amount));
                    card.addProperty("TDS", money(tds));
                    card.addProperty("Sc", money(sc));
                    card.addProperty("ProdDed", money(cheque.get("ProdDed").getAsDouble()));
                    card.addProperty("chkamt", money(chequeAmount));
                    cheques.add(card);
                    net += chequeAmount;
                }
            }
            JsonArray binary = new JsonArray();
            for (JsonObject card : binaryCards(accounts, own)) {
                if (within(card.get("CalDate"), from, to)) {
                    card.addProperty("SrNo2", binary.size() + 1);
                    binary.add(card);
                }
            }
            if (!cheques.isEmpty()) {
                rows.add(featureRow("Cheque payments", "I", cheques));
            }
            if (!binary.isEmpty()) {
                rows.add(featureRow("Binary calculations", "B", binary));
            }
            if (rows.isEmpty()) {
                JsonObject answer = reply(0, "No payments in this period");
                answer.add("Statement_Arr", new JsonArray());
                return answer;
            }
            JsonObject answer = reply(1, "Payment statement");
            JsonObject member = backend.memberRecord(backend.login(request));
            answer.addProperty("Head1", member.get("MemName").getAsString() + " (" + member.get("LoginName").getAsString() + ")");
            answer.addProperty("Head2", "From " + text(request, "FDate") + " to " + text(request, "TDate"));
            answer.addProperty("Head3", "Incentives due: " + money(due));
            answer.addProperty("Head4", "Incentives paid: " + money(paid));
            answer.addProperty("Head5", "Cheques: " + cheques.size() + ", net paid: " + money(net));
            answer.add("Statement_Arr", rows);
            return answer;
        });
    }

    /** The code numbers (as text) that the request's member owns. */
    private static Set<String> ownCodes(BackendServer backend, JsonObject request) {
        Set<String> own = new HashSet<>();
        for (JsonObject code : backend.codesOf(backend.login(request))) {
            own.add(code.get("CodeNo").getAsString());
        }
        return own;
    }

    private static LocalDate date(String text) {
        return LocalDate.parse(text, DATE);
    }

    /** Whether a MM/dd/yyyy date lies inside from..to, both days included. */
    private static boolean within(JsonElement date, LocalDate from, LocalDate to) {
        LocalDate day = date(date.getAsString());
        return !day.isBefore(from) && !day.isAfter(to);
    }

    /** The points matched one to one between left and right, in whole sets of SetPoints. */
    private static int matched(JsonObject accounts, int left, int right) {
        int setPoints = accounts.get("SetPoints").getAsInt();
        return Math.min(left, right) / setPoints * setPoints;
    }

    private static double paise(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static double taxable(JsonObject line) {
        return line.get("SalePrice").getAsDouble() * line.get("Qty").getAsInt();
    }

    /** One tax of an invoice line (CGST, SGST, UTGST or IGST): its rate on the line's taxable value, to the paisa. */
    private static double tax(JsonObject line, String tax) {
        return paise(taxable(line) * line.get(tax + "Per").getAsDouble() / 100);
    }

    private static double taxes(JsonObject line) {
        double sum = 0;
        for (String tax : TAXES) {
            sum += tax(line, tax);
        }
        return sum;
    }

    /** An invoice's total: its lines' values with taxes, rounded to whole rupees. */
    private static long totSale(JsonObject invoice) {
        double sum = 0;
        for (JsonElement line : invoice.getAsJsonArray("Lines")) {
            sum += taxable(line.getAsJsonObject()) + taxes(line.getAsJsonObject());
        }
        return Math.round(sum);
    }

    /** An incentive's due and paid amounts and its number of records, over the codes and dates given. */
    private static double[] incentiveSums(JsonObject accounts, Set<String> own, String flag, LocalDate from, LocalDate to) {
        double[] sums = new double[3];
        for (JsonElement element : accounts.getAsJsonArray("incentives")) {
            JsonObject record = element.getAsJsonObject();
            if (own.contains(record.get("CodeNo").getAsString()) && record.get("PlanFlag").getAsString().equals(flag)
                    && within(record.get("Date"), from, to)) {
                sums[record.get("Paid").getAsString().equals("Y") ? 1 : 0] += record.get("Amt").getAsDouble();
                sums[2]++;
            }
        }
        return sums;
    }

    private static JsonObject summaryRow(String name, double due, double paid) {
        JsonObject row = new JsonObject();
        row.addProperty("Summary_Inc_Name", name);
        row.addProperty("Summary_Inc_Due", money(due));
        row.addProperty("Summary_Inc_Paid", money(paid));
        return row;
    }

    private static JsonObject featureRow(String name, String viewFlag, JsonArray cards) {
        JsonObject row = new JsonObject();
        row.addProperty("View_Flag", viewFlag);
        row.addProperty("Features_Name", name);
        row.add("Features_Data", cards);
        return row;
    }

    /**
     * The binary calculation cards of the codes, in date order: each calculation adds its new left and right
     * points to those carried forward, pays the matched sets and carries the rest forward.
     */
    private static List<JsonObject> binaryCards(JsonObject accounts, Set<String> own) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : accounts.getAsJsonArray("binary")) {
            if (own.contains(element.getAsJsonObject().get("CodeNo").getAsString())) {
                rows.add(element.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparing(row -> date(row.get("CalDate").getAsString())));
        Map<String, int[]> carried = new HashMap<>();
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject row : rows) {
            int[] carry = carried.computeIfAbsent(row.get("CodeNo").getAsString(), code -> new int[2]);
            int left = row.get("PaidLPt").getAsInt() + carry[0], right = row.get("PaidRPt").getAsInt() + carry[1];
            int matched = matched(accounts, left, right);
            int sets = matched / accounts.get("SetPoints").getAsInt();
            carry[0] = left - matched;
            carry[1] = right - matched;
            JsonObject card = new JsonObject();
            card.addProperty("View_Flag", "B");
            card.add("CalDate", row.get("CalDate"));
            card.add("codeno", row.get("CodeNo"));
            card.add("PaidLPt", row.get("PaidLPt"));
            card.add("PaidRPt", row.get("PaidRPt"));
            card.addProperty("RatioPaidLPt", matched);
            card.addProperty("RatioPaidRPt", matched);
            card.addProperty("BLCf", carry[0]);
            card.addProperty("BRCf", carry[1]);
            card.addProperty("Sets", sets);
            card.addProperty("Amt", money(sets * accounts.get("SetAmount").getAsDouble()));
            cards.add(card);
        }
        return cards;
    }
}
