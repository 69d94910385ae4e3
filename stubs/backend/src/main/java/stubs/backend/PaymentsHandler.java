// Part of the stand-in for the app's backend (which can't be had): PaymentsHandler of a small HTTP server on this machine.
package stubs.backend;

import static stubs.backend.Backend.obj;
import static stubs.backend.Backend.page;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * payments/v1: plans, payment apps, customer details, cancellation, history and orders. Like the billing
 * stand-ins, nothing is ever paid: orders stay pending, verification and restore find no purchase.
 */
final class PaymentsHandler implements Backend.Handler {
    /** The plans; the discount is a number (the plan card adds "% off"). */
    static final List<Map<String, Object>> PLANS = List.of(
        obj("id", "weekly", "ty", "sub", "tlt", "Weekly", "prc", "99", "dprc", "49", "curr", "INR", "dur", "7 days", "issel", true, "dprcnt", "50", "sId", "trending"),
        obj("id", "monthly", "ty", "sub", "tlt", "Monthly", "prc", "299", "dprc", "199", "curr", "INR", "dur", "30 days", "issel", false, "dprcnt", "33", "sId", "trending"));

    @Override
    public Object handle(Backend.Call c, Store store) {
        String r = c.route();
        if (c.method().equals("GET")) {
            switch (r) {
                case "get/skus": return PLANS;
                case "get/payment/apps": return obj("apps", obj("jpapps", List.of(obj("pkid", "com.upi.app", "nm", "UPI App")), "gpmth", obj("gpstate", "enabled")), "hnd", List.of("@upi"));
                case "customer/details": {
                    long id = customerId(store);
                    Store.Plan p = store.plans.get(store.user());
                    return obj("custId", "cust-" + id, "juspClientToken", "token-" + id, "endTimeEpoch", String.valueOf(p == null ? 0 : p.validTill()));
                }
                case "cancelation/data": {
                    // The days until the caller's plan ends, a started day counted whole; 0 without a plan or once it has ended.
                    Store.Plan p = store.plans.get(store.user());
                    long left = p == null ? 0 : Math.max(0, (long) Math.ceil((p.validTill() - System.currentTimeMillis()) / 86_400_000.0));
                    return obj("remdys", String.valueOf(left), "rsnlst", List.of("Too expensive", "Not enough shows", "Other"));
                }
                case "verify/vpa": return obj("validityStatus", c.query().getOrDefault("vpa", "").matches("[\\w.\\-]+@\\w+") ? 1 : 0);
                case "history": return page(store.orders.stream().filter(o -> o.user().equals(store.user()))
                    .map(o -> obj("traid", o.id(), "traamt", o.amount(), "trastat", o.status(), "tmstmp", java.time.Instant.ofEpochMilli(o.time()).toString(),
                                  "dur", o.duration(), "plnme", o.plan())).toList(), c.intParam("page", 0), c.intParam("size", 10));
                default: return Backend.NOT_FOUND;
            }
        }
        switch (r) {
            case "cancelation/feedback": {
                store.feedback.add(c.str("feedbackData"));
                // The user's autopay stops; the plan runs until its end.
                Store.Plan p = store.plans.get(store.user());
                if (p != null) store.plans.put(store.user(), new Store.Plan("PREMIUM_MANDATE_CANCELED", p.name(), p.vendor(), false, p.validTill()));
                return null;
            }
            case "cancelation/resume": throw new Backend.BadRequest("no subscription to resume");
            case "orders/status": {
                // A pending order answers CREATED at first, INITIATED once its status was asked; only a test completes one.
                int i = orderIndex(store, c.str("oid"));
                Store.Order o = store.orders.get(i);
                if (o.status().equals("CREATED")) store.orders.set(i, withStatus(o, "INITIATED"));
                boolean paid = o.status().equals("COMPLETED");
                return obj("orderUid", o.id(), "status", o.status(), "mstatus", paid ? "ACTIVE" : "CREATED", "ts", paid ? String.valueOf(o.time()) : "");
            }
            case "orders/intiatetxn": {
                String sku = c.str("skuId");
                Map<String, Object> plan = PLANS.stream().filter(p -> p.get("id").equals(sku)).findFirst()
                    .orElseThrow(() -> new Backend.BadRequest("unknown plan " + sku));
                String id = "order-" + (1001 + store.orders.size());
                store.orders.add(new Store.Order(store.user(), id, plan.get("dprc") + ".00", "CREATED", System.currentTimeMillis(), (String) plan.get("tlt"), (String) plan.get("dur")));
                long customer = customerId(store);
                Map<String, Object> order = obj("cid", customer, "oid", id, "custTkn", "token-" + customer);
                if (c.str("paymentMethod").equals("QR")) order.put("qr", "data:image/png;base64," + qrImage(id));
                return order;
            }
            case "orders/verify": {
                store.verified.add(c.str("purchaseToken"));
                boolean paid = store.orders.stream().anyMatch(o -> o.id().equals(c.str("oid")) && o.status().equals("COMPLETED"));
                return obj("oid", c.str("oid"), "pstat", paid ? 1 : 0, "subStat", paid ? "PREMIUM_ACTIVE" : store.state(store.user()));
            }
            case "orders/restore": c.str("purchaseToken"); throw new Backend.BadRequest("no purchase to restore");
            default: return Backend.NOT_FOUND;
        }
    }

    /** The calling user's customer id at the gateway (its token is "token-" + id); a caller without an account is customer 0,
     *  as its profile is id 0. */
    static long customerId(Store store) {
        Store.User u = store.caller();
        return u == null ? 0 : u.id;
    }

    static int orderIndex(Store store, String id) {
        for (int i = 0; i < store.orders.size(); i++) if (store.orders.get(i).id().equals(id)) return i;
        throw new Backend.BadRequest("unknown order " + id);
    }

    static Store.Order withStatus(Store.Order o, String status) {
        return new Store.Order(o.user(), o.id(), o.amount(), status, o.time(), o.plan(), o.duration());
    }

    /** The order's QR code as a PNG: a 21x21 grid of modules taken from a hash of the order id. */
    static String qrImage(String orderId) {
        try {
            byte[] bits = MessageDigest.getInstance("SHA-256").digest(orderId.getBytes(StandardCharsets.UTF_8));
            BufferedImage img = new BufferedImage(84, 84, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 84; y++)
                for (int x = 0; x < 84; x++) {
                    int m = (y / 4) * 21 + x / 4;
                    img.setRGB(x, y, (bits[m / 8 % bits.length] >> (m % 8) & 1) == 1 ? 0x000000 : 0xFFFFFF);
                }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
