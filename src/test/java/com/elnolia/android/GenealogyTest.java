/*
 * Drives the genealogy, direct-genealogy, my-directs and club-ID screens against the backend's
 * member tree, logging a member in first in each test. Screens are reached in two ways: by
 * following the intent that the previous screen started, or by starting an activity directly with
 * the extra it reads. The helpers at the top turn a ListView into one string of rows, so a whole
 * list is checked with one assertEquals. Answers reach the screens on the main looper, so every
 * check first waits through waitUntil; asserting earlier would see an empty or old screen.
 */
package com.elnolia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elnolia.android.AllClubId.AllClubIdActivity;
import com.elnolia.android.AllClubId.AllClubIdDetailsActivity;
import com.elnolia.android.AllClubId.AllClubIdListActivity;
import com.elnolia.android.Genology.GeneDetailActivity;
import com.elnolia.android.Genology.GenologyActivity;
import com.elnolia.android.MyDirects.MyDirectActivity;
import com.elnolia.android.Registration.RegistrationFormActivity;
import com.elnolia.android.RepGenealogy.RepGeneCodeDetailsActivity;
import com.elnolia.android.RepGenealogy.RepGenealogyActivity;
import com.elnolia.android.RepGenealogy.RepGenealogyDetailsActivity;

import org.junit.Test;

/** Issue 7: genealogy, direct genealogy, my directs and club IDs over the stand-in's member tree. */
public class GenealogyTest extends AppTestBase {

    /**
     * Goes through waitUntil, so the text is read again after each main-looper run, and the test
     * fails with this message after the base class's 500 rounds of about 20 ms. It never returns
     * false.
     */
    private static void waitForText(Activity activity, int id, String expected) {
        waitUntil("\"" + expected + "\" on screen", () -> text(activity, id).equals(expected));
    }

    /** The list's rows once it has them, each row's texts joined by spaces. */
    private static String rows(Activity activity, int listId) {
        // Rows are read only when there is an adapter and the list is visible; reading earlier
        // would call getCount on a null adapter and throw.
        ListView list = activity.findViewById(listId);
        waitUntil("the list", () -> list.getAdapter() != null && list.getVisibility() == View.VISIBLE);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view is built fresh from the adapter with no convertView, so rows count
            // even if the list was never laid out. Whitespace runs collapse to one space and the
            // ends are trimmed, so a row whose texts() is " 1001  EL1001" becomes "1001 EL1001".
            // Rows are joined by " | " with no separator before the first.
            rows.append(i == 0 ? "" : " | ").append(texts(list.getAdapter().getView(i, null, list)).replaceAll("\\s+", " ").trim());
        }
        return rows.toString();
    }

    /**
     * Collects text depth-first in child order. A TextView, Button included, gives its own text,
     * and a ViewGroup gives a space before each child's text. Any other view gives "", so icons
     * and images add nothing but spacing, which rows() then normalizes.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        // The instanceof check sits in the loop condition, so a view that is not a group skips the
        // loop instead of failing the cast.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts.append(" ").append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static void clickRow(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // The position is passed as both position and id, so a click listener that reads either
        // sees the row index. A freshly built row view stands in for the on-screen child.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Expects ELN1001's two codes in this order, so row 0 opens 1001 and row 1 opens 1003. The
     * list is asserted first so that a changed seed fails here and not deep in a test. The wait
     * for the detail container means the node's answer has been drawn.
     */
    private static GeneDetailActivity openGenealogyOf(int row) throws Exception {
        GenologyActivity genealogy = start(GenologyActivity.class);
        assertEquals("1001 EL1001 | 1003 EL1003", rows(genealogy, R.id.gene_list));
        clickRow(genealogy, R.id.gene_list, row);
        GeneDetailActivity detail = follow(genealogy, GeneDetailActivity.class);
        waitUntil("the node", () -> detail.findViewById(R.id.detail).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void genealogyShowsANodeWithItsLegsAndSideSumsAndMovesDownAndBack() throws Exception {
        logIn("ELN1001");
        GeneDetailActivity detail = openGenealogyOf(0);
        // Three fields are joined per assert, so one failure message shows the whole node line.
        assertEquals("1001 EL1001 Asha Verma", text(detail, R.id.CodeNo) + " " + text(detail, R.id.MemId) + " " + text(detail, R.id.Name1));
        assertEquals("1002 EL1002 Ravi Kumar", text(detail, R.id.L_CodeNo) + " " + text(detail, R.id.L_Memid) + " " + text(detail, R.id.LName));
        assertEquals("1003 EL1003 Asha Verma", text(detail, R.id.R_CodeNo) + " " + text(detail, R.id.R_Memid) + " " + text(detail, R.id.RName));
        // Left leg 1002, 1004 (unpaid), 1006; right leg 1003, 1005: paid codes, their points, matched, balance
        assertEquals("2 250 200 50", text(detail, R.id.PaidL) + " " + text(detail, R.id.PaidLPt) + " "
                + text(detail, R.id.binRatioPaidLPt) + " " + text(detail, R.id.binBalPaidLPt));
        // The matched figure on both sides is the smaller side's points, 200. Each balance is
        // points minus matched: 250 − 200 = 50 on the left and 200 − 200 = 0 on the right. The
        // repurchase line above keeps the same rule, 3200 − 2400 = 800.
        assertEquals("2 200 200 0", text(detail, R.id.PaidR) + " " + text(detail, R.id.PaidRPt) + " "
                + text(detail, R.id.binRatioPaidRPt) + " " + text(detail, R.id.binBalPaidRPt));
        // The same over repurchase BV
        assertEquals("3 3200 2400 800", text(detail, R.id.PaidL_B2) + " " + text(detail, R.id.PaidLPt2) + " "
                + text(detail, R.id.binRatioPaidLPt2) + " " + text(detail, R.id.binBalPaidLPt2));
        assertEquals("100 5200", text(detail, R.id.selfpoints) + " " + text(detail, R.id.selfpointsB2));
        // At the top of the chain there is no way back up
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.txtBackId).getVisibility());

        // Moving down reloads the same activity with node 1002 rather than starting a new screen,
        // so the test keeps using detail. It waits first for the code and then for the container,
        // because the code can change before the rest is drawn.
        detail.findViewById(R.id.left_layout).performClick();
        waitForText(detail, R.id.CodeNo, "1002");
        waitUntil("the node", () -> detail.findViewById(R.id.detail).getVisibility() == View.VISIBLE);
        // 1002's own legs are 1004 on the left and 1006 on the right, the same members counted in
        // 1001's left leg above.
        assertEquals("1004 1006", text(detail, R.id.L_CodeNo) + " " + text(detail, R.id.R_CodeNo));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtBackId).getVisibility());

        // One step up returns to the top node, where the back control is hidden again.
        detail.findViewById(R.id.txtBackId).performClick();
        waitForText(detail, R.id.CodeNo, "1001");
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.txtBackId).getVisibility());
    }

    @Test
    public void anEmptyLegOffersRegistrationUnderThatNodeAndSide() throws Exception {
        logIn("ELN1001");
        GeneDetailActivity detail = openGenealogyOf(1);
        assertEquals("1003", text(detail, R.id.CodeNo));
        // 1003 has 1005 on the left and nothing on the right, so its right paid count is 0.
        assertEquals("1005 0", text(detail, R.id.L_CodeNo) + " " + text(detail, R.id.PaidR));
        // The empty right leg shows "Register Now" in the member-id field and leaves its code and
        // name blank.
        assertEquals("Register Now", text(detail, R.id.R_Memid));
        assertEquals("", text(detail, R.id.R_CodeNo) + text(detail, R.id.RName));

        detail.findViewById(R.id.right_layout).performClick();
        // nextStarted is used instead of follow, so only the intent is checked and no registration
        // screen is built. The extras carry the parent node's code and id and the side "R".
        // Compare the main-screen registration, which passes "N.A." and "LR".
        Intent register = nextStarted(detail);
        assertEquals(RegistrationFormActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("1003 EL1003 R", register.getStringExtra("codeNo") + " " + register.getStringExtra("memId") + " "
                + register.getStringExtra("salesType"));
    }

    @Test
    public void directGenealogyListsTheSponsoredMembersAndMovesDownAndBack() throws Exception {
        logIn("ELN1001");
        RepGenealogyActivity codes = start(RepGenealogyActivity.class);
        assertEquals("1001 EL1001 | 1003 EL1003", rows(codes, R.id.rep_gene_list));
        clickRow(codes, R.id.rep_gene_list, 0);
        RepGenealogyDetailsActivity detail = follow(codes, RepGenealogyDetailsActivity.class);
        // The rows are 1001's sponsored members, each with its join date and paid state. 1003
        // appears both here and as a code in the list above.
        assertEquals("1002 - EL1002 Ravi Kumar Joined 02/14/2025, paid | 1003 - EL1003 Asha Verma Joined 03/02/2025, paid"
                + " | 1005 - EL1005 Karan Shah Joined 07/11/2025, paid", rows(detail, R.id.direct_list));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.txtRepbackButtonId).getVisibility());

        // Clicking a direct moves the same screen down to that member's directs, and the back
        // control appears.
        clickRow(detail, R.id.direct_list, 0);
        waitForText(detail, R.id.rep_gene_CodeNo, "1002");
        assertEquals("1004 - EL1004 Meena Das Joined 05/20/2025, unpaid | 1006 - EL1006 Neha Singh Joined 08/05/2025, paid",
                rows(detail, R.id.direct_list));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtRepbackButtonId).getVisibility());

        detail.findViewById(R.id.txtRepbackButtonId).performClick();
        waitForText(detail, R.id.rep_gene_CodeNo, "1001");
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.txtRepbackButtonId).getVisibility());
        // After moving back to the top, the action-bar back button is still enabled, so the screen
        // can still be left.
        assertTrue(detail.findViewById(R.id.action_bar_back_button).isEnabled());

        // One code's direct genealogy shows its own answer, not the one the screen above still holds
        RepGeneCodeDetailsActivity code = start(RepGeneCodeDetailsActivity.class, new Intent().putExtra("repgenecode", "1002"));
        // The rows must equal those shown for 1002 on the detail screen above, although that
        // screen last loaded 1001.
        assertEquals("1004 - EL1004 Meena Das Joined 05/20/2025, unpaid | 1006 - EL1006 Neha Singh Joined 08/05/2025, paid",
                rows(code, R.id.code_detail_direct_list));
        assertEquals("1002", text(code, R.id.rep_gene_code_detail_CodeNo));
    }

    @Test
    public void myDirectsListsTheMembersSponsoredByTheMembersCodes() {
        // ELN1002 owns code 1002, whose sponsored members are 1004 and 1006. Row texts here come
        // in the order name, member id, code.
        logIn("ELN1002");
        MyDirectActivity directs = start(MyDirectActivity.class);
        // Waits for the screen's own layout before rows(), which then also waits for the list.
        waitUntil("the list", () -> directs.findViewById(R.id.my_directs_layout).getVisibility() == View.VISIBLE);
        assertEquals("Meena Das EL1004 1004 | Neha Singh EL1006 1006", rows(directs, R.id.my_directs_list));
    }

    @Test
    public void clubIdsShowTeamBVAndTheDownlineHoldingARank() throws Exception {
        logIn("ELN1001");
        AllClubIdActivity clubIds = start(AllClubIdActivity.class);
        // Team BV: 1001 and everything under it; 1003 with 1005
        assertEquals("1001 EL1001 10800 1560 Gold | 1003 EL1003 2400 370 Silver", rows(clubIds, R.id.allclubid_list));
        clickRow(clubIds, R.id.allclubid_list, 0);
        AllClubIdListActivity ranks = follow(clubIds, AllClubIdListActivity.class);
        assertEquals("Star | Silver | Gold | Diamond", rows(ranks, R.id.allclubid_list_view));
        clickRow(ranks, R.id.allclubid_list_view, 0);
        AllClubIdDetailsActivity stars = follow(ranks, AllClubIdDetailsActivity.class);
        assertEquals("Star", text(stars, R.id.App_Title));
        assertEquals("1004 - EL1004 Meena Das Left leg (05/20/2025) | 1006 - EL1006 Neha Singh Left leg (08/05/2025)"
                + " | 1005 - EL1005 Karan Shah Right leg (07/11/2025)", rows(stars, R.id.allclubid_details_list));
    }

    @Test
    public void aCodeOutsideTheMembersDownlineIsRefused() {
        // ELN1002 sits under 1001, so 1001 is upline and 1003, on 1001's right, is outside its
        // downline. Each screen below is started directly with one of these codes and must close.
        logIn("ELN1002");
        // The detail screen is reached from the genealogy list, which registers the manager's listener
        start(GenologyActivity.class);
        GeneDetailActivity upline = start(GeneDetailActivity.class, new Intent().putExtra("genecode", "1001"));
        waitForToast("This code is not in your downline");
        assertTrue(upline.isFinishing());

        RepGenealogyDetailsActivity sideways = start(RepGenealogyDetailsActivity.class, new Intent().putExtra("repgenecode", "1003"));
        waitUntil("the screen to close", sideways::isFinishing);

        AllClubIdListActivity clubOfUpline = start(AllClubIdListActivity.class, new Intent().putExtra("codeno", "1001"));
        waitUntil("the screen to close", clubOfUpline::isFinishing);
        // The latest toast is checked rather than showedToast, because the upline toast above has
        // the same text and would make showedToast pass even if this screen showed none.
        assertEquals("This code is not in your downline", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
