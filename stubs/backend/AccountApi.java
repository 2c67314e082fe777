/*
 * Part of the backend stand-in (see BackendServer): the account paths.
 */
package backend;

final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer server) {
    }
}
