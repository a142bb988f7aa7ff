/*
 * The constructor loads the whole PDF into a PDFBox document. openPage builds a real Page, whose
 * shadow takes that document from the renderer's shadow and fixes the page size once. render()
 * rasterises the page and scales it onto the bitmap. The pages share the renderer's document, so
 * close() on the renderer must come after the last render.
 */
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for Android's PdfRenderer on the host: Robolectric has no PDF engine, so PDFBox reads the
 * document, gives the page count and sizes (in points, as the page shows turned) and draws a page
 * over what the bitmap holds, filling it, as PdfRenderer does with no clip and no transform (as the
 * app calls it). Registered for every test and the start in robolectric.properties.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // All bytes are read from the descriptor's current position, and the document is kept in
        // memory until close().
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // The Page constructor is called reflectively; Robolectric routes it to
        // ShadowPage.__constructor__ with this renderer and index.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private PDDocument document;
        private int index;
        private int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // The page reads the document of the renderer it was opened from, so it holds no copy
            // of the PDF.
            document = ((ShadowPdfRenderer) Shadow.extract(renderer)).document;
            this.index = index;
            PDPage page = document.getPage(index);
            // Rotation 90 or 270 swaps the sides: a 595×842 crop box at rotation 90 reports
            // 842×595. The casts drop fractions of a point.
            boolean turned = page.getRotation() % 180 != 0;
            size = new int[] {(int) (turned ? page.getCropBox().getHeight() : page.getCropBox().getWidth()),
                    (int) (turned ? page.getCropBox().getWidth() : page.getCropBox().getHeight())};
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
            // The scale comes from the width alone, so a 1190-pixel-wide bitmap on a 595-point
            // page renders at 2. destClip, transform and renderMode are not read.
            BufferedImage image = new PDFRenderer(document).renderImage(index, (float) destination.getWidth() / size[0], ImageType.ARGB);
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            // The image is stretched to the whole bitmap, so a bitmap of another aspect ratio than
            // the page's is distorted.
            new Canvas(destination).drawBitmap(Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888),
                    null, new Rect(0, 0, destination.getWidth(), destination.getHeight()), null);
        }

        /**
         * The page holds nothing of its own to release; the document is closed with the renderer.
         */
        @Implementation
        protected void close() {
        }
    }
}
