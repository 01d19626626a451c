/*
 * Robolectric tests walk the product screens against the test backend. They cover a guest going
 * from the login-or-products choice to the full gallery or the showcase, and a member going from
 * the main screen through category and sub-category lists. They also cover a product's detail and
 * its switch to another language, an unknown product, the self-advancing showcase pager, and a
 * member whose session has ended. The helpers rows, tap and productNames wait for a list's
 * adapter, read its rows and simulate row clicks, so each test can compare the names, prices and
 * counts the backend answers with.
 */
package com.elnolia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnolia.android.Login.LoginActivity;
import com.elnolia.android.OutsideProductGalleryShowcase.LoginORProductActivity;
import com.elnolia.android.OutsideProductGalleryShowcase.ProductChooseShowcaseGallery;
import com.elnolia.android.Product.ProductActivity;
import com.elnolia.android.Product.ProductCatActivity;
import com.elnolia.android.Product.ProductDetailActivity;
import com.elnolia.android.Product.ProductDatum;
import com.elnolia.android.Product.ProdCatData;
import com.elnolia.android.Product.ProdSubCatDatum;
import com.elnolia.android.Product.ProductSubCatActivity;
import com.elnolia.android.ProductShowcase.ProductShowcaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

public class ProductsTest extends AppTestBase {

    /** The list's rows once the answer has filled it. */
    private static <T> List<T> rows(AdapterView<?> list) {
        // An AdapterView with no adapter yet would make getAdapter().getCount() throw, so the wait
        // comes first. It ends as soon as any adapter is set, even an empty one, which gives an
        // empty list.
        waitUntil("the list to fill", () -> list.getAdapter() != null);
        List<T> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The cast is unchecked. Callers pick T with an explicit type witness, and because of
            // erasure a wrong T fails only where a row is later used as T, not here.
            rows.add((T) list.getAdapter().getItem(i));
        }
        return rows;
    }

    private static void tap(AdapterView<?> list, int position) {
        // The row view comes from the list's own adapter and the position doubles as the id, so
        // the screen's item-click listener sees what a real tap gives. The list must already have
        // an adapter, so a list still loading is first read through rows.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static List<String> productNames(ProductActivity gallery) {
        List<String> names = new ArrayList<>();
        // The type witness is needed because T cannot be inferred from a for-each over the result.
        for (ProductDatum product : ProductsTest.<ProductDatum>rows(gallery.findViewById(R.id.product_list))) {
            names.add(product.getProdName());
        }
        return names;
    }

    @Test
    public void aGuestChoosesTheProductsThenTheGalleryOfEveryProductOrTheShowcase() throws Exception {
        // No logIn here, so the whole walk is as a guest.
        LoginORProductActivity choice = start(LoginORProductActivity.class);
        choice.findViewById(R.id.txt_ourproducts).performClick();
        ProductChooseShowcaseGallery products = follow(choice, ProductChooseShowcaseGallery.class);
        products.findViewById(R.id.text_login_gallery_id).performClick();
        ProductActivity gallery = follow(products, ProductActivity.class);
        // All four products, in the order the backend lists them.
        assertEquals(List.of("Spirulina Tablets", "Calcium Plus", "Aloe Vera Juice", "Neem Face Wash"), productNames(gallery));
        products.findViewById(R.id.product_login_showcase_image_id).performClick();
        // The showcase click is only checked by the class of the Intent it started. products is
        // still usable after follow, so it can be clicked again.
        assertEquals(ProductShowcaseActivity.class.getName(), nextStarted(products).getComponent().getClassName());
    }

    @Test
    public void aMemberOpensTheGalleryByCategoryAndSubCategory() throws Exception {
        logIn("ELN1001");
        MainActivity main = start(MainActivity.class, new Intent().putExtra("agreementFlag", "A"));
        // Drawer row 2 starts ProductCatActivity; the same screen is then reached through the
        // gallery image button.
        tap(main.findViewById(R.id.left_drawer_list), 2);
        assertEquals(ProductCatActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        main.findViewById(R.id.img_product_gallery).performClick();
        ProductCatActivity categories = follow(main, ProductCatActivity.class);
        AdapterView<?> categoryList = categories.findViewById(R.id.product_list);
        // Tapping row 0, "Health Care", opens its sub-categories.
        assertEquals("Health Care", ProductsTest.<ProdCatData>rows(categoryList).get(0).getProdCatName());
        tap(categoryList, 0);

        ProductSubCatActivity subCategories = follow(categories, ProductSubCatActivity.class);
        AdapterView<?> subCategoryList = subCategories.findViewById(R.id.product_subcat_list);
        List<String> names = new ArrayList<>();
        for (ProdSubCatDatum subCategory : ProductsTest.<ProdSubCatDatum>rows(subCategoryList)) {
            names.add(subCategory.getProdSubCatName());
        }
        assertEquals(List.of("Nutrition Supplements", "Herbal Juices"), names);
        // Row 1 is "Herbal Juices", whose gallery holds only Aloe Vera Juice.
        tap(subCategoryList, 1);

        ProductActivity gallery = follow(subCategories, ProductActivity.class);
        assertEquals(List.of("Aloe Vera Juice"), productNames(gallery));
    }

    @Test
    public void aProductShowsInEnglishFirstAndInAnotherLanguageAfterGo() throws Exception {
        ProductActivity gallery = start(ProductActivity.class);
        // Called only for its wait, so the list has an adapter before tap reads it.
        productNames(gallery);
        tap(gallery.findViewById(R.id.product_list), 0);
        ProductDetailActivity detail = follow(gallery, ProductDetailActivity.class);
        // The name arrives with the detail answer, so once it shows, the introduction and amount
        // asserted next are there too.
        waitUntil("the product", () -> text(detail, R.id.product_Name).equals("Spirulina Tablets"));
        assertEquals("A daily source of plant protein and iron.", text(detail, R.id.product_introduction));
        assertEquals("650.00", text(detail, R.id.productd_amount));

        Spinner languages = detail.findViewById(R.id.lang_spinner);
        // Two languages, with English at position 0 and Hindi at position 1.
        assertEquals(2, languages.getAdapter().getCount());
        languages.setSelection(1);
        // The wait lets the selection settle on the main looper before Go is clicked.
        waitUntil("the language to be chosen", () -> languages.getSelectedItemPosition() == 1);
        detail.findViewById(R.id.lang_go_btn).performClick();
        waitUntil("the text in Hindi", () -> text(detail, R.id.product_Name).equals("स्पिरुलिना टैबलेट"));
        assertEquals("नाश्ते के बाद दो गोलियाँ लें।", text(detail, R.id.product_contents));
    }

    @Test
    public void anUnknownProductShowsTheServersReason() {
        // The backend has no product 999, so its answer carries the reason shown in the toast.
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("product", "999").putExtra("productname", "Gone"));
        waitForToast("No such product");
        assertEquals(View.GONE, detail.findViewById(R.id.productdetail_progressBar).getVisibility());
        // After the failed load the progress bar is hidden and back still works.
        assertTrue(detail.findViewById(R.id.action_bar_back_button).isEnabled());
    }

    @Test
    public void theShowcaseShowsAPageForEachShowcaseProductAndMovesOnByItselfUntilItCloses() throws Exception {
        // A controller is used instead of start so the test can later pause, stop and destroy this
        // very instance.
        ActivityController<ProductShowcaseActivity> controller = Robolectric.buildActivity(ProductShowcaseActivity.class).setup();
        ProductShowcaseActivity showcase = controller.get();
        ViewPager pager = showcase.findViewById(R.id.pager);
        waitUntil("the showcase", () -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        List<String> shown = new ArrayList<>();
        // Only the pager's created children are read, which can be fewer than its three pages, so
        // the check uses contains rather than a full list.
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown.add(((TextView) pager.getChildAt(i).findViewById(R.id.pshowcase_ProdName)).getText().toString());
        }
        assertTrue(shown.contains("Spirulina Tablets"));
        assertEquals(View.VISIBLE, showcase.findViewById(R.id.product_showcase_layout).getVisibility());
        assertEquals(0, pager.getCurrentItem());
        // No swipe is made; the pager moves from page 0 to page 1 by itself.
        waitUntil("the next page", () -> pager.getCurrentItem() == 1);

        // After closing, the test sleeps 8.5 s of real time and runs what is due on the main
        // looper. A page other than 1 would mean the screen kept advancing after it was destroyed.
        controller.pause().stop().destroy();
        Thread.sleep(8500);
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aShowcaseClosedBeforeItsAnswerShowsNothing() {
        // The showcase request gets code 0 with a reason. The screen is destroyed before that
        // answer is handled, so no toast with the reason may appear.
        backend.guestOrMember("ProductShowCase.php", request -> BackendServer.reply(0, "No showcase today"));
        beforeTheAnswers(() -> Robolectric.buildActivity(ProductShowcaseActivity.class).setup().pause().stop().destroy());
        assertFalse(ShadowToast.showedToast("No showcase today"));
    }

    @Test
    public void aMemberWhoseSessionHasEndedIsSentToLogIn() {
        logIn("ELN1001");
        // Clearing the backend's sessions ends the member's session on the server while the app
        // still holds its login.
        backend.sessions().clear();
        ProductActivity gallery = start(ProductActivity.class);
        // The gallery's request then leads to LoginActivity instead of a product list.
        assertEquals(LoginActivity.class.getName(), nextStarted(gallery).getComponent().getClassName());
    }
}
