/*
 * Opens the web-view and PDF screens under Robolectric, passing a URL or file path under the extra
 * key each screen reads, and checks what they load or show. The web tests compare the WebView's
 * last loaded URL with the inherited server's address followed by the original path. They also
 * check the JavaScript bridge through passwordReaches. The PDF tests either open the viewer by
 * path and wait for its list adapter, or build a PDF in memory with PDFBox and pass its bytes to
 * showPages. NATIVE graphics mode gives drawn real rendered pixels to inspect.
 */
package com.ixbefen.rivers.prevention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;


import com.ixbefen.rivers.activity.PDFViewActivity;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.boards.ScreenTest;
import com.lyc.rivers.R;


import org.apache.pdfbox.pdfwriter.compress.CompressParameters;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;


/** Web pages and documents: each screen fetches through the server setting; the PDF viewer shows the pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPagesTest extends ScreenTest {

    @Test
    public void weatherPageLoadsThroughTheServerSetting() {
        // As the weather menu's radar row builds it.
        Activity page = open(WeatherWebViewActivity.class, "com.wiiun.care.EXTRA_CHARGING",
                "http://203.0.113.10/njfxphone_page/htmls/NJleidatu.html");
        // Only the scheme and host are replaced: the expected URL is server.address() followed by
        // the original path, unchanged.
        assertEquals(server.address() + "/njfxphone_page/htmls/NJleidatu.html", loadedUrl(page));
    }

    @Test
    public void webPageLoadsThroughTheServerSettingKeepingItsRoute() {
        // As the home app key home070 builds it: the page routes by the part after '#'.
        Activity page = open(WebViewActivity.class, "com.wiiun.care.EXTRA_CHARGING",
                "https://www.portal.example/mobileh5/#/pages/jnILLegalLayerPage/jnILLegalLayerPage?fromNative=true");
        // The part after '#', with its query, must survive the rewrite untouched, since the page
        // routes on it.
        assertEquals(server.address() + "/mobileh5/#/pages/jnILLegalLayerPage/jnILLegalLayerPage?fromNative=true", loadedUrl(page));
    }

    @Test
    public void webPageBridgeHandsTheLoginToTheServersPagesAlone() throws Exception {
        // A login is needed so the bridge has a password to hand over.
        login("lina", 103);
        // As the home app key home002 builds it; its page then leads on to another site.
        Activity page = open(WebViewActivity.class, "com.wiiun.care.EXTRA_CHARGING",
                "http://www.portal.example:8891//page/work/patrolRecoed.html?");
        WebView web = page.findViewById(R.id.webView1);
        WebViewActivity.JsBridge bridge = (WebViewActivity.JsBridge) shadowOf(web).getJavascriptInterface("android");
        // The bridge must answer the page the screen loaded, but the same calls from an unrelated
        // site must not reach the password.
        assertTrue(passwordReaches(web, loadedUrl(page), bridge::encryption, bridge::decrypt));
        assertFalse(passwordReaches(web, "http://www.other-site.example/page.html", bridge::encryption, bridge::decrypt));
    }

    @Test
    public void pdfViewerShowsTheDocumentsPages() throws Exception {
        // As the policy lists build it, with the document's path as the stand-in answers it.
        Activity viewer = open(PDFViewActivity.class, "fileUrl", "/upload/seed/policy1.pdf");
        ListView pages = viewer.findViewById(R.id.pdfView);
        // The adapter appears only once the document is fetched and read, so the test waits for it
        // before counting.
        RainfallConditionActivityTest.awaitUntil(() -> pages.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
        Bitmap first = ((BitmapDrawable) ((ImageView) pages.getAdapter().getView(0, null, pages)).getDrawable()).getBitmap();
        // An A4 page is 595 by 842 points, so the first page image's height-to-width ratio must be
        // about 1.415, within 0.01.
        assertEquals(842f / 595f, (float) first.getHeight() / first.getWidth(), 0.01f);
        assertTrue(drawn(first));
    }

    @Test
    public void pdfViewerShowsPagesKeptInObjectStreams() throws Exception {
        // PDFBox saves the pages compressed in object streams, as PDF 1.5 writers do.
        PDDocument document = new PDDocument();
        // Three A5 pages, each with a rectangle filled in the default black at (50, 50) sized 200
        // by 100, so drawn finds non-white pixels on page 0.
        for (int i = 0; i < 3; i++) {
            PDPage page = new PDPage(PDRectangle.A5);
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.addRect(50, 50, 200, 100);
                content.fill();
            }
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // Saving with DEFAULT_COMPRESSION stores the page objects inside compressed object
        // streams.
        document.save(pdf, CompressParameters.DEFAULT_COMPRESSION);
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class).setup().get();
        // showPages takes the bytes directly, skipping the download.
        viewer.showPages(pdf.toByteArray());
        assertEquals(3, viewer.mPdfView.getAdapter().getCount());
        assertTrue(drawn(((BitmapDrawable) ((ImageView) viewer.mPdfView.getAdapter().getView(0, null, viewer.mPdfView)).getDrawable()).getBitmap()));
    }

    @Test
    public void pdfViewerDrawsOnlyThePagesThatShow() throws Exception {
        // A long document: a page's image is made as it shows, not all forty at once.
        PDDocument document = new PDDocument();
        // Forty blank A4 pages, saved without compression parameters.
        for (int i = 0; i < 40; i++) {
            document.addPage(new PDPage(PDRectangle.A4));
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        document.save(pdf);
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class).setup().get();
        viewer.showPages(pdf.toByteArray());
        // Idling the main looper lets the ListView lay out. Its child count counts only the row
        // views made, so a count between 1 and 39 shows that not every page got a view.
        ShadowLooper.idleMainLooper();
        assertTrue(viewer.mPdfView.getChildCount() > 0);
        assertTrue(viewer.mPdfView.getChildCount() < 40);
    }

    /** Whether the page shows anything but white: the document is drawn on it. */
    private static boolean drawn(Bitmap page) {
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        // The pixels are read row by row with a stride of the bitmap's width. Any single pixel
        // other than opaque white counts as drawn.
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        return Arrays.stream(pixels).anyMatch(pixel -> pixel != Color.WHITE);
    }

    @Test
    public void pdfViewerClosesItsLoadingDialogWhenTheDownloadFails() throws Exception {
        // The server has nothing at this path, so the download fails.
        open(PDFViewActivity.class, "fileUrl", "/upload/none.pdf");
        // Read straight after open, this is the loading dialog the viewer showed. The test then
        // waits until the failed download has closed it.
        Dialog loading = latestDialog();
        RainfallConditionActivityTest.awaitUntil(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
    }

    private static Activity open(Class<? extends Activity> type, String key, String url) {
        // Builds an intent for the given screen carrying the single string extra; setup runs
        // create, start and resume before the activity is returned.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, url)).setup().get();
    }

    private static String loadedUrl(Activity page) {
        WebView web = page.findViewById(R.id.webView1);
        // The shadow reports the URL most recently passed to the WebView to load.
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void webPageOpensFromANoticeWithoutAMessageId() {
        // As a push notice whose message id is empty opens it.
        Activity page = Robolectric.buildActivity(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.river-portal.example:8891//page/info/noticeinfo.html?noticeId=1&titleCode=1")
                .putExtra("sendMessageId", "")).setup().get();
        // With an empty sendMessageId the page must still load. Only the end is compared, because
        // the host is replaced by the server setting.
        assertTrue(loadedUrl(page), loadedUrl(page).endsWith("/page/info/noticeinfo.html?noticeId=1&titleCode=1"));
    }
}
