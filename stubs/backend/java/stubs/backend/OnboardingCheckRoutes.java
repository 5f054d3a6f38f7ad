// Stand-in backend (not the real one): v2 company/onboarding/check of app/company2/CompanyApi.kt.
package stubs.backend;

/**
 * v2 company/onboarding/check (needs Authorization): whether the user's company onboarding is
 * done, that is user/info's companyRegistrationStep is 4 or above, or null.
 */
final class OnboardingCheckRoutes {
    private OnboardingCheckRoutes() {
    }

    static void install(BackendServer server) {
        server.route("GET", "v2/company/onboarding/check", ex -> {
            Integer step = server.userOf(server.authenticate(ex)).registrationStep;
            return step == null || step >= 4;
        });
    }
}
