// Stand-in for the Threads chat SDK (not served by any registry): a type of its service locator.
package im.threads.business.transport.threadsGate

class ThreadsGateMessageParser
