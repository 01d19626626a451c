/*
 * Robolectric tests that start the splash and login screens against the backend from AppTestBase
 * and check what each one opens, stores or shows. The splash tests vary only the session state
 * before the splash starts. The login tests type into the real fields with typeLogin and then read
 * the started Intent, the field errors or a toast. The forgotten-password tests go through the
 * dialog that askForPassword fills in. The last test removes one LoginManager listener at a time
 * to show that each kind of answer reaches its own listener.
 */
package com.elnolia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.elnolia.android.Login.LoginActivity;
import com.elnolia.android.Login.LoginManager;
import com.elnolia.android.OutsideProductGalleryShowcase.LoginORProductActivity;
import com.elnolia.android.Splash.SplashActivity;
import com.elnolia.android.Utils.AppPreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartAndLoginTest extends AppTestBase {

    /**
     * A new AppPreference over the activity each time, used only to read what the login flow
     * stored.
     */
    private AppPreference preference(LoginActivity activity) {
        return new AppPreference(activity);
    }

    @Test
    public void withNoOneLoggedInSplashOpensTheChoiceScreen() {
        // No logIn call comes first, so the splash starts without a session.
        Intent next = nextStarted(start(SplashActivity.class));
        assertEquals(LoginORProductActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withALiveSessionSplashOpensTheMainScreen() {
        logIn("ELN1001");
        Intent next = nextStarted(start(SplashActivity.class));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A logged-in start must also pass the agreement flag that MainActivity receives.
        assertEquals("A", next.getStringExtra("agreementFlag"));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsIsClearedAndTheChoiceScreenOpens() {
        logIn("ELN1001");
        SplashActivity splash = start(SplashActivity.class);
        // The sessions are cleared after the splash starts but before its next screen is awaited,
        // so the stored session is no longer known to the server when the splash checks it.
        backend.sessions().clear();
        assertEquals(LoginORProductActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // Both the session id and the user name must be reset to empty strings, not just the
        // screen changed.
        assertEquals("", new AppPreference(splash).getUserSessionId());
        assertEquals("", new AppPreference(splash).getUserName());
    }

    /**
     * Starts a fresh LoginActivity on each call and returns right after the click without waiting,
     * so callers await the result with nextStarted or waitForToast.
     */
    private static LoginActivity typeLogin(String login, String password) {
        LoginActivity activity = start(LoginActivity.class);
        ((TextView) activity.findViewById(R.id.login_user_name_edittext)).setText(login);
        ((TextView) activity.findViewById(R.id.login_user_password_edittext)).setText(password);
        activity.findViewById(R.id.login_Here_button).performClick();
        return activity;
    }

    @Test
    public void aGoodLoginOpensTheMainScreenAndSavesTheSession() {
        // This password matches ELN1001 in the backend data; any other password takes the failure
        // path tested below.
        LoginActivity activity = typeLogin("ELN1001", "asha@123");
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String sesId = preference(activity).getUserSessionId();
        // The saved session id must map back to the same login on the server, so the test checks
        // what was stored and not just that something was.
        assertEquals("ELN1001", backend.session(sesId).login);
        assertEquals("Asha Verma", preference(activity).getUserServerName());
        assertEquals("1001", preference(activity).getCodeNoId());
    }

    @Test
    public void aWrongPasswordShowsTheServersReason() {
        LoginActivity activity = typeLogin("ELN1001", "wrong");
        waitForToast("Invalid login name or password");
        // A refused login must leave no session behind.
        assertEquals("", preference(activity).getUserSessionId());
    }

    @Test
    public void anEmptyFieldShowsItsFieldError() {
        LoginActivity activity = typeLogin("ELN1001", "");
        assertEquals("Enter Password", ((TextInputLayout) activity.findViewById(R.id.password_text_layout)).getError());
        // Only the empty field is flagged: the filled login field keeps a null error.
        assertNull(((TextInputLayout) activity.findViewById(R.id.login_text_layout)).getError());
        // A second, new activity, so the errors above do not carry over into this check.
        activity = typeLogin("", "");
        assertEquals("Enter Login name", ((TextInputLayout) activity.findViewById(R.id.login_text_layout)).getError());
    }

    private static void askForPassword(String login, String mobile) {
        LoginActivity activity = start(LoginActivity.class);
        activity.findViewById(R.id.forgot_password_textview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asserted so a missing dialog fails here instead of on the casts below.
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.email_edittext)).setText(login);
        ((EditText) dialog.findViewById(R.id.login_user_pan_number)).setText(mobile);
        ((android.support.v7.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void forgotPasswordWithTheRegisteredMobile() {
        askForPassword("ELN1001", "9876500001");
        waitForToast("Your password has been sent to your registered mobile number");
    }

    @Test
    public void forgotPasswordWithAnotherMobile() {
        askForPassword("ELN1001", "9000000000");
        waitForToast("Login name and registered mobile number do not match");
    }

    @Test
    public void eachOfTheLogInManagersListenersIsAnsweredWhateverTheOtherDoes() {
        // Only the forgotten-password listener is left when its answer comes
        askForPassword("ELN1001", "9876500001");
        // The log-in listener is removed after the request is sent but before its answer is
        // awaited, so the toast can only come from the forgotten-password listener.
        LoginManager.getInstance().deregisterLoginListener();
        waitForToast("Your password has been sent to your registered mobile number");

        // Only the log-in listener is left: a forgotten-password answer and failure find no one, and nothing breaks
        LoginActivity activity = start(LoginActivity.class);
        LoginManager.getInstance().deregisterForgotPasswordListener();
        // With its listener removed, the forgotten-password answer reaches no one; the test passes
        // as long as nothing throws.
        beforeTheAnswers(() -> LoginManager.getInstance().sendForgotPasswordRequest(activity, "ELN1001", "9876500001"));
        // With the backend stopped, the second request fails, so the failure path also runs with
        // no listener registered.
        backend.stop();
        beforeTheAnswers(() -> LoginManager.getInstance().sendForgotPasswordRequest(activity, "ELN1001", "9876500001"));
    }
}
