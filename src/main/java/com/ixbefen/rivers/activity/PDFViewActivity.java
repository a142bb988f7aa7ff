package com.ixbefen.rivers.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * Shows a PDF document from the "fileUrl" extra: the file is fetched through the app's request
 * queue (so through the server setting), kept in the cache folder, and each page is drawn by
 * Android's PdfRenderer, one image per page, at the screen's width, as its row of the page list
 * shows. The "title" extra, when given, is the page title.
 */
public class PDFViewActivity extends BaseActivity {

    public View mBack;
    public TextView mTitle;
    public ListView mPdfView;
    /** The shown document, open while the screen lives so that pages are drawn as they show. */
    public PdfRenderer mRenderer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mPdfView = findViewById(R.id.pdfView);
        mBack.setOnClickListener(this);
        String title = getIntent().getStringExtra("title");
        if (!StringUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        String fileUrl = getIntent().getStringExtra("fileUrl");
        if (!StringUtils.isEmpty(fileUrl)) {
            showProgress();
            addRequest(new Request<byte[]>(Request.Method.GET, fileUrl, createErrorListener()) {
                @Override
                protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
                    return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
                }

                @Override
                protected void deliverResponse(byte[] response) {
                    dismissProgress();
                    showPages(response);
                }
            });
        }
    }

    /** Writes the document to the cache folder and lists its pages, each drawn when its row shows. */
    public void showPages(byte[] document) {
        File file = new File(getCacheDir(), "document.pdf");
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(document);
            out.close();
            mRenderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            final int width = getResources().getDisplayMetrics().widthPixels;
            final int count = mRenderer.getPageCount();
            mPdfView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return count;
                }

                @Override
                public Object getItem(int position) {
                    return position;
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    PdfRenderer.Page page = mRenderer.openPage(position);
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // Pages are drawn on white, as PdfRenderer leaves what the page doesn't paint.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page.close();
                    ImageView image = convertView != null ? (ImageView) convertView : new ImageView(PDFViewActivity.this);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    return image;
                }
            });
        } catch (IOException e) {
            ToastUtils.showToast("文件无法打开");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRenderer != null) {
            mRenderer.close();
        }
    }

    @Override
    public void handleError(NetworkResponse error) {
        // A failed download closes the loading dialog too.
        dismissProgress();
        super.handleError(error);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
