// Stand-in backend (not the real one): the task endpoints of the app's TaskApi (task2/TaskApi.kt).
package stubs.backend;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * v2 task/list?taskFilter=active|archived, DELETE task/delete?taskId= and GET task/restore?taskId=,
 * over each user's tasks in memory. Active tasks are those in status active or inProgress, the
 * archive holds completed and deleted ones. A change the server makes by itself (a task completed,
 * its payment's status) and a restore are published as the task's live-status document (collection "tasks").
 */
final class TaskRoutes {
    static final String ACTIVE = "active", IN_PROGRESS = "inProgress", COMPLETED = "completed", DELETED = "deleted";

    /** One task as app/task/dto/TaskDto reads it; its payment as TaskPayment (all fields may be null). */
    static final class Task {
        final String id;
        final BackendServer.TaskSpec spec;
        final String creationDate;
        String status = ACTIVE;
        String completionDate;
        String paymentId, paymentType, paymentStatus, bankType, paymentMessage, paymentError;   // JSON wire values

        Task(String id, BackendServer.TaskSpec spec, String creationDate) {
            this.id = id;
            this.spec = spec;
            this.creationDate = creationDate;
        }
    }

    private final BackendServer server;
    private final Store store;
    /** User id → that user's tasks, in the order they were given. */
    private final Map<Long, List<Task>> tasksByUser = new HashMap<>();

    private TaskRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    static TaskRoutes install(BackendServer server) {
        TaskRoutes r = new TaskRoutes(server);
        server.route("GET", "v2/task/list", r::list);
        server.route("DELETE", "v2/task/delete", r::delete);
        server.route("GET", "v2/task/restore", r::restore);
        return r;
    }

    /** TaskListResponse{taskList, urgentTaskList}: the filter's tasks; the urgent ones are its high-priority tasks. */
    private Object list(Exchange ex) {
        List<Task> tasks = tasksOf(server.userOf(server.authenticate(ex)).id);
        String filter = ex.query("taskFilter");
        if (filter != null && !filter.equals("active") && !filter.equals("archived")) {
            throw ApiError.badRequest(ApiError.BAD_INPUT, "taskFilter must be active or archived");
        }
        boolean archived = "archived".equals(filter);
        List<Object> list = new ArrayList<>(), urgent = new ArrayList<>();
        for (Task t : tasks) {
            boolean isArchived = t.status.equals(COMPLETED) || t.status.equals(DELETED);
            if (filter != null && isArchived != archived) continue;
            Map<String, Object> dto = dto(t);
            list.add(dto);
            if ("high".equals(t.spec.priority())) urgent.add(dto);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("taskList", list);
        body.put("urgentTaskList", urgent);
        return body;
    }

    /** An active task goes to the archive as deleted; answers bare true, or 400 for a task the user lacks or that is archived. */
    private Object delete(Exchange ex) {
        Task t = taskOf(ex);
        if (!t.status.equals(ACTIVE) && !t.status.equals(IN_PROGRESS)) throw ApiError.badRequest(ApiError.BAD_INPUT, "the task is not active");
        setStatus(t, DELETED);
        return Boolean.TRUE;
    }

    /** An archived task comes back as active; answers bare true, or 400 for a task the user lacks or that is not archived. */
    private Object restore(Exchange ex) {
        Task t = taskOf(ex);
        if (!t.status.equals(DELETED) && !t.status.equals(COMPLETED)) throw ApiError.badRequest(ApiError.BAD_INPUT, "the task is not archived");
        setStatus(t, ACTIVE);
        publish(t);
        return Boolean.TRUE;
    }

    private Task taskOf(Exchange ex) {
        long userId = server.userOf(server.authenticate(ex)).id;
        String id = ex.requireQuery("taskId");
        return tasksOf(userId).stream().filter(t -> t.id.equals(id)).findFirst()
                .orElseThrow(() -> ApiError.badRequest(ApiError.BAD_INPUT, "no such task: " + id));
    }

    private List<Task> tasksOf(long userId) {
        return tasksByUser.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    // ------------------------------------------------------------------ Java API (through BackendServer)

    String add(String phone, BackendServer.TaskSpec spec) {
        Task t = new Task(store.newId(), spec, OffsetDateTime.now().toString());
        tasksOf(store.userOrCreate(phone).id).add(t);
        return t.id;
    }

    Task find(String phone, String taskId) {
        Store.User u = store.user(phone);
        Task t = u == null ? null : tasksOf(u.id).stream().filter(x -> x.id.equals(taskId)).findFirst().orElse(null);
        if (t == null) throw new IllegalArgumentException("no task " + taskId + " for " + phone);
        return t;
    }

    /** Sets the status; completed also dates the completion. */
    void setStatus(Task t, String status) {
        t.status = status;
        t.completionDate = status.equals(COMPLETED) ? OffsetDateTime.now().toString() : null;
    }

    /**
     * Publishes the task's live-status document, as the server does when it changes a task by
     * itself, and on a restore (so a stale "deleted" document does not outlive it; the app's own
     * delete is answered directly).
     */
    void publish(Task t) {
        // TaskPayment's properties; PaymentStatus maps by its PropertyName (the wire value).
        Map<String, Object> payment = new HashMap<>();
        payment.put("paymentId", t.paymentId);
        payment.put("status", t.paymentStatus);
        payment.put("message", t.paymentMessage);
        payment.put("errorMessage", t.paymentError);
        Map<String, Object> doc = new HashMap<>();
        doc.put("taskStatus", t.status);
        doc.put("message", null);
        doc.put("payment", payment);
        server.publishStatus("tasks", t.id, doc);
    }

    private static Map<String, Object> dto(Task t) {
        BackendServer.TaskSpec s = t.spec;
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("id", t.id);
        dto.put("priority", s.priority());
        dto.put("title", s.title());
        dto.put("shortDescription", s.shortDescription() == null ? "" : s.shortDescription());
        dto.put("description", s.description());
        dto.put("taskStatus", t.status);
        dto.put("creationDate", t.creationDate);
        dto.put("type", s.type());
        dto.put("dueDate", s.dueDate());
        dto.put("amount", s.amount() == null ? null : Map.of("amount", new BigDecimal(s.amount()), "currencyCode", "643"));
        dto.put("completionDate", t.completionDate);
        dto.put("previewImage", null);
        Map<String, Object> callToAction = new LinkedHashMap<>();
        callToAction.put("buttonName", s.buttonName());
        callToAction.put("buttonUrl", s.buttonUrl());
        dto.put("callToAction", s.buttonUrl() == null ? null : callToAction);
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("paymentId", t.paymentId);
        payment.put("type", t.paymentType);
        payment.put("errorMessage", t.paymentError);
        payment.put("message", t.paymentMessage);
        payment.put("paymentStatus", t.paymentStatus);
        payment.put("bankType", t.bankType);
        dto.put("payment", payment);
        return dto;
    }
}
