// Stand-in (not the real one) for the push server that the push library talks to (LitePushApi):
// it registers devices, hands out their messages and takes the receipts, in memory.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * POST push/service/device/register, messages/sync, messages/received, messages/read,
 * push/received, counter/reset and inbox/send, as the library's requests (repo/push/remote/api)
 * write them. A push that a test sends is kept as the device's next message and delivered through
 * the push service (the {@link Delivery} hook) to the device's token.
 */
public final class PushRoutes {

    /** The FCM sender the pushes come from (the app's gcm_defaultSenderId). */
    public static final String SENDER_ID = "100000000001";

    /** Hands a push's data to the push service of the device that holds the token. */
    public interface Delivery {
        void deliver(String token, Map<String, String> data);
    }

    private static final class Device {
        final String address;
        String token;
        final List<JsonObject> messages = new ArrayList<>();
        final Set<String> received = new LinkedHashSet<>(), read = new LinkedHashSet<>(), pushReceipts = new LinkedHashSet<>();
        final List<String> inbox = new ArrayList<>();

        Device(String address) {
            this.address = address;
        }
    }

    private final Object lock;
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private volatile Delivery delivery = (token, data) -> { };
    private int nextMessageId = 1;

    private PushRoutes(Object lock) {
        this.lock = lock;
    }

    static PushRoutes install(BackendServer server) {
        PushRoutes r = new PushRoutes(server.store);
        server.route("POST", "push/service/device/register", r::register);
        server.route("POST", "push/service/messages/sync", ex -> r.withDevice(ex, d -> r.sync(ex, d)));
        server.route("POST", "push/service/messages/received", ex -> r.withDevice(ex, d -> r.mark(ex, "receivedMessageId", d.received)));
        server.route("POST", "push/service/messages/read", ex -> r.withDevice(ex, d -> r.mark(ex, "readMessageId", d.read)));
        server.route("POST", "push/service/push/received", ex -> r.withDevice(ex, d -> r.mark(ex, "receivedMessageId", d.pushReceipts)));
        server.route("POST", "push/service/counter/reset", ex -> r.withDevice(ex, d -> new JsonObject()));
        server.route("POST", "push/service/inbox/send", ex -> r.withDevice(ex, d -> r.inbox(ex, d)));
        return r;
    }

    /** A known device keeps its address; a new one gets one. The token is the device's push token. */
    private Object register(Exchange ex) {
        JsonObject info = ex.body().getAsJsonObject("pushDeviceInfo");
        String address = addressOf(ex.body());
        Device device = address != null && devices.containsKey(address) ? devices.get(address)
                : new Device("device-" + UUID.randomUUID());
        device.token = info.get("pushToken").getAsString();
        devices.put(device.address, device);
        JsonObject answer = new JsonObject();
        JsonObject deviceAddress = new JsonObject();
        deviceAddress.addProperty("deviceAddress", device.address);
        answer.add("deviceAddress", deviceAddress);
        return answer;
    }

    private interface DeviceCall {
        Object call(Device device);
    }

    /** Calls for a device the server does not know answer with the library's service error. */
    private Object withDevice(Exchange ex, DeviceCall call) {
        Device device = devices.get(addressOf(ex.body()));
        if (device == null) {
            JsonObject error = new JsonObject();
            error.addProperty("serviceError", "DEVICE_ADDRESS_INVALID");
            return error;
        }
        return call.call(device);
    }

    /** The messages after the sync token (the count handed out so far), a batch at a time. */
    private Object sync(Exchange ex, Device device) {
        JsonElement token = ex.body().get("syncToken");
        // The library keeps a missing token as the text "null"; any token but a count starts over.
        int from = token == null || token.isJsonNull() || !token.getAsString().matches("\\d+") ? 0 : Integer.parseInt(token.getAsString());
        int batch = ex.body().get("batchSize").getAsInt();
        int to = Math.min(device.messages.size(), from + batch);
        JsonArray messages = new JsonArray();
        device.messages.subList(from, to).forEach(messages::add);
        JsonArray read = new JsonArray();
        device.read.forEach(read::add);
        JsonObject answer = new JsonObject();
        answer.add("pushMessage", messages);
        answer.add("readMessageId", read);
        answer.addProperty("nextSyncToken", String.valueOf(to));
        answer.addProperty("needYetAnotherRequest", to < device.messages.size());
        return answer;
    }

    private Object mark(Exchange ex, String field, Set<String> into) {
        ex.body().getAsJsonArray(field).forEach(id -> into.add(id.getAsString()));
        return new JsonObject();
    }

    private Object inbox(Exchange ex, Device device) {
        device.inbox.add(ex.body().get("content").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("messageId", "in-" + device.inbox.size());
        JsonObject sentAt = new JsonObject();
        sentAt.addProperty("millis", System.currentTimeMillis());
        answer.add("sentAt", sentAt);
        return answer;
    }

    private static String addressOf(JsonObject body) {
        JsonObject address = body.getAsJsonObject("deviceAddress");
        return address == null || !address.has("deviceAddress") ? null : address.get("deviceAddress").getAsString();
    }

    // ------------------------------------------------------------------ Java API for tests

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    /** The push tokens of the registered devices. */
    public List<String> tokens() {
        synchronized (lock) {
            return devices.values().stream().map(d -> d.token).toList();
        }
    }

    /**
     * Sends a push to every registered device: title, text and the app's own fields (its
     * NotificationType "type", ...). Returns the message's id on the server.
     */
    public String send(String title, String text, Map<String, String> fields) {
        List<Map.Entry<String, Map<String, String>>> out = new ArrayList<>();
        String id;
        synchronized (lock) {
            id = String.valueOf(nextMessageId++);
            for (Device device : devices.values()) {
                JsonObject message = new JsonObject();
                message.addProperty("messageId", id);
                message.addProperty("title", title);
                message.addProperty("content", text);
                device.messages.add(message);
                Map<String, String> data = new LinkedHashMap<>(fields);
                data.put("from", SENDER_ID);
                data.put("serverMessageId", id);
                data.put("messageId", "fcm-" + id);
                data.put("sessionKey", UUID.randomUUID().toString());
                data.put("title", title);
                data.put("alert", text);
                out.add(Map.entry(device.token, data));
            }
        }
        out.forEach(e -> delivery.deliver(e.getKey(), e.getValue()));
        return id;
    }

    /** The server message ids whose push some device acknowledged (push/received). */
    public Set<String> pushReceipts() {
        synchronized (lock) {
            Set<String> all = new LinkedHashSet<>();
            devices.values().forEach(d -> all.addAll(d.pushReceipts));
            return all;
        }
    }

    /** The message ids some device stored after a sync (messages/received). */
    public Set<String> receivedMessages() {
        synchronized (lock) {
            Set<String> all = new LinkedHashSet<>();
            devices.values().forEach(d -> all.addAll(d.received));
            return all;
        }
    }
}
