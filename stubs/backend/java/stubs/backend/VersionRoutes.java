// Stand-in backend (not the real one): the app-version check (ChainResolver / StateRepository.observeState).
package stubs.backend;

/**
 * v3 application/version/check → ApplicationVersionInfo{isNeedUpdate, isBlocking} from the
 * server's setting ({@link BackendServer#setVersionPolicy}). The app (chain/ChainResolver) POSTs
 * {version, platform:"android"}; GET answers too, and the body is not read.
 */
final class VersionRoutes {
    private VersionRoutes() {
    }

    static void install(BackendServer server) {
        Store store = server.store;
        BackendServer.Handler check = ex -> new Dto.ApplicationVersionInfo(store.versionNeedUpdate, store.versionBlocking);
        server.route("GET", "v3/application/version/check", check);
        server.route("POST", "v3/application/version/check", check);
    }
}
