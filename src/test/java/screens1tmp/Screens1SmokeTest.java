package screens1tmp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.belvoria.backend.BackendStub;
import com.belvoria.rwenparent.R;
import com.belvoria.rwenparent.activity.*;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class Screens1SmokeTest {
    static BackendStub backend;

    @BeforeClass public static void up() { backend = new BackendStub(null); backend.start(); }
    @AfterClass public static void down() { backend.stop(); }

    @Before public void cfg() { ConfigManager.INSTANCE.setApiBaseUrl(backend.getBaseUrl()); ConfigManager.INSTANCE.setCaptchaHost(backend.getHost()); }

    static void waitFor(String what, BooleanSupplier c) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!c.getAsBoolean() && System.currentTimeMillis() < end) { try { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); } catch (RuntimeException e) { System.out.println("LOOPER EXC " + e); } Thread.sleep(30); }
        assertTrue("timeout " + what, c.getAsBoolean());
    }

    static String dump(View v, String ind) {
        if (v == null) return "null\n";
        StringBuilder sb = new StringBuilder(ind + v.getClass().getSimpleName() + (v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "") + (v.getVisibility() != View.VISIBLE ? " [hidden]" : "") + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + "\n");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(dump(((ViewGroup) v).getChildAt(i), ind + "  "));
        return sb.toString();
    }

    @Test public void flow() throws Exception {
        ActivityController<SplashActivity> sc = Robolectric.buildActivity(SplashActivity.class).setup();
        View agree = sc.get().findViewById(R.id.btn_agree);
        assertNotNull(agree);
        System.out.println(dump(sc.get().findViewById(R.id.dialog_permissions_request), ""));
        agree.performClick();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) sc.get().findViewById(R.id.cb_agree)).setChecked(true);
        agree.performClick();
        Intent next = shadowOf(sc.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<HomeActivity> hc = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = hc.get();
        TextView title = home.findViewById(R.id.tv_top_title);
        System.out.println("guest title: " + title.getText());
        System.out.println(dump(home.findViewById(R.id.app_list_view), ""));
        home.findViewById(R.id.app_manage_button).performClick();
        ShadowLooper.idleMainLooper();

        ActivityController<LoginActivity> lc = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = lc.get();
        ShadowLooper.idleMainLooper();
        ((TextView) login.findViewById(R.id.et_user_name)).setText("parent01");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor("login", () -> UserSession.INSTANCE.isLoggedIn());
        System.out.println("logged in " + UserSession.INSTANCE.getUser().getUser_name() + " vip " + UserSession.INSTANCE.getVip().getTitle() + " toast " + ShadowToast.getTextOfLatestToast());

        hc = Robolectric.buildActivity(HomeActivity.class).setup();
        home = hc.get();
        TextView t2 = home.findViewById(R.id.tv_top_title);
        waitFor("title", () -> t2.getText().toString().startsWith("已守护"));
        System.out.println("title: " + t2.getText());
        long e0 = System.currentTimeMillis(); waitFor("apps", () -> System.currentTimeMillis() - e0 > 3000);
        System.out.println(dump(home.findViewById(R.id.app_list_view), ""));
        System.out.println(dump(home.findViewById(R.id.viewpager), ""));
        System.out.println(dump(home.findViewById(R.id.location_card), ""));
        home.showMineFragment();
        System.out.println(dump(home.findViewById(R.id.tv_user_name), ""));
        home.showIndexFragment();

        hc.newIntent(new Intent(home, HomeActivity.class).setAction("ACTION_QR").putExtra("ARG_GUID", "guid-dev-c3003"));
        View[] dlg = new View[1];
        HomeActivity h = home;
        waitFor("bind dialog", () -> (dlg[0] = h.findViewById(R.id.dialog_bind_child_info)) != null);
        System.out.println(dump(dlg[0], ""));

        Robolectric.buildActivity(HowInstallActivity.class).setup();
        ActivityController<HowBindActivity> bc = Robolectric.buildActivity(HowBindActivity.class).setup();
        ShadowToast.reset();
        bc.get().findViewById(R.id.btn_scan).performClick();
        Intent[] n = new Intent[1];
        long e1 = System.currentTimeMillis(); try { waitFor("x", () -> System.currentTimeMillis() - e1 > 3000); } catch (AssertionError e) {}
        System.out.println("toasts " + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast() + " token " + UserSession.INSTANCE.token());
        System.out.println(dump(bc.get().findViewById(android.R.id.content), ""));
        waitFor("howbind", () -> ShadowToast.getTextOfLatestToast() != null || (n[0] = shadowOf(bc.get()).getNextStartedActivity()) != null);
        System.out.println("howbind toast: " + ShadowToast.getTextOfLatestToast() + " next " + n[0]);
        Robolectric.buildActivity(QRCodeActivity.class).setup();

        ActivityController<LoginActivity> lc2 = Robolectric.buildActivity(LoginActivity.class).setup();
        ShadowLooper.idleMainLooper();
        lc2.get().findViewById(R.id.tv_switch_mode).performClick();
        ((TextView) lc2.get().findViewById(R.id.et_mobile)).setText("13800000002");
        lc2.get().findViewById(R.id.tv_get_sms_code).performClick();
        waitFor("captcha", () -> lc2.get().findViewById(R.id.ll_img_code).getVisibility() == View.VISIBLE);
        ((TextView) lc2.get().findViewById(R.id.et_img_code)).setText(backend.lastImageCode());
        lc2.get().findViewById(R.id.tv_get_sms_code).performClick();
        waitFor("sms", () -> backend.lastSmsCode("13800000002") != null);
        ((TextView) lc2.get().findViewById(R.id.et_sms_code)).setText(backend.lastSmsCode("13800000002"));
        lc2.get().findViewById(R.id.btn_login).performClick();
        waitFor("sms login", () -> "parent02".equals(UserSession.INSTANCE.getUser().getUser_name()));
        System.out.println("sms login ok");
    }
}
