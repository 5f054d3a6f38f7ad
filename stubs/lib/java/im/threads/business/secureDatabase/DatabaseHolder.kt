// Stand-in for the Threads chat SDK (not served by any registry): a type of its service locator; the conversation stays with the chat server.
package im.threads.business.secureDatabase

class DatabaseHolder
