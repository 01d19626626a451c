// Part of the backend stand-in (see BackendServer): product categories, products, product detail and showcase (issue 5).
// The catalogue (data file products.json) is served to guests too; a session that is sent is checked.
package backend;

import static backend.BackendServer.reply;
import static backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ProductEndpoints {

    static void register(BackendServer backend) {
        backend.guestOrMember("ProdCat.php", request -> {
            JsonObject answer = reply(1, "Product categories");
            answer.add("ProdCatData", backend.data("products").getAsJsonArray("categories"));
            return answer;
        });

        backend.guestOrMember("ProdSubCat.php", request -> {
            JsonArray subCategories = new JsonArray();
            for (JsonElement element : backend.data("products").getAsJsonArray("subCategories")) {
                JsonObject subCategory = element.getAsJsonObject();
                if (subCategory.get("CatSrNo").getAsString().equals(text(request, "CatSrNo"))) {
                    JsonObject item = new JsonObject();
                    item.add("SubCatSrNo", subCategory.get("SubCatSrNo"));
                    item.add("ProdSubCatName", subCategory.get("ProdSubCatName"));
                    subCategories.add(item);
                }
            }
            JsonObject answer = subCategories.isEmpty() ? reply(0, "No sub-categories found") : reply(1, "Sub-categories");
            answer.add("ProdSubCatData", subCategories);
            return answer;
        });

        // The products of the sub-category SubCatSrNo, or all of them when none is sent
        backend.guestOrMember("Product.php", request -> {
            String subCategory = text(request, "SubCatSrNo");
            JsonArray products = new JsonArray();
            for (JsonElement element : backend.data("products").getAsJsonArray("products")) {
                JsonObject product = element.getAsJsonObject();
                if (subCategory.isEmpty() || product.get("SubCatSrNo").getAsString().equals(subCategory)) {
                    products.add(item(backend, product, textIn(product, "ENGLISH")));
                }
            }
            JsonObject answer = products.isEmpty() ? reply(0, "No products found") : reply(1, "Products");
            answer.add("ProductData", products);
            return answer;
        });

        // One product in the asked Language, with the languages it has
        backend.guestOrMember("ProductDisplay.php", request -> {
            JsonObject product = null;
            for (JsonElement element : backend.data("products").getAsJsonArray("products")) {
                if (element.getAsJsonObject().get("ProdSrNo").getAsString().equals(text(request, "ProdSrNo"))) {
                    product = element.getAsJsonObject();
                }
            }
            JsonObject text = product == null ? null : textIn(product, text(request, "Language"));
            JsonArray displays = new JsonArray();
            JsonArray languages = new JsonArray();
            if (text != null) {
                JsonObject display = item(backend, product, text);
                display.add("ProdPts", product.get("ProdPts"));
                display.add("Introduction", text.get("Introduction"));
                display.add("MoreInfo", text.get("MoreInfo"));
                displays.add(display);
                for (JsonElement each : product.getAsJsonArray("texts")) {
                    JsonObject language = new JsonObject();
                    language.add("Language", each.getAsJsonObject().get("Language"));
                    languages.add(language);
                }
            }
            JsonObject answer = product == null ? reply(0, "No such product")
                    : text == null ? reply(0, "This product is not described in " + text(request, "Language")) : reply(1, "Product");
            answer.add("productDisplay", displays);
            answer.add("ProductLanguages", languages);
            return answer;
        });

        backend.guestOrMember("ProductShowCase.php", request -> {
            JsonArray products = new JsonArray();
            for (JsonElement element : backend.data("products").getAsJsonArray("products")) {
                JsonObject product = element.getAsJsonObject();
                if (product.get("Showcase").getAsBoolean()) {
                    JsonObject item = item(backend, product, textIn(product, "ENGLISH"));
                    item.add("ProdPts", product.get("ProdPts"));
                    products.add(item);
                }
            }
            JsonObject answer = products.isEmpty() ? reply(0, "No products in the showcase") : reply(1, "Showcase");
            answer.add("ProductData", products);
            return answer;
        });
    }

    /** A product as the lists show it, named in the given text's language, with its placeholder picture. */
    private static JsonObject item(BackendServer backend, JsonObject product, JsonObject text) {
        JsonObject item = new JsonObject();
        item.add("ProdSrNo", product.get("ProdSrNo"));
        item.add("ProdName", text.get("ProdName"));
        item.addProperty("ProdImgPath", backend.imageUrl("product" + product.get("ProdSrNo").getAsString()));
        item.add("ProdAmt", product.get("ProdAmt"));
        item.add("ProdSize", product.get("ProdSize"));
        return item;
    }

    /** The product's text in a language, or null. */
    private static JsonObject textIn(JsonObject product, String language) {
        for (JsonElement text : product.getAsJsonArray("texts")) {
            if (text.getAsJsonObject().get("Language").getAsString().equalsIgnoreCase(language)) {
                return text.getAsJsonObject();
            }
        }
        return null;
    }
}
