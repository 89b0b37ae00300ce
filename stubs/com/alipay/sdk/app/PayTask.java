// Stands in for the Alipay SDK's PayTask (billing). It answers "6001" (user cancelled), never paying, unless a
// test's own call setTestPaymentResult("9000") tells it to pay; then it posts the payment to the order's
// notify_url (out_trade_no, total_amount, TRADE_SUCCESS) as Alipay's notify would, and answers "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {
    private static volatile String resultStatus = "6001";

    /**
     * The activity is ignored and no payment screen appears, unlike Alipay's PayTask.
     */
    public PayTask(Activity activity) {
    }

    /** Test hook: "9000" pays; anything else (default "6001") is returned unpaid. */
    public static void setTestPaymentResult(String status) {
        resultStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = resultStatus;
        if ("9000".equals(status) && !notifyPaid(orderInfo)) {
            status = "4000";
        }
        // Only resultStatus is set here. Alipay's result map also carries result and memo.
        return Collections.singletonMap("resultStatus", status);
    }

    private static boolean notifyPaid(String orderInfo) {
        String info = URLDecoder.decode(orderInfo, StandardCharsets.UTF_8);
        String url = field(info, "notify_url");
        String orderNo = field(info, "out_trade_no");
        if (url == null || orderNo == null) {
            return false;
        }
        String body = "trade_status=TRADE_SUCCESS&out_trade_no=" + URLEncoder.encode(orderNo, StandardCharsets.UTF_8)
                + "&total_amount=" + URLEncoder.encode(String.valueOf(field(info, "total_amount")), StandardCharsets.UTF_8);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            boolean ok = c.getResponseCode() == 200
                    && "success".equals(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim());
            c.disconnect();
            return ok;
        } catch (Exception e) {
            return false;
        }
    }

    /** A key's value in "k=v&..." or in the JSON biz_content ("k":"v"). */
    private static String field(String info, String key) {
        Matcher m = Pattern.compile("\"?" + key + "\"?\\s*[=:]\\s*\"?([^\"&,}\\s]+)").matcher(info);
        return m.find() ? m.group(1) : null;
    }
}
