// Stand-in backend (not the real one): the app's reviews (review/ReviewRepository).
package stubs.backend;

import com.google.gson.JsonElement;

/**
 * POST v3/review/create {backlash, details} (app/review/ReviewDto): the signed-in user's review is
 * kept ({@link BackendServer#reviews}) and the answer is {@code true}. A like comes as
 * backlash=false with empty details, written feedback as backlash=true with its text.
 */
final class ReviewRoutes {
    private ReviewRoutes() {
    }

    static void install(BackendServer server) {
        server.route("POST", "v3/review/create", ex -> {
            Store.User user = server.userOf(server.authenticate(ex));
            JsonElement backlash = ex.body().get("backlash");
            if (backlash == null || !backlash.isJsonPrimitive() || !backlash.getAsJsonPrimitive().isBoolean()) {
                throw ApiError.badRequest(ApiError.BAD_INPUT, "field 'backlash' must be true or false");
            }
            String details = ex.str("details");
            server.store.reviews.add(new BackendServer.Review(user.phone, backlash.getAsBoolean(), details == null ? "" : details));
            return Boolean.TRUE;
        });
    }
}
