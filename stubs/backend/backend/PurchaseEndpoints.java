// Part of the backend stand-in (see BackendServer): franchisee choice, product list, checkout and payment (issue 10),
// from data file purchase.json. A member's pending order is kept in its "orders" per login, code and franchisee.
package backend;

import static backend.BackendServer.reply;
import static backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;

class PurchaseEndpoints {

    static void register(BackendServer backend) {
        // The states that have franchisees in the country
        backend.member("FranStateShow.php", request -> {
            JsonArray states = franchiseesBy(backend, "Country", text(request, "country"), "State", "State_Name");
            JsonObject answer = states.isEmpty() ? reply(0, "No franchisees in " + text(request, "country")) : reply(1, "States");
            answer.add("State1", states);
            return answer;
        });

        backend.member("FranDistrictShow.php", request -> {
            JsonArray districts = franchiseesBy(backend, "State", text(request, "state"), "District", "Dist_Name");
            JsonObject answer = districts.isEmpty() ? reply(0, "No franchisees in " + text(request, "state")) : reply(1, "Districts");
            answer.add("District1", districts);
            return answer;
        });

        backend.member("FranNameShow.php", request -> {
            JsonArray names = new JsonArray();
            for (JsonElement element : list(backend, "franchisees")) {
                JsonObject fran = element.getAsJsonObject();
                if (text(fran, "State").equals(text(request, "state")) && text(fran, "District").equals(text(request, "district"))) {
                    JsonObject item = new JsonObject();
                    item.add("FranchiseeId", fran.get("FranchiseeId"));
                    item.add("FranchiseeName", fran.get("FranchiseeName"));
                    names.add(item);
                }
            }
            JsonObject answer = names.isEmpty() ? reply(0, "No franchisees in " + text(request, "district")) : reply(1, "Franchisees");
            answer.add("Fran_Id", names);
            return answer;
        });

        // The franchisee's products with its stock and the quantities of the member's pending order there
        backend.member("ProductShow.php", request -> {
            String login = backend.login(request);
            JsonObject refusal = refusal(backend, login, text(request, "FranId"), text(request, "codeNo"));
            if (refusal != null) {
                return refusal;
            }
            JsonObject stock = franchisee(backend, text(request, "FranId")).getAsJsonObject("Stock");
            JsonObject order = order(backend, login, text(request, "codeNo"), text(request, "FranId"));
            JsonArray products = new JsonArray();
            for (JsonElement element : list(backend, "products")) {
                JsonObject product = element.getAsJsonObject();
                String id = text(product, "Product_Id");
                if (!stock.has(id)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String key : new String[]{"Product_Id", "Product_Name", "Product_Desc", "MRP", "Sales_Cost", "Business_Value", "Binary_Type"}) {
                    item.add(key, product.get(key));
                }
                item.addProperty("Point_Value", text(product, "Point_Value"));
                item.addProperty("Product_image", backend.imageUrl(text(product, "Image")));
                item.add("Prod_Stock", stock.get(id));
                item.addProperty("Prod_Ordered_Qty", order == null ? 0 : quantity(order, id));
                JsonArray kit = new JsonArray();
                for (JsonElement part : product.getAsJsonArray("Kit")) {
                    JsonObject kitPart = new JsonObject();
                    for (String key : new String[]{"Ref_Prod_Id", "Paid_Qty", "Free_Qty"}) {
                        kitPart.addProperty(key, text(part.getAsJsonObject(), key));
                    }
                    kitPart.addProperty("kitProd_Name", text(product(backend, text(part.getAsJsonObject(), "Ref_Prod_Id")), "Product_Name"));
                    kit.add(kitPart);
                }
                item.addProperty("Kit_Flag", kit.isEmpty() ? "N" : "Y");
                item.add("KitDetails", kit);
                products.add(item);
            }
            JsonObject answer = products.isEmpty() ? reply(0, "This franchisee has no products") : reply(1, "Products");
            answer.add("ProductDetails", products);
            return answer;
        });

        // The order lines (jsonArray, a JSON text) become the member's pending order at the franchisee
        backend.member("ProductCheckout.php", request -> {
            String login = backend.login(request);
            JsonObject refusal = refusal(backend, login, text(request, "FranId"), text(request, "CodeNo"));
            if (refusal != null) {
                return refusal;
            }
            JsonObject stock = franchisee(backend, text(request, "FranId")).getAsJsonObject("Stock");
            JsonArray lines = new JsonArray();
            for (JsonElement element : JsonParser.parseString(text(request, "jsonArray")).getAsJsonArray()) {
                String id = text(element.getAsJsonObject(), "prodId");
                int count = element.getAsJsonObject().get("prodCount").getAsInt();
                if (product(backend, id) == null || !stock.has(id)) {
                    return reply(0, "Product " + id + " is not sold here");
                }
                if (count < 1 || count > stock.get(id).getAsInt()) {
                    return reply(0, text(product(backend, id), "Product_Name") + ": " + count + " asked, " + stock.get(id) + " in stock");
                }
                JsonObject line = new JsonObject();
                line.addProperty("Product_Id", id);
                line.addProperty("Qty", count);
                lines.add(line);
            }
            if (lines.isEmpty()) {
                return reply(0, "Choose at least one product");
            }
            JsonArray orders = list(backend, "orders");
            orders.remove(order(backend, login, text(request, "CodeNo"), text(request, "FranId")));
            JsonObject order = new JsonObject();
            order.addProperty("Login", login);
            order.addProperty("CodeNo", text(request, "CodeNo"));
            order.addProperty("FranId", text(request, "FranId"));
            order.add("Lines", lines);
            orders.add(order);
            return reply(1, "Order of Rs. " + money(amount(backend, order)) + " saved");
        });

        // The pending order's payment: the member's name, the order's amount and the states delivered to
        backend.member("PaymentPurchase.php", request -> {
            String login = backend.login(request);
            JsonObject order = order(backend, login, text(request, "CodeNo"), text(request, "FranId"));
            if (order == null) {
                return reply(0, "No pending order at this franchisee");
            }
            JsonArray states = new JsonArray();
            for (JsonElement state : list(backend, "deliveryStates")) {
                addOnce(states, "State_Name", state.getAsString());
            }
            JsonObject answer = reply(1, "Payment");
            answer.addProperty("IBDName", text(backend.memberRecord(login), "MemName"));
            answer.addProperty("Amount", money(amount(backend, order)));
            answer.add("States", states);
            return answer;
        });

        // Pays the pending order: records the payment, takes the stock off and clears the order
        backend.member("PaymentPurchaseMade.php", request -> {
            String login = backend.login(request);
            JsonObject order = order(backend, login, text(request, "CodeNo"), text(request, "FranId"));
            if (order == null) {
                return reply(0, "No pending order at this franchisee");
            }
            for (String key : new String[]{"MOP", "BillName", "Delivery_address", "StateName", "DOP"}) {
                if (text(request, key).isEmpty()) {
                    return reply(0, "Please fill in the payment form: " + key + " is missing");
                }
            }
            if (!text(request, "MOP").equals("Cash") && (text(request, "DD_Cheque").isEmpty() || text(request, "Bank_Name").isEmpty())) {
                return reply(0, "Please give the DD / cheque number and the bank");
            }
            String amount = money(amount(backend, order));
            if (!amount.equals(text(request, "TotAmt"))) {
                return reply(0, "The amount does not match the order's Rs. " + amount);
            }
            JsonObject stock = franchisee(backend, text(request, "FranId")).getAsJsonObject("Stock");
            for (JsonElement line : order.getAsJsonArray("Lines")) {
                String id = text(line.getAsJsonObject(), "Product_Id");
                if (stock.get(id).getAsInt() < line.getAsJsonObject().get("Qty").getAsInt()) {
                    return reply(0, "Only " + stock.get(id) + " of " + text(product(backend, id), "Product_Name") + " left in stock");
                }
            }
            for (JsonElement line : order.getAsJsonArray("Lines")) {
                String id = text(line.getAsJsonObject(), "Product_Id");
                stock.addProperty(id, stock.get(id).getAsInt() - line.getAsJsonObject().get("Qty").getAsInt());
            }
            JsonObject payment = new JsonObject();
            for (String key : new String[]{"LoginName", "CodeNo", "FranId", "MOP", "BillName", "DD_Cheque", "Bank_Name", "Delivery_address", "StateName", "DOP"}) {
                payment.addProperty(key, text(request, key));
            }
            payment.addProperty("Amount", amount);
            payment.add("Lines", order.getAsJsonArray("Lines"));
            list(backend, "payments").add(payment);
            list(backend, "orders").remove(order);
            return reply(1, "Payment of Rs. " + amount + " received, your order will be delivered in " + text(request, "StateName"));
        });
    }

    private static JsonArray list(BackendServer backend, String name) {
        return backend.data("purchase").getAsJsonArray(name);
    }

    /** The distinct values of the franchisees' field where their field `where` is `is`, each as {name: value}. */
    private static JsonArray franchiseesBy(BackendServer backend, String where, String is, String field, String name) {
        JsonArray values = new JsonArray();
        for (JsonElement fran : list(backend, "franchisees")) {
            if (text(fran.getAsJsonObject(), where).equals(is)) {
                addOnce(values, name, text(fran.getAsJsonObject(), field));
            }
        }
        return values;
    }

    /** Adds {key: value} to the list unless it is there already. */
    private static void addOnce(JsonArray list, String key, String value) {
        JsonObject item = new JsonObject();
        item.addProperty(key, value);
        if (!list.contains(item)) {
            list.add(item);
        }
    }

    private static JsonObject franchisee(BackendServer backend, String franId) {
        for (JsonElement fran : list(backend, "franchisees")) {
            if (text(fran.getAsJsonObject(), "FranchiseeId").equals(franId)) {
                return fran.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject product(BackendServer backend, String id) {
        for (JsonElement product : list(backend, "products")) {
            if (text(product.getAsJsonObject(), "Product_Id").equals(id)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    /** Why the franchisee and the code can't be served to the login, or null when they can. */
    private static JsonObject refusal(BackendServer backend, String login, String franId, String codeNo) {
        if (franchisee(backend, franId) == null) {
            return reply(0, "No such franchisee: " + franId);
        }
        for (JsonObject code : backend.codesOf(login)) {
            if (text(code, "CodeNo").equals(codeNo)) {
                return null;
            }
        }
        return reply(0, "Code " + codeNo + " is not yours");
    }

    /** The pending order of a login's code at a franchisee, or null. */
    private static JsonObject order(BackendServer backend, String login, String codeNo, String franId) {
        for (JsonElement element : list(backend, "orders")) {
            JsonObject order = element.getAsJsonObject();
            if (text(order, "Login").equals(login) && text(order, "CodeNo").equals(codeNo) && text(order, "FranId").equals(franId)) {
                return order;
            }
        }
        return null;
    }

    private static int quantity(JsonObject order, String productId) {
        for (JsonElement line : order.getAsJsonArray("Lines")) {
            if (text(line.getAsJsonObject(), "Product_Id").equals(productId)) {
                return line.getAsJsonObject().get("Qty").getAsInt();
            }
        }
        return 0;
    }

    /** The order priced from the products' sales costs. */
    private static double amount(BackendServer backend, JsonObject order) {
        double amount = 0;
        for (JsonElement line : order.getAsJsonArray("Lines")) {
            JsonObject product = product(backend, text(line.getAsJsonObject(), "Product_Id"));
            amount += product.get("Sales_Cost").getAsDouble() * line.getAsJsonObject().get("Qty").getAsInt();
        }
        return amount;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }
}
