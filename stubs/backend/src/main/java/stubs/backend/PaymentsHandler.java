// Part of the stand-in for the app's backend (which can't be had): PaymentsHandler of a small HTTP server on this machine.
package stubs.backend;

import static stubs.backend.Backend.obj;
import static stubs.backend.Backend.page;

import java.util.ArrayList;
import java.util.List;

/**
 * payments/v1: plans, payment apps, customer details, cancellation, history and orders. Like the billing
 * stand-ins, nothing is ever paid: orders stay pending, verification and restore find no purchase.
 */
final class PaymentsHandler implements Backend.Handler {
    @Override
    public Object handle(Backend.Call c, Store store) {
        String r = c.route();
        if (c.method().equals("GET")) {
            switch (r) {
                case "get/skus": return List.of(
                    obj("id", "weekly", "ty", "sub", "tlt", "Weekly", "prc", "99", "dprc", "49", "curr", "INR", "dur", "7 days", "issel", true, "dprcnt", "50%", "sId", "trending"),
                    obj("id", "monthly", "ty", "sub", "tlt", "Monthly", "prc", "299", "dprc", "199", "curr", "INR", "dur", "30 days", "issel", false, "dprcnt", "33%", "sId", "trending"));
                case "get/payment/apps": return obj("apps", obj("jpapps", List.of(obj("pkid", "com.upi.app", "nm", "UPI App")), "gpmth", obj("gpstate", "enabled")), "hnd", List.of("@upi"));
                case "customer/details": return obj("custId", "cust-1", "juspClientToken", "token-1", "endTimeEpoch", "0");
                case "cancelation/data": return obj("remdys", "0", "rsnlst", List.of("Too expensive", "Not enough shows", "Other"));
                case "verify/vpa": return obj("validityStatus", c.query().getOrDefault("vpa", "").matches("[\\w.\\-]+@\\w+") ? 1 : 0);
                case "history": return page(new ArrayList<>(), c.intParam("page", 0), c.intParam("size", 10));
                default: return Backend.NOT_FOUND;
            }
        }
        switch (r) {
            case "cancelation/feedback": store.feedback.add(c.str("feedbackData")); return null;
            case "cancelation/resume": throw new Backend.BadRequest("no subscription to resume");
            case "orders/status": return obj("orderUid", c.str("oid"), "status", "PENDING", "mstatus", "PENDING");
            case "orders/intiatetxn": return obj("cid", 1, "oid", "order-" + (store.feedback.size() + System.nanoTime() % 100000));
            case "orders/verify": return obj("oid", c.str("oid"), "pstat", 0, "subStat", "NON_PREMIUM");
            case "orders/restore": c.str("purchaseToken"); throw new Backend.BadRequest("no purchase to restore");
            default: return Backend.NOT_FOUND;
        }
    }
}
