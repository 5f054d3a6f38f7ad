// Stand-in for the Threads chat SDK (not served by any registry): a type of its service locator; the in-memory chat needs no network.
package im.threads.business.utils.internet

class NetworkInteractor
