/*
 * Robolectric shadow for the hidden android.graphics.pdf.PdfProcessor. create reads the whole file
 * descriptor into memory and PDFBox parses it, and page count and sizes come from each page's
 * media box. renderPage draws a page into an AWT image scaled to the bitmap, then copies the
 * pixels into the bitmap. Every call except ensurePdfDestroyed needs create to have run first, or
 * the !! on document throws.
 */
package testing

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.FileInputStream

/**
 * Tests only: the device's PDF engine behind android.graphics.pdf.PdfRenderer, which Robolectric
 * lacks; PDFBox reads the document and draws its pages (the transform is not applied).
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class ShadowPdfProcessor {

    private var document: PDDocument? = null

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readBytes())
    }

    @Implementation
    fun getNumPages(): Int = document!!.numberOfPages

    /**
     * The media box width is truncated, e.g. 595.28 points becomes 595.
     */
    @Implementation
    fun getPageWidth(index: Int): Int = document!!.getPage(index).mediaBox.width.toInt()

    @Implementation
    fun getPageHeight(index: Int): Int = document!!.getPage(index).mediaBox.height.toInt()

    @Implementation
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, renderFormFields: Boolean) {
        // AWT drawing needs headless mode when there is no display.
        System.setProperty("java.awt.headless", "true")
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
        val graphics = image.createGraphics()
        // PDFBox clears the page with the background colour (black unless set) before it draws.
        graphics.background = Color.WHITE
        // Each axis is scaled separately, e.g. a 1190-pixel bitmap over a 595-point page gives
        // 2.0; clip is ignored.
        PDFRenderer(document).renderPageToGraphics(index, graphics, bitmap.width.toFloat() / getPageWidth(index), bitmap.height.toFloat() / getPageHeight(index))
        graphics.dispose()
        // getRGB yields packed ARGB ints, the layout Bitmap.setPixels takes, with the bitmap width
        // as the row stride.
        bitmap.setPixels(image.getRGB(0, 0, bitmap.width, bitmap.height, null, 0, bitmap.width), 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    }

    /**
     * Pages are read from the document on demand, so there is nothing to retain or release.
     */
    @Implementation
    fun retainPage(index: Int) {
    }

    @Implementation
    fun releasePage(index: Int) {
    }

    @Implementation
    fun ensurePdfDestroyed() {
        document?.close()
        // Clearing the field makes later calls fail at !! instead of using a closed document.
        document = null
    }
}
