// Stand-in for the Threads chat SDK (not served by any registry): a type of its service locator; the stand-in chat has no images.
package im.threads.business.imageLoading

class ImageLoaderOkHttpProvider
